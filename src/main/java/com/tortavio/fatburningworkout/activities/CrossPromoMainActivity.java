/*
 * Runs the launch screen: it shows either a grid of promoted apps or a full-height splash,
 * collects consent through the User Messaging Platform, and then loads ads. The user is walked
 * through a terms dialog, a splash interstitial and a one-time language picker. Consent callbacks
 * funnel into initializeMobileAdsSdk, which starts loadAdsWithTimer once; that path opens the
 * terms dialog or goes straight to IntestitialAdWithTimer, which races a primary and a backup
 * interstitial against a CountDownTimer. The ad callbacks, the timer and interstitalAdCallBack
 * coordinate through the shared fields countdownStart, originalAdloaded_failed,
 * inter1failed_adloded2Late and getInter2Adresult, and they hand off to setLanguageOnAdClosed.
 * Promotion lists come from a Retrofit service, are cached as JSON in the "user" preferences, and
 * feed both the home grid and an exit dialog shown on back press.
 */
package com.tortavio.fatburningworkout.activities;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.FirstScreenCrossPromoAdapter;
import com.tortavio.fatburningworkout.adapters.LanguageAdapter;
import com.tortavio.fatburningworkout.adapters.MyAdapter;
import com.tortavio.fatburningworkout.api.RetroClient;
import com.tortavio.fatburningworkout.crosspromotion.AppsList;
import com.tortavio.fatburningworkout.crosspromotion.AppsListDialog;
import com.tortavio.fatburningworkout.crosspromotion.CrossPromotionList;
import com.tortavio.fatburningworkout.crosspromotion.VersionList;
import com.tortavio.fatburningworkout.fcm.AppInstalledReciever;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.AdmobAdListener;
import com.tortavio.fatburningworkout.utils.AdmobAds;
import com.tortavio.fatburningworkout.utils.AppUtils;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.InterstitalAdCallBack;
import com.tortavio.fatburningworkout.utils.RecyclerItemClickListener;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;
import com.evnonex.subscription.Subscription.SubIDs;
import com.evnonex.subscription.Subscription.Subscription;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.tortavio.fatburningworkout.utils.Constants.adLoadedModule;
import static com.tortavio.fatburningworkout.utils.Constants.ifTipUnlocked;
import static com.tortavio.fatburningworkout.utils.Constants.ifTipWatched;
import static com.tortavio.fatburningworkout.utils.Constants.inter_adOverlap;

/**
 * Implements AdmobAdListener so the native ad helpers can report clicks through setAdClick;
 * onResume acts on the recorded value.
 */
public class CrossPromoMainActivity extends AppCompatActivity implements AdmobAdListener {

    /**
     * Grid of promoted apps; getSavedCrossPrmtList hides it when no cached list is enabled, and
     * setLanguageDialog hides it while the picker is open.
     */
    private RecyclerView recycler_view_crosspromtionl;
    /**
     * A three-column GridLayoutManager created in onCreate; getSavedCrossPrmtList attaches it
     * together with the adapter.
     */
    private RecyclerView.LayoutManager layoutManager;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    /**
     * Overlay that stays up while the splash ad is pending: made visible in loadAdsWithTimer when
     * terms were accepted earlier, and hidden by setLanguageOnAdClosed, the ad callbacks or the
     * language Done button. onBackPressed does nothing while it is visible.
     */
    private RelativeLayout adLoadingLayout;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    private AppInstalledReciever appInstalledReceiver;
    private Context context;
    /**
     * Primary splash interstitial once loaded; set back to null when it fails to load, fails to
     * show or is dismissed.
     */
    private InterstitialAd interstitial;
    private InterstitialAd mInterstitialAdloading;
    /**
     * Grid entries, either from the server response in LoadCross or decoded from the cached JSON.
     */
    private List<AppsList> appsLists;
    /**
     * Exit dialog entries; LoadCross filters this app's own package out before caching them.
     */
    private List<AppsListDialog> appsListDialogs;
    private CommonUtils library;
    /**
     * Package name and banner URL from the launching or new intent; launchFCMDialog needs both to
     * be non-null before it is called.
     */
    private String appPackageNameFromFCM = null;
    private String appPackageUrlFromFCM = null;
    /**
     * Screen size in pixels measured in onCreate; width sizes the notification banner image.
     */
    public int width, height;
    LinearLayout startbtnlay;
    AdmobAds admobAdsObject;
    /**
     * Version stored by LoadVersionFirebase; onCreate compares it with server_version_health to
     * decide whether to download the promotion list again.
     */
    int fbhealthwVersion;
    /**
     * countdownStart turns true once an interstitial has loaded or is about to show, so the next
     * timer tick cancels the countdown; countDownFinished is set when the timer runs out.
     */
    public boolean countdownStart = false, countDownFinished = false;
    AlertDialog termsconditionalertDialog;
    LinearLayout langLay;
    LinearLayout nativeAdContainer;
    /**
     * Full-screen "loading ad" dialog; showLoadingAdDialog builds a new one on each call, and the
     * ad callbacks dismiss it only if it is showing.
     */
    Dialog loadingdialog;

    /**
     * originalAdloaded_failed becomes true once the primary ad has reported, whether it loaded or
     * failed; inter1failed_adloded2Late marks that the primary failed before the backup reported.
     */
    boolean originalAdloaded_failed, inter1failed_adloded2Late;
    /**
     * Built in onCreate; the primary ad's load-failure handler in setAdmodAds calls it.
     */
    InterstitalAdCallBack interstitalAdCallBack;
    /**
     * Backup interstitial once it has loaded; read by the primary-failure callback and by
     * setAdmodAds2.
     */
    InterstitialAd interAd1FailedShowOther;
    /**
     * Null until the backup reports, then "inter2AdLoaded" or "inter2AdFailed"; the
     * primary-failure callback branches on these exact strings.
     */
    String getInter2Adresult;

    /**
     * Copy of the "languageOnce" preference, read again before each decision to open the picker.
     */
    boolean showLangDialoOnce;

