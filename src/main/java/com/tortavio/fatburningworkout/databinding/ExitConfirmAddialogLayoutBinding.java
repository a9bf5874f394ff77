/*
 * Binds the five views of exit_confirm_addialog_layout to final fields under a LinearLayout root:
 * two MaterialButtons, a nested LinearLayout and two text views. Inflation goes through bind,
 * which checks the ids in the order the fields are declared. It throws a NullPointerException
 * naming the first id it cannot find rather than returning a partly filled object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class ExitConfirmAddialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Has the same type as rootView but is a separate view, found by its own id within the root's
   * tree.
   */
  @NonNull
  public final LinearLayout layoutContainerDialog;

  @NonNull
  public final TextView messagedialog;

  @NonNull
  public final MaterialTextView progressDialogHeadingText;

  /**
   * btnNo and btnYes share a type, so their order here and in bind's constructor call decides
   * which field holds which button.
   */
  private ExitConfirmAddialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull LinearLayout layoutContainerDialog, @NonNull TextView messagedialog,
      @NonNull MaterialTextView progressDialogHeadingText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutContainerDialog = layoutContainerDialog;
    this.messagedialog = messagedialog;
    this.progressDialogHeadingText = progressDialogHeadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmAddialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmAddialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from it, and leaves the adding to the
    // branch below. Attaching here would make inflate return parent instead of the layout's root.
    View root = inflater.inflate(R.layout.exit_confirm_addialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the cast before construction fails otherwise. Both
   * buttons must be MaterialButton, and a plain Button under btnNo or btnYes fails the assignment.
   */
  @NonNull
  public static ExitConfirmAddialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.layoutContainer_dialog;
      LinearLayout layoutContainerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDialog == null) {
        break missingId;
      }

      id = R.id.messagedialog;
      TextView messagedialog = ViewBindings.findChildViewById(rootView, id);
      if (messagedialog == null) {
        break missingId;
      }

      id = R.id.progressDialogHeadingText;
      MaterialTextView progressDialogHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogHeadingText == null) {
        break missingId;
      }

      return new ExitConfirmAddialogLayoutBinding((LinearLayout) rootView, btnNo, btnYes,
          layoutContainerDialog, messagedialog, progressDialogHeadingText);
    }
    // Only a break reaches this line, so id is the first unfound id in the order btnNo, btnYes,
    // layoutContainer_dialog, messagedialog, progressDialogHeadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
