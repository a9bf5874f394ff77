/*
 * Shows the advanced workout cards and, when one is tapped, starts the matching workout in
 * DayActivity. Binding sets each card's title and drawable from the AdvanceWorkoutData list. The
 * click handler either asks for the notification permission first through reqestPermissions or
 * goes straight to setWorkout. setWorkout may check connectivity and then calls
 * startActivityInApp, which maps the card position to a fixed workout name and day number, logs an
 * analytics event and launches the activity. The preferences and CommonUtils these steps use are
 * assigned in onCreateViewHolder, so a click relies on at least one holder having been created.
 */
package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.activities.DayActivity;
import com.tortavio.fatburningworkout.beanclass.AdvanceWorkoutData;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

public class AdvanceWorkoutsAdapter extends RecyclerView.Adapter<AdvanceWorkoutsAdapter.ViewHolder> {
    private ArrayList<AdvanceWorkoutData> arrayList;
    private Context context;
    /**
     * Default shared preferences, assigned in onCreateViewHolder and null before then; the click
     * path reads notification_req, dialog_flag_custom and CheckInternetConnection from it.
     */
    private SharedPreferences msharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Built in onCreateViewHolder from the constructor's context; setWorkout uses it for the
     * connectivity check.
     */
    CommonUtils commonUtils;

    public AdvanceWorkoutsAdapter(Context context, ArrayList<AdvanceWorkoutData> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Positions 0 to 4 map to a fixed workout name and a day number one higher than the position,
     * e.g. position 2 gives "Reduce Back Fat" and day 3. Any other position keeps the null name
     * and day 0.
     */
    private void startActivityInApp(int position) {
        String workoutName = null;
        int dayCount = 0;

        switch (position) {
            case 0: {
                workoutName = "Burn Belly Fat";
                dayCount = 1;

                break;
            }
            case 1: {
                workoutName = "Thigh Fat Burn";
                dayCount = 2;

                break;
            }
            case 2: {
                workoutName = "Reduce Back Fat";
                dayCount = 3;

                break;
            }
            case 3: {
                workoutName = "Lose Chest Fat";
                dayCount = 4;

                break;
            }
            case 4: {
                workoutName = "Lose Neck Fat";
                dayCount = 5;

                break;
            }
        }
        // region firebase analytics
        Bundle bundle = new Bundle();
        bundle.putString("open_time", workoutName);
        // The event name is the workout name followed by "_workout", e.g. "Lose Chest
        // Fat_workout", and the same name is sent as the open_time parameter.
        FirebaseAnalytics.getInstance(context).logEvent(workoutName + "_workout", bundle);
        // endregion


        Intent i = new Intent(context, DayActivity.class);
        // DayActivity receives the day number, a "Day N" label built from it, the fixed type
        // "advanced" and the workout name.
        i.putExtra("day_num", dayCount);
        i.putExtra("day", "Day " + dayCount);
        i.putExtra("excercise_type", "advanced");
        i.putExtra("name", workoutName);

        context.startActivity(i);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero cards.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PushDownAnim.setPushDownAnimTo(holder.image).setScale(1, 2f).setDurationPush(50).setDurationRelease(50).setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR).setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR);
        // The title and image come from the data list, but the workout that is launched is chosen
        // by position in startActivityInApp.
        int image = arrayList.get(position).getImageResId();
        holder.name.setText(arrayList.get(position).getWorkoutName());
        // getImageResId holds a drawable resource id, not a string.
        holder.image.setImageDrawable(context.getResources().getDrawable(image));
        holder.image.setClickable(false);

        holder.bdy_partlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // S_V2 is API 32, so only Android 13 and later, where posting notifications needs
                // a runtime permission, consult the stored notification_req flag. Older versions
                // open the workout directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    boolean notification_req = msharedPreferences.getBoolean("notification_req", false);
                    if (notification_req) {
                        // getAdapterPosition is read at click time, so the holder's current
                        // position is used rather than the one it was bound with.
                        setWorkout(holder.getAdapterPosition());
                    } else {
                        reqestPermissions(holder.getAdapterPosition());
                    }
                } else {
                    setWorkout(holder.getAdapterPosition());
                }

                // Every card is rebound after each tap.
                notifyDataSetChanged();


            }
        });

    }

    private void reqestPermissions(int adapterPosition) {
        XXPermissions.with(context)
                .permission("android.permission.POST_NOTIFICATIONS")
                .unchecked()
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // If only some of the requested permissions are granted, nothing is stored
                        // and the workout does not open.
                        if (!all) {
                            return;
                        }
                        msharedPreferences.edit().putBoolean("notification_req", true).commit();
                        setWorkout(adapterPosition);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // On a permanent denial the flag stays false. On an ordinary denial the
                        // flag is set to true so the user is not asked again. The workout opens
                        // either way.
                        if (never) {
                            msharedPreferences.edit().putBoolean("notification_req", false).commit();
                        } else {
                            msharedPreferences.edit().putBoolean("notification_req", true).commit();
                        }
                        setWorkout(adapterPosition);
                    }
                });
    }

    private void setWorkout(int position) {
        boolean flag = msharedPreferences.getBoolean("dialog_flag_custom", false);
        String check_net = msharedPreferences.getString("CheckInternetConnection", "1");
        boolean b = false;
        // The connectivity check is skipped when dialog_flag_custom is true or
        // CheckInternetConnection holds anything other than "1". With neither key stored, the
        // defaults false and "1" mean the check runs.
        if (flag || !check_net.equals("1")) {
            b = true;
        }
        if (b) {
            startActivityInApp(position);
        } else {
            if (commonUtils.isConnectedToInternet()) {
                startActivityInApp(position);
            } else {
                // When offline, a sheet saying so is shown and the workout is not started. The
                // user must tap the card again after reconnecting.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);

                bottomSheetDialog.setContentView(R.layout.nointernet);
                // The sheet is stretched to fill the screen in both directions, and its window is
                // made fullscreen.
                bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LottieAnimationView lottieAnimationView = bottomSheetDialog.findViewById(R.id.lottie_animation_view);

                ImageView closeButton = bottomSheetDialog.findViewById(R.id.close_button);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(parent.getContext());
        editor = msharedPreferences.edit();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_body_focus_area, parent, false);
        // CommonUtils is built from the adapter's context, not from the parent view's context.
        commonUtils = new CommonUtils(context);
        return new ViewHolder(view);
    }

    /**
     * Holds the title, image and container of one card; the tap listener is attached to the
     * container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;
        RelativeLayout bdy_partlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title_tv);
            image = itemView.findViewById(R.id.poster_iv);
            bdy_partlay = itemView.findViewById(R.id.bdy_partlay);
        }
    }
}
