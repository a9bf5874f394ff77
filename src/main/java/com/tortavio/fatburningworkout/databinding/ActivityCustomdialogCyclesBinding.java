/*
 * Binds the twelve child views of the activity_customdialog_cycles layout, which hang under a
 * RelativeLayout root, to final fields: a NumberPicker, a MaterialButton, a ShapeableImageView, an
 * ImageButton, an ExpandableTextView, two MaterialTextViews, an ImageView, a LinearLayout and
 * three RelativeLayouts. inflate creates the tree unattached, adds it to the given parent if
 * asked, and then passes it to bind. bind can also be called on its own with a view that is
 * already inflated. bind resolves the ids in a fixed order and either returns a full binding or
 * throws an exception that names the first id it did not find.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortavio.fatburningworkout.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityCustomdialogCyclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker NumberPicker;

  @NonNull
  public final MaterialButton calculate;

  @NonNull
  public final ShapeableImageView closerestdialog1;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final MaterialTextView expandableText;

  @NonNull
  public final RelativeLayout infocloselay;

  @NonNull
  public final ImageView ivCountdownTimer;

  @NonNull
  public final LinearLayout numberpickerlay;

  @NonNull
  public final RelativeLayout rlCountdowntimer;

  @NonNull
  public final RelativeLayout timerlay;

  @NonNull
  public final MaterialTextView tvCountdownTimer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ActivityCustomdialogCyclesBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker NumberPicker, @NonNull MaterialButton calculate,
      @NonNull ShapeableImageView closerestdialog1, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull MaterialTextView expandableText,
      @NonNull RelativeLayout infocloselay, @NonNull ImageView ivCountdownTimer,
      @NonNull LinearLayout numberpickerlay, @NonNull RelativeLayout rlCountdowntimer,
      @NonNull RelativeLayout timerlay, @NonNull MaterialTextView tvCountdownTimer) {
    this.rootView = rootView;
    this.NumberPicker = NumberPicker;
    this.calculate = calculate;
    this.closerestdialog1 = closerestdialog1;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.infocloselay = infocloselay;
    this.ivCountdownTimer = ivCountdownTimer;
    this.numberpickerlay = numberpickerlay;
    this.rlCountdowntimer = rlCountdowntimer;
    this.timerlay = timerlay;
    this.tvCountdownTimer = tvCountdownTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomdialogCyclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomdialogCyclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps bind working on the layout root instead of the
    // parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customdialog_cycles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomdialogCyclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id set
    // to the view that was missing.
    missingId: {
      id = R.id.NumberPicker;
      // findChildViewById searches all descendants of the root but not the root itself, so each of
      // the twelve views must be somewhere below it.
      NumberPicker NumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (NumberPicker == null) {
        break missingId;
      }

      id = R.id.calculate;
      MaterialButton calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.closerestdialog1;
      ShapeableImageView closerestdialog1 = ViewBindings.findChildViewById(rootView, id);
      if (closerestdialog1 == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // This view and the MaterialTextView looked up next are each resolved from the root
      // independently, so the order of these checks only decides which missing id is reported
      // first.
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      MaterialTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.infocloselay;
      RelativeLayout infocloselay = ViewBindings.findChildViewById(rootView, id);
      if (infocloselay == null) {
        break missingId;
      }

      id = R.id.ivCountdownTimer;
      ImageView ivCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownTimer == null) {
        break missingId;
      }

      id = R.id.numberpickerlay;
      LinearLayout numberpickerlay = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerlay == null) {
        break missingId;
      }

      id = R.id.rlCountdowntimer;
      RelativeLayout rlCountdowntimer = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdowntimer == null) {
        break missingId;
      }

      id = R.id.timerlay;
      RelativeLayout timerlay = ViewBindings.findChildViewById(rootView, id);
      if (timerlay == null) {
        break missingId;
      }

      id = R.id.tvCountdownTimer;
      MaterialTextView tvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast means a root of any other type
      // fails with a ClassCastException instead of the message below.
      return new ActivityCustomdialogCyclesBinding((RelativeLayout) rootView, NumberPicker,
          calculate, closerestdialog1, expandCollapse, expandTextView, expandableText,
          infocloselay, ivCountdownTimer, numberpickerlay, rlCountdowntimer, timerlay,
          tvCountdownTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first missing id, for example one ending
    // in ":id/timerlay" if only that view were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
