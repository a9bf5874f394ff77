/*
 * Binds one guide voice list row, whose root is a LinearLayout holding a country image, a round
 * portrait, name and language texts and a selection container. Both inflate overloads read the
 * layout and pass the root to bind. bind looks up each child by id and returns a binding only when
 * all five exist.
 */
package com.evnonex.settings.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.evnonex.settings.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GuideVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideCountry;

  @NonNull
  public final CircleImageView guideImage;

  @NonNull
  public final MaterialTextView guideName;

  @NonNull
  public final MaterialTextView guideVoiceLanguage;

  @NonNull
  public final LinearLayout selectedGuideLl;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private GuideVoiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideCountry,
      @NonNull CircleImageView guideImage, @NonNull MaterialTextView guideName,
      @NonNull MaterialTextView guideVoiceLanguage, @NonNull LinearLayout selectedGuideLl) {
    this.rootView = rootView;
    this.guideCountry = guideCountry;
    this.guideImage = guideImage;
    this.guideName = guideName;
    this.guideVoiceLanguage = guideVoiceLanguage;
    this.selectedGuideLl = selectedGuideLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true it
    // must be non-null, because the view is then added to it by hand.
    View root = inflater.inflate(R.layout.guide_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id in id, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.guide_country;
      ImageView guideCountry = ViewBindings.findChildViewById(rootView, id);
      if (guideCountry == null) {
        break missingId;
      }

      id = R.id.guide_image;
      CircleImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_name;
      MaterialTextView guideName = ViewBindings.findChildViewById(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      id = R.id.guide_voice_language;
      MaterialTextView guideVoiceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceLanguage == null) {
        break missingId;
      }

      id = R.id.selected_guide_ll;
      LinearLayout selectedGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuideLl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new GuideVoiceItemBinding((LinearLayout) rootView, guideCountry, guideImage,
          guideName, guideVoiceLanguage, selectedGuideLl);
    }
    // Turns the failed id into its resource name, so the message names the view; for example, a
    // layout without the language text reports guide_voice_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
