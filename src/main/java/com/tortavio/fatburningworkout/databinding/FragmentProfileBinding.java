/*
 * Holds typed references to the views of the R.layout.fragment_profile layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both inflate paths end in bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. If every child is found, bind hands all of them to the private constructor. The
 * resulting object only stores these references and never changes any view.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * non-null once construction succeeds, so callers need no null checks on them.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child whose id matches it in bind, with underscored ids mapped to
   * camel case; for example btnEditReminder comes from R.id.btn_edit_reminder and
   * collapsingDayTitle from R.id.collapsing_dayTitle.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnEditReminder;

  @NonNull
  public final RelativeLayout cancelSubn;

  @NonNull
  public final CardView cancelSubnlay;

  @NonNull
  public final View cancelbtnView;

  @NonNull
  public final CollapsingToolbarLayout collapsingDayTitle;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final CardView ivFeedbacklay;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final CardView ivRateUslay;

  @NonNull
  public final CardView ivRestartProgreslay;

  @NonNull
  public final ImageView ivRestartProgress;

  @NonNull
  public final ImageView ivcancelSubn;

  @NonNull
  public final ImageView ivexercisetime;

  @NonNull
  public final CardView ivexercisetimelay;

  @NonNull
  public final ImageView ivlanguage;

  @NonNull
  public final CardView ivlanguagelay;

  @NonNull
  public final ImageView ivprivacy;

  @NonNull
  public final CardView ivprivacylay;

  @NonNull
  public final ImageView ivtermsNCondn;

  @NonNull
  public final CardView ivtermsNCondnlay;

  @NonNull
  public final LinearLayout langFrag;

  /**
   * This is the androidx.appcompat Toolbar rather than android.widget.Toolbar, and the import
   * decides which class the lookup in bind assigns to.
   */
  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rLExerciseTime;

  /**
   * remindtv, repeatTv and timeTv share the MaterialTextView type, so swapping their positions in
   * the constructor call would still compile.
   */
  @NonNull
  public final MaterialTextView remindtv;

  @NonNull
  public final MaterialTextView repeatTv;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final RelativeLayout rllanguage;

  @NonNull
  public final RelativeLayout sound;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final CardView soundImagelay;

  /**
   * The lookup in bind assigns to SwitchCompat, so a view of an unrelated class under
   * R.id.sound_switch fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final MaterialTextView soundTxt;

  @NonNull
  public final RelativeLayout termsNCondn;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final ShapeableImageView topBnr;

  /**
   * Takes the root plus one argument per public field, in field order. bind passes them by
   * position, so reordering parameters without changing that call would silently swap views of the
   * same type, such as the many CardView or RelativeLayout arguments.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnEditReminder, @NonNull RelativeLayout cancelSubn,
      @NonNull CardView cancelSubnlay, @NonNull View cancelbtnView,
      @NonNull CollapsingToolbarLayout collapsingDayTitle, @NonNull ImageView ivFeedback,
      @NonNull CardView ivFeedbacklay, @NonNull ImageView ivRateUs, @NonNull CardView ivRateUslay,
      @NonNull CardView ivRestartProgreslay, @NonNull ImageView ivRestartProgress,
      @NonNull ImageView ivcancelSubn, @NonNull ImageView ivexercisetime,
      @NonNull CardView ivexercisetimelay, @NonNull ImageView ivlanguage,
      @NonNull CardView ivlanguagelay, @NonNull ImageView ivprivacy, @NonNull CardView ivprivacylay,
      @NonNull ImageView ivtermsNCondn, @NonNull CardView ivtermsNCondnlay,
      @NonNull LinearLayout langFrag, @NonNull Toolbar mtoolbar,
      @NonNull RelativeLayout privacyPolicy, @NonNull RelativeLayout rLExerciseTime,
      @NonNull MaterialTextView remindtv, @NonNull MaterialTextView repeatTv,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlRateUs,
      @NonNull RelativeLayout rlShareApp, @NonNull RelativeLayout rllanguage,
      @NonNull RelativeLayout sound, @NonNull ImageView soundImage, @NonNull CardView soundImagelay,
      @NonNull SwitchCompat soundSwitch, @NonNull MaterialTextView soundTxt,
      @NonNull RelativeLayout termsNCondn, @NonNull MaterialTextView timeTv,
      @NonNull ShapeableImageView topBnr) {
    // Plain assignments with no checks. The non-null guarantee holds because bind never reaches
    // this constructor when any lookup returned null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEditReminder = btnEditReminder;
    this.cancelSubn = cancelSubn;
    this.cancelSubnlay = cancelSubnlay;
    this.cancelbtnView = cancelbtnView;
    this.collapsingDayTitle = collapsingDayTitle;
    this.ivFeedback = ivFeedback;
    this.ivFeedbacklay = ivFeedbacklay;
    this.ivRateUs = ivRateUs;
    this.ivRateUslay = ivRateUslay;
    this.ivRestartProgreslay = ivRestartProgreslay;
    this.ivRestartProgress = ivRestartProgress;
    this.ivcancelSubn = ivcancelSubn;
    this.ivexercisetime = ivexercisetime;
    this.ivexercisetimelay = ivexercisetimelay;
    this.ivlanguage = ivlanguage;
    this.ivlanguagelay = ivlanguagelay;
    this.ivprivacy = ivprivacy;
    this.ivprivacylay = ivprivacylay;
    this.ivtermsNCondn = ivtermsNCondn;
    this.ivtermsNCondnlay = ivtermsNCondnlay;
    this.langFrag = langFrag;
    this.mtoolbar = mtoolbar;
    this.privacyPolicy = privacyPolicy;
    this.rLExerciseTime = rLExerciseTime;
    this.remindtv = remindtv;
    this.repeatTv = repeatTv;
    this.rlFeedback = rlFeedback;
    this.rlRateUs = rlRateUs;
    this.rlShareApp = rlShareApp;
    this.rllanguage = rllanguage;
    this.sound = sound;
    this.soundImage = soundImage;
    this.soundImagelay = soundImagelay;
    this.soundSwitch = soundSwitch;
    this.soundTxt = soundTxt;
    this.termsNCondn = termsNCondn;
    this.timeTv = timeTv;
    this.topBnr = topBnr;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same view that bind received as its rootView argument.
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_* attributes into LayoutParams;
   * they are only applied once something adds the root to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets LayoutParams suited to that container,
   * while attachment is handled separately.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching after inflation has the same effect as letting the inflater attach. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of fragment_profile, because the final cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break anywhere in this labeled block skips the return at its end and lands on the error
    // code below it. That return is the only normal exit.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id. The generic result is assigned to the declared type, so a
      // matching id on a view of the wrong class throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if appBarLayout is found but btn_edit_reminder is absent, id now holds
      // R.id.btn_edit_reminder when the break fires. The exception then names that id, and no
      // later view is looked up.
      id = R.id.btn_edit_reminder;
      MaterialButton btnEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnEditReminder == null) {
        break missingId;
      }

      id = R.id.cancel_subn;
      RelativeLayout cancelSubn = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubn == null) {
        break missingId;
      }

      id = R.id.cancel_subnlay;
      CardView cancelSubnlay = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubnlay == null) {
        break missingId;
      }

      id = R.id.cancelbtn_view;
      // Declared as plain View, so this lookup can only fail through absence, never through the
      // view's class.
      View cancelbtnView = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtnView == null) {
        break missingId;
      }

      id = R.id.collapsing_dayTitle;
      CollapsingToolbarLayout collapsingDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsingDayTitle == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivFeedbacklay;
      CardView ivFeedbacklay = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbacklay == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivRateUslay;
      CardView ivRateUslay = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUslay == null) {
        break missingId;
      }

      id = R.id.ivRestartProgreslay;
      CardView ivRestartProgreslay = ViewBindings.findChildViewById(rootView, id);
      if (ivRestartProgreslay == null) {
        break missingId;
      }

      id = R.id.ivRestartProgress;
      ImageView ivRestartProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivRestartProgress == null) {
        break missingId;
      }

      id = R.id.ivcancel_subn;
      ImageView ivcancelSubn = ViewBindings.findChildViewById(rootView, id);
      if (ivcancelSubn == null) {
        break missingId;
      }

      id = R.id.ivexercisetime;
      ImageView ivexercisetime = ViewBindings.findChildViewById(rootView, id);
      if (ivexercisetime == null) {
        break missingId;
      }

      id = R.id.ivexercisetimelay;
      CardView ivexercisetimelay = ViewBindings.findChildViewById(rootView, id);
      if (ivexercisetimelay == null) {
        break missingId;
      }

      id = R.id.ivlanguage;
      ImageView ivlanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivlanguage == null) {
        break missingId;
      }

      id = R.id.ivlanguagelay;
      CardView ivlanguagelay = ViewBindings.findChildViewById(rootView, id);
      if (ivlanguagelay == null) {
        break missingId;
      }

      id = R.id.ivprivacy;
      ImageView ivprivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivprivacy == null) {
        break missingId;
      }

      id = R.id.ivprivacylay;
      CardView ivprivacylay = ViewBindings.findChildViewById(rootView, id);
      if (ivprivacylay == null) {
        break missingId;
      }

      id = R.id.ivterms_n_condn;
      ImageView ivtermsNCondn = ViewBindings.findChildViewById(rootView, id);
      if (ivtermsNCondn == null) {
        break missingId;
      }

      id = R.id.ivterms_n_condnlay;
      CardView ivtermsNCondnlay = ViewBindings.findChildViewById(rootView, id);
      if (ivtermsNCondnlay == null) {
        break missingId;
      }

      id = R.id.lang_frag;
      LinearLayout langFrag = ViewBindings.findChildViewById(rootView, id);
      if (langFrag == null) {
        break missingId;
      }

      id = R.id.mtoolbar;
      Toolbar mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Lookups follow the ASCII order of the id names, with uppercase before lowercase, so
      // rLExerciseTime is checked before remindtv. When several ids are missing, this order
      // decides which one is reported.
      id = R.id.rLExerciseTime;
      RelativeLayout rLExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (rLExerciseTime == null) {
        break missingId;
      }

      id = R.id.remindtv;
      MaterialTextView remindtv = ViewBindings.findChildViewById(rootView, id);
      if (remindtv == null) {
        break missingId;
      }

      id = R.id.repeat_tv;
      MaterialTextView repeatTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatTv == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlRateUs;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rlShareApp;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rllanguage;
      RelativeLayout rllanguage = ViewBindings.findChildViewById(rootView, id);
      if (rllanguage == null) {
        break missingId;
      }

      id = R.id.sound;
      RelativeLayout sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_image;
      ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.sound_imagelay;
      CardView soundImagelay = ViewBindings.findChildViewById(rootView, id);
      if (soundImagelay == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      SwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.sound_txt;
      MaterialTextView soundTxt = ViewBindings.findChildViewById(rootView, id);
      if (soundTxt == null) {
        break missingId;
      }

      id = R.id.terms_n_condn;
      RelativeLayout termsNCondn = ViewBindings.findChildViewById(rootView, id);
      if (termsNCondn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_bnr;
      ShapeableImageView topBnr = ViewBindings.findChildViewById(rootView, id);
      if (topBnr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order exactly.
      return new FragmentProfileBinding((FrameLayout) rootView, appBarLayout, btnEditReminder,
          cancelSubn, cancelSubnlay, cancelbtnView, collapsingDayTitle, ivFeedback, ivFeedbacklay,
          ivRateUs, ivRateUslay, ivRestartProgreslay, ivRestartProgress, ivcancelSubn, ivexercisetime,
          ivexercisetimelay, ivlanguage, ivlanguagelay, ivprivacy, ivprivacylay, ivtermsNCondn,
          ivtermsNCondnlay, langFrag, mtoolbar, privacyPolicy, rLExerciseTime, remindtv, repeatTv,
          rlFeedback, rlRateUs, rlShareApp, rllanguage, sound, soundImage, soundImagelay,
          soundSwitch, soundTxt, termsNCondn, timeTv, topBnr);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures that no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
