/*
 * Collects typed references to the views of the language_homescreen layout, whose LinearLayout
 * root doubles as the public langLay field. Either inflate method ends in bind. bind searches four
 * descendants by ID in the order donelang, nativeAdContainerlang, recycler_language,
 * text_language. It throws a NullPointerException for the first one missing, so only a complete
 * set produces a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class LanguageHomescreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView donelang;

  @NonNull
  public final LinearLayout langLay;

  @NonNull
  public final LinearLayout nativeAdContainerlang;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView textLanguage;

  private LanguageHomescreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView donelang,
      @NonNull LinearLayout langLay, @NonNull LinearLayout nativeAdContainerlang,
      @NonNull RecyclerView recyclerLanguage, @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.donelang = donelang;
    this.langLay = langLay;
    this.nativeAdContainerlang = nativeAdContainerlang;
    this.recyclerLanguage = recyclerLanguage;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so when asked, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.language_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageHomescreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search, so a break leaves id naming this view for the message
      // built after the block.
      id = R.id.donelang;
      ImageView donelang = ViewBindings.findChildViewById(rootView, id);
      if (donelang == null) {
        break missingId;
      }

      // The root is reused rather than searched, so id stays at donelang here. A root that is not
      // a LinearLayout throws ClassCastException at this cast, after donelang was already found.
      LinearLayout langLay = (LinearLayout) rootView;

      id = R.id.nativeAdContainerlang;
      LinearLayout nativeAdContainerlang = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerlang == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // langLay and the private rootView refer to the same view.
      return new LanguageHomescreenBinding((LinearLayout) rootView, donelang, langLay,
          nativeAdContainerlang, recyclerLanguage, textLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