    /**
     * Native ad helper passed to LanguageAdapter for refreshes on click; it stays null unless
     * displayNativeAd has run.
     */
    AdmobAds adlangObject2 = null;
    private BillingClientLifecycle billingClientLifecycle;
    /**
     * Static, so the flag outlives this instance; it is set to true when ad loading begins.
     */
    public static boolean consentDialogOverlap;
    /**
     * Starts false for each new activity instance, so a recreated activity can initialize and load
     * again.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    RadioButton lastbtn = null;
    /**
     * Timer started by startTimer; onTick reaches it through this field to cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Language code read in setLanguageDialog, with "en" when nothing is stored.
     */
    private String languageToLoad = null;

    /**
     * Default shared preferences holding string switches such as "inter_splash", "native_home",
     * "loadingad" and "crosspromotion_home", plus one-time flags such as "termsncondonce" and
     * "languageOnce".
     */
    private SharedPreferences preferences;
    private FirebaseRemote remoteConifg;
    /**
     * Marker kept as the literal string "null" when idle; setAdClick stores "adclicked" or
     * "lang_clicked", and onResume reloads the matching native ad and resets the marker.
     */
    String adClicked = "null";

    private FirebaseAnalytics mFirebaseAnalytics;
    public ConsentInformation consentInformation;

    /**
     * Startup order matters here: window setup, remote config, layout, the task-root check,
     * billing, the ad callback, views, consent, the version and list loading, and finally the
     * package receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature and the fullscreen flags are set before super.onCreate and
        // setContentView, because window features have to be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


        // The remote config fetch is started first; nothing later in onCreate waits for it.
        remoteConifg = new FirebaseRemote(this);
        Log.e("TAG", "remoteconfig");
        remoteConifg.fetchRemoteConfig();

        setContentView(R.layout.app_bar_main_cross_promo);
        // Display size in pixels, used later for the banner dialog.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // A second instance launched on top of an existing task finishes here, before consent, ads
        // or the receiver are set up; onDestroy then finds no receiver to unregister.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        context = CrossPromoMainActivity.this;
        // Registers the monthly, yearly and weekly product ids with the subscription library
        // before creating Subscription for this activity.
        SubIDs.initSubsIds("com.tortavio.fatburningworkout.month",
                "com.tortavio.fatburningworkout.yearly", "com.tortavio.fatburningworkout.weekly");
        new Subscription(CrossPromoMainActivity.this);

        // The billing lifecycle object is owned by the application; adding it as an observer ties
        // it to this activity's lifecycle events.
        billingClientLifecycle = ((AbsWomenApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        // The primary and backup splash interstitials load in parallel, and either can finish
        // first. When the primary fails, this shows the backup if it has already loaded. If the
        // backup has not reported yet (getInter2Adresult still null), inter1failed_adloded2Late is
        // set so the backup's onAdLoaded shows it on arrival. If the backup already failed, its
        // handler left the close to the primary, so the overlay is closed here.
        interstitalAdCallBack = new InterstitalAdCallBack() {
            @Override
            public void setResultInterAd(String result) {
                // Only "onInter1AdFailed" is handled; other result strings fall through with no
                // effect.
                switch (result) {
                    case "onInter1AdFailed":
                        Log.e("TAG", "backup ad setResultInterAd- loaded Intersplash");

                        if (getInter2Adresult != null) {

                            if (getInter2Adresult.equals("inter2AdLoaded")) {

                                // The result says the backup loaded, but with no reference to
                                // show, the splash step is closed instead.
                                if (interAd1FailedShowOther != null) {
                                    Log.e("TAG", "backup ad setResultInterAd if: " + getInter2Adresult);

                                    show2InterstitialAd(interAd1FailedShowOther);

                                } else {

                                    Log.e("TAG", "backup ad setResultInterAd else: " + getInter2Adresult);
                                    // Setting countdownStart makes the next tick cancel the timer,
                                    // so onFinish does not run setLanguageOnAdClosed a second
                                    // time.
                                    countdownStart = true;
                                    setLanguageOnAdClosed();
                                    adLoadingLayout.setVisibility(View.GONE);

                                }

                            } else {
                                if (loadingdialog != null && loadingdialog.isShowing()) {
                                    loadingdialog.dismiss();
                                }
                                countdownStart = true;
                                setLanguageOnAdClosed();
                                adLoadingLayout.setVisibility(View.GONE);
                            }

                        } else {

                            inter1failed_adloded2Late = true;
                            Log.e("TAG", "backup ad setResultInterAd else main: " + getInter2Adresult);

                        }

                        break;
                }
            }
        };

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Helper used for connectivity checks, saving flags, revenue logging and hiding the system
        // bars; onResume hides the bars again on each return.
        library = new CommonUtils(context);
        library.hidesystemBars(this);

        // Views are looked up before the consent and list code runs, because loadAdsWithTimer,
        // getSavedCrossPrmtList and the ad callbacks use adLoadingLayout, startbtnlay and the
        // toolbar views.
        initView();

        // Consent request that marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously; on success the form is shown if it is required, and on
        // error ad loading starts anyway through handleConsentUpdateError.
        consentInformation.requestConsentInfoUpdate(CrossPromoMainActivity.this,params, () -> {
            showConsentForm();
        }, e -> handleConsentUpdateError(e));


        // canRequestAds reflects consent stored from an earlier session, so a returning user
        // starts ads at once; the AtomicBoolean stops the later consent callbacks from starting
        // them again.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }


        setAlarm();
        // The version request is asynchronous and its callback runs later on the main thread, so
        // the version check below reads the fbhealthwVersion stored on an earlier run.
        LoadVersionFirebase();

        // Handles a notification banner carried by the launching intent.
        fcmNotificationProccessing();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Opens WelcomeBanner with request code 55; onActivityResult reloads the home native ad
        // when it returns, without checking the code.
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            Intent intent = new Intent(CrossPromoMainActivity.this, WelcomeBanner.class);
                startActivityForResult(intent,55);


            }
        });





        layoutManager = new GridLayoutManager(context, 3);

        // Downloads when no server version is recorded (0) or a newer version is known. Example:
        // server_version_health 3 and fbhealthwVersion 4 calls LoadCross, while 4 and 4 uses the
        // cached list.
        SharedPreferences prefs = context.getSharedPreferences("user", MODE_PRIVATE);
        int healthVersion = prefs.getInt("server_version_health", 0);
        fbhealthwVersion = prefs.getInt("fbhealthwVersion", 0);

        if (healthVersion == 0 || healthVersion < fbhealthwVersion) {
            LoadCross();
        } else {
            getSavedCrossPrmtList();
        }

        // Package broadcasts carry a "package:" data URI, so the filter needs the "package" scheme
        // to match PACKAGE_ADDED.
        appInstalledReceiver = new AppInstalledReciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_INSTALL");
        filter.addDataScheme("package");
        // From Android 13 (TIRAMISU) the overload that takes a flag is used; older versions take
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(appInstalledReceiver, filter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        } else {
            this.registerReceiver(appInstalledReceiver, filter);
        }
    }

    /**
     * Called when the consent form closes or is not needed.
     */
    private void handleConsentFormResult(FormError formError) {
        if (formError != null) {
            Log.e("TAG", "error making" );
            Log.e("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()) );
            // A form error goes straight to loading ads, through the same AtomicBoolean guard, so
            // the call below or an earlier one does not start the flow a second time.
            initializeMobileAdsSdk();
        }

        // Consent obtained or already sufficient lets ads start; if the form error path already
        // started them, the guard makes this call return at once.
        if (consentInformation.canRequestAds()) {
            Log.e("TAG", "error making initializeMobileAdsSdk" );
            initializeMobileAdsSdk();
        }
    }

    /**
     * loadAndShowConsentFormIfRequired shows the form only when the consent status requires it,
     * and it calls the listener in both cases, with a null error on success.
     */
    private void showConsentForm() {
        Log.e("TAG", UserMessagingPlatform.getConsentInformation(this) + " infor" );
        Log.e("TAG", consentInformation.getConsentStatus() + " consentstatus" );
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this,
                formError -> {
                    handleConsentFormResult(formError);
                }
        );
    }



