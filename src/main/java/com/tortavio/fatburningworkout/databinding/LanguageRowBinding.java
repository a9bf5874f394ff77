/*
 * Provides typed access to the four views of the language_row layout under its RelativeLayout
 * root. Both inflate methods inflate that layout and pass the result to bind. bind searches each
 * child by ID in the order flag_layout, img_flag, language_name, radio_button. It stops at the
 * first one missing by throwing a NullPointerException that names it.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flagLayout;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RadioButton radioButton;

  private LanguageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flagLayout, @NonNull ImageView imgFlag,
      @NonNull TextView languageName, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.flagLayout = flagLayout;
    this.imgFlag = imgFlag;
    this.languageName = languageName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the root still gets layout params for parent. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below skips the constructor and leaves id at the failed search's
    // ID. For example, a missing radio_button is reported only after the other three were found.
    missingId: {
      id = R.id.flag_layout;
      RelativeLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root cast happens only after all four searches succeed. A root that contains these IDs
      // but is not a RelativeLayout therefore still fails, with ClassCastException.
      return new LanguageRowBinding((RelativeLayout) rootView, flagLayout, imgFlag, languageName,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
