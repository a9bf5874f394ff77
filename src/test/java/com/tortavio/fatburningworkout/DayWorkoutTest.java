package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortavio.fatburningworkout.activities.DayActivity;
import com.tortavio.fatburningworkout.activities.ExcDetailsActivity;
import com.tortavio.fatburningworkout.activities.MainActivity;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.adapters.WorkoutData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** Day screen, exercise details, the workout player and the completion screen (issue 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DayWorkoutTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The day screen's shine and shimmer loop forever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void dayScreenListsExercisesAndStartOpensPlayer() {
        DayActivity day = openDay("fatburn", 0);
        RecyclerView list = day.findViewById(R.id.recyclerAllDaysList);
        assertEquals(8, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("jumping jacks", text(row, R.id.exerciseName));
        assertEquals("x10", text(row, R.id.rotation));
        assertNotNull(((ImageView) row.findViewById(R.id.animation)).getDrawable());

        day.findViewById(R.id.buttonTwo).performClick();
        idle(3);
        Intent player = shadowOf(day).getNextStartedActivity();
        assertEquals(MainExcerciseActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("fatburn", player.getStringExtra("workout_type"));
        assertEquals("Day 1", player.getStringExtra("day"));
        assertEquals(0f, player.getFloatExtra("progress", -1f), 0f);
        List<WorkoutData> stored = new Gson().fromJson(prefs.getString("workoutDataList", ""),
                new TypeToken<List<WorkoutData>>() { }.getType());
        assertEquals(8, stored.size());
        WorkoutData plank = stored.get(6);
        assertEquals("Plank", plank.getExcName());
        assertEquals(20, plank.getExcCycles());
        assertEquals(2, plank.getImageIdList().length);
        assertEquals(R.string.plank_desc, plank.getExcDescResId());
    }

    @Test
    public void detailsEditCyclesAndDayScreenShowsThem() {
        ActivityController<DayActivity> dayController = openDayController("fatburn", 0);
        DayActivity day = dayController.get();
        RecyclerView list = day.findViewById(R.id.recyclerAllDaysList);
        ExcDetailsActivity details = openDetails(day, list, 0);
        assertEquals("jumping jacks", text(details, R.id.exc_details_layout_toolbar_title));
        assertEquals(app.getString(R.string.jumpingjacks_desc), text(details, R.id.description_exDetail));
        assertNotNull(((ImageView) details.findViewById(R.id.animation_exDetail)).getDrawable());
        assertEquals("cycles", text(details, R.id.numberpicker_cycles));
        ViewGroup picker = details.findViewById(R.id.number_picker);
        assertEquals("10", ((TextView) picker.getChildAt(1)).getText().toString());
        picker.getChildAt(2).performClick();
        details.onBackPressed();
        assertEquals("Updated cycles", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        dayController.pause().resume();
        frame();
        assertEquals("x11", text(list.getLayoutManager().findViewByPosition(0), R.id.rotation));
        // The plank is timed in seconds, in both plans.
        assertEquals("sec", text(openDetails(day, list, 6), R.id.numberpicker_cycles));
        DayActivity flatDay = openDayController("flatstomach", 0).get();
        RecyclerView flatList = flatDay.findViewById(R.id.recyclerAllDaysList);
        assertEquals("sec", text(openDetails(flatDay, flatList, 3), R.id.numberpicker_cycles));
    }

    private ExcDetailsActivity openDetails(DayActivity day, RecyclerView list, int row) {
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
        Intent plan = new Intent(app, MainActivity.class).putExtra("excercise_type", type);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, plan).setup().get();
        frame();
        RecyclerView grid = main.findViewById(R.id.recycler);
        tap(grid, grid.getLayoutManager().findViewByPosition(tile));
        Intent dayIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), dayIntent.getComponent().getClassName());
        ActivityController<DayActivity> day = Robolectric.buildActivity(DayActivity.class, dayIntent).setup();
        frame();
        return day;
    }

    private static void tap(View parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets one frame (layout and drawing) run. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
