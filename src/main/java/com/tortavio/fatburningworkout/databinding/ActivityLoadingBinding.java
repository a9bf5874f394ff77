/*
 * Binds the activity_loading layout, whose RelativeLayout root is exposed twice, as rootView and
 * as adLoadingLayout, along with one logo ImageView. inflate creates the tree unattached,
 * optionally adds it to a parent, and hands it to bind, which looks up the logo and throws with
 * the id's name if it is missing.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLoadingLayout;

  @NonNull
  public final ImageView logo;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLoadingLayout, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.adLoadingLayout = adLoadingLayout;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // This field is the root view itself, cast directly rather than found by id, so a root of
    // another type throws a ClassCastException before any lookup.
    RelativeLayout adLoadingLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Only the logo needs a lookup, and the id is assigned inside the call so that the error
      // path below can name it.
      ImageView logo = ViewBindings.findChildViewById(rootView, id = R.id.logo);
      if (logo == null) {
        break missingId;
      }

      // The same RelativeLayout is passed as both rootView and adLoadingLayout, so both fields
      // refer to one view.
      return new ActivityLoadingBinding((RelativeLayout) rootView, adLoadingLayout, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the logo is absent; the message carries the logo's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
