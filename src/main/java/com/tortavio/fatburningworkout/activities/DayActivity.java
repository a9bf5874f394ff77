/*
 * Shows one workout day's exercise list and hands off to the exercise screen for three program
 * types: fatburn, flatstomach and advanced, chosen by the "excercise_type" extra. onCreate applies
 * the saved language and reads the day extras. It then builds two lookup maps, from localized
 * exercise name to animation-frame array and to description string, and wires the start button.
 * Each onResume combines the day's string-array of names with the JSON cycle counts from
 * DatabaseOperations into WorkoutData rows for IndividualDayAdapter. The start button stores that
 * list in shared preferences as JSON, then continues through moveToNextAct, which may show a
 * loading dialog and a preloaded AdMob interstitial, or, for advanced plans, opens a full-screen
 * subscription dialog. Shared-preference flags gate every ad and the dialog.
 */
package com.tortavio.fatburningworkout.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.IndividualDayAdapter;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;
import com.evnonex.subscription.Subscription.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate and onResume share state here: onCreate fills hashMapExcAnimResIds and
 * hashMapExcDescription for the chosen program before the first onResume reads them, and the start
 * button builds intentMainExcerciseActivity, which both moveToNextAct and the "purchaseonResume"
 * branch of onResume launch. day_num is used as a 0-based index for fatburn and flatstomach but as
 * a 1-based one for advanced plans.
 */
