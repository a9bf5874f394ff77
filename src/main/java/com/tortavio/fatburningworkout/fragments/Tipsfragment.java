/*
 * Displays one tip. The layout is inflated and the tip index is read from the "pos" argument. The
 * heading is the tab2 string followed by the tip number, and the body is the entry of the tips
 * string array at that index.
 */
package com.tortavio.fatburningworkout.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortavio.fatburningworkout.R;

import java.util.Objects;

public class Tipsfragment extends Fragment {

    TextView tipno;
    TextView tipdetail;
    int pos;
    String[] content;

    int[] tipNumbers = new int[]{1,2,3,4,5,6,7,8,9,10};


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tipsfragment, container, false);

        tipno = v.findViewById(R.id.tipsserialno);
        tipdetail = v.findViewById(R.id.tipsdescription);
        // requireNonNull throws if the fragment has no activity at this point, instead of failing
        // later on a null.
        content = Objects.requireNonNull(getActivity()).getResources().getStringArray(R.array.tips);
        Bundle bundle = getArguments();
        // With no arguments bundle, pos keeps its default of 0, so the first tip is shown.
        if (bundle != null) {
            pos = bundle.getInt("pos");
        }
        // tipNumbers[pos] is pos + 1, so pos must be 0 to 9 and also index content.
        tipno.setText(getString(R.string.tab2) + " " +  tipNumbers[pos]);
        tipdetail.setText(content[pos]);
        return v;
    }


}
