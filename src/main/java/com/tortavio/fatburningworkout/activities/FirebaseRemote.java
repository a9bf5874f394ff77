/*
 * Copies a fixed set of Firebase Remote Config keys into the app's default SharedPreferences.
 * Activities such as MealsMainActivity and WelcomeBanner read them there to decide whether to load
 * ads. The constructor initializes Firebase and obtains the preference editor and the Remote
 * Config singleton. fetchRemoteConfig then applies settings and XML defaults and starts a
 * fetch-and-activate. On completion it reads every key with getString and stores it under the same
 * name. Every value is stored as a string, so readers compare against strings such as "1", and all
 * writes go out through the single apply call at the end of the callback.
 */
package com.tortavio.fatburningworkout.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tortavio.fatburningworkout.R;

public class FirebaseRemote {
    /**
     * Host activity: it supplies the Context for Firebase and preferences and scopes the
     * completion listener, which the Tasks API removes in onStop, so no preferences are written if
     * the activity stops before the fetch completes.
     */
    private  Activity activity;
    private  FirebaseRemoteConfig mFirebaseRemoteConfig;
    private SharedPreferences msharedPreferences;
    /**
     * One editor created in the constructor and reused by the callback; every put below is staged
     * on it and written out only by the apply at the end.
     */
    private SharedPreferences.Editor editor;


