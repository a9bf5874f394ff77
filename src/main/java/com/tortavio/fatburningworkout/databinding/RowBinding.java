/*
 * Binds the row layout, a CardView root that holds one ImageView and two TextViews. inflate builds
 * the layout and passes its root to bind. bind looks up absW, free and tv1 in that order, then
 * either returns a binding holding all three or throws naming the first one not found.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

// @formatter:off
public final class RowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView absW;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView tv1;

  private RowBinding(@NonNull CardView rootView, @NonNull ImageView absW, @NonNull TextView free,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.absW = absW;
    this.free = free;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself rather than parent; parent
    // only supplies layout params. addView attaches the view when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it set to the missing ID. For
    // example, if absW is present but free is absent, id ends as R.id.free and tv1 is never
    // searched.
    missingId: {
      id = R.id.absW;
      ImageView absW = ViewBindings.findChildViewById(rootView, id);
      if (absW == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView; the missing-ID message
      // covers only the three lookups.
      return new RowBinding((CardView) rootView, absW, free, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
