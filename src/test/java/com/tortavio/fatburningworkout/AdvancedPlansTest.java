/*
 * Drives the workout tab's advanced plans end to end under Robolectric. A plan row on
 * WelcomeBanner starts DayActivity, whose Start button shows the subscription paywall to an unpaid
 * user and opens MainExcerciseActivity for a paid one. The paid state is the default-preference
 * flag "dialog_flag_custom", which the launcher's billing start-up overwrites with the store's
 * answer, so tests either set the flag themselves or run the launcher first. After each action,
 * idle() runs the main looper so that posted work finishes before the asserts.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.evnonex.subscription.Subscription.SubIDs;
import com.evnonex.subscription.Subscription.Subscription;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.activities.DayActivity;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 9: the advanced plans from the workout tab, the paywall on their Start, the paid state and billing start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdvancedPlansTest {

    /**
     * Default shared preferences of the test application, where the paid flag is read and written.
     */
    private SharedPreferences prefs;

    @Before
    public void resetStatics() {
        // These statics outlive a single test in the same JVM, so they are cleared here so that
        // billing and the onboarding choice start fresh in every test.
        BillingClientLifecycle.INSTANCE = null;
        SubIDs.skuList = new ArrayList<>();
        Subscription.showSecondLayOnboardg = false;
        // The day screen's shine animation restarts itself forever: frames run only as the clock is moved.
        ShadowChoreographer.setPaused(true);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every task queued on the main looper, such as posted callbacks and dialog shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED; the 1000 by 10000 layout is tall enough for every
        // row to be bound, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    /** Taps the workout tab's advanced row at position; returns the screen it started, past the notification-permission prompt. */
    private Intent tapAdvancedRow(WelcomeBanner home, int position) {
        RecyclerView list = laidOut(home.findViewById(R.id.list_wrk_exercise));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bdy_partlay).performClick();
        idle();
        Intent started = null;
        // Drains the whole started-activity queue, skips the notification-permission request and
        // keeps the last other intent, so a null result means nothing else was started.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) started = next;
        }
        return started;
    }

    private static void goOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the manager knows is marked DISCONNECTED, so the app's connectivity checks
        // see no internet.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** The launcher runs first, as for every user; then the workout tab opens an advanced plan's day. */
    private DayActivity openPlanFromLauncher(int position) {
        Robolectric.buildActivity(CrossPromoMainActivity.class).setup();
        idle();
        // Whatever the launcher started is cleared, so that tapAdvancedRow only sees the intent
        // coming from the plan row.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WelcomeBanner home = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        Intent day = tapAdvancedRow(home, position);
        DayActivity activity = Robolectric.buildActivity(DayActivity.class, day).setup().get();
        idle();
        return activity;
    }

    @Test
    public void offlineUnpaidRowShowsNoInternetSheetAndOpensNothing() {
        WelcomeBanner home = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        goOffline(home);
        // An offline, unpaid user tapping a plan gets the no-internet sheet and no screen is
        // started.
        assertNull(tapAdvancedRow(home, 2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.close_button).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void advancedRowOpensThatPlansDayWithItsExercisesAndCycles() {
        WelcomeBanner home = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        idle();
        RecyclerView list = laidOut(home.findViewById(R.id.list_wrk_exercise));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_tv)).getText().toString());
        }
        // Rows in adapter order; position 2, used below, is "Reduce Back Fat".
        assertEquals(Arrays.asList("Burn Belly Fat", "Thigh Fat Burn", "Reduce Back Fat", "Lose Chest Fat", "Lose Neck Fat"), names);
        Intent day = tapAdvancedRow(home, 2);
        assertEquals(DayActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("advanced", day.getStringExtra("excercise_type"));
        // For position 2 the intent carries day_num 3.
        assertEquals(3, day.getIntExtra("day_num", 0));
        assertEquals("Reduce Back Fat", day.getStringExtra("name"));

        DayActivity activity = Robolectric.buildActivity(DayActivity.class, day).setup().get();
        idle();
        RecyclerView exercises = laidOut(activity.findViewById(R.id.recyclerAllDaysList));
        String[] backfat = activity.getResources().getStringArray(R.array.backfat);
        // The expected rows come from the backfat name array and the backfat_cycles3 count array;
        // a count of 12, for example, shows as "x12" under the lower-cased name.
        int[] cycles = activity.getResources().getIntArray(R.array.backfat_cycles3);
        assertEquals(backfat.length, exercises.getAdapter().getItemCount());
        View second = exercises.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(backfat[1].toLowerCase(), ((TextView) second.findViewById(R.id.exerciseName)).getText().toString());
        assertEquals("x" + cycles[1], ((TextView) second.findViewById(R.id.rotation)).getText().toString());
    }

    @Test
    public void unpaidStartShowsPaywallWhosePlansEachBuyTheirProductAndStayUnpaid() {
        DayActivity activity = openPlanFromLauncher(0);
        activity.findViewById(R.id.buttonTwo).performClick();
        idle();
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        // All three plan buttons are tapped in turn on the same paywall, each of which should
        // start a purchase for its own product.
        int[] plans = {R.id.subscription_plan_month, R.id.subscription_plan_yearly, R.id.subscription_plan_weekly};
        for (int plan : plans) {
            paywall.findViewById(plan).performClick();
            idle();
        }
        // Each choice reached its own product ("Product details not found" otherwise) and the store answered unpaid.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isShowing());
        // The default of true makes this assert fail if the key is absent, so it shows that the
        // launcher really stored unpaid.
        assertFalse(prefs.getBoolean("dialog_flag_custom", true));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The toolbar control closes the paywall.
        paywall.findViewById(R.id.toolbar_sub).performClick();
        idle();
        assertFalse(paywall.isShowing());
    }

    @Test
    public void paidOpensPlanOfflineAndStartOpensPlayerWithNoPaywallNorAd() {
        // The paid flag is set before the tab opens, and going offline must not stop a paid user
        // from reaching the plan.
        prefs.edit().putBoolean("dialog_flag_custom", true).commit();
        WelcomeBanner home = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        goOffline(home);
        Intent day = tapAdvancedRow(home, 4);
        DayActivity activity = Robolectric.buildActivity(DayActivity.class, day).setup().get();
        idle();
        activity.findViewById(R.id.buttonTwo).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainExcerciseActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("advanced", player.getStringExtra("workout_type"));
        assertNull(ShadowDialog.getLatestDialog());
        // DayActivity finishes itself once it has started the player.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherAsksStoreForPurchasesAndStoresUnpaid() {
        // The flag starts as true, so reading false afterwards shows that the launcher replaced it
        // with the store's unpaid answer.
        prefs.edit().putBoolean("dialog_flag_custom", true).commit();
        Robolectric.buildActivity(CrossPromoMainActivity.class).setup();
        idle();
        assertFalse(prefs.getBoolean("dialog_flag_custom", true));
    }
}
