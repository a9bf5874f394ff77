/*
 * Binds the ready_to_go layout, a RelativeLayout root with fifteen referenced views: app bar and
 * toolbar widgets, Material text views, shapeable images, an FAImageView, a MaterialButton and
 * several layout containers. Either inflate overload creates the tree and hands it to bind, which
 * resolves fourteen children by id one after another. It returns a binding only when all of them
 * are present; otherwise it throws naming the first id not found. The fifteenth reference,
 * readytogoLayout, is the root itself, so it and getRoot return the same view.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ReadyToGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView counting;

  @NonNull
  public final MaterialTextView excDescInReadyToGo;

  @NonNull
  public final MaterialTextView excNameInReadyToGo;

  @NonNull
  public final ShapeableImageView floatingPlay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialToolbar mtoolbar;

  @NonNull
  public final MaterialTextView mtoolbarTitle;

  @NonNull
  public final LinearLayout nativeReadytogoScreen;

  @NonNull
  public final FAImageView readyTogoExcAnimation;

  /**
   * Not looked up; holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout readytogoLayout;

  @NonNull
  public final ShapeableImageView readytoolbar;

  @NonNull
  public final RelativeLayout rlExcDescInReadyToGo;

  @NonNull
  public final RelativeLayout rlExcNameInReadyToGo;

  @NonNull
  public final MaterialButton skip;

  /**
   * The constructor is private, so instances come only from bind, which has null-checked each
   * looked-up view before calling it.
   */
  private ReadyToGoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialTextView counting, @NonNull MaterialTextView excDescInReadyToGo,
      @NonNull MaterialTextView excNameInReadyToGo, @NonNull ShapeableImageView floatingPlay,
      @NonNull LinearLayout layout, @NonNull MaterialToolbar mtoolbar,
      @NonNull MaterialTextView mtoolbarTitle, @NonNull LinearLayout nativeReadytogoScreen,
      @NonNull FAImageView readyTogoExcAnimation, @NonNull RelativeLayout readytogoLayout,
      @NonNull ShapeableImageView readytoolbar, @NonNull RelativeLayout rlExcDescInReadyToGo,
      @NonNull RelativeLayout rlExcNameInReadyToGo, @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.counting = counting;
    this.excDescInReadyToGo = excDescInReadyToGo;
    this.excNameInReadyToGo = excNameInReadyToGo;
    this.floatingPlay = floatingPlay;
    this.layout = layout;
    this.mtoolbar = mtoolbar;
    this.mtoolbarTitle = mtoolbarTitle;
    this.nativeReadytogoScreen = nativeReadytogoScreen;
    this.readyTogoExcAnimation = readyTogoExcAnimation;
    this.readytogoLayout = readytogoLayout;
    this.readytoolbar = readytoolbar;
    this.rlExcDescInReadyToGo = rlExcDescInReadyToGo;
    this.rlExcNameInReadyToGo = rlExcNameInReadyToGo;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyToGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attachment is done
    // explicitly below, so attachToParent true requires a non-null parent, and the inflated tree
    // is bound the same way in both cases.
    View root = inflater.inflate(R.layout.ready_to_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyToGoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and breaks on null, so after the labeled block id names the view
    // that was missing, and the order here decides which one is reported. For instance, if
    // mtoolbar and skip are both absent, mtoolbar is named because it is checked seventh and skip
    // last.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.counting;
      MaterialTextView counting = ViewBindings.findChildViewById(rootView, id);
      if (counting == null) {
        break missingId;
      }

      id = R.id.excDescInReadyToGo;
      MaterialTextView excDescInReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (excDescInReadyToGo == null) {
        break missingId;
      }

      id = R.id.excNameInReadyToGo;
      MaterialTextView excNameInReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (excNameInReadyToGo == null) {
        break missingId;
      }

      id = R.id.floatingPlay;
      ShapeableImageView floatingPlay = ViewBindings.findChildViewById(rootView, id);
      if (floatingPlay == null) {
        break missingId;
      }

      // The field named layout is a child LinearLayout found by id, distinct from the root and
      // from readytogoLayout.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.native_readytogoScreen;
      LinearLayout nativeReadytogoScreen = ViewBindings.findChildViewById(rootView, id);
      if (nativeReadytogoScreen == null) {
        break missingId;
      }

      id = R.id.readyTogoExcAnimation;
      FAImageView readyTogoExcAnimation = ViewBindings.findChildViewById(rootView, id);
      if (readyTogoExcAnimation == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this field can never trigger the missing-view
      // exception; a root that is not a RelativeLayout throws ClassCastException here before the
      // remaining lookups run.
      RelativeLayout readytogoLayout = (RelativeLayout) rootView;

      id = R.id.readytoolbar;
      ShapeableImageView readytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (readytoolbar == null) {
        break missingId;
      }

      id = R.id.rl_excDescInReadyToGo;
      RelativeLayout rlExcDescInReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (rlExcDescInReadyToGo == null) {
        break missingId;
      }

      id = R.id.rl_excNameInReadyToGo;
      RelativeLayout rlExcNameInReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (rlExcNameInReadyToGo == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as readytogoLayout, so both fields hold
      // the same object.
      return new ReadyToGoBinding((RelativeLayout) rootView, appBarLayout, counting,
          excDescInReadyToGo, excNameInReadyToGo, floatingPlay, layout, mtoolbar, mtoolbarTitle,
          nativeReadytogoScreen, readyTogoExcAnimation, readytogoLayout, readytoolbar,
          rlExcDescInReadyToGo, rlExcNameInReadyToGo, skip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
