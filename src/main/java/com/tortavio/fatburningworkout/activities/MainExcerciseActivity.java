/*
 * Runs one workout day as a chain of timed exercises. A ready countdown comes first; each exercise
 * then runs on a CountDownTimer that animates its frames and counts reps, followed by a rest
 * countdown that previews the next exercise, until a completion screen opens. The exercise list is
 * read as JSON from default preferences, and the starting index comes from the saved day progress.
 * Each finished or undone exercise writes the day progress and an exercise counter to
 * DatabaseOperations for its workout type and broadcasts the percentage. The three timers share
 * remainingTime, excCounter and the running flags, so pause and resume paths restart whichever
 * timer was stopped from the time left at its last tick; lifecycle callbacks, ads, cross-promotion
 * and the settings dialogs hang off preference flags.
 */
package com.tortavio.fatburningworkout.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.FirstScreenCrossPromoAdapter;
import com.tortavio.fatburningworkout.adapters.WorkoutData;
import com.tortavio.fatburningworkout.crosspromotion.AppsList;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.AdmobAdListener;
import com.tortavio.fatburningworkout.utils.AdmobAds;
import com.tortavio.fatburningworkout.utils.AppUtils;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;
import com.tortavio.fatburningworkout.utils.RecyclerItemClickListener;
import com.evnonex.settings.app.SettingView;
import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * One onClick serves every button by dispatching on the view id; the AdmobAdListener side supplies
 * setAdClick, which the native ad object calls back.
 */
public class MainExcerciseActivity extends AppCompatActivity implements View.OnClickListener, AdmobAdListener {

    private Context context;
    CommonUtils commonUtils;
    LottieAnimationView settings, settings_exc;
    /**
     * Seconds shown at the last rest tick, which the plu2sec button counts up from; it stays null
     * until the first rest tick has run.
     */
    Long restTempCount;
    /**
     * Holds the string passed to setAdClick; onResume redisplays the rest native ad when it equals
     * "adclicked" and then sets it back to "null".
     */
    String adClicked = "null";
    /**
     * Timer of the exercise now showing, replaced by every mainExcTimer call, so cancel only
     * reaches the most recent one.
     */
    private CountDownTimer excersiseTimer;
    private TextView nextExerciseCycles;
    /**
     * Index of the current exercise in workoutDataList, and also the view id of its segment in
     * hlayoutprogress, because initProgressBar numbers the segments from 0; exercise onFinish
     * advances it and previous_exc steps it back.
     */
    private int excCounter;
    private ArrayList<WorkoutData> workoutDataList;
    private ProgressBar progressbar, topProgressBar;
    private TextView excName;
    private TextView nextExerciseName;
    private ImageView pauseMainExcersise;
    private ImageView resumeMainExcersise;
    private TextView count;
    private ImageView playPause;
    private TextView skip;
    /**
     * One-shot guards for the skip buttons: set when a skip runs and cleared on the next tick of
     * the exercise or rest timer, so a second tap before that tick does not finish the same timer
     * twice.
     */
    private boolean isSkipPressed, isRestTimeSkiped;
    private LinearLayout hlayoutprogress;
    private RelativeLayout restScreen,
            readytogo_layout;
    private AbsWomenApplication absWomenApplication;
    private FAImageView animImageFull, nextExerciseAnimation;
    FAImageView readyTogoExcAnimation;
    private TextView countRestTimer, tv_progress, tv_progress_max;
    private TextView skipRestTime;
    private ImageView restframe_timer;
    /**
     * Rep and tick counts saved on every exercise tick so a resume continues from them; exercise
     * onFinish puts both back to 1 for the next exercise.
     */
    private int mainExcCounter = 1;
    private float mainExcProgress = 1;
    /**
     * Full rest length in ms, the chosen seconds plus 2000; onCreate and the rest-time dialog set
     * it, and restTimerFun speaks the rest announcement only when handed this exact value.
     */
    private long REST_TIME_IN_MS = 25000;
    private CountDownTimer restTimer;
    /**
     * Taps on the ready-screen play/pause button; an even count means the next tap pauses, any
     * other count that it resumes.
     */
    private int playPauseClicks = 0;
    private String name;
    /**
     * Set on each tick and cleared on finish, pause or cancel; onPause reads the main flag to
     * choose between pausing the exercise and only banking elapsed time, and rest onFinish reads
     * it before starting an exercise.
     */
    private boolean isMainTimerRunning, isRestTimerRunning;
    private long pauseTime;
    /**
     * Active workout time already counted, split so secondsMain stays below 60; both go to the
     * completion screen.
     */
    private long secondsMain;
    private long minutesMain;
    /**
     * Milliseconds left at the last tick of whichever timer ticked last, exercise or rest;
     * resumeMainExcersise and resumerestTimeScreen restart from it.
     */
    private long remainingTime;
    /**
     * Start of the current active stretch; onStart, resumeMainExcersise and addActiveTime move it
     * forward.
     */
    private long startTime;
    private TextView excDescInReadyToGo, excNameInReadyToGo;
    /**
     * True while the user has paused the ready countdown with the play/pause button; onPause then
     * leaves playPauseClicks as it is.
     */
    private boolean playpauseTensec = false;
    private CountDownTimer readyToGoTimer;
    private String day;
    /**
     * Day progress percentage last computed; it is what the workout broadcast carries.
     */
    private double progress;
    private DatabaseOperations db;
    private SharedPreferences preferences;
    /**
     * Set by pauseMainExcersise; it makes mainExcTimer skip resetting the animation and keeps
     * onPause from banking the paused time. Skip, previous and back clear it.
     */
    private boolean pauseClicked = false;
    /**
     * Ready countdown length in ms, the chosen seconds plus 2000, built the same way as the rest
     * time.
     */
    private long READY_TO_GO_TIME_IN_MS = 10000;
    private boolean IsClicked = false;
    private AdmobAds admobAdsObject = null, restAdmobAdsObject = null;
    private SharedPreferences launchDataPreferences1;
    /**
     * Full length in ms of the current exercise; mainExcTimer derives both progress bar maximums
     * from it.
     */
    private long excDurGlobal;
    private InterstitialAd interstitial, mInterstitialAdAtBackPress;
    /**
     * Rest and ready seconds read from the timer preferences, and the sound setting, where 1 turns
     * the spoken counts on.
     */
    private int rest_time_shared_pref, ready_togo_shared_pref, sound_val;
    FrameLayout previous_exc, skip_exc;
    /**
     * Lets onWindowFocusChanged start the ready countdown only on the first focus event after
     * onCreate.
     */
    boolean oncreateCalled = false;
    /**
     * readyToGoTimerStarted is true while the ready countdown runs; reaydToGoTimerCancel marks
     * that onPause stopped it so onResume can restart it.
     */
    boolean readyToGoTimerStarted = false;
    boolean reaydToGoTimerCancel = false;
    /**
     * Records in onPause whether rest was running, so onResume restarts it from the time left.
     */
    private boolean restTimerCancelled;
    /**
     * Set when the banner is tapped; onResume reloads the banner once and clears the flag.
     */
    boolean bannerAdClicked = false;
    /**
     * frameUpdate counts exercise ticks, one per second and per animation frame, and feeds the
     * progress bars; framecount is the rep being counted. Both start at 1.
     */
    int frameUpdate = 1;
    int framecount = 1;
    MaterialButton plu2sec;
    FrameLayout banneradview;
    ShimmerFrameLayout shimmer_banner;
    /**
     * Seconds left as shown on the ready screen at the last tick.
     */
    int readyCount;
    SettingView settingView;
    /**
     * Milliseconds left at the last ready tick; resuming the ready countdown restarts from this
     * value.
     */
    long readyToGoTime;
    AdView adView;
    /**
     * Let the final ready and rest words be spoken at most once per countdown, even if the 0
     * second is seen on more than one tick; each timer's onFinish clears its flag.
     */
    Boolean startcountdown;
    Boolean countdown;

    {
        // Both flags start false; left null, the Boolean wrappers would throw when unboxed in the
        // tick code.
        countdown = startcountdown = false;
    }

    /**
     * static accessors that the anonymous timer and listener classes use to read this activity's
     * state.
     */
    public static RelativeLayout getRestScreen(MainExcerciseActivity mainExcerciseActivity) {
        return mainExcerciseActivity.restScreen;
    }

    public static long getStartTime(MainExcerciseActivity mainExcerciseActivity) {
        return mainExcerciseActivity.startTime;
    }

    public static int getSoundVal(MainExcerciseActivity mainExcerciseActivity) {

        return mainExcerciseActivity.sound_val;

    }

    public static boolean isMainTimerRunning(MainExcerciseActivity mainExcerciseActivity) {
        return mainExcerciseActivity.isMainTimerRunning;
    }

    /**
     * Pulses the view once over 500 ms, growing to 1.2 times its size and fading to half alpha,
     * then returning. The ready timer calls this every second, so each pulse ends before the next
     * begins.
     */
    private void applyPulseAnimation(final TextView textView) {
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(textView, View.SCALE_X, 1.0f, 1.2f, 1.0f);
        scaleXUp.setDuration(500);
        scaleXUp.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1.0f, 1.2f, 1.0f);
        scaleYUp.setDuration(500);
        scaleYUp.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(textView, View.ALPHA, 1.0f, 0.5f, 1.0f);
        fadeInOut.setDuration(500);
        fadeInOut.setInterpolator(new AccelerateDecelerateInterpolator());

