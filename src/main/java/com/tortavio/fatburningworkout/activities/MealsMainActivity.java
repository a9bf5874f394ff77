/*
 * Hosts the meal-plan screen. onCreate places a MealPlanFragment in meals_content_fragment and,
 * when the "mealplan_backpress" preference is "1" and "dialog_flag_custom" is not set, loads one
 * interstitial ad. onBackPressed shows that ad when exactly one entry is on the back stack, then
 * lets the default back handling run. The ad callbacks keep the interstitial field and the shared
 * Constants.inter_adOverlap flag in step: the flag is set true when the ad appears and false when
 * it closes, fails to show or fails to load.
 */
package com.tortavio.fatburningworkout.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.fragments.MealPlanFragment;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;

public class MealsMainActivity extends AppCompatActivity {
   private AdRequest adRequest;
    /**
     * Loaded ad ready to show; null before loading finishes, after a load failure, and after the
     * ad has been dismissed or failed to show.
     */
    private InterstitialAd interstitial;
    private SharedPreferences msharedPreferences;

    /**
     * Receives the ad's paid-event values; it is created in onCreate before the ad load starts, so
     * it is already set when the callback fires.
     */
    CommonUtils commonUtils;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and fullscreen flags are set before setContentView, which window
        // features must precede.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.meals_activity_main);
        commonUtils=new CommonUtils(this);

        msharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // The ad is loaded only here at creation; the preference default of "1" enables ads before
        // FirebaseRemote has ever stored a value.
        if (msharedPreferences.getString("mealplan_backpress","1").equals("1")){
                if (!msharedPreferences.getBoolean("dialog_flag_custom",false)) {
                    setAdmodAds();

                }
            }
        // After recreation the FragmentManager restores the existing fragment, so adding one again
        // here would create a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            MealPlanFragment mealfragment = new MealPlanFragment();
            fragmentTransaction.replace(R.id.meals_content_fragment, mealfragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // With one entry the ad may be shown. With zero entries nothing extra happens, and
        // super.onBackPressed finishes the activity. With more entries,
        // getFragmentManager().popBackStack runs before the default handling.
        int fragmentsInStack = getSupportFragmentManager().getBackStackEntryCount();
        switch (fragmentsInStack) {
            case 1:
                // Flags are re-read here, but an ad exists only if they were on during onCreate;
                // show returns at once, so super.onBackPressed below runs while the ad opens.
                if (msharedPreferences.getString("mealplan_backpress","1").equals("1")){
                    if (!msharedPreferences.getBoolean("dialog_flag_custom",false)) {
                        if (interstitial != null) {
                            interstitial.show(this);
                        }
                    }
                }
                break;
            case 0:
                break;
            default:
                getFragmentManager().popBackStack();
                break;
        }
        super.onBackPressed();
    }
    /**
     * Starts an asynchronous load; this activity requests no further ad after one is shown or
     * fails, so later back presses find interstitial null.
     */
    private void setAdmodAds() {
        AdRequest adRequest = new  AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_MEALS_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Constants.inter_adOverlap = false;
                interstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitial = interstitialAd;

                interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event is passed to CommonUtils twice: as an impression tagged
                        // with the ad unit id, and to Daily_Ads_Revenue.
                        commonUtils.Paid_Ad_Impression(adValue,"YOUR_MEALS_INTERSTITIAL_AD_UNIT_ID");
                        commonUtils.Daily_Ads_Revenue(adValue);
                    }
                });
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field after dismissal or a show failure keeps onBackPressed
                        // from showing the same ad object again.
                        interstitial = null;
                        Constants.inter_adOverlap = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitial = null;
                        Constants.inter_adOverlap = false;

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Constants.inter_adOverlap = true;
                    }
                });

            }
        });

    }
}
