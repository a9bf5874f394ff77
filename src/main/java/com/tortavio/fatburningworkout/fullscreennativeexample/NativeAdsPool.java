package com.tortavio.fatburningworkout.fullscreennativeexample;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedList;

/**
 * Keeps native ads for the tips pager (the tips screen makes no pool for a subscriber). refresh
 * asks the ad SDK for up to the given number of ads; each ad that loads joins the pool and the
 * listener is told, so it can pop it.
 */
public class NativeAdsPool {

    private static final String NATIVE_TIPS_AD_UNIT_ID = "YOUR_TIPS_NATIVE_AD_UNIT_ID";

    public interface OnPoolRefreshedListener {
        void onPoolRefreshed();
    }

    private Context context;
    private OnPoolRefreshedListener listener;
    private final LinkedList<NativeAd> nativeAds = new LinkedList<>();

    public NativeAdsPool(Context context) {
        this.context = context;
    }

    public void init(OnPoolRefreshedListener listener) {
        this.listener = listener;
    }

    public void refresh(int count) {
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_TIPS_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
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
