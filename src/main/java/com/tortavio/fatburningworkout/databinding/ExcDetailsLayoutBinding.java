/*
 * Gives typed access to the eight views of the exc_details_layout resource under a
 * CoordinatorLayout root. They run from an FAImageView and a NumberPicker to the app bar, the
 * toolbar and the toolbar's title. Both inflate overloads end in bind, which finds each id in
 * turn. It either builds the object or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.fatburningworkout.R;
import com.travijuu.numberpicker.library.NumberPicker;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ExcDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FAImageView animationExDetail;

  @NonNull
  public final TextView descriptionExDetail;

  @NonNull
  public final LinearLayout detailsnativeAdContainer;

  @NonNull
  public final AppBarLayout excDetailsLayoutAppBarLayout;

  @NonNull
  public final Toolbar excDetailsLayoutMtoolbar;

  @NonNull
  public final TextView excDetailsLayoutToolbarTitle;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView numberpickerCycles;

  /**
   * Three parameters share the TextView type, so bind must pass them in exactly this order. A swap
   * would compile and would quietly tie the description, toolbar title and cycles fields to the
   * wrong views.
   */
  private ExcDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FAImageView animationExDetail, @NonNull TextView descriptionExDetail,
      @NonNull LinearLayout detailsnativeAdContainer,
      @NonNull AppBarLayout excDetailsLayoutAppBarLayout, @NonNull Toolbar excDetailsLayoutMtoolbar,
      @NonNull TextView excDetailsLayoutToolbarTitle, @NonNull NumberPicker numberPicker,
      @NonNull TextView numberpickerCycles) {
    this.rootView = rootView;
    this.animationExDetail = animationExDetail;
    this.descriptionExDetail = descriptionExDetail;
    this.detailsnativeAdContainer = detailsnativeAdContainer;
    this.excDetailsLayoutAppBarLayout = excDetailsLayoutAppBarLayout;
    this.excDetailsLayoutMtoolbar = excDetailsLayoutMtoolbar;
    this.excDetailsLayoutToolbarTitle = excDetailsLayoutToolbarTitle;
    this.numberPicker = numberPicker;
    this.numberpickerCycles = numberpickerCycles;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.exc_details_layout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, and the cast that checks this runs only after all eight
   * lookups succeed. Every view must be of its field's class or a subclass, because each typed
   * assignment casts the lookup result.
   */
  @NonNull
  public static ExcDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.animation_exDetail;
      FAImageView animationExDetail = ViewBindings.findChildViewById(rootView, id);
      if (animationExDetail == null) {
        break missingId;
      }

      id = R.id.description_exDetail;
      TextView descriptionExDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExDetail == null) {
        break missingId;
      }

      id = R.id.detailsnativeAdContainer;
      LinearLayout detailsnativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsnativeAdContainer == null) {
        break missingId;
      }

      id = R.id.exc_details_layout_appBarLayout;
      AppBarLayout excDetailsLayoutAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exc_details_layout_mtoolbar;
      // Must be the androidx.appcompat Toolbar that is imported here. A platform
      // android.widget.Toolbar under this id fails the cast at this assignment.
      Toolbar excDetailsLayoutMtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutMtoolbar == null) {
        break missingId;
      }

      id = R.id.exc_details_layout_toolbar_title;
      TextView excDetailsLayoutToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (excDetailsLayoutToolbarTitle == null) {
        break missingId;
      }

      id = R.id.number_picker;
      // Must be the imported library NumberPicker rather than the platform
      // android.widget.NumberPicker, or the cast at this assignment fails.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.numberpicker_cycles;
      TextView numberpickerCycles = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerCycles == null) {
        break missingId;
      }

      return new ExcDetailsLayoutBinding((CoordinatorLayout) rootView, animationExDetail,
          descriptionExDetail, detailsnativeAdContainer, excDetailsLayoutAppBarLayout,
          excDetailsLayoutMtoolbar, excDetailsLayoutToolbarTitle, numberPicker, numberpickerCycles);
    }
    // id still holds the id whose lookup returned null. For example, it is number_picker when the
    // first six lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
