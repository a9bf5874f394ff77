/*
 * Binds the rest_layout screen. inflate turns the layout into views and hands the root to bind.
 * bind looks up nineteen child views by ID and stores them, with the RelativeLayout root, in
 * public final fields. The private constructor sets every field once, so a binding can only be
 * obtained through inflate or bind. bind checks the IDs in a fixed order and stops at the first
 * absent one, throwing with that ID's resource name rather than returning a partly filled binding.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

// @formatter:off
public final class RestLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as restScreen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout nativeAdContainerrest;

  @NonNull
  public final FAImageView nextExercisAnimation;

  @NonNull
  public final LinearLayout nextExercisAnimationlay;

  @NonNull
  public final MaterialTextView nextExerciseCycles;

  @NonNull
  public final MaterialTextView nextExerciseName;

  @NonNull
  public final MaterialTextView nextView;

  @NonNull
  public final MaterialButton plu2sec;

  @NonNull
  public final MaterialTextView restCounting;

  @NonNull
  public final RelativeLayout restHeader;

  /**
   * Not found by ID: bind fills it by casting the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout restScreen;

  @NonNull
  public final LottieAnimationView restframeTimer;

  @NonNull
  public final ShapeableImageView resttoolbar;

  @NonNull
  public final NestedScrollView scrollViewRest;

  @NonNull
  public final LottieAnimationView settings;

  @NonNull
  public final MaterialButton skipRestTime;

  @NonNull
  public final LinearLayout titlelay;

  @NonNull
  public final Toolbar toolbarrest;

  @NonNull
  public final MaterialTextView txtTryApp;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null.
   */
  private RestLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout1,
      @NonNull LinearLayout layout, @NonNull LinearLayout nativeAdContainerrest,
      @NonNull FAImageView nextExercisAnimation, @NonNull LinearLayout nextExercisAnimationlay,
      @NonNull MaterialTextView nextExerciseCycles, @NonNull MaterialTextView nextExerciseName,
      @NonNull MaterialTextView nextView, @NonNull MaterialButton plu2sec,
      @NonNull MaterialTextView restCounting, @NonNull RelativeLayout restHeader,
      @NonNull RelativeLayout restScreen, @NonNull LottieAnimationView restframeTimer,
      @NonNull ShapeableImageView resttoolbar, @NonNull NestedScrollView scrollViewRest,
      @NonNull LottieAnimationView settings, @NonNull MaterialButton skipRestTime,
      @NonNull LinearLayout titlelay, @NonNull Toolbar toolbarrest,
      @NonNull MaterialTextView txtTryApp) {
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.layout = layout;
    this.nativeAdContainerrest = nativeAdContainerrest;
    this.nextExercisAnimation = nextExercisAnimation;
    this.nextExercisAnimationlay = nextExercisAnimationlay;
    this.nextExerciseCycles = nextExerciseCycles;
    this.nextExerciseName = nextExerciseName;
    this.nextView = nextView;
    this.plu2sec = plu2sec;
    this.restCounting = restCounting;
    this.restHeader = restHeader;
    this.restScreen = restScreen;
    this.restframeTimer = restframeTimer;
    this.resttoolbar = resttoolbar;
    this.scrollViewRest = scrollViewRest;
    this.settings = settings;
    this.skipRestTime = skipRestTime;
    this.titlelay = titlelay;
    this.toolbarrest = toolbarrest;
    this.txtTryApp = txtTryApp;
  }

  /**
   * Declares RelativeLayout instead of plain View, so callers can use root-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to the hierarchy.
   */
  @NonNull
  public static RestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException;
   * with it false, parent may be null.
   */
  @NonNull
  public static RestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the
    // layout's root, and bind needs the root. parent is still passed so the root receives layout
    // params from it.
    View root = inflater.inflate(R.layout.rest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing ID still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Searches within rootView for each required ID. It returns a binding only if all nineteen
   * lookups succeed and the root casts to RelativeLayout.
   */
  @NonNull
  public static RestLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, if every view exists except plu2sec, the block exits after the nextView check with
    // id equal to R.id.plu2sec.
    missingId: {
      id = R.id.appBarLayout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nativeAdContainerrest;
      LinearLayout nativeAdContainerrest = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerrest == null) {
        break missingId;
      }

      id = R.id.nextExercisAnimation;
      FAImageView nextExercisAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nextExercisAnimation == null) {
        break missingId;
      }

      id = R.id.nextExercisAnimationlay;
      LinearLayout nextExercisAnimationlay = ViewBindings.findChildViewById(rootView, id);
      if (nextExercisAnimationlay == null) {
        break missingId;
      }

      id = R.id.nextExerciseCycles;
      MaterialTextView nextExerciseCycles = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseCycles == null) {
        break missingId;
      }

      id = R.id.nextExerciseName;
      MaterialTextView nextExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseName == null) {
        break missingId;
      }

      id = R.id.nextView;
      MaterialTextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.plu2sec;
      MaterialButton plu2sec = ViewBindings.findChildViewById(rootView, id);
      if (plu2sec == null) {
        break missingId;
      }

      id = R.id.rest_counting;
      MaterialTextView restCounting = ViewBindings.findChildViewById(rootView, id);
      if (restCounting == null) {
        break missingId;
      }

      id = R.id.rest_header;
      RelativeLayout restHeader = ViewBindings.findChildViewById(rootView, id);
      if (restHeader == null) {
        break missingId;
      }

      // This step does no lookup and has no break, so it cannot trigger the missing-ID message; a
      // root that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout restScreen = (RelativeLayout) rootView;

      id = R.id.restframe_timer;
      LottieAnimationView restframeTimer = ViewBindings.findChildViewById(rootView, id);
      if (restframeTimer == null) {
        break missingId;
      }

      id = R.id.resttoolbar;
      ShapeableImageView resttoolbar = ViewBindings.findChildViewById(rootView, id);
      if (resttoolbar == null) {
        break missingId;
      }

      id = R.id.scrollViewRest;
      NestedScrollView scrollViewRest = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRest == null) {
        break missingId;
      }

      id = R.id.settings;
      LottieAnimationView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.skipRestTime;
      MaterialButton skipRestTime = ViewBindings.findChildViewById(rootView, id);
      if (skipRestTime == null) {
        break missingId;
      }

      id = R.id.titlelay;
      LinearLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      id = R.id.toolbarrest;
      Toolbar toolbarrest = ViewBindings.findChildViewById(rootView, id);
      if (toolbarrest == null) {
        break missingId;
      }

      id = R.id.txt_try_app;
      MaterialTextView txtTryApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTryApp == null) {
        break missingId;
      }

      // Reached only when no check broke out; the same root object is passed both as rootView and
      // as restScreen.
      return new RestLayoutBinding((RelativeLayout) rootView, appBarLayout1, layout,
          nativeAdContainerrest, nextExercisAnimation, nextExercisAnimationlay, nextExerciseCycles,
          nextExerciseName, nextView, plu2sec, restCounting, restHeader, restScreen, restframeTimer,
          resttoolbar, scrollViewRest, settings, skipRestTime, titlelay, toolbarrest, txtTryApp);
    }
    // Converts the numeric ID into its full name, such as <package>:id/plu2sec, so the message
    // names the view. getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
