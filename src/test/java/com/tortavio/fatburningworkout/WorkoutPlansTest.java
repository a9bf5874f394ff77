/*
 * Robolectric tests for the main screen's bottom navigation, the workout tab's entry points, and
 * the 30-day plan screen for both plan types, plus the rest-day and meals screens. A plan is
 * opened by an intent whose "excercise_type" extra picks it. Tests seed progress through
 * DatabaseOperations and reopen the plan so its grid, percent and days-left labels are rebuilt
 * from the database, and they tap tiles with real touch events. Database and default preferences
 * go through the application context, so what one activity writes is what a later one reads within
 * a test. Started activities are checked through the shadow's next started intent.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavio.fatburningworkout.activities.AdvanceExercises;
import com.tortavio.fatburningworkout.activities.DayActivity;
import com.tortavio.fatburningworkout.activities.MainActivity;
import com.tortavio.fatburningworkout.activities.MealsMainActivity;
import com.tortavio.fatburningworkout.activities.RestDayActivity;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.database.DatabaseHelper;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.fragments.MealPlanFragment;
import com.tortavio.fatburningworkout.fragments.TipsFragmentNew;
import com.tortavio.fatburningworkout.fragments.WorkoutFragment;
import com.tortavio.fatburningworkout.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Issue 4: main screen, workout tab, the two 30-day plans, rest days and meals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkoutPlansTest {

    private static SharedPreferences prefs() {
        // The application context gives the same default preferences file any activity of the app
        // sees.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and fully starts the plan screen for a plan type ("fatburn" or "flatstomach" here),
     * then idles so posted work is done before the caller reads the views.
     */
    private static MainActivity openPlan(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("excercise_type", type);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the grid tile at a position the way a finger does: down and up over the tile. */
    private static void tapTile(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // findViewByPosition only returns tiles that are laid out, so the tile must fit on the
        // configured 360x640dp screen; otherwise this is null.
        View tile = grid.getLayoutManager().findViewByPosition(position);
        // The tile's centre in the grid's own coordinates, which is what dispatchTouchEvent on the
        // grid expects.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up 10 ms apart at the same point, so the grid sees a short tap rather than a
        // drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsBottomNavigationAndTipsBadgeGoesWhenTipsOpens() {
        WelcomeBanner banner = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        idle();
        BottomNavigationView nav = banner.findViewById(R.id.bottom_navigation);
        // Three items: workout and profile are checked here, and tips is used below.
        assertEquals(3, nav.getMenu().size());
        assertNotNull(nav.getMenu().findItem(R.id.navigation_workout));
        assertNotNull(nav.getMenu().findItem(R.id.navigation_profile));
        NavHostFragment host = (NavHostFragment) banner.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home_bottom_nav);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WorkoutFragment);
        // The tips item carries a badge numbered 1. After tips is opened, getBadge returns null,
        // so the badge is removed rather than hidden.
        assertEquals(1, nav.getBadge(R.id.navigation_tips).getNumber());

        nav.setSelectedItemId(R.id.navigation_tips);
        idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TipsFragmentNew);
        assertNull(nav.getBadge(R.id.navigation_tips));
    }

    @Test
    public void workoutTabOpensBothPlansAndAdvanceExercises() {
        WelcomeBanner banner = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        idle();
        // Each banner starts MainActivity with its plan type as the extra; the intents are only
        // recorded, not run.
        banner.findViewById(R.id.fatburnbanr).performClick();
        Intent fatburn = shadowOf(banner).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), fatburn.getComponent().getClassName());
        assertEquals("fatburn", fatburn.getStringExtra("excercise_type"));
        banner.findViewById(R.id.flatstomach).performClick();
        assertEquals("flatstomach", shadowOf(banner).getNextStartedActivity().getStringExtra("excercise_type"));

        assertEquals(1, new DatabaseOperations(banner).CheckDBEmpty(DatabaseHelper.INAPP_TABLE));

        banner.findViewById(R.id.bdyparts_lay).performClick();
        assertEquals(AdvanceExercises.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirtyDayGridSeedsThirtyDaysAndFollowsTheProgressBroadcast() {
        MainActivity plan = openPlan("fatburn");
        List<WorkoutData> days = new DatabaseOperations(plan).getAllDaysProgress();
        // Opening a plan seeds 30 day rows. Each day's cycle counts are a JSON object mapping
        // exercise index to count; for Day 1 that is eight exercises, with 20 at index 6 and 10
        // for the rest.
        assertEquals(30, days.size());
        assertFalse(new DatabaseOperations(plan).getDayExcCycles("Day 30").isEmpty());
        assertEquals("{\"0\":10,\"1\":10,\"2\":10,\"3\":10,\"4\":10,\"5\":10,\"6\":20,\"7\":10}", new DatabaseOperations(plan).getDayExcCycles("Day 1"));
        assertEquals(30, ((RecyclerView) plan.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("0%", text(plan, R.id.percentScore));
        assertEquals("30 days left", text(plan, R.id.daysLeft));

        // Taps Day 1, then sends the day screen's progress broadcast with 100. The plan updates
        // from the broadcast alone, to 4% and 29 days left, without being reopened.
        tapTile(plan, 0);
        plan.sendBroadcast(new Intent(AppUtils.WORKOUT_BROADCAST_FILTER).putExtra(AppUtils.KEY_PROGRESS, 100.0));
        idle();
        assertEquals("4%", text(plan, R.id.percentScore));
        assertEquals("29 days left", text(plan, R.id.daysLeft));

        // every three finished days earn a rest day: three done leave 30 - 4
        for (String day : new String[]{"Day 1", "Day 2", "Day 3"}) new DatabaseOperations(plan).insertExcDayData(day, 100);
        // The rows were written directly, so the plan is reopened to rebuild its labels from the
        // database.
        plan = openPlan("fatburn");
        assertEquals("13%", text(plan, R.id.percentScore));
        assertEquals("26 days left", text(plan, R.id.daysLeft));
    }

    @Test
    public void tilesOpenTheDayOrTheRestDayAndAFinishedDayAsksToRepeat() {
        MainActivity plan = openPlan("flatstomach");
        // The tile at position 1 opens DayActivity with the name "Day 2", a zero-based day_num of
        // 1, that day's progress and the plan type.
        tapTile(plan, 1);
        Intent day = shadowOf(plan).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("Day 2", day.getStringExtra("day"));
        assertEquals(1, day.getIntExtra("day_num", -1));
        assertEquals(0f, day.getFloatExtra("progress", -1f), 0f);
        assertEquals("flatstomach", day.getStringExtra("excercise_type"));

        // Position 3 (Day 4) opens RestDayActivity instead of DayActivity; pressing back on the
        // rest screen finishes it.
        tapTile(plan, 3);
        Intent rest = shadowOf(plan).getNextStartedActivity();
        assertEquals(RestDayActivity.class.getName(), rest.getComponent().getClassName());
        ActivityController<RestDayActivity> restDay = Robolectric.buildActivity(RestDayActivity.class, rest).setup();
        restDay.get().onBackPressed();
        assertTrue(restDay.get().isFinishing());

        // Once Day 1 is finished, tapping it starts nothing and shows a repeat dialog. Yes clears
        // Day 1's progress to 0, then starts DayActivity for Day 1 with zero progress.
        new DatabaseOperations(plan).flatstomach_insertExcDayData("Day 1", 100);
        plan = openPlan("flatstomach");
        tapTile(plan, 0);
        assertNull(shadowOf(plan).getNextStartedActivity());
        Dialog repeat = ShadowDialog.getLatestDialog();
        assertTrue(repeat.isShowing());
        repeat.findViewById(R.id.btnYes).performClick();
        idle();
        assertEquals(0f, new DatabaseOperations(plan).flatstomach_getExcDayProgress("Day 1"), 0f);
        Intent again = shadowOf(plan).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("Day 1", again.getStringExtra("day"));
        assertEquals(0, again.getIntExtra("day_num", -1));
        assertEquals(0f, again.getFloatExtra("progress", -1f), 0f);
    }

    @Test
    public void trainingMenuRestartsProgressAndOpensMeals() {
        MainActivity plan = openPlan("fatburn");
        // Day 2 at 50 shows as 2% once the plan is reopened.
        new DatabaseOperations(plan).insertExcDayData("Day 2", 50);
        plan = openPlan("fatburn");
        assertEquals("2%", text(plan, R.id.percentScore));

        // The menu opens as a dialog. Its restart item sets every day's progress to 0 and
        // refreshes the label without reopening the plan.
        plan.findViewById(R.id.popupmenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.restartprogress).performClick();
        idle();
        for (WorkoutData d : new DatabaseOperations(plan).getAllDaysProgress()) assertEquals(0f, d.getProgress(), 0f);
        assertEquals("0%", text(plan, R.id.percentScore));

        plan.findViewById(R.id.popupmenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.meals_plan).performClick();
        assertEquals(MealsMainActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlanFlaggedCompleteStartsOverOnTheNextOpen() {
        // The first open seeds the day rows, so Day 5 exists to be written.
        openPlan("fatburn");
        DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
        db.insertExcDayData("Day 5", 100);
        // With "thirtydayFatBurn" true, the next open of the plan clears all progress and sets the
        // flag back to false.
        prefs().edit().putBoolean("thirtydayFatBurn", true).commit();

        MainActivity fatburn = openPlan("fatburn");
        assertEquals(0f, db.getExcDayProgress("Day 5"), 0f);
        assertEquals("0%", text(fatburn, R.id.percentScore));
        // The default is true here, so a removed key would fail the check just as a stored true
        // would.
        assertFalse(prefs().getBoolean("thirtydayFatBurn", true));
    }

    @Test
    public void mealsListsTheDaysAndBackLeaves() {
        ActivityController<MealsMainActivity> meals = Robolectric.buildActivity(MealsMainActivity.class).setup();
        idle();
        // MealsMainActivity hosts MealPlanFragment in meals_content_fragment, with one row per day
        // for 30 days.
        Fragment fragment = meals.get().getSupportFragmentManager().findFragmentById(R.id.meals_content_fragment);
        assertTrue(fragment instanceof MealPlanFragment);
        RecyclerView days = fragment.getView().findViewById(R.id.recycler);
        assertEquals(30, days.getAdapter().getItemCount());
        assertEquals("Day 1", ((TextView) days.getLayoutManager().findViewByPosition(0).findViewById(R.id.row_day)).getText().toString());
        // Back on the meals screen finishes it.
        meals.get().onBackPressed();
        assertTrue(meals.get().isFinishing());
    }
}
