/*
 * Binds the content_main_cross_promo layout, a LinearLayout root holding one RecyclerView that is
 * exposed as recyclerViewCrosspromtion. Control runs from inflate to bind to the private
 * constructor, and bind alone serves views inflated elsewhere.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class ContentMainCrossPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCrosspromtion;

  private ContentMainCrossPromoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCrosspromtion) {
    this.rootView = rootView;
    this.recyclerViewCrosspromtion = recyclerViewCrosspromtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCrossPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, because attaching is done in the next step; a
    // null parent with attachToParent set to true therefore fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.content_main_cross_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainCrossPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.recycler_view_crosspromtion;
      RecyclerView recyclerViewCrosspromtion = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView, so control leaves the
      // block with id still holding this value for the error message.
      if (recyclerViewCrosspromtion == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentMainCrossPromoBinding((LinearLayout) rootView, recyclerViewCrosspromtion);
    }
    // getResourceName gives "package:type/entry", so the message ends with
    // "com.tortavio.fatburningworkout:id/recycler_view_crosspromtion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
