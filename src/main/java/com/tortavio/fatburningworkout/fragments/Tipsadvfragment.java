package com.tortavio.fatburningworkout.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.databinding.FragmentTipsadvfragmentBinding;

/**
 * One page of the tips pager: the tip's image, a heading with its number and the tip text, all
 * picked by the "pos" argument.
 */
public class Tipsadvfragment extends Fragment {

    int pos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTipsadvfragmentBinding binding = FragmentTipsadvfragmentBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // pos stays 0 when no arguments are passed, so the first tip is shown.
            pos = bundle.getInt("pos");
        }

        String[] content = getResources().getStringArray(R.array.tips);
        TypedArray images = getResources().obtainTypedArray(R.array.tips_images);

        binding.tipsimage.setImageResource(images.getResourceId(pos, 0));
        images.recycle();
        binding.tipsshortdescription.setText(getString(R.string.tab2) + " " + (pos + 1));
        binding.tipsdescription.setText(content[pos]);

        return binding.getRoot();
    }
}
