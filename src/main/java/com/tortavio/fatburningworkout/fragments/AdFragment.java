/*
 * Shows one full-screen native ad page. The fragment inflates the native ad layout. When it was
 * constructed with a feed item that holds a native ad, it hands that ad and the layout's native ad
 * view to AdsViewHolder to be filled in. Otherwise the page stays unfilled and a short toast asks
 * the user to click next.
 */
package com.tortavio.fatburningworkout.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.Pageradapter_advtips;
import com.tortavio.fatburningworkout.fullscreennativeexample.AdsViewHolder;

public class AdFragment extends Fragment {

    Pageradapter_advtips.AdFeedItem adFeedItem;

    /**
     * When the framework recreates this fragment it calls this constructor, so adFeedItem stays
     * null and the toast branch runs.
     */
    public AdFragment(){
    }
    /**
     * The item is held only in this field and is not put into the fragment's arguments.
     */
    public AdFragment(Pageradapter_advtips.AdFeedItem adFeedItem) {
        this.adFeedItem = adFeedItem;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_unified_fullnative, container, false);


        if(null != adFeedItem && adFeedItem.getNativeAd() != null) {

            AdsViewHolder.populateNativeAdView(adFeedItem.getNativeAd(), view.findViewById(R.id.native_ad_view));
        } else {
            Toast.makeText(getActivity(), R.string.please_click_next, Toast.LENGTH_SHORT).show();
        }
        return view;
    }


}
