/*
 * Binds the bottom_sheet_reminder layout: cancel and done buttons, a repeat switch, a
 * date-and-time picker, a HorizontalScrollView, and seven day cells that each pair a
 * RelativeLayout with a MaterialTextView. The inflate methods build the tree and pass its root to
 * bind. bind resolves all nineteen child views in a fixed order and throws at the first absent
 * one. Once built, the binding holds no state beyond these view references.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class BottomSheetReminderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to RelativeLayout, so the layout's root must be of
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final HorizontalScrollView llWeeks;

  @NonNull
  public final SwitchMaterial repeatSwitch;

  /**
   * Each day has a RelativeLayout field and a matching MaterialTextView field further down. The
   * fields are ordered alphabetically rather than by weekday, so Fri comes before Mon.
   */
  @NonNull
  public final RelativeLayout rlFri;

  @NonNull
  public final RelativeLayout rlMon;

  @NonNull
  public final RelativeLayout rlSat;

  @NonNull
  public final RelativeLayout rlSun;

  @NonNull
  public final RelativeLayout rlThus;

  @NonNull
  public final RelativeLayout rlTue;

  @NonNull
  public final RelativeLayout rlWed;

  /**
   * The picker type comes from the singledateandtimepicker library. bind requires it like every
   * other child, with no fallback when it is absent.
   */
  @NonNull
  public final SingleDateAndTimePicker timePicker;

  @NonNull
  public final MaterialTextView tvFri;

  @NonNull
  public final MaterialTextView tvMon;

  @NonNull
  public final MaterialTextView tvSat;

  @NonNull
  public final MaterialTextView tvSun;

  @NonNull
  public final MaterialTextView tvThus;

  @NonNull
  public final MaterialTextView tvTue;

  @NonNull
  public final MaterialTextView tvWed;

  /**
   * Parameters follow the same alphabetical order as the fields. Since many share a type, swapping
   * two arguments would still compile and would bind the wrong day.
   */
  private BottomSheetReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton doneBtn,
      @NonNull HorizontalScrollView llWeeks, @NonNull SwitchMaterial repeatSwitch,
      @NonNull RelativeLayout rlFri, @NonNull RelativeLayout rlMon, @NonNull RelativeLayout rlSat,
      @NonNull RelativeLayout rlSun, @NonNull RelativeLayout rlThus, @NonNull RelativeLayout rlTue,
      @NonNull RelativeLayout rlWed, @NonNull SingleDateAndTimePicker timePicker,
      @NonNull MaterialTextView tvFri, @NonNull MaterialTextView tvMon,
      @NonNull MaterialTextView tvSat, @NonNull MaterialTextView tvSun,
      @NonNull MaterialTextView tvThus, @NonNull MaterialTextView tvTue,
      @NonNull MaterialTextView tvWed) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneBtn = doneBtn;
    this.llWeeks = llWeeks;
    this.repeatSwitch = repeatSwitch;
    this.rlFri = rlFri;
    this.rlMon = rlMon;
    this.rlSat = rlSat;
    this.rlSun = rlSun;
    this.rlThus = rlThus;
    this.rlTue = rlTue;
    this.rlWed = rlWed;
    this.timePicker = timePicker;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThus = tvThus;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container, so the root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. It is added to parent by
    // hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReminderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break, it names the first missing view in
    // lookup order.
    int id;
    // Lookups run from cancel_button first to tv_wed last. If, say, both rl_mon and tv_mon are
    // absent, only rl_mon is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ll_weeks;
      HorizontalScrollView llWeeks = ViewBindings.findChildViewById(rootView, id);
      if (llWeeks == null) {
        break missingId;
      }

      id = R.id.repeat_switch;
      SwitchMaterial repeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.rl_fri;
      RelativeLayout rlFri = ViewBindings.findChildViewById(rootView, id);
      if (rlFri == null) {
        break missingId;
      }

      id = R.id.rl_mon;
      RelativeLayout rlMon = ViewBindings.findChildViewById(rootView, id);
      if (rlMon == null) {
        break missingId;
      }

      id = R.id.rl_sat;
      RelativeLayout rlSat = ViewBindings.findChildViewById(rootView, id);
      if (rlSat == null) {
        break missingId;
      }

      id = R.id.rl_sun;
      RelativeLayout rlSun = ViewBindings.findChildViewById(rootView, id);
      if (rlSun == null) {
        break missingId;
      }

      id = R.id.rl_thus;
      RelativeLayout rlThus = ViewBindings.findChildViewById(rootView, id);
      if (rlThus == null) {
        break missingId;
      }

      id = R.id.rl_tue;
      RelativeLayout rlTue = ViewBindings.findChildViewById(rootView, id);
      if (rlTue == null) {
        break missingId;
      }

      id = R.id.rl_wed;
      RelativeLayout rlWed = ViewBindings.findChildViewById(rootView, id);
      if (rlWed == null) {
        break missingId;
      }

      // The picker is looked up by the camelCase id timePicker, unlike the snake_case ids around
      // it, so this id must match the layout's spelling exactly.
      id = R.id.timePicker;
      SingleDateAndTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_fri;
      MaterialTextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      MaterialTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_sat;
      MaterialTextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      MaterialTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_thus;
      MaterialTextView tvThus = ViewBindings.findChildViewById(rootView, id);
      if (tvThus == null) {
        break missingId;
      }

      id = R.id.tv_tue;
      MaterialTextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tv_wed;
      MaterialTextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order, because many neighbours
      // share a type and a mix-up would not be caught by the compiler.
      return new BottomSheetReminderBinding((RelativeLayout) rootView, cancelButton, doneBtn,
          llWeeks, repeatSwitch, rlFri, rlMon, rlSat, rlSun, rlThus, rlTue, rlWed, timePicker,
          tvFri, tvMon, tvSat, tvSun, tvThus, tvTue, tvWed);
    }
    // Reached only through a break. The resource name makes the NullPointerException message
    // identify the view rather than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
