/*
 * Runs a settings screen that controls two audio players and saves the user's choices in the
 * default SharedPreferences. One player loops background music and the other plays a short preview
 * of the selected voice guide. The visible UI is not drawn by this View: inflateView() inflates a
 * separate layout into rootView, and getSettingsView() returns it for the host to place. init()
 * then reads stored values into fields and wires the widgets, so it must run before any static
 * playback method, because those methods use the widgets it assigns. The players, widgets, context
 * and preferences are static, so every instance and every static caller shares one copy of them.
 * Taps arrive in onClick(), which switches on the view id, changes player state, writes
 * "music_mode" and "guide_voice_mode", opens the music or guide bottom sheet, and logs each action
 * to Firebase Analytics.
 */
package com.evnonex.settings.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Extends View only to provide a Context-bound object and a click listener; the layout it manages
 * is held in rootView and is never drawn by this View itself.
 */
@SuppressLint("ViewConstructor")
public class SettingView extends View implements View.OnClickListener {

    /**
     * Shared by every instance and static method; each constructor reassigns it to the app's
     * default preferences, so later instances replace the reference with an equivalent one.
     */
    public static SharedPreferences sharedPreferences;
    //settings
    public SeekBar guideVolumeSeekBar;
    public SeekBar musicSeekBar;
    /**
     * Set to false whenever the music or more button opens the music sheet; it is not read
     * anywhere in this class.
     */
    public static boolean clickedHomeButton = true;

    // music info
    public static int musicDuration;
    public static String selMusic = "";
    /**
     * True when the user started music on purpose, as opposed to the temporary playback while the
     * music slider is dragged. The slider's touch handlers read it to decide whether to pause
     * again when the drag ends.
     */
    public static boolean mediaPlayerRIsPlaying = false;
    public static boolean inter_adOverlap = false;
    // guide info
    public static String guideName;
    public static String guideLanguage;
    public static String guideVoice;
    public static String guideVoiceCode;
    public static String guideVoiceLocale;
    public static int guidePhoto;
    private static int guideCountry;
    /**
     * Guards against restarting a guide preview while one is playing; the guide taps in onClick()
     * start a preview only while this is false.
     */
    private static boolean guideIsSpeaking = false;

    /**
     * A raw resource id; init(), getMusic() and onClick() store it as a decimal string so it fits
     * the same string preference as a file URI.
     */
    private int defaultMusic = R.raw.music_1;


    public static TextView music_name;
    public static Context context;
    /**
     * Looping background music player, assigned by both setMusic overloads. It is paused rather
     * than released on stop, back and done, so playback can resume later.
     */
    public static MediaPlayer musicMediaPlayer;
    /**
     * Guide preview player. setGuideVoice() creates a new one on each play, and onBackPressed()
     * releases it and sets it to null.
     */
    public static MediaPlayer mediaPlayerGuide;
    public static SwitchCompat switch_music;
    public static LottieAnimationView guideSpeaking;
    public static ImageView guideVoiceOn;
    public static ImageView music_cover_pic;
    private static ImageView selectedGuideCountry;
    private static TextView selectedGuideLanguage;
    private static ImageView selectedGuidePhoto;
    private static TextView selectedGuideName;




    private LinearLayout guidesSeeMoreLL;
    private MaterialButton settings_done_button;
    private MaterialButton moreBtn;
    private SwitchCompat switch_voice_guide = null;
    public static LottieAnimationView musicPlayingAnim;
    private LinearLayout voice_guide_ll;
    private LinearLayout music_layout;
    private LinearLayout guidePic;
    private LinearLayout guideDetails;
    private int musicProgress;
    private int guideVoiceProgress;

    /**
     * "ON" or "OFF"; written to "guide_voice_mode" and "music_mode" each time the matching switch
     * is tapped, and compared with equals("ON") in init().
     */
    private String voiceGuideMode = "ON";
    private String musicMode = "ON";
    private String albumName = "Ocean Flow";
    private int albumCoverPhoto = -1;
    private LinearLayout music_ll;
    public LinearLayout selectedGuideLayout = null;
    private ImageView back_button;
    public LayoutInflater layoutInflater = null;
    public View rootView = null;
    public SharedPreferences.Editor editor;
    /**
     * Gate that lets one music sheet open at a time: a tap sets it false and a Handler sets it
     * back to true one second later.
     */
    private Boolean musicSheetOpened = true;
    /**
     * Only the two-argument constructor sets this. An instance built with the one-argument
     * constructor has a null manager, so it cannot show the music or guide bottom sheets.
     */
    private FragmentManager supportFragManager;


