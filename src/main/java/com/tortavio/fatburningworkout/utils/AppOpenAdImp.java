/*
 * Loads one app open ad through the Google Mobile Ads SDK, keeps it in a field for up to 4 hours,
 * and shows it over the current activity when the process comes back to the foreground after
 * AbsWomenApplication.isHomeClicked was set. The activity callbacks keep currentActivity pointing
 * at the last started or resumed activity, and the ad and its loading dialog attach to that
 * activity. showAdIfAvailable either shows the cached ad behind a full-screen loading dialog or
 * calls fetchAd. When the ad is dismissed or fails to show, the reference is cleared and a new
 * load starts at once. Paid events on each loaded ad are passed to CommonUtils for revenue
 * logging.
 */
package com.tortavio.fatburningworkout.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tortavio.fatburningworkout.R;

import java.util.Date;

/** Loads and shows app open ads. */
public class AppOpenAdImp implements
        LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Incremented on each onActivityStarted and used only in that log message.
     */
    int count = 0;
    /**
     * Static, so it is shared by every instance; it is set true in onAdShowedFullScreenContent and
     * false on dismissal, and it blocks a second show while an ad is on screen.
     */
    public static boolean isShowingAd = false;
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Holds the loaded ad; it is null before the first load and again after the ad is dismissed or
     * fails to show.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private CommonUtils commonMethods;
    private AbsWomenApplication myApplication;
    private static final String AD_UNIT_ID = "<APP_OPEN_AD_UNIT_ID>";
    private Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable compares the current time
     * against it.
     */
    private long loadTime = 0;

    /**
     * The loading dialog from showLoadingAdDialog; the ad callbacks and onStop dismiss it, and
     * each new call replaces the reference.
     */
    Dialog dialog;

    /**
     * With nothing loaded yet, the closing showAdIfAvailable call takes its else branch and starts
     * the first load through fetchAd.
     */
    public AppOpenAdImp(AbsWomenApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        commonMethods = new CommonUtils(currentActivity);
        showAdIfAvailable();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: numHours 4 gives a limit of 14,400,000 ms, so an ad loaded 3 h 59 min ago counts as
     * fresh and one loaded 4 h ago does not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Returns early while a fresh ad is cached; otherwise it starts a load whose callback stores
     * the ad and its load time.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "onAdLoaded");
                        AppOpenAdImp.this.appOpenAd = ad;
                        // The time is set together with the ad, because isAdAvailable needs both a
                        // non-null ad and a recent loadTime.
                        AppOpenAdImp.this.loadTime = (new Date()).getTime();

                        //////////Admob paid event start
                        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                // Each paid event is logged as a single impression and also added
                                // to the running revenue total kept in preferences.
                                commonMethods.Paid_Ad_Impression(adValue, AD_UNIT_ID);
                                commonMethods.Daily_Ads_Revenue(adValue);
                            }
                        });
                        //////////Admob paid event end
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only logged; appOpenAd stays null, so the next showAdIfAvailable call
                        // starts a new load.
                        Log.d(LOG_TAG, "onAdFailedToLoad");
                    }

                };
        Log.d(LOG_TAG, "ad request load");
        AdRequest request = getAdRequest();
        // The load uses the application context, so it does not depend on any activity being
        // alive.
        com.google.android.gms.ads.appopen.AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public boolean isAdAvailable() {
        // An expired ad is not cleared here; it stays in the field until fetchAd loads a
        // replacement.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d(LOG_TAG, "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(LOG_TAG, "onActivityDestroyed");
        // Destroying any activity clears the reference; the next onActivityStarted or
        // onActivityResumed sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(LOG_TAG, "onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(LOG_TAG, "onActivityResumed");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(LOG_TAG, "onActivityStarted " + count++);

        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

        Log.d(LOG_TAG, "onActivityStopped");

    }


    /**
     * LifecycleObserver method that shows the app open ad when the app returns to the
     * foreground after the home button was pressed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The ad shows only on a foreground return after a home press, and the flag is reset so
        // later returns don't show one unless it is set again.
        if (AbsWomenApplication.isHomeClicked) {
            showAdIfAvailable();
            AbsWomenApplication.isHomeClicked = false;
        }
        Log.d(LOG_TAG, "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // The whole process going to the background closes the loading dialog, so it is not still
        // on screen when the app returns.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Shows the ad if one isn't already showing, otherwise loads a new one.
     */
    public void showAdIfAvailable() {
        Log.d(LOG_TAG, "showAdIfAvailable");
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            // The dialog appears first and sits under the ad until one of the callbacks below
            // dismisses it.
            showLoadingAdDialog();
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdImp.this.appOpenAd = null;
                            // Clearing the flag and loading again leaves a fresh ad ready for the
                            // next foreground return.
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The failed ad is dropped and a new one requested, as on dismissal.
                            AppOpenAdImp.this.appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set here, once the ad is actually on screen, and not at
                            // the show() call.
                            isShowingAd = true;
                        }
                    };

            // The callback is attached before show() so that the dismissal and failure events
            // reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }

    }

    /**
     * Builds a full-screen dialog on currentActivity with a transparent window background and the
     * loadingb_ad layout; because it is cancelable, the back key can close it before the ad does.
     */
    public void showLoadingAdDialog() {
        Log.d(LOG_TAG, "showLoadingAdDialog");

        dialog = new Dialog(currentActivity, R.style.AppTheme);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.loadingb_ad);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.show();
    }
}
