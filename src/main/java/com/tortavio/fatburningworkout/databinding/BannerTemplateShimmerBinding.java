/*
 * Binds the banner_template_shimmer layout, whose views are inflated straight into a caller's
 * container. The container itself becomes the binding root, and bind finds the cta button and the
 * row_two frame inside it.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class BannerTemplateShimmerBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final FrameLayout rowTwo;

  private BannerTemplateShimmerBinding(@NonNull View rootView, @NonNull Button cta,
      @NonNull FrameLayout rowTwo) {
    this.rootView = rootView;
    this.cta = cta;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTemplateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so the parent is checked explicitly. Unlike the other
    // bindings, there is no parent-free inflate here, because the content is always placed into a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_template_shimmer, parent);
    // Binds the parent rather than a new root view, so getRoot returns the container passed in.
    return bind(parent);
  }

  @NonNull
  public static BannerTemplateShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.row_two;
      FrameLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      return new BannerTemplateShimmerBinding(rootView, cta, rowTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