    /**
     * A failed consent update still reaches initializeMobileAdsSdk, so ad loading is not held up
     * by it.
     */
    private void handleConsentUpdateError(FormError formError) {
        Log.e("TAG", "error making updatefailure" );
        Log.e("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()) );
        initializeMobileAdsSdk();
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller, from the cached-consent
        // check, the form callback or the update error, initializes the SDK and starts loading.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);

        // Loading starts straight after MobileAds.initialize, without waiting for an
        // initialization completion listener.
        loadAdsWithTimer();
    }

    /**
     * Sets up everything ad-related after consent: the language native ads, the terms dialog or
     * the splash interstitial, and the home native ad.
     */
    private void loadAdsWithTimer() {
        // Set before any dialog or ad is requested.
        consentDialogOverlap = true;

        // The language native ads load only while the picker has not been completed and the
        // "nativelanguage" switch is "1", which is also the default.
        String nativeenable= preferences.getString("nativelanguage", "1");
        if (preferences.getBoolean("languageOnce", true)  && nativeenable.equals("1")) {
            displayNativeAd();
        }

        // On first run the terms dialog comes first and its Start button begins the interstitial
        // race; after that the overlay goes up and the race begins at once.
        if (preferences.getBoolean("termsncondonce", true)) {
            callTermsAndCondtition();
        } else {
            adLoadingLayout.setVisibility(View.VISIBLE);
            IntestitialAdWithTimer();
        }

        String nativehome= preferences.getString("native_home", "1");
        // Only "1" (the default) loads the home native ad; any other value skips it.
        switch (nativehome){

            case "1":
                displayNativeAd1();
                break;

        }
    }

    /**
     * Caches the views that the list, ad and language code change later.
     */
    private void initView() {
        appBarLayout = findViewById(R.id.appBarLayout);
        collapsingToolbarLayout = findViewById(R.id.collapsingLayout);
        recycler_view_crosspromtionl = findViewById(R.id.recycler_view_crosspromtion);
        toolbar = findViewById(R.id.toolbar);
        adLoadingLayout = findViewById(R.id.ad_loading_layout);
        startbtnlay = findViewById(R.id.tryMore);
    }

    /**
     * Shows the full-screen terms dialog, with the loading dialog or language picker prepared
     * beneath it depending on connectivity.
     */
    private void callTermsAndCondtition() {
        // Online with "inter_splash" at "1", the loading dialog goes up now, under the terms
        // dialog, ready for when Start is pressed.
        if (library.isConnectedToInternet()) {
            String interenable = preferences.getString("inter_splash", "1");
            if (interenable.equals("1")) {
                showLoadingAdDialog();
            }
        } else {

            // Offline, no ad will come, so the language picker opens directly if it has not been
            // completed.
            showLangDialoOnce = preferences.getBoolean("languageOnce", true);
            if (showLangDialoOnce) {
                setLanguageDialog();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.terms_conditions_layout, null);
        builder.setView(view);
        termsconditionalertDialog = builder.create();


        // The back key-up is consumed so back cannot close the terms dialog; other keys return
        // false and are handled normally.
        termsconditionalertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    return true; // Do not dismiss the dialog
                } else {
                    return false; // Allow other keys to be handled normally
                }
            }
        });

        builder.setCancelable(false);

        RelativeLayout startbtn = view.findViewById(R.id.startbutton);
        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes the flag synchronously so the next launch skips the terms. Saving
                // privacy_start_clicked stops the primary ad's onAdLoaded and show2InterstitialAd
                // from opening a second loading dialog, because one is already up.
                preferences.edit().putBoolean("termsncondonce", false).commit();
                library.saveBoolean("privacy_start_clicked", true, context);
                if (termsconditionalertDialog != null && termsconditionalertDialog.isShowing()) {
                    termsconditionalertDialog.dismiss();
                }
                // The interstitial race starts only after the dialog is gone.
                IntestitialAdWithTimer();
            }
        });


        TextView textView = view.findViewById(R.id.termstext);
        // Fills the terms text with its two tappable links before the dialog is shown.
        customTextView(textView);

        termsconditionalertDialog.show();
    }

    /**
     * Builds the four-part notice: intro, terms link, middle phrase and privacy link, appended in
     * that order.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                getString(R.string.by_continuing));
        spanTxt.append(getString(R.string.term_of_services));
        // At this point the text holds only the intro and the terms phrase, so this white span
        // covers those two parts. Example: an intro of 14 chars and terms of 16 gives a span of
        // 0..30.
        spanTxt.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanTxt.length(), 0);
        // The span covers exactly the link text just appended.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the terms page only when some activity can handle the view intent;
                // otherwise a toast reports that no browser is available.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fitnessapps.example/p/terms-and-conditions.html"));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(CrossPromoMainActivity.this, R.string.no_browser, Toast.LENGTH_SHORT).show();
                }
            }
        }, spanTxt.length() - getString(R.string.term_of_services).length(), spanTxt.length(), 0);
        spanTxt.append(getString(R.string.and_acknowledge));
        // Only the middle phrase just appended is coloured here.
        spanTxt.setSpan(new ForegroundColorSpan(Color.WHITE), spanTxt.length() - getString(R.string.and_acknowledge).length(), spanTxt.length(), 0);
        spanTxt.append(getString(R.string.privacy_policy_link));
        // The span covers the privacy policy link text just appended.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same browser check as the terms link, for the privacy page.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fitnessapps.example/p/privacy-policy.html"));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(CrossPromoMainActivity.this, R.string.no_browser, Toast.LENGTH_SHORT).show();
                }
            }
        }, spanTxt.length() - getString(R.string.privacy_policy_link).length(), spanTxt.length(), 0);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    /**
     * Picks the splash interstitial path from the "inter_splash" switch. "0" skips ads, and "1"
     * races two ads unless "dialog_flag_custom" is set. Any other value matches no case and
     * returns without changing anything.
     */
    private void IntestitialAdWithTimer() {
        String interenable = preferences.getString("inter_splash", "1");
        switch (interenable) {

            case "0":
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    loadingdialog.dismiss();
                }
               setLanguageOnAdClosed();
                break;

            case "1":
                // With "dialog_flag_custom" true, no ads load; the language step opens now and the
                // loading dialog is dismissed 2 seconds later.
                if (!preferences.getBoolean("dialog_flag_custom",false)){
                    // The primary and backup requests go out together, and the timer limits how
                    // long the splash waits for either.
                    setAdmodAds("InterstitialAd", "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
                    setAdmodAds2("YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID");
                    startTimer();
                }
                else {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (loadingdialog != null && loadingdialog.isShowing()) {
                                loadingdialog.dismiss();
                            }

                        }
                    }, 2000);

                    setLanguageOnAdClosed();

                }

                break;
        }
    }

    /**
     * Limits the splash wait to the "loadingad" value in milliseconds, by default "20000", which
     * is 20 seconds ticking once a second.
     */
    private void startTimer() {

        String loadingtimefromFirebase = preferences.getString("loadingad", "20000");
        // A value that is not a whole number makes parseInt throw NumberFormatException here.
        int loadingTime = Integer.parseInt(loadingtimefromFirebase);
        Log.e("TAG", "loadingTime---" + loadingTime);

        countDownTimer = new CountDownTimer(loadingTime, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.e("TAG", "onTick " + countdownStart);
                // Once an ad has loaded or is showing, the countdown is cancelled on the next
                // tick. Example: an ad loading at 3.5 s is seen by the tick near 4 s.
                if (countdownStart) {
                    Log.e("TAG", "adloaded inside: tick countdowm " + countdownStart);
                    countDownTimer.cancel();
                }
                Log.e("TAG", "inter milisec: " + millisUntilFinished + " sec: " + (millisUntilFinished / 1000));
            }

            // Runs only if no ad set countdownStart in time; it moves on to the language step and
            // clears the loading dialog.
            public void onFinish() {
                Log.e("TAG", "OnFinish");
                countDownFinished = true;
                setLanguageOnAdClosed();

                if (loadingdialog != null && loadingdialog.isShowing()) {
                    loadingdialog.dismiss();
                }
                countdownStart = false;
            }
        }.start();
    }

    /**
     * Builds the home screen from the cached grid list, or falls back to a full-height splash with
     * a locked app bar.
     */
    private void getSavedCrossPrmtList() {

        SharedPreferences prefs = context.getSharedPreferences("user", MODE_PRIVATE);
        String json = "";
        Gson gson = new Gson();
        json = prefs.getString("json_string_appsList", "");

        // "0", the default, discards the cached list so the splash layout is used; "1" keeps the
        // cache.
        String crossFirst = preferences.getString("crosspromotion_home", "0");
        switch (crossFirst) {
            case "0":
                json = "";
                break;
            case "1":
                // Load from previous database
                break;
        }

        if (json.isEmpty()) {
            recycler_view_crosspromtionl.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

            // Empty list: the collapsing area becomes a full-screen splash. Example: a 2400 px
            // tall display gives a 2400 px header.
            collapsingToolbarLayout.setBackgroundResource(R.drawable.splash);
            ViewGroup.LayoutParams layoutParams = collapsingToolbarLayout.getLayoutParams();
            layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
            collapsingToolbarLayout.setLayoutParams(layoutParams);
            collapsingToolbarLayout.setTitleEnabled(false);

            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(new AppBarLayout.Behavior() {
            });
            // The drag callback returns false, so the user cannot scroll the splash header away.
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            }
        } else {

            // Offline, the start button is centered with a 10 px left margin; the splash
            // background is set in both branches.
            if (!isConnectedToInternet()) {
                collapsingToolbarLayout.setBackgroundResource(R.drawable.splash);
                CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) startbtnlay.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(10, 0, 0, 0);
                startbtnlay.setLayoutParams(layoutParams);
            } else {
                collapsingToolbarLayout.setBackgroundResource(R.drawable.splash);
            }
            recycler_view_crosspromtionl.setVisibility(View.VISIBLE);

            // The TypeToken keeps the generic List<AppsList> type that Gson needs to decode the
            // array elements.
            appsLists = gson.fromJson(json, new TypeToken<List<AppsList>>() {
            }.getType());

            // This app's own package is removed before the adapter is built; an exception here is
            // printed and leaves the grid without an adapter.
            try {
                ReomveExistingAppsListPkgName(appsLists);

                FirstScreenCrossPromoAdapter firstScreenCrossPromoAdapter = new FirstScreenCrossPromoAdapter(context, appsLists);
                recycler_view_crosspromtionl.setAdapter(firstScreenCrossPromoAdapter);
                recycler_view_crosspromtionl.setLayoutManager(layoutManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Full-screen dialog showing the notification banner; tapping the image opens the promoted
     * app's store listing.
     */
    public void launchFCMDialog() {
        final Dialog dialog = new Dialog(CrossPromoMainActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.FCMDialogAnimation;
        dialog.setContentView(R.layout.launch_fcm_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        final ImageView ad_close = dialog.findViewById(R.id.ad_close);
        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        final FrameLayout layoutContainer = dialog.findViewById(R.id.layoutContainer_dialog);
        layoutContainer.setVisibility(View.VISIBLE);
        final ImageView img = layoutContainer.findViewById(R.id.image);
        final ViewGroup.LayoutParams params1 = img.getLayoutParams();
        // The image is 90% of the screen width wide and as tall as the full width. Example: 1080
        // px wide gives 972 x 1080.
        params1.width = width - (width / 10);
        img.getLayoutParams().height = width;

        try {
            if (appPackageUrlFromFCM != null) {
                // Fetches without using or filling Picasso's memory cache, so the banner is
                // downloaded fresh; the close icon is revealed whether the load succeeds or fails.
                Picasso.with(CrossPromoMainActivity.this)
                        .load(appPackageUrlFromFCM).resize(width - (width / 10), width)
                        .placeholder(R.drawable.progress_animation).error(R.drawable.error)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(img, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                ad_close.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                ad_close.setVisibility(View.VISIBLE);
                            }
                        });
            }

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageNameFromFCM)));
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, appPackageNameFromFCM);
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "clicked");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();

    }

    /**
     * Runs for any returning activity, whatever the request or result code: it destroys the
     * current home native ad helper and loads a new one when "native_home" is "1".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        Log.e("TAG", "onactivity result");

        String nativehome = preferences.getString("native_home", "1");
        switch (nativehome) {
            case "1":

                if (admobAdsObject != null) {
                    admobAdsObject.destroyAdObject();
                }
                displayNativeAd1();
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Shows the banner dialog when the launching intent carries both the package and the banner
     * URL, and records the package in the cross-promo preferences.
     */
    public void fcmNotificationProccessing() {

        Intent intent = getIntent();

        if (intent != null) {
            appPackageNameFromFCM = intent.getStringExtra(AppUtils.APP_PACKAGE_NAME);
            appPackageUrlFromFCM = intent.getStringExtra(AppUtils.APP_BANNER_URL);

            if (appPackageNameFromFCM != null && appPackageUrlFromFCM != null) {
                launchFCMDialog();

                SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppUtils.FCM_CROSS_PROMO_PREF, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("appPackageNameFromFCM", appPackageNameFromFCM);
                editor.apply();
            }
        }
    }

    /**
     * Handles a notification that arrives while the activity is running; a message of type "test
     * type" is shown as a toast.
     */
    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        Bundle data_bundle = intent.getExtras();
        if (data_bundle != null) {

            if (data_bundle.containsKey("type")) {
                if (data_bundle.getString("type").equals("test type")) {
                    Toast.makeText(this, data_bundle.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }

            // The fields are overwritten from the new intent, so a notification missing one of the
            // extras leaves them null and no dialog opens.
            appPackageNameFromFCM = intent.getStringExtra(AppUtils.APP_PACKAGE_NAME);
            appPackageUrlFromFCM = intent.getStringExtra(AppUtils.APP_BANNER_URL);

            Log.d("onNewIntent", "appPackageNameFromFCM: " + appPackageNameFromFCM);
            if (appPackageNameFromFCM != null && appPackageUrlFromFCM != null) {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences(AppUtils.FCM_CROSS_PROMO_PREF, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("appPackageNameFromFCM", appPackageNameFromFCM);
                editor.apply();

                launchFCMDialog();
            }
        }

    }

    /**
     * Scans every network returned by getAllNetworkInfo and returns true at the first CONNECTED
     * one; no networks, a null manager or any exception gives false.
     */
    public boolean isConnectedToInternet() {

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Starts three language-screen native ads in the same container, tagged "original", "backup"
     * and "onclick_refresh".
     */
    private void displayNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainerlang);
        admobAdsObject = new AdmobAds(context, nativeAdContainer, "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID", CrossPromoMainActivity.this);
        admobAdsObject.refreshAd_Lang(5, "original");

        // This replaces the helper created for "original", so admobAdsObject ends up holding the
        // backup helper; adlangObject2 is later passed to LanguageAdapter.
        admobAdsObject = new AdmobAds(context, nativeAdContainer, "YOUR_LANGUAGE_BACKUP_NATIVE_AD_UNIT_ID", CrossPromoMainActivity.this);
        admobAdsObject.refreshAd_Lang(5, "backup");

        adlangObject2 = new AdmobAds(context, nativeAdContainer, "YOUR_LANGUAGE_REFRESH_NATIVE_AD_UNIT_ID", CrossPromoMainActivity.this);
        adlangObject2.refreshAd_Lang(5, "onclick_refresh");


    }

    /**
     * Home native ad: its container is sized to the display height divided by 2.5. Example: 2400
     * px gives 960 px.
     */
    private void displayNativeAd1() {
        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainercross);

        int height = context.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layparams = nativeAdContainer.getLayoutParams();
        layparams.height = (int) (height / 2.5f);

        nativeAdContainer.setLayoutParams(layparams);

        // When "dialog_flag_custom" is set, the container is sized but no ad is requested.
        if (!preferences.getBoolean("dialog_flag_custom", false)) {
            admobAdsObject = new AdmobAds(context, nativeAdContainer, "YOUR_HOME_NATIVE_AD_UNIT_ID", CrossPromoMainActivity.this);
            admobAdsObject.refreshAd(5);

        }
    }

    /**
     * Loads the primary splash interstitial. The switch acts only for the "InterstitialAd" tag, so
     * other tags only store the ad, register its callbacks and try to show it.
     */
    private void setAdmodAds(String remoteValue, String adUnitId) {
        InterstitialAd.load(CrossPromoMainActivity.this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", "original ad - onAdFailedToLoad Intersplash");
                inter_adOverlap = false;

                switch (remoteValue) {
                    case "InterstitialAd":
                        // Marked on failure as well as on load, so the backup's failure handler
                        // knows the primary has reported.
                        originalAdloaded_failed = true;
                        // Hands over to the backup logic, which shows the backup, waits for it, or
                        // closes the splash step.
                        interstitalAdCallBack.setResultInterAd("onInter1AdFailed");
                        interstitial = null;
                        break;
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Set on success too: the field records that the primary has reported, not that it
                // failed.
                originalAdloaded_failed = true;

                switch (remoteValue) {
                    case "InterstitialAd":
                        inter_adOverlap = true;
                        // A loading dialog is added only if the terms Start button did not already
                        // put one up.
                        if (!preferences.getBoolean("privacy_start_clicked", false))
                            showLoadingAdDialog();
                        Log.e("TAG", "original ad - loaded Intersplash");
                        break;
                }

                interstitial = interstitialAd;

                // Each paid impression is logged with the primary unit id and added to the daily
                // revenue total.
                interstitial.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Log.e("TAG", "original ad - onPaidEvent Intersplash");
                        library.Paid_Ad_Impression(adValue, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
                        library.Daily_Ads_Revenue(adValue);
                    }
                });

                // Stops the timer at its next tick, so onFinish does not open the language step
                // while the ad is pending.
                countdownStart = true;

                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal only cleans up; setLanguageOnAdClosed already ran when the ad
                        // was shown.
                        inter_adOverlap = false;
                        if (loadingdialog != null && loadingdialog.isShowing()) {
                            loadingdialog.dismiss();
                        }
                        library.saveBoolean("privacy_start_clicked", false, context);
                        interstitial = null;
                        Log.e("TAG", "original ad - onAdDismissedFullScreenContent Intersplash");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show closes the overlay and moves on to the language step
                        // straight away.
                        inter_adOverlap = false;
                        if (loadingdialog != null && loadingdialog.isShowing()) {
                            loadingdialog.dismiss();
                        }
                        library.saveBoolean("privacy_start_clicked", false, context);
                        adLoadingLayout.setVisibility(View.GONE);
                        setLanguageOnAdClosed();

                        interstitial = null;
                        Log.e("TAG", "original ad - onAdFailedToShowFullScreenContent Intersplash");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        inter_adOverlap = true;

                        Log.e("TAG", "original ad - onAdShowedFullScreenContent Intersplash");

                        // The loading dialog and overlay are removed half a second after the ad
                        // appears, while setLanguageOnAdClosed runs at once so the picker is
                        // already set up under the ad.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingdialog != null && loadingdialog.isShowing()) {
                                    loadingdialog.dismiss();
                                }
                                library.saveBoolean("privacy_start_clicked", false, context);
                                adLoadingLayout.setVisibility(View.GONE);
                            }
                        }, 500);

                        setLanguageOnAdClosed();

                    }
                });

                // Shows the ad one second after it loads, reading the field rather than the
                // callback argument.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        switch (remoteValue) {
                            case "InterstitialAd":
                                Log.e("TAG", "original ad - show Intersplash");
                                interstitial.show(CrossPromoMainActivity.this);
                                break;
                        }

                    }
                }, 1000);
            }
        });
    }

    /**
     * Creates a new cancelable, transparent full-screen dialog on each call and stores it in
     * loadingdialog, so later dismissals reach only the newest one.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG", "showLoadingAdDialog");
        loadingdialog = new Dialog(context, R.style.AppTheme);
        try {
            loadingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingdialog.setContentView(R.layout.loadingb_ad);
        TextView textloading = (TextView) loadingdialog.findViewById(R.id.textloading);
        textloading.setText(R.string.loading_ad);
        loadingdialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        loadingdialog.setCancelable(true);

        loadingdialog.show();

    }

    /**
     * Exit dialog with a horizontal list of promoted apps and a Yes button.
     */
    private void exitConfirmDialog(List<AppsListDialog> appListDialogdata) {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);

        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_confirm_dialog_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        RecyclerView recycler = (RecyclerView) dialog.findViewById(R.id.recyclerAdd);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        MyAdapter myAdapter = new MyAdapter(this, appListDialogdata);

        recycler.setAdapter(myAdapter);
        recycler.setLayoutManager(layoutManager);

        Button btnYes = dialog.findViewById(R.id.btnYes);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Resets the three shared Constants flags before leaving.
                adLoadedModule = false;
                ifTipWatched = false;
                ifTipUnlocked = false;

                // Calls the superclass back handling directly, because this class's onBackPressed
                // would open the exit dialog again; System.exit(0) then ends the process.
                CrossPromoMainActivity.super.onBackPressed();
                System.exit(0);

            }
        });

        recycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.onItemClickListener() {
            @Override
            public void OnItem(View view, int position) {
                // Taps outside the list bounds show a toast; valid taps open the store page of
                // that app.
                if (position >= 0 && position < appListDialogdata.size()) {
                    String appPackage = appListDialogdata.get(position).getAppPackage();
                    actionView("https://play.google.com/store/apps/details?id=" + appPackage);

                } else {
                    Toast.makeText(getApplicationContext(), R.string.item_not_available, Toast.LENGTH_SHORT).show();
                }
            }
        }));


        dialog.show();

    }

    /**
     * Opens the URL only when a network is connected; otherwise a toast asks the user to check the
     * connection. A failure to start the activity is printed.
     */
    public void actionView(String url) {
        if (isConnectedToInternet()) {
            try {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(url));
                startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, R.string.check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash-ad overlay is visible.
        if (adLoadingLayout == null || adLoadingLayout.getVisibility() != View.VISIBLE) {
            SharedPreferences prefs = context.getSharedPreferences("user", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = "";
            json = prefs.getString("json_string", "");

            String crossPromExt = preferences.getString("crosspromotion_exit", "0");
            // With "crosspromotion_exit" at "0", the default, System.exit(0) ends the process at
            // once, so the exit dialog is not shown.
            switch (crossPromExt) {

                case "0":
                    json = "";
                    System.exit(0);  //0 is for successfull
                    super.onBackPressed();
                    break;

                case "1":
                    // Load from previous database
                    break;

            }

            // When the cache is empty, a list that LoadCross already set during this session is
            // still used.
            if (!json.isEmpty()) {
                appsListDialogs = gson.fromJson(json, new TypeToken<List<AppsListDialog>>() {
                }.getType());
            }

            if (appsListDialogs != null) {
                exitConfirmDialog(appsListDialogs);
            } else {
                // With no list, the shared flags are reset and the process exits.
                adLoadedModule = false;
                ifTipWatched = false;
                ifTipUnlocked = false;
                System.exit(0);  //0 is for successfull
                super.onBackPressed();
            }
        }
    }

    /**
     * Downloads both promotion lists, caches them as JSON, records which version the cache
     * matches, and rebuilds the grid. A failed request falls back to the cache.
     */
    private void LoadCross() {
        RetroClient.getApiService().getCrossPromotionList().enqueue(new Callback<CrossPromotionList>() {
            @Override
            public void onResponse(Call<CrossPromotionList> call, Response<CrossPromotionList> response) {
                if (response.isSuccessful()) {
                    int versionCode = response.body().getHealthwVersion();
                    appsLists = response.body().getAppsList();
                    appsListDialogs = response.body().getAppsListDialog();

                    // filter own app package name of current app from dialog list
                    ReomveExistingAppsListDialogPkgName(appsListDialogs);

                    Gson gson = new Gson();
                    String jsonPost = gson.toJson(appsListDialogs);
                    String jsonAppList = gson.toJson(appsLists);
                    SharedPreferences prefs = context.getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("json_string", jsonPost);
                    editor.putString("json_string_appsList", jsonAppList);
                    // apply() updates the in-memory preferences at once, so
                    // getSavedCrossPrmtList below already reads the JSON written here.
                    editor.apply();

                    fbhealthwVersion = prefs.getInt("fbhealthwVersion", 0);

                    // Example: server 6 and fbhealthwVersion 5 records nothing, so the next launch
                    // downloads again; server 5 and fbhealthwVersion 5 stores 5, and later
                    // launches use the cache until fbhealthwVersion rises.
                    if (versionCode > fbhealthwVersion) {


                    } else {
                        editor.putInt("server_version_health", fbhealthwVersion);
                        editor.apply();

                    }
                    getSavedCrossPrmtList();

                }

            }

            @Override
            public void onFailure(Call<CrossPromotionList> call, Throwable t) {
                getSavedCrossPrmtList();
            }
        });
    }

    /**
     * Stores the server's current list version in "fbhealthwVersion"; a failure only logs and
     * keeps the older value.
     */
    private void LoadVersionFirebase() {
        RetroClient.getApiService().getVersion().enqueue(new Callback<VersionList>() {
            @Override
            public void onResponse(Call<VersionList> call, Response<VersionList> response) {
                if (response.isSuccessful()) {
                    int versionCode = response.body().getHealthwVersion();
                    SharedPreferences prefs = context.getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("fbhealthwVersion", versionCode);
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<VersionList> call, Throwable t) {
                Log.w("AppVersion", "Firebase Version Failure");

            }
        });
    }

    /**
     * remove(i--) steps back so the element that shifted into slot i is checked too. Example: with
     * [own, own, other], both copies of this app are removed and "other" remains.
     */
    private void ReomveExistingAppsListDialogPkgName(List<AppsListDialog> appsListDialogList) {
        for (int i = 0; i < appsListDialogList.size(); i++) {
            if (appsListDialogList.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                appsListDialogList.remove(i--);
            }
        }
    }

    /**
     * Same in-place filter for the grid list; the match ignores case.
     */
    private void ReomveExistingAppsListPkgName(List<AppsList> appsListList) {
        for (int i = 0; i < appsListList.size(); i++) {
            if (appsListList.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                appsListList.remove(i--);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Not registered when onCreate returned early, so unregistering may throw; the
        // exception is caught and logged.
        try {
            unregisterReceiver(appInstalledReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the system bars again and reloads the native ad whose click was recorded, then resets
     * the marker so the reload happens once per click.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (library != null) {
            library.hidesystemBars(this);
        }
        switch (adClicked) {
            case "adclicked":

                displayNativeAd1();

                Log.e("TAG", "adclicked");
                adClicked = "null";
                break;
            case "lang_clicked":

                displayNativeAd();

                Log.e("TAG", "language adclicked");
                adClicked = "null";

                break;
        }
    }

    @Override
    public void onStop() {

        super.onStop();

    }


    /**
     * Formats the current local time as zero-padded strings. Example: 7:05:09 and 5 ms gives "07",
     * "05", "09" and "005".
     */
    public void setAlarm() {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String hour_str = String.format("%02d", c.get(Calendar.HOUR_OF_DAY));
        String min_str = String.format("%02d", c.get(Calendar.MINUTE));
        String second_str = String.format("%02d", c.get(Calendar.SECOND));
        String milli_str = String.format("%03d", c.get(Calendar.MILLISECOND));
    }

    /**
     * Ends the splash step. With "languageselection" at "1" and the picker not yet completed, the
     * picker opens and the overlay stays up until Done; otherwise the overlay is hidden.
     */
    public void setLanguageOnAdClosed() {

        String languageSelection = preferences.getString("languageselection", "1");
        showLangDialoOnce = preferences.getBoolean("languageOnce", true);

        if (languageSelection.equals("1")) {

            if (showLangDialoOnce) {
                setLanguageDialog();

            } else {
                adLoadingLayout.setVisibility(View.GONE);
            }
        } else {
            adLoadingLayout.setVisibility(View.GONE);
        }

    }

    public void setLanguageDialog() {

        // Reloads the default preferences into the field before reading the stored language.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        languageToLoad = preferences.getString("languageToLoad", "en");

        // The toolbar and grid are hidden while the language list is on screen.
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        findViewById(R.id.recycler_view_crosspromtion).setVisibility(View.GONE);
        ImageView imageViewDone = (ImageView) findViewById(R.id.donelang);
        langLay = (LinearLayout) findViewById(R.id.langLay);

        langLay.setVisibility(View.VISIBLE);

        RecyclerView recycler_language = (RecyclerView) findViewById(R.id.recycler_language);
        recycler_language.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        String[] mlangNamesItem = context.getResources().getStringArray(R.array.languagenames);

        TypedArray mlanguageImageId = getResources().obtainTypedArray(R.array.languageflags);
        // The adapter receives the language names, the flag images, the native ad container and
        // adlangObject2, which is null unless displayNativeAd has run.
        LanguageAdapter languageAdapter = new LanguageAdapter(mlangNamesItem, mlanguageImageId, context, nativeAdContainer, adlangObject2);

        recycler_language.setLayoutManager(layoutManager);
        recycler_language.setAdapter(languageAdapter);


        if (library.isConnectedToInternet()) {
            Log.e("internet", "internet connected");


            // Online, a bottom margin of dimen450 reserves space below the list, where the native
            // ad container sits.
            FrameLayout.LayoutParams lay = new FrameLayout.LayoutParams(recycler_language.getLayoutParams());
            lay.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen450));
            recycler_language.setLayoutParams(lay);
        }

        imageViewDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // LanguageAdapter.selectedPosition is -1 until a language is picked. Picking one
                // clears "languageOnce" so later launches skip the picker; without a pick, a
                // centered toast asks for a choice.
                if (LanguageAdapter.selectedPosition != -1) {

                    library.saveBoolean("languageOnce", false, context);
                    langLay.setVisibility(View.INVISIBLE);
                    adLoadingLayout.setVisibility(View.GONE);

                } else {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View customLayout = inflater.inflate(R.layout.toast_layout, null);

                    // Initialize the TextView within the custom layout
                    TextView textViewToast = customLayout.findViewById(R.id.textViewToast);
                    textViewToast.setText(R.string.please_select_language);

                    Toast customToast = new Toast(context);
                    customToast.setGravity(Gravity.CENTER, 0, 0); // Center the toast on the screen
                    customToast.setDuration(Toast.LENGTH_LONG);
                    customToast.setView(customLayout);
                    customToast.show();
                }
            }
        });
    }

    /**
     * Shows the backup interstitial with the same loading dialog, revenue logging and overlay
     * handling as the primary.
     */
    private void show2InterstitialAd(InterstitialAd interstitialAd) {

        if (!preferences.getBoolean("privacy_start_clicked", false))
            showLoadingAdDialog();

        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                Log.e("TAG", "Backup ad - onPaidEvent -Intersplash");
                library.Paid_Ad_Impression(adValue, "YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID");
                library.Daily_Ads_Revenue(adValue);
            }
        });

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                inter_adOverlap = false;
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    loadingdialog.dismiss();
                }
                library.saveBoolean("privacy_start_clicked", false, context);
                Log.e("TAG", "Backup ad - onAdDismissedFullScreenContent -Intersplash");

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                inter_adOverlap = false;
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    loadingdialog.dismiss();
                }
                library.saveBoolean("privacy_start_clicked", false, context);
                adLoadingLayout.setVisibility(View.GONE);
                // A failed show hides the overlay and moves on to the language step at once.
                setLanguageOnAdClosed();
                Log.e("TAG", "Backup ad - onAdFailedToShowFullScreenContent -Intersplash");

            }

            @Override
            public void onAdShowedFullScreenContent() {
                inter_adOverlap = true;
                Log.e("TAG", "Backup ad - onAdShowedFullScreenContent -Intersplash");
                // The language step opens as soon as the backup is on screen; dismissal then only
                // clears the loading dialog.
                setLanguageOnAdClosed();
            }
        });

        // countdownStart is set only when the delayed show runs, so the timer keeps running for up
        // to one more second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownStart = true;

                Log.e("TAG", "Backup ad - show -Intersplash");
                interstitialAd.show(CrossPromoMainActivity.this);
            }
        }, 1000);
    }

    /**
     * Loads the backup interstitial and records its outcome for the primary-failure callback.
     */
    private void setAdmodAds2(String adUnitId) {
        InterstitialAd.load(CrossPromoMainActivity.this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                Log.e("TAG", "Backup ad - onAdFailedToLoad -Intersplash");
                getInter2Adresult = "inter2AdFailed";
                inter_adOverlap = false;

                // If the primary has already reported, the backup's failure stops the timer and
                // closes the splash step here; otherwise the primary's failure callback does it.
                if (originalAdloaded_failed) {
                    Log.e("TAG", "Backup ad - onAdFailedToLoad inside if -Intersplash " + originalAdloaded_failed);

                    if (loadingdialog != null && loadingdialog.isShowing()) {
                        loadingdialog.dismiss();
                    }
                    countdownStart = true;
                    setLanguageOnAdClosed();
                    adLoadingLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                Log.e("TAG", "Backup ad - loaded -Intersplash");
                getInter2Adresult = "inter2AdLoaded";
                inter_adOverlap = true;
                // The primary-failure callback reads the field.
                interAd1FailedShowOther = interstitialAd;

                // The primary failed before the backup reported, so the backup is shown as soon as
                // it arrives.
                if (inter1failed_adloded2Late) {
                    Log.e("TAG", "Backup ad - loaded inside -Intersplash " + inter1failed_adloded2Late);

                    show2InterstitialAd(CrossPromoMainActivity.this.interAd1FailedShowOther);
                }

            }
        });
    }

    /**
     * MD5 of the string's default-charset bytes as 32 lowercase hex digits; it returns "" if MD5
     * is unavailable.
     */
    public static final String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and the loop pads single
                // digits. Example: -1 becomes "ff" and 10 becomes "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.e("TAG", e + " device id error");
        }
        return "";
    }

    /**
     * Called by the ad helpers; onResume acts on the stored value.
     */
    @Override
    public void setAdClick(String click) {
        adClicked = click;
    }

}
