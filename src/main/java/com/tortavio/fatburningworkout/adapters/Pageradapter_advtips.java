/*
 * Supplies ViewPager2 pages of tips content, putting a native ad page at every fourth position
 * from 1 while queued ad items remain. add queues items in mDataSet, and createFragment consumes
 * them in creation order through a shared counter. Once the last one is used, it asks
 * TipsFragmentNew's static pool to refresh. The page count starts at 15 and grows once by 5.
 */
package com.tortavio.fatburningworkout.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.tortavio.fatburningworkout.fragments.AdFragment;
import com.tortavio.fatburningworkout.fragments.TipsFragmentNew;
import com.tortavio.fatburningworkout.fragments.Tipsadvfragment;

import java.util.ArrayList;

public class Pageradapter_advtips extends FragmentStateAdapter {
    /**
     * createFragment casts every entry it takes to AdFeedItem, so any other FeedItem subtype added
     * here throws ClassCastException when its slot is built.
     */
    public final ArrayList<FeedItem> mDataSet = new ArrayList<>();
    int itemCount = 15;
    /**
     * Index of the next unused entry in mDataSet; it only rises, so each queued item is handed out
     * at most once, in the order pages are created rather than by position.
     */
    int adCount = 0;
    Tipsadvfragment tipsFragment;
    /**
     * Stays true until the one-time page-count increase in getItemCount has run.
     */
    boolean adloaded = true;
    FragmentActivity activity;

    public Pageradapter_advtips(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;
    }

    private Fragment createContentFragment(int position) {
        // tipsFragment keeps only the most recently created content fragment.
        tipsFragment = new Tipsadvfragment();
        final Bundle args = new Bundle();
        args.putInt("pos", position);
        tipsFragment.setArguments(args);
        return tipsFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Positions 1, 5, 9, ... show a native ad while loaded ads remain
        if (position % 4 == 1 && position >= 1) {

            Fragment adfragment =null;
            // With 2 items queued, slot 1 takes item 0, slot 5 takes item 1 and triggers the
            // refresh, and slot 9 falls back to a content page.
            if(adCount < mDataSet.size()) {
                adfragment = new AdFragment(((AdFeedItem) mDataSet.get(adCount)));
                adCount++;
                if(adCount==mDataSet.size()){
                    TipsFragmentNew.nativeAdsPool.refresh(5);
                }
            }

            if (adfragment != null) {
                return adfragment;
            } else {
               return createContentFragment(position);
            }
        } else {
            return createContentFragment(position);
        }
    }

    public abstract static class FeedItem {
        public enum Type {
            AD
        }

        public abstract Type getType();
    }

    public static class AdFeedItem extends FeedItem {
        private final NativeAd nativeAd;

        public AdFeedItem(@NonNull final NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        @Override
        public Type getType() {
            return Type.AD;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }
    }


    public void add(FeedItem object) {
            mDataSet.add(object);

    }

    @Override
    public int getItemCount() {
        // Extend the page count once, after the first ads have arrived
        if (adloaded && mDataSet.size() > 0) {
            itemCount +=5;
            adloaded = false;
        }
        return itemCount;
    }
}
