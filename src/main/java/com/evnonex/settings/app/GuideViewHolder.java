/*
 * Caches the four views of one guide_voice_item row so GuideVoiceAdapter can fill them on each
 * bind without looking them up again.
 */
package com.evnonex.settings.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class GuideViewHolder extends RecyclerView.ViewHolder {

    public ImageView guideImage = null;
    public TextView guideName;



    public TextView guideVoiceLanguage;

    public ImageView guideCountry;

    /**
     * Looks up the name, language, portrait and flag views once, when the row is inflated.
     */
    public GuideViewHolder(@NonNull View itemView) {
        super(itemView);

        this.guideImage = itemView.findViewById(R.id.guide_image);
        this.guideName = itemView.findViewById(R.id.guide_name);


        this.guideVoiceLanguage = itemView.findViewById(R.id.guide_voice_language);

        this.guideCountry = itemView.findViewById(R.id.guide_country);
    }
}
