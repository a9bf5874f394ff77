/*
 * Holds typed, final references to the views of the activity_guide layout, including a
 * CircleImageView from the de.hdodenhof library, so callers can use them without repeated id
 * lookups. Each inflate overload inflates the layout without attaching it, attaches it itself on
 * request, and then hands the root to bind. bind resolves every required child by id in a fixed
 * order. It returns a finished instance only if none is missing; otherwise it throws with the
 * resource name of the first absent id. The root has to be a RelativeLayout, and the fields are
 * assigned once in the private constructor.
 */
package com.evnonex.settings.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evnonex.settings.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares RelativeLayout instead of View so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView chosenGuideCountry;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the layout entry with this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView chosenGuideImage;

  @NonNull
  public final MaterialTextView chosenGuideName;

  @NonNull
  public final MaterialTextView chosenGuideVoiceLanguage;

  @NonNull
  public final ImageView chosenPlayPauseAudio;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final LottieAnimationView guideSpeaking;

  /**
   * Set from the root view itself, not from a child lookup, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RecyclerView rvMusicAlbums;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reached only from bind after all eleven lookups have succeeded, so the non-null annotations on
   * every parameter hold.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton backButton,
      @NonNull ImageView chosenGuideCountry, @NonNull CircleImageView chosenGuideImage,
      @NonNull MaterialTextView chosenGuideName, @NonNull MaterialTextView chosenGuideVoiceLanguage,
      @NonNull ImageView chosenPlayPauseAudio, @NonNull ImageView doneButton,
      @NonNull LottieAnimationView guideSpeaking, @NonNull RelativeLayout one,
      @NonNull RecyclerView rvMusicAlbums, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chosenGuideCountry = chosenGuideCountry;
    this.chosenGuideImage = chosenGuideImage;
    this.chosenGuideName = chosenGuideName;
    this.chosenGuideVoiceLanguage = chosenGuideVoiceLanguage;
    this.chosenPlayPauseAudio = chosenPlayPauseAudio;
    this.doneButton = doneButton;
    this.guideSpeaking = guideSpeaking;
    this.one = one;
    this.rvMusicAlbums = rvMusicAlbums;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only supplies layout params, and
    // attaching is done below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A true flag with a null parent fails on addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every failed lookup leaves its id in id and breaks out of this block. Code after the block
    // runs only on failure; success returns from inside.
    missingId: {
      id = R.id.back_button;
      // The generic result is checked against the declared type on assignment, so a view with this
      // id but another class throws ClassCastException instead of being reported missing.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chosen_guide_country;
      ImageView chosenGuideCountry = ViewBindings.findChildViewById(rootView, id);
      if (chosenGuideCountry == null) {
        break missingId;
      }

      id = R.id.chosen_guide_image;
      CircleImageView chosenGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (chosenGuideImage == null) {
        break missingId;
      }

      id = R.id.chosen_guide_name;
      MaterialTextView chosenGuideName = ViewBindings.findChildViewById(rootView, id);
      if (chosenGuideName == null) {
        break missingId;
      }

      id = R.id.chosen_guide_voice_language;
      MaterialTextView chosenGuideVoiceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chosenGuideVoiceLanguage == null) {
        break missingId;
      }

      id = R.id.chosen_play_pause_audio;
      ImageView chosenPlayPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (chosenPlayPauseAudio == null) {
        break missingId;
      }

      id = R.id.done_button;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guide_speaking;
      LottieAnimationView guideSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (guideSpeaking == null) {
        break missingId;
      }

      // No id lookup for the root: it is cast directly. This cast runs after the eight lookups
      // above, so a root of another class fails here with ClassCastException.
      RelativeLayout one = (RelativeLayout) rootView;

      // The layout must contain a RecyclerView under this id; the field keeps the id-derived name
      // as it stands.
      id = R.id.rvMusicAlbums;
      RecyclerView rvMusicAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicAlbums == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and one hold the same reference.
      return new ActivityGuideBinding((RelativeLayout) rootView, backButton, chosenGuideCountry,
          chosenGuideImage, chosenGuideName, chosenGuideVoiceLanguage, chosenPlayPauseAudio,
          doneButton, guideSpeaking, one, rvMusicAlbums, toolbar);
    }
    // For example, if chosen_guide_name is absent, the first three lookups succeed and the fourth
    // breaks out. id then holds R.id.chosen_guide_name, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
