/*
 * Gives typed access to the views of R.layout.terms_conditions_layout: a frame, a RelativeLayout
 * startbutton and two TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and creates the holder only after all of them are found,
 * so an instance always has every field set.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class TermsConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RelativeLayout startbutton;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView termstext;

  private TermsConditionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull RelativeLayout startbutton,
      @NonNull TextView starttext, @NonNull TextView termstext) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.startbutton = startbutton;
    this.starttext = starttext;
    this.termstext = termstext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout parameters, and attaching happens
    // separately below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.terms_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.startbutton;
      RelativeLayout startbutton = ViewBindings.findChildViewById(rootView, id);
      if (startbutton == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.termstext;
      TextView termstext = ViewBindings.findChildViewById(rootView, id);
      if (termstext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the layout root itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new TermsConditionsLayoutBinding((RelativeLayout) rootView, flLayout, startbutton,
          starttext, termstext);
    }
    // Checks run in field order, so if starttext and termstext are both absent, only starttext is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
