/*
 * Shows a list of promoted apps, each with its name and an icon loaded from a URL, and opens the
 * app's Play Store page when a row is tapped. The tap builds a details address from the package
 * name and passes it to actionView. actionView fires a view intent only when isConnectedToInternet
 * finds a connected network, and otherwise shows a short toast.
 */
package com.tortavio.fatburningworkout.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.crosspromotion.AppsList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FirstScreenCrossPromoAdapter extends RecyclerView.Adapter<FirstScreenCrossPromoAdapter.FirstScreenCrossPromoHolder> {

    private List<AppsList> appsLists;
    private Context context;

    public FirstScreenCrossPromoAdapter(Context context, List<AppsList> appsLists) {
        this.context = context;
        this.appsLists = appsLists;
    }

    /**
     * Any failure to start the view intent, such as no installed app able to handle the address,
     * is caught and printed, so the tap then does nothing visible.
     */
    public void actionView(String url) {

        if (isConnectedToInternet()) {
            try {
                Intent browserintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserintent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast toast = Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        return appsLists == null || appsLists.isEmpty() ? 0 : appsLists.size();
    }

    @NonNull
    @Override
    public FirstScreenCrossPromoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_firstscreen_crosspromo, parent, false);
        return new FirstScreenCrossPromoHolder(view);
    }

    /**
     * Walks every network reported by getAllNetworkInfo and returns true at the first one in the
     * CONNECTED state. A missing ConnectivityManager, a null array, no connected network or any
     * exception each give false.
     */
    public boolean isConnectedToInternet() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    int count = networkInfos.length;

                    for (int index = 0; index < count; ++index) {
                        if (networkInfos[index].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull FirstScreenCrossPromoHolder holder, int position) {
        holder.tvCrossPromoFirst.setText(appsLists.get(position).getAppName());
        // Icons are resized to 280 by 280 before being placed into the row's image view.
        Picasso.with(this.context)
                .load(appsLists.get(position).getIconUrl())
                .resize(280, 280)
                .into(holder.imageCrossPromoFirst);
        // The listener uses the position captured when the row was bound and reads the package at
        // that index when tapped.
        holder.urlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pname = appsLists.get(position).getAppPackage();
                // The store address is the fixed prefix followed directly by the package name,
                // without any encoding.
                String httpsUrl = "https://play.google.com/store/apps/details?id=" + pname;
                actionView(httpsUrl);
            }
        });
    }

    /**
     * Holds the clickable row layout, the icon view and the app name view of one row.
     */
    public class FirstScreenCrossPromoHolder extends RecyclerView.ViewHolder {

        private RelativeLayout urlLayout;
        private ImageView imageCrossPromoFirst;
        private TextView tvCrossPromoFirst;

        public FirstScreenCrossPromoHolder(View view) {
            super(view);

            imageCrossPromoFirst = view.findViewById(R.id.imageCrossPromoFirst);
            tvCrossPromoFirst = view.findViewById(R.id.tvCrossPromoFirst);
            urlLayout = view.findViewById(R.id.urlLayout);
        }

    }
}
