/*
 * Lets the user preview and pick a voice guide, then returns the choice to the activity that
 * started it. On creation a VoiceGuideTask reads the current guide from the launching intent. The
 * first time in the process, it also fills the shared static guideList with six built-in guides.
 * When that finishes, the header shows the current guide and a two-column grid of guideList is
 * attached through GuideVoiceAdapter. Tapping a row calls back into audioPlayPause, which copies
 * that guide into the activity's fields and plays its voice through a single MediaPlayer that is
 * replaced for each preview. The done button sends those fields back as the result, and the
 * lifecycle callbacks pause and finally release the player.
 */
package com.evnonex.settings.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity implements GuideVoiceAdapter.GuideInterface,View.OnClickListener {

    private RecyclerView rvMusics = null;
    private MaterialButton close_button;
    private MediaPlayer mediaPlayer = null;
    public SharedPreferences sharedPreferences;
    private Context context;
    /**
     * The current guide's fields are first filled from the intent, then overwritten by each grid
     * selection, and are sent back as they stand by the done button.
     */
    private String guideVoice, guideName, guideLanguage;

    private ImageView clickedGuidePhoto = null, clickedGuideCountry = null, clickedGuidePlayPause = null, guide_done = null;
    private TextView clickedGuideName = null, clickedGuideVoiceLangauge = null;

    private LottieAnimationView guideSpeaking = null;
    private int guidePhoto, guideCountry;

    /**
     * These are taken only from the launching intent; choosing another guide in the grid leaves
     * them as they were, so the result carries the code and locale the screen was opened with.
     */
    private String guideVoiceCode=null, guideVoiceLocale=null;

    private GuideVoiceAdapter guideVoiceAdapter;

    /**
     * The list is static, so it outlives the activity: it is filled once per process, and the same
     * list is handed to the adapter, whose positions index into it.
     */
    public static List<GuidePojo> guideList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bg_colour));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.bg_colour));

        // Light status bar icons need API 23, so on older releases the flag is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        }

        // FLAG_FULLSCREEN hides the status bar on top of the colouring set above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);

        context = GuideActivity.this;

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(GuideActivity.this);

        rvMusics = findViewById(R.id.rvMusicAlbums);
        clickedGuidePhoto = findViewById(R.id.chosen_guide_image);
        clickedGuideName = findViewById(R.id.chosen_guide_name);
        clickedGuideCountry = findViewById(R.id.chosen_guide_country);
        clickedGuideVoiceLangauge = findViewById(R.id.chosen_guide_voice_language);
        clickedGuidePlayPause = findViewById(R.id.chosen_play_pause_audio);

        // This loads the intent extras and the guide list off the main thread; the header and grid
        // are filled in onPostExecute, which runs on the main thread after onCreate has returned.
        VoiceGuideTask voiceGuideTask=new VoiceGuideTask();
        voiceGuideTask.execute();

        guideSpeaking = findViewById(R.id.guide_speaking);

        close_button = findViewById(R.id.back_button);
        close_button.setOnClickListener(this);

        guide_done = findViewById(R.id.done_button);
        guide_done.setOnClickListener(this);

        clickedGuidePlayPause.setOnClickListener(this);

    }

    /**
     * Appends one guide: the portrait and flag are drawable ids, and the voice is a URI string
     * that setMusic later parses.
     */
    private void addGuideToList(String guideName,int guideImage,String guideVoiceLanguage,String guideVoice, int guideCountry){

        GuidePojo guidePojo=new GuidePojo(guideName,guideImage,guideVoiceLanguage,guideVoice, guideCountry);

        guideList.add(guidePojo);

    }
    /**
     * Returns the chosen guide to the caller under seven string keys with RESULT_OK and closes the
     * screen. Null values are put as they are, for example guide_code when the launching intent
     * had none.
     */
    private void callSettingsActivity(String guideName,int guidePhoto,String guideVoice, String guideLanguage,
                                      int guideCountry, String guideVoiceCode, String guideVoiceLocale){

        Intent intent = new Intent();
        intent.putExtra("guide_name", guideName);
        intent.putExtra("guide_photo", guidePhoto);
        intent.putExtra("guide_voice", guideVoice);
        intent.putExtra("guide_language", guideLanguage);
        intent.putExtra("guide_country", guideCountry);
        intent.putExtra("guide_code", guideVoiceCode);
        intent.putExtra("guide_locale", guideVoiceLocale);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * The grid shows guideList in two columns with reverseLayout set, so it starts from the
     * bottom. The activity is passed as both the context and the GuideInterface listener, which
     * routes row taps to audioPlayPause.
     */
    private void setAdapter() {

        this.guideVoiceAdapter = new GuideVoiceAdapter(guideList, GuideActivity.this, this);

        GridLayoutManager mGridLayout = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, true);
        rvMusics.setLayoutManager(mGridLayout);
        rvMusics.setAdapter(this.guideVoiceAdapter);

    }

    /**
     * Plays the given voice URI from the start with a fresh player and switches the header to the
     * speaking animation. With a null URI it only reattaches listeners to any existing player.
     */
    private void setMusic(String audioUrl) {

        if (audioUrl != null) {
            // The previous preview's player is released before it is replaced.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            this.mediaPlayer = MediaPlayer.create(this, Uri.parse(audioUrl));
            this.mediaPlayer.start();
            guideSpeaking.setVisibility(View.VISIBLE);
            clickedGuidePlayPause.setVisibility(View.INVISIBLE);
        }
        // Without a voice, for example when the screen was opened without one, no player exists.
        if (this.mediaPlayer == null) {
            return;
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), R.string.audio_player_not_supporting, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        // When playback ends, the header returns from the speaking animation to the play button.
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                clickedGuidePlayPause.setVisibility(View.VISIBLE);
                guideSpeaking.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Pauses whatever is playing, then, when isMusicPlay is true, makes the guide at indexPos
     * current: its fields replace the activity's, the header shows it and its voice plays. The
     * index is read from guideList rather than audioList; the adapter is built on guideList, so
     * both refer to the same list.
     */
    @Override
    public void audioPlayPause(int indexPos, List<GuidePojo> audioList, boolean isMusicPlay) {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }

        if (isMusicPlay) {
            GuidePojo audio = guideList.get(indexPos);
            guideVoice = audio.getGuideVoice();
            guideName = audio.getGuideName();
            guidePhoto = audio.getGuideImage();
            guideVoice = audio.getGuideVoice();
            guideLanguage=audio.getGuideVoiceLanguage();
            guideCountry=audio.getGuideCountry();


            clickedGuidePhoto.setImageResource(guidePhoto);

            clickedGuideName.setText(guideName);

            clickedGuideCountry.setImageResource(guideCountry);
            clickedGuideVoiceLangauge.setText(guideLanguage);

            setMusic(guideVoice);
        }

    }

    @Override
    public void setMyGuideAtPos(int pos) {

    }

    /**
     * super.onBackPressed() finishes the activity first, and the pause below still runs in the
     * same call, before onPause.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            clickedGuidePlayPause.setVisibility(View.VISIBLE);
            guideSpeaking.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dispatches the three buttons registered in onCreate by their view ids.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button ) {

            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }
            // This goes through onBackPressed, so the back button and the system back key both
            // finish the screen without setting a result.
            onBackPressed();

        } else if (view.getId() == R.id.done_button) {

            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                clickedGuidePlayPause.setVisibility(View.VISIBLE);
                guideSpeaking.setVisibility(View.INVISIBLE);
            }

            // Sends whichever guide is current: the intent's guide if no row was tapped, otherwise
            // the last guide tapped.
            callSettingsActivity(guideName,guidePhoto,guideVoice,guideLanguage,guideCountry,guideVoiceCode,guideVoiceLocale);

        } else if (view.getId() == R.id.chosen_play_pause_audio) {

            // With no player yet, for example before any row was tapped, the intent's voice is
            // played from the start. Pausing an existing player leaves the header icons as they
            // are.
            if (this.mediaPlayer != null) {
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                } else {
                    this.mediaPlayer.start();
                    clickedGuidePlayPause.setVisibility(View.INVISIBLE);
                    guideSpeaking.setVisibility(View.VISIBLE);
                }
            } else {
                setMusic(guideVoice);
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // onPause, onStop and onDestroy each pause playback and restore the play button. onPause
        // runs first, so the later checks normally find nothing playing. onDestroy then releases
        // the player.
        if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            clickedGuidePlayPause.setVisibility(View.VISIBLE);
            guideSpeaking.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            clickedGuidePlayPause.setVisibility(View.VISIBLE);
            guideSpeaking.setVisibility(View.INVISIBLE);
        }
        // Releasing frees the player's native resources once the activity is being destroyed.
        if (this.mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            clickedGuidePlayPause.setVisibility(View.VISIBLE);
            guideSpeaking.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the current guide and builds the built-in guide list in doInBackground, then updates
     * the views in onPostExecute on the main thread; onPreExecute adds nothing to the base
     * behaviour.
     */
    public class VoiceGuideTask extends AsyncTask<Void, Void, Void> {

        private VoiceGuideTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {

            Intent intent = getIntent(); // getting the data from intent

            guideName = intent.getStringExtra("guide_name");
            // A missing photo or country extra yields 1, which is then passed to setImageResource
            // in onPostExecute.
            guidePhoto = intent.getIntExtra("guide_photo", 1);
            guideCountry = intent.getIntExtra("guide_country", 1);
            guideLanguage= intent.getStringExtra("guide_language");
            guideVoice = intent.getStringExtra("guide_voice");
            guideVoiceCode = intent.getStringExtra("guide_code");
            guideVoiceLocale = intent.getStringExtra("guide_locale");


            // Because the list is static, this guard adds the six guides only when it is empty,
            // and a recreated activity reuses them instead of appending duplicates. Each voice is
            // an android.resource URI built from the package name and a raw resource id.
            if( guideList.size() <= 0 ){
                addGuideToList("Gwen", R.drawable.female_gwen, "English(UK)","android.resource://" + getPackageName() + "/" + R.raw.gwen_female_uk,R.drawable.uk_flag);
                addGuideToList("Josh",R.drawable.male_josh,"English(UK)","android.resource://" + getPackageName() + "/" + R.raw.josh_male_uk,R.drawable.uk_flag);

                addGuideToList("Matthew",R.drawable.male_matthew,"English(US)","android.resource://" + getPackageName() + "/" + R.raw.matthew_male_us,R.drawable.us_flag);
                addGuideToList("Carrie",R.drawable.female_carrie,"English(US)","android.resource://" + getPackageName() + "/" + R.raw.carrie_female_us,R.drawable.us_flag);

                addGuideToList("Dev",R.drawable.male_dev,"English(IND)","android.resource://" + getPackageName() + "/" + R.raw.dev_male_in,R.drawable.indian_flag);
                addGuideToList("Jennie",R.drawable.female_jennie,"English(IND)","android.resource://" + getPackageName() + "/" + R.raw.jennie_female_in,R.drawable.indian_flag);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The header shows the guide from the intent, since no row has been tapped yet.
            clickedGuidePhoto.setImageResource(guidePhoto);
            clickedGuideName.setText(guideName);
            clickedGuideCountry.setImageResource(guideCountry);
            clickedGuideVoiceLangauge.setText(guideLanguage);

            // The grid is attached only after guideList is filled, so the adapter's first item
            // count includes all the guides.
            setAdapter();
        }
    }
}
