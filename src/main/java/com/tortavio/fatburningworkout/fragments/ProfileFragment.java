/*
 * Drives the settings screen: it applies the saved language, wires the sound switch, reminder,
 * language, feedback, rating, sharing, legal-page and subscription-cancel rows, and fills a
 * reminder summary from the Room database. onCreate stores default wake (10:00) and sleep (18:00)
 * times through CommonUtils before any view exists. onCreateView then reads two preference stores:
 * the default one for language and subscription mode, and a named timer file for sound and timer
 * lengths. The share and rate rows share one IsClicked flag that ignores taps until a one-second
 * delayed action has run. The cancel row opens the Play Store subscriptions page only when the
 * purchase flag and the billing client's purchases are both present.
 */
package com.tortavio.fatburningworkout.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.reminder.model.Reminders;
import com.tortavio.fatburningworkout.reminder.room.AppDatabase;
import com.tortavio.fatburningworkout.utils.AbsWomenApplication;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.evnonex.subscription.BillingLifecyle.BillingClientLifecycle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ProfileFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Named timer preferences file (R.string.timer_fref_file_name); holds the "sound", "resttime"
     * and "readytimer" keys.
     */
    private SharedPreferences mPreferences;
    /**
     * Default shared preferences; holds "languageToLoad" and "subscription_mode".
     */
    private SharedPreferences mSharedPreferences;
    private SwitchCompat soundSwitch;
    /**
     * 1 means sound on; any other stored value leaves the switch off.
     */
    private int sound;
    private CommonUtils commonUtilsObj;
    TextView repeatTv;
    TextView timeTv;
    AppDatabase appDatabase;
    /**
     * Filled in onCreateView from the application object; getBillingClientLifecycle2 returns null
     * before that.
     */
    private BillingClientLifecycle billingClientLifecycle = null;
    private String MAIL_TO = "feedback@fitness-app.example";
    public final String GMAIL_PACKAGE = "com.google.android.gm";
    private String languageToLoad;
    int width, height;
    /**
     * The initializer is overwritten in onCreateView (default 15 when unset) and again in onResume
     * (default 25 when unset).
     */
    private int rest_time_shared_pref = 25;

    /**
     * Overwritten in onCreateView and onResume, both with a default of 10 when unset.
     */
    private int ready_togo_shared_pref = 15;

    /*
    ///////////////////////////////////////////////////////////
    This variable for avoiding mad clicking
    ///////////////////////////////////////////////////////////
     */
    private boolean IsClicked = false;

    /**
     * Last formatted values written by updateWakeTimeEdit and updateSleepTimeEdit.
     */
    private String wakeTime, sleepTime;
    private SimpleDateFormat timeFormat;
    /**
     * Reused in onCreate for both default times; only the time of day is changed, so the date
     * stays today's.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 12-hour pattern with AM/PM marker, so 10:00 formats as "10:00 AM" and 18:00 as "06:00
        // PM".
        timeFormat = new SimpleDateFormat("hh:mm a");
        commonUtilsObj = new CommonUtils(getContext());
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);

        // updateWakeTimeEdit calls getActivity(), which is non-null here because onCreate runs
        // after the fragment is attached.
        updateWakeTimeEdit(calendar.getTime());

        // Same Calendar instance is moved to 18:00:00; the wake time has already been formatted,
        // so overwriting it is harmless.
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);

        updateSleepTimeEdit(calendar.getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        commonUtilsObj = new CommonUtils(getContext());
        languageToLoad = mSharedPreferences.getString("languageToLoad", "en");
        // The locale is applied before inflation so the layout's strings resolve in the saved
        // language.
        updateLocale(languageToLoad);
        mPreferences = requireActivity().getSharedPreferences(getResources().getString(R.string.timer_fref_file_name), Context.MODE_PRIVATE);

        appDatabase = AppDatabase.Companion.geAppdatabase(getContext());

        // Defaults to 1, so sound counts as on until the user turns it off.
        sound = mPreferences.getInt("sound",1);

        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        soundSwitch = v.findViewById(R.id.sound_switch);
        // The listener is attached before setChecked, so if the layout's initial state differs,
        // setChecked fires onCheckedChanged, which writes the same value back and, when turning
        // on, shows the sound-on toast.
        soundSwitch.setOnCheckedChangeListener(this);

        if(sound == 1) {
            soundSwitch.setChecked(true);
        }
        else {
            soundSwitch.setChecked(false);
        }

        Toolbar toolbar = v.findViewById(R.id.mtoolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }

        });

        // The billing client comes from the application class and is added as an observer of the
        // activity's lifecycle, so it receives that activity's lifecycle events.
        BillingClientLifecycle billingClientLifecycle =
                ((AbsWomenApplication) requireActivity().getApplication()).getBillingClientLifecycle();
        this.billingClientLifecycle = billingClientLifecycle;
        if (billingClientLifecycle != null && getActivity() != null && getActivity().getLifecycle() != null){
            getActivity().getLifecycle().addObserver(billingClientLifecycle);
        }

        rest_time_shared_pref = mPreferences.getInt("resttime", 15);
        ready_togo_shared_pref = mPreferences.getInt("readytimer", 10);
        repeatTv=v.findViewById(R.id.repeat_tv);
        timeTv=v.findViewById(R.id.time_tv);

        // The row setup below depends on repeatTv, timeTv and appDatabase being assigned first,
        // since setReminderData reads all three immediately.
        rl_language(v);

        edit_reminder(v);
        rLExerciseTimereminder(v);
        setReminderData();
        feedback(v);
        rateUs(v);
        shareApp(v);
        privacy_policy(v);
        terms_n_condn(v);

        View cancelbtn_subn = v.findViewById(R.id.cancel_subn);
        View cancelbtnview = v.findViewById(R.id.cancelbtn_view);

        // Default "1" shows the cancel row whenever no subscription mode has been stored.
        String pos = mSharedPreferences.getString("subscription_mode", "1");

        // condition to display
        if (pos.equals("1")){
            cancelbtn_subn.setVisibility(View.VISIBLE);
            cancelbtnview.setVisibility(View.VISIBLE);
        }else {
            cancelbtn_subn.setVisibility(View.GONE);
            cancelbtnview.setVisibility(View.GONE);

        }
        // The click listener is attached even when the row is hidden, so it takes effect if the
        // row later becomes visible.
        onclickcancel(cancelbtn_subn);

        return v;
    }

    /**
     * Cancel button onclick implementation
     * @param cancelbtn_subn
     */
    private void onclickcancel(View cancelbtn_subn) {
        cancelbtn_subn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences cancel_preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
                // Same "dialog_flag_custom" key that TipsFragmentNew checks to decide whether to
                // load ads.
                boolean isPurchased= cancel_preferences.getBoolean("dialog_flag_custom",false);

                if (isPurchased) {
                    // Both the billing client and its purchases must be non-null; otherwise the
                    // not_purchased toast is shown even though the flag says purchased.
                    if (getBillingClientLifecycle2() != null && getBillingClientLifecycle2().purchases != null) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packageName = requireContext().getApplicationContext().getPackageName();
                        // With a product id, the link names this package and that id as the sku;
                        // without one, it opens the general subscriptions list.
                        if (BillingClientLifecycle.productID != null) {
                            // Deep link to this app's subscription in the Play Store
                            Uri deepLink_url = Uri.parse("http://play.google.com/store/account/subscriptions?package=" + packageName + "&sku=" + BillingClientLifecycle.productID);
                            intent.setData(deepLink_url);
                        } else {
                            // If there is no sku
                            Uri url = Uri.parse("https://play.google.com/store/account/subscriptions");
                            intent.setData(url);
                        }
                        requireContext().startActivity(intent);
                    } else {
                        Toast.makeText(requireContext().getApplicationContext(), R.string.not_purchased, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.not_subscribed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Reminder click listener.
    private void rLExerciseTimereminder(@NonNull View v) {
        // Opens the reminder bottom sheet under the tag "bottomSheetReminder", passing
        // setReminderData as a method reference so the summary can be refreshed from it.
        v.findViewById(R.id.rLExerciseTime).setOnClickListener(view -> BottomSheetReminder1.newInstance(this::setReminderData).show(requireActivity().getSupportFragmentManager(),"bottomSheetReminder"));
    }

    // Reminder click listener.
    private void edit_reminder(@NonNull View v) {
        // Same bottom sheet and callback as the exercise-time row, reached from the edit button.
        v.findViewById(R.id.btn_edit_reminder).setOnClickListener(view -> BottomSheetReminder1.newInstance(this::setReminderData).show(requireActivity().getSupportFragmentManager(),"bottomSheetReminder"));
    }

    /**
     * Reads every reminder through the Room DAO on the calling thread. Each reminder overwrites
     * both text views, so the last one in the list is what stays on screen. A null list hides both
     * views, while an empty list leaves their visibility unchanged.
     */
    private void setReminderData() {
        List<Reminders> remindersList = appDatabase.getRoomDAO().getAll();
        Calendar calendar = Calendar.getInstance();
        if (remindersList != null){
            for (Reminders reminders:remindersList){
                repeatTv.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);

                calendar.setTime(reminders.getRemindDate());
                // formatToCustomPattern renders short weekday, day of month, short month and
                // 12-hour time in the default locale.
                String reminderTime = formatToCustomPattern(calendar.getTime());
                timeTv.setText(reminderTime);
                StringBuilder builder=new StringBuilder();
                // A reminder stored with no repeat-days list shows no days.
                List<Integer> repeatDays = reminders.getRepeatDaysList();
                Iterator<Integer> iterator = (repeatDays != null ? repeatDays : Collections.<Integer>emptyList()).iterator();
                while (iterator.hasNext()) {
                    int day = iterator.next();
                    // Days are Calendar constants, SUNDAY (1) through SATURDAY (7); other values
                    // add nothing. Each name gets a comma, so days [2, 4] give the mon and wed
                    // strings as "mon,wed," with a trailing comma.
                    switch (day) {
                        case Calendar.SUNDAY:
                            builder.append(getString(R.string.sun));
                            builder.append(",");
                            break;
                        case Calendar.MONDAY:
                            builder.append(getString(R.string.mon));
                            builder.append(",");
                            break;
                        case Calendar.TUESDAY:
                            builder.append(getString(R.string.tue));
                            builder.append(",");
                            break;
                        case Calendar.WEDNESDAY:
                            builder.append(getString(R.string.wed));
                            builder.append(",");
                            break;
                        case Calendar.THURSDAY:
                            builder.append(getString(R.string.thu));
                            builder.append(",");
                            break;
                        case Calendar.FRIDAY:
                            builder.append(getString(R.string.fri));
                            builder.append(",");
                            break;
                        case Calendar.SATURDAY:
                            builder.append(getString(R.string.sat));
                            builder.append(",");
                            break;
                    }
                }
                repeatTv.setText(builder);
            }
        }else{
            repeatTv.setVisibility(View.GONE);
            timeTv.setVisibility(View.GONE);
        }
    }

    private void shareApp(View v) {
        v.findViewById(R.id.rlShareApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap is ignored while IsClicked is true; the flag is cleared only when
                // the delayed runnable runs one second later.
                if (isClicked()) return;
                setClicked(true);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped when the user left the screen during that second.
                        if (getActivity() != null) shareApp();
                        setClicked(false);
                    }
                }, 1000);
            }
        });
    }

    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The app name becomes the share subject; getActivity() is non-null here because the
        // caller checks it first.
        intent.putExtra(Intent.EXTRA_SUBJECT,getActivity().getResources().getString(R.string.app_name));

        // The store link is built from the running package name, so it follows whatever package
        // the app is installed as.
        String link = "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
        String text = "This workout app helped me to stay healthy and fit.  Let me recommend you this app. Visit  " + link;

        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, text);

        intent.setType("text/plain");

        // A chooser is always shown, even when a single app can handle plain text.
        startActivity(Intent.createChooser(intent, "Share image by..."));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reread on every resume so values changed on another screen apply when returning; the
        // rest default here is 25, not the 15 used in onCreateView.
        rest_time_shared_pref = mPreferences.getInt("resttime", 25);
        ready_togo_shared_pref = mPreferences.getInt("readytimer", 10);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences.Editor editor = mPreferences.edit();

        // Only the sound switch is handled; apply() writes asynchronously and is called even for
        // other buttons, in which case it writes nothing.
        if (compoundButton.getId() == R.id.sound_switch) {
            if(!isChecked) {
                editor.putInt("sound", 0);
            }
            else {
                editor.putInt("sound", 1);
                Toast.makeText(getActivity(), R.string.sound_is_on, Toast.LENGTH_SHORT).show();
            }
        }

        editor.apply();
    }

    /**
     * Same steps as LanguageFragment.updateLocale: builds a Locale from the code and updates the
     * Resources configuration shared with the activity.
     */
    private void updateLocale(String language) {
        Locale myLocale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    private void rl_language(View v) {

        v.findViewById(R.id.rllanguage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLanguageFrag();
            }
        });
    }

    private void rateUs(View v) {
        v.findViewById(R.id.rlRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked()) return;
                setClicked(true);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped when the user left the screen during that second.
                        if (getActivity() != null) {
                            try {
                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.tortavio.fatburningworkout")));
                            } catch (ActivityNotFoundException anfe) {
                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.tortavio.fatburningworkout")));
                            }
                        }
                        setClicked(false);
                    }
                }, 1000);
            }
        });
    }

    private void feedback(View v) {
        v.findViewById(R.id.rlFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the package in GMAIL_PACKAGE first. Any exception, including that app being
                // absent, falls back to a chooser of any app that accepts the intent.
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    // The first attempt takes the subject from app_name, while the fallback below
                    // uses a fixed English subject.
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + getActivity().getResources().getString(R.string.app_name));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    emailIntent.setPackage(GMAIL_PACKAGE);
                    startActivity(emailIntent);
                } catch (Exception ex) {
                    // Fall back to a chooser with any app that can send the email
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on FatBurn Workout");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
                }
            }
        });
    }

    private void privacy_policy(View v) {
        v.findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveActivity is checked first, so a device without a browser gets the
                // no_browser toast instead of an exception.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fitness-app.example/p/privacy-policy.html"));

                // Check if there is a browser available to handle the intent
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(intent);
                } else {
                    // If there's no browser available, show a toast message
                    Toast.makeText(getActivity(), R.string.no_browser, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void terms_n_condn(View v) {
        v.findViewById(R.id.terms_n_condn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same resolve-then-start steps as the privacy policy row, with the terms page
                // address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fitness-app.example/p/terms-and-conditions.html"));

                // Check if there is a browser available to handle the intent
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    getActivity().startActivity(intent);
                } else {
                    // If there's no browser available, show a toast message
                    Toast.makeText(getActivity(), R.string.no_browser, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adds LanguageFragment into the R.id.lang_frag container without removing this fragment, so
     * the profile stays underneath; the back-stack entry lets Back pop the language screen, and
     * commit only schedules the transaction.
     */
    public void launchLanguageFrag() {
        LanguageFragment languageFragment = new LanguageFragment();
        FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
        tx.add(R.id.lang_frag, languageFragment, null);
        // push the fragment back in the backstack
        tx.addToBackStack(null);
        // schedule the start opration
        tx.commit();
    }

    /*
     * Setter - getter for IsClicked
     */

    private boolean isClicked() {
        return IsClicked;
    }

    private void setClicked(boolean clicked) {
        IsClicked = clicked;
    }

    /**
     * Read by the cancel-row listener; returns null until onCreateView has assigned the billing
     * client.
     */
    public BillingClientLifecycle getBillingClientLifecycle2() {

        return billingClientLifecycle;
    }

    /**
     * Stores the formatted wake time under "getWakeUpTime" through CommonUtils, using the
     * application context.
     */
    private void updateWakeTimeEdit(Date date) {
        wakeTime = timeFormat.format(date);
        commonUtilsObj.saveString("getWakeUpTime", wakeTime, getActivity().getApplicationContext());
    }

    /**
     * Stores the formatted sleep time under "getSleepTime" the same way.
     */
    private void updateSleepTimeEdit(Date date) {
        sleepTime = timeFormat.format(date);
        commonUtilsObj.saveString("getSleepTime", sleepTime, getActivity().getApplicationContext());
    }

    // Method to format the Date to custom pattern
    public String formatToCustomPattern(Date date) {
        // Format the date to the specified pattern
        SimpleDateFormat sdf = new SimpleDateFormat("E d MMM h:mm a", Locale.getDefault());
        // A new formatter is built on each call with the default locale, so output follows the
        // locale set by updateLocale.
        return sdf.format(date);
    }

}
