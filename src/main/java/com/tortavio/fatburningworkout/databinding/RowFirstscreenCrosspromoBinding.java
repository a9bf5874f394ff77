/*
 * Binds the row_firstscreen_crosspromo layout: a CardView root holding two TextViews, an ImageView
 * and a RelativeLayout. inflate creates the views and passes the root to bind. bind looks up free,
 * imageCrossPromoFirst, tvCrossPromoFirst and urlLayout in that order, and returns a binding only
 * when all four are found. Otherwise it throws with the resource name of the first ID that was
 * absent, so later IDs are never checked.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

// @formatter:off
public final class RowFirstscreenCrosspromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView imageCrossPromoFirst;

  @NonNull
  public final TextView tvCrossPromoFirst;

  @NonNull
  public final RelativeLayout urlLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RowFirstscreenCrosspromoBinding(@NonNull CardView rootView, @NonNull TextView free,
      @NonNull ImageView imageCrossPromoFirst, @NonNull TextView tvCrossPromoFirst,
      @NonNull RelativeLayout urlLayout) {
    this.rootView = rootView;
    this.free = free;
    this.imageCrossPromoFirst = imageCrossPromoFirst;
    this.tvCrossPromoFirst = tvCrossPromoFirst;
    this.urlLayout = urlLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself. Attaching happens only through addView below, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.row_firstscreen_crosspromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always names the view being searched for, so breaking out leaves it set to the missing
    // one. For example, if urlLayout is absent, the three earlier checks pass and id ends as
    // R.id.urlLayout.
    missingId: {
      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.imageCrossPromoFirst;
      ImageView imageCrossPromoFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossPromoFirst == null) {
        break missingId;
      }

      id = R.id.tvCrossPromoFirst;
      TextView tvCrossPromoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPromoFirst == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      RelativeLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root type throws ClassCastException here, after all
      // four children were found.
      return new RowFirstscreenCrosspromoBinding((CardView) rootView, free, imageCrossPromoFirst,
          tvCrossPromoFirst, urlLayout);
    }
    // getResourceName gives the full name, such as <package>:id/urlLayout, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
