/*
 * Loads AdMob native ads through AdLoader and places them into LinearLayout containers, with a
 * shimmering placeholder shown while a request is outstanding. refreshAd and refreshAd_Lang
 * inflate the ad layout, show its placeholder in nativeAdContainer and, when the SDK calls back,
 * fill that same view through populateNativeAdView. refreshAd_Lang also branches on a tag: an
 * "original" request can fall back to a "backup" ad through two static fields, or an ad can be
 * held for a later displayAdmobAdOnLoad_Lang call. refreshAd_dialog only loads and stores an ad,
 * which displayAdmobAdOnLoad_Dialog later renders with a separate dialog layout. Each loaded ad
 * gets a paid-event listener that forwards its value to CommonUtils, and clicks reach
 * AdmobAdListener as a short string.
 */
package com.tortavio.fatburningworkout.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortavio.fatburningworkout.R;

import java.util.Objects;

/**
 * Each instance serves one ad unit ID. Every load method here is asynchronous, so its outcome
 * arrives later on the AdLoader callbacks, not in the method's return.
 */
public class AdmobAds {

    private Context context;
    /**
     * Target for placeholders and ads from refreshAd and refreshAd_Lang. The two-argument
     * constructor leaves it null; the dialog methods do not read it, since
     * displayAdmobAdOnLoad_Dialog takes its container as a parameter.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Ad unit passed to every AdLoader built here and to CommonUtils.Paid_Ad_Impression.
     */
    private String ADMOB_AD_UNIT_ID;
    /**
     * adBackUpLoaded, originalAd and onclick_refresh each hold the ad last loaded by
     * refreshAd_Lang for the matching languageSpecificId. adBackUpLoaded is shared by every
     * instance, so an "original" load that fails can show the backup another instance loaded.
     */
    static NativeAd adBackUpLoaded;
    NativeAd originalAd;
    NativeAd onclick_refresh;
    /**
     * View inflated by an "onclick_refresh" load, detached from its container and kept with
     * onclick_refresh until displayAdmobAdOnLoad_Lang shows it.
     */
    NativeAdView onclick_langAdview;
    private CommonUtils commonMethods;
    /**
     * Set by refreshAd_dialog on success and read by displayAdmobAdOnLoad_Dialog.
     */
    private NativeAd dialogNativeAd;
    /**
     * Starts false, becomes true when a dialog ad loads and false again when a dialog request
     * fails.
     */
    private boolean admobAdLoaded_dialog;
    /**
     * Shared by every instance, so an "original" load and a "backup" load running in separate
     * instances coordinate through it; it holds "onadfailed" from an "original" load's failure
     * until an "original" load succeeds.
     */
    public static String nativeAdCallBack;
    /**
     * Receives "adclicked" from refreshAd and "lang_clicked" from refreshAd_Lang, so the receiver
     * can tell which load produced the click.
     */
    AdmobAdListener admobAdListener;


    public AdmobAds(Context context, LinearLayout nativeAdContainer, String ADMOB_AD_UNIT_ID, AdmobAdListener admobAdListener) {
        this.context = context;
        this.nativeAdContainer = nativeAdContainer;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        // CommonUtils receives the AdValue of every paid impression from the loaders below.
        this.commonMethods = new CommonUtils(context);
        this.admobAdListener = admobAdListener;
    }

    public AdmobAds(Context context, String ADMOB_AD_UNIT_ID) {
        this.context = context;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        this.commonMethods =  new CommonUtils(context);
        this.admobAdListener = admobAdListener;
    }


