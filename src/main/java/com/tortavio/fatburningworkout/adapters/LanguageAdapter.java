package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.databinding.LanguageRowBinding;
import com.tortavio.fatburningworkout.utils.AdmobAds;

/**
 * Lists the languages with their flags as radio rows. A tap selects the row and stores its code
 * from R.array.languagecodes (same order as the names) as the default pref "languageToLoad".
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /**
     * -1 while nothing is picked; the launcher's Done button checks it.
     */
    public static int selectedPosition = -1;

    private String[] languageNames;
    private TypedArray languageFlags;
    private String[] languageCodes;
    private Context context;
    private LinearLayout nativeAdContainer;
    private AdmobAds admobAds;

    public LanguageAdapter(String[] languageNames, TypedArray languageFlags, Context context, LinearLayout nativeAdContainer, AdmobAds admobAds) {
        this(languageNames, languageFlags, context);
        this.nativeAdContainer = nativeAdContainer;
        this.admobAds = admobAds;
    }

    public LanguageAdapter(String[] languageNames, TypedArray languageFlags, Context context) {
        this.languageNames = languageNames;
        this.languageFlags = languageFlags;
        this.context = context;
        this.languageCodes = context.getResources().getStringArray(R.array.languagecodes);
    }

    @Override
    public int getItemCount() {
        return languageNames.length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LanguageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.languageName.setText(languageNames[position]);
        holder.binding.imgFlag.setImageResource(languageFlags.getResourceId(position, 0));
        holder.binding.radioButton.setChecked(position == selectedPosition);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("languageToLoad", languageCodes[selectedPosition]);
                editor.apply();
                notifyDataSetChanged();

                // The launcher's picker shows the ad loaded for a language tap, if one loaded.
                if (admobAds != null) {
                    admobAds.displayAdmobAdOnLoad_Lang(nativeAdContainer, 5);
                }
            }
        };
        holder.binding.getRoot().setOnClickListener(clickListener);
        holder.binding.radioButton.setOnClickListener(clickListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LanguageRowBinding binding;

        public ViewHolder(LanguageRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
