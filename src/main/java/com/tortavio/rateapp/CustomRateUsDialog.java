/*
 * Builds a bottom-sheet rating prompt whose star bar swaps a looping Lottie animation, the title,
 * the subtitle and the button label for each star band, and remembers the last rating. The button
 * first saves a feedback-given flag in the default preferences and then chooses the store or a
 * feedback e-mail. After the store intent or the e-mail intent it hides the inflated view; in mode
 * "1" it calls RateThisApp.showRateApp with that view instead. The context and mode come from a
 * constructor, and the mode is also kept in the fragment arguments.
 */
package com.tortavio.rateapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.review.ReviewManager;

/**
 * Bottom sheet that asks for a star rating. Ratings above 3 lead to the store listing, and
 * lower ratings lead to a feedback e-mail.
 */
public class CustomRateUsDialog extends BottomSheetDialogFragment {
    public LottieAnimationView ratingAnimation;
    public AppCompatRatingBar ratingBar;
    public AppCompatButton rateNowButton;
    public TextView subtitleView;
    public TextView titleView;
    public Context context;
    private static ReviewManager reviewManager;
    /**
     * Stays 0 until the bar reports a change, so pressing the button on an untouched bar takes the
     * e-mail branch, because 0 is not above 3.
     */
    private float userRate = 0;
    /**
     * Recipient placed in EXTRA_EMAIL of both feedback intents.
     */
    private String MAIL_TO = "feedback@support.example";
    /**
     * Static, so each call of updateFeedBackGivenPreference replaces the one editor shared by all
     * instances.
     */
    public static SharedPreferences.Editor editor;


    /**
     * Used when the framework recreates the fragment; context and ratingMode stay null until
     * onCreateView fills them in.
     */
    public CustomRateUsDialog() {
    }

    /**
     * Sets no arguments, so ratingMode is null both now and after recreation, and the button never
     * takes the mode "1" branch.
     */
    public CustomRateUsDialog(Context context) {
        this.context = context;
    }

    public String ratingMode;

    /**
     * Only "1" changes the button's path; any other value, null included, sends the user to the
     * store intents.
     */
    public CustomRateUsDialog(Context context, String ratingMode) {
        this.ratingMode = ratingMode;
        this.context = context;
        Bundle arguments = new Bundle();
        arguments.putString("ratingMode", ratingMode);
        setArguments(arguments);
    }



    /**
     * Called after every rating change, so the animation that was just set starts playing in a
     * loop.
     */
    private void animateImage(LottieAnimationView ratingAnimation) {
        ratingAnimation.loop(true);
        ratingAnimation.playAnimation();
    }

    /**
     * Called in both button branches before any intent starts; apply() saves the flag
     * asynchronously.
     */
    public static void updateFeedBackGivenPreference(Context context, boolean feedbackGiven) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sharedPreferences.edit();

