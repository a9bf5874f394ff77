/*
 * Shows one exercise's looping frame animation and description, lets the user set its cycle count
 * between 5 and 150 with a number picker, and stores that count in the day's saved cycle JSON when
 * the screen is left. onCreate reads the exercise, day, position and workout type from the intent
 * extras. The back press, toolbar navigation and home menu item each rebuild the day's JSON
 * through createCyclesJson for a known workout type and write it to that type's table. An
 * interstitial is loaded on create and shown on leaving when preferences allow, and
 * Constants.inter_adOverlap is set true while it is on screen. A native ad fills the details
 * container and is reloaded on resume after setAdClick reports an ad click.
 */
package com.tortavio.fatburningworkout.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.AdmobAdListener;
import com.tortavio.fatburningworkout.utils.AdmobAds;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;
import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;
import com.travijuu.numberpicker.library.NumberPicker;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>Exc details Activity class</h1>
 * Activity class for displaying exercise description  and animations
 */
public class ExcDetailsActivity extends AppCompatActivity implements AdmobAdListener {

    /**
     * Workout type from the "yoga_type" extra; it picks both the default cycle table in
     * createCyclesJson and the database table written on exit, and only "fatburn", "flatstomach"
     * and "advanced" lead to a save.
     */
    private String exercise_type;
    private int excNameDescResId;
    /**
     * Set by the picker listener; when true on exit a toast confirms the update, and it is reset
     * after each save.
     */
    private boolean editedValue = false;
    /**
     * Cycle count for this exercise, seeded from the "excCycle" extra and replaced on every picker
     * change; it is written under the key exercisepos.
     */
    private int editCycle;
    /**
     * Zero-based position of the exercise in the day's list, used as its JSON key.
     */
    private int exercisepos;
    private String day;
    private DatabaseOperations databaseOperations;
    public InterstitialAd interstitialExcBackprs;
    /**
     * One-based day number taken from the digits of day and used as Dayvalue - 1 into the arrays
     * below, so it must lie in 1..30 for fatburn and flatstomach and in 1..5 for advanced; for
     * example "Day 12" gives 12, index 11, day12_cycles.
     */
    private int Dayvalue;
    private AdmobAds admobAdsObject;
    private AdRequest adRequest;
    private Context context;
    CommonUtils commonUtils;
    /**
     * Default cycle arrays for the fatburn plan, one integer array per day, each holding one
     * default count per exercise position.
     */
    int[] allDays_cycles = {
            R.array.day1_cycles, R.array.day2_cycles, R.array.day3_cycles, R.array.day4_cycles,
            R.array.day5_cycles, R.array.day6_cycles, R.array.day7_cycles, R.array.day8_cycles,
            R.array.day9_cycles, R.array.day10_cycles, R.array.day11_cycles, R.array.day12_cycles,
            R.array.day13_cycles, R.array.day14_cycles, R.array.day15_cycles, R.array.day16_cycles,
            R.array.day17_cycles, R.array.day18_cycles, R.array.day19_cycles, R.array.day20_cycles,
            R.array.day21_cycles, R.array.day22_cycles, R.array.day23_cycles, R.array.day24_cycles,
            R.array.day25_cycles, R.array.day26_cycles, R.array.day27_cycles, R.array.day28_cycles,
            R.array.day29_cycles, R.array.day30_cycles};
    int[] flatstomach_allDays_cycles = {
            R.array.flatstomach_day1_cycles, R.array.flatstomach_day2_cycles, R.array.flatstomach_day3_cycles, R.array.flatstomach_day4_cycles,
            R.array.flatstomach_day5_cycles, R.array.flatstomach_day6_cycles, R.array.flatstomach_day7_cycles, R.array.flatstomach_day8_cycles,
            R.array.flatstomach_day9_cycles, R.array.flatstomach_day10_cycles, R.array.flatstomach_day11_cycles, R.array.flatstomach_day12_cycles,
            R.array.flatstomach_day13_cycles, R.array.flatstomach_day14_cycles, R.array.flatstomach_day15_cycles, R.array.flatstomach_day16_cycles,
            R.array.flatstomach_day17_cycles, R.array.flatstomach_day18_cycles, R.array.flatstomach_day19_cycles, R.array.flatstomach_day20_cycles,
            R.array.flatstomach_day21_cycles, R.array.flatstomach_day22_cycles, R.array.flatstomach_day23_cycles, R.array.flatstomach_day24_cycles,
            R.array.flatstomach_day25_cycles, R.array.flatstomach_day26_cycles, R.array.flatstomach_day27_cycles, R.array.flatstomach_day28_cycles,
            R.array.flatstomach_day29_cycles, R.array.flatstomach_day30_cycles};
    /**
     * Default cycle arrays for the advanced type, five entries indexed by Dayvalue - 1 like the
     * day tables.
     */
    private int[] inapp_cycles = {R.array.bellyfat_cycles1, R.array.thigh_cycles2, R.array.backfat_cycles3,
            R.array.chestfat_cycles4, R.array.neckfat_cycles5};
    SharedPreferences msharedPreferences;
    String interBackpress;
    /**
     * Holds the literal text "null" rather than a null reference, so the switch in onResume can't
     * throw; setAdClick puts "adclicked" here.
     */
    String adClicked = "null";


