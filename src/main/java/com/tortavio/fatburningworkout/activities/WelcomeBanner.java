/*
 * Main screen with bottom navigation. onCreate applies the saved language, builds the layout and
 * wires the bottom bar to the Navigation component. It also marks the tips item with a badge that
 * is removed once the tips destination opens. When "banner_page_backpress" is "1" and
 * "dialog_flag_custom" is false, it loads one interstitial, which onBackPressed shows before the
 * default back handling. Each onResume re-hides the system bars and refreshes the Remote Config
 * values in SharedPreferences through a new FirebaseRemote.
 */
package com.tortavio.fatburningworkout.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;

import java.util.Locale;

public class WelcomeBanner extends AppCompatActivity {
    /**
     * Loaded ad ready to show; null before loading finishes, after a load failure, and after the
     * ad has been dismissed or failed to show.
     */
    private InterstitialAd interstitial;
    private SharedPreferences msharedPreferences;
    private SharedPreferences.Editor editor;
    private CommonUtils commonUtils;
    public Context context;
    private BottomNavigationView bottomNavigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title and fullscreen window settings come before super.onCreate and
        // setContentView, which window features must precede.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        msharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // The locale is switched before setContentView so the inflated layout takes its strings
        // from the chosen language; "en" is used when no language has been saved.
        updateLocale(msharedPreferences.getString("languageToLoad","en"));
        setContentView(R.layout.welcome_banner);

        context=WelcomeBanner.this;

        commonUtils=new CommonUtils(this);
        commonUtils.hidesystemBars(this);
        // Evaluated only at creation, so a value fetched in onResume decides ad loading only on
        // the next creation; the "1" default enables ads before any fetch.
        if (msharedPreferences.getString("banner_page_backpress","1").equals("1")){
            if (!msharedPreferences.getBoolean("dialog_flag_custom",false)) {
                setAdmodAds();
            }
        }

        // Initialize views
        initView();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home_bottom_nav);
        // The fragment found under this id must be the NavHostFragment declared in the layout; its
        // controller then drives both destination changes and the bottom bar selection.
        NavController navController = navHostFragment.getNavController();

        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        NavigationUI.setupWithNavController(navView, navController);
        // The badge added in initView stays until the tips destination is reached; because
        // initView runs in every onCreate, the badge returns whenever the activity is recreated.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.navigation_tips) {
                removeBadgeFromMenuItem(navView, R.id.navigation_tips);
            }
        });

    }

    // Method to initialize views
    private void initView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        addBadgeToMenuItem(bottomNavigationView, R.id.navigation_tips);
    }

    // Method to add badge notification to a menu item
    private void addBadgeToMenuItem(BottomNavigationView bottomNavigationView, int menuItemId) {
        // getOrCreateBadge returns the existing badge for the item if there is one, so repeated
        // calls update it rather than adding another.
        BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(menuItemId);
        badgeDrawable.setVisible(true);
        badgeDrawable.setNumber(1); // Set the number to display in the badge
    }
    // Method to remove badge notification from a menu item
    private void removeBadgeFromMenuItem(BottomNavigationView bottomNavigationView, int menuItemId) {
        bottomNavigationView.removeBadge(menuItemId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (commonUtils!= null) {
            commonUtils.hidesystemBars(this);
        }

        // Each resume builds a new helper and starts a fetch, and with the zero fetch interval
        // that means one network request per resume; the results land asynchronously in the shared
        // preferences.
        FirebaseRemote firebaseRemoteConfigHelper = new FirebaseRemote(this);
        firebaseRemoteConfigHelper.fetchRemoteConfig();
    }

    @Override
    public void onBackPressed() {
        bottomNavigationView.setVisibility(View.VISIBLE);
        Constants.adLoadedModule = false;

        int fragmentsInStack = getSupportFragmentManager().getBackStackEntryCount();
        int getselected = bottomNavigationView.getSelectedItemId();
        // The preference is read again here, but an ad exists only if loading was enabled at
        // creation; show is asynchronous, so super.onBackPressed runs immediately after it.
        if (msharedPreferences.getString("banner_page_backpress","1").equals("1")){
                if (!msharedPreferences.getBoolean("dialog_flag_custom",false)) {
                    if (interstitial != null) {
                        interstitial.show(this);
                    }
                }
            }
        super.onBackPressed();

    }
    /**
     * Same load flow as in MealsMainActivity: the ad is kept until shown or failed, paid events go
     * to CommonUtils, and Constants.inter_adOverlap is set true on show and false on dismissal or
     * failure.
     */
    private void setAdmodAds() {
        AdRequest adRequest = new  AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_BANNER_PAGE_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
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
                         commonUtils.Paid_Ad_Impression(adValue,"YOUR_BANNER_PAGE_INTERSTITIAL_AD_UNIT_ID");
                        commonUtils.Daily_Ads_Revenue(adValue);
                    }
                });
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field means the next back press finds null and shows
                        // nothing, since no new ad is loaded.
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
    // This method is used to update the locale of the app
    private void updateLocale(String languageToLoad) {
        // A code such as "en" becomes Locale("en"), which is set on the app Resources
        // configuration through the deprecated locale field and updateConfiguration. Resources
        // looked up afterwards use it, which is why onCreate calls this before inflating the
        // layout.
        Locale locale = new Locale(languageToLoad);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
