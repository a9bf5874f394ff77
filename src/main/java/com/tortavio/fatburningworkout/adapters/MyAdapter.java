package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tortavio.fatburningworkout.crosspromotion.AppsListDialog;
import com.tortavio.fatburningworkout.databinding.RowBinding;

import java.util.List;

/**
 * Lists the cross-promoted apps of the exit dialog, each with its icon and name. A tap is handled
 * by the dialog's RecyclerItemClickListener, which opens the app's store page.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private Context context;
    private List<AppsListDialog> appsListDialogs;

    public MyAdapter(Context context, List<AppsListDialog> appsListDialogs) {
        this.context = context;
        this.appsListDialogs = appsListDialogs;
    }

    @Override
    public int getItemCount() {
        return appsListDialogs.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tv1.setText(appsListDialogs.get(position).getAppName());
        // Icons are resized to 280 x 280 pixels, as on the home grid.
        Picasso.with(this.context)
                .load(appsListDialogs.get(position).getIconUrl())
                .resize(280, 280)
                .into(holder.binding.absW);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowBinding binding;

        public ViewHolder(RowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
