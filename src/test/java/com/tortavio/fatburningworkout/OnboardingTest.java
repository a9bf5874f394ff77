/*
 * Drives the onboarding flow of the start activity under Robolectric: application start-up, the
 * copying of remote-config defaults into the default preferences, the terms dialog, the loading-ad
 * dialog, the language picker, the start button, the guard against a second launch and the exit
 * dialog. Shared helpers launch the activity and drain the main looper, because much of the flow
 * runs from posted tasks. Tests read results from preferences, shown dialogs, toasts and started
 * intents. The flags termsncondonce and languageOnce mark the first-run steps and turn false once
 * those steps are done.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;
import com.tortavio.fatburningworkout.adapters.LanguageAdapter;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/** Issue 3: app start, remote-config sync, terms, splash-ad step, language picker, home, exit. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private Application app;
    private SharedPreferences prefs;

    /**
     * Static state in the adapter and the application can outlive one test, so it is reset here
     * before each launch.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        LanguageAdapter.selectedPosition = -1;
        AbsWomenApplication.isHomeClicked = false;
    }

    /**
     * Runs every task queued on the main looper, so dialogs, clicks and broadcast handlers posted
     * there take effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs all of setup() and then drains the looper, so work posted during start-up has already
     * run when the activity is returned.
     */
    private CrossPromoMainActivity launch() {
        CrossPromoMainActivity activity = Robolectric.buildActivity(CrossPromoMainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** A returning user: terms accepted and a language chosen on an earlier run. */
    private void returningUser() {
        // Both flags are false after those steps, as the terms and language tests assert, so a
        // launch goes straight past them.
        prefs.edit().putBoolean("termsncondonce", false).putBoolean("languageOnce", false).commit();
    }

    /**
     * Sends a down event, then an up event 20 ms later, at the centre of the row in list
     * coordinates, and then drains the looper. The row must already be laid out, or
     * findViewByPosition gives null and the first read fails.
     */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void appStartWatchesHomeKeyAndBuildsSpeechEngine() throws Exception {
        AbsWomenApplication application = (AbsWomenApplication) app;
        assertSame(application, AbsWomenApplication.getInstance());
        assertNotNull(AbsWomenApplication.sharedPref);

        // A close-system-dialogs broadcast whose reason is homekey is what sets the home flag.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertTrue(AbsWomenApplication.isHomeClicked);

        // The engine may not exist yet, so this polls up to 100 times at 50 ms, about 5 seconds,
        // before the final check.
        for (int i = 0; i < 100 && AbsWomenApplication.getTextToSpeech(application) == null; i++) Thread.sleep(50);
        assertNotNull(AbsWomenApplication.getTextToSpeech(application));
    }

    @Test
    public void remoteConfigDefaultsAreCopiedIntoPreferences() throws Exception {
        launch();
        Map<String, String> defaults = new HashMap<>();
        // Collects key and value pairs from the defaults XML. Text inside a key element becomes
        // the current key, and text inside the following value element is stored under it. So a
        // key element holding inter_splash followed by a value element holding 1 maps inter_splash
        // to 1. Whitespace between elements is ignored, because tag is then null or another
        // element's name.
        try (XmlResourceParser xml = app.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null, key = null;
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG) tag = xml.getName();
                else if (e == XmlPullParser.END_TAG) tag = null;
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (e == XmlPullParser.TEXT && "value".equals(tag)) defaults.put(key, xml.getText());
            }
        }
        // Every default must be in the preferences as the same string; the key serves as the
        // assertion message.
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            assertEquals(entry.getKey(), entry.getValue(), prefs.getString(entry.getKey(), null));
        }
        // No preference may hold an empty string, whatever its source.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            assertFalse(entry.getKey() + " copied empty", "".equals(entry.getValue()));
        }
        // Throws NumberFormatException, which fails the test, unless loadingad holds an integer; a
        // missing value fails as well.
        Integer.parseInt(prefs.getString("loadingad", null));
        assertEquals("1", prefs.getString("inter_splash", null));
        assertEquals("1", prefs.getString("subscription_mode", null));
    }

    @Test
    public void termsLinksOpenBrowserStartAcceptsAndLaterRunSkipsThem() throws Exception {
        // Registers a fake browser for https VIEW intents, so those intents resolve to an activity
        // in the test package manager.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);

        CrossPromoMainActivity activity = launch();
        Dialog terms = ShadowDialog.getLatestDialog();
        TextView text = terms.findViewById(R.id.termstext);
        // The terms text must carry exactly two clickable spans, and each click must start an
        // https VIEW intent.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertTrue(sent.getDataString(), sent.getDataString().startsWith("https://"));
        }

        // Accepting closes the dialog and stores termsncondonce as false; because the read
        // defaults to true, a missing key fails.
        terms.findViewById(R.id.startbutton).performClick();
        idle();
        assertFalse(terms.isShowing());
        assertFalse(prefs.getBoolean("termsncondonce", true));

        // Clears the recorded dialogs, so the second launch's latest dialog, if there is one, is
        // checked on its own.
        ShadowDialog.reset();
        launch();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.startbutton) == null);
    }

    @Test
    public void unfilledSplashAdsMoveOnToLanguageStepAndCloseLoadingDialog() {
        CrossPromoMainActivity activity = launch();
        Dialog loading = null;
        // The loading dialog is found by its textloading view among all shown dialogs; if none
        // matches, loading stays null and the next line fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.textloading) != null) loading = dialog;
        }
        assertTrue(loading.isShowing());
        assertEquals("Loading ad", ((TextView) loading.findViewById(R.id.textloading)).getText().toString());

        // The latest dialog here is the terms dialog. Accepting it ends the splash-ad step,
        // closing the loading dialog and showing the language layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.startbutton).performClick();
        idle();
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.langLay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_loading_layout).getVisibility());
    }

    @Test
    public void languagePickerStoresChosenCodeAndLaterScreensUseIt() {
        CrossPromoMainActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.startbutton).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_language);
        // The list has one row per entry of the languagenames array.
        assertEquals(app.getResources().getStringArray(R.array.languagenames).length, list.getAdapter().getItemCount());

        // Pressing Done with no row chosen only shows the toast and leaves languageOnce unset or
        // true.
        activity.findViewById(R.id.donelang).performClick();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Please select language", ((TextView) toast.getView().findViewById(R.id.textViewToast)).getText().toString());
        assertTrue(prefs.getBoolean("languageOnce", true));

        // Picking a row stores its language code at once, before Done is pressed.
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // Spanish
        assertEquals("es", prefs.getString("languageToLoad", null));
        activity.findViewById(R.id.donelang).performClick();
        assertFalse(prefs.getBoolean("languageOnce", true));
        assertTrue(activity.findViewById(R.id.langLay).getVisibility() != View.VISIBLE);

        // The WelcomeBanner built from the started intent must come up with the stored language
        // applied.
        activity.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        WelcomeBanner banner = Robolectric.buildActivity(WelcomeBanner.class, next).setup().get();
        assertEquals("es", banner.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void startOpensMainScreenAndSecondLaunchOverTaskFinishes() {
        returningUser();
        CrossPromoMainActivity activity = launch();
        activity.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeBanner.class.getName(), next.getComponent().getClassName());

        // A second instance that is not the task root must be finishing once create has run.
        ActivityController<CrossPromoMainActivity> second = Robolectric.buildActivity(CrossPromoMainActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void exitDialogListsCachedAppsAndRowOpensStore() {
        returningUser();
        // A cached cross-promotion list of two apps with no icons, stored in the user preferences
        // file before launch.
        app.getSharedPreferences("user", 0).edit().putString("json_string",
                "[{\"app_name\":\"Yoga Daily\",\"app_package\":\"com.example.yogadaily\",\"icon_url\":null},"
                        + "{\"app_name\":\"Step Counter\",\"app_package\":\"com.example.stepcounter\",\"icon_url\":null}]").commit();
        CrossPromoMainActivity activity = launch();
        // Written after launch, because launching copies remote-config defaults into these same
        // preferences.
        prefs.edit().putString("crosspromotion_exit", "1").commit(); // the value the remote config delivered

        // With that flag set, back shows the exit dialog, which lists the cached apps in their
        // stored order.
        activity.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        RecyclerView list = exit.findViewById(R.id.recyclerAdd);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Step Counter", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv1)).getText().toString());

        // A touch on the second row opens that app's store page, built from its app_package.
        tapRow(list, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.stepcounter", store.getDataString());
    }
}
