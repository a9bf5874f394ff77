/*
 * Lists the exercises of one day, with each row playing a looping frame animation and showing the
 * exercise name and repeat count. Tapping a row opens ExcDetailsActivity with that exercise's
 * frames, name, description resource, cycles and position, along with the day and exercise type
 * given to the constructor.
 */
package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.activities.ExcDetailsActivity;

import java.util.ArrayList;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class IndividualDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<WorkoutData> workoutData;
    private Context context;
    /**
     * Both values are passed unchanged to ExcDetailsActivity on every tap.
     */
    private String day, exercise_type;

    public IndividualDayAdapter(Context context, ArrayList<WorkoutData> workoutData, String day, String exercise_type) {
        this.context = context;
        this.workoutData = workoutData;
        this.day = day;
        this.exercise_type = exercise_type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_days, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (workoutData.size() >= 0) {

            try {

                ViewHolder viewHolder = (ViewHolder) holder;
                // The animation loops with an interval of 1000 between frames, and the recycled
                // view is reset before this item's frames are added.
                viewHolder.animImage.setInterval(1000);
                viewHolder.animImage.setLoop(true);
                viewHolder.animImage.reset();
                viewHolder.cardViewInRecycler.setVisibility(View.VISIBLE);
                try {
                    // Errors while adding frames, including running out of memory, are caught here
                    // so that the name and cycle count below are still set. The animation then
                    // starts with whatever frames were added.
                    for (int frameId : workoutData.get(position).getImageIdList()) {
                        viewHolder.animImage.addImageFrame(frameId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                viewHolder.animImage.startAnimation();

                // Underscores become spaces and the text is lowercased, e.g. JUMPING_JACKS shows
                // as "jumping jacks". The cycle count gets an x prefix, so 20 shows as "x20".
                String exerciseName = workoutData.get(position).getExcName().replace("_", " ");
                viewHolder.tv_exerciseName.setText(exerciseName.toLowerCase());
                viewHolder.tv_cycles.setText("x" + workoutData.get(position).getExcCycles());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((IndividualDayAdapter.ViewHolder) holder).cardViewInRecycler.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).cardViewInRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind-time position is checked against the list's size at tap time. An index
                // out of range shows a no-data toast instead of opening the details.
                if (position >= 0 && position < workoutData.size()) {
                    Intent i = new Intent(context, ExcDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("framesIdArray", workoutData.get(position).getImageIdList());
                    bundle.putString("excName", workoutData.get(position).getExcName());
                    bundle.putInt("excNameDescResId", workoutData.get(position).getExcDescResId());
                    bundle.putInt("excCycle", workoutData.get(position).getExcCycles());
                    // excPosition is the position the row had when it was bound.
                    bundle.putInt("excPosition", position);
                    bundle.putString("day", day);
                    // The constructor's exercise type is sent under the key yoga_type.
                    bundle.putString("yoga_type", exercise_type);
                    i.putExtras(bundle);
                    context.startActivity(i);
                } else {
                    Toast.makeText(context, R.string.no_workout_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because there is no null guard.
        return workoutData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_exerciseName, tv_cycles;
        private FAImageView animImage;
        private CardView cardViewInRecycler;

        public ViewHolder(View view) {
            super(view);
            tv_exerciseName = view.findViewById(R.id.exerciseName);
            tv_cycles = view.findViewById(R.id.rotation);
            animImage = view.findViewById(R.id.animation);
            cardViewInRecycler = view.findViewById(R.id.cardViewInRecycler);
        }
    }
}
