/*
 * Gives typed access to the views of the items_body_focus_area layout, whose RelativeLayout root
 * also serves as the public banner field. The inflate methods inflate that layout and delegate to
 * bind. bind searches three descendants by ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class ItemsBodyFocusAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout bdyPartlay;

  @NonNull
  public final ShapeableImageView posterIv;

  @NonNull
  public final MaterialTextView titleTv;

  private ItemsBodyFocusAreaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout bdyPartlay, @NonNull ShapeableImageView posterIv,
      @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.bdyPartlay = bdyPartlay;
    this.posterIv = posterIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBodyFocusAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBodyFocusAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root, not the inflater, so the root keeps layout params built
    // for parent. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.items_body_focus_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBodyFocusAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a search, so this step assigns no id. Every break below comes
      // after id has been set. The cast throws ClassCastException before any search if the view is
      // not a RelativeLayout.
      RelativeLayout banner = (RelativeLayout) rootView;

      id = R.id.bdy_partlay;
      RelativeLayout bdyPartlay = ViewBindings.findChildViewById(rootView, id);
      if (bdyPartlay == null) {
        break missingId;
      }

      id = R.id.poster_iv;
      ShapeableImageView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemsBodyFocusAreaBinding((RelativeLayout) rootView, banner, bdyPartlay, posterIv,
          titleTv);
    }
    // id holds the ID of the failed search; for example, if bdy_partlay was found but poster_iv
    // was not, the message names poster_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
