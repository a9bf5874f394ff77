/*
 * Binds the row_days layout, whose CardView root holds an FAImageView, two MaterialTextViews and a
 * plain View. inflate builds the layout and hands the root to bind. bind looks up the four
 * children by ID in order and constructs the binding only when all are present; otherwise it
 * throws naming the first absent ID. The root is exposed twice, through getRoot and through
 * cardViewInRecycler.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

// @formatter:off
public final class RowDaysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FAImageView animation;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by looking it up by ID.
   */
  @NonNull
  public final CardView cardViewInRecycler;

  @NonNull
  public final MaterialTextView exerciseName;

  /**
   * Typed as plain View, so any view class carrying line_image satisfies the lookup.
   */
  @NonNull
  public final View lineImage;

  @NonNull
  public final MaterialTextView rotation;

  private RowDaysBinding(@NonNull CardView rootView, @NonNull FAImageView animation,
      @NonNull CardView cardViewInRecycler, @NonNull MaterialTextView exerciseName,
      @NonNull View lineImage, @NonNull MaterialTextView rotation) {
    this.rootView = rootView;
    this.animation = animation;
    this.cardViewInRecycler = cardViewInRecycler;
    this.exerciseName = exerciseName;
    this.lineImage = lineImage;
    this.rotation = rotation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView, not parent. An attach request is
    // honoured through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break reports the first missing view. For
    // example, if animation and exerciseName exist but line_image does not, the message names
    // line_image.
    missingId: {
      id = R.id.animation;
      FAImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // This step has no lookup and no break, so id still holds R.id.animation; a root of the
      // wrong type fails with ClassCastException rather than the missing-ID message.
      CardView cardViewInRecycler = (CardView) rootView;

      id = R.id.exerciseName;
      MaterialTextView exerciseName = ViewBindings.findChildViewById(rootView, id);
      if (exerciseName == null) {
        break missingId;
      }

      id = R.id.line_image;
      View lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.rotation;
      MaterialTextView rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      return new RowDaysBinding((CardView) rootView, animation, cardViewInRecycler, exerciseName,
          lineImage, rotation);
    }
    // Turns the ID into its resource name for the message; the thrown type is NullPointerException
    // even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
