/*
 * Shows a grid of workout days for the "fatburn" or "flatstomach" plan named by the launching
 * intent's "excercise_type" extra, along with an overall percent, a progress bar and a days-left
 * count. onCreate creates and seeds that plan's database table on first use, loads per-day
 * progress into workoutDataList, computes the totals and builds the grid. A tap on a cell records
 * workoutPosition and opens a rest day, a day workout or a repeat confirmation; the broadcast
 * receiver later writes the returned progress into that same entry and recomputes the totals.
 * Banner and interstitial ads load only when preference flags allow, and both the home button and
 * back press show any loaded interstitial before clearData finishes the activity.
 */
package com.tortavio.fatburningworkout.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.AllDayAdapter;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.database.DatabaseHelper;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.AppUtils;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;
import com.tortavio.fatburningworkout.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    private Typeface typeface_regular;
    private TextView percentScore1, dayleft;
    private ProgressBar progressBar;
    private ImageView dayhomebutton;
    private RecyclerView recyclerView;
    /**
     * Running percent for the whole plan. Each day adds progress * 4.348 / 100, so a day at 100
     * adds 4.348 and a day at 50 adds 2.174. It is rebuilt from zero in onCreate and in the
     * receiver, and lowered step by step in the repeat dialog.
     */
    private double total_progress = 0;
    /**
     * Index of the last tapped grid cell, or -1 before any tap. The receiver writes broadcast
     * progress into this entry, so a broadcast that arrives before a tap calls get(-1), which
     * throws and is caught there.
     */
    private int workoutPosition = -1;
    private List<WorkoutData> workoutDataList;
    private String exc_type;
    private SharedPreferences launchDataPreferences;
    private GridLayoutManager manager;
    /**
     * Days with progress of 99 or more, plus one bonus day for every three of them. The days-left
     * label shows TOTAL_DAYS minus this value.
     */
    private int daysCompletionConter = 0;
    private AllDayAdapter adapter;
    /**
     * Labels "Day 1" to "Day N", built in onCreate. The restart and repeat paths use them as the
     * database keys for each day.
     */
    private ArrayList<String> dayLabels;
    private Context context;
    private DatabaseOperations databaseOperations;
    CommonUtils commonUtils;
    SharedPreferences msharedPreferences;
    /**
     * Preference value. When it is "1" and "dialog_flag_custom" is false, the interstitial is
     * preloaded and then shown when the user leaves the screen.
     */
    String interBackpress;
    private InterstitialAd interstitial;
    private AdRequest adRequest;
    AdView adView;
    ShimmerFrameLayout shimmer_banner;
    FrameLayout banneradview;
    /**
     * Set when the banner is clicked. onResume then reloads the banner once and clears the flag.
     */
    boolean bannerAdClicked = false;
    LinearLayout drawerLayout = null;
    private Menu navMenu;
    /**
     * Receives progress for the day that was opened last, then rebuilds every total from the whole
     * list so the header and grid match the stored days.
     */
    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the progress extra counts as 0.
            double update_percent = intent.getDoubleExtra(AppUtils.KEY_PROGRESS, 0);
            // This also guards the case where no cell has been tapped yet. The handler then
            // returns before touching any view.
            try {
                workoutDataList.get(workoutPosition).setProgress((float) update_percent);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Both totals are reset first, so the loop recomputes them from the full list instead
            // of adding onto the old values.
            total_progress = 0;
            daysCompletionConter = 0;
            for (int i = 0; i < Constants.TOTAL_DAYS; i++) {
                // Only the first TOTAL_DAYS entries are summed, and a day counts as complete from
                // 99 upward, not only at 100.
                total_progress = (float) (total_progress + workoutDataList.get(i).getProgress() * (4.348) / 100);
                if (workoutDataList.get(i).getProgress() >= 99) {
                    daysCompletionConter++;
                }
            }
            // add bonus days
            int bonusDays = daysCompletionConter / 3;
            // Example: 7 completed days give 7 / 3 = 2 bonus days, so the counter becomes 9 and
            // the label shows TOTAL_DAYS - 9 days left.
            daysCompletionConter += bonusDays;

            // update progress bar
            progressBar.setProgress((int) total_progress);
            // The cast truncates, so 42.9 is shown as 42%.
            percentScore1.setText(((int) total_progress) + "%");

            //update row
            dayleft.setText((Constants.TOTAL_DAYS - daysCompletionConter) + " " + getString(R.string.days_left));
            // Redraws every cell so that the changed entry's new progress appears in the grid.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds the screen in a fixed order: window flags and locale come first, then the layout,
     * ads, database seeding, totals, day labels, any pending restart and, last, the grid, the
     * receiver and the notification channel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, because window features must be
        // set before the content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        launchDataPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String lang = launchDataPreferences.getString("languageToLoad", "en");
        // The locale from "languageToLoad" (default "en") is applied before the layout is
        // inflated, so the layout's strings resolve in that language.
        updateLocale(lang);
        commonUtils = new CommonUtils(this);
        exc_type = getIntent().getStringExtra("excercise_type");
        setContentView(R.layout.app_bar_main);
        commonUtils.hidesystemBars(this);
        ImageView popupmenu = findViewById(R.id.popupmenu);
        // For "flatstomach" the menu button is hidden. "fatburn", and any other value, leaves it
        // visible.
        switch (exc_type) {
            case "fatburn":
                break;
            case "flatstomach":
                popupmenu.setVisibility(View.INVISIBLE);
        }
        // Each tap inflates menu_training into a new dialog that fills the full height at the top
        // end, with system bars hidden. The training item is tinted as the selected one and only
        // closes the dialog.
        popupmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View popViews = inflater.inflate(R.layout.menu_training, null);

                drawerLayout = popViews.findViewById(R.id.drawer_layout1);
                // context is assigned further down in onCreate. This click code runs only after
                // onCreate has finished, so context is set by then.
                Dialog popupwindow = new Dialog(context);
                popupwindow.setContentView(popViews);
                popupwindow.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

                MaterialTextView trainingplan = popupwindow.findViewById(R.id.trainingplan);

                Drawable[] h_drawable = trainingplan.getCompoundDrawables();
                if (h_drawable[0] != null) {
                    h_drawable[0].setTint(ContextCompat.getColor(getApplicationContext(), R.color.Button_Selected_Color));
                }
                trainingplan.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Button_Selected_Color));

                MaterialTextView meals_plan = popupwindow.findViewById(R.id.meals_plan);
                MaterialTextView restartprogress = popupwindow.findViewById(R.id.restartprogress);
                trainingplan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            popupwindow.dismiss();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                    }
                });
                meals_plan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, MealsMainActivity.class));
                        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                        try {
                            popupwindow.dismiss();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // restartProgress replaces workoutDataList with a new list, so a new adapter is
                // built over that list rather than notifying the old one.
                restartprogress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        restartProgress();
                        adapter = new AllDayAdapter(MainActivity.this, workoutDataList);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(manager);
                        adapter.notifyDataSetChanged();
                        try {
                            popupwindow.dismiss();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                });
                popupwindow.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
                popupwindow.getWindow().setBackgroundDrawableResource(R.drawable.white);
                popupwindow.getWindow().setGravity(Gravity.TOP | Gravity.END);
                popupwindow.show();
            }
        });
        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.context = this;
        // The same preference test is made again when the interstitial is shown, so an ad is only
        // loaded where it could be shown.
        interBackpress = msharedPreferences.getString("thirtyday_page_backpress", "1");
        if (interBackpress.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            try {
                setAdmodAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The banner is skipped when "dialog_flag_custom" is true or when "banner_30dayscreen" is
        // anything other than "1".
        if (!launchDataPreferences.getBoolean("dialog_flag_custom", false)) {
            if (launchDataPreferences.getString("banner_30dayscreen", "1").equals("1")) {
                loadBannerAd30days();
            }
        }
        typeface_regular = Typeface.createFromAsset(getAssets(), AppUtils.FONT_STYLE_REGULAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);

        percentScore1 = findViewById(R.id.percentScore);
        dayleft = findViewById(R.id.daysLeft);
        dayhomebutton = findViewById(R.id.dayhomebutton);

        // Shows the interstitial if one has loaded, then clearData empties the list and finishes
        // the activity.
        dayhomebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interBackpress.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
                    if (interstitial != null) {
                        interstitial.show(MainActivity.this);
                    }
                }
                clearData();
                if (dayLabels != null) {
                    dayLabels.clear();
                }
            }
        });
        databaseOperations = new DatabaseOperations(this);
        boolean isDaysInserted = false;
        // Both completion flags are read here. They are acted on further down, after dayLabels
        // exists, because the restart methods read those labels.
        boolean fatBurnDone = launchDataPreferences.getBoolean("thirtydayFatBurn", false);

        boolean flatstomachDone = launchDataPreferences.getBoolean("thirtydayFlatstomach", false);

        CollapsingToolbarLayout toolbarGrid = findViewById(R.id.collapsing_gridvideo);
        switch (exc_type) {
            case "fatburn":
                // Seeding happens only while the "daysInserted" flag is false. Rows are inserted
                // and the flag is set only when the count check returns 0; otherwise the flag
                // stays false and the check runs again on the next launch.
                isDaysInserted = launchDataPreferences.getBoolean("daysInserted", false);
                if (!databaseOperations.tableExists(DatabaseHelper.CREATE_EXC_DAY_TABLE_TABLE)) {
                    databaseOperations.createFatBurnTable();
                }
                if (!isDaysInserted) {
                    int check = databaseOperations.CheckDBEmpty(DatabaseHelper.EXC_DAY_TABLE);
                    if (check == 0) {
                        databaseOperations.insertExcALLDayData();
                        SharedPreferences.Editor editor = launchDataPreferences.edit();
                        editor.putBoolean("daysInserted", true);
                        editor.apply();
                    }
                }
                workoutDataList = databaseOperations.getAllDaysProgress();
                findViewById(R.id.banner_imgView).setBackgroundResource(R.drawable.fatburn_bnr);
                break;
            case "flatstomach":
                // Same seeding as the fatburn case, using the flat-stomach table and its own
                // "flatstomachdaysInserted" flag.
                isDaysInserted = launchDataPreferences.getBoolean("flatstomachdaysInserted", false);
                if (!databaseOperations.tableExists(DatabaseHelper.FLAT_STOMACH_CREATE_EXC_DAY_TABLE_TABLE)) {
                    databaseOperations.createAbsTable();
                }
                if (!isDaysInserted) {
                    int check = databaseOperations.flatstomach_CheckDBEmpty();
                    if (check == 0) {
                        databaseOperations.flatstomach_insertExcALLDayData();
                        SharedPreferences.Editor editor = launchDataPreferences.edit();
                        editor.putBoolean("flatstomachdaysInserted", true);
                        editor.apply();
                    }
                }
                workoutDataList = databaseOperations.flatstomach_getAllDaysProgress();
                toolbarGrid.setTitle(getString(R.string.flat_stomach_workout));
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById(R.id.banner_imgView).getLayoutParams();

                // Converts 30 dp to pixels with rounding. At density 2.0 this gives 30 * 2 + 0.5 =
                // 60.5, stored as 60.
                marginLayoutParams.topMargin = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
                findViewById(R.id.banner_imgView).setLayoutParams(marginLayoutParams);
                findViewById(R.id.banner_imgView).setBackgroundResource(R.drawable.flat_bnr);

                break;
        }
        progressBar = findViewById(R.id.progress);

        // Same totals as in the receiver, computed once at startup. workoutDataList must hold at
        // least TOTAL_DAYS entries, because get(i) here is not inside a try.
        for (int i = 0; i < Constants.TOTAL_DAYS; i++) {

            total_progress = (float) (total_progress + workoutDataList.get(i).getProgress() * (4.348) / 100);
            if (workoutDataList.get(i).getProgress() >= 99) {
                daysCompletionConter++;
            }
        }

        // add bonus days
        int bonusDays = daysCompletionConter / 3;
        daysCompletionConter += bonusDays;

        progressBar.setProgress((int) total_progress);
        percentScore1.setText(((int) total_progress) + "%");

        dayleft.setText((Constants.TOTAL_DAYS - daysCompletionConter) + " " + getString(R.string.days_left));
        recyclerView = findViewById(R.id.recycler);

        // Three columns per row. The same manager is reused when the menu's restart attaches a new
        // adapter.
        manager = new GridLayoutManager(this, 3);

        // Built after the totals and before the restart branch below, which uses these labels as
        // database keys.
        dayLabels = new ArrayList<>();
        for (int i = 1; i <= Constants.TOTAL_DAYS; i++) {
            dayLabels.add("Day " + i);
        }

        // If the plan was marked finished, its flag is cleared and its progress wiped before the
        // adapter is built, so the grid starts from the reloaded, zeroed list. The counter is
        // zeroed because the totals computed above no longer apply.
        switch (exc_type) {
            case "fatburn":
                if (fatBurnDone) {
                    SharedPreferences.Editor editor = launchDataPreferences.edit();
                    editor.putBoolean("thirtydayFatBurn", false);
                    editor.apply();
                    restartProgress();
                    daysCompletionConter = 0;
                }
                break;
            case "flatstomach":

                if (flatstomachDone) {
                    SharedPreferences.Editor editor = launchDataPreferences.edit();
                    editor.putBoolean("thirtydayFlatstomach", false);
                    editor.apply();
                    restartFlatstomachProgress();
                    daysCompletionConter = 0;
                }
                break;
        }


        adapter = new AllDayAdapter(this, workoutDataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        // workoutPosition is stored on every tap, including rest days, so the next progress
        // broadcast is written to the cell tapped last.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.onItemClickListener() {
            @Override
            public void OnItem(View view, int position) {
                workoutPosition = position;
                int count = workoutPosition + 1;
                // Every fourth cell is a rest day. Positions 3, 7 and 11 (counts 4, 8 and 12) open
                // RestDayActivity.
                if (count % 4 == 0) {
                    Intent i = new Intent(MainActivity.this, RestDayActivity.class);
                    startActivity(i);
                } else {
                    try {
                        // A day below 99 opens DayActivity with its label, index, current progress
                        // and plan type. A day at 99 or more shows the repeat confirmation
                        // instead.
                        if (workoutDataList.get(position).getProgress() < 99) {
                            Intent i = new Intent(MainActivity.this, DayActivity.class);
                            String dayLabel;
                            try {
                                // dayLabels holds "Day 1".."Day N" at index 0..N-1. If the tapped
                                // position is past its end, the previous label is used instead.
                                dayLabel = dayLabels.get(position);

                            } catch (IndexOutOfBoundsException e) {
                                dayLabel = dayLabels.get(position - 1);

                            }
                            i.putExtra("day", dayLabel);
                            i.putExtra("day_num", position);
                            i.putExtra("progress", workoutDataList.get(position).getProgress());
                            i.putExtra("excercise_type", exc_type);
                            startActivity(i);
                        } else {
                            excRepeatConfirmDialog(position);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));

        // Android 13 and later need an explicit export flag when registering, so the
        // three-argument form is used there. onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter(AppUtils.WORKOUT_BROADCAST_FILTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(progressReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(progressReceiver, filter);
        }


        // Notification channels exist only from Android 8. Creating a channel with an id that
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            Objects.requireNonNull(notificationManager).createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Handle possible data accompanying notification message.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                getIntent().getExtras().get(key);
            }
        }

    }

    /**
     * Drops the database helper reference and empties the day list, then finishes the activity. It
     * is called on a home tap, on back press and from onDestroy.
     */
    private void clearData() {
        if (databaseOperations != null) {
            databaseOperations = null;
        }
        if (workoutDataList != null) {
            workoutDataList.clear();
        }
        finish();
    }

    /**
     * Writes the locale into the activity's Resources configuration, so resources loaded
     * afterwards resolve in that language.
     */
    private void updateLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * The shimmer placeholder is shown only when there is an internet connection, and it is hidden
     * once the ad loads or fails. Offline it is hidden at once, but a load is still attempted.
     */
    private void loadBannerAd30days() {

        shimmer_banner = findViewById(R.id.banner_shimmer);
        if (commonUtils.isConnectedToInternet()) {
            Log.e("TAG", "shimmer if");
            shimmer_banner.setVisibility(View.VISIBLE);
            shimmer_banner.startShimmer();
        } else {
            Log.e("TAG", "shimmer else");
            shimmer_banner.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        banneradview = findViewById(R.id.adView);
        banneradview.addView(adView);
        // The banner is sized to the full screen width in dp before the unit id is set and the
        // request is sent.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                bannerAdClicked = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                shimmer_banner.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmer_banner.stopShimmer();
                shimmer_banner.setVisibility(View.GONE);
            }
        });
        loadBanner();
        // Each paid impression is passed to the impression and daily-revenue reporters with the
        // same unit id as the banner.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                commonUtils.Paid_Ad_Impression(adValue, "ca-app-pub-0000000000000000/0000000001");
                commonUtils.Daily_Ads_Revenue(adValue);
            }
        });
    }

    /**
     * Converts the screen width to dp for the adaptive banner. For example, 1080 px at density
     * 2.625 gives 1080 / 2.625 = 411.4, truncated to 411 dp.
     */
    private AdSize getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a new request on each call. It runs on first setup and again from onResume after a
     * banner click, and does nothing if the banner was never created.
     */
    private void loadBanner() {
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Gives the training item the active color and the meals and restart items black. Each title
     * keeps its text and gets a color span across its full length.
     */
    public void ChangeMenuBtnColor(MenuItem trainingplan1, MenuItem meals_plan1, MenuItem restartprogress1) {
        SpannableString s = new SpannableString(trainingplan1.getTitle());
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.activeColor)), 0, s.length(), 0);
        trainingplan1.setTitle(s);

        SpannableString s1 = new SpannableString(meals_plan1.getTitle());
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s1.length(), 0);
        meals_plan1.setTitle(s1);

        SpannableString s2 = new SpannableString(restartprogress1.getTitle());
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s2.length(), 0);
        restartprogress1.setTitle(s2);

        SpannableString s3 = new SpannableString(restartprogress1.getTitle());
        s3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s3.length(), 0);
        restartprogress1.setTitle(s3);

        SpannableString s4 = new SpannableString(restartprogress1.getTitle());
        s4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s4.length(), 0);
        restartprogress1.setTitle(s4);

        SpannableString s5 = new SpannableString(restartprogress1.getTitle());
        s5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s5.length(), 0);
        restartprogress1.setTitle(s5);
    }

    /**
     * Loads an interstitial asynchronously. The field stays null until onAdLoaded and is set back
     * to null after a dismiss or a failed show, so the null checks at the show sites skip an ad
     * that has already been used. Constants.inter_adOverlap is true only while the ad is on
     * screen.
     */
    private void setAdmodAds() {

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
                        commonUtils.Paid_Ad_Impression(adValue, "ca-app-pub-0000000000000000/0000000002");
                        commonUtils.Daily_Ads_Revenue(adValue);
                    }
                });
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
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

    /**
     * Acts only when the intent's type is "fatburn" (in any case); it reads the type again from
     * the intent instead of the field. It writes 0 progress and a 0 counter for days 1 to 30,
     * reloads the list and resets the header to 0% and TOTAL_DAYS days left. dayLabels and the
     * header views must already exist.
     */
    private void restartProgress() {
        String exc_type = getIntent().getStringExtra("excercise_type");
        if (exc_type.equalsIgnoreCase("fatburn")) {
            // The seeding flag is lowered before the rewrite and raised after it.
            SharedPreferences.Editor editor = launchDataPreferences.edit();
            editor.putBoolean("daysInserted", false);
            editor.apply();

            // This rewrites a fixed 30 days, each with progress 0 and counter 0, keyed by the "Day
            // i" labels in dayLabels. If dayLabels is shorter, the previous label is reused.
            for (int i = 0; i < 30; i++) {
                String dayLabel = null;
                try {
                    dayLabel = dayLabels.get(i);

                } catch (IndexOutOfBoundsException e) {
                    dayLabel = dayLabels.get(i - 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseOperations.insertExcDayData(dayLabel, 0);
                databaseOperations.insertExcCounter(dayLabel, 0);

            }
            editor.putBoolean("daysInserted", true);
            editor.apply();
            if (workoutDataList != null) workoutDataList.clear();
            workoutDataList = databaseOperations.getAllDaysProgress();
            progressBar.setProgress(0);
            percentScore1.setText("0%");
            dayleft.setText(Constants.TOTAL_DAYS + " " + getString(R.string.days_left));
        }

    }

    /**
     * Flat-stomach version of restartProgress. It writes 0 progress and a 0 counter for days 1 to
     * 30 in the flat-stomach table and reloads the list.
     */
    private void restartFlatstomachProgress() {
        String exc_type = getIntent().getStringExtra("excercise_type");
        if (exc_type.equalsIgnoreCase("flatstomach")) {
            SharedPreferences.Editor editor = launchDataPreferences.edit();
            editor.putBoolean("flatstomachdaysInserted", false);
            editor.apply();
            for (int i = 0; i < 30; i++) {
                String dayLabel = null;
                try {
                    dayLabel = dayLabels.get(i);
                } catch (IndexOutOfBoundsException e) {
                    dayLabel = dayLabels.get(i - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseOperations.flatstomach_insertExcDayData(dayLabel, 0);
                databaseOperations.flatstomach_insertExcCounter(dayLabel, 0);

            }
            editor.putBoolean("flatstomachdaysInserted", true);
            editor.apply();
            if (workoutDataList != null) workoutDataList.clear();
            workoutDataList = databaseOperations.flatstomach_getAllDaysProgress();
        }
        // Unlike restartProgress, the header is reset here even when the type check fails.
        progressBar.setProgress(0);
        percentScore1.setText("0%");
        dayleft.setText(Constants.TOTAL_DAYS + " " + getString(R.string.days_left));
    }

    /**
     * Sends a plain-text share intent with the app name as the subject and a message that ends
     * with the store page address built from this package name.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        String appPackageName = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        String sAux = "Hi, i am using this amazing app " + getResources().getString(R.string.app_name) + " and its awesome!\n\n This app keeps you fit and helps to get best results at home.\n\n Download the app here: \n" + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        sendIntent.putExtra(Intent.EXTRA_STREAM, sAux);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Asks whether to repeat a completed day. On yes, it zeroes that day, rebuilds the grid,
     * lowers the header totals by one day and opens the day workout. No, or cancelling the dialog,
     * only closes it.
     */
    public void excRepeatConfirmDialog(int pos) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.exit_confirm_addialog_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
        TextView header = dialog.findViewById(R.id.progressDialogHeadingText);
        header.setText(getResources().getString(R.string.Confirm));

        TextView message = dialog.findViewById(R.id.messagedialog);
        message.setText(getResources().getString(R.string.repeat_workout));
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (dialog != null)
                        dialog.dismiss();
                    String dayLabel;
                    try {
                        // Same label lookup as the tap handler: an index past the end of dayLabels
                        // falls back to the previous label.
                        dayLabel = dayLabels.get(pos);
                    } catch (IndexOutOfBoundsException e) {
                        dayLabel = dayLabels.get(pos - 1);
                    }
                    // Only the chosen day's progress is written back as 0, keyed by its label; its
                    // counter is left as it was. The list is then reloaded from the plan's table.
                    switch (exc_type) {
                        case "fatburn":
                            databaseOperations.insertExcDayData(dayLabel, 0);
                            if (workoutDataList != null) workoutDataList.clear();
                            workoutDataList = databaseOperations.getAllDaysProgress();
                            break;
                        case "flatstomach":
                            databaseOperations.flatstomach_insertExcDayData(dayLabel, 0);
                            if (workoutDataList != null) workoutDataList.clear();
                            workoutDataList = databaseOperations.flatstomach_getAllDaysProgress();
                            break;
                    }
                    adapter = new AllDayAdapter(MainActivity.this, workoutDataList);
                    // The recycled view pool is emptied before the adapter is swapped, so no view
                    // holder from the old adapter is reused.
                    recyclerView.getRecycledViewPool().clear();
                    recyclerView.setAdapter(adapter);
                    // Removes one completed day. With a counter of 5 and a total of 30.4, the
                    // counter becomes 4 and the total 26.052, shown as 26%. At 0 the display is
                    // set to 0%, and a negative counter leaves the bar as it was.
                    daysCompletionConter = daysCompletionConter - 1;
                    dayleft.setText((Constants.TOTAL_DAYS - daysCompletionConter) + " " + getString(R.string.days_left));
                    if (daysCompletionConter > 0) {
                        total_progress = total_progress - (4.348);
                        progressBar.setProgress((int) total_progress);
                        percentScore1.setText(((int) total_progress) + "%");
                    } else if (daysCompletionConter == 0) {
                        progressBar.setProgress(0);
                        percentScore1.setText("0%");
                    }

                    Intent i = new Intent(MainActivity.this, DayActivity.class);
                    i.putExtra("day", dayLabel);
                    i.putExtra("day_num", pos);
                    // Progress is read from the reloaded list, so DayActivity receives the reset
                    // value for this day.
                    i.putExtra("progress", workoutDataList.get(pos).getProgress());
                    i.putExtra("excercise_type", exc_type);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * True only for index 4.
     */
    public boolean isRestDay(int pos) {
        return pos == 4;

    }

    /**
     * The unregister call is wrapped because unregisterReceiver throws when the receiver is not
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearData();
        try {
            unregisterReceiver(progressReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the user returns from a clicked banner, the banner is reloaded once if
     * "banner_30dayscreen" is still "1". System bars are hidden again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (bannerAdClicked) {
            if (launchDataPreferences.getString("banner_30dayscreen", "1").equals("1")) {
                loadBanner();
            }
            bannerAdClicked = false;
        }
        if (commonUtils != null) commonUtils.hidesystemBars(this);
    }


    /**
     * super runs first. The preference is then read again so a changed value takes effect, and any
     * loaded interstitial is shown before clearData finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        interBackpress = msharedPreferences.getString("thirtyday_page_backpress", "1");

        if (interBackpress.equals("1") && !msharedPreferences.getBoolean("dialog_flag_custom", false)) {
            if (interstitial != null) {
                interstitial.show(MainActivity.this);
            }
        }
        clearData();
        if (dayLabels != null) {
            dayLabels.clear();
        }
    }
}
