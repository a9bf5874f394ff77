/*
 * Binds GuidePojo items to grid rows and forwards taps to a GuideInterface. Each bind fills the
 * row's four views, then reads the stored guide_position preference to set the selected flag on
 * the item at that index. A tap calls audioPlayPause for the row and then rebinds every row.
 */
package com.evnonex.settings.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class GuideVoiceAdapter extends RecyclerView.Adapter<GuideViewHolder> {

    private Context context;
    private List<GuidePojo> audioList;
    public GuideVoiceAdapter.GuideInterface listener;

    /**
     * This is overwritten on every bind, so it holds whichever item was bound last, not
     * necessarily the tapped one.
     */
    public GuidePojo currentPojo;

    private boolean playPauseClick = false;

    private String selectedGuidePosition = null;
    private SharedPreferences sharedPreferences = null;
    private int checkBoxClickEvent = 0;
    private boolean clickedOnSelectedGuide = false;
    public SharedPreferences.Editor editor;

    public GuideVoiceAdapter(List<GuidePojo> audioList, Context context, GuideInterface listener) {
        this.audioList = audioList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (this.audioList != null) ? this.audioList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final GuideViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (audioList != null) {
            this.currentPojo = audioList.get(holder.getAdapterPosition());

            holder.guideName.setText(currentPojo.getGuideName());
            holder.guideVoiceLanguage.setText(currentPojo.getGuideVoiceLanguage());
            holder.guideImage.setImageResource(currentPojo.getGuideImage());
            holder.guideCountry.setImageResource(currentPojo.getGuideCountry());

            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            editor = sharedPreferences.edit();

            // The position is stored as a string, and the default "-1" means no saved guide.
            // Integer.parseInt throws if the value is not numeric, and an index past the end of
            // the list throws from audioList.get.
            selectedGuidePosition = sharedPreferences.getString("guide_position", "-1");

            // While checkBoxClickEvent is 0, the saved guide is marked selected; otherwise
            // clickedOnSelectedGuide decides whether it keeps or loses the flag.
            if (checkBoxClickEvent == 0) {

                if (selectedGuidePosition != null && Integer.parseInt(selectedGuidePosition) != -1) {
                    audioList.get(Integer.parseInt(selectedGuidePosition)).setSelected(true);
                }

            } else {

                if (selectedGuidePosition != null && Integer.parseInt(selectedGuidePosition) != -1) {
                    if (clickedOnSelectedGuide) {  // Again selected the same guide

                        audioList.get(Integer.parseInt(selectedGuidePosition)).setSelected(true);

                    } else { // Selected new guide

                        audioList.get(Integer.parseInt(selectedGuidePosition)).setSelected(false);

                    }
                }

            }

            // position is the one captured at bind time, which is why the lint check is
            // suppressed. notifyDataSetChanged rebinds all rows after the callback has changed the
            // current guide.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.audioPlayPause(position, audioList, true);
                    SettingView.eventlogs(context,"settingsscreen",audioList.get(position).guideName);
                    notifyDataSetChanged();
                }
            });


        }
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_voice_item, parent, false);

        return new GuideViewHolder(rootView);
    }

    /**
     * The activity implements this callback, and audioPlayPause receives the tapped index together
     * with the adapter's list.
     */
    public interface GuideInterface {

        void audioPlayPause(int indexPos, List<GuidePojo> audioList, boolean isMusicPlay);

        void setMyGuideAtPos(int pos);
    }
}
