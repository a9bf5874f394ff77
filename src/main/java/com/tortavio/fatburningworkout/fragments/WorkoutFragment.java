package com.tortavio.fatburningworkout.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavio.fatburningworkout.activities.AdvanceExercises;
import com.tortavio.fatburningworkout.activities.MainActivity;
import com.tortavio.fatburningworkout.adapters.AdvanceWorkoutsAdapter;
import com.tortavio.fatburningworkout.database.DatabaseHelper;
import com.tortavio.fatburningworkout.database.DatabaseOperations;
import com.tortavio.fatburningworkout.databinding.FragmentWorkoutBinding;

/**
 * The workout tab: the fat-burn and flat-stomach banners open their 30-day plans, and the
 * body-focus section lists the five advanced plans and opens the advanced screen.
 */
public class WorkoutFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWorkoutBinding binding = FragmentWorkoutBinding.inflate(inflater, container, false);

        binding.fatburnbanr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlan("fatburn");
            }
        });
        binding.flatstomach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlan("flatstomach");
            }
        });

        // Same seeding as AdvanceExercises: the advanced table must hold its rows before a plan
        // opens from the list below.
        DatabaseOperations databaseOperations = new DatabaseOperations(getActivity());
        if (!databaseOperations.tableExists(DatabaseHelper.INAPP_TABLE)) {
            databaseOperations.createInappTable();
        }
        if (databaseOperations.CheckDBEmpty(DatabaseHelper.INAPP_TABLE) == 0) {
            databaseOperations.insertExcALLDayDataInapp();
        }

        binding.listWrkExercise.setNestedScrollingEnabled(false);
        binding.listWrkExercise.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.listWrkExercise.setAdapter(new AdvanceWorkoutsAdapter(getActivity(), AdvanceExercises.prepareAdapterData()));

        // Rows handle their own taps; a tap elsewhere in the section opens the advanced screen.
        binding.bdypartsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AdvanceExercises.class));
            }
        });

        return binding.getRoot();
    }

    private void openPlan(String excerciseType) {
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.putExtra("excercise_type", excerciseType);
        startActivity(i);
    }
}
