/*
 * Binds the three views of R.layout.fragment_tipsadvfragment, whose root is a LinearLayout: two
 * TextViews and one ImageView. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks each view up by id and throws with the first absent id's resource name, and otherwise
 * builds the binding through the private constructor.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

/**
 * Created only through bind. The three public fields are final and non-null after a successful
 * bind.
 */
public final class FragmentTipsadvfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsdescription;

  @NonNull
  public final ImageView tipsimage;

  @NonNull
  public final TextView tipsshortdescription;

  private FragmentTipsadvfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsdescription, @NonNull ImageView tipsimage,
      @NonNull TextView tipsshortdescription) {
    this.rootView = rootView;
    this.tipsdescription = tipsdescription;
    this.tipsimage = tipsimage;
    this.tipsshortdescription = tipsshortdescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsadvfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsadvfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tipsadvfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tipsdescription, tipsimage, tipsshortdescription, so if the first two
   * are both absent the error names tipsdescription.
   */
  @NonNull
  public static FragmentTipsadvfragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tipsdescription;
      TextView tipsdescription = ViewBindings.findChildViewById(rootView, id);
      if (tipsdescription == null) {
        break missingId;
      }

      id = R.id.tipsimage;
      ImageView tipsimage = ViewBindings.findChildViewById(rootView, id);
      if (tipsimage == null) {
        break missingId;
      }

      id = R.id.tipsshortdescription;
      TextView tipsshortdescription = ViewBindings.findChildViewById(rootView, id);
      if (tipsshortdescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentTipsadvfragmentBinding((LinearLayout) rootView, tipsdescription, tipsimage,
          tipsshortdescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
