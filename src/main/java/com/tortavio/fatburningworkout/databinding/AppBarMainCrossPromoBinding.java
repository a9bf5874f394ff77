/*
 * Binds the views of the app_bar_main_cross_promo layout to typed fields, including a
 * RecyclerView, an app bar with a collapsing toolbar and two LinearLayouts. The inflate methods
 * create the tree and pass its root to bind. bind resolves nine child views in a fixed order and
 * throws as soon as one is missing, naming it by resource name. A binding object exists only once
 * every field has a view, so none of its public fields is null.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortavio.fatburningworkout.R;

public final class AppBarMainCrossPromoBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout nativeAdContainercross;

  @NonNull
  public final RecyclerView recyclerViewCrosspromtion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tryMore;

  @NonNull
  public final TextView txtTryApp;

  /**
   * Reached only from bind after all nine lookups succeed, so each argument is non-null by then.
   */
  private AppBarMainCrossPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnStart,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView logoImg,
      @NonNull LinearLayout nativeAdContainercross,
      @NonNull RecyclerView recyclerViewCrosspromtion, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tryMore, @NonNull TextView txtTryApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnStart = btnStart;
    this.collapsingLayout = collapsingLayout;
    this.logoImg = logoImg;
    this.nativeAdContainercross = nativeAdContainercross;
    this.recyclerViewCrosspromtion = recyclerViewCrosspromtion;
    this.toolbar = toolbar;
    this.tryMore = tryMore;
    this.txtTryApp = txtTryApp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root by hand when asked; with attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.app_bar_main_cross_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainCrossPromoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.nativeAdContainercross;
      LinearLayout nativeAdContainercross = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainercross == null) {
        break missingId;
      }

      id = R.id.recycler_view_crosspromtion;
      RecyclerView recyclerViewCrosspromtion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCrosspromtion == null) {
        break missingId;
      }

      // AppBarMainBinding also uses the toolbar id. The lookup searches only the descendants of
      // this rootView, so it matches the toolbar inside this tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryMore;
      LinearLayout tryMore = ViewBindings.findChildViewById(rootView, id);
      if (tryMore == null) {
        break missingId;
      }

      id = R.id.txt_try_app;
      TextView txtTryApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTryApp == null) {
        break missingId;
      }

      return new AppBarMainCrossPromoBinding((CoordinatorLayout) rootView, appBarLayout, btnStart,
          collapsingLayout, logoImg, nativeAdContainercross, recyclerViewCrosspromtion, toolbar,
          tryMore, txtTryApp);
    }
    // Reached only through a break. Resolving the name gives a readable NullPointerException
    // message, for example naming txt_try_app when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
