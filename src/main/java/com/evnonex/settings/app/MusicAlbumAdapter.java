package com.evnonex.settings.app;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnonex.settings.app.databinding.MusicAlbumItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over the built-in tracks. A tap plays the row's track through MusicAlbumInterface,
 * which saves it as "music", and then every row is rebound. The row whose raw id is the saved
 * "music" (music_1 when none is saved) is the chosen one and shows the play mark.
 */
public class MusicAlbumAdapter extends RecyclerView.Adapter<MusicAlbumAdapter.MusicViewHolder> {

    private ArrayList<MusicAlbumModel> musicList;
    private Context context;
    private MusicAlbumInterface listener;

    public MusicAlbumAdapter(ArrayList<MusicAlbumModel> musicList, Context context, MusicAlbumInterface listener) {
        this.musicList = musicList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(MusicAlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MusicViewHolder holder, int position) {
        MusicAlbumModel model = musicList.get(position);
        holder.binding.albumCoverPicture.setImageResource(model.getAlbumCoverPicture());
        holder.binding.musicTitle.setText(model.getMusicTitle());

        String chosenMusic = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("music", String.valueOf(R.raw.music_1));
        holder.binding.musicPlayPause.setImageResource(android.R.drawable.ic_media_play);
        holder.binding.musicPlayPause.setVisibility(
                String.valueOf(model.getMusic()).equals(chosenMusic) ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.audioPlayPause(holder.getAdapterPosition(), musicList, true);
                notifyDataSetChanged();
            }
        });
    }

    static class MusicViewHolder extends RecyclerView.ViewHolder {

        final MusicAlbumItemBinding binding;

        MusicViewHolder(MusicAlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by BottomSheetAlbumMusics, which receives row taps here.
     */
    public interface MusicAlbumInterface {

        void setMyGuideAtPos(int pos);

        void audioPlayPause(int position, List<MusicAlbumModel> audioList, boolean playAction);
    }
}
