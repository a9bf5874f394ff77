/*
 * Wraps the advanced-tip layout so callers get typed references to its app bar, toolbar, title
 * text, next and previous image views, a FrameLayout named tipDay and a ViewPager2. Both inflate
 * overloads end in bind, which looks up each child by id and builds the instance only when all
 * seven are present; otherwise it throws an exception naming the first missing id. The fields are
 * final and set once in the private constructor, and getRoot returns the top FrameLayout.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tortavio.fatburningworkout.R;

public final class FragmentAdvancedtipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView mtoolbarTitle;

  @NonNull
  public final ImageView nexttip;

  @NonNull
  public final ImageView previoustip;

  @NonNull
  public final FrameLayout tipDay;

  @NonNull
  public final Toolbar tipstoolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAdvancedtipBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView mtoolbarTitle,
      @NonNull ImageView nexttip, @NonNull ImageView previoustip, @NonNull FrameLayout tipDay,
      @NonNull Toolbar tipstoolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mtoolbarTitle = mtoolbarTitle;
    this.nexttip = nexttip;
    this.previoustip = previoustip;
    this.tipDay = tipDay;
    this.tipstoolbar = tipstoolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedtipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for root, and
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_advancedtip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedtipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still holding
    // the id that failed. Lookups run in field order, so if both nexttip and tip_day were absent,
    // only nexttip would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      TextView mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.nexttip;
      ImageView nexttip = ViewBindings.findChildViewById(rootView, id);
      if (nexttip == null) {
        break missingId;
      }

      id = R.id.previoustip;
      ImageView previoustip = ViewBindings.findChildViewById(rootView, id);
      if (previoustip == null) {
        break missingId;
      }

      id = R.id.tip_day;
      FrameLayout tipDay = ViewBindings.findChildViewById(rootView, id);
      if (tipDay == null) {
        break missingId;
      }

      id = R.id.tipstoolbar;
      Toolbar tipstoolbar = ViewBindings.findChildViewById(rootView, id);
      if (tipstoolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAdvancedtipBinding((FrameLayout) rootView, appBarLayout, mtoolbarTitle,
          nexttip, previoustip, tipDay, tipstoolbar, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
