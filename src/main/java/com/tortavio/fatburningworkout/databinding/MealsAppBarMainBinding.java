/*
 * Binds meals_app_bar_main, whose root is a CoordinatorLayout holding a MaterialButton and a
 * Toolbar. The inflate overloads create the tree and call bind. bind finds shoppinglistbtn and
 * then toolbar by ID, and builds the binding only when both exist.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tortavio.fatburningworkout.R;

public final class MealsAppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton shoppinglistbtn;

  @NonNull
  public final Toolbar toolbar;

  private MealsAppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton shoppinglistbtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shoppinglistbtn = shoppinglistbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, and the root is attached by the addView below.
    View root = inflater.inflate(R.layout.meals_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsAppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the message names shoppinglistbtn.
      id = R.id.shoppinglistbtn;
      MaterialButton shoppinglistbtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another type throws ClassCastException
      // after both lookups succeed.
      return new MealsAppBarMainBinding((CoordinatorLayout) rootView, shoppinglistbtn, toolbar);
    }
    // id names the failed lookup, e.g. R.id.toolbar when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
