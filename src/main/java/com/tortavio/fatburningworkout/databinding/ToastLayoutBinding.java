/*
 * Gives typed access to R.layout.toast_layout, a LinearLayout root holding the TextView
 * textViewToast. inflate builds the tree, and bind checks for textViewToast, the only child it
 * looks up, before creating the holder.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(); bind takes it from the root cast
   * instead of a lookup.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView textViewToast;

  private ToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView textViewToast) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.textViewToast = textViewToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the check below, not by the inflater; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Taken before any id is set: the root is always present, so it cannot trigger the
      // missing-view branch, though a root that is not a LinearLayout throws ClassCastException.
      LinearLayout customToastContainer = (LinearLayout) rootView;

      id = R.id.textViewToast;
      TextView textViewToast = ViewBindings.findChildViewById(rootView, id);
      if (textViewToast == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, customToastContainer, textViewToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
