/*
 * Binds meals_days_row, a row whose root is a CardView containing a TextView with ID row_day. bind
 * resolves that one child. The cardviewone field is the root itself, taken by a cast before any
 * lookup.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class MealsDaysRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; no separate card is searched for.
   */
  @NonNull
  public final CardView cardviewone;

  @NonNull
  public final TextView rowDay;

  private MealsDaysRowBinding(@NonNull CardView rootView, @NonNull CardView cardviewone,
      @NonNull TextView rowDay) {
    this.rootView = rootView;
    this.cardviewone = cardviewone;
    this.rowDay = rowDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsDaysRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealsDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true, parent
    // must be non-null and receives the root through the addView below.
    View root = inflater.inflate(R.layout.meals_days_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealsDaysRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Done before id is first assigned. Java still accepts the later use of id because every
      // break follows id = R.id.row_day. A root that is not a CardView throws ClassCastException
      // here.
      CardView cardviewone = (CardView) rootView;

      id = R.id.row_day;
      TextView rowDay = ViewBindings.findChildViewById(rootView, id);
      if (rowDay == null) {
        break missingId;
      }

      return new MealsDaysRowBinding((CardView) rootView, cardviewone, rowDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
