/*
 * Robolectric tests for the exercise player's settings dialog and the sheets and guide activity it
 * opens: music on and off, built-in tracks, files picked from the device, volumes, voice guide
 * choice and spoken counts. Most tests store a two-exercise list as JSON in preferences, open
 * MainExcerciseActivity for fat burn Day 1, and advance the looper 13 seconds to reach the first
 * exercise. The settings dialog is then opened from the exercise or rest screen. The media players
 * are static fields of SettingView, so setUp resets them and the guide state before each test.
 * Time moves only through idle(seconds), which is how tests make countdowns advance or show that
 * they wait.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.settings.app.GuideActivity;
import com.evnonex.settings.app.SettingView;
import com.google.gson.Gson;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The player's settings: the dialog, background music, the voice guide and the spoken counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkoutSettingsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // every clip (raw tracks, guide voices, picked files) opens as a ten-minute audio
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // AsyncTasks run on the calling thread when executed, so any loading done through them is
        // finished before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // statics outlive a test
        SettingView.musicMediaPlayer = null;
        SettingView.mediaPlayerGuide = null;
        SettingView.setGuideSpeaking(false);
        SettingView.clickedHomeButton = true;
        GuideActivity.guideList.clear();
        // Reset so the later check that the file picker sets this flag, and that its result clears
        // it, starts from false.
        Constants.inter_adOverlap = false;
    }

    @Test
    public void settingsDialogStoresSwitchesSetsVolumesAndResumesWorkout() throws Exception {
        // With no stored settings the player starts with music playing.
        MainExcerciseActivity player = openPlayerAtExercise();
        assertTrue(SettingView.musicMediaPlayer.isPlaying());

        Dialog settings = openSettings(player, R.id.settings_exc);
        // Opening settings from the exercise screen pauses the workout, so the resume button
        // shows; Done brings the pause button back.
        assertEquals(View.VISIBLE, player.findViewById(R.id.resumeMainExcersise).getVisibility());
        settings.findViewById(R.id.switch_voice_guide).performClick();
        // The switches store the strings "ON" and "OFF", and turning music off pauses the static
        // player.
        assertEquals("OFF", prefs.getString("guide_voice_mode", null));
        settings.findViewById(R.id.switch_music).performClick();
        assertEquals("OFF", prefs.getString("music_mode", null));
        assertFalse(SettingView.musicMediaPlayer.isPlaying());
        settings.findViewById(R.id.switch_music).performClick();
        assertEquals("ON", prefs.getString("music_mode", null));
        assertTrue(SettingView.musicMediaPlayer.isPlaying());

        ((SeekBar) settings.findViewById(R.id.music_seekbar)).setProgress(70);
        // Progress 70 becomes volume 0.7, so the bar's 0-100 progress is divided by 100.
        assertEquals(0.7f, shadowOf(SettingView.musicMediaPlayer).getLeftVolume(), 0.001f);
        // This button plays a guide preview in the static guide player, whose bar maps 30 to 0.3
        // the same way.
        settings.findViewById(R.id.guide_voice_on).performClick();
        assertTrue(SettingView.mediaPlayerGuide.isPlaying());
        ((SeekBar) settings.findViewById(R.id.seekbar_guide_voice)).setProgress(30);
        assertEquals(0.3f, shadowOf(SettingView.mediaPlayerGuide).getLeftVolume(), 0.001f);

        settings.findViewById(R.id.settings_done_button).performClick();
        // idle(0) runs only work already due, enough for the dialog to close.
        idle(0);
        assertFalse(settings.isShowing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.pauseMainExcersise).getVisibility());
        String reps = text(player, R.id.tv_progress);
        // The rep counter changes within four seconds of Done, showing the exercise timer runs
        // again.
        idle(4);
        assertNotEquals(reps, text(player, R.id.tv_progress));

        // the rest screen's button: the rest countdown waits while the dialog is up, then goes on
        player.findViewById(R.id.skip_exc).performClick();
        // Skipping moves to the rest screen, whose own settings button opens the same dialog.
        idle(1);
        Dialog restSettings = openSettings(player, R.id.settings);
        String left = text(player, R.id.rest_counting);
        // Three seconds with the dialog open leave the rest count unchanged. After back closes it,
        // three more seconds change it.
        idle(3);
        assertEquals(left, text(player, R.id.rest_counting));
        restSettings.findViewById(R.id.back_button).performClick();
        idle(3);
        assertFalse(restSettings.isShowing());
        assertNotEquals(left, text(player, R.id.rest_counting));
    }

    @Test
    public void musicSheetPlaysBuiltInTrackAndPickedFile() throws Exception {
        MainExcerciseActivity player = openPlayerAtExercise();
        Dialog settings = openSettings(player, R.id.settings_exc);

        settings.findViewById(R.id.music_ll).performClick();
        idle(0);
        DialogFragment sheet = sheet(player, "bottomSheetAlbumMusics");
        RecyclerView tracks = sheet.requireView().findViewById(R.id.rvMusicAlbums);
        // Twelve built-in tracks. Row 2, the third, is stored as its raw resource id written as a
        // string and starts playing.
        assertEquals(12, tracks.getAdapter().getItemCount());
        row(tracks, 2).performClick();
        assertEquals(String.valueOf(R.raw.music_3), prefs.getString("music", null));
        assertEquals(R.raw.music_3, shadowOf(SettingView.musicMediaPlayer).getSourceResId());
        assertTrue(SettingView.musicMediaPlayer.isPlaying());
        assertEquals("Rainforest", text(settings, R.id.music_name));
        // The sheet's back closes it; two seconds let its dismissal finish before the dialog is
        // used again.
        sheet.requireView().findViewById(R.id.back_button).performClick();
        idle(2);

        // music off, then a file from the device through the platform picker
        settings.findViewById(R.id.switch_music).performClick();
        assertFalse(SettingView.musicMediaPlayer.isPlaying());
        // This button opens the same music sheet, found again by its tag.
        settings.findViewById(R.id.more).performClick();
        idle(0);
        sheet = sheet(player, "bottomSheetAlbumMusics");
        sheet.requireView().findViewById(R.id.library).performClick();
        assertTrue(Constants.inter_adOverlap);
        Intent picker = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // A real 64-byte file in the app's files directory. The metadata shadow gives its path a
        // 5000 ms duration; the last picker test shows a 2000 ms file is refused.
        File song = new File(app.getFilesDir(), "my_song.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[64]);
        }
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // The chosen URI is stored as a plain path. The dialog shows the file name, and the
        // player's source is Uri.parse of that path.
        shadowOf(player).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        idle(0);
        assertFalse(Constants.inter_adOverlap);
        assertEquals(song.getPath(), prefs.getString("music", null));
        assertEquals("my_song.mp3", text(settings, R.id.music_name));
        assertEquals(Uri.parse(song.getPath()), shadowOf(SettingView.musicMediaPlayer).getSourceUri());
        sheet.requireView().findViewById(R.id.back_button).performClick();
        idle(2);

        // music on again with the file path stored
        settings.findViewById(R.id.switch_music).performClick();
        assertEquals("ON", prefs.getString("music_mode", null));
        assertTrue(SettingView.musicMediaPlayer.isPlaying());
        // Turning music back on keeps the picked file as the source rather than returning to a
        // built-in track.
        assertEquals(Uri.parse(song.getPath()), shadowOf(SettingView.musicMediaPlayer).getSourceUri());
    }

    @Test
    public void guideSheetPlaysAndStoresChosenGuide() throws Exception {
        MainExcerciseActivity player = openPlayerAtExercise();
        Dialog settings = openSettings(player, R.id.settings_exc);
        // The dialog shows the default guide's name before any guide has been chosen.
        assertEquals("Gwen", text(settings, R.id.selected_guide_name));

        settings.findViewById(R.id.guides_see_more).performClick();
        idle(0);
        DialogFragment sheet = sheet(player, "bottomSheetGuide");
        RecyclerView guides = sheet.requireView().findViewById(R.id.rvMusicAlbums);
        // Six guides. Tapping row 0 plays its preview; tapping row 2 releases that player, whose
        // shadow reaches END, and plays row 2's voice.
        assertEquals(6, guides.getAdapter().getItemCount());
        row(guides, 0).performClick();
        MediaPlayer gwen = SettingView.mediaPlayerGuide;
        row(guides, 2).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(gwen).getState());
        // Choosing a guide stores five preferences: name, language, voice code, locale, and
        // guide_voice, a URI that the guide player uses as its source.
        assertEquals("Matthew", prefs.getString("guide_name", null));
        assertEquals("English(US)", prefs.getString("guide_language", null));
        assertEquals("en-us-x-iom-local", prefs.getString("guide_code", null));
        assertEquals("en_US", prefs.getString("guide_locale", null));
        // replaceAll drops everything up to the last slash, leaving the raw resource id at the end
        // of the URI.
        assertEquals(String.valueOf(R.raw.matthew_male_us), prefs.getString("guide_voice", null).replaceAll(".*/", ""));
        assertTrue(SettingView.mediaPlayerGuide.isPlaying());
        assertEquals(Uri.parse(prefs.getString("guide_voice", null)), shadowOf(SettingView.mediaPlayerGuide).getSourceUri());

        sheet.requireView().findViewById(R.id.back_button).performClick();
        idle(0);
        // Going back from the sheet copies the chosen guide's name and language into the dialog.
        assertEquals("Matthew", text(settings, R.id.selected_guide_name));
        assertEquals("English(US)", text(settings, R.id.selected_guide_language));
    }

    @Test
    public void countsAreSpokenInTheGuidesVoiceOnlyWhileTheGuideIsOn() throws Exception {
        // a user who chose Matthew (English US) in the guide sheet
        prefs.edit().putString("guide_name", "Matthew").putString("guide_code", "en-us-x-iom-local")
                .putString("guide_locale", "en_US").apply();
        // Registers en-US as available to the shadow TextToSpeech before the player is built.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US"));
        MainExcerciseActivity player = openPlayerAtExercise();
        ShadowTextToSpeech tts = shadowOf(AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app));
        // During the ready countdown the engine speaks "three ", "two " and "one ", with trailing
        // spaces, using the stored locale and voice code.
        assertTrue(tts.getSpokenTextList().containsAll(List.of("three ", "two ", "one ")));
        assertEquals(new Locale("en", "US"), tts.getCurrentLanguage());
        assertEquals("en-us-x-iom-local", tts.getCurrentVoice().getName());
        idle(4);
        // Once the exercise runs, the spoken counts are digits only.
        assertTrue(tts.getLastSpokenText().matches("\\d+"));

        Dialog settings = openSettings(player, R.id.settings_exc);
        // With the voice guide switched off and the dialog closed, seven seconds of exercise add
        // nothing to the spoken list.
        settings.findViewById(R.id.switch_voice_guide).performClick();
        settings.findViewById(R.id.settings_done_button).performClick();
        int spoken = tts.getSpokenTextList().size();
        idle(7);
        assertEquals(spoken, tts.getSpokenTextList().size());
    }

    @Test
    public void guideActivityListsGuidesAndReturnsTheShownGuide() {
        // The current guide comes in as extras; Done finishes the activity with RESULT_OK and
        // returns the guide code.
        Intent intent = new Intent(app, GuideActivity.class).putExtra("guide_name", "Gwen")
                .putExtra("guide_photo", R.drawable.female_gwen).putExtra("guide_country", R.drawable.uk_flag)
                .putExtra("guide_language", "English(UK)").putExtra("guide_code", "en-gb-x-gbc-local")
                .putExtra("guide_locale", "en_UK");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        idle(0);
        assertEquals(6, ((RecyclerView) guide.findViewById(R.id.rvMusicAlbums)).getAdapter().getItemCount());
        // The View overload searches the whole window from its decor view.
        assertEquals("Gwen", text(guide.getWindow().getDecorView(), R.id.chosen_guide_name));
        guide.findViewById(R.id.done_button).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertEquals("en-gb-x-gbc-local", shadowOf(guide).getResultIntent().getStringExtra("guide_code"));
    }

    @Test
    public void musicPlayButtonPausesAndPlaysTheMusic() throws Exception {
        Dialog settings = openSettings(openPlayerAtExercise(), R.id.settings_exc);
        settings.findViewById(R.id.music_play_button).performClick();
        assertFalse(SettingView.musicMediaPlayer.isPlaying());
        settings.findViewById(R.id.music_play_button).performClick();
        assertTrue(SettingView.musicMediaPlayer.isPlaying());
    }

    @Test
    public void doneClosesTheMusicAndGuideSheets() throws Exception {
        MainExcerciseActivity player = openPlayerAtExercise();
        Dialog settings = openSettings(player, R.id.settings_exc);
        settings.findViewById(R.id.music_ll).performClick();
        idle(0);
        sheet(player, "bottomSheetAlbumMusics").requireView().findViewById(R.id.done_button).performClick();
        idle(0);
        assertNull(player.getSupportFragmentManager().findFragmentByTag("bottomSheetAlbumMusics"));
        assertTrue(SettingView.musicMediaPlayer.isPlaying());
        settings.findViewById(R.id.guides_see_more).performClick();
        idle(0);
        sheet(player, "bottomSheetGuide").requireView().findViewById(R.id.done_button).performClick();
        idle(0);
        assertNull(player.getSupportFragmentManager().findFragmentByTag("bottomSheetGuide"));
    }

    @Test
    public void guideActivityPlaysWithoutAVoiceExtraAndReleasesItsPreviews() {
        // Only name, photo and flag are passed, without language, code or locale, and the preview
        // button still works.
        ActivityController<GuideActivity> screen = Robolectric.buildActivity(GuideActivity.class,
                new Intent(app, GuideActivity.class).putExtra("guide_name", "Gwen")
                        .putExtra("guide_photo", R.drawable.female_gwen).putExtra("guide_country", R.drawable.uk_flag)).setup();
        GuideActivity guide = screen.get();
        idle(0);
        guide.findViewById(R.id.chosen_play_pause_audio).performClick();
        RecyclerView guides = guide.findViewById(R.id.rvMusicAlbums);
        row(guides, 0).performClick();
        // The private preview player is read by reflection. Each row tap replaces it and sets the
        // old one to END.
        MediaPlayer gwen = ReflectionHelpers.getField(guide, "mediaPlayer");
        row(guides, 1).performClick();
        MediaPlayer josh = ReflectionHelpers.getField(guide, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(gwen).getState());
        // Destroying the activity releases the last preview too.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(josh).getState());
    }

    @Test
    public void settingsBackStopsTheGuidePreviewAndTheNextTapPlaysItAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // SettingView is built directly on a plain AppCompatActivity, without the player, and its
        // view is inflated by hand.
        SettingView settingView = new SettingView(host, host.getSupportFragmentManager());
        settingView.inflateView();
        settingView.rootView.findViewById(R.id.guide_voice_on).performClick();
        // Back stops the preview; a second tap on the button has to play again.
        settingView.rootView.findViewById(R.id.back_button).performClick();
        settingView.rootView.findViewById(R.id.guide_voice_on).performClick();
        assertTrue(SettingView.mediaPlayerGuide.isPlaying());
    }

    @Test
    public void aStoredMusicFileThatIsGoneLeavesThePlayerAndItsSettingsWorking() throws Exception {
        // A path that is never created. The MediaPlayer shadow throws IOException when it is set
        // as a data source, so the player opens with no music player at all.
        String gone = new File(app.getFilesDir(), "gone.mp3").getPath();
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new IOException("gone"));
        prefs.edit().putString("music", gone).apply();
        Dialog settings = openSettings(openPlayerAtExercise(), R.id.settings_exc);
        assertNull(SettingView.musicMediaPlayer);
        SeekBar volume = settings.findViewById(R.id.music_seekbar);
        // a drag on the music volume bar, then its play button and switch
        volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A drag on the volume bar, the play button and the switch all run with the null music
        // player; the switch still stores "OFF".
        volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 10, 0));
        settings.findViewById(R.id.music_play_button).performClick();
        settings.findViewById(R.id.switch_music).performClick();
        assertEquals("OFF", prefs.getString("music_mode", null));
    }

    @Test
    public void aPickedFileUnderThreeSecondsIsNeitherPlayedNorStored() throws Exception {
        MainExcerciseActivity player = openPlayerAtExercise();
        openSettings(player, R.id.settings_exc).findViewById(R.id.music_ll).performClick();
        idle(0);
        sheet(player, "bottomSheetAlbumMusics").requireView().findViewById(R.id.library).performClick();
        File clip = new File(app.getFilesDir(), "clip.mp3");
        // An empty file with a 2000 ms duration. After the picker result, "music" is still unset
        // and the player keeps the first built-in track.
        new FileOutputStream(clip).close();
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        shadowOf(player).receiveResult(shadowOf(player).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertNull(prefs.getString("music", null));
        assertEquals(R.raw.music_1, shadowOf(SettingView.musicMediaPlayer).getSourceResId());
    }

    @Test
    public void musicSheetIsShownAgainWhenThePlayerIsRecreated() throws Exception {
        // With music_name stored, the music sheet shown again after recreation shows that name as
        // its title.
        prefs.edit().putString("music_name", "Rainforest").apply();
        ActivityController<MainExcerciseActivity> controller = playerAtExercise();
        openSettings(controller.get(), R.id.settings_exc).findViewById(R.id.music_ll).performClick();
        idle(0);
        controller.recreate();
        idle(0);
        assertEquals("Rainforest", text(sheet(controller.get(), "bottomSheetAlbumMusics").requireView(), R.id.music_title));
    }

    /** Opens the player as DayActivity's Start does (fat burn, Day 1) and waits out the ready countdown. */
    private MainExcerciseActivity openPlayerAtExercise() throws InterruptedException {
        return playerAtExercise().get();
    }

    private ActivityController<MainExcerciseActivity> playerAtExercise() throws InterruptedException {
        // the application builds its TextToSpeech on a thread of its own
        for (int i = 0; i < 500 && AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app) == null; i++) {
            // Waits up to 500 times 10 ms, about five seconds, for the engine, then carries on
            // either way.
            Thread.sleep(10);
        }
        // Jumping jacks with 10 cycles and a plank with 20, stored as JSON under workoutDataList
        // before the player is built.
        List<WorkoutData> list = new ArrayList<>();
        list.add(exercise(R.string.jumpingjacks, R.string.jumpingjacks_desc, R.array.jumpingjacks, 10, 0));
        list.add(exercise(R.string.plank, R.string.plank_desc, R.array.plank, 20, 1));
        prefs.edit().putString("workoutDataList", new Gson().toJson(list)).apply();
        Intent intent = new Intent(app, MainExcerciseActivity.class).putExtra("workout_type", "fatburn")
                .putExtra("day", "Day 1").putExtra("progress", 0f);
        // Window focus is given after setup, then 13 seconds of looper time pass before the
        // activity is returned.
        ActivityController<MainExcerciseActivity> player = Robolectric.buildActivity(MainExcerciseActivity.class, intent)
                .setup().windowFocusChanged(true);
        idle(13);
        return player;
    }

    private WorkoutData exercise(int name, int desc, int frames, int cycles, int position) {
        // Turns the frame array resource into drawable ids; an entry that is not a resource
        // becomes -1. recycle() returns the TypedArray to the framework.
        TypedArray array = app.getResources().obtainTypedArray(frames);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) ids[i] = array.getResourceId(i, -1);
        array.recycle();
        WorkoutData data = new WorkoutData();
        data.setExcName(app.getString(name));
        // The description is kept as a resource id while the name is resolved to text.
        data.setExcDescResId(desc);
        data.setExcCycles(cycles);
        data.setPosition(position);
        data.setImageIdList(ids);
        return data;
    }

    private Dialog openSettings(MainExcerciseActivity player, int button) {
        // The button is settings_exc on the exercise screen or settings on the rest screen. The
        // returned dialog is checked to be showing and to hold switch_music, so it is the settings
        // layout.
        player.findViewById(button).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.switch_music) != null);
        return dialog;
    }

    private static DialogFragment sheet(MainExcerciseActivity player, String tag) {
        // The sheet must already be added under this tag and showing; otherwise the check fails or
        // the call throws.
        DialogFragment sheet = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    private static View row(RecyclerView list, int position) {
        // Rows in a sheet's list are not always laid out here, so the list is measured and laid
        // out at a fixed 1080 by 4000 px. That is tall enough for the requested row to have a view
        // holder, which is null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle(int seconds) {
        // idleFor advances the looper clock by the given seconds, running everything due by then;
        // with 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