        // When the scaleX animator ends, all three properties are set back to their rest values,
        // so the view is not left part-way through a pulse.
        scaleXUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textView.setScaleX(1.0f);
                textView.setScaleY(1.0f);
                textView.setAlpha(1.0f);
            }
        });

        scaleXUp.start();
        scaleYUp.start();
        fadeInOut.start();
    }

    /**
     * Shows the current exercise's name, rep progress, looping frames and description in a
     * full-screen bottom sheet. openedFrom says which paused timer to restart when the sheet
     * closes: "mainexc" resumes the exercise, "restscreen" resumes the rest, and any other value
     * restarts nothing.
     */
    private void excinfo(String openedFrom) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        try {
            Objects.requireNonNull(dialog.getWindow()).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // Set background color to white
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A peek height equal to the screen height makes the sheet open fully expanded instead of
        // at its default peek.
        dialog.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.activity_excinfodialog);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        TextView dialogexcName = dialog.findViewById(R.id.dialogexcName);
        TextView description_exDetail = dialog.findViewById(R.id.description_exDetail);
        TextView help_closebtn = dialog.findViewById(R.id.help_closebtn);
        TextView excCyclesTxt = dialog.findViewById(R.id.cyles_totalcycles);
        // More than one frame means reps, shown as done/total; a single frame is a timed hold, so
        // the seconds string is appended to the total.
        if (workoutDataList.get(excCounter).getImageIdList().length > 1) {
            excCyclesTxt.setText(framecount + "/" + workoutDataList.get(excCounter).getExcCycles());
        } else {
            excCyclesTxt.setText(framecount + "/" + workoutDataList.get(excCounter).getExcCycles() + " " + getString(R.string.sec));
        }
        // Cancelling by back or an outside tap restarts the timer that was paused when the sheet
        // opened.
        dialog.setOnCancelListener(dialogInterface -> {
            dialog.dismiss();
            switch (openedFrom) {
                case "mainexc":
                    resumeMainExcersise();
                    break;
                case "restscreen":
                    resumerestTimeScreen();
                    break;

            }
        });


        help_closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (commonUtils != null) {
                    commonUtils.hidesystemBars(MainExcerciseActivity.this);
                }
                // the close button, like cancelling, resumes whichever screen opened the dialog.
                switch (openedFrom) {
                    case "mainexc":
                        if (commonUtils != null) {
                            commonUtils.hidesystemBars(MainExcerciseActivity.this);
                        }

                        resumeMainExcersise();
                        break;
                    case "restscreen":
                        resumerestTimeScreen();
                        break;

                }

            }
        });
        dialogexcName.setText(workoutDataList.get(excCounter).getExcName());
        FAImageView animationView = dialog.findViewById(R.id.animation_exDetail);
        // Frames change once a second and loop, matching the speed of the main animation.
        animationView.setInterval(1000);
        animationView.setLoop(true);
        animationView.reset();
        int i = 0;
        WorkoutData wData = workoutDataList.get(excCounter);
        try {
            int[] imageIdList = wData.getImageIdList();
            int length = imageIdList.length;
            while (i < length) {
                int frameId = imageIdList[i];
                animationView.addImageFrame(frameId);
                i++;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        animationView.startAnimation();

        description_exDetail.setText(workoutDataList.get(excCounter).getExcDescResId());

        dialog.show();
    }

    /**
     * Builds the row of top progress segments, one per exercise, and fills those before
     * excCounter. It must run after initView has found hlayoutprogress and after onCreate has set
     * excCounter.
     */
    private void initProgressBar() {

        // Every segment shares one params object with weight 1, so the row's width is split
        // equally; the 2 px side margins leave gaps between segments.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        // one progress segment per exercise
        for (int i = 0; i < (workoutDataList.size()); i++) {

            topProgressBar = new ProgressBar(this, null,
                    android.R.attr.progressBarStyleHorizontal);

            layoutParams.rightMargin = 2;
            layoutParams.leftMargin = 2;

            topProgressBar.setPadding(0, 0, 0, -8);

            topProgressBar.setLayoutParams(layoutParams);
            // The id equals the exercise index; mainExcTimer finds the current segment through
            // findViewById(excCounter), and the skip and previous buttons then use that segment.
            topProgressBar.setId(i);
            // Stretches the thin horizontal bar to 2.5 times its height.
            topProgressBar.setScaleY(2.5f);

            hlayoutprogress.addView(topProgressBar);
        }

        // fill the segments of the exercises already done
        for (int i = 0; i < excCounter; i++) {

            topProgressBar = hlayoutprogress.findViewById(i);

            Drawable draw = ContextCompat.getDrawable(this, R.drawable.launch_progressbar);
            topProgressBar.setProgressDrawable(draw);
            // Max and progress get the same product, so each finished segment shows full.
            topProgressBar.setMax(((workoutDataList.get(excCounter).getImageIdList().length) * (workoutDataList.get(excCounter).getExcCycles())));
            topProgressBar.setProgress(((workoutDataList.get(excCounter).getImageIdList().length) * (workoutDataList.get(excCounter).getExcCycles())));

        }

    }

    /**
     * Loads the current exercise's frames into the main animation at one frame per second,
     * looping; onCreate runs it only for a non-empty list.
     */
    private void startAnimation() {
        animImageFull.setInterval(1000);
        animImageFull.setLoop(true);
        animImageFull.reset();
        WorkoutData wData = workoutDataList.get(excCounter);
        for (int frameId : wData.getImageIdList()) {
            animImageFull.addImageFrame(frameId);
        }
        animImageFull.startAnimation();

    }

    /**
     * True when any network reported by the ConnectivityManager is in the CONNECTED state; a
     * missing service, a null array or an exception all give false.
     */
    private boolean isConnectedToInternet() {

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Binds the views and wires the click and touch listeners; onCreate calls it before anything
     * reads a view field.
     */
    private void initView() {
        readyTogoExcAnimation = findViewById(R.id.readyTogoExcAnimation);
        progressbar = findViewById(R.id.progress_one);
        animImageFull = findViewById(R.id.animImageFull);
        tv_progress = findViewById(R.id.tv_progress);
        tv_progress_max = findViewById(R.id.tv_progress_max);
        restScreen = findViewById(R.id.restScreen);
        excName = findViewById(R.id.excName);
        excName.setOnClickListener(this);
        excName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touch on the right-hand drawable opens the exercise info
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable, so a release at or
                    // past the right edge minus that drawable's width counts as a tap on it.
                    // Returning true consumes the release, so the view's click does not also fire.
                    if (event.getRawX() >= (excName.getRight() - excName.getCompoundDrawables()[2].getBounds().width())) {

                        // a running exercise is paused as the pause button pauses it, which
                        // counts its stretch, and speech is stopped before the dialog opens.
                        // Cancelling or closing the dialog restarts the timer from the saved time
                        // left.
                        if (isMainTimerRunning(MainExcerciseActivity.this)) {
                            pauseMainExcersise();
                        }
                        animImageFull.stopAnimation();
                        if (absWomenApplication != null) {
                            if (absWomenApplication.isSpeaking()) {
                                absWomenApplication.stop();
                            }
                        }
                        // The resume button is shown while the sheet is open, matching the paused
                        // exercise.
                        resumeMainExcersise.setVisibility(View.VISIBLE);
                        pauseMainExcersise.setVisibility(View.GONE);
                        excinfo("mainexc");

                        return true;
                    }
                }
                return false;
            }
        });
        ShapeableImageView backpress = findViewById(R.id.backpress);
        backpress.setOnClickListener(this);
        pauseMainExcersise = findViewById(R.id.pauseMainExcersise);
        resumeMainExcersise = findViewById(R.id.resumeMainExcersise);
        previous_exc = findViewById(R.id.previous_exc);
        settings = findViewById(R.id.settings);
        settings_exc = findViewById(R.id.settings_exc);
        settings.setOnClickListener(this);
        settings_exc.setOnClickListener(this);
        skip = findViewById(R.id.skip);
        skip_exc = findViewById(R.id.skip_exc);
        count = findViewById(R.id.counting);
        playPause = findViewById(R.id.floatingPlay);
        // The ready countdown starts out running, so its button shows the pause icon.
        playPause.setImageResource(R.drawable.pause);
        excDescInReadyToGo = findViewById(R.id.excDescInReadyToGo);
        excNameInReadyToGo = findViewById(R.id.excNameInReadyToGo);
        skipRestTime = findViewById(R.id.skipRestTime);
        countRestTimer = findViewById(R.id.rest_counting);
        nextExerciseName = findViewById(R.id.nextExerciseName);
        nextExerciseName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // same right-drawable test on the rest screen. The rest timer is paused here
                    // and resumes when the info dialog is cancelled or closed.
                    if (event.getRawX() >= (nextExerciseName.getRight() - nextExerciseName.getCompoundDrawables()[2].getBounds().width())) {
                        pauserestTimeScreen();
                        excinfo("restscreen");

                        return true;
                    }
                }
                return false;
            }
        });
        plu2sec = findViewById(R.id.plu2sec);
        plu2sec.setOnClickListener(this);
        restframe_timer = findViewById(R.id.restframe_timer);
        restframe_timer.setOnClickListener(this);
        nextExerciseCycles = findViewById(R.id.nextExerciseCycles);
        nextExerciseAnimation = findViewById(R.id.nextExercisAnimation);
        skipRestTime.setOnClickListener(this);
        skip.setOnClickListener(this);
        skip_exc.setOnClickListener(this);
        playPause.setOnClickListener(this);
        previous_exc.setOnClickListener(this);
        pauseMainExcersise.setOnClickListener(this);
        resumeMainExcersise.setOnClickListener(this);
        hlayoutprogress = findViewById(R.id.hLayoutprogress);
        readytogo_layout = findViewById(R.id.readytogo_layout);
        // Starting maximum only; mainExcTimer and exercise onFinish replace it.
        progressbar.setMax(10);

    }

    /**
     * Width of the window in dp for an anchored adaptive banner; e.g. 1080 px at density 3 gives
     * 360.
     */
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requests a banner into the existing AdView; before loadBannerAd30days has created one it
     * does nothing.
     */
    private void loadBanner()
    {

        if (adView != null)
        {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Creates the banner AdView inside the adView frame, sized to the screen width, and loads it.
     * The shimmer placeholder runs only when online and is hidden once an ad loads. A tap sets
     * bannerAdClicked so onResume reloads, and paid events go to CommonUtils' Paid_Ad_Impression
     * and Daily_Ads_Revenue.
     */
    private void loadBannerAd30days() {

        shimmer_banner = findViewById(R.id.banner_shimmer);
        if (commonUtils.isConnectedToInternet())
        {
            shimmer_banner.setVisibility(View.VISIBLE);
            shimmer_banner.startShimmer();
        }
        else
        {
            shimmer_banner.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        banneradview = findViewById(R.id.adView);
        banneradview.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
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
            public void onPaidEvent(@NonNull AdValue adValue) {
                commonUtils.Paid_Ad_Impression(adValue, "YOUR_BANNER_AD_UNIT_ID");
                commonUtils.Daily_Ads_Revenue(adValue);
            }
        });
    }

    /**
     * Starts the exercise countdown for calculateExTime ms with a tick every second. It hides the
     * rest screen, loads the frames and sets both bar maximums, so the same method serves a new
     * exercise, a resume and a replay.
     */
    private void mainExcTimer(long calculateExTime, int mainExcCounter, float mainExcProgress) {
        // the count and progress start from the values passed: 1 for a new or restarted exercise,
        // the values saved on the last tick for a resume.
        framecount = mainExcCounter;
        frameUpdate = (int) mainExcProgress;
        WorkoutData wData = workoutDataList.get(excCounter);
        // After a pause the animation is not reset; otherwise it is reset before this exercise's
        // frames are added, dropping the previous exercise's frames.
        if (pauseClicked) {
            pauseClicked = false;
            for (int frameId : wData.getImageIdList()) {
                animImageFull.addImageFrame(frameId);
            }
        } else {
            animImageFull.reset();
            for (int frameId : wData.getImageIdList()) {
                animImageFull.addImageFrame(frameId);
            }
        }
        int[] imageIdList = wData.getImageIdList();
        int length = imageIdList.length;
        int i = 0;
        while (i < length) {
            int frameId = imageIdList[i];
            animImageFull.addImageFrame(frameId);
            i++;
        }
        restScreen.setVisibility(View.GONE);

        animImageFull.startAnimation();
        // The maximum is one less than the exercise's seconds; e.g. 41000 ms gives 40, which about
        // 40 ticks reach.
        progressbar.setMax((int) (excDurGlobal / 1000 - 1));

        // The current segment is found by its id, which is the exercise index.
        topProgressBar = hlayoutprogress.findViewById(excCounter);

        Drawable draw = ContextCompat.getDrawable(this, R.drawable.launch_progressbar);
        topProgressBar.setProgressDrawable(draw);
        topProgressBar.setMax((int) (excDurGlobal / 1000) - 1);

        excersiseTimer = new CountDownTimer(calculateExTime, 1000) {
            // Rep last announced, so speech happens only when the rep changes.
            int tempCount;

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                isMainTimerRunning = true;
                isSkipPressed = false;
                try {

                    // With more than two frames, a rep is one full loop of the animation at one
                    // frame a second, so the count moves when the tick count is a multiple of the
                    // frame count, e.g. at ticks 4, 8 and 12 for four frames. With one or two
                    // frames, each second counts as one, as for timed holds.
                    if (workoutDataList.get(excCounter).getImageIdList().length > 2) {

                        if (framecount <= workoutDataList.get(excCounter).getExcCycles()) {

                            if (frameUpdate == 1) {
                                tv_progress.setText("1");
                            } else if (frameUpdate % workoutDataList.get(excCounter).getImageIdList().length == 0) {
                                tv_progress.setText("" + framecount++);
                            }

                        }


                    } else {

                        if (framecount <= workoutDataList.get(excCounter).getExcCycles()) {
                            tv_progress.setText("" + (framecount++));

                        }
                    }

                    // After the last rep, framecount is one past the total, and the display is
                    // held at the total.
                    if (framecount == workoutDataList.get(excCounter).getExcCycles() + 1) {
                        tv_progress.setText("" + workoutDataList.get(excCounter).getExcCycles());

                    }

                    // progressbar gets the tick count before it is raised, and the top segment
                    // gets the raised value.
                    progressbar.setProgress(frameUpdate++);

                    topProgressBar.setProgress(frameUpdate);

                    name = workoutDataList.get(excCounter).getExcName().replace("_", " ");
                    name = name.toLowerCase();
                    excName.setText(name);

                    // Plank names are timed holds, so their total carries the s unit.
                    if (name.equalsIgnoreCase("plank") || name.equalsIgnoreCase("flatstomach plank")) {
                        tv_progress_max.setText("/" + workoutDataList.get(excCounter).getExcCycles() + "s");
                    } else {
                        tv_progress_max.setText("/" + workoutDataList.get(excCounter).getExcCycles());
                    }


                    // Saved on each tick so resumeMainExcersise can restart from this point.
                    remainingTime = millisUntilFinished;
                    MainExcerciseActivity.this.mainExcCounter = framecount;
                    MainExcerciseActivity.this.mainExcProgress = frameUpdate;

                    // speak the count once per new cycle
                    if (tempCount != framecount) {
                        tempCount = framecount;

                        // Nothing is spoken for the first rep. With sound on, the number spoken is
                        // tempCount minus 1, the rep just finished, because framecount has already
                        // been raised; once past the last rep the total is spoken. With sound off,
                        // an empty string is passed.
                        if (framecount != 1) {
                            if (tempCount <= workoutDataList.get(excCounter).getExcCycles() && getSoundVal(MainExcerciseActivity.this) == 1) {
                                speakWorkout("" + (tempCount - 1));

                            } else if (tempCount <= workoutDataList.get(excCounter).getExcCycles() && getSoundVal(MainExcerciseActivity.this) == 1) {
                                speakWorkout("");

                            } else if (getSoundVal(MainExcerciseActivity.this) == 1) {
                                speakWorkout("" + workoutDataList.get(excCounter).getExcCycles());

                            } else {
                                speakWorkout("");
                            }
                        }
                    }


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                try {
                    isMainTimerRunning = false;


                    progressbar.setProgress(MainExcerciseActivity.this.framecount++);

                    topProgressBar.setProgress(workoutDataList.get(excCounter).getImageIdList().length * workoutDataList.get(excCounter).getExcCycles());

                    // From here on, excCounter names the next exercise, which the rest screen and
                    // the next timer use.
                    excCounter = excCounter + 1;

                    animImageFull.stopAnimation();
                    if (excCounter < workoutDataList.size()) {
                        getRestScreen(MainExcerciseActivity.this).setVisibility(View.VISIBLE);

                        progressbar.setMax(workoutDataList.get(excCounter).getExcCycles());

                        tv_progress.setText("" + MainExcerciseActivity.this.framecount++);

                        tv_progress_max.setText("" + workoutDataList.get(excCounter).getExcCycles());

                        MainExcerciseActivity.this.frameUpdate = 1;
                        MainExcerciseActivity.this.framecount = 1;

                        // Each exercise is worth 100 / size percent; e.g. with 8 exercises and 25
                        // stored, the new day progress is 37.5. It is written only while it stays
                        // at or below 100.
                        progress = 100.0 / (float) workoutDataList.size();

                        String workoutType = getIntent().getStringExtra("workout_type");
                        float dayprogress = 0;
                        // workout_type picks the table set for the day: fatburn, flatstomach or
                        // advanced. Any other type reads 0 and writes nothing.
                        if (workoutType.equalsIgnoreCase("fatburn")) {
                            dayprogress = db.getExcDayProgress(day);
                        } else if (workoutType.equalsIgnoreCase("flatstomach")) {
                            dayprogress = db.flatstomach_getExcDayProgress(day);
                        } else if (workoutType.equalsIgnoreCase("advanced")) {
                            dayprogress = db.getExcDayProgressInapp(day);
                        }

                        progress = (progress + dayprogress);


                        if (progress <= 100) {
                            if (workoutType.equalsIgnoreCase("fatburn")) {
                                db.insertExcDayData(day, (float) progress);
                            } else if (workoutType.equalsIgnoreCase("flatstomach")) {
                                db.flatstomach_insertExcDayData(day, (float) progress);
                            } else if (workoutType.equalsIgnoreCase("advanced")) {
                                db.insertExcDayDataInapp(day, (float) progress);
                            }
                        }
                        if (excCounter <= workoutDataList.size()) {

                            switch (workoutType) {
                                case "fatburn":
                                    db.insertExcCounter(day, excCounter);
                                    break;
                                case "flatstomach":
                                    db.flatstomach_insertExcCounter(day, excCounter);
                                    break;
                                case "advanced":
                                    db.insertExcCounterInapp(day, excCounter);
                                    break;
                            }

                        }

                    } else {

                        // For the last exercise the sum can land just under 100; e.g. 3 exercises
                        // add 33.33 each, giving about 99.99. For fatburn, anything from 98 up to
                        // 100 is stored as 100, and the (int) cast lets any value below 101
                        // through.
                        progress = 100.0 / (float) workoutDataList.size();

                        float dayprogress = 0;
                        if (getIntent().getStringExtra("workout_type").equalsIgnoreCase("fatburn")) {
                            dayprogress = db.getExcDayProgress(day);
                        } else if (getIntent().getStringExtra("workout_type").equalsIgnoreCase("flatstomach")) {
                            dayprogress = db.flatstomach_getExcDayProgress(day);
                        } else if (getIntent().getStringExtra("workout_type").equalsIgnoreCase("advanced")) {
                            dayprogress = db.getExcDayProgressInapp(day);
                        }
                        progress = (progress + dayprogress);

                        switch (getIntent().getStringExtra("workout_type")) {
                            case "fatburn":
                                if ((int) progress <= 100 && progress >= 98)
                                    db.insertExcDayData(day, (float) 100);
                                else if ((int) progress <= 100)
                                    db.insertExcDayData(day, (float) progress);
                                break;
                            case "flatstomach":
                                if ((int) progress <= 100)
                                    db.flatstomach_insertExcDayData(day, (float) progress);
                                break;
                            case "advanced":
                                if ((int) progress <= 100)
                                    db.insertExcDayDataInapp(day, (float) progress);
                                break;
                        }

                        if (excCounter <= workoutDataList.size()) {
                            switch (getIntent().getStringExtra("workout_type")) {
                                case "fatburn":
                                    db.insertExcCounter(day, excCounter);
                                    break;
                                case "flatstomach":
                                    db.flatstomach_insertExcCounter(day, excCounter);
                                    break;
                                case "advanced":
                                    db.insertExcCounterInapp(day, excCounter);
                                    break;
                            }
                        }
                    }

                    try {

                        // The new percentage goes out under KEY_PROGRESS on
                        // AppUtils.WORKOUT_BROADCAST_FILTER, for whatever receiver is registered
                        // for it.
                        Intent intent = new Intent(AppUtils.WORKOUT_BROADCAST_FILTER);
                        intent.putExtra(AppUtils.KEY_PROGRESS, progress);

                        sendBroadcast(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Past the last index the workout is done: the completion screen gets the day,
                    // exercise total, start time and banked minutes and seconds, and this activity
                    // finishes. The completion interstitial is then shown if enabled and loaded.
                    if (excCounter > workoutDataList.size() - 1)

                    {

                        getRestScreen(MainExcerciseActivity.this).setVisibility(View.GONE);

                        Intent i = new Intent(MainExcerciseActivity.this, CompletionExcActivity.class);
                        i.putExtra("day", day);
                        i.putExtra("totalExc", workoutDataList.size());
                        i.putExtra("startTime", getStartTime(MainExcerciseActivity.this));
                        i.putExtra("minutesMain", minutesMain);
                        i.putExtra("secondsMain", secondsMain);
                        i.putExtra("workout_type", getIntent().getStringExtra("workout_type"));
                        startActivity(i);
                        finish();
                        stopSpeaking();

                        if (launchDataPreferences1.getString("inter_day_completion", "1").equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {

                            if (interstitial != null) {
                                interstitial.show(MainExcerciseActivity.this);
                            }
                        }
                        if (animImageFull != null) {
                            animImageFull.reset();
                            animImageFull.invalidate();
                            animImageFull.setImageBitmap(null);

                        }


                    } else {
                        // Starts rest for the full configured time unless a rest timer is already
                        // ticking.
                        if (!isRestTimerRunning) {
                            restTimerFun(REST_TIME_IN_MS);
                        }

                    }

                    // The next exercise starts from rep 1 and tick 1.
                    MainExcerciseActivity.this.mainExcProgress = 1;
                    MainExcerciseActivity.this.mainExcCounter = 1;


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Stops speech and drops both interstitial references when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (absWomenApplication != null) {
            absWomenApplication.stop();

        }

        if (interstitial != null) {
            interstitial = null;
        }
        if (mInterstitialAdAtBackPress != null) {
            mInterstitialAdAtBackPress = null;
        }
        finish();

    }

    /**
     * The toolbar home button closes the activity; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();


        // every running timer stops when the screen leaves the foreground. A running exercise is
        // paused as the pause button pauses it, so the user resumes it; otherwise, unless already
        // paused, the stretch since startTime is counted before onStart restarts it, and a running
        // rest starts again in onResume.
        if (isMainTimerRunning) {
            pauseMainExcersise();
        } else if (!pauseClicked) {
            addActiveTime();
        }
        restTimerCancelled = isRestTimerRunning;
        cancelTimers();

        // A running ready countdown is cancelled and flagged for onResume. If the user had not
        // paused it, playPauseClicks steps back by one so the next tap resumes it; e.g. 0 becomes
        // -1, and -1 % 2 is -1 in Java, not 0.
        if (readyToGoTimerStarted) {

            reaydToGoTimerCancel = true;

            if (readyToGoTimer != null) {
                readyToGoTimer.cancel();
            }

            if (!playpauseTensec) {
                playPauseClicks--;
            }

            playPause.setImageResource(R.drawable.play);
        }

        resumeMainExcersise.setVisibility(View.VISIBLE);
        pauseMainExcersise.setVisibility(View.GONE);
        stopSpeaking();
        animImageFull.stopAnimation();

        if (SettingView.clickedHomeButton) {
            if (settingView != null) {
                settingView.performActionOnStop();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The ready countdown restarts only if its screen is still showing, from the milliseconds
        // left at its last tick.
        if (reaydToGoTimerCancel) {
            if (readytogo_layout != null && readytogo_layout.getVisibility() == View.VISIBLE) {
                readyToGoFun(readyToGoTime);
                playPause.setImageResource(R.drawable.pause);
                // running again, so the next tap pauses it.
                playPauseClicks = 0;
            }
        }

        // the rest stopped by onPause carries on from the time left.
        if (restTimerCancelled) {
            restTimerCancelled = false;
            resumerestTimeScreen();
        }

        // After a banner tap, a new banner is requested once when the user comes back.
        if (bannerAdClicked)
        {
            if (launchDataPreferences1.getString("banner_exercise_page", "1").equals("1")) {
                loadBanner();
            }
            bannerAdClicked = false;
        }

        // setAdClick stored "adclicked" after a native ad tap, so a fresh rest ad is loaded on
        // return.
        switch (adClicked) {
            case "adclicked":
                displayNativeAd();
                adClicked = "null";
                break;
        }

        if (commonUtils != null) {
            commonUtils.hidesystemBars(this);
        }
        // Any exercise timer was stopped in onPause, so the resume button is shown and the
        // exercise waits for the user.
        pauseMainExcersise.setVisibility(View.GONE);
        resumeMainExcersise.setVisibility(View.VISIBLE);
        if (settingView != null) {
            settingView.resumeMusicPlayer();
        }
        SettingView.performActionOnResume();
    }

    @Override
    public void onStart() {
        // Restarting the clock here leaves time away from the screen uncounted; onPause banked the
        // stretch before it.
        startTime = System.currentTimeMillis();
        if (SettingView.clickedHomeButton) {
            if (settingView != null) {
                settingView.performActionOnStop();
            }
        }
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features are set before setContentView, as requestWindowFeature requires, and the
        // screen is kept on for the whole workout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainexcercise_layout);

        context = this;
        commonUtils = new CommonUtils(MainExcerciseActivity.this);
        commonUtils.hidesystemBars(this);
        launchDataPreferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Ads are gated by preference strings, where "1" enables; dialog_flag_custom set to true
        // turns every ad off.
        if (launchDataPreferences1.getString("inter_day_completion", "1").equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            setAdmodAds();
        }

        if (launchDataPreferences1.getString("inter_mainexerdialog_yesbtn", "1").equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            setAdmodAdsBackPress();
        }

        oncreateCalled = true;

        db = new DatabaseOperations(this);
        updateLocale(launchDataPreferences1.getString("languageToLoad", ""));
        preferences = getSharedPreferences(getResources().getString(R.string.timer_fref_file_name), MODE_PRIVATE);
        // The sound setting defaults to 1, which is on.
        sound_val = preferences.getInt("sound", +1);

        settingView = new SettingView(MainExcerciseActivity.this, getSupportFragmentManager());
        settingView.inflateView();
        settingView.setMusicMediaPlayer();

        // Preloads the exit-dialog native ad; onBackPressed refreshes it under the same test, and
        // exitConfirmDialog shows it.
        if (launchDataPreferences1.getString("native_exercisepage_dialog", "1").equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            admobAdsObject = new AdmobAds(this, "YOUR_EXIT_DIALOG_NATIVE_AD_UNIT_ID");
            admobAdsObject.refreshAd_dialog();
        }

        displayNativeAd();

        if (!launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            if (launchDataPreferences1.getString("banner_exercise_page", "1").equals("1")) {
                loadBannerAd30days();
            }
        }
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollViewRest);
        // The rest screen's scroll view starts at the top.
        scrollView.smoothScrollTo(0, 0);
        scrollView.getParent().requestChildFocus(scrollView, scrollView);

        // Stored seconds plus 2000 ms make the first tick show the chosen number and still give 0
        // a tick; e.g. the default 25 s rest gives 27000 ms, and the 10 s ready time gives 12000
        // ms.
        REST_TIME_IN_MS = 1000 * (rest_time_shared_pref = preferences.getInt("resttime", 25)) + 2000;
        READY_TO_GO_TIME_IN_MS = 1000 * (ready_togo_shared_pref = preferences.getInt("readytimer", 10)) + 2000;
        // The list is stored in default preferences as JSON; when the key is absent, "[]" gives an
        // empty list, which closes the activity below.
        String json = launchDataPreferences1.getString("workoutDataList", "[]");
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<WorkoutData>>() {
            }.getType();
            workoutDataList = gson.fromJson(json, type);
        }
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        day = extras.getString("day");
        // Saved day progress as a percentage; excCounter is derived from it so a partly done day
        // resumes at the next exercise.
        double savedProgress = getIntent().getExtras().getFloat("progress");

        absWomenApplication = AbsWomenApplication.getInstance();
        // each finished exercise stored 100 / size percent, so this is the number done; e.g. 8
        // exercises and 37.5 stored resume at index 3, the fourth exercise.
        excCounter = (int) Math.round(savedProgress / (100.0 / workoutDataList.size()));
        // initView must run before anything that reads view fields, and startAnimation and
        // initProgressBar need both the list and excCounter.
        initView();
        LoadcrossPromotionSkipPage();
        setLocalNotication();

        // an empty list has nothing to animate; it is reported below.
        if (workoutDataList.size() > 0) {
            startAnimation();
        }

        initProgressBar();

        // Both back arrows go through onBackPressed, so they show the exit confirmation.
        final ShapeableImageView readyBackButton = findViewById(R.id.readytoolbar);
        readyBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainExcerciseActivity.this.onBackPressed();
            }
        });
        final ShapeableImageView restBackButton = findViewById(R.id.resttoolbar);
        restBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainExcerciseActivity.this.onBackPressed();
            }
        });

        if (workoutDataList.size() > 0) {
            excCounter = (int) Math.round(savedProgress / (100.0 / workoutDataList.size()));
            readyTogoExcAnimation.setInterval(1000);
            readyTogoExcAnimation.setLoop(true);
            readyTogoExcAnimation.reset();
            // The ready screen previews the exercise about to start.
            WorkoutData wData = workoutDataList.get(excCounter);
            int[] imageIdList = wData.getImageIdList();
            int length = imageIdList.length;
            int i = 0;
            while (i < length) {
                int frameId = imageIdList[i];
                readyTogoExcAnimation.addImageFrame(frameId);
                i++;
            }
            readyTogoExcAnimation.startAnimation();

        } else {
            // An empty list cannot be run, so the user is told and the activity closes.
            Toast.makeText(getApplicationContext(), R.string.exercise_list_empty, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Unless the user has picked a reminder time, stores the current hour and minute as
     * notification_hour and notification_minute and passes them to CommonUtils.setAlarm with 0 as
     * the third argument. Each time this screen opens, those stored values are overwritten with
     * the time it opened.
     */
    private void setLocalNotication() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        String hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.format("%02d", calendar.get(Calendar.MINUTE));
        String second = String.format("%02d", calendar.get(Calendar.SECOND));
        String time = String.format("%03d", calendar.get(Calendar.MILLISECOND));

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean UserSelection = sharedPrefs.getBoolean("user_selection", false);

        if (!UserSelection) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt("notification_hour", calendar.get(Calendar.HOUR_OF_DAY));
            editor.putInt("notification_minute", calendar.get(Calendar.MINUTE));
            editor.apply();
            CommonUtils commonUtils = new CommonUtils(this.getApplicationContext());
            commonUtils.setAlarm(sharedPrefs.getInt("notification_hour", calendar.get(Calendar.HOUR_OF_DAY)),
                    sharedPrefs.getInt("notification_minute", calendar.get(Calendar.MINUTE)), 0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // On the first focus event it fills the ready screen, announces the exercise and starts
        // the ready countdown; clearing oncreateCalled keeps later focus changes, such as after a
        // dialog, from starting it again.
        if (oncreateCalled) {

            excDescInReadyToGo.setText(workoutDataList.get(excCounter).getExcDescResId());
            String excName = workoutDataList.get(excCounter).getExcName().replace("_", " ");
            excNameInReadyToGo.setText(excName);
            String excNameSmall = excName.toLowerCase();

            // With the default 10 s ready time, READY_TO_GO_TIME_IN_MS is 12000, so this
            // announcement plays for that setting only.
            if (READY_TO_GO_TIME_IN_MS == 12000 && getSoundVal(MainExcerciseActivity.this) == 1) {

                // one utterance: a second speakWorkout call would flush the first.
                speakWorkout(getResources().getString(R.string.ready_to_go) + ". " + getResources().getString(R.string.nextexerciseis) + excNameSmall);
            }

            readyToGoFun(READY_TO_GO_TIME_IN_MS);
            oncreateCalled = false;
            readyToGoTimerStarted = true;
            Log.e("TAG", "window focus: readyToGoTimerStarted" + readyToGoTimerStarted);
        }


    }

    /**
     * Shows the current exercise on the ready screen, counts readyToGoTime down once a second,
     * then starts the exercise. It serves the first start, the play button's resume and onResume,
     * each passing the milliseconds that remain.
     */
    public void readyToGoFun(long readyToGoTime) {
        excDescInReadyToGo.setText(workoutDataList.get(excCounter).getExcDescResId());
        String excName = workoutDataList.get(excCounter).getExcName().replace("_", " ");
        excNameInReadyToGo.setText(excName);
        String excNameSmall = excName.toLowerCase();
        // Speaks the announcement only when exactly 10000 ms is passed in.
        if (readyToGoTime == 10000 && getSoundVal(MainExcerciseActivity.this) == 1) {
            speakWorkout(getResources().getString(R.string.ready_to_go) + ". " + getResources().getString(R.string.nextexerciseis) + excNameSmall);
        }
        readyToGoTimer = new CountDownTimer(readyToGoTime, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // the seconds left on the ready screen; e.g. 10990 ms left gives 10, which is shown
                // as "Get Ready".
                int secondsLeft = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - 1000);
                readyCount = secondsLeft;
                if (readyCount == 0) {
                    count.setText(R.string.go);
                } else if (readyCount == 10) {
                    count.setText(R.string.get_ready);
                } else {
                    count.setText(readyCount + "");
                }
                applyPulseAnimation(count);
                MainExcerciseActivity.this.readyToGoTime = millisUntilFinished;
                // In the last three seconds the count is spoken, and "let's start" is said once at
                // 0 through the countdown flag; earlier ticks call playEarCorn whenever nothing is
                // being spoken.
                if (secondsLeft < 4 && getSoundVal(MainExcerciseActivity.this) == 1) {
                    if (secondsLeft == 3) {
                        absWomenApplication.speakWorkout("three ");
                    }
                    if (secondsLeft == 2) {
                        absWomenApplication.speakWorkout("two ");
                    }
                    if (secondsLeft == 1) {
                        absWomenApplication.speakWorkout("one ");
                    }
                    if (secondsLeft == 0 && !countdown) {
                        absWomenApplication.speakWorkout("let's start ");
                        countdown = true;
                    }

                } else {
                    if (!absWomenApplication.isSpeaking()) {
                        absWomenApplication.playEarCorn(getSoundVal(MainExcerciseActivity.this));
                    }
                }

            }

            @Override
            public void onFinish() {
                // Clearing both flags stops onPause and onResume from treating the ready countdown
                // as still running.
                reaydToGoTimerCancel = false;
                readyToGoTimerStarted = false;
                try {
                    countdown = false;
                    readytogo_layout.setVisibility(View.GONE);

                    long time;

                    // Frames times reps plus one second, or reps plus one second for one or two
                    // frames; e.g. 4 frames and 10 reps give 41 s, and a 30 s hold gives 31 s.
                    if (workoutDataList.get(excCounter).getImageIdList().length > 2) {
                        time = workoutDataList.get(excCounter).getImageIdList().length * workoutDataList.get(excCounter).getExcCycles() + 1;
                    } else {
                        time = workoutDataList.get(excCounter).getExcCycles() + 1;
                    }

                    excDurGlobal = time * 1000;

                    pauseMainExcersise.setVisibility(View.VISIBLE);
                    resumeMainExcersise.setVisibility(View.GONE);
                    mainExcTimer(excDurGlobal, mainExcCounter, mainExcProgress);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();


    }

    /**
     * Length in ms of exercise i by the same rule that the timers' onFinish uses; previous_exc
     * calls it.
     */
    public long calculateExTime(int i) {
        if (workoutDataList.get(i).getImageIdList().length > 2) {
            return (long) ((workoutDataList.get(i).getImageIdList().length * workoutDataList.get(i).getExcCycles() + 1) * 1000);
        } else {
            return (workoutDataList.get(i).getExcCycles() + 1) * 1000;
        }
    }

    /**
     * Shows the next exercise on the rest screen, counts restTimeInMs down once a second, then
     * starts that exercise. Callers pass the full REST_TIME_IN_MS, a resume's remainingTime or the
     * time after the plu2sec button; only the full time is announced.
     */
    @SuppressLint("SetTextI18n")
    public void restTimerFun(long restTimeInMs) {

        String excName = workoutDataList.get(excCounter).getExcName().replace("_", " ").toLowerCase();
        nextExerciseName.setText(excName);
        nextExerciseCycles.setText("x" + workoutDataList.get(excCounter).getExcCycles());
        nextExerciseAnimation.reset();
        WorkoutData wData = workoutDataList.get(excCounter);
        for (int frameId : wData.getImageIdList()) {
            nextExerciseAnimation.addImageFrame(frameId);
        }

        nextExerciseAnimation.setInterval(1000);
        nextExerciseAnimation.setLoop(true);
        nextExerciseAnimation.startAnimation();

        if (restTimeInMs == REST_TIME_IN_MS && getSoundVal(MainExcerciseActivity.this) == 1) {
            speakWorkout(getResources().getString(R.string.Takerest) + ". " + getResources().getString(R.string.nextexerciseis) + excName);
        }

        restTimer = new CountDownTimer(restTimeInMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                isRestTimeSkiped = false;
                isRestTimerRunning = true;
                // The seconds shown are one below the whole seconds left, as on the ready screen;
                // e.g. 24990 ms left shows 23.
                restTempCount = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - 1000));
                setRestTimerText("" + restTempCount);
                remainingTime = millisUntilFinished;
                // The last three seconds are spoken, and "start" is said once through
                // startcountdown; earlier seconds call playEarCorn when nothing is being spoken.
                if (restTempCount < 4 && getSoundVal(MainExcerciseActivity.this) == 1) {
                    if (restTempCount == 3) {
                        absWomenApplication.speakWorkout("three ");
                    }
                    if (restTempCount == 2) {
                        absWomenApplication.speakWorkout("two ");
                    }
                    if (restTempCount == 1) {
                        absWomenApplication.speakWorkout("one ");
                    }
                    if (restTempCount == 0 && !startcountdown) {
                        absWomenApplication.speakWorkout("start");
                        startcountdown = true;
                    }

                } else {
                    if (!absWomenApplication.isSpeaking()) {
                        absWomenApplication.playEarCorn(getSoundVal(MainExcerciseActivity.this));
                    }
                }

            }

            @Override
            public void onFinish() {
                // Hides rest, reloads the rest native ad, works out the next exercise's length and
                // starts it unless an exercise timer is already ticking. The rest skip button
                // calls this directly.
                isRestTimerRunning = false;
                (getRestScreen(MainExcerciseActivity.this)).setVisibility(View.GONE);
                displayNativeAd();
                startcountdown = false;

                try {
                    long time;


                    if (workoutDataList.get(excCounter).getImageIdList().length > 2) {
                        time = workoutDataList.get(excCounter).getImageIdList().length * workoutDataList.get(excCounter).getExcCycles() + 1;
                    } else {
                        time = workoutDataList.get(excCounter).getExcCycles() + 1;
                    }

                    excDurGlobal = time * 1000;

                    pauseMainExcersise.setVisibility(View.VISIBLE);
                    resumeMainExcersise.setVisibility(View.GONE);


                    if (!isMainTimerRunning(MainExcerciseActivity.this))
                        mainExcTimer(excDurGlobal, mainExcCounter, mainExcProgress);

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Stops the exercise and rest timers and clears their running flags; remainingTime and the
     * saved counts are kept for a later resume.
     */
    public void cancelTimers() {

        try {

            if (excersiseTimer != null) {
                excersiseTimer.cancel();
                isMainTimerRunning = false;
            }

            pauserestTimeScreen();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes the given day progress and the current excCounter for this workout type, then
     * broadcasts the progress; previous_exc calls it after stepping back.
     */
    public void dataBaseProgressUpdate(double progress) {
        switch (getIntent().getStringExtra("workout_type")) {
            case "fatburn":
                db.insertExcDayData(day, (float) progress);
                db.insertExcCounter(day, excCounter);
                break;
            case "flatstomach":
                db.flatstomach_insertExcDayData(day, (float) progress);
                db.flatstomach_insertExcCounter(day, excCounter);
                break;
            case "advanced":
                db.insertExcDayDataInapp(day, (float) progress);
                db.insertExcCounterInapp(day, excCounter);
                break;
        }

        try {

            Intent intent = new Intent(AppUtils.WORKOUT_BROADCAST_FILTER);
            intent.putExtra(AppUtils.KEY_PROGRESS, progress);

            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads a fresh native ad into the rest screen container unless native_skippage is off or ads
     * are disabled. Each call builds a new AdmobAds with this activity as its listener, and
     * refreshAd is called with 5.
     */
    public void displayNativeAd() {
        String enableSkipNativeAd = launchDataPreferences1.getString("native_skippage", "1");
        LinearLayout nativeAdContainerrest = findViewById(R.id.nativeAdContainerrest);

        if (enableSkipNativeAd.equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            restAdmobAdsObject = new AdmobAds(context, nativeAdContainerrest, Constants.ADMOB_SKIP_PAGE_ADUNIT_ID, this);
            restAdmobAdsObject.refreshAd(5);
        }
    }

    /**
     * Sets the app resources' locale to the stored language, so strings read later, including the
     * spoken announcements, load in it.
     */
    private void updateLocale(String localeToLoad) {
        Locale myLocale = new Locale(localeToLoad);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Restarts rest from remainingTime; a partial time does not match REST_TIME_IN_MS, so the rest
     * announcement is not repeated.
     */
    private void resumerestTimeScreen() {
        restTimerFun(remainingTime);

    }

    /**
     * Cuts speech off only when the guide voice mode is "OFF"; with the default "ON" it leaves
     * speech running.
     */
    private void stopSpeaking() {

        String guideVoiceMode = launchDataPreferences1.getString("guide_voice_mode", "ON");
        Log.e("TAG", "guideVoiceMode: " + guideVoiceMode);
        if (guideVoiceMode.equals("OFF")) {
            if (absWomenApplication != null) {
                if (absWomenApplication.isSpeaking()) {
                    Log.e("TAG", "guideVoiceMode: inside absWomenApplication.sto");
                    absWomenApplication.stop();
                }
            }
        }
    }

    private void speakWorkout(String tts) {
        absWomenApplication.speakWorkout(tts);
    }

    private void setRestTimerText(String time) {
        countRestTimer.setText(time);
    }

    /**
     * Cancels the exercise timer, stops the animation and banks the active seconds; remainingTime,
     * mainExcCounter and mainExcProgress from the last tick stay for the resume. The exercise
     * timer must already exist, since cancel is called on it directly.
     */
    private void pauseMainExcersise() {
        pauseMainExcersise.setVisibility(View.GONE);
        resumeMainExcersise.setVisibility(View.VISIBLE);
        excersiseTimer.cancel();
        animImageFull.stopAnimation();
        pauseClicked = true;
        addActiveTime();
        pauseTime = startTime;

        isMainTimerRunning = false;
    }

    private void addActiveTime() {
        long now = System.currentTimeMillis();
        // the seconds since onStart or the last resume are added to the earlier stretches, split
        // into minutes and seconds for the completion screen; e.g. 135 s gives 2 min 15 s. The
        // clock moves on to now, so a stretch is counted once.
        long totalSeconds = (now - startTime) / 1000 + minutesMain * 60 + secondsMain;
        startTime = now;
        minutesMain = totalSeconds / 60;
        secondsMain = totalSeconds % 60;
    }

    private void resumeMainExcersise() {
        // the elapsed clock restarts on every resume, so the paused time is not counted;
        // minutesMain and secondsMain hold the stretches before.
        startTime = System.currentTimeMillis();
        pauseMainExcersise.setVisibility(View.VISIBLE);
        resumeMainExcersise.setVisibility(View.GONE);

        try {
            // the timer restarts from the time left at the last tick, less one second; e.g. 23400
            // ms saved gives a 22400 ms timer. The rep count carries on from mainExcCounter and
            // mainExcProgress, saved on every tick.
            mainExcTimer(remainingTime - 1000, mainExcCounter, mainExcProgress);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the rest countdown if one exists, leaving remainingTime for resumerestTimeScreen.
     */
    private void pauserestTimeScreen() {

        if (restTimer != null) {
            restTimer.cancel();
            isRestTimerRunning = false;
        }

    }

    /**
     * Loads the interstitial shown after the last exercise. Constants.inter_adOverlap is true
     * while a full-screen ad shows and false after it closes or fails, and the reference is
     * dropped after one display.
     */
    private void setAdmodAds() {

        InterstitialAd.load(this, "YOUR_COMPLETION_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Constants.inter_adOverlap = false;
                Log.e("TAG", loadAdError.getMessage());
                interstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                interstitial = interstitialAd;

                interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        commonUtils.Paid_Ad_Impression(adValue, "YOUR_COMPLETION_INTERSTITIAL_AD_UNIT_ID");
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
     * Loads the interstitial shown after confirming exit; closing it or failing to show it
     * finishes this activity.
     */
    private void setAdmodAdsBackPress() {
        InterstitialAd.load(this, "YOUR_BACKPRESS_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", loadAdError.getMessage());
                Constants.inter_adOverlap = false;
                mInterstitialAdAtBackPress = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                mInterstitialAdAtBackPress = interstitialAd;
                mInterstitialAdAtBackPress.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        commonUtils.Paid_Ad_Impression(adValue, "YOUR_BACKPRESS_INTERSTITIAL_AD_UNIT_ID");
                        commonUtils.Daily_Ads_Revenue(adValue);

                    }
                });

                mInterstitialAdAtBackPress.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAdAtBackPress = null;
                        Constants.inter_adOverlap = false;
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAdAtBackPress = null;
                        Constants.inter_adOverlap = false;
                        finish();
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
     * Shows a three-column grid of other apps from the JSON list in the "user" preferences,
     * leaving out this app's own entry; a tap opens that app's store page. The
     * crosspromotion_skip_page value "0", which is the default, or an empty list hides both the
     * toolbar and the grid.
     */
    private void LoadcrossPromotionSkipPage() {

        Toolbar toolbar = findViewById(R.id.toolbarrest);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_crosspromtion);

        SharedPreferences sp = this.getSharedPreferences("user", MODE_PRIVATE);

        Gson gson = new Gson();
        String jsonText = sp.getString("json_string_appsList", "");

        String crosspromotion_skip_page = launchDataPreferences1.getString("crosspromotion_skip_page", "0");

        switch (crosspromotion_skip_page) {
            case "0":
                jsonText = "";//disable
                break;
        }

        if (jsonText.isEmpty()) {
            toolbar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        } else {
            Type type = new TypeToken<List<AppsList>>() {
            }.getType();

            toolbar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            List<AppsList> appsListArrays = gson.fromJson(jsonText, type);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

            ReomveExistingAppsListPkgName(appsListArrays);
            recyclerView.setAdapter(new FirstScreenCrossPromoAdapter(MainExcerciseActivity.this, appsListArrays));
            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MainExcerciseActivity.this, (view1, position) -> {

                actionView("https://play.google.com/store/apps/details?id=" + appsListArrays.get(position).getAppPackage());


            }));
        }


    }

    /**
     * Removes entries whose package is this app's. Stepping i back after a removal stops the
     * element that slides into slot i from being skipped; e.g. with matches at 0 and 1, both are
     * removed.
     */
    private void ReomveExistingAppsListPkgName(List<AppsList> appsListArrays) {

        for (int i = 0; i < appsListArrays.size(); i++) {
            if (appsListArrays.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                appsListArrays.remove(i--);
            }
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent when a network is connected and shows a toast
     * otherwise; a failure to start the intent is caught.
     */
    private void actionView(String urlToload) {

        if (!isConnectedToInternet()) {
            Toast.makeText(MainExcerciseActivity.this, R.string.check_internet, Toast.LENGTH_SHORT).show();

        } else {

            try {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(urlToload));
                startActivity(viewIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Bottom sheet to change the rest time with a picker from 10 to 120 seconds. Cancelling or the
     * close button resumes the paused rest; Calculate saves the value, sets REST_TIME_IN_MS and
     * restarts rest with the full new time.
     */
    public void CountdownDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetRoundedTheme);

        dialog.setContentView(R.layout.activity_customdialog_cycles);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar

        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setOnCancelListener(dialogInterface -> resumerestTimeScreen());
        ExpandableTextView expTv1 = dialog.findViewById(R.id.expand_text_view);
        expTv1.setText(getString(R.string.rest_time_desc));

        ShapeableImageView closerestdialog1 = dialog.findViewById(R.id.closerestdialog1);
        closerestdialog1.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            resumerestTimeScreen();

        });

        // grow the timer layout to full width, then reveal the number picker
        Handler handler = new Handler();
        // After 500 ms the timer box grows over 500 ms from its laid-out size to the screen width
        // and half that height, e.g. 1080 by 540 px. Each animation update also schedules the
        // picker row to appear 400 ms later.
        handler.postDelayed(() -> {
            RelativeLayout timerlayout = dialog.findViewById(R.id.timerlay);

            int finalwidth;
            int finalheight;

            int initialwidth = timerlayout.getWidth();
            int initialheight = timerlayout.getHeight();

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float width = outMetrics.widthPixels;
            finalwidth = (int) width;
            finalheight = (int) (width / 2f);

            ValueAnimator widthAnimator = ValueAnimator.ofFloat(0, 1);
            widthAnimator.setDuration(500);

            widthAnimator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                int currentWidth = (int) (initialwidth + (finalwidth - initialwidth) * fraction);
                int currentHeight = (int) (initialheight + (finalheight - initialheight) * fraction);
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    LinearLayout numberPickerLayout = dialog.findViewById(R.id.numberpickerlay);
                    numberPickerLayout.setVisibility(View.VISIBLE);

                }, 400);


                timerlayout.setLayoutParams(new RelativeLayout.LayoutParams(currentWidth, currentHeight));
            });

            widthAnimator.start();

        }, 500);


        NumberPicker mNumberPicker = dialog.findViewById(R.id.NumberPicker);

        // this dialog reads and saves "resttime" in the timer preferences file, where onCreate reads
        // it, with the same default of 25.
        rest_time_shared_pref = preferences.getInt("resttime", 25);

        mNumberPicker.setMinValue(10);
        mNumberPicker.setMaxValue(120);

        mNumberPicker.setValue(rest_time_shared_pref);
        mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Log.e("TAG", "oldvalue: " + oldVal + "newVal: " + newVal);
            rest_time_shared_pref = newVal;
            if (newVal == 120) {
                Toast.makeText(getApplicationContext(), R.string.reached_max_value, Toast.LENGTH_SHORT).show();
            }
        });

        Button calculateBtn = dialog.findViewById(R.id.calculate);

        calculateBtn.setOnClickListener(view -> {
            // e.g. 40 s gives 42000 ms; because this equals REST_TIME_IN_MS, the restarted rest is
            // announced.
            REST_TIME_IN_MS = rest_time_shared_pref * 1000 + 2000;
            Log.e("TAG", "REST_TIME_IN_MS: " + REST_TIME_IN_MS + " rest_time_shared_pref: " + rest_time_shared_pref);

            SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("resttime", rest_time_shared_pref);
            editor1.apply();
            restTimerFun(REST_TIME_IN_MS);
            if (dialog != null) {
                dialog.dismiss();
            }

        });
        dialog.show();


    }

    /**
     * Exit confirmation dialog; when AdsDialog_enabled is true, the preloaded native ad fills its
     * container. Yes ends the workout, and No only closes the dialog.
     */
    public void exitConfirmDialog(boolean AdsDialog_enabled) {

        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        try {
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.exit_confirm_addialog_layout);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        // admobAdsObject is built in onCreate under the same preference test that makes
        // onBackPressed pass true.
        if (AdsDialog_enabled) {
            LinearLayout ad_container_dialog = dialog.findViewById(R.id.layoutContainer_dialog);
            ad_container_dialog.setVisibility(View.VISIBLE);
            admobAdsObject.displayAdmobAdOnLoad_Dialog(ad_container_dialog);
        }

        TextView btnYes = dialog.findViewById(R.id.btnYes);
        TextView btnNo = dialog.findViewById(R.id.btnNo);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Stops the settings music, finishes, stops both timers, empties and drops the
                    // list, then runs the default back handling; the back-press interstitial, if
                    // enabled and loaded, shows after that.
                    if (settingView != null) {
                        settingView.performActionOnStop();
                    }
                    finish();

                    cancelTimers();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if ((workoutDataList.size() > 0)) {
                        workoutDataList.clear();
                        workoutDataList = null;

                    }

                    onSuperBackPressed();

                    if (launchDataPreferences1.getString("inter_mainexerdialog_yesbtn", "1").equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
                        try {
                            if (mInterstitialAdAtBackPress != null) {
                                mInterstitialAdAtBackPress.show(MainExcerciseActivity.this);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (admobAdsObject != null) {
                        admobAdsObject = null;
                    }

                    if (animImageFull != null) {
                        animImageFull.invalidate();
                        animImageFull.setImageBitmap(null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

    }

    @Override
    public void onBackPressed() {

        // Back always asks for confirmation. pauseClicked is cleared first, and the result of
        // refreshing the exit dialog's native ad decides whether the ad area is shown.
        pauseClicked = false;

        String enableNotifyExit_dialog = launchDataPreferences1.getString("native_exercisepage_dialog", "1");
        boolean AdsDialog = false;

        if (enableNotifyExit_dialog.equals("1") && !launchDataPreferences1.getBoolean("dialog_flag_custom", false)) {
            AdsDialog = admobAdsObject.refreshAd_dialog();
        }

        exitConfirmDialog(AdsDialog);


    }

    /**
     * Reaches the default back handling, which the override above replaces with the dialog.
     */
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backpress:
                onBackPressed();
                break;

            // Skips the ready countdown; calling onFinish directly starts the exercise at once.
            case R.id.skip:
                readyToGoTimer.cancel();
                readyToGoTimer.onFinish();
                break;
            case R.id.skipRestTime:
                // Honoured once per rest tick, so a double tap finishes rest only once.
                if (!isRestTimeSkiped) {
                    isRestTimeSkiped = true;
                    restTimer.cancel();
                    restTimer.onFinish();
                }
                break;
            // Skips the exercise: its segment is filled and onFinish runs at once, storing
            // progress and moving on as if time had run out.
            case R.id.skip_exc:
                try {
                    if (!isSkipPressed) {

                        isSkipPressed = true;
                        // the next exercise starts with its own frames, also after a pause.
                        pauseClicked = false;
                        excersiseTimer.cancel();
                        topProgressBar.setProgress(((workoutDataList.get(excCounter).getImageIdList().length) * (workoutDataList.get(excCounter).getExcCycles())));

                        excersiseTimer.onFinish();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.plu2sec:

                // Adds 10 s to rest: it pauses rest, counts the shown number up over one second,
                // then restarts rest with the new seconds plus 2000 ms. E.g. 12 shown becomes 22,
                // giving a 24000 ms timer whose first tick shows 22; a rest tick must have set
                // restTempCount first.
                int minutes = (int) (restTempCount / 60);
                int seconds = (int) (restTempCount % 60);

                Log.e("TAG", "Minutes: "+minutes);
                Log.e("TAG", "Seconds: "+seconds);

                int startValue = minutes * 60 + seconds;
                int endValue = startValue + 10;

                Log.e("TAG", "rest_time_shared_pref before: "+rest_time_shared_pref);

                Log.e("TAG", "starttime: "+startValue+"endvalue: "+endValue);

                pauserestTimeScreen();

                // count the rest timer up by 10 seconds, then restart it from the new value
                ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
                animator.setDuration(1000);

                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentValue = (int) animation.getAnimatedValue();
                        // Format the current value to minutes and seconds
                        String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentValue * 1000),
                                TimeUnit.MILLISECONDS.toSeconds(currentValue * 1000) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentValue * 1000)));

                        // The minutes:seconds string is parsed back into seconds, so the value
                        // shown equals currentValue; e.g. 75 gives "01:15" and then 75 again.
                        String[] keyValues = time.split(":");

                        int totalSecs = Integer.parseInt(keyValues[0]) * 60 + Integer.parseInt(keyValues[1]);

                        setRestTimerText(totalSecs+"");


                        // Only the last animation value restarts the rest timer.
                        if (currentValue == endValue)
                        {
                            Log.e("TAG", "resume: "+currentValue +" :currentValue "+" time: "+ time+" s1: "+ remainingTime);

                            long millisextra = endValue * 1000 + 2000;

                            restTimerFun(millisextra);

                        }
                    }
                });
                animator.start();

                break;

            case R.id.restframe_timer:
                pauserestTimeScreen();
                CountdownDialog();

                break;

            case R.id.floatingPlay:

                // Even counts pause the ready countdown; other counts resume it from
                // readyToGoTime, saved on the last tick.
                if ((playPauseClicks % 2) == 0) {
                    playPause.setImageResource(R.drawable.play);
                    playpauseTensec = true;
                    readyToGoTimer.cancel();
                } else {
                    playpauseTensec = false;
                    playPause.setImageResource(R.drawable.pause);
                    readyToGoFun(readyToGoTime);
                }

                playPauseClicks++;

                break;

            case R.id.pauseMainExcersise:
                pauseMainExcersise();
                break;

            case R.id.resumeMainExcersise:
                resumeMainExcersise();
                break;

            case R.id.previous_exc:

                // Goes back one exercise: stops speech and the timer, empties the current segment,
                // takes one exercise's share off the stored day progress and writes it with the
                // new counter, then replays. On the first exercise it only shows a toast.
                if (absWomenApplication.isSpeaking()) {
                    absWomenApplication.stop();
                }

                if (excCounter > 0) {
                    pauseClicked = false;
                    topProgressBar.setProgress(0);
                    excersiseTimer.cancel();
                    excCounter = excCounter - 1;
                    progressbar.setMax((workoutDataList.get(excCounter).getExcCycles()));
                    tv_progress_max.setText(String.valueOf(workoutDataList.get(excCounter).getExcCycles()));

                    excDurGlobal = calculateExTime(excCounter);

                    pauseMainExcersise.setVisibility(View.VISIBLE);
                    resumeMainExcersise.setVisibility(View.GONE);

                    // e.g. with 8 exercises and 37.5 stored, the day progress becomes 25.
                    switch (getIntent().getStringExtra("workout_type")) {
                        case "fatburn":
                            progress = db.getExcDayProgress(day) - (100.0 / (float) (workoutDataList.size()));
                            break;
                        case "advanced":
                            progress = db.getExcDayProgressInapp(day) - (100.0 / (float) (workoutDataList.size()));
                            break;
                        case "flatstomach":
                            progress = db.flatstomach_getExcDayProgress(day) - (100.0 / (float) (workoutDataList.size()));
                            break;
                    }

                    dataBaseProgressUpdate(progress);

                    try {
                        // the previous exercise restarts from its full duration and its first rep.
                        mainExcTimer(excDurGlobal, 1, 1);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), R.string.first_exercise, Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.settings:

                // Settings from the rest screen: rest and speech are paused, and dismissing the
                // dialog restarts rest from the time left.
                pauserestTimeScreen();
                stopSpeaking();

                Dialog settings1 = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

                settings1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (commonUtils != null) {
                            commonUtils.hidesystemBars(MainExcerciseActivity.this);
                        }
                        resumerestTimeScreen();

                    }
                });
                if (!settings1.isShowing()) {
                    // The shared settings view is detached from any earlier dialog before it is
                    // set as content, since a view can have only one parent.
                    settingView.removeView();
                    settings1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    settings1.setContentView(settingView.getSettingsView());
                    settings1.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    settings1.show();

                    ImageView back = settings1.findViewById(R.id.back_button);
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (settings1 != null) {
                                settings1.dismiss();
                            }
                        }
                    });

                    MaterialButton done = settings1.findViewById(R.id.settings_done_button);
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopSpeaking();
                            if (settings1 != null) {
                                settings1.dismiss();
                            }
                        }
                    });
                }
                break;

            case R.id.settings_exc:

                // Settings during an exercise: the exercise is paused. Dismissing the dialog stops
                // a playing guide voice clip, restores the pause button and resumes the exercise.
                pauseMainExcersise();

                Dialog settings = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                settings.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        if (settings != null) {
                            settings.dismiss();
                        }

                        if (commonUtils != null) {
                            commonUtils.hidesystemBars(MainExcerciseActivity.this);
                        }

                        if (SettingView.mediaPlayerGuide != null && SettingView.mediaPlayerGuide.isPlaying()) {
                            try {
                                SettingView.mediaPlayerGuide.pause();
                                SettingView.mediaPlayerGuide.stop();
                                SettingView.guideSpeaking.setVisibility(View.INVISIBLE);
                                SettingView.guideVoiceOn.setVisibility(View.VISIBLE);
                                SettingView.setGuideSpeaking(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        resumeMainExcersise.setVisibility(View.GONE);
                        pauseMainExcersise.setVisibility(View.VISIBLE);

                        resumeMainExcersise();
                    }
                });
                if (!settings.isShowing()) {
                    settingView.removeView();
                    settings.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    settings.setContentView(settingView.getSettingsView());
                    settings.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    settings.show();

                    ImageView back = settings.findViewById(R.id.back_button);
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (settings != null) {
                                settings.dismiss();
                                if (SettingView.mediaPlayerGuide != null && SettingView.mediaPlayerGuide.isPlaying()) {
                                    try {
                                        SettingView.mediaPlayerGuide.pause();
                                        SettingView.mediaPlayerGuide.stop();
                                        SettingView.guideSpeaking.setVisibility(View.INVISIBLE);
                                        SettingView.guideVoiceOn.setVisibility(View.VISIBLE);
                                        SettingView.setGuideSpeaking(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });

                    MaterialButton done = settings.findViewById(R.id.settings_done_button);
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SettingView.eventlogs(context, "settingsscreen", "donebtn");
                            stopSpeaking();
                            if (settings != null) {
                                settings.dismiss();
                            }
                        }
                    });
                }
                break;

        }
    }

    /**
     * Plainer info dialog for the current exercise, titled with the name saved on the last
     * exercise tick; it resumes nothing when closed.
     */
    private void excinfo() {
        Dialog dialog = new Dialog(context, R.style.AppTheme);
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.activity_excinfodialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TextView dialogexcName = dialog.findViewById(R.id.dialogexcName);
        FAImageView animationView = dialog.findViewById(R.id.animation_exDetail);
        TextView description_exDetail = dialog.findViewById(R.id.description_exDetail);
        dialogexcName.setText(name);
        animationView.setInterval(1000);
        animationView.setLoop(true);
        animationView.reset();
        int[] imageIdList = workoutDataList.get(excCounter).getImageIdList();
        for (int frameId : imageIdList) {
            animationView.addImageFrame(frameId);
        }
        animationView.startAnimation();
        description_exDetail.setText(workoutDataList.get(excCounter).getExcDescResId());
        dialog.show();
    }

    /**
     * Callback from AdmobAds; onResume checks the stored value.
     */
    @Override
    public void setAdClick(String data) {
        adClicked = data;
    }
}
