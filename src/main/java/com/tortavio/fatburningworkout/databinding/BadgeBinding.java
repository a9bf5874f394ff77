/*
 * Binds the badge layout, whose root is a ConstraintLayout holding a counter TextView. bind looks
 * up only the counter by id and reuses the root itself as layoutBdge, so the binding's root and
 * layoutBdge are the same object.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterBadge;

  @NonNull
  public final ConstraintLayout layoutBdge;

  private BadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counterBadge,
      @NonNull ConstraintLayout layoutBdge) {
    this.rootView = rootView;
    this.counterBadge = counterBadge;
    this.layoutBdge = layoutBdge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // Only one child is required, so the lookup and its failure message are written out directly
    // instead of using a labeled block.
    TextView counterBadge = ViewBindings.findChildViewById(rootView, R.id.counter_badge);
    if (counterBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.counter_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is the view stored under this name, and a child search does not match the root
    // itself, so the root is taken by casting rather than by lookup.
    ConstraintLayout layoutBdge = (ConstraintLayout) rootView;

    return new BadgeBinding((ConstraintLayout) rootView, counterBadge, layoutBdge);
  }
}
