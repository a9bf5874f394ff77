/*
 * Wraps the views of the activity_advance_exercises layout: a RelativeLayout root, an
 * AppBarLayout, a RecyclerView, a Toolbar and a TextView. Callers either use inflate to create the
 * view tree or call bind on a tree that is already inflated; both paths end in bind. bind looks up
 * every child by id and builds the binding only when all of them are found. getRoot returns the
 * inflated root so an activity can use it as its content.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.fatburningworkout.R;

public final class ActivityAdvanceExercisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView listAdvanceExercise;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView mtoolbarTitle;

  private ActivityAdvanceExercisesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView listAdvanceExercise,
      @NonNull Toolbar mtoolbar, @NonNull TextView mtoolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listAdvanceExercise = listAdvanceExercise;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind receives the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_advance_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceExercisesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding that
    // view's id, which skips the constructor.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, so nested views are found wherever they
      // sit in the tree.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.list_advance_exercise;
      RecyclerView listAdvanceExercise = ViewBindings.findChildViewById(rootView, id);
      if (listAdvanceExercise == null) {
        break missingId;
      }

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires the root itself to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivityAdvanceExercisesBinding((RelativeLayout) rootView, appBarLayout,
          listAdvanceExercise, mtoolbar, mtoolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message, and only
    // the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
