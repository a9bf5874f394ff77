/*
 * Holds typed references to the views of the item_facebook_native_ad layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the root to bind. bind looks up
 * seven descendants by ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing. The root itself fills two fields, the private rootView and the public
 * fbNativeAdContainer.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class ItemFacebookNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * Typed as plain View, so the lookup accepts any widget class that carries this ID in the
   * layout.
   */
  @NonNull
  public final View adsLayoutLine;

  @NonNull
  public final LinearLayout fbNativeAdContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView sponsoredLabel;

  private ItemFacebookNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull View adsLayoutLine,
      @NonNull LinearLayout fbNativeAdContainer, @NonNull LinearLayout llHeader,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull TextView nativeAdTitle, @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adsLayoutLine = adsLayoutLine;
    this.fbNativeAdContainer = fbNativeAdContainer;
    this.llHeader = llHeader;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdTitle = nativeAdTitle;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the root still receives layout params from
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_facebook_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it holding the ID that was not found, which
    // the code after this block reports.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adsLayoutLine;
      View adsLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutLine == null) {
        break missingId;
      }

      // No search happens here, because the root itself fills this field. The step cannot fail and
      // does not update id. fbNativeAdContainer and rootView end up referring to the same
      // LinearLayout. A root of another type throws ClassCastException at this cast, after the
      // first two searches have already run.
      LinearLayout fbNativeAdContainer = (LinearLayout) rootView;

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // Reached only when all seven searched views were found.
      return new ItemFacebookNativeAdBinding((LinearLayout) rootView, adChoicesContainer,
          adsLayoutLine, fbNativeAdContainer, llHeader, nativeAdBody, nativeAdCallToAction,
          nativeAdTitle, sponsoredLabel);
    }
    // getResourceName gives the full resource name of the missing ID, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
