package com.tortavio.fatburningworkout.fullscreennativeexample;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tortavio.fatburningworkout.utils.CommonUtils;

import java.util.LinkedList;

/**
 * Keeps native ads for the tips pager. refresh asks the ad SDK for up to the given number of ads
 * (never for a subscriber); each ad that loads joins the pool and the listener is told, so it can
 * pop it.
 */
public class NativeAdsPool {

    private static final String NATIVE_TIPS_AD_UNIT_ID = "YOUR_TIPS_NATIVE_AD_UNIT_ID";

    public interface OnPoolRefreshedListener {
        void onPoolRefreshed();
    }

    private Context context;
    private OnPoolRefreshedListener listener;
    private final LinkedList<NativeAd> nativeAds = new LinkedList<>();
    private CommonUtils commonUtils;

    public NativeAdsPool(Context context) {
        this.context = context;
        commonUtils = new CommonUtils(context);
    }

    public void init(OnPoolRefreshedListener listener) {
        this.listener = listener;
    }

    public void refresh(int count) {
        // Subscribers get no ads.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dialog_flag_custom", false)) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_TIPS_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                commonUtils.Paid_Ad_Impression(adValue, NATIVE_TIPS_AD_UNIT_ID);
                                commonUtils.Daily_Ads_Revenue(adValue);
                            }
                        });
                        nativeAds.add(nativeAd);
                        if (listener != null) {
                            listener.onPoolRefreshed();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", "tips native ad - onAdFailedToLoad " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

    /**
     * Takes the oldest loaded ad out of the pool, or null when it is empty.
     */
    public NativeAd pop() {
        return nativeAds.poll();
    }
}
