package com.tortavio.fatburningworkout.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavio.fatburningworkout.databinding.RestDayLayoutBinding;

/**
 * The rest-day screen opened from every fourth tile of the 30-day grid; the toolbar's back returns
 * to the grid.
 */
public class RestDayActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RestDayLayoutBinding binding = RestDayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.excDetailsLayoutMtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
