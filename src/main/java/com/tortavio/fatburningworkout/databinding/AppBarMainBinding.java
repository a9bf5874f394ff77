/*
 * Binds the views of the app_bar_main layout to typed final fields, so callers reach them without
 * their own findViewById calls. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up each of eleven child views by id and stops at the first one that is absent.
 * Only when all eleven are found does the private constructor run. The resulting object does no
 * further lookups, so its fields stay tied to that one inflated tree.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView bannerImgView;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final CollapsingToolbarLayout collapsingGridvideo;

  @NonNull
  public final ImageView dayhomebutton;

  @NonNull
  public final MaterialTextView daysLeft;

  @NonNull
  public final RelativeLayout mainbanner;

  @NonNull
  public final MaterialTextView percentScore;

  @NonNull
  public final ImageView popupmenu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView bannerImgView, @NonNull ShimmerFrameLayout bannerShimmer,
      @NonNull CollapsingToolbarLayout collapsingGridvideo, @NonNull ImageView dayhomebutton,
      @NonNull MaterialTextView daysLeft, @NonNull RelativeLayout mainbanner,
      @NonNull MaterialTextView percentScore, @NonNull ImageView popupmenu,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerImgView = bannerImgView;
    this.bannerShimmer = bannerShimmer;
    this.collapsingGridvideo = collapsingGridvideo;
    this.dayhomebutton = dayhomebutton;
    this.daysLeft = daysLeft;
    this.mainbanner = mainbanner;
    this.percentScore = percentScore;
    this.popupmenu = popupmenu;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attaching is done
    // separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block, and the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_imgView;
      ImageView bannerImgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgView == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.collapsing_gridvideo;
      CollapsingToolbarLayout collapsingGridvideo = ViewBindings.findChildViewById(rootView, id);
      if (collapsingGridvideo == null) {
        break missingId;
      }

      id = R.id.dayhomebutton;
      ImageView dayhomebutton = ViewBindings.findChildViewById(rootView, id);
      if (dayhomebutton == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      MaterialTextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      RelativeLayout mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }

      id = R.id.percentScore;
      MaterialTextView percentScore = ViewBindings.findChildViewById(rootView, id);
      if (percentScore == null) {
        break missingId;
      }

      id = R.id.popupmenu;
      ImageView popupmenu = ViewBindings.findChildViewById(rootView, id);
      if (popupmenu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new AppBarMainBinding((CoordinatorLayout) rootView, adView, bannerImgView,
          bannerShimmer, collapsingGridvideo, dayhomebutton, daysLeft, mainbanner, percentScore,
          popupmenu, progress, toolbar);
    }
    // Converts the numeric id into its resource name, so the exception message names the first
    // absent view in lookup order rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
