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

/**
 * Copies a fixed set of Remote Config string values into the default SharedPreferences under the
 * same key names. Activities then read them synchronously from preferences, each with its own
 * fallback, and never call Remote Config directly.
 */
public class FirebaseRemote {
    private  Activity activity;
    private  FirebaseRemoteConfig mFirebaseRemoteConfig;
    private SharedPreferences msharedPreferences;
    private SharedPreferences.Editor editor;


    /**
     * FirebaseApp is initialized before getInstance so the default app exists when the instance is
     * requested. One editor is opened here and reused for every write in the fetch callback.
     */
    public FirebaseRemote(Activity activity) {
        this.activity=activity;
      FirebaseApp.initializeApp(activity);
         msharedPreferences= PreferenceManager.getDefaultSharedPreferences(activity);
         editor= msharedPreferences.edit();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Gives the anonymous listener in fetchRemoteConfig access to this instance's Remote Config
     * object.
     */
    public static FirebaseRemoteConfig getRemoteConfig(FirebaseRemote remote) {
        return remote.mFirebaseRemoteConfig;
    }
    /**
     * Gives the anonymous listener in fetchRemoteConfig access to the shared editor.
     */
    public static SharedPreferences.Editor getEditor(FirebaseRemote remote) {
        return remote.editor;
    }


    /**
     * A minimum fetch interval of 0 lets every call go to the server rather than reuse cached
     * values. WelcomeBanner calls this on every onResume, so each resume can start a network
     * fetch. Defaults come from remote_config_defaults.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The copy below runs whether or not the fetch succeeded. On failure,
                        // getString returns the last activated value or the in-app default, and
                        // that value overwrites whatever the preference already held.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                        }
                        Log.e("TAG", "remoteconfig complete");
                        // Preference keys must match the Remote Config keys exactly. Readers such
                        // as MealsMainActivity look up "mealplan_backpress" and compare it with
                        // "1".
                        String loadingad_value = getRemoteConfig(FirebaseRemote.this).getString("loadingad");
                        String native_home_value = getRemoteConfig(FirebaseRemote.this).getString("native_home");
                        String nativelanguage_value = getRemoteConfig(FirebaseRemote.this).getString("nativelanguage");
                        String resumead_value = getRemoteConfig(FirebaseRemote.this).getString("resumead");
                        String inter_splash_value = getRemoteConfig(FirebaseRemote.this).getString("inter_splash");
                        String languageselection_value = getRemoteConfig(FirebaseRemote.this).getString("languageselection");
                        String crosspromotionhome = getRemoteConfig(FirebaseRemote.this).getString("crosspromotion_home");
                        String crosspromotionexit = getRemoteConfig(FirebaseRemote.this).getString("crosspromotion_exit");
                        String crosspromotionskippage = getRemoteConfig(FirebaseRemote.this).getString("crosspromotion_skip_page");
                        String crosspromotiondaycompletion = getRemoteConfig(FirebaseRemote.this).getString("crosspromotion_day_completion");
                        String rateuspanel = getRemoteConfig(FirebaseRemote.this).getString("rateus_panel");

                        // These puts are only staged in the editor. Nothing reaches preferences
                        // until apply runs at the end of this callback.
                        getEditor(FirebaseRemote.this).putString("loadingad", loadingad_value);
                        getEditor(FirebaseRemote.this).putString("native_home", native_home_value);
                        getEditor(FirebaseRemote.this).putString("nativelanguage", nativelanguage_value);
                        getEditor(FirebaseRemote.this).putString("resumead", resumead_value);
                        getEditor(FirebaseRemote.this).putString("inter_splash", inter_splash_value);
                        getEditor(FirebaseRemote.this).putString("languageselection", languageselection_value);
                        getEditor(FirebaseRemote.this).putString("crosspromotion_home", crosspromotionhome);
                        getEditor(FirebaseRemote.this).putString("crosspromotion_exit", crosspromotionexit);
                        getEditor(FirebaseRemote.this).putString("crosspromotion_skip_page", crosspromotionskippage);
                        getEditor(FirebaseRemote.this).putString("crosspromotion_day_completion", crosspromotiondaycompletion);
                        getEditor(FirebaseRemote.this).putString("rateus_panel", rateuspanel);

                        String interstartbtnddaypage_value=getRemoteConfig(FirebaseRemote.this).getString("inter_start_button_daypage");
                        String interdaycompletion_value=getRemoteConfig(FirebaseRemote.this).getString("inter_day_completion");
                        String intermainexerdialogyesbtn_value=getRemoteConfig(FirebaseRemote.this).getString("inter_mainexerdialog_yesbtn");
                        String shoppinglistbackpress_value=getRemoteConfig(FirebaseRemote.this).getString("shopping_list_backpress");
                        String mealplanbackpress_value=getRemoteConfig(FirebaseRemote.this).getString("mealplan_backpress");
                        String dailymealbackpress_value=getRemoteConfig(FirebaseRemote.this).getString("daily_meal_backpress");
                        String bannerpagebackpress_value=getRemoteConfig(FirebaseRemote.this).getString("banner_page_backpress");
                        String advancepagebackpress_value=getRemoteConfig(FirebaseRemote.this).getString("advance_page_backpress");
                        String trainingpagebackpress_value=getRemoteConfig(FirebaseRemote.this).getString("trainingpage_backpress");
                        String thirtydaypagebackpress_value=getRemoteConfig(FirebaseRemote.this).getString("thirtyday_page_backpress");
                        String exercisedetailsbackpress_value=getRemoteConfig(FirebaseRemote.this).getString("exercisedetails_backpress");
                        String nativeskippage_value=getRemoteConfig(FirebaseRemote.this).getString("native_skippage");
                        String nativeexercisepagedialog_value=getRemoteConfig(FirebaseRemote.this).getString("native_exercisepage_dialog");
                        String nativeexercisedetails_value=getRemoteConfig(FirebaseRemote.this).getString("native_exercisedetails");
                        String nativebannerpage_value=getRemoteConfig(FirebaseRemote.this).getString("native_bannerpage");
                        String nativecompletionpage_value=getRemoteConfig(FirebaseRemote.this).getString("native_completionpage");
                        String nativedailymealpage_value=getRemoteConfig(FirebaseRemote.this).getString("native_dailymealpage");
                        String advancepagevideoads_value=getRemoteConfig(FirebaseRemote.this).getString("advancepage_videoads");
                        String subscriptionmode_value=getRemoteConfig(FirebaseRemote.this).getString("subscription_mode");
                        String bannerdaystartscreen_value=getRemoteConfig(FirebaseRemote.this).getString("banner_day_startscreen");
                        String banner30dayscreen_value=getRemoteConfig(FirebaseRemote.this).getString("banner_30dayscreen");
                        String bannerexercisepage_value=getRemoteConfig(FirebaseRemote.this).getString("banner_exercise_page");
                        // This key is case-sensitive and uses a different naming style from the
                        // others. Any reader must spell it exactly this way.
                        String checkinternetconnection_value=getRemoteConfig(FirebaseRemote.this).getString("CheckInternetConnection");
                        getEditor(FirebaseRemote.this).putString("inter_start_button_daypage", interstartbtnddaypage_value);
                        getEditor(FirebaseRemote.this).putString("inter_day_completion", interdaycompletion_value);
                        getEditor(FirebaseRemote.this).putString("inter_mainexerdialog_yesbtn", intermainexerdialogyesbtn_value);
                        getEditor(FirebaseRemote.this).putString("shopping_list_backpress", shoppinglistbackpress_value);
                        getEditor(FirebaseRemote.this).putString("mealplan_backpress", mealplanbackpress_value);
                        getEditor(FirebaseRemote.this).putString("daily_meal_backpress", dailymealbackpress_value);
                        getEditor(FirebaseRemote.this).putString("banner_page_backpress", bannerpagebackpress_value);
                        getEditor(FirebaseRemote.this).putString("advance_page_backpress", advancepagebackpress_value);
                        getEditor(FirebaseRemote.this).putString("trainingpage_backpress", trainingpagebackpress_value);
                        getEditor(FirebaseRemote.this).putString("thirtyday_page_backpress", thirtydaypagebackpress_value);
                        getEditor(FirebaseRemote.this).putString("exercisedetails_backpress", exercisedetailsbackpress_value);
                        getEditor(FirebaseRemote.this).putString("native_skippage", nativeskippage_value);
                        getEditor(FirebaseRemote.this).putString("native_exercisepage_dialog", nativeexercisepagedialog_value);
                        getEditor(FirebaseRemote.this).putString("native_exercisedetails", nativeexercisedetails_value);
                        getEditor(FirebaseRemote.this).putString("native_bannerpage", nativebannerpage_value);
                        getEditor(FirebaseRemote.this).putString("native_completionpage", nativecompletionpage_value);
                        getEditor(FirebaseRemote.this).putString("native_dailymealpage", nativedailymealpage_value);
                        getEditor(FirebaseRemote.this).putString("advancepage_videoads", advancepagevideoads_value);
                        getEditor(FirebaseRemote.this).putString("subscription_mode", subscriptionmode_value);
                        getEditor(FirebaseRemote.this).putString("banner_day_startscreen", bannerdaystartscreen_value);
                        getEditor(FirebaseRemote.this).putString("banner_30dayscreen", banner30dayscreen_value);
                        getEditor(FirebaseRemote.this).putString("banner_exercise_page", bannerexercisepage_value);
                        getEditor(FirebaseRemote.this).putString("CheckInternetConnection", checkinternetconnection_value);

                        Log.e("TAG","subscription_mode: "+subscriptionmode_value);
                        // apply writes every staged value in one batch. Readers in this process
                        // see the new values at once, and the disk write happens in the
                        // background.
                        getEditor(FirebaseRemote.this).apply();
                        Log.e("TAG", "loadingad remote val: " + loadingad_value);

                    }
                });
    }
}
