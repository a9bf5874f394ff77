/*
 * Drives the app's workout screens under Robolectric: the plan grid (MainActivity), a day's
 * exercise list (DayActivity), exercise details, the workout player (MainExcerciseActivity) and
 * the completion screen. Each screen is reached the way a user would reach it: openDayController
 * taps a grid tile, startPlayer presses Start, and readyController runs the ready countdown. Every
 * activity is built from the intent the screen before it started. Time moves only through idleMs,
 * which advances the paused main looper and choreographer in FRAME_MS steps. The tests read what
 * the screens leave behind in the default SharedPreferences, the DatabaseOperations tables,
 * broadcasts, toasts and dialogs.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shawnlin.numberpicker.NumberPicker;
import com.tortavio.fatburningworkout.activities.CompletionExcActivity;
import com.tortavio.fatburningworkout.activities.DayActivity;
import com.tortavio.fatburningworkout.activities.ExcDetailsActivity;
import com.tortavio.fatburningworkout.activities.MainActivity;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Day screen, exercise details, the workout player and the completion screen (issue 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DayWorkoutTest {
    /**
     * Both the choreographer's frame delay and the step size of idleMs, so every clock step ends
     * exactly on a frame.
     */
    private static final long FRAME_MS = 100;
    /**
     * Fetched again in each setUp, because Robolectric gives every test a fresh application.
     */
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The default preferences are where the Start press stores the day's exercises
        // (workoutDataList) and where the completion screen sets its flag.
        // playerWithNoSavedExercisesSaysSoAndCloses writes to them directly.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Clips (music, voices) last an hour: a looping track then never ends within a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // The screens' shine, shimmer and pulse animations loop: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, a frame fires only when idleMs moves the clock past the
        // next multiple of this delay.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MS));
    }

    @Test
    public void dayScreenListsExercisesAndStartOpensPlayer() {
        DayActivity day = openDay("fatburn", 0);
        RecyclerView list = day.findViewById(R.id.recyclerAllDaysList);
        // Day 1 of the fatburn plan has eight exercises. Later tests count their skips against
        // this total.
        assertEquals(8, list.getAdapter().getItemCount());
        // findViewByPosition gives null for rows that are not laid out. The frame() inside openDay
        // has already run layout, so row 0 exists.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("jumping jacks", text(row, R.id.exerciseName));
        assertEquals("x10", text(row, R.id.rotation));
        assertNotNull(((ImageView) row.findViewById(R.id.animation)).getDrawable());

        day.findViewById(R.id.buttonTwo).performClick();
        // Three seconds pass before the started intent is read, in case the Start press posts its
        // work rather than starting the player at once.
        idle(3);
        Intent player = shadowOf(day).getNextStartedActivity();
        assertEquals(MainExcerciseActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("fatburn", player.getStringExtra("workout_type"));
        assertEquals("Day 1", player.getStringExtra("day"));
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0f, player.getFloatExtra("progress", -1f), 0f);
        // The list is stored as JSON, so Gson needs a TypeToken to decode it as a generic List of
        // WorkoutData. Index 6 is the seventh exercise, the plank.
        List<WorkoutData> stored = new Gson().fromJson(prefs.getString("workoutDataList", ""),
                new TypeToken<List<WorkoutData>>() { }.getType());
        assertEquals(8, stored.size());
        WorkoutData plank = stored.get(6);
        assertEquals("Plank", plank.getExcName());
        assertEquals(20, plank.getExcCycles());
        // Two image frames. skipAfterPauseShowsOnlyTheNextExercisesFrames relies on the same
        // count.
        assertEquals(2, plank.getImageIdList().length);
        assertEquals(R.string.plank_desc, plank.getExcDescResId());
    }

    @Test
    public void detailsEditCyclesAndDayScreenShowsThem() {
        // The controller is kept so the day screen can later be paused and resumed, which makes it
        // show the edited cycles.
        ActivityController<DayActivity> dayController = openDayController("fatburn", 0);
        DayActivity day = dayController.get();
        RecyclerView list = day.findViewById(R.id.recyclerAllDaysList);
        ExcDetailsActivity details = openDetails(day, list, 0);
        assertEquals("jumping jacks", text(details, R.id.exc_details_layout_toolbar_title));
        assertEquals(app.getString(R.string.jumpingjacks_desc), text(details, R.id.description_exDetail));
        assertNotNull(((ImageView) details.findViewById(R.id.animation_exDetail)).getDrawable());
        assertEquals("cycles", text(details, R.id.numberpicker_cycles));
        ViewGroup picker = details.findViewById(R.id.number_picker);
        // Child 1 of the picker shows the current value and child 2 is the increment. One click
        // takes 10 to 11, which the day list later shows as "x11".
        assertEquals("10", ((TextView) picker.getChildAt(1)).getText().toString());
        picker.getChildAt(2).performClick();
        // Going back from details saves the new cycle count, shows the toast and finishes the
        // details screen.
        details.onBackPressed();
        assertEquals("Updated cycles", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        // The list shows the new value only after a pause and resume, and after a frame in which
        // the row can rebind.
        dayController.pause().resume();
        frame();
        assertEquals("x11", text(list.getLayoutManager().findViewByPosition(0), R.id.rotation));
        // The plank is timed in seconds, in both plans.
        assertEquals("sec", text(openDetails(day, list, 6), R.id.numberpicker_cycles));
        // The plank sits at row 3 in the flat stomach plan's first day, instead of row 6.
        DayActivity flatDay = openDayController("flatstomach", 0).get();
        RecyclerView flatList = flatDay.findViewById(R.id.recyclerAllDaysList);
        assertEquals("sec", text(openDetails(flatDay, flatList, 3), R.id.numberpicker_cycles));
    }

    // Player timings: the test waits for the first exercise to start (E), then looks at the screen
    // half a second after the timers' ticks.

    @Test
    public void playerCountsDownThenTimesEachExerciseWithRestsBetween() {
        // The player is started without readyController, because this test samples the countdown
        // itself.
        ActivityController<MainExcerciseActivity> controller = startPlayer(openDay("fatburn", 0));
        MainExcerciseActivity player = controller.get();
        // Window focus is given before sampling, as readyController also does, before the
        // countdown is watched.
        controller.windowFocusChanged(true);
        List<String> counts = new ArrayList<>();
        // The loop samples once per frame. It stops when the ready layout hides, or as a guard
        // when it has 20 distinct values or uptime passes 200 s, so a countdown that never ends
        // fails the assertion instead of hanging.
        while (player.findViewById(R.id.readytogo_layout).getVisibility() == View.VISIBLE && counts.size() < 20 && SystemClock.uptimeMillis() < 200_000) {
            String count = text(player, R.id.counting);
            // Only changes are recorded, so each shown value appears once however many frames it
            // stays on screen.
            if (counts.isEmpty() || !counts.get(counts.size() - 1).equals(count)) counts.add(count);
            idleMs(FRAME_MS);
        }
        // The sublist starts at "Get Ready" and drops whatever the counter held before the
        // countdown began. Eleven values follow.
        assertEquals(Arrays.asList("Get Ready", "9", "8", "7", "6", "5", "4", "3", "2", "1", "Go!"),
                counts.subList(counts.indexOf("Get Ready"), counts.size()));
        idleMs(500);
        // E+0.5: the first exercise, timed by repetitions: 3 frames x 10 cycles (+1) = 31 s.
        assertEquals(View.GONE, player.findViewById(R.id.readytogo_layout).getVisibility());
        assertEquals("jumping jacks", text(player, R.id.excName));
        assertEquals("/10", text(player, R.id.tv_progress_max));
        // At E+30.5 the 31 s exercise is still running. The idle(1) on the next line reaches
        // E+31.5, past its end.
        idle(30);
        assertEquals(View.GONE, player.findViewById(R.id.restScreen).getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, player.findViewById(R.id.restScreen).getVisibility());
        assertEquals("fire hydrant left", text(player, R.id.nextExerciseName));
        assertEquals("x10", text(player, R.id.nextExerciseCycles));
        idle(1);
        // Read at E+32.5. Five seconds later it must be exactly 5 lower, so the rest counts down
        // one per second.
        int left = Integer.parseInt(text(player, R.id.rest_counting));
        idle(5);
        assertEquals(left - 5, Integer.parseInt(text(player, R.id.rest_counting)));
        // The rest (25 s, +2) runs out by itself at E+58 and the next exercise starts.
        idle(20);
        assertEquals(View.VISIBLE, player.findViewById(R.id.restScreen).getVisibility());
        idle(1);
        assertEquals(View.GONE, player.findViewById(R.id.restScreen).getVisibility());
        assertEquals("fire hydrant left", text(player, R.id.excName));

        // Skip on to the plank (exercise 7), timed by seconds: 20 cycles (+1) = 21 s.
        for (int i = 1; i < 6; i++) {
            skipExerciseAndRest(player);
        }
        // The plank started at the last rest skip. Counting the 0.2 s idle inside
        // skipExerciseAndRest, this idle(1) and the 19.5 s below, the clock is 20.7 s in, under
        // the 21 s. One more second passes the end.
        idle(1);
        assertEquals("plank", text(player, R.id.excName));
        assertEquals("/20s", text(player, R.id.tv_progress_max));
        idleMs(19500);
        assertEquals(View.GONE, player.findViewById(R.id.restScreen).getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, player.findViewById(R.id.restScreen).getVisibility());
        assertEquals("push-ups", text(player, R.id.nextExerciseName));
    }

    @Test
    public void playerPauseInfoSkipExtraRestAndPrevious() {
        // readyPlayer leaves the clock at E+0.5 on the first exercise.
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        player.findViewById(R.id.pauseMainExcersise).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.resumeMainExcersise).getVisibility());
        // Progress frozen over 10 s shows that the pause stops the exercise timer. After the
        // resume it must move again.
        String shown = text(player, R.id.tv_progress);
        idle(10);
        assertEquals(shown, text(player, R.id.tv_progress));
        player.findViewById(R.id.resumeMainExcersise).performClick();
        idle(10);
        assertNotEquals(shown, text(player, R.id.tv_progress));

        // The info icon at the end of the exercise name opens the info sheet, which holds the exercise.
        TextView name = player.findViewById(R.id.excName);
        long t = SystemClock.uptimeMillis();
        // A lone ACTION_UP at x = name.getRight() lands at the right end of the name, where the
        // info icon sits. The y of 1 stays inside the text's top row.
        name.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, name.getRight(), 1, 0));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The sheet shows the name in title case, while the player shows it in lower case.
        assertEquals("Jumping Jacks", ((TextView) info.findViewById(R.id.dialogexcName)).getText().toString());
        shown = text(player, R.id.tv_progress);
        idle(5);
        // While the sheet is open the progress holds. Cancelling the sheet lets it run again.
        assertEquals(shown, text(player, R.id.tv_progress));
        info.cancel();
        idle(5);
        assertNotEquals(shown, text(player, R.id.tv_progress));

        player.findViewById(R.id.skip_exc).performClick();
        // The skip shows the rest screen at once, with no idle needed.
        assertEquals(View.VISIBLE, player.findViewById(R.id.restScreen).getVisibility());
        assertEquals("fire hydrant left", text(player, R.id.nextExerciseName));
        // +10 s: the rest, which would end 27 s after the skip, is still on 31 s after it.
        idleMs(5500);
        player.findViewById(R.id.plu2sec).performClick();
        idle(26);
        assertEquals(View.VISIBLE, player.findViewById(R.id.restScreen).getVisibility());
        // Skipping the rest starts the next exercise. Half a second later its name is shown.
        player.findViewById(R.id.skipRestTime).performClick();
        idleMs(500);
        assertEquals(View.GONE, player.findViewById(R.id.restScreen).getVisibility());
        assertEquals("fire hydrant left", text(player, R.id.excName));

        // Previous from the second exercise returns to the first.
        player.findViewById(R.id.previous_exc).performClick();
        idleMs(500);
        assertEquals("jumping jacks", text(player, R.id.excName));
    }

    @Test
    public void restTimePickedIsKeptForTheNextWorkout() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        player.findViewById(R.id.skip_exc).performClick();
        // The rest timer frame opens the rest-length picker dialog. It can only be reached during
        // a rest, hence the skip first.
        player.findViewById(R.id.restframe_timer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.NumberPicker);
        assertEquals(10, picker.getMinValue());
        assertEquals(120, picker.getMaxValue());
        // Turning the wheel to 40.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 40), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The calculate button confirms the picked value.
        dialog.findViewById(R.id.calculate).performClick();

        // Next workout: its first rest lasts the chosen 40 s (+2), not the default 25.
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        MainExcerciseActivity next = readyPlayer(openDay("fatburn", 0));
        // The rest starts at the skip. At 35 s it is still on. At 43 s it is over, which fits 40+2
        // = 42 s and rules out 25+2.
        next.findViewById(R.id.skip_exc).performClick();
        idle(35);
        assertEquals(View.VISIBLE, next.findViewById(R.id.restScreen).getVisibility());
        idle(8);
        assertEquals(View.GONE, next.findViewById(R.id.restScreen).getVisibility());
    }

    @Test
    public void finishedExercisesAreStoredAndBroadcastAndTheDayResumesAtTheNext() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        for (int i = 0; i < 3; i++) {
            // Three of the eight exercises are finished, and 3 / 8 = 37.5 percent.
            skipExerciseAndRest(player);
        }
        DatabaseOperations db = new DatabaseOperations(app);
        assertEquals(37.5f, db.getExcDayProgress("Day 1"), 0.001f);
        assertEquals(3, db.getDayExcCounter("Day 1"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the latest broadcast is checked. It carries the progress as a double under
        // AppUtils.KEY_PROGRESS.
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals(AppUtils.WORKOUT_BROADCAST_FILTER, last.getAction());
        assertEquals(37.5, last.getDoubleExtra(AppUtils.KEY_PROGRESS, 0), 0.001);

        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        MainExcerciseActivity again = readyPlayer(openDay("fatburn", 0));
        // Exercise index 3, the fourth exercise, follows the three stored ones, so the new player
        // starts at "leg lift left".
        assertEquals("leg lift left", text(again, R.id.excName));
    }

    @Test
    public void lastExerciseOpensTheCompletionScreenAndItsButtonsWork() {
        // Day 30, the plan's last day (10 exercises).
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 29));
        // Nine skip-and-rest pairs bring the player to the tenth and last exercise. Skipping that
        // one opens the completion screen, with no rest.
        for (int i = 0; i < 9; i++) {
            skipExerciseAndRest(player);
        }
        player.findViewById(R.id.skip_exc).performClick();
        idleMs(2 * FRAME_MS);
        // Read through a static accessor. It is compared with System.currentTimeMillis, so it is a
        // wall-clock time in milliseconds.
        long startTime = MainExcerciseActivity.getStartTime(player);
        // Whole seconds before the completion screen opens. The "after" reading is taken once it
        // has opened. For example, 75 s formats as "01:15".
        long before = (System.currentTimeMillis() - startTime) / 1000;
        Intent done = shadowOf(player).getNextStartedActivity();
        assertEquals(CompletionExcActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(player.isFinishing());

        CompletionExcActivity completion = Robolectric.buildActivity(CompletionExcActivity.class, done).setup().get();
        long after = (System.currentTimeMillis() - startTime) / 1000;
        frame();
        assertEquals("Day 30", text(completion, R.id.congrts_complete));
        assertEquals("10", text(completion, R.id.congrts_ExNo));
        // The wall clock runs on while the screen opens: the shown time lies between the two readings.
        String duration = text(completion, R.id.congrts_duration);
        assertTrue(duration, duration.equals(String.format("%02d:%02d", before / 60, before % 60))
                || duration.equals(String.format("%02d:%02d", after / 60, after % 60)));
        // Finishing the plan's last day sets this flag in the default preferences.
        assertTrue(prefs.getBoolean("thirtydayFatBurn", false));

        completion.findViewById(R.id.shareimage_Congrats).performClick();
        Intent share = shadowOf(completion).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser. The inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        completion.findViewById(R.id.cv_remainder).performClick();
        frame();
        // The reminder button adds a bottom sheet under the tag "bottomSheetReminder". It is
        // dismissed, followed by a frame, so it does not cover the buttons tested next.
        assertNotNull(completion.getSupportFragmentManager().findFragmentByTag("bottomSheetReminder"));
        ((BottomSheetDialogFragment) completion.getSupportFragmentManager().findFragmentByTag("bottomSheetReminder")).dismiss();
        frame();

        completion.findViewById(R.id.cv_remove_ad).performClick();
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        assertNotNull(paywall.findViewById(R.id.toolbar_sub));
        // The paywall's toolbar_sub view closes the dialog.
        paywall.findViewById(R.id.toolbar_sub).performClick();
        assertFalse(paywall.isShowing());

        completion.findViewById(R.id.closeimage_Congrats).performClick();
        assertTrue(completion.isFinishing());
    }

    @Test
    public void backAsksToQuitAndYesStopsTheWorkout() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        player.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(player.isFinishing());
        // The progress text is read after Yes. It must not change, and the main timer must have
        // stopped.
        String shown = text(player, R.id.tv_progress);
        idle(5);
        assertFalse(MainExcerciseActivity.isMainTimerRunning(player));
        assertEquals(shown, text(player, R.id.tv_progress));
        // Sixty seconds is well past the 31 s first exercise, so a timer still running would have
        // shown the rest screen or started another activity.
        idle(60);
        assertEquals(View.GONE, player.findViewById(R.id.restScreen).getVisibility());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    // Issue 14: player, day screen and daily notification.

    @Test
    public void previousRestartsTheExerciseAtItsFirstRep() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        // Ten seconds into the second exercise, Previous goes back to jumping jacks and starts
        // again at rep "1".
        skipExerciseAndRest(player);
        idle(10);
        player.findViewById(R.id.previous_exc).performClick();
        idleMs(500);
        assertEquals("jumping jacks", text(player, R.id.excName));
        assertEquals("1", text(player, R.id.tv_progress));
    }

    @Test
    public void closingTheInfoSheetOfTheRestResumesTheRest() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        player.findViewById(R.id.skip_exc).performClick();
        idle(1);
        TextView next = player.findViewById(R.id.nextExerciseName);
        long t = SystemClock.uptimeMillis();
        // The same icon touch as on the exercise name, here at the end of the next exercise's name
        // on the rest screen.
        next.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, next.getRight(), 1, 0));
        String left = text(player, R.id.rest_counting);
        // Closing with help_closebtn, not by cancel, must also let the rest counter run on.
        ShadowDialog.getLatestDialog().findViewById(R.id.help_closebtn).performClick();
        idle(3);
        assertNotEquals(left, text(player, R.id.rest_counting));
    }

    @Test
    public void restTimePickerOpensOnTheRestInUse() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        player.findViewById(R.id.skip_exc).performClick();
        player.findViewById(R.id.restframe_timer).performClick();
        // Before anything is picked, the picker shows the default rest of 25 s.
        assertEquals(25, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.NumberPicker)).getValue());
    }

    @Test
    public void completionTimeCountsTheStretchesBeforeEachPause() throws InterruptedException {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        // i runs from 1 to 7: seven pairs reach exercise 8, the last one.
        for (int i = 1; i < 8; i++) {
            skipExerciseAndRest(player);
        }
        // Real sleep, because the start time is a wall-clock value that idling the looper does not
        // move.
        Thread.sleep(2000);
        // Active time in milliseconds up to the pauses. Two instant pause and resume pairs follow,
        // and then the last skip.
        long active = System.currentTimeMillis() - MainExcerciseActivity.getStartTime(player);
        for (int i = 0; i < 2; i++) {
            player.findViewById(R.id.pauseMainExcersise).performClick();
            player.findViewById(R.id.resumeMainExcersise).performClick();
        }
        player.findViewById(R.id.skip_exc).performClick();
        idleMs(2 * FRAME_MS);
        CompletionExcActivity completion = Robolectric.buildActivity(CompletionExcActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        String shown = text(completion, R.id.congrts_duration);
        // Both strings are zero-padded mm:ss of equal width, so the string comparison orders them
        // like the times they stand for (under 100 minutes).
        assertTrue(shown, shown.compareTo(String.format("%02d:%02d", active / 60_000, active / 1000 % 60)) >= 0);
    }

    @Test
    public void skipAfterPauseShowsOnlyTheNextExercisesFrames() {
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        // Five pairs reach exercise 6. The pause and one more pair then land on the plank.
        for (int i = 1; i < 6; i++) {
            skipExerciseAndRest(player);
        }
        player.findViewById(R.id.pauseMainExcersise).performClick();
        skipExerciseAndRest(player);
        // The plank has two frames (a, b); the exercise before it had a third.
        ImageView animation = player.findViewById(R.id.animImageFull);
        for (int i = 0; i < 3; i++) {
            // For three seconds after the skip from a paused player, the animation never shows
            // frame_c, the extra frame of the exercise before.
            assertNotEquals(R.drawable.frame_c, shadowOf(animation.getDrawable()).getCreatedFromResId());
            idle(1);
        }
        assertEquals("plank", text(player, R.id.excName));
    }

    @Test
    public void readyScreenPausesAfterLeavingAndComingBack() {
        ActivityController<MainExcerciseActivity> controller = startPlayer(openDay("fatburn", 0));
        // About 3 s into the countdown the screen is left and resumed. Then one tap on
        // floatingPlay is followed by three seconds with the count unchanged.
        controller.windowFocusChanged(true);
        idle(3);
        controller.pause().resume();
        idle(1);
        controller.get().findViewById(R.id.floatingPlay).performClick();
        String count = text(controller.get(), R.id.counting);
        idle(3);
        assertEquals(count, text(controller.get(), R.id.counting));
    }

    @Test
    public void readyAndRestIntrosAreSpokenWhole() throws InterruptedException {
        // Waits up to 500 × 10 ms = 5 s of real time for the application's TextToSpeech to appear,
        // since the shadow of it is read later.
        for (int i = 0; i < 500 && AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app) == null; i++) {
            Thread.sleep(10);
        }
        MainExcerciseActivity player = readyPlayer(openDay("fatburn", 0));
        // Skipping at once gives both intros: the ready one, already spoken, and the rest one for
        // the next exercise.
        player.findViewById(R.id.skip_exc).performClick();
        List<String> spoken = shadowOf(AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app)).getSpokenTextList();
        assertTrue(spoken.toString(), spoken.contains("Ready to go. Next exercise is jumping jacks"));
        assertTrue(spoken.toString(), spoken.contains("Take a rest. Next exercise is fire hydrant left"));
    }

    @Test
    public void dayScreenTitleReadsDaySpaceNumber() {
        DayActivity day = openDay("fatburn", 0);
        assertEquals("Day 1", ((CollapsingToolbarLayout) day.findViewById(R.id.collapsing_dayTitle)).getTitle().toString());
    }

    @Test
    public void dailyNotificationIsSetForALaterTime() {
        startPlayer(openDay("fatburn", 0));
        long now = System.currentTimeMillis();
        // The first alarm scheduled after the player starts. It repeats daily and its first
        // trigger falls after now and at most one day ahead.
        ShadowAlarmManager.ScheduledAlarm daily = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        assertTrue(daily.triggerAtTime > now && daily.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
    }

    // Issue 20: leaving the app and the exercise's info sheet.

    @Test
    public void timeBeforeLeavingOrTheInfoSheetCountsAndTheRestRunsOnAfterLeaving() throws InterruptedException {
        ActivityController<MainExcerciseActivity> controller = readyController(openDay("fatburn", 0));
        MainExcerciseActivity player = controller.get();
        // Wall-clock sleeps give about 2.1 s of exercise, then 1 s away. After returning, Resume
        // is pressed, then another 2.1 s of exercise and 1 s with the info sheet open.
        Thread.sleep(2100);
        controller.pause().stop();
        Thread.sleep(1000);
        controller.restart().resume();
        player.findViewById(R.id.resumeMainExcersise).performClick();
        idleMs(2 * FRAME_MS);
        Thread.sleep(2100);
        TextView name = player.findViewById(R.id.excName);
        long t = SystemClock.uptimeMillis();
        name.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, name.getRight(), 1, 0));
        Thread.sleep(1000);
        ShadowDialog.getLatestDialog().cancel();
        idleMs(2 * FRAME_MS);

        player.findViewById(R.id.skip_exc).performClick();
        idle(2);
        // The screen is left and resumed during a rest. The rest counter must keep moving without
        // any Resume press.
        controller.pause().stop().restart().resume();
        String left = text(player, R.id.rest_counting);
        idle(3);
        assertNotEquals(left, text(player, R.id.rest_counting));
        player.findViewById(R.id.skipRestTime).performClick();
        idleMs(2 * FRAME_MS);
        // i runs from 2 to 7: six pairs from exercise 2 reach exercise 8. The skip after the loop
        // completes the day.
        for (int i = 2; i < 8; i++) {
            skipExerciseAndRest(player);
        }
        player.findViewById(R.id.skip_exc).performClick();
        idleMs(2 * FRAME_MS);
        // two stretches of 2 s before the leave and the sheet, then the last one since startTime
        long active = 4 + (System.currentTimeMillis() - MainExcerciseActivity.getStartTime(player)) / 1000;
        CompletionExcActivity completion = Robolectric.buildActivity(CompletionExcActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        String shown = text(completion, R.id.congrts_duration);
        assertTrue(shown, shown.compareTo(String.format("%02d:%02d", active / 60, active % 60)) >= 0);
    }

    // Issue 25: stored cycles that miss exercises, a player with no exercises.

    @Test
    public void dayScreenListsEveryExerciseWhenStoredCyclesMissSome() {
        ActivityController<DayActivity> controller = openDayController("fatburn", 0);
        RecyclerView list = controller.get().findViewById(R.id.recyclerAllDaysList);
        DatabaseOperations db = new DatabaseOperations(app);
        // The stored cycles are a JSON map from exercise index to count. Here only index 0 is
        // given (12), and the other rows show x0.
        db.insertExcCycles("Day 1", "{\"0\":12}");
        controller.pause().resume();
        frame();
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("x12", text(list.getLayoutManager().findViewByPosition(0), R.id.rotation));
        assertEquals("x0", text(list.getLayoutManager().findViewByPosition(1), R.id.rotation));
        // A null entry makes every row, row 0 included, show x0, while all eight rows stay listed.
        db.insertExcCycles("Day 1", null);
        controller.pause().resume();
        frame();
        assertEquals("x0", text(list.getLayoutManager().findViewByPosition(0), R.id.rotation));
    }

    @Test
    public void playerWithNoSavedExercisesSaysSoAndCloses() {
        // Built by hand with the extras the Start press sends, so the player reads workoutDataList
        // straight from the preferences.
        Intent intent = new Intent(app, MainExcerciseActivity.class).putExtra("workout_type", "fatburn")
                .putExtra("day", "Day 1").putExtra("progress", 0f);
        for (String json : new String[] {null, "[]"}) {
            // SharedPreferences treats putString with null as removing the key. "[]" stores an
            // empty list. Both must show the empty-list toast and finish.
            prefs.edit().putString("workoutDataList", json).commit();
            // The reset makes the latest toast come from this pass of the loop.
            ShadowToast.reset();
            MainExcerciseActivity player = Robolectric.buildActivity(MainExcerciseActivity.class, intent).create().get();
            assertEquals(app.getString(R.string.exercise_list_empty), ShadowToast.getTextOfLatestToast());
            assertTrue(player.isFinishing());
        }
    }

    /** Skip, then skip the rest: each waits for the timer's first tick (one frame) before the next. */
    private static void skipExerciseAndRest(MainExcerciseActivity player) {
        player.findViewById(R.id.skip_exc).performClick();
        // Each click is followed by only 0.2 s, so a skipped exercise or rest uses no real time of
        // its own.
        idleMs(2 * FRAME_MS);
        player.findViewById(R.id.skipRestTime).performClick();
        idleMs(2 * FRAME_MS);
    }

    /** Opens the player from the day screen and runs its ready countdown into the first exercise (E+0.5). */
    private MainExcerciseActivity readyPlayer(DayActivity day) {
        return readyController(day).get();
    }

    /**
     * The same as readyPlayer but keeps the controller, for tests that later pause, stop or
     * restart the player.
     */
    private ActivityController<MainExcerciseActivity> readyController(DayActivity day) {
        ActivityController<MainExcerciseActivity> controller = startPlayer(day);
        controller.windowFocusChanged(true);
        // Up to 150 frames, that is 15 s, wait for the ready layout to hide. The countdown of
        // about 11 values ends well within this.
        for (int i = 0; i < 150 && controller.get().findViewById(R.id.readytogo_layout).getVisibility() == View.VISIBLE; i++) {
            idleMs(FRAME_MS);
        }
        // Half a second past the first exercise's start, at E+0.5, away from its timer ticks.
        idleMs(500);
        return controller;
    }

    /** Presses Start on the day screen and opens the player it starts. */
    private ActivityController<MainExcerciseActivity> startPlayer(DayActivity day) {
        day.findViewById(R.id.buttonTwo).performClick();
        idle(3);
        Intent intent = shadowOf(day).getNextStartedActivity();
        // setup() runs create, start and resume. The frame that follows lets the first layout pass
        // and draw run.
        ActivityController<MainExcerciseActivity> player = Robolectric.buildActivity(MainExcerciseActivity.class, intent).setup();
        frame();
        return player;
    }

    private ExcDetailsActivity openDetails(DayActivity day, RecyclerView list, int row) {
        // A click on a row of the day list starts the details screen, which is built from that
        // intent.
        list.getLayoutManager().findViewByPosition(row).performClick();
        Intent intent = shadowOf(day).getNextStartedActivity();
        ExcDetailsActivity details = Robolectric.buildActivity(ExcDetailsActivity.class, intent).setup().get();
        frame();
        return details;
    }

    /** Opens the plan's 30-day grid as the workout tab does, taps a day tile and opens what it starts. */
    private DayActivity openDay(String type, int tile) {
        return openDayController(type, tile).get();
    }

    private ActivityController<DayActivity> openDayController(String type, int tile) {
        // The extra key is spelled "excercise_type", as the main screen reads it.
        Intent plan = new Intent(app, MainActivity.class).putExtra("excercise_type", type);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, plan).setup().get();
        frame();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // Scrolling first makes the tile laid out, so findViewByPosition does not return null for
        // later days such as tile 29.
        grid.scrollToPosition(tile);
        frame();
        // The tap is sent as touch events through the grid, not as performClick on the tile.
        tap(grid, grid.getLayoutManager().findViewByPosition(tile));
        Intent dayIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), dayIntent.getComponent().getClassName());
        ActivityController<DayActivity> day = Robolectric.buildActivity(DayActivity.class, dayIntent).setup();
        frame();
        return day;
    }

    private static void tap(View parent, View child) {
        // getLeft and getTop are relative to the parent, which matches a touch dispatched to the
        // parent: the point is the child's centre.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, at the same point, so it reads as a tap rather than a
        // long press.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * An overload for activities, which look up views from their whole window, unlike the View
     * form above.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets one frame (layout and drawing) run. */
    private static void frame() {
        // 250 ms covers two full FRAME_MS frames and half of a third, so layout and drawing run at
        // least twice.
        idleMs(250);
    }

    private static void idle(int seconds) {
        // Multiplying by 1000L keeps the product a long.
        idleMs(seconds * 1000L);
    }

    /** Moves the clock in frame-sized steps, so that each frame (and what waits for it) runs on time. */
    private static void idleMs(long millis) {
        // The clock moves in steps of at most FRAME_MS. For example, 250 ms goes as 100, 100 and
        // 50, so tasks and frames run in time order instead of all at once at the end.
        for (long step; millis > 0; millis -= step) {
            step = Math.min(millis, FRAME_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }
}
