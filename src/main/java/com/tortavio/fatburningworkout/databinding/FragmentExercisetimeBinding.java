/*
 * Wraps the exercise-time layout, giving typed access to a TimePicker field named datePicker1, a
 * set button and two text views. inflate delegates to bind, which finds all four views by id
 * beneath the root. It either returns a binding that holds them with the LinearLayout root or
 * throws an exception naming the first id not found.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class FragmentExercisetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker datePicker1;

  @NonNull
  public final Button set;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLanguage;

  private FragmentExercisetimeBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker datePicker1, @NonNull Button set, @NonNull TextView text,
      @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.datePicker1 = datePicker1;
    this.set = set;
    this.text = text;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps parent's layout params for root while
    // making attachment optional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_exercisetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisetimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return; for example, if set is
    // missing, id equals R.id.set when control reaches the throw, and text and text_language are
    // never searched.
    missingId: {
      id = R.id.datePicker1;
      TimePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws.
      return new FragmentExercisetimeBinding((LinearLayout) rootView, datePicker1, set, text,
          textLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
