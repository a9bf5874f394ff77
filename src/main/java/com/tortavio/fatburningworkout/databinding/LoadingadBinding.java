/*
 * Gives typed access to the close button, progress bar and text view of the loadingad layout. Each
 * inflate overload builds the view tree and passes its root to bind, which looks up every child by
 * ID once. bind also works on a tree that was inflated elsewhere.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class LoadingadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeadload;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextView loadingadview;

  private LoadingadBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeadload,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextView loadingadview) {
    this.rootView = rootView;
    this.closeadload = closeadload;
    this.dialogProgressBar = dialogProgressBar;
    this.loadingadview = loadingadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below, so
    // passing false here keeps the root from being added twice.
    View root = inflater.inflate(R.layout.loadingad, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.closeadload;
      ImageButton closeadload = ViewBindings.findChildViewById(rootView, id);
      if (closeadload == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingadview;
      TextView loadingadview = ViewBindings.findChildViewById(rootView, id);
      if (loadingadview == null) {
        break missingId;
      }

      // bind expects a RelativeLayout root; a root of any other type throws ClassCastException at
      // this cast.
      return new LoadingadBinding((RelativeLayout) rootView, closeadload, dialogProgressBar,
          loadingadview);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.dialogProgressBar when the button was
    // found but the bar was not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