    public FirebaseRemote(Activity activity) {
        this.activity=activity;
      // initializeApp runs before FirebaseRemoteConfig.getInstance so that a default FirebaseApp
      // exists when the Remote Config singleton is requested.
      FirebaseApp.initializeApp(activity);
         msharedPreferences= PreferenceManager.getDefaultSharedPreferences(activity);
         editor= msharedPreferences.edit();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Call after construction; with a minimum fetch interval of zero every call contacts the
     * server, and WelcomeBanner calls it on each resume. The method returns at once; its effect is
     * the preference writes made later in the completion callback on the main thread.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Loads fallback values from res/xml/remote_config_defaults; getString returns these for
        // any key that has no activated server value.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The code after this check runs whether the fetch succeeded or failed; on
                        // failure the reads still return the currently active values or the XML
                        // defaults, so the preferences are overwritten either way.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                        }
                        Log.e("TAG", "remoteconfig complete");
                        // First batch: splash, language, cross-promotion and rate-us keys, each
                        // stored under a preference key identical to its Remote Config name so
                        // readers can use the same string.
                        String loadingad_value = mFirebaseRemoteConfig.getString("loadingad");
                        String native_home_value = mFirebaseRemoteConfig.getString("native_home");
                        String nativelanguage_value = mFirebaseRemoteConfig.getString("nativelanguage");
                        String resumead_value = mFirebaseRemoteConfig.getString("resumead");
                        String inter_splash_value = mFirebaseRemoteConfig.getString("inter_splash");
                        String languageselection_value = mFirebaseRemoteConfig.getString("languageselection");
                        String crosspromotionhome = mFirebaseRemoteConfig.getString("crosspromotion_home");
                        String crosspromotionexit = mFirebaseRemoteConfig.getString("crosspromotion_exit");
                        String crosspromotionskippage = mFirebaseRemoteConfig.getString("crosspromotion_skip_page");
                        String crosspromotiondaycompletion = mFirebaseRemoteConfig.getString("crosspromotion_day_completion");
                        String rateuspanel = mFirebaseRemoteConfig.getString("rateus_panel");

                        editor.putString("loadingad", loadingad_value);
                        editor.putString("native_home", native_home_value);
                        editor.putString("nativelanguage", nativelanguage_value);
                        editor.putString("resumead", resumead_value);
                        editor.putString("inter_splash", inter_splash_value);
                        editor.putString("languageselection", languageselection_value);
                        editor.putString("crosspromotion_home", crosspromotionhome);
                        editor.putString("crosspromotion_exit", crosspromotionexit);
                        editor.putString("crosspromotion_skip_page", crosspromotionskippage);
                        editor.putString("crosspromotion_day_completion", crosspromotiondaycompletion);
                        editor.putString("rateus_panel", rateuspanel);

                        // Second batch: interstitial, back-press, native, banner, subscription and
                        // connection-check keys. MealsMainActivity reads "mealplan_backpress" and
                        // WelcomeBanner reads "banner_page_backpress" from these, treating "1" as
                        // enabled and falling back to "1" when the key has never been written.
                        String interstartbtnddaypage_value=mFirebaseRemoteConfig.getString("inter_start_button_daypage");
                        String interdaycompletion_value=mFirebaseRemoteConfig.getString("inter_day_completion");
                        String intermainexerdialogyesbtn_value=mFirebaseRemoteConfig.getString("inter_mainexerdialog_yesbtn");
                        String shoppinglistbackpress_value=mFirebaseRemoteConfig.getString("shopping_list_backpress");
                        String mealplanbackpress_value=mFirebaseRemoteConfig.getString("mealplan_backpress");
                        String dailymealbackpress_value=mFirebaseRemoteConfig.getString("daily_meal_backpress");
                        String bannerpagebackpress_value=mFirebaseRemoteConfig.getString("banner_page_backpress");
                        String advancepagebackpress_value=mFirebaseRemoteConfig.getString("advance_page_backpress");
                        String trainingpagebackpress_value=mFirebaseRemoteConfig.getString("trainingpage_backpress");
                        String thirtydaypagebackpress_value=mFirebaseRemoteConfig.getString("thirtyday_page_backpress");
                        String exercisedetailsbackpress_value=mFirebaseRemoteConfig.getString("exercisedetails_backpress");
                        String nativeskippage_value=mFirebaseRemoteConfig.getString("native_skippage");
                        String nativeexercisepagedialog_value=mFirebaseRemoteConfig.getString("native_exercisepage_dialog");
                        String nativeexercisedetails_value=mFirebaseRemoteConfig.getString("native_exercisedetails");
                        String nativebannerpage_value=mFirebaseRemoteConfig.getString("native_bannerpage");
                        String nativecompletionpage_value=mFirebaseRemoteConfig.getString("native_completionpage");
                        String nativedailymealpage_value=mFirebaseRemoteConfig.getString("native_dailymealpage");
                        String advancepagevideoads_value=mFirebaseRemoteConfig.getString("advancepage_videoads");
                        String subscriptionmode_value=mFirebaseRemoteConfig.getString("subscription_mode");
                        String bannerdaystartscreen_value=mFirebaseRemoteConfig.getString("banner_day_startscreen");
                        String banner30dayscreen_value=mFirebaseRemoteConfig.getString("banner_30dayscreen");
                        String bannerexercisepage_value=mFirebaseRemoteConfig.getString("banner_exercise_page");
                        String checkinternetconnection_value=mFirebaseRemoteConfig.getString("CheckInternetConnection");
                        editor.putString("inter_start_button_daypage", interstartbtnddaypage_value);
                        editor.putString("inter_day_completion", interdaycompletion_value);
                        editor.putString("inter_mainexerdialog_yesbtn", intermainexerdialogyesbtn_value);
                        editor.putString("shopping_list_backpress", shoppinglistbackpress_value);
                        editor.putString("mealplan_backpress", mealplanbackpress_value);
                        editor.putString("daily_meal_backpress", dailymealbackpress_value);
                        editor.putString("banner_page_backpress", bannerpagebackpress_value);
                        editor.putString("advance_page_backpress", advancepagebackpress_value);
                        editor.putString("trainingpage_backpress", trainingpagebackpress_value);
                        editor.putString("thirtyday_page_backpress", thirtydaypagebackpress_value);
                        editor.putString("exercisedetails_backpress", exercisedetailsbackpress_value);
                        editor.putString("native_skippage", nativeskippage_value);
                        editor.putString("native_exercisepage_dialog", nativeexercisepagedialog_value);
                        editor.putString("native_exercisedetails", nativeexercisedetails_value);
                        editor.putString("native_bannerpage", nativebannerpage_value);
                        editor.putString("native_completionpage", nativecompletionpage_value);
                        editor.putString("native_dailymealpage", nativedailymealpage_value);
                        editor.putString("advancepage_videoads", advancepagevideoads_value);
                        editor.putString("subscription_mode", subscriptionmode_value);
                        editor.putString("banner_day_startscreen", bannerdaystartscreen_value);
                        editor.putString("banner_30dayscreen", banner30dayscreen_value);
                        editor.putString("banner_exercise_page", bannerexercisepage_value);
                        editor.putString("CheckInternetConnection", checkinternetconnection_value);

                        Log.e("TAG","subscription_mode: "+subscriptionmode_value);
                        // apply updates the in-memory preferences immediately and writes to disk
                        // in the background, so any read after this line sees the new values even
                        // before the disk write finishes.
                        editor.apply();
                        Log.e("TAG", "loadingad remote val: " + loadingad_value);

                    }
                });
    }
}
