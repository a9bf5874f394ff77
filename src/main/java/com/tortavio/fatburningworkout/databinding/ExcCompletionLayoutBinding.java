/*
 * Gives callers typed references to the views of the exc_completion_layout resource: buttons, text
 * views, cards, two Lottie animations and several containers, so they need no id lookups of their
 * own. Both inflate overloads end in bind, and a caller can also call bind directly on a view tree
 * that is already inflated. bind looks up 27 ids in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find. After construction the references never change, and getRoot returns the
 * ConstraintLayout that holds them all.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortavio.fatburningworkout.R;

public final class ExcCompletionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditReminder;

  @NonNull
  public final MaterialButton caloriesBtn;

  @NonNull
  public final MaterialTextView caloriesCount;

  @NonNull
  public final MaterialButton closeimageCongrats;

  @NonNull
  public final MaterialTextView completeTxt;

  @NonNull
  public final NestedScrollView completionScroll;

  @NonNull
  public final MaterialTextView congrtsComplete;

  @NonNull
  public final MaterialTextView congrtsDuration;

  @NonNull
  public final MaterialTextView congrtsExNo;

  @NonNull
  public final MaterialCardView cvRemainder;

  @NonNull
  public final MaterialCardView cvRemoveAd;

  @NonNull
  public final MaterialTextView durationtext;

  @NonNull
  public final MaterialTextView exercisetext;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LottieAnimationView lottieCelebration;

  @NonNull
  public final LottieAnimationView lottieTrophy;

  @NonNull
  public final RelativeLayout lottielay;

  @NonNull
  public final MaterialButton minBtn;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final MaterialButton reminderBtn;

  @NonNull
  public final MaterialTextView reminderTv;

  @NonNull
  public final MaterialTextView removeTv;

  @NonNull
  public final MaterialTextView repeatTv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final MaterialButton selfImprv;

  @NonNull
  public final MaterialButton shareimageCongrats;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Arguments are assigned by position, and many share a type: eleven are MaterialTextView and
   * seven are MaterialButton. The call in bind must follow this parameter order exactly, because a
   * swap would still compile and would tie two fields to each other's views.
   */
  private ExcCompletionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditReminder, @NonNull MaterialButton caloriesBtn,
      @NonNull MaterialTextView caloriesCount, @NonNull MaterialButton closeimageCongrats,
      @NonNull MaterialTextView completeTxt, @NonNull NestedScrollView completionScroll,
      @NonNull MaterialTextView congrtsComplete, @NonNull MaterialTextView congrtsDuration,
      @NonNull MaterialTextView congrtsExNo, @NonNull MaterialCardView cvRemainder,
      @NonNull MaterialCardView cvRemoveAd, @NonNull MaterialTextView durationtext,
      @NonNull MaterialTextView exercisetext, @NonNull LinearLayout llInfo,
      @NonNull LottieAnimationView lottieCelebration, @NonNull LottieAnimationView lottieTrophy,
      @NonNull RelativeLayout lottielay, @NonNull MaterialButton minBtn,
      @NonNull LinearLayout nativeAdContainer, @NonNull MaterialButton reminderBtn,
      @NonNull MaterialTextView reminderTv, @NonNull MaterialTextView removeTv,
      @NonNull MaterialTextView repeatTv, @NonNull RelativeLayout rlToolbar,
      @NonNull MaterialButton selfImprv, @NonNull MaterialButton shareimageCongrats,
      @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.btnEditReminder = btnEditReminder;
    this.caloriesBtn = caloriesBtn;
    this.caloriesCount = caloriesCount;
    this.closeimageCongrats = closeimageCongrats;
    this.completeTxt = completeTxt;
    this.completionScroll = completionScroll;
    this.congrtsComplete = congrtsComplete;
    this.congrtsDuration = congrtsDuration;
    this.congrtsExNo = congrtsExNo;
    this.cvRemainder = cvRemainder;
    this.cvRemoveAd = cvRemoveAd;
    this.durationtext = durationtext;
    this.exercisetext = exercisetext;
    this.llInfo = llInfo;
    this.lottieCelebration = lottieCelebration;
    this.lottieTrophy = lottieTrophy;
    this.lottielay = lottielay;
    this.minBtn = minBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.reminderBtn = reminderBtn;
    this.reminderTv = reminderTv;
    this.removeTv = removeTv;
    this.repeatTv = repeatTv;
    this.rlToolbar = rlToolbar;
    this.selfImprv = selfImprv;
    this.shareimageCongrats = shareimageCongrats;
    this.timeTv = timeTv;
  }

  /**
   * Returns the same object that was passed to bind, so this is the view to add to a window or
   * fragment. The ViewBinding interface declares View, and this override narrows it to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere. The caller must add it wherever it is needed.
   */
  @NonNull
  public static ExcCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ExcCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from the parent's type without adding it. In that case inflate returns the layout's
    // own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.exc_completion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the layout makes bind throw here, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 27 ids. The cast at the
   * end throws ClassCastException for another root type, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ExcCompletionLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in `id` for the error message.
    int id;
    // Each successful lookup falls through to the next. The labeled block lets the single throw
    // site after it serve all 27 checks, and a block that completes never reaches that site
    // because its return exits first.
    missingId: {
      id = R.id.btn_edit_reminder;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment, and a view of another type under this id throws ClassCastException. The ids
      // are checked in this order, so when several are missing the error names the earliest. For
      // example, if calories_count and time_tv are both absent, the message names calories_count.
      MaterialButton btnEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnEditReminder == null) {
        break missingId;
      }

      id = R.id.calories_btn;
      MaterialButton caloriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (caloriesBtn == null) {
        break missingId;
      }

      id = R.id.calories_count;
      MaterialTextView caloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (caloriesCount == null) {
        break missingId;
      }

      id = R.id.closeimage_Congrats;
      MaterialButton closeimageCongrats = ViewBindings.findChildViewById(rootView, id);
      if (closeimageCongrats == null) {
        break missingId;
      }

      id = R.id.complete_txt;
      MaterialTextView completeTxt = ViewBindings.findChildViewById(rootView, id);
      if (completeTxt == null) {
        break missingId;
      }

      id = R.id.completion_scroll;
      NestedScrollView completionScroll = ViewBindings.findChildViewById(rootView, id);
      if (completionScroll == null) {
        break missingId;
      }

      id = R.id.congrts_complete;
      MaterialTextView congrtsComplete = ViewBindings.findChildViewById(rootView, id);
      if (congrtsComplete == null) {
        break missingId;
      }

      id = R.id.congrts_duration;
      MaterialTextView congrtsDuration = ViewBindings.findChildViewById(rootView, id);
      if (congrtsDuration == null) {
        break missingId;
      }

      id = R.id.congrts_ExNo;
      MaterialTextView congrtsExNo = ViewBindings.findChildViewById(rootView, id);
      if (congrtsExNo == null) {
        break missingId;
      }

      id = R.id.cv_remainder;
      MaterialCardView cvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (cvRemainder == null) {
        break missingId;
      }

      id = R.id.cv_remove_ad;
      MaterialCardView cvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveAd == null) {
        break missingId;
      }

      id = R.id.durationtext;
      MaterialTextView durationtext = ViewBindings.findChildViewById(rootView, id);
      if (durationtext == null) {
        break missingId;
      }

      id = R.id.exercisetext;
      MaterialTextView exercisetext = ViewBindings.findChildViewById(rootView, id);
      if (exercisetext == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.lottieCelebration;
      LottieAnimationView lottieCelebration = ViewBindings.findChildViewById(rootView, id);
      if (lottieCelebration == null) {
        break missingId;
      }

      id = R.id.lottieTrophy;
      LottieAnimationView lottieTrophy = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrophy == null) {
        break missingId;
      }

      id = R.id.lottielay;
      RelativeLayout lottielay = ViewBindings.findChildViewById(rootView, id);
      if (lottielay == null) {
        break missingId;
      }

      id = R.id.min_btn;
      MaterialButton minBtn = ViewBindings.findChildViewById(rootView, id);
      if (minBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.reminder_btn;
      MaterialButton reminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderBtn == null) {
        break missingId;
      }

      id = R.id.reminder_tv;
      MaterialTextView reminderTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      MaterialTextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.repeat_tv;
      MaterialTextView repeatTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatTv == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.self_imprv;
      MaterialButton selfImprv = ViewBindings.findChildViewById(rootView, id);
      if (selfImprv == null) {
        break missingId;
      }

      id = R.id.shareimage_Congrats;
      MaterialButton shareimageCongrats = ViewBindings.findChildViewById(rootView, id);
      if (shareimageCongrats == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when none of the 27 lookups returned null.
      return new ExcCompletionLayoutBinding((ConstraintLayout) rootView, btnEditReminder,
          caloriesBtn, caloriesCount, closeimageCongrats, completeTxt, completionScroll,
          congrtsComplete, congrtsDuration, congrtsExNo, cvRemainder, cvRemoveAd, durationtext,
          exercisetext, llInfo, lottieCelebration, lottieTrophy, lottielay, minBtn,
          nativeAdContainer, reminderBtn, reminderTv, removeTv, repeatTv, rlToolbar, selfImprv,
          shareimageCongrats, timeTv);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form; if the first lookup failed, the name ends in
    // id/btn_edit_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, and the message tells the
    // caller which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
