/*
 * Tests the profile tab of the main screen under Robolectric, together with the two notification
 * paths. It covers the sound switch and its effect on the exercise player, the reminder sheet with
 * its Room row and repeating alarms, the language row, the link rows and cancel subscription.
 * openProfile builds the main screen, stores it in banner and returns the profile fragment's view;
 * the sheet and done helpers read banner, so they must come after it. startPlayer seeds a
 * one-exercise workout list in the default preferences before starting the player, which also
 * schedules the daily alarm.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tortavio.fatburningworkout.activities.CompletionExcActivity;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.activities.MainExcerciseActivity;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;
import com.tortavio.fatburningworkout.adapters.LanguageAdapter;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.fragments.BottomSheetReminder1;
import com.tortavio.fatburningworkout.fragments.LanguageFragment;
import com.tortavio.fatburningworkout.fragments.ProfileFragment;
import com.tortavio.fatburningworkout.receiver.NotificationReceiver;
import com.tortavio.fatburningworkout.reminder.model.Reminders;
import com.tortavio.fatburningworkout.reminder.room.AppDatabase;
import com.tortavio.fatburningworkout.reminder.util.NotifierAlarm;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/** Issue 7: the profile tab (sound, reminder, language, links, cancel subscription) and the two notifications. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Field initialisers run for each test instance, so each test reads the application and its
     * default preferences fresh.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Set by openProfile and read by the other helpers and tests to find fragments and started
     * intents.
     */
    private WelcomeBanner banner;

    /**
     * Static fields can outlive one test, so the first-reminder flag, the database singleton and
     * the billing singleton and its product are cleared before each one.
     */
    @Before
    public void resetStatics() {
        LanguageAdapter.selectedPosition = -1;
        CompletionExcActivity.firstTimeReminder = 0;
        AppDatabase.Companion.destroyInstance();
        BillingClientLifecycle.INSTANCE = null;
        BillingClientLifecycle.productID = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the main screen and taps the profile item of its bottom navigation. */
    private View openProfile() {
        // setup() creates and shows the main screen; the profile item is then tapped and the
        // looper drained so that navigation completes.
        banner = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        banner.findViewById(R.id.navigation_profile).performClick();
        idle();
        NavHostFragment host = (NavHostFragment) banner.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home_bottom_nav);
        // The nav host's primary navigation fragment is the destination now shown; its string goes
        // into the failure message.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ProfileFragment);
        return shown.requireView();
    }

    /** Taps the reminder row of the profile and returns the reminder sheet's view. */
    private View openReminderSheet(View profile) {
        profile.findViewById(R.id.rLExerciseTime).performClick();
        idle();
        // The sheet is found in the activity's fragment manager under the tag bottomSheetReminder,
        // not in the nav host.
        return banner.getSupportFragmentManager().findFragmentByTag("bottomSheetReminder").requireView();
    }

    /**
     * Confirms the sheet, drains the looper and returns the days line the profile shows, which
     * lists day names each followed by a comma.
     */
    private String doneAndRepeatText(View sheet, View profile) {
        sheet.findViewById(R.id.done_btn).performClick();
        idle();
        return ((TextView) profile.findViewById(R.id.repeat_tv)).getText().toString();
    }

    /** Starts the player on one exercise of Day 1, as the day screen does. */
    private MainExcerciseActivity startPlayer() {
        // Builds one exercise of five cycles with three frames, serialised with Gson under
        // workoutDataList, the list the player gets through preferences.
        WorkoutData burpees = new WorkoutData();
        burpees.setExcName("burpees");
        burpees.setExcDescResId(R.string.burpees_desc);
        burpees.setExcCycles(5);
        burpees.setImageIdList(new int[]{R.drawable.frame_a, R.drawable.frame_b, R.drawable.frame_c});
        prefs.edit().putString("workoutDataList", new Gson().toJson(Collections.singletonList(burpees))).commit();
        // The extras give the workout type, the day and a progress of 0.
        Intent intent = new Intent(app, MainExcerciseActivity.class)
                .putExtra("workout_type", "fatburn").putExtra("day", "Day 1").putExtra("progress", 0f);
        return Robolectric.buildActivity(MainExcerciseActivity.class, intent).setup().get();
    }

    @Test
    public void soundSwitchOffSilencesThePlayer() throws Exception {
        View profile = openProfile();
        // The click turns sound off; the value is read with a default of 1, so a missing write
        // fails.
        profile.findViewById(R.id.sound_switch).performClick();
        SharedPreferences timer = app.getSharedPreferences(app.getString(R.string.timer_fref_file_name), Context.MODE_PRIVATE);
        assertEquals(0, timer.getInt("sound", 1));

        // Waits up to 50 times 100 ms for the speech engine, because the shadow that records
        // spoken text is reached through that instance.
        for (int i = 0; i < 50 && AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app) == null; i++) Thread.sleep(100);
        TextToSpeech tts = AbsWomenApplication.getTextToSpeech((AbsWomenApplication) app);
        MainExcerciseActivity player = startPlayer();
        // Advances the main looper 12 seconds so the player's timed steps run; with sound off, its
        // sound value must be 0 and the spoken list must not contain three.
        ShadowLooper.idleMainLooper(12, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, MainExcerciseActivity.getSoundVal(player));
        assertFalse(((ShadowTextToSpeech) org.robolectric.shadow.api.Shadow.extract(tts)).getSpokenTextList().contains("three "));
    }

    @Test
    public void reminderSheetStoresTheReminderAndSchedulesWeeklyAlarms() {
        TimeZone saved = TimeZone.getDefault();
        // Fixing the zone keeps the hour of day and weekday read from each trigger stable; the old
        // default is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Phoenix")); // no DST; 21:30 here is the next day at +5:30
        try {
            View profile = openProfile();
            profile.findViewById(R.id.rLExerciseTime).performClick();
            idle();
            BottomSheetReminder1 sheet = (BottomSheetReminder1) banner.getSupportFragmentManager().findFragmentByTag("bottomSheetReminder");
            View v = sheet.requireView();
            // The time picker is the first child of the timePicker container.
            TimePicker picker = (TimePicker) ((ViewGroup) v.findViewById(R.id.timePicker)).getChildAt(0);
            picker.setHour(21);
            picker.setMinute(30);
            v.findViewById(R.id.rl_wed).performClick(); // Sun, Mon and Sat come preselected on the first sheet
            v.findViewById(R.id.done_btn).performClick();
            idle();

            assertEquals("Set Successfully", ShadowToast.getTextOfLatestToast());
            // Days appear in preset order, with the tapped day last.
            assertEquals("Sun,Mon,Sat,Wed,", ((TextView) profile.findViewById(R.id.repeat_tv)).getText().toString());
            assertTrue(((TextView) profile.findViewById(R.id.time_tv)).getText().toString().endsWith("9:30 PM"));
            assertEquals(1, AppDatabase.Companion.geAppdatabase(app).getRoomDAO().getAll().size());

            // Every scheduled alarm must target NotifierAlarm, repeat weekly and fire within the
            // next seven days at 21:30 local time; together their weekdays must be exactly Sun,
            // Mon, Wed and Sat.
            List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
            long now = Calendar.getInstance().getTimeInMillis();
            Set<Integer> days = new HashSet<>();
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
                assertEquals(NotifierAlarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
                assertEquals(7 * AlarmManager.INTERVAL_DAY, alarm.interval);
                assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + 7 * AlarmManager.INTERVAL_DAY);
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(alarm.triggerAtTime);
                assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
                assertEquals(30, at.get(Calendar.MINUTE));
                days.add(at.get(Calendar.DAY_OF_WEEK));
            }
            assertEquals(new HashSet<>(Arrays.asList(Calendar.SUNDAY, Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.SATURDAY)), days);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void laterSheetSelectsGreySundayOnFirstTap() {
        CompletionExcActivity.firstTimeReminder = 1; // a sheet was already shown in this process
        View profile = openProfile();
        View sheet = openReminderSheet(profile);
        // Without the first-sheet preset no day starts selected, so one tap on Sun selects it and
        // the line reads only Sun,.
        sheet.findViewById(R.id.rl_sun).performClick();
        assertEquals("Sun,", doneAndRepeatText(sheet, profile));
    }

    @Test
    public void storedReminderOpensWithoutPresetDaysAfterRestart() {
        // Days 2, 4 and 6 are loaded into the sheet in place of the preset. Tapping Mon removes
        // one of them, so the line reads Wed,Fri, and no preset day appears.
        Reminders stored = new Reminders();
        stored.setRemindDate(new Date());
        stored.setRepeatDaysList(Arrays.asList(2, 4, 6));
        AppDatabase.Companion.geAppdatabase(app).getRoomDAO().Insert(stored);
        View profile = openProfile();
        View sheet = openReminderSheet(profile);
        sheet.findViewById(R.id.rl_mon).performClick();
        assertEquals("Wed,Fri,", doneAndRepeatText(sheet, profile));
    }

    @Test
    public void reminderStoredWithoutDateOrDaysShowsNoDaysAndCanBeSetAgain() {
        // Update runs on an empty table first, then a reminder with no date and no days is
        // inserted; the profile must show an empty days line without failing.
        AppDatabase.Companion.geAppdatabase(app).getRoomDAO().Update(new Reminders());
        AppDatabase.Companion.geAppdatabase(app).getRoomDAO().Insert(new Reminders());
        View profile = openProfile();
        assertEquals("", ((TextView) profile.findViewById(R.id.repeat_tv)).getText().toString());
        View sheet = openReminderSheet(profile);
        // Tapping Mon on that sheet selects Monday alone.
        sheet.findViewById(R.id.rl_mon).performClick();
        assertEquals("Mon,", doneAndRepeatText(sheet, profile));
    }

    @Test
    public void oneOffReminderAtTimePastTodayGoesToNextDay() {
        View sheet = openReminderSheet(openProfile());
        sheet.findViewById(R.id.repeat_switch).performClick(); // repeat off
        // A time 90 minutes before now has already passed today, so the single alarm must fire
        // later than now and repeat daily.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -90);
        TimePicker picker = (TimePicker) ((ViewGroup) sheet.findViewById(R.id.timePicker)).getChildAt(0);
        picker.setHour(past.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(past.get(Calendar.MINUTE));
        sheet.findViewById(R.id.done_btn).performClick();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).interval);
        assertTrue(alarms.get(0).triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void reminderAlarmPostsNotificationOpeningMainScreen() {
        // Sends the reminder broadcast straight to NotifierAlarm with a Message extra, as an alarm
        // would.
        app.sendBroadcast(new Intent(app, NotifierAlarm.class).putExtra("Message", "It's Workout time, let's get started!"));
        idle();
        // The notification is posted under id 1, with the message as its text.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("It's Workout time, let's get started!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent holds a stack of intents; the last one, which opens on top, must be
        // the main screen.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(WelcomeBanner.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void dailyAlarmPostsNotificationOpeningLauncher() {
        // Starting the player schedules a repeating daily alarm aimed at NotificationReceiver, and
        // it is the first scheduled alarm.
        startPlayer();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm daily = alarms.getScheduledAlarms().get(0);
        assertEquals(NotificationReceiver.class.getName(), shadowOf(daily.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        // Firing it posts notification 100, and tapping that notification opens the start
        // activity.
        alarms.fireAlarm(daily);
        idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        assertEquals("Fat Burning Workout", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(CrossPromoMainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void languageRowPicksLanguageAndRestartsInIt() {
        View profile = openProfile();
        // The language row shows LanguageFragment in the lang_frag container of the main screen.
        profile.findViewById(R.id.rllanguage).performClick();
        idle();
        Fragment language = banner.getSupportFragmentManager().findFragmentById(R.id.lang_frag);
        assertTrue(String.valueOf(language), language instanceof LanguageFragment);
        RecyclerView list = language.requireView().findViewById(R.id.recycler_language);
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // Spanish
        // Done stores the code, finishes the main screen and starts it again; the restarted screen
        // must load Spanish resources, such as the Perfil menu title.
        language.requireView().findViewById(R.id.donelang_home).performClick();

        assertEquals("es", prefs.getString("languageToLoad", null));
        assertTrue(banner.isFinishing());
        Intent restart = shadowOf(banner).getNextStartedActivity();
        WelcomeBanner again = Robolectric.buildActivity(WelcomeBanner.class, restart).setup().get();
        assertEquals("es", again.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Perfil", ((BottomNavigationView) again.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.navigation_profile).getTitle().toString());
    }

    @Test
    public void linkRowsSendTheirIntents() {
        // A fake browser for https VIEW intents makes those intents resolve to an activity.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        View profile = openProfile();

        // Feedback sends a mail intent to one fixed address.
        profile.findViewById(R.id.rlFeedback).performClick();
        Intent mail = shadowOf(banner).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@fitness-app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        profile.findViewById(R.id.rlRateUs).performClick();
        // Rate and share start their intents only after a delay, so the looper is advanced one
        // second before the intents are read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("market://details?id=com.tortavio.fatburningworkout", shadowOf(banner).getNextStartedActivity().getDataString());

        profile.findViewById(R.id.rlShareApp).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Share starts a chooser, and the wrapped send intent is in EXTRA_INTENT.
        Intent share = shadowOf(banner).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.tortavio.fatburningworkout"));

        profile.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://fitness-app.example/p/privacy-policy.html", shadowOf(banner).getNextStartedActivity().getDataString());
        profile.findViewById(R.id.terms_n_condn).performClick();
        assertEquals("https://fitness-app.example/p/terms-and-conditions.html", shadowOf(banner).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOrRateThenLeavingWithinASecondOpensNothing() {
        // For each of the two rows, switching to the workout tab before the one-second delay ends
        // must leave no activity started.
        for (int row : new int[] {R.id.rlShareApp, R.id.rlRateUs}) {
            openProfile().findViewById(row).performClick();
            banner.findViewById(R.id.navigation_workout).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertNull(shadowOf(banner).getNextStartedActivity());
        }
    }

    @Test
    public void cancelSubscriptionSaysUnpaidOrOpensStoreSubscriptions() {
        View profile = openProfile();
        View cancel = profile.findViewById(R.id.cancel_subn);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Without the paid flag, cancel only shows a toast and starts nothing.
        cancel.performClick();
        assertEquals("You have not subscribed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(banner).getNextStartedActivity());

        prefs.edit().putBoolean("dialog_flag_custom", true).commit(); // paid: test code only
        // With dialog_flag_custom set to true, the same button opens the store's subscriptions
        // page.
        cancel.performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(banner).getNextStartedActivity().getDataString());
    }
}