    /**
     * Returns true as soon as any network listed by getAllNetworkInfo is CONNECTED. A missing
     * ConnectivityManager, an empty array or any exception gives false, and each load method then
     * makes no request.
     */
    private boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo networkInfo : networkInfoArray) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch  (Exception e) {

        }
        return false;
    }

    /**
     * Binds the ad's assets to views in the ad_unified layout: media height, headline, body, call
     * to action and icon. The asset views are registered first and setNativeAd comes last, which
     * hands the filled view to the SDK.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView, int heightDivisor) {
        MediaView mediaView = null;
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        int screenHeight = metrics.heightPixels;



            mediaView = nativeAdView.findViewById(R.id.popup_appinstall_image);
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            // heightDivisor divides the screen height. For example, 2400 px / 3 gives an 800 px
            // media view. Integer division drops any remainder, and 0 throws ArithmeticException.
            layoutParams.height = screenHeight / heightDivisor;
            mediaView.setLayoutParams(layoutParams);

        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.popup_appinstall_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.popup_appinstall_body));
        Button callToActionButton = nativeAdView.findViewById(R.id.popup_appinstall_call_to_action);
        // Every population forces the button and the ad label visible and the close control
        // INVISIBLE, which keeps its space, whatever the layout declares.
        callToActionButton.setVisibility(View.VISIBLE);

        nativeAdView.setCallToActionView(callToActionButton);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.popup_appinstall_app_icon));

        nativeAdView.findViewById(R.id.textad).setVisibility(View.VISIBLE);

        nativeAdView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        ((TextView) Objects.requireNonNull(nativeAdView.getBodyView())).setText(nativeAd.getBody());


        ((Button) Objects.requireNonNull(nativeAdView.getCallToActionView())).setText(nativeAd.getCallToAction());


        // An ad without an icon collapses the icon view with GONE. Otherwise the view is made
        // visible again, because displayAdmobAdOnLoad_Lang can re-bind a view that an earlier ad
        // had collapsed.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }
    /**
     * Same binding as populateNativeAdView, but on the _dialog views of ad_unified_dialog, with a
     * fixed media height and no changes to the visibility of the button, label or close control.
     */
    private void populateNativeAdView_dialog(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = null;
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float screenHeight = metrics.heightPixels;


        mediaView = nativeAdView.findViewById(R.id.popup_appinstall_image_dialog);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Float division, then truncation: a 2400 px screen gives 600, and a 2402 px one gives
        // 600.5, which truncates to 600.
        layoutParams.height = (int) (screenHeight / 4);
        mediaView.setLayoutParams(layoutParams);
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.popup_appinstall_headline_dialog));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.popup_appinstall_body_dialog));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.popup_appinstall_app_icon_dialog));

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());
        ((TextView) Objects.requireNonNull(nativeAdView.getBodyView())).setText(nativeAd.getBody());
        ((Button) Objects.requireNonNull(nativeAdView.getCallToActionView())).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }


    /**
     * Shows an original or backup ad in this instance's container. removeAllViews runs before
     * addView because inflatedView is normally still a child of the container from the placeholder
     * step, and adding a view that already has a parent throws IllegalStateException.
     */
    private void showOriginalAd(NativeAd nativeAd, NativeAdView inflatedView, int heightDivisor) {
        Log.e("TAG", nativeAd.getHeadline() + " shown ");
        populateNativeAdView(nativeAd, inflatedView, heightDivisor);
        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(inflatedView);
    }

    /**
     * The ad currently shown by refreshAd. It is destroyed when the next refreshAd load arrives or
     * when destroyAdObject runs.
     */
    NativeAd nativeAd;

    /**
     * Releases only the ad stored by refreshAd; originalAd, onclick_refresh, dialogNativeAd and
     * the static backup are left alone. Because the field is cleared, a second call does nothing.
     */
    public void destroyAdObject() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Renders dialogNativeAd, which refreshAd_dialog must already have loaded; a null ad fails at
     * its first call in populateNativeAdView_dialog. The container's children are not cleared, so
     * each call appends one more inflated view.
     */
    public void displayAdmobAdOnLoad_Dialog(LinearLayout nativeAdContainer)  {

        nativeAdContainer.setVisibility(View.VISIBLE);
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView)
                LayoutInflater.from(context).inflate(R.layout.ad_unified_dialog, null);



        populateNativeAdView_dialog(dialogNativeAd, adView);

        nativeAdContainer.addView(adView);

    }


    /**
     * Shows the ad that an "onclick_refresh" load held back, re-binding it to the view kept with
     * it and moving that view into the given container. Before such a load succeeds, the call does
     * nothing.
     */
    public void displayAdmobAdOnLoad_Lang(LinearLayout lb_nativeAdContainer_onclickAd, int heightDivisor) {

        if (onclick_refresh != null){
            populateNativeAdView(onclick_refresh, onclick_langAdview, heightDivisor);
            lb_nativeAdContainer_onclickAd.setVisibility(View.VISIBLE);
            lb_nativeAdContainer_onclickAd.removeAllViews();
            lb_nativeAdContainer_onclickAd.addView(onclick_langAdview);
        }

    }


    /**
     * Loads one native ad into nativeAdContainer and replaces whatever it holds. The same inflated
     * adView carries the shimmer placeholder first and the ad afterwards, so hiding the shimmer
     * reveals the filled asset views.
     */
    public void refreshAd(int heightDivisor) {
        AdLoader.Builder builder;
        AdRequest adRequest = new AdRequest.Builder().build();
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView)
                LayoutInflater.from(context).inflate(R.layout.ad_unified, null);

        ShimmerFrameLayout shimmerFrameLayout = adView.findViewById(R.id.ref_ad_shimmer1);

        // When offline, the method returns before the container is touched, so an ad already shown
        // stays in place.
        if (!isConnectedToInternet()) {
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            return;
        }

            ImageView imageView = shimmerFrameLayout.findViewById(R.id.shimmerad_view);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        Resources r = context.getResources();
            DisplayMetrics metrics = r.getDisplayMetrics();
            int screenHeight = metrics.heightPixels;


            // The placeholder gets the same height that populateNativeAdView later gives the media
            // view with this divisor, so the layout height holds when the ad replaces the shimmer.
            layoutParams.height = screenHeight / heightDivisor;
            imageView.setLayoutParams(layoutParams);

        adView.setImageView(imageView);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

        builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

        builder.forNativeAd(nativeAd -> {
            if (shimmerFrameLayout != null) {
                // refresh loaded hence stop shimmer
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            // The previous refreshAd ad is destroyed before the field takes the new one, so each
            // instance holds at most one ad from this method.
            destroyAdObject();
            this.nativeAd = nativeAd;

            populateNativeAdView(nativeAd, adView, heightDivisor);
            nativeAdContainer.setVisibility(View.VISIBLE);
            // adView is already in the container from the placeholder step, so it is detached
            // before being added again.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);

            // Each paid impression passes its AdValue to Paid_Ad_Impression, together with this ad
            // unit, and to Daily_Ads_Revenue.
            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    commonMethods.Paid_Ad_Impression(adValue, ADMOB_AD_UNIT_ID);
                    commonMethods.Daily_Ads_Revenue(adValue);
                }
            });


        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);


        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                Log.e("TAG", adError.getMessage());

                // A failure empties the container, which removes the placeholder and any ad shown
                // earlier. The earlier nativeAd is not destroyed here; the next load or
                // destroyAdObject does that.
                if (nativeAdContainer != null)
                    nativeAdContainer.removeAllViews();

                if (shimmerFrameLayout != null) {
                    // ad loading failed hence stop shimmer
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                }

            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                admobAdListener.setAdClick("adclicked");
            }
        }).build();

        adLoader.loadAd(adRequest);

    }


    /**
     * Like refreshAd, but the outcome depends on languageSpecificId: "original", "backup" or
     * "onclick_refresh". With any other value, a loaded ad is never shown and its shimmer keeps
     * running. A null value throws NullPointerException at the switch once a callback runs.
     */
    public void refreshAd_Lang(int heightDivisor, String languageSpecificId){

        AdLoader.Builder builder;
        AdRequest adRequest = new AdRequest.Builder().build();
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView)
                LayoutInflater.from(context).inflate(R.layout.ad_unified, null);


        ShimmerFrameLayout shimmerFrameLayout = adView.findViewById(R.id.ref_ad_shimmer1);


        if (!isConnectedToInternet()) {
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            return;
        }
            @SuppressLint("CutPasteId") ImageView imageView = shimmerFrameLayout.findViewById(R.id.shimmerad_view);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            Resources r = context.getResources();
            DisplayMetrics metrics = r.getDisplayMetrics();
            int screenHeight = metrics.heightPixels;

            layoutParams.height = screenHeight / heightDivisor;
            imageView.setLayoutParams(layoutParams);

        adView.setImageView(imageView);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        // Every call, whatever its tag, replaces this container's content with the new
        // placeholder.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);


        builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {


                switch (languageSpecificId) {

                    case "original":
                        originalAd = nativeAd;
                        // A loaded original clears an earlier failure, so later backups are kept.
                        nativeAdCallBack = null;
                        Log.e("TAG", "OriginalAd onNativeAdLoaded - refreshAd_language " + " ids: " + ADMOB_AD_UNIT_ID + " " + languageSpecificId);
                        if (shimmerFrameLayout != null) {
                            // refresh loaded hence stop shimmer
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }

                        // The original ad appears in this instance's container, inside the same
                        // adView that held the placeholder.
                        showOriginalAd(originalAd, adView, heightDivisor);


                        break;


                    case "backup":
                        Log.e("TAG", "BackUpAd onNativeAdLoaded - refreshAd_language " + "ids: " + ADMOB_AD_UNIT_ID + " " + languageSpecificId);
                        if (shimmerFrameLayout != null) {
                            // refresh loaded hence stop shimmer
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }

                        // The backup is stored even when it is not shown, so an "original" failure
                        // in any instance can use it later.
                        adBackUpLoaded = nativeAd;

                        // Example: an original fails while no backup exists yet, so the flag is
                        // set. When this backup loads, it sees the flag and appears here. If the
                        // original has not failed, the ad only waits in adBackUpLoaded, and the
                        // empty ad view stays in the container with its shimmer hidden.
                        if (nativeAdCallBack != null && nativeAdCallBack.equals("onadfailed")) {
                            showOriginalAd(adBackUpLoaded, adView, heightDivisor);
                        }


                        break;

                    case "onclick_refresh":

                        if (shimmerFrameLayout != null) {
                            // refresh loaded hence stop shimmer
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                        }

                        // Nothing is displayed here. The ad and its view, taken out of this
                        // container, wait for displayAdmobAdOnLoad_Lang.
                        onclick_refresh = nativeAd;
                        onclick_langAdview = adView;
                        // Removing the view leaves it without a parent, so
                        // displayAdmobAdOnLoad_Lang can add it to another container.
                        nativeAdContainer.removeView(adView);



                        break;
                }

                // The paid listener is attached for every tag, including ads that are only stored
                // or held back.
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        commonMethods.Paid_Ad_Impression(adValue, ADMOB_AD_UNIT_ID);
                        commonMethods.Daily_Ads_Revenue(adValue);
                    }
                });

            }

        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);


        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Only this load's placeholder leaves the container; an ad another load shows
                // there stays.
                if (nativeAdContainer != null)
                    nativeAdContainer.removeView(adView);

                switch (languageSpecificId) {

                    case "original":
                        Log.e("TAG", "Original Ad -" + "onAdFailedToLoad " + " refreshAd_language " + languageSpecificId);
                        // An original failure records the flag and shows a backup already loaded.
                        // A backup that loads later shows itself when it sees the flag.
                        nativeAdCallBack = "onadfailed";
                        if (adBackUpLoaded != null) {
                            // adView was removed from the container above, so showOriginalAd adds
                            // it back, filled with the shared backup.
                            showOriginalAd(adBackUpLoaded, adView, heightDivisor);
                        }


                        break;


                    case "backup":

                        Log.e("TAG", "BackUp Ad - " + "onAdFailedToLoad " + "refreshAd_language " + languageSpecificId);

                        // Once the original has failed, this falls back to a backup ad that an
                        // earlier successful "backup" load stored.
                        if (adBackUpLoaded != null && "onadfailed".equals(nativeAdCallBack)) {
                            Log.e("TAG", "onAdFailedToLoad if refreshAd " + "ids: " + ADMOB_AD_UNIT_ID);
                            showOriginalAd(adBackUpLoaded, adView, heightDivisor);
                        }

                        break;
                }

                // This runs after the switch for every tag, so the shimmer stops even when nothing
                // is shown.
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                    admobAdListener.setAdClick("lang_clicked");

            }


        }).build();

        adLoader.loadAd(adRequest);

    }

    /**
     * Starts a dialog ad request and returns admobAdLoaded_dialog as it stands when the method
     * returns. Loading is asynchronous, so the value normally reflects an earlier request's
     * outcome, not this one's. When offline, no request is made and the current flag is returned.
     */
    public boolean refreshAd_dialog() {



        if (isConnectedToInternet()) {


            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);


            builder.forNativeAd(nativeAd -> {
                // A success only stores the ad; nothing is shown until displayAdmobAdOnLoad_Dialog
                // runs.
                admobAdLoaded_dialog = true;
                dialogNativeAd = nativeAd;

                dialogNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        commonMethods.Paid_Ad_Impression(adValue, ADMOB_AD_UNIT_ID);
                        commonMethods.Daily_Ads_Revenue(adValue);


                    }
                });

            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true)
                    .build();


            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                    .build();

            AdRequest adRequest = new AdRequest.Builder().build();

            builder.withNativeAdOptions(adOptions);


            com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                    super.onAdFailedToLoad(adError);
                    // A failure clears the flag, but dialogNativeAd keeps any earlier ad, so
                    // displayAdmobAdOnLoad_Dialog can still render it.
                    admobAdLoaded_dialog = false;
                }
            }).build();

            adLoader.loadAd(adRequest);


        }


        return admobAdLoaded_dialog;
    }
}