public class
DayActivity extends AppCompatActivity {

    /**
     * Recreated on every onResume around the freshly prepared workoutDataList.
     */
    private IndividualDayAdapter individualDayAdapter;
    private RecyclerView recyclerAllDaysList;
    /**
     * Keyed by the exercise name as resolved in the current locale; each value is a typed-array
     * resource listing that exercise's animation frames. Replaced as a whole by whichever map
     * builder matches exercise_type.
     */
    private HashMap<String, Integer> hashMapExcAnimResIds;
    /**
     * Uses the same localized names as keys as hashMapExcAnimResIds; each value is the string
     * resource id of that exercise's description.
     */
    private HashMap<String, Integer> hashMapExcDescription;
    /**
     * Rows shown in the list; the start button also serializes this list to JSON in shared
     * preferences.
     */
    private ArrayList<WorkoutData> workoutDataList;
    /**
     * day is passed to every database lookup and to the next activity; exercise_type picks the
     * program branch in onCreate, onResume and the start button.
     */
    private String day, exercise_type;
    /**
     * Set only when an interstitial finishes loading and cleared after it closes or fails; null
     * makes moveToNextAct finish without an ad.
     */
    private InterstitialAd interstitial;
    FrameLayout banneradview;
    /**
     * Built only inside the start button handler, so it stays null until the button has been
     * pressed at least once.
     */
    private Intent intentMainExcerciseActivity;
    /**
     * Starts as the "progress" extra and is replaced at start time by the value read from the
     * database.
     */
    private float progress;
    private SharedPreferences msharedPreferences;
    private DatabaseOperations databaseOperations;

    Dialog loadingdialog, subDialog;
    View subView;
    /**
     * Supplies the subscription views and records whether its dialog was shown, which onResume
     * checks before dismissing it.
     */
    private Subscription subscriptionObj;
    /**
     * Thirty string-array resources of exercise names, indexed directly by the 0-based day_num for
     * fatburn, so day_num 0 reads the first entry and day_num 29 the last.
     */
    private int[] allDays = {R.array.day1, R.array.day2, R.array.day3, R.array.day3,
            R.array.day5, R.array.day6, R.array.day7, R.array.day3, R.array.day9,
            R.array.day10, R.array.day11, R.array.day3, R.array.day13, R.array.day14,
            R.array.day15, R.array.day3, R.array.day17, R.array.day18, R.array.day19,
            R.array.day3, R.array.day21, R.array.day22, R.array.day23, R.array.day3,
            R.array.day25, R.array.day26, R.array.day27, R.array.day3, R.array.day29, R.array.day30};

    /**
     * Holds -1 only until onCreate copies the "day_num" extra; prepareAdapterData indexes arrays
     * with it, so it must be set before the first onResume.
     */
    private int day_num = -1;

    /**
     * Flatstomach counterpart of allDays, indexed the same way from 0 to 29.
     */
    private int[] flatstomach_allDays = {R.array.flatstomach_day1, R.array.flatstomach_day2, R.array.flatstomach_day3, R.array.flatstomach_day4,
            R.array.flatstomach_day5, R.array.flatstomach_day6, R.array.flatstomach_day7, R.array.flatstomach_day8, R.array.flatstomach_day9,
            R.array.flatstomach_day10, R.array.flatstomach_day11, R.array.flatstomach_day12, R.array.flatstomach_day13, R.array.flatstomach_day14,
            R.array.flatstomach_day15, R.array.flatstomach_day16, R.array.flatstomach_day17, R.array.flatstomach_day18, R.array.flatstomach_day19,
            R.array.flatstomach_day20, R.array.flatstomach_day21, R.array.flatstomach_day22, R.array.flatstomach_day23, R.array.flatstomach_day24,
            R.array.flatstomach_day25, R.array.flatstomach_day26, R.array.flatstomach_day27, R.array.flatstomach_day28, R.array.flatstomach_day29,
            R.array.flatstomach_day30};

    /**
     * Five name arrays for advanced plans, indexed by day_num - 1, so day_num 1 selects
     * R.array.bellyfat and day_num 5 selects R.array.neckfat.
     */
    private int[] inapp_days = {R.array.bellyfat, R.array.thightfat, R.array.backfat, R.array.chestfat, R.array.neckfat};
    AdView adView;
    /**
     * Provides the connectivity check for the banner and the paid-impression reporting used by
     * both ad formats.
     */
    CommonUtils commonUtils;
    /**
     * Placeholder animated while the banner request is in flight.
     */
    ShimmerFrameLayout shimmer_banner;

    /**
     * The value "1", also the default, enables the interstitial; moveToNextAct reads the
     * preference again instead of trusting this copy.
     */
    String inter_start_button_daypage;
    /**
     * Set when the banner is tapped so the following onResume requests a fresh banner.
     */
    boolean bannerAdClicked = false;

    //---------------onCreate-------//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //removing title and notification bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set language
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to "en" when no language was saved; it is applied before setContentView so
        // the inflated layout and every string resolved afterwards, including the map keys built
        // below, use that language.
        String language = preferences.getString("languageToLoad", "en");
        updateLocale(language);

        //content layout
        setContentView(R.layout.day_layout);

        //initialisation
        commonUtils = new CommonUtils(this);
        // This and the preferences variable above both resolve to the default shared-preference
        // file, so keys written through either are read back through the other.
        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        subscriptionObj = new Subscription(this);

//-------------admob interstitial ad-----------------------------//
        inter_start_button_daypage = msharedPreferences.getString("inter_start_button_daypage", "1");
        // Loading begins here, long before the start button can be pressed, so the interstitial
        // has time to arrive; a true dialog_flag_custom suppresses it, as it also suppresses the
        // banner and the subscription dialog.
        if (inter_start_button_daypage.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            // Any exception while requesting the ad is only printed, so the screen still opens
            // without an interstitial.
            try {
                setAdmodAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //initialise
        databaseOperations = new DatabaseOperations(this);
        // Assigned before loadBannerAd30days runs, so the bottom padding that method adds reaches
        // the list instead of being skipped by its null check.
        this.recyclerAllDaysList = (RecyclerView) findViewById(R.id.recyclerAllDaysList);
        MaterialButton mbtstart = (MaterialButton) findViewById(R.id.buttonTwo);
        mbtstart.setText(R.string.start);
        View shineview = findViewById(R.id.shine);
        // Starts the shine sweep, which then loops on its own.
        shineAnimation(shineview);

        // The banner is built only when dialog_flag_custom is false and "banner_day_startscreen"
        // is "1", its default.
        if (!msharedPreferences.getBoolean("dialog_flag_custom", false) && msharedPreferences.getString("banner_day_startscreen", "1").equals("1")) {
            loadBannerAd30days();

        }


        //get day, progress from the intent extras
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras: "day" keys the database queries, "day_num"
        // selects the name array and "progress" is an initial value that the start button later
        // overwrites; without extras getExtras returns null and these reads throw.
        this.day = extras.getString("day");
        this.day_num = extras.getInt("day_num");
        this.progress = extras.getFloat("progress");

        Toolbar mtoolbar = (Toolbar) findViewById(R.id.mtoolbar_title);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_dayTitle);
        // Finishing from the navigation icon still reaches clearData through onDestroy.
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //get type
        this.exercise_type = getIntent().getStringExtra("excercise_type");

        ExpandableTextView expandableTextView = findViewById(R.id.expand_text_view).findViewById(R.id.expand_text_view);
        expandableTextView.setText(getString(R.string.instruction));

        // Only the three known types build the lookup maps; any other value leaves both maps null
        // and the toolbar without a title.
        switch (exercise_type) {
            case "fatburn":

                this.mapAnimResIds();
                this.getExcDescription();
                // day_num is 0-based here, so day_num 4 is shown as "Day 5".
                collapsingToolbarLayout.setTitle(getResources().getString(R.string.day) + " " + (day_num + 1));
                break;
            case "flatstomach":

                this.flatstomach_mapAnimResIds();
                this.flatstomach_getExcDescription();
                collapsingToolbarLayout.setTitle(getResources().getString(R.string.day) + " " + (day_num + 1));
                break;
            case "advanced":
                this.mapAnimResIdsinapp();
                this.getExcDescriptioninapp();
                // Advanced plans take their title from the "name" extra instead of a day number.
                collapsingToolbarLayout.setTitle(getIntent().getStringExtra("name"));
                break;
            default:
                break;
        }


        //Start button logic
        mbtstart.setOnClickListener(view -> {
            // Built fresh on each press so it always carries the current type, day and progress.
            intentMainExcerciseActivity = new Intent(this, MainExcerciseActivity.class);
            intentMainExcerciseActivity.putExtra("workout_type", exercise_type);
            intentMainExcerciseActivity.putExtra("day", day);

            switch (exercise_type) {

                case "fatburn":
                    // Read again from the database rather than reusing the onCreate extra, so
                    // progress saved while this screen was open is what gets passed on.
                    this.progress = this.databaseOperations.getExcDayProgress(day);
                    this.intentMainExcerciseActivity.putExtra("progress", this.progress);
                    break;
                case "flatstomach":

                    this.progress = this.databaseOperations.flatstomach_getExcDayProgress(day);
                    this.intentMainExcerciseActivity.putExtra("progress", this.progress);
                    break;
                case "advanced":
                    // Advanced plans have no stored progress in this activity and are always
                    // launched from zero.
                    this.progress = 0.0f;
                    this.intentMainExcerciseActivity.putExtra("progress", this.progress);
                    break;
                default:
                    break;
            }


            //adding to sharedpreferences
            Gson gson = new Gson();
            // Serialized before the branch below, so the list is stored whether the next screen
            // opens directly, after an ad or after the subscription dialog.
            String jsonWorkoutDataListString = gson.toJson(workoutDataList);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("workoutDataList", jsonWorkoutDataListString);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next activity can read the list immediately.
            editor.apply();

            switch (exercise_type) {
                case "fatburn":

                    moveToNextAct();
                    break;

                case "flatstomach":
                    moveToNextAct();
                    break;

                case "advanced":
                    // Advanced plans go through the subscription dialog when "subscription_mode"
                    // is "1" (the default) and dialog_flag_custom is false; otherwise they
                    // continue like the other two types.
                    if (msharedPreferences.getString("subscription_mode", "1").equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
                        subDialog = new Dialog(this, R.style.AppTheme);
                        subDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        subDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        subDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        String subscription_mode = msharedPreferences.getString("subscription_dayactivity_mode", "1");
                        // The alternate view is chosen only when the static
                        // Subscription.showSecondLayOnboardg is set and
                        // "subscription_dayactivity_mode" is "1"; every other combination uses
                        // getView.
                        if (Subscription.showSecondLayOnboardg && subscription_mode.equals("1")) {
                            subView = subscriptionObj.getView1();
                        } else {
                            subView = subscriptionObj.getView();
                        }
                        // Immersive sticky mode hides the status and navigation bars for the
                        // dialog and lets them reappear only briefly after a swipe from the edge.
                        subDialog.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        // hide nav bar
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        // hide status bar
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        );
                        subDialog.setContentView(subView);
                        Toolbar mToolbar = subView.findViewById(R.id.toolbar_sub);
                        // Tapping the subscription view's toolbar closes the dialog, which in turn
                        // fires the dismiss listener below.
                        mToolbar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e("TAG", "dismissdialog");
                                // Guards against the dialog already being gone when the tap
                                // arrives.
                                if (null != subDialog && subDialog.isShowing()) {
                                    subDialog.dismiss();
                                }

                            }
                        });

                        // Runs on any dismissal, whether from the toolbar, the back key or
                        // onResume, so closePurchase is called each time the dialog closes.
                        subDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Log.e("TAG", "close purchase");
                                if (subscriptionObj != null)
                                    subscriptionObj.closePurchase();
                            }
                        });
                        // Marks the dialog as shown; onResume reads this back through
                        // isPurchasedDialogShown before dismissing it.
                        subscriptionObj.setPurchasedDialog(true);
                        // This branch does not call moveToNextAct; in this activity the launch
                        // after the dialog happens only through the "purchaseonResume" path in
                        // onResume.
                        subDialog.show();


                    } else {
                        moveToNextAct();
                    }

                    break;
                default:
                    break;
            }


        });

    }

    /**
     * Issues a new request into the existing banner view; before loadBannerAd30days has created
     * adView it does nothing, so the call in onResume has no effect when no banner was set up.
     */
    private void loadBanner() {

        if (adView != null) {
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        }
    }

    /**
     * Restarting the same Animation from onAnimationEnd makes the shine run in an endless loop for
     * as long as the view stays attached.
     */
    private void shineAnimation(View shineview) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_right);
        shineview.startAnimation(animation);
        // Attaching the listener just after startAnimation still catches the first run, because
        // the animation only begins on the next drawn frame.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shineview.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * When online, shows a shimmer placeholder and reserves space under the list, then creates an
     * adaptive banner inside the R.id.adView container and requests it; onAdLoaded hides the
     * placeholder once the ad arrives.
     */
    private void loadBannerAd30days() {
        shimmer_banner = findViewById(R.id.banner_shimmer);
        if (commonUtils.isConnectedToInternet()) {
            shimmer_banner.setVisibility(View.VISIBLE);
            shimmer_banner.startShimmer();
            // The list gets bottom padding equal to the margin72dp dimension so its last rows can
            // scroll clear of the banner area; the padding is kept after the banner loads.
            int shimmer_banner_height = (int) getResources().getDimension(R.dimen.margin72dp);
            if (recyclerAllDaysList != null) {
                recyclerAllDaysList.setPadding(0, 0, 0, shimmer_banner_height);
            }

        } else {
            // Offline, only the placeholder is hidden; the banner is still created and requested
            // below.
            shimmer_banner.setVisibility(View.GONE);
        }

        adView = new AdView(this);
        banneradview = findViewById(R.id.adView);
        banneradview.addView(adView);

        // The size is set before loadBanner sends the first request, because an AdView needs its
        // size before loadAd.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // Read by onResume when the user comes back from the ad's destination.
                bannerAdClicked = true;

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmer_banner.stopShimmer();
                shimmer_banner.setVisibility(View.GONE);

            }
        });
        loadBanner();
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Each paid event is reported as an impression for this ad unit and also added to
                // the daily revenue figure kept by CommonUtils.
                commonUtils.Paid_Ad_Impression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                commonUtils.Daily_Ads_Revenue(adValue);
            }
        });

    }

    // This method determines the banner ad size dynamically based on the screen width.
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent pixels: 1080 px at density
        // 2.75 gives 392.7, truncated to 392, which sizes the anchored adaptive banner for the
        // current orientation.
        int adWidth = (int) (widthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the locale on the shared Resources configuration; only resources resolved after this
     * call use it, which is why onCreate runs it before setContentView and before the maps are
     * built.
     */
    private void updateLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home or up item closes the screen the same way the toolbar icon does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Rebuilding on each resume picks up cycle counts saved while another screen was in
            // front; any exception, such as a name with no map entry, is printed and leaves the
            // previous list and adapter in place.
            this.workoutDataList = this.prepareAdapterData();
            this.individualDayAdapter = new IndividualDayAdapter(this, this.workoutDataList, this.day, this.exercise_type);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.recyclerAllDaysList.setLayoutManager(linearLayoutManager);
            this.recyclerAllDaysList.setAdapter(this.individualDayAdapter);
            this.individualDayAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new banner is requested only after a tap on the old one and only while
        // "banner_day_startscreen" is still "1"; the flag is reset either way.
        if (bannerAdClicked) {
            if (msharedPreferences.getString("banner_day_startscreen", "1").equals("1")) {
                loadBanner();
            }
            bannerAdClicked = false;
        }
        // When "purchaseonResume" is set, the launch held back by the subscription dialog goes
        // ahead: the dialog is dismissed if it was shown, the exercise screen starts and this
        // screen finishes. This needs intentMainExcerciseActivity, which exists only after the
        // start button was pressed.
        if (msharedPreferences.getBoolean("purchaseonResume", false)) {
            if (subscriptionObj != null && subscriptionObj.isPurchasedDialogShown()) {
                Log.e("TAG", "subscriptionObj dismiss");

                if (subDialog != null) {
                    subDialog.dismiss();
                }
            }

            //---------------Go to workout activity
            startActivity(intentMainExcerciseActivity);
            finish();
            // Reset so the next day screen that opens does not jump straight to the exercise
            // screen.
            msharedPreferences.edit().putBoolean("purchaseonResume", false).apply();

        }


    }


    /**
     * Builds the fatburn description map of fourteen exercises; the keys are resolved in the
     * current locale and must match the names in the allDays arrays, or the lookups in
     * prepareAdapterData miss.
     */
    public void getExcDescription() {

        //00
        this.hashMapExcDescription = new HashMap<>();
        this.hashMapExcDescription.put(getResources().getString(R.string.burpees), R.string.burpees_desc);
        //01
        this.hashMapExcDescription.put(getResources().getString(R.string.crunches), R.string.crunches_desc);
        //02
        this.hashMapExcDescription.put(getResources().getString(R.string.dips), R.string.dips_desc);
        //03
        this.hashMapExcDescription.put(getResources().getString(R.string.firehydrantleft), R.string.firehydrantleft_desc);
        //04
        this.hashMapExcDescription.put(getResources().getString(R.string.firehydrantright), R.string.firehydrantright_desc);
        //05
        this.hashMapExcDescription.put(getResources().getString(R.string.jumpingjacks), R.string.jumpingjacks_desc);
        //06
        this.hashMapExcDescription.put(getResources().getString(R.string.legliftleft), R.string.legliftleft_desc);
        //07
        this.hashMapExcDescription.put(getResources().getString(R.string.legliftright), R.string.legliftright_desc);
        //08
        this.hashMapExcDescription.put(getResources().getString(R.string.mountainclimbing), R.string.mountainclimbing_desc);
        //09
        this.hashMapExcDescription.put(getResources().getString(R.string.plank), R.string.plank_desc);
        //10
        this.hashMapExcDescription.put(getResources().getString(R.string.pushups), R.string.pushups_desc);
        //11
        this.hashMapExcDescription.put(getResources().getString(R.string.russiantwists), R.string.russiantwists_desc);
        //12
        this.hashMapExcDescription.put(getResources().getString(R.string.scissors), R.string.scissors_desc);
        //13
        this.hashMapExcDescription.put(getResources().getString(R.string.squats), R.string.squats_desc);
    }

    /**
     * Maps the same fourteen fatburn names to their typed arrays of animation frames, which
     * prepareAdapterData expands into drawable ids.
     */
    public void mapAnimResIds() {

        this.hashMapExcAnimResIds = new HashMap<>();
        //00
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.burpees), R.array.burpees);
        //01
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.crunches), R.array.crunches);
        //02
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.dips), R.array.dips);
        //03
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.firehydrantleft), R.array.firehydrantleft);
        //04
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.firehydrantright), R.array.firehydrantright);
        //05
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.jumpingjacks), R.array.jumpingjacks);
        //06
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.legliftleft), R.array.legliftleft);
        //07
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.legliftright), R.array.legliftright);
        //08
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.mountainclimbing), R.array.mountainclimbing);
        //09
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.plank), R.array.plank);
        //10
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.pushups), R.array.pushups);
        //11
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.russiantwists), R.array.russiantwists);
        //12
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.scissors), R.array.scissors);
        //13
        this.hashMapExcAnimResIds.put(getResources().getString(R.string.squats), R.array.squats);
    }

    /**
     * Description map for advanced plans; every name found in the inapp_days arrays needs an entry
     * here and in mapAnimResIdsinapp for the row to build.
     */
    private void getExcDescriptioninapp() {
        this.hashMapExcDescription = new HashMap<>();
        hashMapExcDescription.put(getResources().getString(R.string.Knee_tuck_crunch_left), R.string.desc_Kneetuckcrunch_left);
        hashMapExcDescription.put(getResources().getString(R.string.Knee_tuck_crunch_right), R.string.desc_Kneetuckcrunch_right);
        hashMapExcDescription.put(getResources().getString(R.string.Crab_toe_touches_left), R.string.desc_Crab_toe_touches_left);
        hashMapExcDescription.put(getResources().getString(R.string.Crab_toe_touches_right), R.string.desc_Crab_toe_touches_right);
        hashMapExcDescription.put(getResources().getString(R.string.cross_arm_crunches), R.string.cross_arm_crunches_desc);
        hashMapExcDescription.put(getResources().getString(R.string.heel_touch_bellyfat), R.string.desc_heel_touch_bellyfat);
        hashMapExcDescription.put(getResources().getString(R.string.Lunges_with_front_kicks_right), R.string.desc_Lunges_with_front_kicks_right);
        hashMapExcDescription.put(getResources().getString(R.string.Lunges_with_front_kicks_left), R.string.desc_Lunges_with_front_kicks_left);
        hashMapExcDescription.put(getResources().getString(R.string.Spinter_Sit_Ups_right), R.string.desc_spinter_situps_right);
        hashMapExcDescription.put(getResources().getString(R.string.Spinter_Sit_Ups_left), R.string.desc_Spinter_Sit_Ups_left);
        hashMapExcDescription.put(getResources().getString(R.string.forward_lunges_left), R.string.desc_forward_lunges_left);
        hashMapExcDescription.put(getResources().getString(R.string.forward_lunges_right), R.string.desc_forward_lunges_right);
        hashMapExcDescription.put(getResources().getString(R.string.leg_Circles_left), R.string.desc_leg_Circles_left);
        hashMapExcDescription.put(getResources().getString(R.string.leg_Circles_right), R.string.desc_leg_Circles_right);
        hashMapExcDescription.put(getResources().getString(R.string.reverse_plank_thighfat), R.string.desc_reverse_plank_thighfat);
        hashMapExcDescription.put(getResources().getString(R.string.Supine_inner_thigh_lift), R.string.desc_Supine_inner_thigh_lift);
        hashMapExcDescription.put(getResources().getString(R.string.Glute_kickbacks_left), R.string.desc_Glute_kickbacks_left);
        hashMapExcDescription.put(getResources().getString(R.string.Glute_kickbacks_right), R.string.desc_Glute_kickbacks_right);
        hashMapExcDescription.put(getResources().getString(R.string.curtsy_lunge_right), R.string.desc_curtsy_lunge_right);
        hashMapExcDescription.put(getResources().getString(R.string.curtsy_lunge_left), R.string.desc_curtsy_lunge_left);
        hashMapExcDescription.put(getResources().getString(R.string.Bridge_knee_lift), R.string.desc_Bridge_knee_lift);
        hashMapExcDescription.put(getResources().getString(R.string.SuperMan), R.string.desc_SuperMan);
        hashMapExcDescription.put(getResources().getString(R.string.Side_JackKnife_left), R.string.desc_Side_JackKnife_left);
        hashMapExcDescription.put(getResources().getString(R.string.Side_JackKnife_right), R.string.desc_Side_JackKnife_right);
        hashMapExcDescription.put(getResources().getString(R.string.Dumbbell_Swing), R.string.desc_Dumbbell_Swing);
        hashMapExcDescription.put(getResources().getString(R.string.Side_Plank_Variations_left), R.string.desc_Side_Plank_Variations_left);
        hashMapExcDescription.put(getResources().getString(R.string.Side_Plank_Variations_right), R.string.desc_Side_Plank_Variations_right);
        hashMapExcDescription.put(getResources().getString(R.string.The_Bow), R.string.desc_The_Bow);
        hashMapExcDescription.put(getResources().getString(R.string.PushUPs_backfat), R.string.desc_PushUPs_backfat);
        hashMapExcDescription.put(getResources().getString(R.string.Hip_Twister_Plank), R.string.desc_Hip_Twister_Plank);
        hashMapExcDescription.put(getResources().getString(R.string.PushUps_chestfat), R.string.desc_PushUps_chestfat);
        hashMapExcDescription.put(getResources().getString(R.string.Decline_PushUps), R.string.descDecline_PushUps);
        hashMapExcDescription.put(getResources().getString(R.string.Bench_press), R.string.descBench_press);
        hashMapExcDescription.put(getResources().getString(R.string.Wall_Press), R.string.descWall_Press);
        hashMapExcDescription.put(getResources().getString(R.string.BentKneePushUp), R.string.desc_BentKneePushUp);
        hashMapExcDescription.put(getResources().getString(R.string.Chest_Fly_With_Leg_Raise), R.string.desc_Chest_Fly_With_Leg_Raise);
        hashMapExcDescription.put(getResources().getString(R.string.Side_Raises), R.string.desc_Side_Raises);
        hashMapExcDescription.put(getResources().getString(R.string.Tilted_Forward_Flexion_left), R.string.desc_Tilted_Forward_Flexion_left);
        hashMapExcDescription.put(getResources().getString(R.string.Tilted_Forward_Flexion_right), R.string.desc_Tilted_Forward_Flexion_right);
        // getString returns the same text as the getResources().getString calls on the other
        // lines.
        hashMapExcDescription.put(getString(R.string.Side_bends), R.string.desc_Side_bends);
        hashMapExcDescription.put(getResources().getString(R.string.Neck_Stretch_Left), R.string.desc_Neck_Stretch_left);
        hashMapExcDescription.put(getResources().getString(R.string.Neck_Stretch_Right), R.string.desc_Neck_Stretch_right);
        hashMapExcDescription.put(getResources().getString(R.string.Chin_Tuck), R.string.desc_Chin_Tuck);
        hashMapExcDescription.put(getResources().getString(R.string.Head_Tilt), R.string.desc_Head_Tilt);
        hashMapExcDescription.put(getResources().getString(R.string.Neck_Extension), R.string.desc_Neck_Extension);
        hashMapExcDescription.put(getResources().getString(R.string.Neck_Flexion), R.string.desc_Neck_Flexion);
        hashMapExcDescription.put(getResources().getString(R.string.Neck_Roll), R.string.desc_Neck_Roll);


    }

    /**
     * Animation-frame map for advanced plans, using the same keys as getExcDescriptioninapp so
     * both lookups succeed for each name.
     */
    private void mapAnimResIdsinapp() {
        this.hashMapExcAnimResIds = new HashMap<>();

        hashMapExcAnimResIds.put(getResources().getString(R.string.Knee_tuck_crunch_left), R.array.Knee_tuck_crunch_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Knee_tuck_crunch_right), R.array.Knee_tuck_crunch_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Crab_toe_touches_left), R.array.Crab_toe_touches_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Crab_toe_touches_right), R.array.Crab_toe_touches_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.cross_arm_crunches), R.array.cross_arm_crunches);
        hashMapExcAnimResIds.put(getResources().getString(R.string.heel_touch_bellyfat), R.array.heel_touch_bellyfat);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Lunges_with_front_kicks_right), R.array.Lunges_with_front_kicks_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Lunges_with_front_kicks_left), R.array.Lunges_with_front_kicks_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Spinter_Sit_Ups_right), R.array.Spinter_Sit_Ups_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Spinter_Sit_Ups_left), R.array.Spinter_Sit_Ups_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.forward_lunges_left), R.array.forward_lunges_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.forward_lunges_right), R.array.forward_lunges_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.leg_Circles_left), R.array.leg_Circles_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.leg_Circles_right), R.array.leg_Circles_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.reverse_plank_thighfat), R.array.reverse_plank_thighfat);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Supine_inner_thigh_lift), R.array.Supine_inner_thigh_lift);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Glute_kickbacks_left), R.array.Glute_kickbacks_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Glute_kickbacks_right), R.array.Glute_kickbacks_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.curtsy_lunge_right), R.array.curtsy_lunge_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.curtsy_lunge_left), R.array.curtsy_lunge_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Bridge_knee_lift), R.array.Bridge_knee_lift);
        hashMapExcAnimResIds.put(getResources().getString(R.string.SuperMan), R.array.SuperMan);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_JackKnife_left), R.array.Side_JackKnife_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_JackKnife_right), R.array.Side_JackKnife_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Dumbbell_Swing), R.array.Dumbbell_Swing);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_Plank_Variations_left), R.array.Side_Plank_Variations_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_Plank_Variations_right), R.array.Side_Plank_Variations_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.The_Bow), R.array.The_Bow);
        hashMapExcAnimResIds.put(getResources().getString(R.string.PushUPs_backfat), R.array.PushUPs_backfat);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Hip_Twister_Plank), R.array.Hip_Twister_Plank);
        hashMapExcAnimResIds.put(getResources().getString(R.string.PushUps_chestfat), R.array.PushUps_chestfat);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Decline_PushUps), R.array.Decline_PushUps);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Bench_press), R.array.Bench_press);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Wall_Press), R.array.Wall_Press);
        hashMapExcAnimResIds.put(getResources().getString(R.string.BentKneePushUp), R.array.BentKneePushUp);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Chest_Fly_With_Leg_Raise), R.array.Chest_Fly_With_Leg_Raise);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_Raises), R.array.Side_Raises);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Tilted_Forward_Flexion_left), R.array.Tilted_Forward_Flexion_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Tilted_Forward_Flexion_right), R.array.Tilted_Forward_Flexion_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Side_bends), R.array.Side_bends);
        hashMapExcAnimResIds.put(getString(R.string.Neck_Stretch_Left), R.array.Neck_Stretch_left);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Neck_Stretch_Right), R.array.Neck_Stretch_right);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Chin_Tuck), R.array.Chin_Tuck);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Head_Tilt), R.array.Head_Tilt);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Neck_Extension), R.array.Neck_Extension);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Neck_Flexion), R.array.Neck_Flexion);
        hashMapExcAnimResIds.put(getResources().getString(R.string.Neck_Roll), R.array.Neck_Roll);
    }

    /**
     * Flatstomach description map of nineteen exercises, keyed by localized names that must match
     * the flatstomach_allDays arrays.
     */
    public void flatstomach_getExcDescription() {
        this.hashMapExcDescription = new HashMap<>();

        this.hashMapExcDescription.put(getString(R.string.flatstomach_trunk_rotation), R.string.flatstomach_trunk_rotation_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_mountain_climber), R.string.flatstomach_mountain_climber_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_clapping_crunches), R.string.flatstomach_clapping_crunches_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_swimming_and_superman), R.string.flatstomach_swimming_and_superman_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_butt_bridge), R.string.flatstomach_butt_bridge_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_flutter_kicks), R.string.flatstomach_flutter_kicks_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_plank), R.string.flatstomach_plank_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_reverse_crunches), R.string.flatstomach_reverse_crunches_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_bent_leg_twist), R.string.flatstomach_bent_leg_twist_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_bicycle_crunches), R.string.flatstomach_bicycle_crunches_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_russian_twist), R.string.flatstomach_russian_twist_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_reclined_oblique_twist), R.string.flatstomach_reclined_oblique_twist_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_cross_arm_crunches), R.string.flatstomach_cross_arm_crunches_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_standing_bicycle), R.string.flatstomach_standing_bicycle_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_leg_drops), R.string.flatstomach_leg_drops_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_side_leg_rise_left), R.string.flatstomach_side_leg_rise_left_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_side_leg_rise_right), R.string.flatstomach_side_leg_rise_right_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_long_arm_crunches), R.string.flatstomach_long_arm_crunches_desc);
        this.hashMapExcDescription.put(getString(R.string.flatstomach_dead_bug), R.string.flatstomach_dead_bug_desc);
    }

    /**
     * Flatstomach animation-frame map with the same nineteen keys as
     * flatstomach_getExcDescription.
     */
    public void flatstomach_mapAnimResIds() {
        this.hashMapExcAnimResIds = new HashMap<>();

        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_trunk_rotation), R.array.flatstomach_trunk_rotation);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_mountain_climber), R.array.flatstomach_mountain_climber);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_clapping_crunches), R.array.flatstomach_clapping_crunches);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_swimming_and_superman), R.array.flatstomach_swimming_and_superman);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_butt_bridge), R.array.flatstomach_butt_bridge);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_flutter_kicks), R.array.flatstomach_flutter_kicks);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_plank), R.array.flatstomach_plank);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_reverse_crunches), R.array.flatstomach_reverse_crunches);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_bent_leg_twist), R.array.flatstomach_bent_leg_twist);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_bicycle_crunches), R.array.flatstomach_bicycle_crunches);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_russian_twist), R.array.flatstomach_russian_twist);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_reclined_oblique_twist), R.array.flatstomach_reclined_oblique_twist);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_cross_arm_crunches), R.array.flatstomach_cross_arm_crunches);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_standing_bicycle), R.array.flatstomach_standing_bicycle);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_leg_drops), R.array.flatstomach_leg_drops);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_side_leg_rise_left), R.array.flatstomach_side_leg_rise_left);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_side_leg_rise_right), R.array.flatstomach_side_leg_rise_right);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_long_arm_crunches), R.array.flatstomach_long_arm_crunches);
        this.hashMapExcAnimResIds.put(getString(R.string.flatstomach_dead_bug), R.array.flatstomach_dead_bug);
    }

    /**
     * Builds one WorkoutData per exercise of the current day: picks the name array from
     * exercise_type and day_num, reads that day's cycle JSON from DatabaseOperations, then
     * attaches each name's frames, description and cycle count. For example, fatburn with day_num
     * 2 reads allDays[2], and advanced with day_num 3 reads inapp_days[2], R.array.backfat.
     */
    @SuppressLint("Recycle")
    private ArrayList<WorkoutData> prepareAdapterData() {
        String[] excercises_name = null;
        ArrayList<WorkoutData> allExercises = new ArrayList<>();
        String jsonExcInfo = null;
        if (this.exercise_type.equalsIgnoreCase("fatburn")) {
            excercises_name = this.getResources().getStringArray(this.allDays[this.day_num]);
            try {
                // A failing query is only printed; jsonExcInfo then stays null and every exercise
                // gets 0 cycles.
                jsonExcInfo = this.databaseOperations.getDayExcCycles(this.day);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.exercise_type.equalsIgnoreCase("flatstomach")) {
            excercises_name = this.getResources().getStringArray(this.flatstomach_allDays[this.day_num]);
            try {
                jsonExcInfo = this.databaseOperations.flatstomach_getDayExcCycles(this.day);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.exercise_type.equalsIgnoreCase("advanced")) {
            // Advanced day_num is 1-based, hence the minus one.
            excercises_name = this.getResources().getStringArray(this.inapp_days[this.day_num - 1]);
            try {
                jsonExcInfo = this.databaseOperations.getDayExcCyclesInapp(this.day);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The cycles array is sized from the exercise-name array, which the loop below indexes
        // by position. With no cycles stored the object stays empty.
        int[] cycles = new int[excercises_name.length];
        // Starts as an empty object so the per-position lookups below still run when nothing is
        // stored or the stored text fails to parse.
        JSONObject jsonObject = new JSONObject();
        try {
            if (jsonExcInfo != null) {
                jsonObject = new JSONObject(jsonExcInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < excercises_name.length; i++) {

            // Each name must be a key of hashMapExcAnimResIds; the map value is unboxed to an int
            // here, so a missing name throws and onResume's catch abandons the whole rebuild.
            TypedArray exc_imgs = this.getResources().obtainTypedArray(this.hashMapExcAnimResIds.get(excercises_name[i]));
            int imgArraySize = exc_imgs.length();
            int[] imageIdList = new int[imgArraySize];
            WorkoutData workoutData = new WorkoutData();

            int resId = this.hashMapExcAnimResIds.get(excercises_name[i]);

            for (int j = 0; j < imageIdList.length; j++) {
                // -1 is stored for any entry of the typed array that is not a resource reference.
                imageIdList[j] = exc_imgs.getResourceId(j, -1);

            }
            // The typed array is released as soon as its ids are copied into imageIdList.
            exc_imgs.recycle();

            workoutData.setExcName(excercises_name[i]);
            workoutData.setExcDescResId(this.hashMapExcDescription.get(excercises_name[i]));

            try {
                // Cycle counts are keyed by position as text: for i = 2 the key is "2". A missing
                // or non-numeric key is printed and leaves cycles[i] at its default of 0.
                cycles[i] = jsonObject.getInt(String.valueOf(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            workoutData.setExcCycles(cycles[i]);

            // Keeps the row's index within the day's name array, the same index used for the cycle
            // key.
            workoutData.setPosition(i);
            workoutData.setImageIdList(imageIdList);
            allExercises.add(workoutData);
        }
        return allExercises;
    }

    /**
     * Shows a full-screen, cancelable dialog with a transparent background and a loading message,
     * covering the fixed wait in moveToNextAct before the interstitial appears.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");
        loadingdialog = new Dialog(this, R.style.AppTheme);
        try {
            // If setting the background fails the error is only printed and the dialog is still
            // shown.
            loadingdialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingdialog.setContentView(R.layout.loadingb_ad);
        TextView tv_loading = loadingdialog.findViewById(R.id.textloading);
        tv_loading.setText(R.string.loading_ad);

        loadingdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingdialog.setCancelable(true);
        loadingdialog.show();
    }

    /**
     * Dismisses only a dialog that is showing, so the ad callbacks and the no-ad path can all call
     * it; an IllegalArgumentException, which dismissing a dialog whose window is already detached
     * can raise, is logged instead of crashing.
     */
    private void dismissAdDialog() {

        if (null != loadingdialog && loadingdialog.isShowing()) {
            try {
                loadingdialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("DismissDialog", "Error dismissing dialog: " + e.getMessage());
            }
        }
    }

    /**
     * Requests an interstitial asynchronously; on success it is kept in interstitial with revenue
     * reporting and full-screen callbacks that finish this activity once the ad is closed or fails
     * to show.
     */
    private void setAdmodAds() {


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Stored for moveToNextAct, which shows it only if it has arrived by the
                        // end of the loading delay.
                        interstitial = interstitialAd;
                        Log.e("TAG", "day onAdLoaded");

                        interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                commonUtils.Paid_Ad_Impression(adValue, "YOUR_INTERSTITIAL_AD_UNIT_ID");
                                commonUtils.Daily_Ads_Revenue(adValue);
                            }
                        });

                        // Both closing callbacks null the ad, since an interstitial can be shown
                        // only once, reset Constants.inter_adOverlap and finish this activity,
                        // which by then has already started the exercise screen in moveToNextAct.
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                dismissAdDialog();
                                Constants.inter_adOverlap = false;
                                interstitial = null;
                                finish();

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                dismissAdDialog();
                                interstitial = null;
                                Constants.inter_adOverlap = false;

                                finish();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Constants.inter_adOverlap = true;
                            }


                        });


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);
                        // After a failed load interstitial stays null, so moveToNextAct finishes
                        // without showing an ad.
                        Constants.inter_adOverlap = false;
                        Log.e("TAG", loadAdError.getMessage());
                        interstitial = null;
                    }
                });


    }

    /**
     * With the interstitial preference at "1" and dialog_flag_custom false, shows the loading
     * dialog, waits 3000 ms, starts the exercise screen and shows the ad over it if one loaded;
     * this activity then finishes from the ad callbacks, or at once when there is no ad. Otherwise
     * it starts the exercise screen and finishes immediately.
     */
    private void moveToNextAct() {
        inter_start_button_daypage = msharedPreferences.getString("inter_start_button_daypage", "1");

        if (inter_start_button_daypage.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            //show loading dialog, then the interstitial after a delay
            showLoadingAdDialog();
            // A Handler built without a looper posts to the current thread's looper, here the main
            // thread, so the runnable may start activities and touch dialogs; the 3 s wait is
            // fixed even if the ad loaded earlier.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The exercise screen is started before the ad is shown, so the ad appears on
                    // top of it and closing the ad reveals the exercise screen.
                    startActivity(intentMainExcerciseActivity);
                    if (interstitial != null) {
                        interstitial.show(DayActivity.this);
                    } else {

                        // With no ad available the loading dialog is removed before finishing, so
                        // it does not outlive this activity.
                        dismissAdDialog();
                        finish();

                    }

                }
            }, 3000);

        } else {
            // Without ads the hand-off to the exercise screen is immediate.
            startActivity(this.intentMainExcerciseActivity);
            finish();


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs clearData however the activity ends, including through the finish calls in the ad
        // callbacks.
        clearData();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; clearData then empties the list and
        // maps, and onDestroy runs it again, which only clears empty collections and nulls an
        // already null reference.
        super.onBackPressed();
        clearData();
    }

    /**
     * Drops the interstitial reference, empties the row list and both lookup maps, then finishes;
     * a later prepareAdapterData on this instance would find empty maps.
     */
    private void clearData() {
        if (this.interstitial != null) {
            this.interstitial = null;
        }
        if (this.workoutDataList != null) {
            this.workoutDataList.clear();
        }
        if (this.hashMapExcAnimResIds != null) {
            this.hashMapExcAnimResIds.clear();
        }
        if (this.hashMapExcDescription != null) {
            this.hashMapExcDescription.clear();
        }
        finish();
    }
}
