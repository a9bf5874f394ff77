/*
 * Gives typed access to the two TextViews of R.layout.tipsfragment, tipsdescription and
 * tipsserialno, under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind finds both children by id in that order and creates the holder only when both exist;
 * it can also wrap a tree inflated elsewhere.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class TipsfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsdescription;

  @NonNull
  public final TextView tipsserialno;

  private TipsfragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsdescription,
      @NonNull TextView tipsserialno) {
    this.rootView = rootView;
    this.tipsdescription = tipsdescription;
    this.tipsserialno = tipsserialno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tipsfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tipsdescription;
      TextView tipsdescription = ViewBindings.findChildViewById(rootView, id);
      if (tipsdescription == null) {
        break missingId;
      }

      id = R.id.tipsserialno;
      TextView tipsserialno = ViewBindings.findChildViewById(rootView, id);
      if (tipsserialno == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new TipsfragmentBinding((LinearLayout) rootView, tipsdescription, tipsserialno);
    }
    // A missing tipsserialno gives "Missing required view with ID:
    // com.tortavio.fatburningworkout:id/tipsserialno".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
