/*
 * Binds the views of the fragment_workout layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up twelve required descendants by ID
 * in a fixed order and builds the immutable holder only when every one is found. The first absent
 * view ends the lookups with a NullPointerException naming its resource. getRoot hands back the
 * RelativeLayout root.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class FragmentWorkoutBinding implements ViewBinding {
  /**
   * The layout's outer view, kept private and exposed only through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bdypartsLay;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView fatburnbanr;

  @NonNull
  public final ImageView flatstomach;

  @NonNull
  public final RecyclerView listWrkExercise;

  @NonNull
  public final MaterialToolbar mtoolbar;

  @NonNull
  public final MaterialTextView mtoolbarTitle;

  @NonNull
  public final TemplateView nativeAdContainerfrag1;

  @NonNull
  public final RelativeLayout nativeAdfraglay1;

  @NonNull
  public final ShimmerFrameLayout refAdShimmerexc;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so every instance comes from bind, which ensures each argument was found in the same
   * inflated tree; the final fields are set once here.
   */
  private FragmentWorkoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bdypartsLay, @NonNull ImageView crown,
      @NonNull ImageView fatburnbanr, @NonNull ImageView flatstomach,
      @NonNull RecyclerView listWrkExercise, @NonNull MaterialToolbar mtoolbar,
      @NonNull MaterialTextView mtoolbarTitle, @NonNull TemplateView nativeAdContainerfrag1,
      @NonNull RelativeLayout nativeAdfraglay1, @NonNull ShimmerFrameLayout refAdShimmerexc,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bdypartsLay = bdypartsLay;
    this.crown = crown;
    this.fatburnbanr = fatburnbanr;
    this.flatstomach = flatstomach;
    this.listWrkExercise = listWrkExercise;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.nativeAdContainerfrag1 = nativeAdContainerfrag1;
    this.nativeAdfraglay1 = nativeAdfraglay1;
    this.refAdShimmerexc = refAdShimmerexc;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachment is forced to false, so the root gets
    // layout params for that parent while the addView below decides attachment. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups stop at the first gap: if both bdyparts_lay and mtoolbar were absent,
    // the exception would name only bdyparts_lay.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and returns null instead of throwing
      // when no view has this ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bdyparts_lay;
      LinearLayout bdypartsLay = ViewBindings.findChildViewById(rootView, id);
      if (bdypartsLay == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.fatburnbanr;
      ImageView fatburnbanr = ViewBindings.findChildViewById(rootView, id);
      if (fatburnbanr == null) {
        break missingId;
      }

      id = R.id.flatstomach;
      ImageView flatstomach = ViewBindings.findChildViewById(rootView, id);
      if (flatstomach == null) {
        break missingId;
      }

      id = R.id.list_wrk_exercise;
      RecyclerView listWrkExercise = ViewBindings.findChildViewById(rootView, id);
      if (listWrkExercise == null) {
        break missingId;
      }

      id = R.id.mtoolbar;
      MaterialToolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      MaterialTextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdContainerfrag1;
      TemplateView nativeAdContainerfrag1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerfrag1 == null) {
        break missingId;
      }

      id = R.id.nativeAdfraglay1;
      RelativeLayout nativeAdfraglay1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdfraglay1 == null) {
        break missingId;
      }

      id = R.id.ref_ad_shimmerexc;
      ShimmerFrameLayout refAdShimmerexc = ViewBindings.findChildViewById(rootView, id);
      if (refAdShimmerexc == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if bind
      // was given a view that is not a RelativeLayout.
      return new FragmentWorkoutBinding((RelativeLayout) rootView, appBarLayout, bdypartsLay, crown,
          fatburnbanr, flatstomach, listWrkExercise, mtoolbar, mtoolbarTitle,
          nativeAdContainerfrag1, nativeAdfraglay1, refAdShimmerexc, scroll);
    }
    // Turns the numeric ID left in id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
