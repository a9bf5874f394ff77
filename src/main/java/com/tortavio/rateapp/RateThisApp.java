/*
 * Shows a rate-us dialog and a feedback sheet, keeps an opt-out flag in a private preferences
 * file, and launches the in-app review flow. showRateDialog inflates a custom view whose two
 * clickable views either send feedback mail or open the store listing; both set the opt-out flag,
 * which showRateUsDialog reads back. showFeedBackDialog opens a bottom sheet and, for rating "1",
 * creates the static ReviewManager that showRateApp uses, so it must run first. A separate
 * "feedback given" flag lives in the default preferences and is set when the review request
 * succeeds.
 */
package com.tortavio.rateapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.lang.ref.WeakReference;

/**
 * You can use this library to display a dialog of Rate us to the users.
 */
public class RateThisApp {

    public final String PREF_NAME = "RateThisApp";
    public final String KEY_OPT_OUT = "rta_opt_out";
    private static final String TAG = "RateThisApp";
    /**
     * Weak reference to the shown dialog; while it still holds a dialog, a second showRateDialog
     * call returns at once, and dismiss or back clears it.
     */
    private WeakReference<AlertDialog> sDialogRef;

    /**
     * Built with the defaults 7 and 10; only its URL is read, where it can replace the market
     * link.
     */
    private Config sConfig = new Config();

    private FragmentManager supportFragManager;
    private boolean mOptOut = false;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private View dialogView;
    private Context context;
    private String MAIL_TO= "contact@mail.example";
    public final String GMAIL_PACKAGE = "com.google.android.gm";
    /**
     * Static so the static showRateApp can reach it; it is assigned only in showFeedBackDialog.
     */
    private static ReviewManager reviewManager;

    /**
     * Reads the opt-out flag once here; showRateUsDialog rereads it, so later writes by setOptOut
     * are seen there.
     */
    public RateThisApp(Context context, FragmentManager fm) {
        supportFragManager = fm;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mOptOut = preferences.getBoolean(KEY_OPT_OUT, false);
        this.context = context;
    }

    /**
     * opt out of dialog
     *
     * @param rateThisApp
     * @param context
     * @param optOut
     */
    public static void applyOptOut(RateThisApp rateThisApp, Context context, boolean optOut) {
        rateThisApp.setOptOut(context, optOut);
    }

    /**
     * Reads the default preferences, not the RateThisApp file, and gives false until
     * updateFeedBackGivenPreference stores true.
     */
    public static boolean getFeedBackGivenPreference(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("feedback_given1",false);
    }

