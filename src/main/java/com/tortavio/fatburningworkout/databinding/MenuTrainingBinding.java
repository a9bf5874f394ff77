/*
 * Wraps the menu_training layout, a ScrollView root with a LinearLayout and three Material text
 * views beneath it. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each child by id once and keeps it in a final public field, so callers reach the views
 * through the binding. bind also works on a tree of this layout that was inflated elsewhere.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class MenuTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout drawerLayout1;

  @NonNull
  public final MaterialTextView mealsPlan;

  @NonNull
  public final MaterialTextView restartprogress;

  @NonNull
  public final MaterialTextView trainingplan;

  private MenuTrainingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout drawerLayout1,
      @NonNull MaterialTextView mealsPlan, @NonNull MaterialTextView restartprogress,
      @NonNull MaterialTextView trainingplan) {
    this.rootView = rootView;
    this.drawerLayout1 = drawerLayout1;
    this.mealsPlan = mealsPlan;
    this.restartprogress = restartprogress;
    this.trainingplan = trainingplan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.menu_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with the failing id still
    // set; if drawer_layout1 and meals_plan are both missing, drawer_layout1 is reported because
    // it is checked first.
    missingId: {
      id = R.id.drawer_layout1;
      LinearLayout drawerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout1 == null) {
        break missingId;
      }

      id = R.id.meals_plan;
      MaterialTextView mealsPlan = ViewBindings.findChildViewById(rootView, id);
      if (mealsPlan == null) {
        break missingId;
      }

      id = R.id.restartprogress;
      MaterialTextView restartprogress = ViewBindings.findChildViewById(rootView, id);
      if (restartprogress == null) {
        break missingId;
      }

      id = R.id.trainingplan;
      MaterialTextView trainingplan = ViewBindings.findChildViewById(rootView, id);
      if (trainingplan == null) {
        break missingId;
      }

      return new MenuTrainingBinding((ScrollView) rootView, drawerLayout1, mealsPlan,
          restartprogress, trainingplan);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