    /**
     * Assigns the static context and preferences as a side effect, so static methods called
     * afterwards use the context of the most recently built instance.
     */
    public SettingView(Context context, FragmentManager supportFragManager) {
        super(context);
        this.context = context;
        this.supportFragManager = supportFragManager;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreferences.edit();
    }

    public static boolean isGuideSpeaking() {
        return guideIsSpeaking;
    }

    /**
     * Assigns the flag and returns the new value, so callers can set and test it in one
     * expression.
     */
    public static boolean setGuideIsSpeaking(boolean flag) {
        return guideIsSpeaking = flag;
    }


    /**
     * Sends one "button_all" event whose "eventargs" value is mode then screen, joined by an
     * underscore. For example ("settingsscreen", "musiconbtn") sends "musiconbtn_settingsscreen".
     * The same bundle is also written to logcat.
     */
    public static void eventlogs(Context context, String screen, String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("eventargs", mode + "_" + screen);

        FirebaseAnalytics.getInstance(context).logEvent("button_all", bundle);
        Log.e("TAG11", "button_all" + bundle);
    }


    /**
     * Formats a duration as minutes and seconds. For 125000 ms, minutes are 2 and seconds are 125
     * - 120 = 5, giving "02:05". Minutes are not wrapped into hours, so 3723000 ms gives "62:03".
     */
    @SuppressLint({"NewApi", "DefaultLocale"})
    public static String formatTimeUnit(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }



