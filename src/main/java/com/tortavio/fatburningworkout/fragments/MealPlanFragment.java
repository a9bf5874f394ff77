package com.tortavio.fatburningworkout.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.databinding.MealsContentMainBinding;
import com.tortavio.fatburningworkout.databinding.MealsDaysRowBinding;
import com.tortavio.fatburningworkout.utils.Constants;

/**
 * The meal plan: one row per day of the 30-day plan, each named "Day N".
 */
public class MealPlanFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MealsContentMainBinding binding = MealsContentMainBinding.inflate(inflater, container, false);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(new MealDaysAdapter());

        return binding.getRoot();
    }

    class MealDaysAdapter extends RecyclerView.Adapter<MealDaysAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return Constants.TOTAL_DAYS;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(MealsDaysRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.rowDay.setText(getString(R.string.day) + " " + (position + 1));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            MealsDaysRowBinding binding;

            ViewHolder(MealsDaysRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
