/*
 * Lists five advanced fat-burning plans in a vertical RecyclerView and opens a chosen plan in
 * DayActivity after a rewarded video has been watched. onCreate seeds the in-app table and builds
 * the list from prepareAdapterData. When preferences allow, it also loads an interstitial that
 * onBackPressed shows as the screen is left. onResume requests a rewarded ad, and its callbacks
 * share the fields mRewardedVideoAd, waitingTime, dialog and pos with showRewardedAd and
 * setWorkout. The static flag AppUtils.inappvideoOfTheDay carries the reward from the earn
 * listener to the dismissal callback, and onResume and onPause reset it. Both ad types report paid
 * events through CommonUtils.
 */
package com.tortavio.fatburningworkout.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.AdvanceWorkoutsAdapter;
import com.tortavio.fatburningworkout.beanclass.AdvanceWorkoutData;
import com.tortavio.fatburningworkout.database.DatabaseHelper;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.AppUtils;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AdvanceExercises extends AppCompatActivity {

    private List skuList = new ArrayList();
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager manager;
    private AdvanceWorkoutsAdapter advanceWorkoutsAdapter;
    private Context context;
    private ArrayList<AdvanceWorkoutData> arrayList;
    private DatabaseOperations databaseOperations;
    private AdRequest adRequest;
    private Toolbar mToolbar;
    private RewardedAd mRewardedVideoAd;
    private InterstitialAd interstitial;
    /**
     * Optional wait dialog; both rewarded-ad load callbacks dismiss it when waitingTime is set and
     * it is not null.
     */
    private Dialog dialog = null;
    /**
     * When true, the rewarded-ad load callbacks act at once: they close the dialog and then either
     * show the ad or leave the screen.
     */
    private boolean waitingTime = false;
    private int position;
    private SkuDetails mSkuDetails;
    /**
     * Last rewarded-ad load state: starts as "tipsAd", then becomes "adloaded" or "failedtoload".
     */
    private String adStatus = "tipsAd";
    private SharedPreferences.Editor editor;
    /**
     * Created first in onCreate; the paid-event listeners of both ad types report through it.
     */
    CommonUtils commonMethods;
    SharedPreferences msharedPreferences;
    /**
     * Plan index the dismissal callback passes to setWorkout after a reward; it must match the
     * list order from prepareAdapterData.
     */
    private int pos;
    /**
     * Copy of the "advance_page_backpress" preference read in onCreate; "1", the default, enables
     * the interstitial shown on leaving.
     */
    String interBackpress;

    @Override
    public void onBackPressed() {
        // Same gate as in onCreate, so a show is attempted only when a load could have been
        // started; a null interstitial (still loading, failed or already shown) is skipped.
        if (interBackpress.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            if (interstitial != null) {
                interstitial.show(AdvanceExercises.this);
            }
        }
        // Empties and drops the list the adapter displays before the activity finishes.
        if (arrayList != null) {
            arrayList.clear();
            arrayList = null;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = AdvanceExercises.this;

        commonMethods = new CommonUtils(AdvanceExercises.this);

        // msharedPreferences, editor and prefs below all use the default preferences file.
        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(AdvanceExercises.this);
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        commonMethods.settingWindowFeature(AdvanceExercises.this);
        setContentView(R.layout.activity_advance_exercises);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        interBackpress = prefs.getString("advance_page_backpress", "1");
        // dialog_flag_custom set to true suppresses ads here, in onBackPressed and in onResume.
        if (interBackpress.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            // Ad setup errors are printed and ignored so the list still appears.
            try {
                setAdmodAds();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        databaseOperations = new DatabaseOperations(AdvanceExercises.this);

        // The table must exist before CheckDBEmpty counts its rows; only a zero count seeds it, so
        // rows from earlier launches are kept.
        if (!databaseOperations.tableExists(DatabaseHelper.INAPP_TABLE)) {
            databaseOperations.createInappTable();
        }
        if (databaseOperations.CheckDBEmpty(DatabaseHelper.INAPP_TABLE) == 0) {
            databaseOperations.insertExcALLDayDataInapp();
        }
        arrayList = new ArrayList<>();

        mToolbar = (Toolbar) findViewById(R.id.mtoolbar);
        // The navigation icon calls finish directly, so unlike the back key it clears no list and
        // shows no interstitial.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is filled before the adapter is built, and the adapter gets this same ArrayList
        // instance.
        arrayList.addAll(prepareAdapterData(context));
        recyclerView = (RecyclerView) findViewById(R.id.list_advance_exercise);
        manager = new LinearLayoutManager(AdvanceExercises.this, LinearLayoutManager.VERTICAL, false);
        advanceWorkoutsAdapter = new AdvanceWorkoutsAdapter(context, arrayList);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(advanceWorkoutsAdapter);
    }


    /**
     * Reads from the named private preferences file, not the default one, and gives false when the
     * key is absent.
     */
    private Boolean getBoolFromPref(Context context, String prefName, String key) {

        SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Boolean returnedValue = settings.getBoolean(key, false);
        return returnedValue;
    }

    /**
     * commit writes synchronously; its boolean result is ignored.
     */
    private void setBoolInPref(Context context, String prefName, String key, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Static, so it needs only a Context for string lookups; each call returns a new list of five
     * items.
     */
    public static ArrayList<AdvanceWorkoutData> prepareAdapterData(Context context) {
        ArrayList<AdvanceWorkoutData> list = new ArrayList<>();
        // Same order as setWorkout: the position picks the plan.
        list.add(new AdvanceWorkoutData(context.getString(R.string.burn_belly_fat), R.drawable.advanced_belly));
        list.add(new AdvanceWorkoutData(context.getString(R.string.thigh_fat_burn), R.drawable.advanced_thigh));
        list.add(new AdvanceWorkoutData(context.getString(R.string.reduce_back_fat), R.drawable.advanced_back));
        list.add(new AdvanceWorkoutData(context.getString(R.string.lose_chest_fat), R.drawable.advanced_chest));
        list.add(new AdvanceWorkoutData(context.getString(R.string.lose_neck_fat), R.drawable.advanced_neck));
        return list;
    }

    private void loadRewardedVideoAd() {
        // Built before the load starts so onAdLoaded can attach it to the loaded ad.
        final FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG video", "onAdDismissedFullScreenContent");
                        // Dropping the reference makes showRewardedAd do nothing until onResume
                        // loads a new ad.
                        mRewardedVideoAd = null;
                        // The earn listener sets this flag during the show: true opens plan pos,
                        // false shows the unlock hint, and either way it is cleared afterwards.
                        if (AppUtils.inappvideoOfTheDay) {
                            setWorkout(pos);
                        } else {
                            Toast.makeText(context, getString(R.string.watch_video_unlock), Toast.LENGTH_SHORT).show();
                        }
                        AppUtils.inappvideoOfTheDay = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG video", "onAdFailedToShowFullScreenContent");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG video", "onAdShowedFullScreenContent");
                    }
                };
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit comes from Constants; the result arrives asynchronously in one of the two
        // callbacks below.
        RewardedAd.load(context, Constants.INAPP_REWARD_VIDEO_AD,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG video", "onAdFailedToLoad");
                        // Clearing the reference keeps showRewardedAd from showing an earlier ad.
                        mRewardedVideoAd = null;
                        adStatus = "failedtoload";
                        // Only while waitingTime is set does a failure close the wait dialog, show
                        // a toast and leave through onBackPressed, which may show the
                        // interstitial.
                        if (waitingTime) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            if (context != null) {
                                Toast.makeText(context, getString(R.string.presentlyvideoads), Toast.LENGTH_SHORT).show();

                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedVideoAd = rewardedAd;
                        // Each paid event is reported twice: once as an impression with its ad
                        // unit and once into the daily revenue total.
                        mRewardedVideoAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                commonMethods.Paid_Ad_Impression(adValue, Constants.INAPP_REWARD_VIDEO_AD);
                                commonMethods.Daily_Ads_Revenue(adValue);
                            }
                        });

                        adStatus = "adloaded";
                        // Attached before any show, so that dismissal can open the plan.
                        mRewardedVideoAd.setFullScreenContentCallback(fullScreenContentCallback);
                        // While waitingTime is set, the ad is shown as soon as it loads, after the
                        // wait dialog is closed.
                        if (waitingTime) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Log.e("TAG video", "waitingtime tip Ad was loaded." + waitingTime);
                            showRewardedAd();
                        }
                    }
                });
    }

    private void setAdmodAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // setAdmodAds is called only from onCreate, so after this interstitial has been shown
        // once, later back presses find it null.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitial = ad;
                        interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                commonMethods.Paid_Ad_Impression(adValue, "ca-app-pub-0000000000000000/0000000000");
                                commonMethods.Daily_Ads_Revenue(adValue);
                            }
                        });
                        // Constants.inter_adOverlap is a static flag that is true while this
                        // interstitial is on screen and is reset on dismissal, on show failure or
                        // on load failure.
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Nulling on failure or dismissal makes the ad one-shot, because
                                // onBackPressed skips a null interstitial.
                                interstitial = null;
                                Constants.inter_adOverlap = false;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Constants.inter_adOverlap = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitial = null;
                                Constants.inter_adOverlap = false;
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Constants.inter_adOverlap = false;
                        interstitial = null;

                    }
                });
    }

    /**
     * The parameter shadows the pos field. For example, pos 2 sets daynum 3 and planname "Reduce
     * Back Fat", logs "Watching videoReduce Back Fat_workout_event" and starts DayActivity with
     * "Day 3". A pos outside 0 to 4 leaves daynum 0 and planname null.
     */
    private void setWorkout(int pos) {
        int daynum = 0;
        String planname = null;
        switch (pos) {
            case 0:
                daynum = 1;
                planname = "Burn Belly Fat";
                break;
            case 1:
                daynum = 2;
                planname = "Thigh Fat Burn";
                break;
            case 2:
                daynum = 3;
                planname = "Reduce Back Fat";
                break;
            case 3:
                daynum = 4;
                planname = "Lose Chest Fat";
                break;
            case 4:
                daynum = 5;
                planname = "Lose Neck Fat";
                break;

        }
        Bundle params = new Bundle();
        params.putString("open_time", planname);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("Watching video" + planname + "_workout_event", params);

        Intent i;
        // Extras carry the day number, its label, the "advanced" type and the plan name; this
        // activity is not finished, so it stays on the back stack.
        i = new Intent(context, DayActivity.class);
        i.putExtra("day_num", daynum);
        i.putExtra("day", "Day " + daynum);
        i.putExtra("excercise_type", "advanced");
        i.putExtra("name", planname);
        context.startActivity(i);

    }

    /**
     * Does nothing when no ad has loaded yet, or when the last one was shown or failed to load.
     */
    private void showRewardedAd() {
        if (mRewardedVideoAd != null) {
            // The reward callback only sets AppUtils.inappvideoOfTheDay. The plan itself is
            // opened from the dismissal callback.
            mRewardedVideoAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    AppUtils.inappvideoOfTheDay = true;
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Cleared before every resume, so a reward from an earlier show cannot open a plan later.
        AppUtils.inappvideoOfTheDay = false;
        super.onResume();
        // A new rewarded ad is requested on every resume when "advancepage_videoads" is "1", the
        // default, and dialog_flag_custom is false.
        if (msharedPreferences.getString("advancepage_videoads", "1").equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            loadRewardedVideoAd();
        }
    }

    @Override
    public void onPause() {
        // Cleared on pause as well, alongside the reset in onResume.
        AppUtils.inappvideoOfTheDay = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
