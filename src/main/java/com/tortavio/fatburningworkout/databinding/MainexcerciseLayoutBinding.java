/*
 * Binds the mainexcercise_layout tree so callers get typed references to 21 child views found by
 * ID, plus the root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each child in a fixed order, stops at the first one that is absent and reports it by resource
 * name. The root is exposed twice: as rootView, returned by getRoot, and as the public rootlayout
 * field. All fields are final, so they stay tied to the views found at bind time.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class MainexcerciseLayoutBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree; getRoot returns it, and rootlayout points at the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FAImageView animImageFull;

  @NonNull
  public final ShapeableImageView backpress;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final FrameLayout bottomProgress;

  @NonNull
  public final MaterialTextView excName;

  @NonNull
  public final RelativeLayout excnamelay;

  @NonNull
  public final LinearLayout hLayoutprogress;

  @NonNull
  public final RelativeLayout mainExcLayout;

  @NonNull
  public final MaterialTextView noExercises;

  @NonNull
  public final ImageView pauseMainExcersise;

  @NonNull
  public final FrameLayout playPauseHandle;

  @NonNull
  public final FrameLayout previousExc;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ImageView resumeMainExcersise;

  /**
   * Not a separate child: bind assigns the root view itself here, so rootlayout and getRoot refer
   * to one view.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final RelativeLayout setgslay;

  @NonNull
  public final LottieAnimationView settingsExc;

  @NonNull
  public final FrameLayout skipExc;

  @NonNull
  public final MaterialTextView tvProgress;

  @NonNull
  public final MaterialTextView tvProgressMax;

  @NonNull
  public final LinearLayout txtTimer;

  /**
   * Only stores what bind resolved and validates nothing. Every argument must already be non-null,
   * which bind ensures before calling it.
   */
  private MainexcerciseLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull FAImageView animImageFull, @NonNull ShapeableImageView backpress,
      @NonNull ShimmerFrameLayout bannerShimmer, @NonNull FrameLayout bottomProgress,
      @NonNull MaterialTextView excName, @NonNull RelativeLayout excnamelay,
      @NonNull LinearLayout hLayoutprogress, @NonNull RelativeLayout mainExcLayout,
      @NonNull MaterialTextView noExercises, @NonNull ImageView pauseMainExcersise,
      @NonNull FrameLayout playPauseHandle, @NonNull FrameLayout previousExc,
      @NonNull ProgressBar progressOne, @NonNull ImageView resumeMainExcersise,
      @NonNull LinearLayout rootlayout, @NonNull RelativeLayout setgslay,
      @NonNull LottieAnimationView settingsExc, @NonNull FrameLayout skipExc,
      @NonNull MaterialTextView tvProgress, @NonNull MaterialTextView tvProgressMax,
      @NonNull LinearLayout txtTimer) {
    this.rootView = rootView;
    this.adView = adView;
    this.animImageFull = animImageFull;
    this.backpress = backpress;
    this.bannerShimmer = bannerShimmer;
    this.bottomProgress = bottomProgress;
    this.excName = excName;
    this.excnamelay = excnamelay;
    this.hLayoutprogress = hLayoutprogress;
    this.mainExcLayout = mainExcLayout;
    this.noExercises = noExercises;
    this.pauseMainExcersise = pauseMainExcersise;
    this.playPauseHandle = playPauseHandle;
    this.previousExc = previousExc;
    this.progressOne = progressOne;
    this.resumeMainExcersise = resumeMainExcersise;
    this.rootlayout = rootlayout;
    this.setgslay = setgslay;
    this.settingsExc = settingsExc;
    this.skipExc = skipExc;
    this.tvProgress = tvProgress;
    this.tvProgressMax = tvProgressMax;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object held in rootlayout.
    return rootView;
  }

  @NonNull
  public static MainexcerciseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainexcerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use its layout params, while
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.mainexcercise_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainexcerciseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before looking it up. On a break, id names exactly the view
    // that was not found, and no later view is checked.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Example: if animImageFull is absent, adView has already been found, id equals
      // R.id.animImageFull, and the exception message names that resource.
      id = R.id.animImageFull;
      FAImageView animImageFull = ViewBindings.findChildViewById(rootView, id);
      if (animImageFull == null) {
        break missingId;
      }

      id = R.id.backpress;
      ShapeableImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      // Field names differ from resource IDs here and in several lookups below: banner_shimmer
      // binds to bannerShimmer. The message always uses the resource name.
      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      FrameLayout bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.excName;
      MaterialTextView excName = ViewBindings.findChildViewById(rootView, id);
      if (excName == null) {
        break missingId;
      }

      id = R.id.excnamelay;
      RelativeLayout excnamelay = ViewBindings.findChildViewById(rootView, id);
      if (excnamelay == null) {
        break missingId;
      }

      id = R.id.hLayoutprogress;
      LinearLayout hLayoutprogress = ViewBindings.findChildViewById(rootView, id);
      if (hLayoutprogress == null) {
        break missingId;
      }

      id = R.id.main_exc_layout;
      RelativeLayout mainExcLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainExcLayout == null) {
        break missingId;
      }

      id = R.id.no_exercises;
      MaterialTextView noExercises = ViewBindings.findChildViewById(rootView, id);
      if (noExercises == null) {
        break missingId;
      }

      // pauseMainExcersise and resumeMainExcersise are separate ImageViews with separate IDs, so
      // either one can be missing on its own.
      id = R.id.pauseMainExcersise;
      ImageView pauseMainExcersise = ViewBindings.findChildViewById(rootView, id);
      if (pauseMainExcersise == null) {
        break missingId;
      }

      id = R.id.play_pause_handle;
      FrameLayout playPauseHandle = ViewBindings.findChildViewById(rootView, id);
      if (playPauseHandle == null) {
        break missingId;
      }

      id = R.id.previous_exc;
      FrameLayout previousExc = ViewBindings.findChildViewById(rootView, id);
      if (previousExc == null) {
        break missingId;
      }

      id = R.id.progress_one;
      ProgressBar progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.resumeMainExcersise;
      ImageView resumeMainExcersise = ViewBindings.findChildViewById(rootView, id);
      if (resumeMainExcersise == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left at R.id.resumeMainExcersise. This cast cannot
      // trigger the missing-view path; it can only throw ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootlayout = (LinearLayout) rootView;

      id = R.id.setgslay;
      RelativeLayout setgslay = ViewBindings.findChildViewById(rootView, id);
      if (setgslay == null) {
        break missingId;
      }

      id = R.id.settings_exc;
      LottieAnimationView settingsExc = ViewBindings.findChildViewById(rootView, id);
      if (settingsExc == null) {
        break missingId;
      }

      id = R.id.skip_exc;
      FrameLayout skipExc = ViewBindings.findChildViewById(rootView, id);
      if (skipExc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_max;
      MaterialTextView tvProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMax == null) {
        break missingId;
      }

      // txt_timer is the last lookup, so it is reported only when all 20 earlier views exist.
      id = R.id.txt_timer;
      LinearLayout txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only after all 21 lookups have succeeded. The root is cast again for rootView and
      // also passed as rootlayout.
      return new MainexcerciseLayoutBinding((LinearLayout) rootView, adView, animImageFull,
          backpress, bannerShimmer, bottomProgress, excName, excnamelay, hLayoutprogress,
          mainExcLayout, noExercises, pauseMainExcersise, playPauseHandle, previousExc,
          progressOne, resumeMainExcersise, rootlayout, setgslay, settingsExc, skipExc, tvProgress,
          tvProgressMax, txtTimer);
    }
    // getResourceName gives the package-qualified name of the failed ID, which is appended to the
    // message. The failure is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
