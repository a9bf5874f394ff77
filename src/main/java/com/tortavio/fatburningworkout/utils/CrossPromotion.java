/*
 * Fetches a cross-promotion catalogue with an asynchronous Retrofit call and shows its apps list
 * in a RecyclerView, leaving out any entry whose package is this app's own. A successful reply is
 * stored as JSON under two keys of the private "user" preferences. A failed call reads the
 * apps-list key back so the list can still be shown. With nothing cached, the list is hidden and
 * the collapsing toolbar becomes a full-screen splash. The callbacks read the recycler, its layout
 * manager and the toolbar views from fields, so those need values before a reply arrives.
 */
package com.tortavio.fatburningworkout.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.FirstScreenCrossPromoAdapter;
import com.tortavio.fatburningworkout.api.RetroClient;
import com.tortavio.fatburningworkout.crosspromotion.AppsList;
import com.tortavio.fatburningworkout.crosspromotion.AppsListDialog;
import com.tortavio.fatburningworkout.crosspromotion.CrossPromotionList;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CrossPromotion {


    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    private List<AppsList> appsLists;
    private Context context;
    private List<AppsListDialog> appsListDialogs;
    private View toolbarView;
    private RecyclerView recycler_view_crosspromtionl;
    private RecyclerView.LayoutManager layoutManager;

    public static Typeface typeface;

    public CrossPromotion(Context context) {
        this.context = context;
    }

    /**
     * enqueue returns at once, and Retrofit on Android delivers both callbacks on the main thread,
     * which lets them touch views directly.
     */
    private void LoadCross() {
        Call<CrossPromotionList> call = RetroClient.getApiService().getCrossPromotionList();
        call.enqueue(new Callback<CrossPromotionList>() {
            @Override
            public void onResponse(Call<CrossPromotionList> call, Response<CrossPromotionList> response) {
                // Only a 2xx status does any work here; an error status neither caches nor falls
                // back, since Retrofit calls onFailure only when no usable response was obtained.
                if (response.isSuccessful()) {

                    appsLists = response.body().getAppsList();
                    appsListDialogs = response.body().getAppsListDialog();
                    // The dialog list is filtered before it is serialised, but the apps list is
                    // serialised first and filtered only in the try block below, so its cached
                    // copy still holds this app's entry.
                    ReomveExistingAppsListDialogPkgName(appsListDialogs);
                    Gson gson = new Gson();
                    String dialogListJson = gson.toJson(appsListDialogs);
                    String appsListJson = gson.toJson(appsLists);
                    SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("json_string", dialogListJson);
                    editor.putString("json_string_appsList", appsListJson);
                    editor.commit();
                    // A failure while filtering or binding is printed and swallowed; the cache
                    // written above stays in place.
                    try {
                        ReomveExistingAppsListPkgName(appsLists);
                        FirstScreenCrossPromoAdapter firstScreenCrossPromoAdapter = new FirstScreenCrossPromoAdapter(context, appsLists);
                        recycler_view_crosspromtionl.setAdapter(firstScreenCrossPromoAdapter);
                        recycler_view_crosspromtionl.setLayoutManager(layoutManager);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CrossPromotionList> call, Throwable t) {
                // Fall back to the cached list; with no cache, show the splash and lock the app bar
                SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);

                Gson gson = new Gson();
                String json = sp.getString("json_string_appsList", "");
                try {

                    // A missing key yields the empty default, which selects the splash fallback.
                    if (json.isEmpty()) {
                        recycler_view_crosspromtionl.setVisibility(View.GONE);
                        collapsingToolbarLayout.setBackgroundResource(R.drawable.splash);
                        ViewGroup.LayoutParams params = collapsingToolbarLayout.getLayoutParams();
                        int height = context.getResources().getDisplayMetrics().heightPixels;
                        params.height = height;
                        collapsingToolbarLayout.setLayoutParams(params);
                        collapsingToolbarLayout.setTitleEnabled(false);
                        toolbarView.setVisibility(View.GONE);
                        // The cast needs the app bar to sit in a CoordinatorLayout; otherwise the
                        // ClassCastException reaches the outer catch and the splash setup stops
                        // partway.
                        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
                        // Refusing every drag stops the user from collapsing the app bar by touch,
                        // so the splash keeps the full screen height.
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                        appBarParams.setBehavior(behavior);
                    } else {
                        // The anonymous TypeToken subclass keeps the List<AppsList> type argument,
                        // so Gson builds AppsList objects and not generic maps.
                        Type appsListType = new TypeToken<List<AppsList>>() {
                        }.getType();
                        appsLists = gson.fromJson(json, appsListType);
                        {
                            try {
                                // Filtering again is required because the cached list was saved
                                // before the success path filtered it.
                                ReomveExistingAppsListPkgName(appsLists);
                                FirstScreenCrossPromoAdapter firstScreenCrossPromoAdapter = new FirstScreenCrossPromoAdapter(context, appsLists);
                                recycler_view_crosspromtionl.setAdapter(firstScreenCrossPromoAdapter);
                                recycler_view_crosspromtionl.setLayoutManager(layoutManager);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes in place each entry whose package equals this app's, ignoring case, and each package
     * must be non-null. After a removal the next entry shifts into index i, so i-- makes the loop
     * test that index again: with [A, self, Self, B] both middle entries go and [A, B] is left,
     * while without i-- the second one would be skipped.
     */
    private void ReomveExistingAppsListDialogPkgName(List<AppsListDialog> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                list.remove(i--);
            }
        }
    }

    /**
     * Same in-place filter for the apps list, run on both the network path and the cached path
     * before the adapter gets the list.
     */
    private void ReomveExistingAppsListPkgName(List<AppsList> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                list.remove(i--);
            }
        }
    }

}