    /**
     * Music is only paused, so it can be resumed later. The guide player is released and set to
     * null, so the next preview builds a new player.
     */
    private void onBackPressed() {
        if (musicMediaPlayer != null && musicMediaPlayer.isPlaying()) {
            try {
                musicMediaPlayer.pause();
                music_name.setSelected(false);
                musicPlayingAnim.setVisibility(INVISIBLE);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
            try {
                mediaPlayerGuide.pause();
                mediaPlayerGuide.stop();
                mediaPlayerGuide.release();
                mediaPlayerGuide = null;
                // Restores the idle guide icon and clears the flag so a later tap on the guide can
                // start a new preview.
                guideSpeaking.setVisibility(INVISIBLE);
                guideVoiceOn.setVisibility(VISIBLE);
                guideIsSpeaking = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Restarts a paused music player only while the music switch is on. It also marks the playback
     * as intended, so a slider drag that follows will not pause it. This requires init() to have
     * assigned switch_music.
     */
    public static void performActionOnResume() {
        if (switch_music.isChecked()) {
            if (musicMediaPlayer != null && !musicMediaPlayer.isPlaying()) {
                try {
                    musicMediaPlayer.start();
                    music_name.setSelected(true);
                    mediaPlayerRIsPlaying = true;
                    musicPlayingAnim.setVisibility(VISIBLE);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setGuideSpeaking(Boolean value) {
        guideIsSpeaking = value;
    }

    /**
     * Starts a fresh guide preview from guideVoice, releasing the previous player. Volume comes
     * from the stored 0 to 100 progress divided by 100, so the default 80 gives 0.8. The completion
     * listener swaps the speaking animation back to the voice icon and clears guideIsSpeaking,
     * which lets the next tap replay.
     */
    public static void setGuideVoice() {
        guideSpeaking.setVisibility(VISIBLE);
        guideVoiceOn.setVisibility(INVISIBLE);
        guideIsSpeaking = true;
        // Releases the previous preview player before replacing the reference, so its native
        // resources are freed.
        if (mediaPlayerGuide != null) {
            mediaPlayerGuide.release();
        }
        mediaPlayerGuide = MediaPlayer.create(context, Uri.parse(guideVoice));
        mediaPlayerGuide.start();
        float volume = sharedPreferences.getInt("guide_voice_progress", 80) / 100.0F;
        mediaPlayerGuide.setVolume(volume, volume);
        mediaPlayerGuide.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(context.getApplicationContext(), R.string.audio_player_not_supporting, Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and the speaking animation stays visible.
                return true;
            }
        });
        mediaPlayerGuide.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        mediaPlayerGuide.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                guideSpeaking.setVisibility(INVISIBLE);
                guideVoiceOn.setVisibility(VISIBLE);
                guideIsSpeaking = false;

            }
        });
    }

    public String getGuideVoiceCode() {
        return sharedPreferences.getString("guide_code", "en-gb-x-gbc-local");
    }

    public String getGuideVoiceLocale() {
        return sharedPreferences.getString("guide_locale", "en_UK");
    }

    /**
     * Plays a music track given as a URI string. An empty string is skipped and leaves the current
     * player alone. A file that cannot be opened, such as one deleted since it was chosen, leaves
     * no player. The track loops, so completion is not the normal way it ends.
     */
    public static void setMusic(String song) {
        // The comparison goes through Objects.equals, so a null song does not throw here; it
        // passes the test and reaches Uri.parse.
        if(!Objects.equals(song, "")) {
            musicMediaPlayer = MediaPlayer.create(context, Uri.parse(song));
            if (musicMediaPlayer == null) {
                return;
            }
            musicMediaPlayer.start();
            // The stored progress runs from 0 to 100 and maps linearly to MediaPlayer volume, so
            // the default 20 gives 0.2 on both channels.
            float volume = sharedPreferences.getInt("music_progress", 20) / 100.0F;
            musicMediaPlayer.setVolume(volume, volume);
            musicMediaPlayer.setLooping(true);
            // Marks playback as started on purpose, which keeps the music slider's touch handlers
            // from pausing it.
            mediaPlayerRIsPlaying = true;
            musicPlayingAnim.setVisibility(VISIBLE);
            if (mediaPlayerGuide != null) {
                musicMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(context, R.string.audio_player_not_supporting, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
            }
            if (mediaPlayerGuide != null) {
                musicMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        musicDuration = musicMediaPlayer.getDuration();
                    }
                });
            }
            if (mediaPlayerGuide != null) {
                musicMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayerRIsPlaying = false;
                        musicPlayingAnim.setVisibility(INVISIBLE);
                    }
                });
            }
        }
    }



    /**
     * Same set-up as the other constructor but without a FragmentManager, so the bottom-sheet
     * buttons in onClick() need the two-argument form.
     */
    public SettingView(Context context) {
        super(context);
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreferences.edit();
    }

    /**
     * Reloads every guide field from preferences and refreshes the guide card, so a selection
     * saved elsewhere appears without inflating the layout again. It needs init() to have run
     * first, because it writes to the guide widgets that init() assigns.
     */
    public static void updateGuideVoice() {
        guideName = sharedPreferences.getString("guide_name", "Gwen");
        guideLanguage = sharedPreferences.getString("guide_language", "English(UK)");
        // Guide country and photo are stored as strings of drawable ids, so each must be a decimal
        // integer; anything else makes Integer.parseInt throw NumberFormatException.
        guideCountry = Integer.parseInt(sharedPreferences.getString("guide_country", String.valueOf(R.drawable.uk_flag)));
        guidePhoto = Integer.parseInt(sharedPreferences.getString("guide_photo", String.valueOf(R.drawable.female_gwen)));
        // The default guide voice is an android.resource URI built from this package and a raw id,
        // the same URI form that setGuideVoice() parses.
        guideVoice = sharedPreferences.getString("guide_voice", "android.resource://" + context.getPackageName() + "/" + R.raw.gwen_female_uk);
        guideVoiceCode = sharedPreferences.getString("guide_code", "en-gb-x-gbc-local");
        guideVoiceLocale = sharedPreferences.getString("guide_locale", "en_UK");


        Glide.with(context).load(guidePhoto).into(selectedGuidePhoto);
        selectedGuideName.setText(guideName);
        selectedGuideLanguage.setText(guideLanguage);
        Glide.with(context).load(guideCountry).into(selectedGuideCountry);

        // Updating the card does not stop a preview that is already playing, so the speaking
        // animation is shown again to match it.
        if (mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
            guideSpeaking.setVisibility(VISIBLE);
            guideVoiceOn.setVisibility(INVISIBLE);
        }

    }

    /**
     * Also stores the value in the static selMusic, so a later setMusicMediaPlayer() call plays
     * this choice.
     */
    public String getMusic() {
        selMusic = sharedPreferences.getString("music", String.valueOf(defaultMusic));
        return selMusic;
    }

    public int getMusicVolume() {
        return sharedPreferences.getInt("music_progress", 20);
    }

    public int getGuideVoiceVolume() {
        return sharedPreferences.getInt("guide_voice_progress", 80);
    }

    /**
     * Must be called before getSettingsView() or removeView(), since both use rootView, which
     * stays null until this runs.
     */
    public void inflateView(){
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the host must attach rootView itself; removeView() detaches
        // it again.
        rootView = layoutInflater.inflate(R.layout.activity_settings,null);
        init();
    }

    /**
     * Reads stored values, looks up widgets in rootView and wires listeners, and returns rootView.
     * It throws a NullPointerException if rootView has not been inflated yet.
     */
    public View init() {
        albumName = sharedPreferences.getString("music_name", "Ocean Flow");

        // SharedPreferences.getInt throws ClassCastException when the key holds a value of another
        // type, so a stored value of the wrong type falls back to the default cover.
        try {
            albumCoverPhoto = sharedPreferences.getInt("music_cover_photo", R.drawable.bg1);
        } catch (Exception e) {
            albumCoverPhoto = R.drawable.bg1;
        }

        try {
            selMusic = sharedPreferences.getString("music", String.valueOf(defaultMusic));
        } catch (Exception e) {
            selMusic = String.valueOf(defaultMusic);
            e.printStackTrace();
        }
        guideName = sharedPreferences.getString("guide_name", "Gwen");
        guideLanguage = sharedPreferences.getString("guide_language", "English(UK)");
        guideCountry = Integer.parseInt(sharedPreferences.getString("guide_country", String.valueOf(R.drawable.uk_flag)));
        guidePhoto = Integer.parseInt(sharedPreferences.getString("guide_photo", String.valueOf(R.drawable.female_gwen)));
        guideVoice = sharedPreferences.getString("guide_voice", "android.resource://" + context.getPackageName() + "/" + R.raw.gwen_female_uk);
        guideVoiceCode = sharedPreferences.getString("guide_code", "en-gb-x-gbc-local");
        guideVoiceLocale = sharedPreferences.getString("guide_locale", "en_UK");
        // Slider progress uses the same 0 to 100 scale as the playback volume: the default 80
        // means 0.8 for the guide and 20 means 0.2 for music.
        guideVoiceProgress = sharedPreferences.getInt("guide_voice_progress", 80);
        musicProgress = sharedPreferences.getInt("music_progress", 20);

        guideVolumeSeekBar = rootView.findViewById(R.id.seekbar_guide_voice);
        guideVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume follows the slider live while it is dragged, but the value is only
                // written to preferences when the finger lifts.
                float volume = progress / 100.0F;
                guideVoiceProgress = progress;
                if (mediaPlayerGuide != null) {
                    mediaPlayerGuide.setVolume(volume, volume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isGuideSpeaking();
            }

            // When the finger lifts, the new volume is saved and a fresh preview is played so the
            // user hears the result; setGuideVoice() reads the volume it applies from preferences,
            // so it is saved first.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mediaPlayerGuide != null) {
                    mediaPlayerGuide.stop();
                    mediaPlayerGuide.release();
                }
                editor.putInt("guide_voice_progress", guideVoiceProgress);
                editor.apply();
               setGuideVoice();
            }
        });

        musicSeekBar = rootView.findViewById(R.id.music_seekbar);
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float volume = progress / 100.0F;
                musicProgress = progress;
                if (musicMediaPlayer != null) {
                    musicMediaPlayer.setVolume(volume, volume);
                }
            }

            // A drag that starts while music is paused starts it as a preview with the flag left
            // false. If music is already playing by choice, the flag is true and playback
            // continues. If it is playing with the flag false, it is paused.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (musicMediaPlayer == null) {
                    return;
                }
                if (musicMediaPlayer.isPlaying()) {
                    if (!mediaPlayerRIsPlaying) {
                        try {
                            musicMediaPlayer.pause();
                            musicPlayingAnim.setVisibility(INVISIBLE);
                            music_name.setSelected(false);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    try {
                        musicMediaPlayer.start();
                        music_name.setSelected(true);
                        mediaPlayerRIsPlaying = false;
                        musicPlayingAnim.setVisibility(VISIBLE);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Pauses playback again only when it was a drag preview, shown by the flag still being
            // false, so music the user started keeps playing. The volume is saved in both cases.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (musicMediaPlayer != null) {
                    if (musicMediaPlayer.isPlaying()) {
                        if (!mediaPlayerRIsPlaying) {
                            musicMediaPlayer.pause();
                            musicPlayingAnim.setVisibility(INVISIBLE);
                            music_name.setSelected(false);
                        }
                    }
                }

                editor.putInt("music_progress", musicProgress);
                editor.apply();
            }
        });
        switch_voice_guide = rootView.findViewById(R.id.switch_voice_guide);
        switch_voice_guide.setOnClickListener(this);

        switch_music = rootView.findViewById(R.id.switch_music);
        switch_music.setOnClickListener(this);

        settings_done_button = rootView.findViewById(R.id.settings_done_button);
        moreBtn = rootView.findViewById(R.id.more);
        settings_done_button.setOnClickListener(this);
        music_ll = rootView.findViewById(R.id.music_ll);
        music_ll.setOnClickListener(this);
        rootView.findViewById(R.id.music_play_button).setOnClickListener(this);
        music_cover_pic = rootView.findViewById(R.id.music_picture);
        music_name = rootView.findViewById(R.id.music_name);
        guidesSeeMoreLL = rootView.findViewById(R.id.guides_see_more);
        guidesSeeMoreLL.setOnClickListener(this);

        guideSpeaking = rootView.findViewById(R.id.guide_speaking);
        guideDetails = rootView.findViewById(R.id.guide_details);
        guideDetails.setOnClickListener(this);
        guidePic = rootView.findViewById(R.id.guide_pic);
        guidePic.setOnClickListener(this);
        voice_guide_ll = rootView.findViewById(R.id.voice_guide_ll);
        music_layout = rootView.findViewById(R.id.music_layout);
        back_button = rootView.findViewById(R.id.back_button);
        back_button.setOnClickListener(this);
        selectedGuideLayout = rootView.findViewById(R.id.selected_guide_ll);
        selectedGuideName = rootView.findViewById(R.id.selected_guide_name);
        selectedGuidePhoto = rootView.findViewById(R.id.selected_guide_picture);
        selectedGuideCountry = rootView.findViewById(R.id.selected_guide_country);
        selectedGuideLanguage = rootView.findViewById(R.id.selected_guide_language);

        Glide.with(context).load(guidePhoto).into(selectedGuidePhoto);
        selectedGuideName.setText(guideName);
        selectedGuideLanguage.setText(guideLanguage);
        Glide.with(context).load(guideCountry).into(selectedGuideCountry);

        // The cover is a drawable id read from "music_cover_photo"; the default is bg1.
        music_cover_pic.setImageResource(albumCoverPhoto);

        music_name.setText(albumName);
        guideVoiceOn = rootView.findViewById(R.id.guide_voice_on);
        guideVoiceOn.setOnClickListener(this);
        musicPlayingAnim = rootView.findViewById(R.id.music_playing_anim);
        // A maximum of 100 keeps the slider on the same scale as the progress-to-volume mapping.
        musicSeekBar.setMax(100);
        guideVolumeSeekBar.setProgress(guideVoiceProgress);
        musicSeekBar.setProgress(musicProgress);
        guideVoiceOn.setOnClickListener(this);
        guidePic.setOnClickListener(this);
        guideDetails.setOnClickListener(this);
        // Both switches start checked and are then set from the stored modes below; a mode other
        // than "ON" unchecks the switch and hides its section with GONE.
        switch_voice_guide.setChecked(true);
        switch_music.setChecked(true);
        moreBtn.setOnClickListener(this);
        if (sharedPreferences.getString("guide_voice_mode", "ON").equals("ON")) {
            switch_voice_guide.setChecked(true);
        } else {
            switch_voice_guide.setChecked(false);
            voice_guide_ll.setVisibility(GONE);
        }
        if (sharedPreferences.getString("music_mode", "ON").equals("ON")) {
            switch_music.setChecked(true);
        } else {
            switch_music.setChecked(false);
            music_layout.setVisibility(GONE);
        }

        // The music animation is made visible on every init(), whether or not music is playing.
        musicPlayingAnim.setVisibility(VISIBLE);
        return rootView;
    }

    /**
     * Pauses both players without releasing them, so performActionOnResume() or
     * resumeMusicPlayer() can continue the music later. Only the guide flag and icons are reset
     * here.
     */
    public void performActionOnStop() {
        if (musicMediaPlayer != null && musicMediaPlayer.isPlaying()) {
            musicMediaPlayer.pause();
            music_name.setSelected(false);
            musicPlayingAnim.setVisibility(INVISIBLE);
        }
        if (mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
            mediaPlayerGuide.pause();
            guideSpeaking.setVisibility(INVISIBLE);
            guideVoiceOn.setVisibility(VISIBLE);
            guideIsSpeaking = false;
        }
    }

    /**
     * A View can have only one parent, so rootView must be detached before it is added to another
     * container.
     */
    public void removeView(){
        if(rootView.getParent()!=null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
    }


    /**
     * Restarts paused music while the music switch is on, but unlike performActionOnResume() it
     * leaves the playing flag, animation and name selection unchanged.
     */
    public void resumeMusicPlayer(){
        if (switch_music.isChecked()) {
            if (musicMediaPlayer != null && !musicMediaPlayer.isPlaying()) {
                musicMediaPlayer.start();
            }
        }
    }

    /**
     * Each block below tests a different view id on its own, so exactly one block runs for a click
     * from a known view. The done button only pauses both players and shows a toast; switch and
     * slider changes were already saved when they happened.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.switch_music) {
            if (switch_music.isChecked()) {
                music_layout.setVisibility(VISIBLE);
                musicMode = "ON";
                eventlogs(context, "settingsscreen", "musiconbtn");
                // An existing, paused player is resumed. Otherwise a new player is created from the
                // stored choice, a raw resource id or a file path, through setMusicMediaPlayer().
                if(musicMediaPlayer != null && !musicMediaPlayer.isPlaying()) {
                    try {
                        musicMediaPlayer.start();
                        music_name.setSelected(true);
                        mediaPlayerRIsPlaying = true;
                        musicPlayingAnim.setVisibility(VISIBLE);
                    }catch (IllegalStateException  e){
                        e.printStackTrace();
                    }
                }else {
                    // The stored choice is read again before building a player, so a track picked
                    // in the music sheet since init() is used.
                    selMusic = sharedPreferences.getString("music", String.valueOf(defaultMusic));
                    setMusicMediaPlayer();
                }
            } else {
                eventlogs(context, "settingsscreen", "musicoffbtn");
                music_layout.setVisibility(GONE);
                musicMode = "OFF";
                // Pausing rather than releasing keeps the track's position, so turning music back
                // on resumes it through the first branch.
                if (musicMediaPlayer != null && musicMediaPlayer.isPlaying()) {
                    try {
                        musicMediaPlayer.pause();
                        musicPlayingAnim.setVisibility(INVISIBLE);
                        music_name.setSelected(false);
                        mediaPlayerRIsPlaying = false;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The mode is saved on every switch tap, including when the tap leaves the player
            // unchanged; init() reads it back into the switch state.
            editor.putString("music_mode", musicMode);
            editor.apply();
        }
        if (v.getId() == R.id.switch_voice_guide) {
            if (switch_voice_guide.isChecked()) {
                voice_guide_ll.setVisibility(VISIBLE);
                voiceGuideMode = "ON";
                Log.e("TAG", "settingsscreen:on "+ voiceGuideMode);
                eventlogs(context, "settingsscreen", "voiceonbtn");
            } else {
                voice_guide_ll.setVisibility(GONE);
                voiceGuideMode = "OFF";
                Log.e("TAG", "settingsscreen:off "+ voiceGuideMode);
                eventlogs(context, "settingsscreen", "voiceoffbtn");
                // Turning the guide off pauses any preview and resets its icons and flag, so
                // turning it back on and tapping the guide starts a new preview.
                if(mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
                    try {
                        mediaPlayerGuide.pause();
                        guideSpeaking.setVisibility(INVISIBLE);
                        guideVoiceOn.setVisibility(VISIBLE);
                        guideIsSpeaking = false;
                    }catch (IllegalStateException  e){
                        e.printStackTrace();
                    }
                }
            }
            editor.putString("guide_voice_mode", voiceGuideMode);
            editor.apply();
        }

        // The icon, the picture and the details row all play the preview, and only while no
        // preview is running, so repeated taps do not restart it.
        if (v.getId() == R.id.guide_voice_on || v.getId() == R.id.guide_pic || v.getId() == R.id.guide_details) {
            if (!guideIsSpeaking) {
                setGuideVoice();
                eventlogs(context, "settingsscreen", "voiceguidebtn");
            }
        }
        // Resets the guide indicators before the sheet covers the screen. An empty stored
        // "music_name" keeps the current album name rather than blanking it.
        if (v.getId() == R.id.music_ll) {
            clickedHomeButton = false;
            guideSpeaking.setVisibility(INVISIBLE);
            guideVoiceOn.setVisibility(VISIBLE);
            guideIsSpeaking = false;
            if (!sharedPreferences.getString("music_name", "").equals("")) {
                albumName = sharedPreferences.getString("music_name", "");
            }
            albumCoverPhoto = sharedPreferences.getInt("music_cover_photo", R.drawable.bg1);
            // Each tap schedules the gate to reopen one second later. A second tap within that
            // second finds it false and opens no duplicate sheet.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    musicSheetOpened = true;
                }
            }, 1000);
            if (musicSheetOpened) {
                musicSheetOpened = false;
                // Opened as non-cancelable, so the sheet cannot be dismissed by tapping outside it
                // or pressing back.
                BottomSheetAlbumMusics bottomSheetAlbumMusics = new BottomSheetAlbumMusics(albumName, albumCoverPhoto, context);
                bottomSheetAlbumMusics.setCancelable(false);
                bottomSheetAlbumMusics.show(supportFragManager, "bottomSheetAlbumMusics");
                eventlogs(context, "settingsscreen", "musicbtn");
            }
        }
        // Same flow as the music row, but the event is logged on every tap, even when the gate
        // blocks a second sheet.
        if (v.getId() == R.id.more) {
            clickedHomeButton = false;
            guideSpeaking.setVisibility(INVISIBLE);
            guideVoiceOn.setVisibility(VISIBLE);
            eventlogs(context, "settingsscreen", "musicmorebtn");
            guideIsSpeaking = false;
            if (!sharedPreferences.getString("music_name", "").equals("")) {
                albumName = sharedPreferences.getString("music_name", "");
            }
            albumCoverPhoto = sharedPreferences.getInt("music_cover_photo", R.drawable.bg1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    musicSheetOpened = true;
                }
            }, 1000);
            if (musicSheetOpened) {
                musicSheetOpened = false;
                BottomSheetAlbumMusics bottomSheetAlbumMusics = new BottomSheetAlbumMusics(albumName, albumCoverPhoto, context);
                bottomSheetAlbumMusics.setCancelable(false);
                bottomSheetAlbumMusics.show(supportFragManager, "bottomSheetAlbumMusics");
            }
        }

        // Only logs the tap and stops audio through onBackPressed(); this class does not change
        // screens here.
        if (v.getId() == R.id.back_button) {
            eventlogs(context, "settingsscreen", "backbtn");
            onBackPressed();
        }
        // Pauses the preview and hands every current guide field to the guide sheet, which
        // receives the selection shown on the card.
        if (v.getId() == R.id.guides_see_more) {
            guideSpeaking.setVisibility(INVISIBLE);
            guideVoiceOn.setVisibility(VISIBLE);
            guideIsSpeaking = false;
            eventlogs(context, "settingsscreen", "voiceguidemorebtn");
            if (mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
                mediaPlayerGuide.pause();
            }
            BottomSheetGuide bottomSheetGuide = new BottomSheetGuide(guideName, guidePhoto, guideCountry, guideLanguage, guideVoice, guideVoiceCode, guideVoiceLocale);
            bottomSheetGuide.show(supportFragManager, "bottomSheetGuide");

        }
        // Play and pause act only once a music player exists; before one is created, a tap on the
        // button does nothing.
        if (v.getId() == R.id.music_play_button && musicMediaPlayer != null) {
            eventlogs(context, "settingsscreen", "musicplaybtn");
            if (musicMediaPlayer.isPlaying()) {
                try {
                    musicMediaPlayer.pause();
                    music_name.setSelected(false);
                    mediaPlayerRIsPlaying = false;
                    musicPlayingAnim.setVisibility(INVISIBLE);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    musicMediaPlayer.start();
                    music_name.setSelected(true);
                    mediaPlayerRIsPlaying = true;
                    musicPlayingAnim.setVisibility(VISIBLE);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Pauses both players but releases neither, then shows a toast confirming the changes.
        if (v.getId() == R.id.settings_done_button) {
            if(musicMediaPlayer != null && musicMediaPlayer.isPlaying()) {
                musicMediaPlayer.pause();
            }
            if(mediaPlayerGuide != null && mediaPlayerGuide.isPlaying()) {
                mediaPlayerGuide.pause();
            }
            Toast.makeText(context, R.string.changes_applied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays a raw resource by id. Zero is skipped as no resource, and a null from
     * MediaPlayer.create is only logged. Volume and looping follow the same rules as the URI
     * overload, so the default progress 20 gives 0.2.
     */
    public static void setMusic(int song) {
        if (song != 0) {
            // Create MediaPlayer
            musicMediaPlayer = MediaPlayer.create(context, song);
            if (musicMediaPlayer != null) {
                musicMediaPlayer.start();
                float volume = sharedPreferences.getInt("music_progress", 20) / 100.0F;
                musicMediaPlayer.setVolume(volume, volume);
                musicMediaPlayer.setLooping(true);
                mediaPlayerRIsPlaying = true;
                musicPlayingAnim.setVisibility(VISIBLE);

                if (mediaPlayerGuide != null) {
                    musicMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            Toast.makeText(context, R.string.audio_player_not_supporting, Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    });
                }

                if (mediaPlayerGuide != null) {
                    musicMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            musicDuration = musicMediaPlayer.getDuration();
                        }
                    });
                }

                if (mediaPlayerGuide != null) {
                    musicMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayerRIsPlaying = false;
                            musicPlayingAnim.setVisibility(INVISIBLE);
                        }
                    });
                }
            } else {
                Log.e("TAG", "MediaPlayer creation failed. Check the context and resource.");
            }
        }
    }


    /**
     * selMusic holds either a raw resource id written as a decimal string or a URI string. A
     * successful parse plays the resource; a NumberFormatException sends the value to the URI
     * overload instead.
     */
    public void setMusicMediaPlayer() {
        try {
            setMusic(Integer.parseInt(selMusic));
        } catch (Exception e) {
            setMusic(selMusic);
        }
    }


    /**
     * Sets the music playing flag.
     */
    public static void setMediaPlayerIsPlaying(boolean isPlaying) {
        mediaPlayerRIsPlaying = isPlaying;
    }



    /**
     * The static widgets are exposed so code without a SettingView instance can update the music
     * indicators; each getter returns null until init() has assigned the widget.
     */
    public static LottieAnimationView getMusicPlayingAnim() {
        return musicPlayingAnim;
    }


    public static ImageView getMusicCoverPic() {
        return music_cover_pic;
    }

    public static TextView getMusicNameView() {
        return music_name;
    }

    /**
     * Returns the layout built by inflateView(), or null if that has not been called yet.
     */
    public View getSettingsView(){
        return rootView;
    }


}
