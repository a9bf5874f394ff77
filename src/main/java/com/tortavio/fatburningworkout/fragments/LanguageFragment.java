/*
 * Shows the app's languages in a vertical RecyclerView, with names and flag images from two
 * resource arrays handed to LanguageAdapter, and wires a done button that closes the hosting
 * activity and starts it again from its own intent. The saved language code is read from default
 * shared preferences each time the view is created. updateLocale can push a code into the
 * Resources configuration the fragment shares with its activity.
 */
package com.tortavio.fatburningworkout.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.LanguageAdapter;

import java.util.Locale;

public class LanguageFragment extends Fragment {
    private String languageToLoad;
    private SharedPreferences launchDataPreferences;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Builds a Locale from the bare language code and writes it into the shared Resources
     * configuration, so string lookups made afterwards resolve in that language.
     */
    private void updateLocale(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.launchDataPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        this.prefsEditor = this.launchDataPreferences.edit();
        // Falls back to "en" when no language has been stored yet; ProfileFragment reads the same
        // key with the same default.
        this.languageToLoad = this.launchDataPreferences.getString("languageToLoad", "en");
        View root = inflater.inflate(R.layout.fragment_language, viewGroup, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_language);
        root.findViewById(R.id.donelang_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity and then starting the intent it was launched with brings
                // the same screen up again, so its views are inflated afresh from resources.
                if (LanguageFragment.this.getActivity() != null) {
                    LanguageFragment.this.getActivity().finish();
                }
                Intent intent = LanguageFragment.this.getActivity().getIntent();
                LanguageFragment.this.startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        String[] languageNames = getResources().getStringArray(R.array.languagenames);
        // The names and the flags come from separate resource arrays, and both are passed to the
        // adapter in one call.
        TypedArray languageFlags = getResources().obtainTypedArray(R.array.languageflags);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new LanguageAdapter(languageNames, languageFlags, getActivity()));
        return root;
    }
}
