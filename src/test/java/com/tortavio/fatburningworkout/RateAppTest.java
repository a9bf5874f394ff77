/*
 * Robolectric tests that drive the rate-app library from the welcome screen. Each test opens
 * either the star-rating bottom sheet or the plain rate dialog, sets a rating or clicks a button,
 * and runs the main looper so posted work finishes. It then checks the sheet's texts, the intent
 * the activity started and the "feedback_given1" preference. The three fields are built again for
 * each test instance, so every test gets a fresh activity and one RateThisApp bound to that
 * activity's fragment manager.
 */
package com.tortavio.fatburningworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.tortavio.fatburningworkout.activities.WelcomeBanner;
import com.tortavio.rateapp.CustomRateUsDialog;
import com.tortavio.rateapp.RateThisApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Issue 11: the rate-app library, called as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    private final WelcomeBanner activity = Robolectric.buildActivity(WelcomeBanner.class).setup().get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    private final RateThisApp rateThisApp = new RateThisApp(activity, activity.getSupportFragmentManager());

    /**
     * Shows the sheet for a rating mode and finds it again by its "customBottomsheet" tag. The
     * idle is needed because the fragment transaction runs on the looper; before it, the tag
     * lookup finds nothing.
     */
    private CustomRateUsDialog starSheet(String ratingMode) {
        rateThisApp.showFeedBackDialog(activity, ratingMode);
        shadowOf(Looper.getMainLooper()).idle();
        return (CustomRateUsDialog) activity.getSupportFragmentManager().findFragmentByTag("customBottomsheet");
    }

    /**
     * Setting the rating alone only changes the sheet's labels, as the two-star step below shows.
     * The click is what acts on the rating, and the idle lets its posted results, such as the
     * review flow, finish before the assertions.
     */
    private void rateAndClick(CustomRateUsDialog sheet, float stars) {
        sheet.ratingBar.setRating(stars);
        sheet.rateNowButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsStartInAppReview() {
        // Mode "1" is the mode whose five-star click ends in the in-app review rather than the
        // store, as the null started activity below confirms.
        CustomRateUsDialog sheet = starSheet("1");
        // Play's own test double: this host has no Play Store to review in.
        ReflectionHelpers.setStaticField(RateThisApp.class, "reviewManager", new FakeReviewManager(activity));
        // Two stars before any click only retitle the sheet; nothing is stored or started yet.
        sheet.ratingBar.setRating(2);
        assertEquals("Oh No!", sheet.titleView.getText().toString());
        assertEquals("Rate Now", sheet.rateNowButton.getText().toString());
        rateAndClick(sheet, 5);
        assertEquals("We love to hear from you!", sheet.titleView.getText().toString());
        assertTrue(prefs.getBoolean("feedback_given1", false));
        assertEquals(View.GONE, sheet.requireView().getVisibility()); // the review info came back and the flow launched
        // The review path starts no activity, unlike mode "0" in the next test.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void starSheetOtherModeOpensStoreAndLowRatingSendsMail() {
        // In mode "0", four stars open the store listing through a market URI built from the
        // package name, and mark feedback as given.
        CustomRateUsDialog sheet = starSheet("0");
        rateAndClick(sheet, 4);
        assertEquals("Your feedback matters!", sheet.titleView.getText().toString());
        assertEquals("market://details?id=com.tortavio.fatburningworkout", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("feedback_given1", false));
        sheet.dismiss();

        // The flag is reset so the second sheet behaves like a first visit. commit() writes it
        // synchronously, before the next sheet is shown.
        prefs.edit().putBoolean("feedback_given1", false).commit();
        // One star sends mail instead. The started intent carries the ACTION_SEND intent in
        // EXTRA_INTENT, as a chooser does, and the flag is set again.
        rateAndClick(starSheet("0"), 1);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(prefs.getBoolean("feedback_given1", false));
    }

    @Test
    public void sheetRestoredAfterRecreateSendsHalfStarsAboveThreeToTheStore() {
        // Built on its own controller so the activity can be recreated. The sheet shown before
        // recreation has to come back in the new fragment manager under the same tag.
        ActivityController<WelcomeBanner> controller = Robolectric.buildActivity(WelcomeBanner.class).setup();
        new RateThisApp(controller.get(), controller.get().getSupportFragmentManager()).showFeedBackDialog(controller.get(), "0");
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeBanner recreated = controller.recreate().get();
        CustomRateUsDialog sheet = (CustomRateUsDialog) recreated.getSupportFragmentManager().findFragmentByTag("customBottomsheet");
        // 3.5 stars count as above three: the button shows the store label and the store URI is
        // started from the recreated activity.
        rateAndClick(sheet, 3.5f);
        assertEquals("Rate on Google play", sheet.rateNowButton.getText().toString());
        assertEquals("market://details?id=com.tortavio.fatburningworkout", shadowOf(recreated).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateDialogButtonsSendIntentsAndOptOut() {
        // showRateUsDialog() is false before any button is pressed and turns true once the rate
        // button has opened the store.
        assertFalse(rateThisApp.showRateUsDialog());
        rateThisApp.showRateDialog(activity, activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.tortavio.rateapp.R.id.rateus).performClick();
        assertEquals("market://details?id=com.tortavio.fatburningworkout", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(rateThisApp.showRateUsDialog());

        // After applyOptOut with false, the suggestion button still sends a mail intent, and
        // showRateUsDialog() stays true.
        RateThisApp.applyOptOut(rateThisApp, activity, false);
        dialog.findViewById(com.tortavio.rateapp.R.id.suggestion).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(rateThisApp.showRateUsDialog());
    }
}
