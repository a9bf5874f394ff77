/*
 * Binds the eight child views of the activity_excinfodialog layout to final fields: one
 * FAImageView, two RelativeLayouts and five MaterialTextViews, all under a RelativeLayout root
 * that getRoot returns. Both inflate overloads inflate the tree unattached, optionally add it to a
 * parent, and delegate to bind. bind is the only place instances are made. It checks each id in
 * turn and throws, naming the first id it cannot find, instead of returning a partly filled
 * binding.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ActivityExcinfodialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FAImageView animationExDetail;

  @NonNull
  public final RelativeLayout animationExDetaillay;

  @NonNull
  public final MaterialTextView cylesTotalcycles;

  @NonNull
  public final MaterialTextView descriptionExDetail;

  @NonNull
  public final MaterialTextView dialogexcName;

  @NonNull
  public final MaterialTextView framedesc;

  @NonNull
  public final RelativeLayout framedescLay;

  @NonNull
  public final MaterialTextView helpClosebtn;

  /**
   * Private constructor; bind supplies every view only after its null check has passed, which is
   * what lets the fields be marked NonNull.
   */
  private ActivityExcinfodialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FAImageView animationExDetail, @NonNull RelativeLayout animationExDetaillay,
      @NonNull MaterialTextView cylesTotalcycles, @NonNull MaterialTextView descriptionExDetail,
      @NonNull MaterialTextView dialogexcName, @NonNull MaterialTextView framedesc,
      @NonNull RelativeLayout framedescLay, @NonNull MaterialTextView helpClosebtn) {
    this.rootView = rootView;
    this.animationExDetail = animationExDetail;
    this.animationExDetaillay = animationExDetaillay;
    this.cylesTotalcycles = cylesTotalcycles;
    this.descriptionExDetail = descriptionExDetail;
    this.dialogexcName = dialogexcName;
    this.framedesc = framedesc;
    this.framedescLay = framedescLay;
    this.helpClosebtn = helpClosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcinfodialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcinfodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the layout's own root view.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excinfodialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcinfodialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any null lookup leaves this block early, skipping construction, with id left on the view
    // that was not found.
    missingId: {
      // findChildViewById searches the root's descendants, so views nested inside the inner
      // layouts are found as well.
      id = R.id.animation_exDetail;
      FAImageView animationExDetail = ViewBindings.findChildViewById(rootView, id);
      if (animationExDetail == null) {
        break missingId;
      }

      id = R.id.animation_exDetaillay;
      RelativeLayout animationExDetaillay = ViewBindings.findChildViewById(rootView, id);
      if (animationExDetaillay == null) {
        break missingId;
      }

      id = R.id.cyles_totalcycles;
      MaterialTextView cylesTotalcycles = ViewBindings.findChildViewById(rootView, id);
      if (cylesTotalcycles == null) {
        break missingId;
      }

      // The eight lookups run in the order of the fields. If several views are missing, the one
      // checked first decides the message.
      id = R.id.description_exDetail;
      MaterialTextView descriptionExDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExDetail == null) {
        break missingId;
      }

      id = R.id.dialogexcName;
      MaterialTextView dialogexcName = ViewBindings.findChildViewById(rootView, id);
      if (dialogexcName == null) {
        break missingId;
      }

      id = R.id.framedesc;
      MaterialTextView framedesc = ViewBindings.findChildViewById(rootView, id);
      if (framedesc == null) {
        break missingId;
      }

      id = R.id.framedesc_lay;
      RelativeLayout framedescLay = ViewBindings.findChildViewById(rootView, id);
      if (framedescLay == null) {
        break missingId;
      }

      id = R.id.help_closebtn;
      MaterialTextView helpClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (helpClosebtn == null) {
        break missingId;
      }

      // Only reached when all eight views exist; the cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityExcinfodialogBinding((RelativeLayout) rootView, animationExDetail,
          animationExDetaillay, cylesTotalcycles, descriptionExDetail, dialogexcName, framedesc,
          framedescLay, helpClosebtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a readable name such as one ending in ":id/help_closebtn"
    // for the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
