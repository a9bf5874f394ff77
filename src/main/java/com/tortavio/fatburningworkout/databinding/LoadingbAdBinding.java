/*
 * Gives typed access to the SpinKitView and the text view of the loadingb_ad layout. The inflate
 * overloads create the tree and pass its root to bind, which resolves both children by ID in a
 * fixed order and fails on the first one that is absent.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.tortavio.fatburningworkout.R;

public final class LoadingbAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView logoad;

  @NonNull
  public final TextView textloading;

  private LoadingbAdBinding(@NonNull RelativeLayout rootView, @NonNull SpinKitView logoad,
      @NonNull TextView textloading) {
    this.rootView = rootView;
    this.logoad = logoad;
    this.textloading = textloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingbAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attach false lets the root get the parent's layout params,
    // while the manual addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.loadingb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingbAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.logoad;
      SpinKitView logoad = ViewBindings.findChildViewById(rootView, id);
      if (logoad == null) {
        break missingId;
      }

      // Reached only when logoad was found, so a failure from here on reports textloading.
      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      // bind expects a RelativeLayout root; any other view type fails this cast.
      return new LoadingbAdBinding((RelativeLayout) rootView, logoad, textloading);
    }
    // If both views are missing, only logoad's name appears, because the search stops at the first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
