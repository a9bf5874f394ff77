/*
 * Sets up analytics, ad consent flags and mobile ads when the process starts, and owns one shared
 * text-to-speech engine used for workout voice guidance and tick earcons. The object registers
 * itself for activity lifecycle callbacks and for process lifecycle events. onActivityStarted
 * records the current activity while no ad is showing. onMoveToForeground, when the app returns
 * after a home-key press, asks the inner AppOpenAdManager to show an app open ad on that activity.
 * The manager keeps one loaded ad for under four hours, covers the screen with a loading dialog
 * for a second before showing it, and reloads after dismissal or failure. The "resumead" and
 * "dialog_flag_custom" preferences and the static consentDialogOverlap and inter_adOverlap flags
 * decide whether the manager is created and used.
 */
package com.tortavio.fatburningworkout.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.activities.CrossPromoMainActivity;
import com.tortavio.fatburningworkout.homeclick.HomeWatcher;
import com.tortavio.fatburningworkout.homeclick.OnHomePressedListener;
import com.evnonex.settings.app.SettingView;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.unity3d.ads.metadata.MetaData;

import java.util.Date;
import java.util.Locale;

public class AbsWomenApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Singleton assigned in onCreate and returned by getInstance; it is null until the framework
     * calls onCreate.
     */
    private static AbsWomenApplication absWomenApplication;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static SharedPreferences sharedPref;
    /**
     * Engine package passed to the TextToSpeech constructor in onCreate and exposed through
     * getGoogleTTSEngine.
     */
    private static String googleTTSEngine = "com.google.android.tts";
    /**
     * Stays null unless onCreate or onMoveToForeground creates it under the preference and flag
     * checks; showAdIfAvailable treats null as having no ad.
     */
    private AppOpenAdManager appOpenAdManager;
    /**
     * Last started activity, recorded only under the conditions in onActivityStarted; it owns the
     * loading dialog and hosts the ad in the foreground path.
     */
    private Activity currentActivity;
    private TextToSpeech textToSpeech;
    private CommonUtils commonMethods;
    private SharedPreferences preferences;

    /**
     * Returns the shared billing lifecycle, built from this application object.
     */
    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(this);
    }

    /**
     * Set by the HomeWatcher listener on a short or long home press, and cleared by
     * onMoveToForeground, so only a return to the foreground after a home press can trigger an ad.
     */
    public static boolean isHomeClicked = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commonMethods = new CommonUtils(currentActivity);
        // Assigned before the TTS thread starts, because that thread reads the context through
        // getInstance.
        absWomenApplication = this;
        settingView = new SettingView(getApplicationContext());

        FirebaseApp.initializeApp(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Consent and do-not-sell flags for the mediated ad SDKs are set before
        // MobileAds.initialize; MBridge gets consent status 1 and do-not-track false.
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, getApplicationContext());
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        sdk.setConsentStatus (this, 1);
        sdk.setDoNotTrackStatus(false);
        MetaData mMetaData = new MetaData(this);
        mMetaData.set("gdpr.consent", true);
        mMetaData.set("privacy.consent", true);
        mMetaData.commit();

        // The completion listener is empty, so no code here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The activity callbacks track currentActivity, and the process observer receives ON_START
        // through onMoveToForeground.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // When the preference is unset, the default "1" selects the resume-ad case below.
        String app_resume = preferences.getString("resumead", "1");
        Log.e("TAG", "application app_resume: " + app_resume);
        // The manager is created at startup only if consentDialogOverlap is true, resumead is "1"
        // and dialog_flag_custom is false; otherwise it may be created later in
        // onMoveToForeground.
        if (CrossPromoMainActivity.consentDialogOverlap) {
            switch (app_resume) {
                case "1":
                    if (!preferences.getBoolean("dialog_flag_custom", false)) {

                        appOpenAdManager = new AppOpenAdManager();

                    }
                    break;
            }
        }

        HomeWatcher mhomewhatcher = new HomeWatcher(this);
        mhomewhatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                isHomeClicked = true;
            }

            @Override
            public void onHomeLongPressed() {
                isHomeClicked = true;
            }
        });
        mhomewhatcher.startWatch();
        // The engine is built off the main thread, so textToSpeech stays null until the
        // constructor returns, and every speech method checks for null first.
        new Thread(
                new Runnable() {
                    public void run() {
                        if (textToSpeech == null) {
                            textToSpeech = new TextToSpeech(AbsWomenApplication.getInstance().getApplicationContext(), new TextToSpeech.OnInitListener() {
                                @Override
                                public void onInit(int status) {
                                    try {
                                        // On success, the locale from SettingView is converted
                                        // from underscore to hyphen form, for example "en_UK"
                                        // becomes "en-UK", before setLanguage.
                                        if (status == TextToSpeech.SUCCESS) {
                                            if (textToSpeech != null)
                                                textToSpeech.setLanguage(Locale.forLanguageTag(settingView.getGuideVoiceLocale().replace('_', '-')));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }, googleTTSEngine);
                            // The player's tick sound (playEarCorn) plays this earcon.
                            textToSpeech.addEarcon("tick", getPackageName(), R.raw.tick);

                        }
                    }
                }
        ).start();
    }

    /**
     * Reports false while the engine has not been created yet.
     */
    public Boolean isSpeaking() {
        if (textToSpeech != null && textToSpeech.isSpeaking())
            return true;
        else
            return false;

    }

    /**
     * Builds a full-screen, transparent-background, cancelable dialog on currentActivity and
     * stores it in the dialog field, so the ad callbacks can dismiss it later.
     */
    public void showLoadingAdDialog() {
        Log.d(AppOpenAdManager.LOG_TAG, "showLoadingAdDialog");
        dialog = new Dialog(currentActivity, R.style.AppTheme);
        try {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.loading_openad);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * With no manager, the listener is completed at once so the caller can go on; otherwise the
     * manager decides when, or whether, the listener fires.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        if (appOpenAdManager == null) {
            listener.onShowAdComplete();
            return;
        }
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    /**
     * Checks run in this order: dialog_flag_custom false, home pressed, no interstitial overlap,
     * consent overlap set, resumead "1". If the manager is null it is only created, so an ad can
     * first be loaded on a later foreground return, when showAdIfAvailable finds none and calls
     * loadAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        if (!preferences.getBoolean("dialog_flag_custom", false)) {
            if (isHomeClicked) {
                if (!Constants.inter_adOverlap) {
                    if (CrossPromoMainActivity.consentDialogOverlap) {

                        switch (preferences.getString("resumead", "1")) {

                            case "1":
                                if (appOpenAdManager != null) {
                                    Log.e("TAG", "if appopeAd" + Constants.inter_adOverlap);
                                    appOpenAdManager.showAdIfAvailable(currentActivity);
                                } else {
                                    Log.e("TAG", "else appopeAd" + Constants.inter_adOverlap);
                                    appOpenAdManager = new AppOpenAdManager();
                                }
                                break;
                        }
                    }
                }
                // Cleared whenever a home press was pending, whether or not an ad was shown.
                isHomeClicked = false;
            }
        }
    }

    /**
     * Shared between showLoadingAdDialog and the ad callbacks that dismiss it.
     */
    Dialog dialog;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!preferences.getBoolean("dialog_flag_custom", false)) {
            Log.e("inside", "on start dialog_flag");

            // While an ad is showing, or before the manager exists, currentActivity keeps its
            // previous value.
            if (appOpenAdManager != null && !appOpenAdManager.isShowingAd) {
                Log.e("inside", "onstart ishowingad");
                currentActivity = activity;
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are empty and exist only to satisfy
     * ActivityLifecycleCallbacks.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    public static String getGoogleTTSEngine() {
        return googleTTSEngine;
    }

    SettingView settingView;

    /**
     * Speaks only when guide_voice_mode is "ON" (the default) and the engine exists. The locale
     * comes from guide_locale, so the default "en_UK" becomes "en-UK", and the voice from
     * guide_code. Rate and pitch are reset to 1 on each call, and QUEUE_FLUSH drops any speech
     * still queued.
     */
    public void speakWorkout(String workoutName) {
        String guideVoiceMode = preferences.getString("guide_voice_mode", "ON");
        Log.e("TAG", "guideVoiceMode:appln " + guideVoiceMode);
        if (guideVoiceMode.equals("ON") && textToSpeech != null) {
            String localname = preferences.getString("guide_locale", "en_UK");
            String voiceCode = preferences.getString("guide_code", "en-gb-x-gbc-local");
            Log.d("TAG125", "setLanguage: " + localname + " and " + voiceCode);
            Locale locale = Locale.forLanguageTag(localname.replace('_', '-'));
            textToSpeech.setLanguage(locale);
            textToSpeech.setVoice(new Voice(voiceCode, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, null));

            try {
                if (textToSpeech != null) {
                    textToSpeech.setSpeechRate(1f);
                    textToSpeech.setPitch(1f);
                    textToSpeech.speak(workoutName, TextToSpeech.QUEUE_FLUSH, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Maps languageId 6 to Japanese and 1 to Chinese; every other value falls back to US English.
     */
    public void setLanguage(int languageId) {

        if (textToSpeech == null) return;
        if (languageId == 6) {
            textToSpeech.setLanguage(Locale.JAPANESE);
        } else if (languageId == 1) {
            textToSpeech.setLanguage(Locale.CHINESE);
        } else {
            textToSpeech.setLanguage(Locale.US);
        }

    }

    /**
     * Called once a requested app open ad is finished with, or when no ad was available.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Releases the engine; any exception is printed and swallowed.
     */
    public void shutdown() {
        try {
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An earSource of 1 plays the "tick" earcon registered in onCreate. QUEUE_FLUSH interrupts any
     * current speech.
     */
    public void playEarCorn(int earSource) {
        try {
            if (textToSpeech != null) {
                if (earSource == 1)
                    textToSpeech.playEarcon("tick", TextToSpeech.QUEUE_FLUSH, null, getApplicationContext().getPackageName());
                else
                    textToSpeech.playEarcon("", TextToSpeech.QUEUE_FLUSH, null, getApplicationContext().getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Halts current and queued speech without releasing the engine.
     */
    public void stop() {
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static AbsWomenApplication getInstance() {

        return absWomenApplication;
    }

    /**
     * Static accessors over the instance field; the setter replaces the engine that every speech
     * method on this object uses.
     */
    public static TextToSpeech getTextToSpeech(AbsWomenApplication context) {
        return context.textToSpeech;
    }

    public static void setTextToSpeech(AbsWomenApplication context, TextToSpeech textToSpeech1) {

        context.textToSpeech = textToSpeech1;
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";
        /**
         * Ad unit used for every load and reported with each paid event.
         */
        private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        /**
         * Holds at most one loaded ad; set in onAdLoaded and cleared when the ad is dismissed or
         * fails to show.
         */
        private AppOpenAd appOpenAd = null;
        /**
         * Set while a load request is in flight, so that repeated calls to loadAd do not start a
         * second request.
         */
        private boolean isLoadingAd = false;
        /**
         * Read by the outer onActivityStarted to stop updating currentActivity while an ad is on
         * screen.
         */
        private boolean isShowingAd = false;

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTime = 0;

        /**
         * Nothing loads here; the first load happens when showAdIfAvailable finds no ad available.
         */
        public AppOpenAdManager() {

        }

        /**
         * Request an ad.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // Set before the asynchronous load, and cleared in both the success and the failure
            // callbacks.
            isLoadingAd = true;
            AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Timestamp in milliseconds that isAdAvailable compares against the
                            // four-hour limit.
                            loadTime = (new Date()).getTime();

                            // Each paid event is forwarded to CommonUtils to record the impression
                            // value and the daily revenue.
                            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    commonMethods.Paid_Ad_Impression(adValue, AD_UNIT_ID);
                                    commonMethods.Daily_Ads_Revenue(adValue);

                                }
                            });
                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }

        private boolean isAdAvailable() {
            // Example: an ad loaded at time T counts as available at T+3h (10,800,000 < 14,400,000
            // ms) and expired at T+5h; an expired ad stays referenced, but loadAd will replace it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * Overload used by the foreground path, where nothing needs to happen after the ad.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Uses wall-clock milliseconds; with loadTime still 0 the difference is huge, but
            // isAdAvailable also requires a non-null ad.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * If an ad is already showing, returns without calling the listener. If none is available,
         * completes the listener and then starts a load. Otherwise it shows the loading dialog,
         * installs callbacks and schedules the ad.
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            } else {
                showLoadingAdDialog();
                Log.d(LOG_TAG, "Will show ad.");

                appOpenAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                isShowingAd = false;
                                try {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                                onShowAdCompleteListener.onShowAdComplete();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                isShowingAd = false;
                                try {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                                onShowAdCompleteListener.onShowAdComplete();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                            }
                        });
                // Show the ad one second after the loading dialog appears.
                Handler handler = new Handler(Looper.getMainLooper());
                // isShowingAd becomes true only when show runs, 1000 ms after the dialog appears
                // on the main looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowingAd = true;
                        appOpenAd.show(activity);

                    }
                }, 1000);
            }


        }
    }
}