    /**
     * Writes to the same named file the constructor reads; apply() saves asynchronously, and the
     * mOptOut field is left unchanged here.
     */
    private void setOptOut(final Context context, boolean optOut) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_OPT_OUT, optOut);
        editor.apply();
    }

    public static void showRateApp(Context context, View dialogView) {
        // Uses the ReviewManager created by showFeedBackDialog with rating "1"; before that call
        // the static field is still null.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("TAG", "Task is successful");
                // Marks feedback as given and hides the passed view before the flow is launched,
                // so both happen even if the launch later fails.
                updateFeedBackGivenPreference(context, true);
                dialogView.setVisibility(View.GONE);
                ReviewInfo reviewInfo = task.getResult();
                // The cast requires the passed context to be an Activity.
                Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
                flow.addOnCompleteListener(flowTask -> {
                    if (flowTask.isSuccessful()) {
                        flowTask.getResult();
                        Log.e("TAG", "add on completion reviewinfo: " + flowTask.getResult());
                    } else {
                        // A ReviewException is logged with its error code; any other failure is
                        // logged with the exception itself.
                        if (flowTask.getException() instanceof ReviewException) {
                            Log.e("TAG", "Review flow failed with error code: " + ((ReviewException) flowTask.getException()).getErrorCode());
                        } else {
                            Log.e("TAG", "Review flow failed with unexpected error: " + flowTask.getException());
                        }
                    }
                });
            }
        });
    }

    public static void updateFeedBackGivenPreference(Context context,boolean feedbackGiven) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("feedback_given1",feedbackGiven);
        editor.apply();
    }

    /**
     * The rating is compared as a string; only "1" creates the ReviewManager, after the sheet has
     * been shown.
     */
    public void showFeedBackDialog(Context context, String rating) {
        CustomRateUsDialog customRateUsDialog = new CustomRateUsDialog(context, rating);
        customRateUsDialog.show(supportFragManager, "customBottomsheet");
        if (rating.equals("1")) {
            reviewManager = ReviewManagerFactory.create(context);
        }
    }


    public void showRateDialog(final Context context, final String appId) {
        // Prevents stacking a second dialog while the previous one is still referenced.
        if (sDialogRef != null && sDialogRef.get() != null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        dialogView = LayoutInflater.from(context).inflate(R.layout.rate_app_dailog, null);
        builder.setView(dialogView);
        dialogView.findViewById(R.id.suggestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If the mail app's package is not installed, this lookup throws
                    // NameNotFoundException, and the catch below sends the same kind of message
                    // through a chooser instead.
                    context.getPackageManager().getApplicationInfo(GMAIL_PACKAGE, 1);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/email");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on FatBurning Workout");
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    intent.setPackage(GMAIL_PACKAGE);
                    context.startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/email");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_feedback)));
                }
                // Either branch opts the user out, even if the mail screen is closed without
                // sending.
                applyOptOut(RateThisApp.this, context, true);
            }
        });
        builder.setView(dialogView);
        dialogView.findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String urlString = "market://details?id=" + appId;
                if (!TextUtils.isEmpty(Config.getUrl(sConfig))) {
                    urlString = Config.getUrl(sConfig);
                }
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
                }
                applyOptOut(RateThisApp.this, context, true);
            }
        });


        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the reference lets the next showRateDialog call build a new dialog.
                sDialogRef.clear();
            }
        });

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the dialog and clears the reference; returning true consumes the
                // key, so default handling does not run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.cancel();
                    sDialogRef.clear();
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });
        // builder.show() creates and shows the dialog; only a weak reference to it is kept.
        sDialogRef = new WeakReference<>(builder.show());
        sDialogRef.get().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.rate_us_color));
        sDialogRef.get().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.rate_us_color));
    }

    /**
     * Rereads preferences, so the result reflects setOptOut writes made after construction; true
     * once either dialog view was clicked or applyOptOut stored true.
     */
    public boolean showRateUsDialog() {
        mOptOut = preferences.getBoolean(KEY_OPT_OUT, false);
        return mOptOut;
    }


    /**
     * Dialog settings: the two-argument constructor takes an install-day count and a launch count,
     * and the setters store string resource ids, a cancel mode and a URL; only the URL is read
     * back, through getUrl.
     */
    public static class Config {
        public static final int CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE = 0;
        public static final int CANCEL_MODE_BACK_KEY = 1;
        public static final int CANCEL_MODE_NONE = 2;
        private int mCriteriaInstallDays;
        private int mCriteriaLaunchTimes;
        private String mUrl = null;
        private
        @StringRes
        int mTitleId = 0;
        private
        @StringRes
        int mMessageId = 0;
        private
        @StringRes
        int mYesButtonId = 0;
        private
        @StringRes
        int mNoButtonId = 0;
        private
        @StringRes
        int mCancelButton = 0;
        private int mCancelMode = 0;

        public Config() {
            // Defaults to 7 install days and 10 launches.
            this(7, 10);
        }

        public Config(int mCriteriaInstallDays, int mCriteriaLaunchTimes) {
            this.mCriteriaInstallDays = mCriteriaInstallDays;
            this.mCriteriaLaunchTimes = mCriteriaLaunchTimes;
        }

        /**
         * set TextId for CancelButton
         *
         * @param mCancelButton
         */
        public void setCancelButtonText(@StringRes int mCancelButton) {
            this.mCancelButton = mCancelButton;
        }

        /**
         * Set CancelMode
         *
         * @param mCancelMode
         */
        public void setCancelMode(int mCancelMode) {
            this.mCancelMode = mCancelMode;
        }

        /**
         * Set MessageId
         *
         * @param mMessageId
         */
        public void setMessage(@StringRes int mMessageId) {
            this.mMessageId = mMessageId;
        }

        /**
         * Set NoButtonId
         *
         * @param mNoButtonId
         */
        public void setNoButtonText(@StringRes int mNoButtonId) {
            this.mNoButtonId = mNoButtonId;
        }

        /**
         * Set Title Id
         *
         * @param mTitleId
         */
        public void setTitle(@StringRes int mTitleId) {
            this.mTitleId = mTitleId;
        }

        /**
         * set Url
         *
         * @param mUrl
         */
        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        /**
         * Set Yes Button Id
         *
         * @param mYesButtonId
         */
        public void setYesButtonText(@StringRes int mYesButtonId) {
            this.mYesButtonId = mYesButtonId;
        }

        /**
         * Static accessor that returns null until setUrl has been called; showRateDialog treats
         * null and an empty string alike.
         */
        public static String getUrl(Config config) {
            return config.mUrl;
        }

    }

    /**
     * Listener for the yes, no and cancel actions; this class holds no field of this type.
     */
    public interface Callback {
        /**
         * Called when the user clicks Yes.
         */
        void onYesClicked();

        /**
         * Called when the user clicks No.
         */
        void onNoClicked();

        /**
         * Called when the user clicks Cancel.
         */
        void onCancelClicked();
    }
}
