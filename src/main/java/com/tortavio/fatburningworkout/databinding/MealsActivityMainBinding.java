/*
 * Binds meals_activity_main, exposing its root LinearLayout and the FrameLayout with ID
 * meals_content_fragment. bind needs only one lookup. The other field, sampleMainLayout, is the
 * root itself, so it can never be reported missing.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class MealsActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mealsContentFragment;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout sampleMainLayout;

  private MealsActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mealsContentFragment, @NonNull LinearLayout sampleMainLayout) {
    this.rootView = rootView;
    this.mealsContentFragment = mealsContentFragment;
    this.sampleMainLayout = sampleMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.meals_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.meals_content_fragment;
      FrameLayout mealsContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (mealsContentFragment == null) {
        break missingId;
      }

      // This cast comes after the single lookup, so a root of the wrong type fails with
      // ClassCastException only once meals_content_fragment has been found.
      LinearLayout sampleMainLayout = (LinearLayout) rootView;

      return new MealsActivityMainBinding((LinearLayout) rootView, mealsContentFragment,
          sampleMainLayout);
    }
    // id can only be R.id.meals_content_fragment here, since that is the one view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
