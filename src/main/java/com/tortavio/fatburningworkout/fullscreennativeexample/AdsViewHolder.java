/*
 * Fills a full-screen native ad view with a loaded ad's headline, body, call-to-action and icon.
 * The asset views are first registered with the NativeAdView by id, then read back through its
 * getters to set their content, and the ad is attached last.
 */
package com.tortavio.fatburningworkout.fullscreennativeexample;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortavio.fatburningworkout.R;

/**
 * Fills the full-screen native ad page (ad_unified_fullnative) with a loaded ad.
 */
public class AdsViewHolder {

    /**
     * The inflated layout must hold every popup_appinstall id looked up below, with the widget
     * types the casts expect, or the casts and setText calls fail.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(R.id.popup_appinstall_image);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.popup_appinstall_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.popup_appinstall_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.popup_appinstall_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.popup_appinstall_app_icon));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional: with none the view is GONE so it takes no space; otherwise it is
        // set back to VISIBLE in case an earlier call hid it.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is registered last, after every asset view above has been set.
        nativeAdView.setNativeAd(nativeAd);
    }
}
