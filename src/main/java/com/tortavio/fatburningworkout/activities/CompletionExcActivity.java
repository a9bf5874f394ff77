package com.tortavio.fatburningworkout.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evnonex.subscription.Subscription.Subscription;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.databinding.ExcCompletionLayoutBinding;
import com.tortavio.fatburningworkout.fragments.BottomSheetReminder1;
import com.tortavio.fatburningworkout.utils.Constants;

import java.util.Locale;

/**
 * Shown after the last exercise of a day: the day, the number of exercises and the time taken.
 * Finishing the last day of a 30-day plan flags the plan as complete, so it starts over on its next
 * open.
 */
public class CompletionExcActivity extends AppCompatActivity {

    /**
     * Counts reminder sheets opened in this process; BottomSheetReminder1 pre-selects its default
     * days only while it is 0.
     */
    public static int firstTimeReminder = 0;

    private Subscription subscriptionObj;
    private Dialog subDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExcCompletionLayoutBinding binding = ExcCompletionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String day = intent.getStringExtra("day");
        int totalExc = intent.getIntExtra("totalExc", 0);
        String workoutType = intent.getStringExtra("workout_type");

        // The player restarts its clock on every resume and adds up the stretches before the last
        // pause in minutesMain and secondsMain, so the time taken is their sum plus the time
        // since startTime.
        long seconds = (System.currentTimeMillis() - intent.getLongExtra("startTime", System.currentTimeMillis())) / 1000
                + intent.getLongExtra("minutesMain", 0) * 60 + intent.getLongExtra("secondsMain", 0);

        binding.congrtsComplete.setText(day);
        binding.congrtsExNo.setText(String.valueOf(totalExc));
        binding.congrtsDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));

        // The last day of a 30-day plan completes it; MainActivity reads and clears these flags.
        if (("Day " + Constants.TOTAL_DAYS).equals(day) && workoutType != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            switch (workoutType) {
                case "fatburn":
                    editor.putBoolean("thirtydayFatBurn", true);
                    break;
                case "flatstomach":
                    editor.putBoolean("thirtydayFlatstomach", true);
                    break;
            }
            editor.apply();
        }

        binding.closeimageCongrats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.shareimageCongrats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        View.OnClickListener reminderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetReminder1.newInstance(() -> {
                }).show(getSupportFragmentManager(), "bottomSheetReminder");
            }
        };
        binding.cvRemainder.setOnClickListener(reminderListener);
        binding.reminderBtn.setOnClickListener(reminderListener);
        binding.btnEditReminder.setOnClickListener(reminderListener);

        subscriptionObj = new Subscription(this);
        binding.cvRemoveAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubscription();
            }
        });
    }

    /**
     * The paywall in a full-screen dialog, as on the day screen; its toolbar or back closes it.
     */
    private void showSubscription() {
        subDialog = new Dialog(this, R.style.AppTheme);
        subDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        subDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View subView = subscriptionObj.getView();
        subDialog.setContentView(subView);
        Toolbar mToolbar = subView.findViewById(R.id.toolbar_sub);
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subDialog.dismiss();
            }
        });
        subDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                subscriptionObj.closePurchase();
            }
        });
        subDialog.show();
    }

    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        String appPackageName = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        String sAux = "I just finished my workout with " + getResources().getString(R.string.app_name) + "!\n\n Download the app here: \n" + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
    }
}
