/*
 * Covers cross-promotion under Robolectric. CrossPromoMainActivity downloads the promo app list
 * from a local HTTP server whose address comes from the "promo.server" system property and caches
 * it in the "user" preferences. The home grid and the rest-screen grid are built from that cached
 * list, push messages become notifications whose intent opens the launcher's promo dialog, and the
 * package-added broadcast clears the remembered promoted package. The last tests check the
 * language screen's native-ad fallback and an app open ad request made when no manager exists.
 * tearDown clears the property and stops the server, because both would otherwise leak into later
 * tests.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.FormError;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.crosspromotion.AppsList;
import com.tortavio.fatburningworkout.fcm.MyFirebaseMessagingService;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.AdmobAds;
import com.tortavio.fatburningworkout.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import promoserver.PromoServer;

/** Issue 10: promo list download, home and rest-screen grids, promo push, install receiver. */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
    /**
     * The cached list includes this app's own package, which the grids leave out, so three entries
     * give two rows.
     */
    private static final String CACHED_APPS =
            "[{\"app_name\":\"Fat Burning Workout\",\"app_package\":\"com.tortavio.fatburningworkout\",\"icon_url\":null},"
                    + "{\"app_name\":\"Yoga Daily\",\"app_package\":\"com.example.yogadaily\",\"icon_url\":null},"
                    + "{\"app_name\":\"Step Counter\",\"app_package\":\"com.example.stepcounter\",\"icon_url\":null}]";
    private Application app;
    private SharedPreferences prefs;
    /**
     * The "user" preferences file holds the cached app lists and the two version counters.
     */
    private SharedPreferences user;
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        user = app.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A returning user: terms accepted and a language chosen on an earlier run.
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("languageOnce", false).commit();
    }

    @After
    public void tearDown() {
        // The system property is global to the JVM, so leaving it set would point later tests at a
        // server that has already stopped.
        System.clearProperty("promo.server");
        if (server != null) server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CrossPromoMainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent starts it
        // like a plain launch.
        CrossPromoMainActivity activity = Robolectric.buildActivity(CrossPromoMainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void launchReplacesOutdatedListFromServer() throws Exception {
        // Port 0 lets the system choose a free port, and the server answers from the stub files
        // under stubs/promo-server.
        server = PromoServer.start(0, "stubs/promo-server");
        System.setProperty("promo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // cached list of version 2, while the version call of an earlier launch reported 3
        user.edit().putString("json_string_appsList", "[]").putString("json_string", "[]")
                .putInt("server_version_health", 2).putInt("fbhealthwVersion", 3).commit();

        CrossPromoMainActivity activity = launch(null);
        // The download finishes on another thread, so this polls up to 200 times at 50 ms each (10
        // s), idling the main looper so the posted save can run, and stops once version 3 has been
        // stored.
        for (int i = 0; i < 200 && user.getInt("server_version_health", 0) != 3; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(3, user.getInt("server_version_health", 0));
        assertEquals(3, user.getInt("fbhealthwVersion", 0));
        AppsList[] apps = new Gson().fromJson(user.getString("json_string_appsList", ""), AppsList[].class);
        assertEquals(4, apps.length);
        AppsList[] dialogApps = new Gson().fromJson(user.getString("json_string", ""), AppsList[].class);
        assertEquals(2, dialogApps.length); // this app is left out of the exit list
        assertEquals("com.example.yogadaily", dialogApps[0].getAppPackage());
        // the header is redrawn from the download on the main thread: full height with no grid
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, activity.findViewById(R.id.collapsingLayout).getLayoutParams().height);
    }

    @Test
    public void serverErrorKeepsCachedVersionAndLaunchRuns() throws Exception {
        AtomicInteger answered = new AtomicInteger();
        // A server that answers every path with status 500 and no body (length -1) and counts how
        // many requests it has answered.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            answered.incrementAndGet();
        });
        server.start();
        System.setProperty("promo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        user.edit().putInt("fbhealthwVersion", 3).commit();

        CrossPromoMainActivity activity = launch(null);
        // both calls (version and list) answered, then time for their callbacks to be posted
        for (int i = 0; i < 240 && answered.get() < 2; i++) {
            Thread.sleep(50);
            idle();
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2, answered.get());
        // The failed download leaves the stored latest version at 3.
        assertEquals(3, user.getInt("fbhealthwVersion", 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void consentUpdateErrorAfterCachedConsentRunsFlowOnce() throws Exception {
        prefs.edit().putBoolean("termsncondonce", true).commit(); // first run: the flow opens the terms
        CrossPromoMainActivity activity = launch(null);
        // the update fails (e.g. offline) after cached consent already started the flow
        Method onError = CrossPromoMainActivity.class.getDeclaredMethod("handleConsentUpdateError", FormError.class);
        onError.setAccessible(true);
        onError.invoke(activity, new FormError(2, "offline"));
        idle();
        int terms = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.termstext) != null) terms++;
        }
        assertEquals(1, terms);
    }

    @Test
    public void homeGridShowsCachedAppsButThisOneAndTapOpensStore() {
        // Unlike the first test, both counters are equal, so the cached list is treated as
        // current.
        user.edit().putString("json_string_appsList", CACHED_APPS)
                .putInt("server_version_health", 3).putInt("fbhealthwVersion", 3).commit();
        // The string "1" is the setting that makes the home grid show.
        prefs.edit().putString("crosspromotion_home", "1").commit();

        CrossPromoMainActivity activity = launch(null);
        RecyclerView grid = activity.findViewById(R.id.recycler_view_crosspromtion);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Three columns per row, and two items because this app's own package is left out.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());

        OnboardingTest.tapRow(grid, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Row 0 is the first cached app other than this one, so the store link names yogadaily.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.yogadaily", store.getDataString());
    }

    @Test
    public void restScreenGridOpensStoreOnlineAndWarnsOffline() {
        user.edit().putString("json_string_appsList", CACHED_APPS).commit();
        // A two-exercise workout is saved as JSON under workoutDataList so that the player has
        // data to show; "crosspromotion_skip_page" set to "1" turns on the rest-screen grid.
        WorkoutData exercise = new WorkoutData();
        exercise.setDay("Day 1");
        exercise.setExcName("burpees");
        exercise.setExcDescResId(R.string.burpees_desc);
        exercise.setExcCycles(10);
        exercise.setImageIdList(new int[] {R.drawable.splash, R.drawable.splash});
        prefs.edit().putString("crosspromotion_skip_page", "1")
                .putString("workoutDataList", new Gson().toJson(Arrays.asList(exercise, exercise))).commit();
        Intent start = new Intent(app, MainExcerciseActivity.class)
                .putExtra("workout_type", "fatburn").putExtra("day", "Day 1").putExtra("progress", 0f);

        MainExcerciseActivity activity = Robolectric.buildActivity(MainExcerciseActivity.class, start).setup().get();
        MainExcerciseActivity.getRestScreen(activity).setVisibility(View.VISIBLE); // as between two exercises
        idle();
        RecyclerView grid = activity.findViewById(R.id.restScreen).findViewById(R.id.recycler_view_crosspromtion);
        assertEquals(2, grid.getAdapter().getItemCount());

        OnboardingTest.tapRow(grid, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stepcounter", store.getDataString());

        // With the default network inactive, the grid's connection check fails, and the loop below
        // drains earlier intents so that the later null shows the tap started nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        OnboardingTest.tapRow(grid, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoPushOpensLauncherWithBannerThatOpensStore() {
        // The bundle mimics a push: the app's own package and banner keys plus the
        // gcm.notification title and body keys, handed to the service through startCommand.
        Bundle message = new Bundle();
        message.putString(AppUtils.APP_PACKAGE_NAME, "com.example.yogadaily");
        message.putString(AppUtils.APP_BANNER_URL, "https://promo-server.example/banner.png");
        message.putString("gcm.notification.title", "Yoga Daily");
        message.putString("gcm.notification.body", "Try our yoga app");
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtras(message))
                .create().startCommand(0, 1);

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The notification's content PendingIntent is expected to open the launcher with the promo
        // extras.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CrossPromoMainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(shadowOf(notification.contentIntent).isImmutable()); // required from Android 12 on

        CrossPromoMainActivity activity = launch(open);
        Dialog promo = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.layoutContainer_dialog) != null) promo = dialog;
        }
        assertTrue(promo.isShowing());
        // Drains earlier intents so that the next one read is the one started by the banner tap.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        promo.findViewById(R.id.image).performClick();
        // The banner opens a market link, unlike the https store link the grids use, and the
        // package is remembered for the install receiver.
        assertEquals("market://details?id=com.example.yogadaily", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("com.example.yogadaily", app.getSharedPreferences(AppUtils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE)
                .getString("appPackageNameFromFCM", null));
    }

    @Test
    public void secondPushBeforeFirstIsTappedOpensItsOwnPromo() {
        // Two pushes are posted back to back; the notification read at index 0 must carry the
        // second package, not the first.
        for (String pkg : new String[] {"com.example.pilates", "com.example.dietplanner"}) {
            Bundle message = new Bundle();
            message.putString(AppUtils.APP_PACKAGE_NAME, pkg);
            message.putString("gcm.notification.title", pkg);
            Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtras(message)).create().startCommand(0, 1);
        }
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.example.dietplanner", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(AppUtils.APP_PACKAGE_NAME));
    }

    @Test
    public void dataOnlyPromoPushStillPostsItsPromo() {
        // Only data keys are sent, with no gcm.notification title or body.
        Bundle message = new Bundle();
        message.putString(AppUtils.APP_PACKAGE_NAME, "com.example.yogadaily");
        message.putString(AppUtils.APP_BANNER_URL, "https://promo-server.example/banner.png");
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtras(message)).create().startCommand(0, 1);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.example.yogadaily", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(AppUtils.APP_PACKAGE_NAME));
    }

    @Test
    public void installOfPromotedAppIsLoggedAndForgotten() {
        SharedPreferences fcm = app.getSharedPreferences(AppUtils.FCM_CROSS_PROMO_PREF, Context.MODE_PRIVATE);
        fcm.edit().putString("appPackageNameFromFCM", "com.example.yogadaily").commit();
        // The launch is needed here, because the test relies on the launcher for the receiver that
        // handles the install broadcast.
        launch(null);

        // The package-added broadcast names the remembered package, and afterwards the test
        // expects the remembered package to be cleared and an analytics log line that mentions
        // both "installed" and the package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.yogadaily")));
        idle();
        assertNull(fcm.getString("appPackageNameFromFCM", null));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.contains("installed") && item.msg.contains("com.example.yogadaily");
        }
        assertTrue(logged);
    }

    // Issue 27: the language screen's native ads (original, backup) when the loads fail.

    @Test
    public void loadedBackupAdShowsWhenTheOriginalFailsAndStaysWhenTheBackupFails() throws Exception {
        // Both ad loaders share one container, so a child count of 1 shows that an ad replaces the
        // previous one instead of stacking on it.
        LinearLayout container = new LinearLayout(app);
        AdmobAds original = new AdmobAds(app, container, "original-unit", null);
        AdmobAds backup = new AdmobAds(app, container, "backup-unit", null);
        // The private backup field is set by reflection, which plants a loaded ad without any
        // network request.
        Field backupAd = AdmobAds.class.getDeclaredField("adBackUpLoaded");
        backupAd.setAccessible(true);
        // a backup ad loaded earlier, while the original had not failed yet
        backupAd.set(backup, nativeAd("Yoga Daily"));
        try {
            // The original load fails here, so the planted backup ad is the one shown; a later
            // failure of the backup itself must leave that same ad in place.
            original.refreshAd_Lang(5, "original");
            idle();
            assertEquals(1, container.getChildCount());
            assertEquals("Yoga Daily", ((TextView) container.findViewById(R.id.popup_appinstall_headline)).getText().toString());

            backup.refreshAd_Lang(5, "backup");
            idle();
            assertEquals(1, container.getChildCount());
            assertEquals("Yoga Daily", ((TextView) container.findViewById(R.id.popup_appinstall_headline)).getText().toString());
        } finally {
            // Runs in finally so that the planted ad and the static callback cannot leak into
            // other tests.
            backupAd.set(backup, null);
            AdmobAds.nativeAdCallBack = null;
        }
    }

    /** Issue 27: with no app open ad manager (made only when consent and the resume setting allow it at start), the caller is released at once. */
    @Test
    public void appOpenAdRequestWithoutManagerReleasesCallerAtOnce() {
        // A one-element array lets the lambda record that the caller was released.
        boolean[] released = new boolean[1];
        new AbsWomenApplication().showAdIfAvailable(Robolectric.buildActivity(Activity.class).get(), () -> released[0] = true);
        assertTrue(released[0]);
    }

    private static NativeAd nativeAd(String headline) {
        // A minimal ad for the view holder: a headline, an empty body, "Install" as the call to
        // action, no icon so the icon slot collapses, and media content backed by a plain video
        // controller.
        VideoController video = new VideoController();
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return ""; }
            public String getCallToAction() { return "Install"; }
            public Image getIcon() { return null; }
            public MediaContent getMediaContent() { return () -> video; }
            public void setOnPaidEventListener(OnPaidEventListener listener) { }
            public void destroy() { }
        };
    }
}
