/*
 * Binds four views of exit_confirm_dialog_layout under a RelativeLayout root: a plain Button, a
 * RecyclerView and two TextViews. The inflate overloads feed bind, which looks up each id in
 * order. It either constructs the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class ExitConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * Bound as a bare RecyclerView: nothing here sets an adapter or layout manager, so the caller
   * must set both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerAdd;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  /**
   * textview and textview2 share the TextView type, so the argument order in bind's call is the
   * only thing tying each field to its own id.
   */
  private ExitConfirmDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull RecyclerView recyclerAdd, @NonNull TextView textview, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.recyclerAdd = recyclerAdd;
    this.textview = textview;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.exit_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Typed as the platform Button, so any Button subclass under this id passes the cast,
      // including MaterialButton.
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.recyclerAdd;
      RecyclerView recyclerAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdd == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new ExitConfirmDialogLayoutBinding((RelativeLayout) rootView, btnYes, recyclerAdd,
          textview, textview2);
    }
    // id still holds the id whose lookup failed. For example, it is textview2 when the first three
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
