/*
 * Groups app-wide helpers: ad revenue reporting to Firebase Analytics through
 * AbsWomenApplication's static analytics and preferences, full-screen window setup, a network
 * check, writers for the default SharedPreferences, and a daily notification alarm.
 * Paid_Ad_Impression logs each paid event as it arrives. Daily_Ads_Revenue adds each event to a
 * stored "TroasCache" total and logs it once the total reaches 0.01. The constructor's context is
 * used only by isConnectedToInternet and setAlarm; the save methods take their own context.
 */
package com.tortavio.fatburningworkout.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortavio.fatburningworkout.receiver.NotificationReceiver;

import java.util.Calendar;

public class CommonUtils {
    private Context context;
    private Calendar calendar = Calendar.getInstance();

    /**
     * Assigned in setAlarm each time it runs.
     */
    private AlarmManager alarmManager;

    public CommonUtils(Context context) {
        this.context = context;
    }

    /**
     * Called only from Daily_Ads_Revenue with the accumulated total; the currency is always
     * reported as USD.
     */
    private void LogTroasFirebaseAdRevenueEvent(float Troas) {
        Bundle bundele = new Bundle();
        bundele.putDouble(FirebaseAnalytics.Param.VALUE, Troas);
        bundele.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseLogEvents("Daily_Ads_Revenue", bundele);
        Log.e("revenue", "LogTroasFirebaseAdRevenueEvent Daily_Ads_Revenue :" + bundele);
    }

    private void firebaseLogEvents(String logEvents, Bundle bundleevent) {
        // AbsWomenApplication.mFirebaseAnalytics must already be set before any revenue method
        // runs.
        AbsWomenApplication.mFirebaseAnalytics.logEvent(logEvents, bundleevent);
    }

    /**
     * Example: a 4000-micro event adds 0.004 to a cache of 0, and 0.004 < 0.01 is stored; a next
     * event of 7000 micros makes 0.011, which is logged, and the cache is reset to 0.
     */
    public void Daily_Ads_Revenue(AdValue adValue) {

        SharedPreferences.Editor editor = AbsWomenApplication.sharedPref.edit();
        // Dividing by the double 1000000d keeps the fraction; with integer division, 4000 micros
        // would become 0.
        double currentImpressionRevenue = (adValue.getValueMicros() / 1000000d);
        float currentTroasCache = (float) (AbsWomenApplication.sharedPref.getFloat("TroasCache", (float) (0.0)) + currentImpressionRevenue);
        Log.e("revenue", "currentImpressionRevenue :" + currentImpressionRevenue);
        Log.e("revenue", "currentTroasCache :" + currentTroasCache);
        if (currentTroasCache >= 0.01) {
            LogTroasFirebaseAdRevenueEvent(currentTroasCache);
            editor.putFloat("TroasCache", 0);
            // commit writes synchronously, so the next paid event reads the updated cache.
            editor.commit();
        } else {
            editor.putFloat("TroasCache", (float) (currentTroasCache));
            editor.commit();
        }
    }

    /**
     * Logs every paid event without a threshold, with the ad's own currency code, its precision
     * type as a string and a fixed network label.
     */
    public void Paid_Ad_Impression(AdValue adValue, String adUnitid) {
        Bundle bundele = new Bundle();
        double revenue = (adValue.getValueMicros() / 1000000d);
        bundele.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
        Log.e("TAG", "Paid_Ad_Impression revenue: " + revenue);
        bundele.putString(FirebaseAnalytics.Param.CURRENCY, adValue.getCurrencyCode());
        bundele.putString("precision", String.valueOf(adValue.getPrecisionType()));
        bundele.putString("adunitid", adUnitid);
        bundele.putString("network", "Admob");
        firebaseLogEvents("paid_ad_impression", bundele);
    }

    /**
     * Stretches the window to full size, then hides the status and navigation bars; API 30 and up
     * uses WindowInsetsController with bars shown briefly on swipe, while older versions use
     * system UI flags with sticky immersive mode.
     */
    public void hidesystemBars(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().setDecorFitsSystemWindows(false);
            // The insets controller can be null, so hiding is skipped in that case, but the
            // transparent status bar and decor setting above still apply.
            if (activity.getWindow().getInsetsController() != null) {
                activity.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                activity.getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bar areas on older
            // versions.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            activity.getWindow().getDecorView().setSystemUiVisibility(
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Returns true as soon as any reported network is CONNECTED; a null manager, a null array or
     * any exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null)
                    for (int i = 0; i < info.length; i++)
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Save a boolean value to Shared preferences
     */
    public void saveBoolean(String key, boolean value, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sharedPreferences.edit();
        spe.putBoolean(key, value);
        // apply writes asynchronously, unlike the synchronous commit in Daily_Ads_Revenue.
        spe.apply();
    }

    public void saveInt(String key, Integer value, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sharedPreferences.edit();
        // A null Integer fails on unboxing here with a NullPointerException.
        spe.putInt(key, value);
        spe.apply();
    }

    public void saveString(String key, String value, Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sharedPreferences.edit();
        spe.putString(key, value);
        spe.apply();
    }

    public void settingWindowFeature(AppCompatActivity appCompatActivity) {

        // Android requires requestWindowFeature before the activity's content is set, so this must
        // run before setContentView.
        appCompatActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appCompatActivity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Schedules one repeating daily broadcast to NotificationReceiver at hour:minute today, or
     * tomorrow when that time has already passed, so it does not fire right away.
     */
    public void setAlarm(int hour, int minute, int second) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Example: at 21:00 a request for 20:00 builds today 20:00, which is not after now, so it
        // moves to tomorrow 20:00; an exactly equal time also counts as passed.
        if (!calendar.after(Calendar.getInstance())) calendar.add(Calendar.DAY_OF_YEAR, 1);
        Intent receiverIntent = new Intent(context, NotificationReceiver.class);
        receiverIntent.getIntExtra("RequestCode", 100);
        // Request code 100 with FLAG_UPDATE_CURRENT; cancelling this matching PendingIntent first
        // removes an alarm set by an earlier call, so only one stays scheduled. FLAG_IMMUTABLE is
        // required on recent Android versions.
        PendingIntent intent = PendingIntent.getBroadcast(context, 100, receiverIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(intent);

        Intent intentReceive = new Intent(context.getApplicationContext(), NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.
                getBroadcast(context.getApplicationContext(), 100, intentReceive, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device, repeating every INTERVAL_DAY
            // from the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

}
