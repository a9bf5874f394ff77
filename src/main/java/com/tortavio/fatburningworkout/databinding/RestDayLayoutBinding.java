/*
 * Binds rest_day_layout, a LinearLayout root with an AppBarLayout, an appcompat Toolbar, a
 * TextView and an ImageView. Either inflate overload builds the view tree and passes it to bind,
 * which finds the four children by id in a fixed order. bind returns a binding holding each as a
 * final public field, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.fatburningworkout.R;

public final class RestDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout excDetailsLayoutAppBarLayout;

  /**
   * If the element with this id is of another class, the assignment of the lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Toolbar excDetailsLayoutMtoolbar;

  @NonNull
  public final TextView excDetailsLayoutToolbarTitle;

  @NonNull
  public final ImageView restDayIcon;

  private RestDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout excDetailsLayoutAppBarLayout, @NonNull Toolbar excDetailsLayoutMtoolbar,
      @NonNull TextView excDetailsLayoutToolbarTitle, @NonNull ImageView restDayIcon) {
    this.rootView = rootView;
    this.excDetailsLayoutAppBarLayout = excDetailsLayoutAppBarLayout;
    this.excDetailsLayoutMtoolbar = excDetailsLayoutMtoolbar;
    this.excDetailsLayoutToolbarTitle = excDetailsLayoutToolbarTitle;
    this.restDayIcon = restDayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens explicitly below, so passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rest_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestDayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets a null result break out with the failing id kept; if the
    // toolbar title and rest_day_icon are both missing, exc_details_layout_toolbar_title is
    // reported because it is checked third.
    missingId: {
      id = R.id.exc_details_layout_appBarLayout;
      AppBarLayout excDetailsLayoutAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exc_details_layout_mtoolbar;
      Toolbar excDetailsLayoutMtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutMtoolbar == null) {
        break missingId;
      }

      id = R.id.exc_details_layout_toolbar_title;
      TextView excDetailsLayoutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.rest_day_icon;
      ImageView restDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (restDayIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all four
      // lookups succeed.
      return new RestDayLayoutBinding((LinearLayout) rootView, excDetailsLayoutAppBarLayout,
          excDetailsLayoutMtoolbar, excDetailsLayoutToolbarTitle, restDayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