    /**
     * Fills a DisplayMetrics from the default display; the result stays in the local variable.
     */
    private void getScreenHeightWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Loads the interstitial asynchronously; on failure the field stays null, so every show call
     * later skips it.
     */
    private void setAdmodAds() {

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Constants.inter_adOverlap = false;
                interstitialExcBackprs = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitialExcBackprs = interstitialAd;
                interstitialExcBackprs.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Each paid impression is reported twice through commonUtils, once as an
                        // impression and once toward daily revenue.
                        commonUtils.Paid_Ad_Impression(adValue, "ca-app-pub-0000000000000000/1111111111");
                        commonUtils.Daily_Ads_Revenue(adValue);
                    }
                });

                interstitialExcBackprs.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field after dismissal means a loaded ad is shown at most
                        // once.
                        interstitialExcBackprs = null;
                        Constants.inter_adOverlap = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        interstitialExcBackprs = null;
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

    /**
     * Builds a JSON object keyed "0", "1", … with one entry per position in the day's default
     * array: the edited count at exercisepos, otherwise the stored value from cyclesString if
     * present, otherwise the default. Example: defaults [20,15,30], stored {"0":25}, exercisepos
     * 2, editCycle 40 gives {"0":25,"1":15,"2":40}. Null or unparsable input falls back to
     * defaults, stored keys beyond the array length are dropped, and an unknown type yields "{}".
     */
    public String createCyclesJson(String cyclesString) {
        JSONObject cycleObject = null;
        if (cyclesString != null) {
            try {
                cycleObject = new JSONObject(cyclesString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        int[] allValues = {};
        // A switch on a String throws NullPointerException for null, so exercise_type must be set
        // before this runs.
        switch (exercise_type) {
            case "fatburn":
                allValues = getResources().getIntArray(allDays_cycles[Dayvalue - 1]);
                break;
            case "flatstomach":
                allValues = getResources().getIntArray(flatstomach_allDays_cycles[Dayvalue - 1]);
                break;
            case "advanced":
                allValues = getResources().getIntArray(inapp_cycles[Dayvalue - 1]);
                break;
        }
        JSONObject object = new JSONObject();
        int i = 0;
        for (int value : allValues) {

            try {
                // The edited count always wins at its position even when unchanged, because
                // editCycle starts as the incoming excCycle.
                if (exercisepos == i) {
                    object.put(String.valueOf(exercisepos), editCycle);
                } else {
                    if (cycleObject != null) {
                        if (cycleObject.has(String.valueOf(i))) {
                            object.put(String.valueOf(i), cycleObject.getInt(String.valueOf(i)));
                        } else {
                            object.put(String.valueOf(i), value);
                        }
                    } else {
                        object.put(String.valueOf(i), value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            i++;
        }
        return object.toString();
    }

    public void displayNativeAd() {

        // The native ad appears only when "native_exercisedetails" is "1", its default, and
        // "dialog_flag_custom" is false.
        if (msharedPreferences.getString("native_exercisedetails", "1").equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            if (msharedPreferences.getString("native_exercisedetails", "1").equals("1")) {
                // Passing this as the listener is how an ad click reaches setAdClick.
                admobAdsObject = new AdmobAds(context,
                        findViewById(R.id.detailsnativeAdContainer),
                        "ca-app-pub-0000000000000000/2222222222",
                        this);
                admobAdsObject.refreshAd(5);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The preference is read again here so a change since onCreate is respected.
        interBackpress = msharedPreferences.getString("exercisedetails_backpress", "1");

        if (interBackpress.equals("1")) {
            if (!msharedPreferences.getBoolean("dialog_flag_custom", false)) {
                if (interstitialExcBackprs != null) {
                    interstitialExcBackprs.show(ExcDetailsActivity.this);

                }
            }
        }

        // Each workout type keeps its cycles in its own table. The read-merge-write through
        // createCyclesJson preserves the other exercises' values for the day.
        switch (exercise_type) {
            case "fatburn":
                // Read, merge and write back: the stored JSON is fetched, merged with the edited
                // count, then saved under the same day.
                databaseOperations.insertExcCycles(day, createCyclesJson(databaseOperations.getDayExcCycles(day)));
                if (editedValue) {
                    Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                }
                editedValue = false;
                // Drops the native ad reference before the screen finishes.
                clearDataExcDet();
                break;
            case "advanced":
                databaseOperations.insertExcCyclesInapp(day, createCyclesJson(databaseOperations.getDayExcCyclesInapp(day)));
                if (editedValue) {
                    Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                }
                editedValue = false;
                clearDataExcDet();
                break;
            case "flatstomach":
                databaseOperations.flatstomach_insertExcCycles(day, createCyclesJson(databaseOperations.flatstomach_getDayExcCycles(day)));
                if (editedValue) {
                    Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                }
                editedValue = false;
                clearDataExcDet();
                break;
            default:
                break;
        }

        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws, so these
        // window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.exc_details_layout);

        context = this;

        commonUtils = new CommonUtils(this);
        commonUtils.hidesystemBars(this);

        interBackpress = msharedPreferences.getString("exercisedetails_backpress", "1");

        // These are the same two conditions checked before each show call, so the ad is only
        // loaded when it could be shown.
        if (interBackpress.equals("1")) {
            if (!msharedPreferences.getBoolean("dialog_flag_custom", false)) {
                setAdmodAds();
            }
        }

        displayNativeAd();

        // The extras are used without a null check, so the caller must always supply them.
        Bundle extras = getIntent().getExtras();
        int[] framesArray = extras.getIntArray("framesIdArray");
        String excName = extras.getString("excName");
        int excCycle = extras.getInt("excCycle");
        excNameDescResId = extras.getInt("excNameDescResId");


        // Turns a key like "flatstomach_plank" into "flatstomach plank", used for the title and
        // the plank check below.
        excName = excName.replace("_", " ").toLowerCase();

        databaseOperations = new DatabaseOperations(this);

        day = extras.getString("day", "");
        // Strips every non-digit, so "Day 7" gives 7; a day with no digits makes parseInt throw
        // NumberFormatException.
        Dayvalue = Integer.parseInt(day.replaceAll("[^0-9]", ""));
        exercisepos = extras.getInt("excPosition");
        exercise_type = extras.getString("yoga_type");


        // Specify the current value and the range (min and max values)
        NumberPicker numberPicker = findViewById(R.id.number_picker);
        // The range is set before the value so the picker holds limits of 5 to 150 when excCycle
        // is applied.
        numberPicker.setMax(150);
        numberPicker.setMin(5);
        numberPicker.setValue(5);
        numberPicker.setValue(excCycle);
        editCycle = excCycle;

        TextView cycletextView = findViewById(R.id.numberpicker_cycles);

        // Plank is timed, so its unit label reads seconds instead of cycles.
        if (excName.equalsIgnoreCase("plank") || excName.equalsIgnoreCase("flatstomach plank")) {
            cycletextView.setText(R.string.sec);

        } else {
            cycletextView.setText(R.string.cycles);

        }
        numberPicker.setValueChangedListener(new ValueChangedListener() {
            @Override
            public void valueChanged(final int value, final ActionEnum action) {
                editCycle = value;
                editedValue = true;

                // Warns when the picker reaches its minimum of 5.
                if (value == 5) {
                    Toast.makeText(getApplicationContext(), R.string.minimum_value_5, Toast.LENGTH_SHORT).show();
                }
            }
        });

        Toolbar mToolbar = findViewById(R.id.exc_details_layout_mtoolbar);
        TextView mToolbarTitle = mToolbar.findViewById(R.id.exc_details_layout_toolbar_title);

        mToolbarTitle.setText(excName);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Here the cycles are saved before the interstitial is shown,
                // whereas the back-press path shows the ad first.
                switch (exercise_type) {
                    case "fatburn":

                        databaseOperations.insertExcCycles(day, createCyclesJson(databaseOperations.getDayExcCycles(day)));
                        if (editedValue) {
                            Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                        }
                        editedValue = false;
                        break;

                    case "advanced":
                        databaseOperations.insertExcCyclesInapp(day, createCyclesJson(databaseOperations.getDayExcCyclesInapp(day)));
                        if (editedValue) {
                            Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                        }
                        editedValue = false;
                        break;

                    case "flatstomach":
                        databaseOperations.flatstomach_insertExcCycles(day, createCyclesJson(databaseOperations.flatstomach_getDayExcCycles(day)));
                        if (editedValue) {
                            Toast.makeText(getApplicationContext(), R.string.updated_cycles, Toast.LENGTH_SHORT).show();
                        }
                        editedValue = false;
                        break;

                    default:
                        break;
                }

                interBackpress = msharedPreferences.getString("exercisedetails_backpress", "1");

                if (interBackpress.equals("1")) {
                    if (!msharedPreferences.getBoolean("dialog_flag_custom", false)) {
                        if (interstitialExcBackprs != null) {
                            // The ad is shown over the finishing activity; finish still runs right
                            // after.
                            interstitialExcBackprs.show(ExcDetailsActivity.this);

                        }
                    }
                }
                finish();

            }
        });
        TextView excDesc = findViewById(R.id.description_exDetail);
        FAImageView excAnimation = findViewById(R.id.animation_exDetail);
        // Each frame shows for 1000 ms and the sequence repeats.
        excAnimation.setInterval(1000);
        excAnimation.setLoop(true);
        excAnimation.reset();

        try {
            // A null framesArray throws NullPointerException inside the try and is caught, as is
            // OutOfMemoryError, so the animation starts with whatever frames were added.
            for (int frameId : framesArray) {
                excAnimation.addImageFrame(frameId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        excAnimation.startAnimation();
        // The description comes from a string resource id passed in the extras.
        excDesc.setText(excNameDescResId);


        getScreenHeightWidth();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad reference as the activity is torn down.
        clearDataExcDet();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The home item saves without a toast or interstitial, and leaves editedValue as
                // it is.
                switch (exercise_type) {
                    case "fatburn":
                        databaseOperations.insertExcCycles(day, createCyclesJson(databaseOperations.getDayExcCycles(day)));
                        break;
                    case "advanced":
                        databaseOperations.insertExcCyclesInapp(day, createCyclesJson(databaseOperations.getDayExcCyclesInapp(day)));
                        break;
                    case "flatstomach":
                        databaseOperations.flatstomach_insertExcCycles(day, createCyclesJson(databaseOperations.flatstomach_getDayExcCycles(day)));
                        break;
                    default:
                        break;

                }
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guarded because commonUtils is only created in onCreate.
        if (commonUtils != null){
            commonUtils.hidesystemBars(this);
        }

        // After the user returns from an ad click the native ad is reloaded once and the flag
        // reset.
        switch (adClicked) {
            case "adclicked":
                displayNativeAd();
                adClicked = "null";
                break;
            default:
                break;
        }


    }


    /**
     * Only nulls the reference; no release call is made on the ad object.
     */
    private void clearDataExcDet() {

        if (admobAdsObject != null) {
            admobAdsObject = null;
        }

    }


    @Override
    public void setAdClick(String adClicked) {
        this.adClicked = adClicked;
    }
}
