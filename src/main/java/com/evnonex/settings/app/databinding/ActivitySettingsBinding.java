/*
 * Holds typed, final references to 29 views of the activity_settings layout, whose root is a
 * CoordinatorLayout, so callers reach each one without their own findViewById call. Both inflate
 * overloads inflate the layout detached, attach it only when asked, and hand the root to bind;
 * bind also accepts a root inflated elsewhere. bind looks the views up by id in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. It builds the
 * instance only when all 29 are present. No field aliases the root, so the root is reached only
 * through getRoot.
 */
package com.evnonex.settings.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.evnonex.settings.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CoordinatorLayout. bind casts the root to this type
   * only in its final return, after every lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Here the back button is a plain ImageView. The declared type must match the class used in
   * activity_settings, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout guideDetails;

  @NonNull
  public final LinearLayout guidePic;

  @NonNull
  public final LottieAnimationView guideSpeaking;

  @NonNull
  public final ImageView guideVoiceOn;

  @NonNull
  public final LinearLayout guidesSeeMore;

  /**
   * An AppBarLayout from the Material library; like every field here, it is resolved as a
   * descendant of the root, not as the root itself.
   */
  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final LinearLayout musicLl;

  @NonNull
  public final MaterialTextView musicName;

  @NonNull
  public final ImageView musicPicture;

  @NonNull
  public final CircleImageView musicPlayButton;

  @NonNull
  public final LottieAnimationView musicPlayingAnim;

  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final RecyclerView recyclerSelectedAudios;

  @NonNull
  public final SeekBar seekbarGuideVoice;

  @NonNull
  public final ImageView selectedGuideCountry;

  @NonNull
  public final MaterialTextView selectedGuideLanguage;

  @NonNull
  public final LinearLayout selectedGuideLl;

  @NonNull
  public final MaterialTextView selectedGuideName;

  @NonNull
  public final CircleImageView selectedGuidePicture;

  @NonNull
  public final MaterialButton settingsDoneButton;

  /**
   * A framework Spinner; this binding only holds the reference and sets up nothing on it.
   */
  @NonNull
  public final Spinner spinner1;

  /**
   * The two SwitchMaterial fields come from separate ids, switch_music and switch_voice_guide, so
   * each one needs its own entry in the layout.
   */
  @NonNull
  public final SwitchMaterial switchMusic;

  @NonNull
  public final SwitchMaterial switchVoiceGuide;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final LinearLayout voiceGuideLl;

  /**
   * Thirty parameters, the root plus 29 children, in the same order as the lookups in bind. Only
   * bind calls this, and only after every lookup has returned non-null.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
      @NonNull LinearLayout guideDetails, @NonNull LinearLayout guidePic,
      @NonNull LottieAnimationView guideSpeaking, @NonNull ImageView guideVoiceOn,
      @NonNull LinearLayout guidesSeeMore, @NonNull AppBarLayout mainappbar,
      @NonNull MaterialButton more, @NonNull LinearLayout musicLayout,
      @NonNull LinearLayout musicLl, @NonNull MaterialTextView musicName,
      @NonNull ImageView musicPicture, @NonNull CircleImageView musicPlayButton,
      @NonNull LottieAnimationView musicPlayingAnim, @NonNull SeekBar musicSeekbar,
      @NonNull RecyclerView recyclerSelectedAudios, @NonNull SeekBar seekbarGuideVoice,
      @NonNull ImageView selectedGuideCountry, @NonNull MaterialTextView selectedGuideLanguage,
      @NonNull LinearLayout selectedGuideLl, @NonNull MaterialTextView selectedGuideName,
      @NonNull CircleImageView selectedGuidePicture, @NonNull MaterialButton settingsDoneButton,
      @NonNull Spinner spinner1, @NonNull SwitchMaterial switchMusic,
      @NonNull SwitchMaterial switchVoiceGuide, @NonNull MaterialTextView toolbarTitle,
      @NonNull LinearLayout voiceGuideLl) {
    // Plain assignments with no checks: the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.guideDetails = guideDetails;
    this.guidePic = guidePic;
    this.guideSpeaking = guideSpeaking;
    this.guideVoiceOn = guideVoiceOn;
    this.guidesSeeMore = guidesSeeMore;
    this.mainappbar = mainappbar;
    this.more = more;
    this.musicLayout = musicLayout;
    this.musicLl = musicLl;
    this.musicName = musicName;
    this.musicPicture = musicPicture;
    this.musicPlayButton = musicPlayButton;
    this.musicPlayingAnim = musicPlayingAnim;
    this.musicSeekbar = musicSeekbar;
    this.recyclerSelectedAudios = recyclerSelectedAudios;
    this.seekbarGuideVoice = seekbarGuideVoice;
    this.selectedGuideCountry = selectedGuideCountry;
    this.selectedGuideLanguage = selectedGuideLanguage;
    this.selectedGuideLl = selectedGuideLl;
    this.selectedGuideName = selectedGuideName;
    this.selectedGuidePicture = selectedGuidePicture;
    this.settingsDoneButton = settingsDoneButton;
    this.spinner1 = spinner1;
    this.switchMusic = switchMusic;
    this.switchVoiceGuide = switchVoiceGuide;
    this.toolbarTitle = toolbarTitle;
    this.voiceGuideLl = voiceGuideLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object bind received as rootView, so views read from the fields are always descendants
    // of this root.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent, if any, only supplies layout params,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labelled block: each failed lookup breaks out with id holding that lookup's id. The return
    // at the end of the block is reached only when all 29 views were found.
    missingId: {
      id = R.id.adView_container;
      // findChildViewById returns a generic type, so this assignment also checks the class. A view
      // with this id but another class throws ClassCastException, not the missing-view error.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guide_details;
      LinearLayout guideDetails = ViewBindings.findChildViewById(rootView, id);
      if (guideDetails == null) {
        break missingId;
      }

      id = R.id.guide_pic;
      // For example, if guide_pic is absent, the first three lookups succeed and this one returns
      // null. The block is left with id equal to R.id.guide_pic, and the message below names that
      // entry.
      LinearLayout guidePic = ViewBindings.findChildViewById(rootView, id);
      if (guidePic == null) {
        break missingId;
      }

      id = R.id.guide_speaking;
      LottieAnimationView guideSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (guideSpeaking == null) {
        break missingId;
      }

      id = R.id.guide_voice_on;
      ImageView guideVoiceOn = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceOn == null) {
        break missingId;
      }

      id = R.id.guides_see_more;
      LinearLayout guidesSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (guidesSeeMore == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      // A missing app bar is treated like any other missing child: no view is optional here, and
      // each absence throws.
      AppBarLayout mainappbar = ViewBindings.findChildViewById(rootView, id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.music_ll;
      LinearLayout musicLl = ViewBindings.findChildViewById(rootView, id);
      if (musicLl == null) {
        break missingId;
      }

      id = R.id.music_name;
      MaterialTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_picture;
      ImageView musicPicture = ViewBindings.findChildViewById(rootView, id);
      if (musicPicture == null) {
        break missingId;
      }

      id = R.id.music_play_button;
      CircleImageView musicPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayButton == null) {
        break missingId;
      }

      id = R.id.music_playing_anim;
      LottieAnimationView musicPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingAnim == null) {
        break missingId;
      }

      id = R.id.music_seekbar;
      SeekBar musicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekbar == null) {
        break missingId;
      }

      id = R.id.recyclerSelectedAudios;
      // The RecyclerView is only located here; no adapter or layout manager is attached by this
      // class.
      RecyclerView recyclerSelectedAudios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectedAudios == null) {
        break missingId;
      }

      id = R.id.seekbar_guide_voice;
      SeekBar seekbarGuideVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuideVoice == null) {
        break missingId;
      }

      id = R.id.selected_guide_country;
      ImageView selectedGuideCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuideCountry == null) {
        break missingId;
      }

      id = R.id.selected_guide_language;
      MaterialTextView selectedGuideLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuideLanguage == null) {
        break missingId;
      }

      id = R.id.selected_guide_ll;
      LinearLayout selectedGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuideLl == null) {
        break missingId;
      }

      id = R.id.selected_guide_name;
      MaterialTextView selectedGuideName = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuideName == null) {
        break missingId;
      }

      id = R.id.selected_guide_picture;
      CircleImageView selectedGuidePicture = ViewBindings.findChildViewById(rootView, id);
      if (selectedGuidePicture == null) {
        break missingId;
      }

      id = R.id.settings_done_button;
      MaterialButton settingsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoneButton == null) {
        break missingId;
      }

      id = R.id.spinner1;
      // Lookups keep going in this fixed order. When several views are missing, only the earliest
      // one in this order appears in the error.
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.switch_music;
      SwitchMaterial switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.switch_voice_guide;
      SwitchMaterial switchVoiceGuide = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceGuide == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.voice_guide_ll;
      LinearLayout voiceGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceGuideLl == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a CoordinatorLayout
      // therefore passes every lookup and then fails with ClassCastException at this cast.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, adViewContainer, backButton,
          guideDetails, guidePic, guideSpeaking, guideVoiceOn, guidesSeeMore, mainappbar, more,
          musicLayout, musicLl, musicName, musicPicture, musicPlayButton, musicPlayingAnim,
          musicSeekbar, recyclerSelectedAudios, seekbarGuideVoice, selectedGuideCountry,
          selectedGuideLanguage, selectedGuideLl, selectedGuideName, selectedGuidePicture,
          settingsDoneButton, spinner1, switchMusic, switchVoiceGuide, toolbarTitle, voiceGuideLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so callers that catch
    // this type can tell which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
