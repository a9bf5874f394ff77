/*
 * Pages through tips in a ViewPager2 backed by Pageradapter_advtips with a fade page transformer,
 * and shows previous/next arrows that hide at the first and last page. Arrow visibility is
 * recomputed by updateUI from the page-selected callback, so swipes and arrow taps end in the same
 * state. When the "dialog_flag_custom" preference is false, a NativeAdsPool is created, and each
 * refresh callback appends one ad item to the adapter and rechecks the arrows.
 */
package com.tortavio.fatburningworkout.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.Pageradapter_advtips;
import com.tortavio.fatburningworkout.fullscreennativeexample.NativeAdsPool;
import com.tortavio.fatburningworkout.utils.FadePageTransformer1;

public class TipsFragmentNew extends Fragment {

    private ImageView previoustip;
    private ImageView nexxttip;
    private SharedPreferences launchDataPreferences;
    Pageradapter_advtips adapter;
    /**
     * Static, so it is shared by all instances; each onCreateView that loads ads replaces it with
     * a new pool.
     */
    public static NativeAdsPool nativeAdsPool;

    private ViewPager2 viewPager;
    /**
     * Hides the previous arrow at position 0 and the next arrow at the last index; with 6 items,
     * next is hidden at position 5, and with one item both are hidden.
     */
    private void updateUI(int position) {
        if (position == 0) {
            previoustip.setVisibility(View.INVISIBLE);
        } else {
            previoustip.setVisibility(View.VISIBLE);
        }

        if (position == viewPager.getAdapter().getItemCount() - 1) {
            nexxttip.setVisibility(View.INVISIBLE);
        } else {
            nexxttip.setVisibility(View.VISIBLE);
        }
    }

    public void jumpToNextPage() {
        // Moving the page fires onPageSelected, so updateUI also runs and settles both arrows
        // after the visibility set below.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        int count = viewPager.getAdapter().getItemCount();
        if (viewPager.getCurrentItem() == count - 1) {
            nexxttip.setVisibility(View.INVISIBLE);
        } else
            previoustip.setVisibility(View.VISIBLE);
    }

    public void jumpToPreviousPage() {
        if (viewPager.getCurrentItem() == 0) {
            previoustip.setVisibility(View.INVISIBLE);
        } else
            previoustip.setVisibility(View.VISIBLE);
        // The page change fires onPageSelected, which calls updateUI for the new position.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_advancedtip, container, false);
        launchDataPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        viewPager = v.findViewById(R.id.viewPager);
        previoustip = v.findViewById(R.id.previoustip);
        nexxttip = v.findViewById(R.id.nexttip);

        //set adapter
        adapter = new Pageradapter_advtips(getActivity());

        //set toolbar
        Toolbar toolbar = v.findViewById(R.id.tipstoolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }

        });

        // Ads load only when the flag is false; otherwise the pager holds just the adapter's own
        // items.
        if (!launchDataPreferences.getBoolean("dialog_flag_custom", false)) {
            nativeAdsPool = new NativeAdsPool(getActivity());
            final NativeAdsPool pool = nativeAdsPool;
            nativeAdsPool.init(new NativeAdsPool.OnPoolRefreshedListener() {
                @Override
                public void onPoolRefreshed() {
                    // Each refresh appends one ad from the pool to the end of the pager.
                    // nativeAdsPool is static and is replaced each time the view is created, so
                    // the listener pops from the pool it was set on.
                    adapter.add(new Pageradapter_advtips.AdFeedItem(pool.pop()));
                    adapter.notifyDataSetChanged();
                    // Adding an item can change which index is last, so the next arrow is
                    // rechecked for the current page.
                    updateUI(viewPager.getCurrentItem());
                }
            });

            nativeAdsPool.refresh(5);
        }
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        viewPager.setPageTransformer(new FadePageTransformer1());
        adapter.notifyDataSetChanged();

        // Both swipes and arrow taps update the arrows through this callback.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateUI(position);
            }
        });
        previoustip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPreviousPage();
            }
        });
        nexxttip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextPage();
            }
        });

        return v;
    }
}
