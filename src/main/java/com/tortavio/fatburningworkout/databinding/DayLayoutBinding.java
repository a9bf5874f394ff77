/*
 * Binds day_layout, a CoordinatorLayout screen, to eighteen typed public fields: an app bar with a
 * collapsing toolbar, a shimmer container, buttons, expandable text, a nested scroll view, a
 * RecyclerView and several others. Control runs from either inflate overload into bind. bind looks
 * up each view by id in a fixed order and stops at the first one it cannot find; if all are found,
 * it passes them to the private constructor. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortavio.fatburningworkout.R;

public final class DayLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is also exposed publicly as daylayoutpur.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final RelativeLayout buttonTwoRelative;

  @NonNull
  public final CollapsingToolbarLayout collapsingDayTitle;

  /**
   * Not looked up by id: bind assigns the cast root view itself, so this field and getRoot always
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout daylayoutpur;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final MaterialTextView expandableText;

  @NonNull
  public final NestedScrollView gridscroll;

  @NonNull
  public final RelativeLayout infocloselay;

  @NonNull
  public final MaterialTextView instructiontv;

  @NonNull
  public final Toolbar mtoolbarTitle;

  @NonNull
  public final RecyclerView recyclerAllDaysList;

  /**
   * Typed as plain View, so a view of any class with the shine id satisfies the lookup, and
   * callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final ShapeableImageView topBnr;

  @NonNull
  public final MaterialTextView totalExc;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the parameter order must match the argument order of the constructor call in bind.
   */
  private DayLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShimmerFrameLayout bannerShimmer,
      @NonNull MaterialButton buttonTwo, @NonNull RelativeLayout buttonTwoRelative,
      @NonNull CollapsingToolbarLayout collapsingDayTitle, @NonNull CoordinatorLayout daylayoutpur,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull MaterialTextView expandableText, @NonNull NestedScrollView gridscroll,
      @NonNull RelativeLayout infocloselay, @NonNull MaterialTextView instructiontv,
      @NonNull Toolbar mtoolbarTitle, @NonNull RecyclerView recyclerAllDaysList,
      @NonNull View shine, @NonNull ShapeableImageView topBnr, @NonNull MaterialTextView totalExc) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bannerShimmer = bannerShimmer;
    this.buttonTwo = buttonTwo;
    this.buttonTwoRelative = buttonTwoRelative;
    this.collapsingDayTitle = collapsingDayTitle;
    this.daylayoutpur = daylayoutpur;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.gridscroll = gridscroll;
    this.infocloselay = infocloselay;
    this.instructiontv = instructiontv;
    this.mtoolbarTitle = mtoolbarTitle;
    this.recyclerAllDaysList = recyclerAllDaysList;
    this.shine = shine;
    this.topBnr = topBnr;
    this.totalExc = totalExc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, so a null parent is fine
    // unless attachToParent is true, in which case addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; for example, with both shine and total_exc absent, the block breaks at shine and
      // reports its id.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonTwo_relative;
      RelativeLayout buttonTwoRelative = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoRelative == null) {
        break missingId;
      }

      id = R.id.collapsing_dayTitle;
      CollapsingToolbarLayout collapsingDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsingDayTitle == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so it can never trigger a break; id still
      // holds collapsing_dayTitle here, but the next step overwrites it before any further check.
      CoordinatorLayout daylayoutpur = (CoordinatorLayout) rootView;

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // Each lookup searches the whole tree under rootView, so expandable_text and expand_collapse
      // are found even if they sit inside the ExpandableTextView.
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      MaterialTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.gridscroll;
      NestedScrollView gridscroll = ViewBindings.findChildViewById(rootView, id);
      if (gridscroll == null) {
        break missingId;
      }

      id = R.id.infocloselay;
      RelativeLayout infocloselay = ViewBindings.findChildViewById(rootView, id);
      if (infocloselay == null) {
        break missingId;
      }

      id = R.id.instructiontv;
      MaterialTextView instructiontv = ViewBindings.findChildViewById(rootView, id);
      if (instructiontv == null) {
        break missingId;
      }

      id = R.id.mtoolbar_title;
      Toolbar mtoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbarTitle == null) {
        break missingId;
      }

      id = R.id.recyclerAllDaysList;
      RecyclerView recyclerAllDaysList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllDaysList == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.top_bnr;
      ShapeableImageView topBnr = ViewBindings.findChildViewById(rootView, id);
      if (topBnr == null) {
        break missingId;
      }

      id = R.id.total_exc;
      MaterialTextView totalExc = ViewBindings.findChildViewById(rootView, id);
      if (totalExc == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; a root that is not a
      // CoordinatorLayout fails earlier, at the daylayoutpur cast, but only once the first six
      // lookups have succeeded.
      return new DayLayoutBinding((CoordinatorLayout) rootView, adView, appBarLayout, bannerShimmer,
          buttonTwo, buttonTwoRelative, collapsingDayTitle, daylayoutpur, expandCollapse,
          expandTextView, expandableText, gridscroll, infocloselay, instructiontv, mtoolbarTitle,
          recyclerAllDaysList, shine, topBnr, totalExc);
    }
    // For example, a layout lacking total_exc produces "Missing required view with ID:
    // com.tortavio.fatburningworkout:id/total_exc".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of inflate, so a layout missing a view fails while
    // the screen is being built rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
