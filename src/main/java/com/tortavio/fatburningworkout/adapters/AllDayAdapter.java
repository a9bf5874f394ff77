/*
 * Lists the days of a plan with each day's progress, marking every fourth day among the first 28
 * as a rest day. Each row shows either a rest label and image, or a "Day N" label with a progress
 * bar filled from the matching WorkoutData entry.
 */
package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tortavio.fatburningworkout.R;

import java.util.List;

public class AllDayAdapter extends RecyclerView.Adapter<AllDayAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkoutData> workoutData;

    public AllDayAdapter(Context mContext, List<WorkoutData> workoutData) {
        this.mContext = mContext;
        this.workoutData = workoutData;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return workoutData == null ? 0 : workoutData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_days_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bar runs from 0 to 100, which matches the clamp applied below.
        holder.progressbar.setMax(100);

        if (getItemCount() > 0 || position < getItemCount()) {

            int dayCount = position + 1;

            // Rest days are days 4, 8 and so on up to 28. For example, position 3 gives day 4 and
            // is a rest day, while position 31 gives day 32, which is past position 27 and so
            // shows as a normal day.
            if (dayCount % 4 == 0 && position <= 27) {
                // Both branches set the visibility of the bar and of the rest image, because a
                // recycled row may arrive in the other state.
                holder.progressbar.setVisibility(View.GONE);
                holder.row_day.setText(R.string.restday);
                holder.restImageView.setVisibility(View.VISIBLE);
            } else {

                holder.restImageView.setVisibility(View.GONE);

                holder.row_day.setText(mContext.getResources().getString(R.string.day) + " " + dayCount);
                holder.progressbar.setVisibility(View.VISIBLE);
                int value = (int) workoutData.get(position).getProgress();
                // Progress above 99 after the int cast is shown as a full 100, e.g. 150 becomes
                // 100, so the bar never goes past its maximum.
                if (value > 99) {
                    holder.progressbar.setProgress(100);
                } else {
                    holder.progressbar.setProgress((int) workoutData.get(position).getProgress());
                }

            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView row_day;
        ImageView restImageView;
        CardView cv1;
        NumberProgressBar progressbar;

        public ViewHolder(View view) {
            super(view);

            row_day = view.findViewById(R.id.row_day);
            cv1 = view.findViewById(R.id.cardviewone);
            restImageView = view.findViewById(R.id.restImageView);
            progressbar = view.findViewById(R.id.progressbar);
        }
    }
}
