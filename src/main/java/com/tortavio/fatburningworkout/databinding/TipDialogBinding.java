/*
 * Gives typed access to the views of R.layout.tip_dialog: two Buttons, an ImageView and two
 * TextViews under a RelativeLayout root. Both inflate overloads inflate the layout and hand the
 * tree to bind. bind checks the children in field order and builds the holder only if none is
 * missing. The tipDialog field is the root view itself, so it and getRoot() return the same
 * RelativeLayout.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class TipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final Button btnWatchVideo;

  /**
   * Same object as rootView; bind fills it by casting the root, because findChildViewById searches
   * only below the view it is given.
   */
  @NonNull
  public final RelativeLayout tipDialog;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipheading;

  @NonNull
  public final TextView tiptext;

  private TipDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseDialog,
      @NonNull Button btnWatchVideo, @NonNull RelativeLayout tipDialog,
      @NonNull ImageView tipImage, @NonNull TextView tipheading, @NonNull TextView tiptext) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnWatchVideo = btnWatchVideo;
    this.tipDialog = tipDialog;
    this.tipImage = tipImage;
    this.tipheading = tipheading;
    this.tiptext = tiptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree, so the caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below does the attaching; parent still supplies
    // layout parameters for the root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      Button btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      // Needs no lookup, since the root is always present; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout tipDialog = (RelativeLayout) rootView;

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tipheading;
      TextView tipheading = ViewBindings.findChildViewById(rootView, id);
      if (tipheading == null) {
        break missingId;
      }

      id = R.id.tiptext;
      TextView tiptext = ViewBindings.findChildViewById(rootView, id);
      if (tiptext == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so the throw below is skipped.
      return new TipDialogBinding((RelativeLayout) rootView, btnCloseDialog, btnWatchVideo,
          tipDialog, tipImage, tipheading, tiptext);
    }
    // getResourceName gives package:type/entry. A missing tipImage reads "Missing required view
    // with ID: com.tortavio.fatburningworkout:id/tipImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
