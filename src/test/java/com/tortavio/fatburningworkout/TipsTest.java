/*
 * Robolectric tests for the tips tab of the welcome screen. Setup opens the tab through the bottom
 * navigation. The tests then move a ViewPager2 with the arrow buttons or setCurrentItem and read
 * the fragments it created, which the fragment manager holds under the tag "f" plus the position.
 * Every step is followed by two seconds of looper time so page changes and delayed work finish.
 * The second test adds a loaded native ad to the adapter by hand to check where ad pages and tip
 * pages land.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;
import com.tortavio.fatburningworkout.adapters.Pageradapter_advtips;
import com.tortavio.fatburningworkout.fragments.AdFragment;
import com.tortavio.fatburningworkout.fragments.TipsFragmentNew;
import com.tortavio.fatburningworkout.fragments.Tipsadvfragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Issue 8: the tips tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TipsTest {

    private WelcomeBanner banner;

    @Before
    public void openTipsTab() {
        // The pool is static and survives between tests; clearing it means the assertion that
        // opening the tab creates it cannot pass on an earlier test's pool.
        TipsFragmentNew.nativeAdsPool = null;
        banner = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
        idle();
        ((BottomNavigationView) banner.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_tips);
        idle();
    }

    private static void idle() {
        // idleFor advances the paused looper's clock, so runnables posted with delays of up to two
        // seconds also run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private ViewPager2 pager() {
        return banner.findViewById(R.id.viewPager);
    }

    private Fragment page(int position) {
        // Returns null for a page that has not been created yet, so callers move the pager there
        // and idle first.
        return banner.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void tipsPagerShowsFifteenTipsAndTheArrowsMoveAndHideAtTheEnds() {
        assertNotNull(TipsFragmentNew.nativeAdsPool);
        // With no ad loaded the adapter holds only the fifteen tips.
        assertEquals(15, pager().getAdapter().getItemCount());
        View previous = banner.findViewById(R.id.previoustip), next = banner.findViewById(R.id.nexttip);
        Fragment first = page(0);
        assertTrue(first instanceof Tipsadvfragment);
        assertEquals("Tip 1", text(first, R.id.tipsshortdescription));
        assertEquals(banner.getResources().getStringArray(R.array.tips)[0], text(first, R.id.tipsdescription));
        Drawable image = ((ImageView) first.getView().findViewById(R.id.tipsimage)).getDrawable();
        assertEquals(R.drawable.tip_1, shadowOf(image).getCreatedFromResId());
        // On the first page the previous arrow is INVISIBLE, not GONE, and next is shown.
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        idle();
        assertEquals(1, pager().getCurrentItem());
        assertEquals("Tip 2", text(page(1), R.id.tipsshortdescription));
        assertEquals(View.VISIBLE, previous.getVisibility());

        // Jumps straight to 13 without smooth scrolling, so one next click reaches the last page,
        // 14, where the next arrow hides and previous brings it back.
        pager().setCurrentItem(13, false);
        idle();
        next.performClick();
        idle();
        assertEquals(14, pager().getCurrentItem());
        assertEquals(banner.getResources().getStringArray(R.array.tips)[14], text(page(14), R.id.tipsdescription));
        assertEquals(View.INVISIBLE, next.getVisibility());
        previous.performClick();
        idle();
        assertEquals(13, pager().getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void anAdPageShowsOnlyForAnAdThatLoaded() {
        // What the pool's listener does when an ad loads (the stand-in never fills).
        Pageradapter_advtips adapter = (Pageradapter_advtips) pager().getAdapter();
        // One ad item takes the count from 15 to 20. Page 1 then shows the ad's texts through
        // AdFragment, while page 5 is still a tip page showing Tip 6.
        adapter.add(new Pageradapter_advtips.AdFeedItem(new LoadedAd()));
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(20, adapter.getItemCount());

        pager().setCurrentItem(1, false);
        idle();
        assertTrue(page(1) instanceof AdFragment);
        assertEquals("Headline", text(page(1), R.id.popup_appinstall_headline));
        assertEquals("Install", text(page(1), R.id.popup_appinstall_call_to_action));

        pager().setCurrentItem(5, false);
        idle();
        assertTrue(page(5) instanceof Tipsadvfragment);
        assertEquals("Tip 6", text(page(5), R.id.tipsshortdescription));
    }

    /**
     * A NativeAd that returns fixed texts and null icon and media. That is enough for AdFragment
     * to bind the headline and call-to-action; the paid-event listener and destroy do nothing.
     */
    private static class LoadedAd extends NativeAd {
        @Override public String getHeadline() { return "Headline"; }
        @Override public String getBody() { return "Body"; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public Image getIcon() { return null; }
        @Override public MediaContent getMediaContent() { return null; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
        @Override public void destroy() { }
    }
}