        editor.putBoolean("feedback_given1", feedbackGiven);
        editor.apply();
    }

    /**
     * Returns false when "rateus_link" was never written to the default preferences.
     */
    public boolean giveRateusLink(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("rateus_link", false);
    }

    /**
     * Used both to test whether this mail app is installed and to target the e-mail intent at it.
     */
    public final String GMAIL_PACKAGE = "com.google.android.gm";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (context == null) {
            // Restored through the empty constructor: the host and the mode come back here.
            context = requireContext();
            // Arguments are null when the original instance came from the context-only
            // constructor, which leaves ratingMode null.
            ratingMode = getArguments() == null ? null : getArguments().getString("ratingMode");
        }
        View view = inflater.inflate(R.layout.custom_rate_us_dialog, container, false);
        ratingAnimation = view.findViewById(R.id.ratingImg);
        ratingBar = view.findViewById(R.id.ratingBar);
        rateNowButton = view.findViewById(R.id.rateNowBtn);
        subtitleView = view.findViewById(R.id.subtitle);
        titleView = view.findViewById(R.id.title);
        // This background is replaced by round_back_blue_10 on the first rating change.
        rateNowButton.setBackgroundResource(R.drawable.round_un_select);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Bands are tested in rising order, so each covers a half-open range: 2.5 fails
                // the first two tests and lands in the third, and 0 falls into this first band.
                if (rating <= 1) {
                    ratingAnimation.setAnimation(R.raw.emoji1);
                    ratingAnimation.loop(true);
                    ratingAnimation.animate();
                    rateNowButton.setBackgroundResource(R.drawable.round_back_blue_10);
                    subtitleView.setText(R.string.sorry_to_hear);
                    titleView.setText(R.string.oh_no);
                    rateNowButton.setText(R.string.rate_now);


                } else if (rating <= 2) {

                    ratingAnimation.setAnimation(R.raw.emoji2);
                    ratingAnimation.loop(true);
                    ratingAnimation.animate();
                    rateNowButton.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(R.string.oh_no);
                    subtitleView.setText(R.string.sorry_to_hear);
                    rateNowButton.setText(R.string.rate_now);


                } else if (rating <= 3) {
                    ratingAnimation.setAnimation(R.raw.emoji3);
                    ratingAnimation.loop(true);
                    ratingAnimation.animate();
                    rateNowButton.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(R.string.oh_no);
                    subtitleView.setText(R.string.sorry_to_hear);
                    rateNowButton.setText(R.string.rate_now);

                } else if (rating <= 4) {
                    // The (3, 4] band is the first to show the store wording, which matches the
                    // userRate > 3 test in the click handler; 3.5 gets it.
                    ratingAnimation.setAnimation(R.raw.emoji4);
                    ratingAnimation.loop(true);
                    ratingAnimation.animate();
                    rateNowButton.setBackgroundResource(R.drawable.round_back_blue_10);
                    titleView.setText(R.string.feedback_matters);
                    subtitleView.setText(R.string.let_us_know_improve);
                    rateNowButton.setText(R.string.rate_on_google_play);


                } else if (rating <= 5) {
                    rateNowButton.setText(R.string.rate_on_google_play);
                    rateNowButton.setBackgroundResource(R.drawable.round_back_blue_10);
                    ratingAnimation.setAnimation(R.raw.emoji5);
                    ratingAnimation.loop(true);
                    ratingAnimation.animate();
                    titleView.setText(R.string.love_to_hear);
                    subtitleView.setText(R.string.thanks_feedback);
                }
                animateImage(ratingAnimation);
                // fromUser is not checked, so changes made in code are stored as well.
                userRate = rating;
            }
        });
        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Ratings above 3, which the button offers as "Rate on Google play", lead to the
                // store, lower ones to a feedback e-mail
                if (userRate > 3) {
                    updateFeedBackGivenPreference(context, true);
                        // Only in this branch does the view stay visible after the click.
                        if ("1".equals(ratingMode)){
                            RateThisApp.showRateApp(context,view);
                        }else {
                            try {
                                // The market scheme needs a store app; without one, startActivity
                                // throws ActivityNotFoundException and the web listing opens
                                // instead.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tortavio.fatburningworkout")));
                            } catch (ActivityNotFoundException anfe) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tortavio.fatburningworkout")));
                            }
                            // Hides the inflated content; the dialog itself is not dismissed here.
                            view.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        updateFeedBackGivenPreference(context, true);
                        // getApplicationInfo throws NameNotFoundException when the package is
                        // absent, which moves control to the chooser branch below.
                        context.getPackageManager().getApplicationInfo(GMAIL_PACKAGE, 1);
                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("text/email");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fat Burning Workout - Feedback");
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Dear ...,");
                        // setPackage sends the intent straight to that app with no chooser.
                        emailIntent.setPackage(GMAIL_PACKAGE);
                        context.startActivity(emailIntent);
                    } catch (PackageManager.NameNotFoundException e) {
                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("text/email");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fat Burning Workout - Feedback");
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Dear ...,");
                        // Without that app, the chooser lists every app that accepts ACTION_SEND
                        // with this type.
                        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_feedback)));
                    }
                    view.setVisibility(View.GONE);
                }

            }
        });
        return view;
    }
}
