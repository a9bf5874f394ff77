/*
 * Holds typed references to the views of the tab_fragment_week layout, so callers reach each one
 * through a final field instead of searching the tree themselves. Creation always ends in bind.
 * The inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up every required id below that root in a fixed order and, only when all are found, hands
 * them to the private constructor in the same order. The first id that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException, so a binding object never
 * exists with some views unset.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

/**
 * Implements ViewBinding, so host code can use it through getRoot while still reaching the
 * layout's children by field. Every field is final and set once in the constructor, so an instance
 * never changes which views it points at; reads and writes through the fields act on the views of
 * the bound tree itself.
 */
public final class TabFragmentWeekBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, and exposed only through getRoot. bind casts the view it
   * receives to this type, so a root of any other class fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This container is fetched first in bind. Because the lookups run top to bottom, a layout that
   * lacks several ids reports this one before any later one.
   */
  @NonNull
  public final LinearLayout dietbtns;

  /**
   * Paired by name with the LinearLayout fields weekstddietfood and weekvegdietfood near the end
   * of the field list. The binding only holds these views; nothing in this class decides which one
   * is shown.
   */
  @NonNull
  public final ScrollView scrollweekstddietfood;

  @NonNull
  public final ScrollView scrollweekvegdietfood;

  /**
   * Declared with the plain View type, so bind accepts whatever widget class carries this id.
   * Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View shoppingline;

  /**
   * First of 27 stddietfood check boxes: 22 numbered 1 to 22, plus the dairy4, dairy5, snack6,
   * snack7 and veg12 entries declared after them.
   */
  @NonNull
  public final CheckBox stddietfoodcheckBox1;

  /**
   * Declared right after stddietfoodcheckBox1 because declarations, constructor parameters and
   * bind lookups all follow the character order of the names, not the numeric order. Anyone
   * walking the boxes by number must not rely on declaration order.
   */
  @NonNull
  public final CheckBox stddietfoodcheckBox10;

  @NonNull
  public final CheckBox stddietfoodcheckBox11;

  @NonNull
  public final CheckBox stddietfoodcheckBox12;

  @NonNull
  public final CheckBox stddietfoodcheckBox13;

  @NonNull
  public final CheckBox stddietfoodcheckBox14;

  @NonNull
  public final CheckBox stddietfoodcheckBox15;

  @NonNull
  public final CheckBox stddietfoodcheckBox16;

  @NonNull
  public final CheckBox stddietfoodcheckBox17;

  @NonNull
  public final CheckBox stddietfoodcheckBox18;

  @NonNull
  public final CheckBox stddietfoodcheckBox19;

  @NonNull
  public final CheckBox stddietfoodcheckBox2;

  @NonNull
  public final CheckBox stddietfoodcheckBox20;

  @NonNull
  public final CheckBox stddietfoodcheckBox21;

  @NonNull
  public final CheckBox stddietfoodcheckBox22;

  @NonNull
  public final CheckBox stddietfoodcheckBox3;

  @NonNull
  public final CheckBox stddietfoodcheckBox4;

  @NonNull
  public final CheckBox stddietfoodcheckBox5;

  @NonNull
  public final CheckBox stddietfoodcheckBox6;

  @NonNull
  public final CheckBox stddietfoodcheckBox7;

  @NonNull
  public final CheckBox stddietfoodcheckBox8;

  @NonNull
  public final CheckBox stddietfoodcheckBox9;

  /**
   * These named check boxes break the numeric run. The same suffixes (dairy4, dairy5, snack6,
   * snack7, veg12) reappear on five TextView fields, but this class keeps no link between a box
   * and a text view; any pairing must be made by the caller.
   */
  @NonNull
  public final CheckBox stddietfoodcheckBoxdairy4;

  @NonNull
  public final CheckBox stddietfoodcheckBoxdairy5;

  @NonNull
  public final CheckBox stddietfoodcheckBoxsnack6;

  @NonNull
  public final CheckBox stddietfoodcheckBoxsnack7;

  @NonNull
  public final CheckBox stddietfoodcheckBoxveg12;

  /**
   * First of 47 TextView fields: textview1 through textview42 plus five named ones. Each view is
   * bound one by one. Adding a view to the layout therefore needs a new field, a new constructor
   * parameter, a new assignment and a new lookup in bind, all kept at matching positions.
   */
  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final TextView textview16;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView textview19;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview20;

  @NonNull
  public final TextView textview21;

  @NonNull
  public final TextView textview22;

  @NonNull
  public final TextView textview23;

  @NonNull
  public final TextView textview24;

  @NonNull
  public final TextView textview25;

  @NonNull
  public final TextView textview26;

  @NonNull
  public final TextView textview27;

  @NonNull
  public final TextView textview28;

  @NonNull
  public final TextView textview29;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview30;

  @NonNull
  public final TextView textview31;

  @NonNull
  public final TextView textview32;

  @NonNull
  public final TextView textview33;

  @NonNull
  public final TextView textview34;

  @NonNull
  public final TextView textview35;

  @NonNull
  public final TextView textview36;

  @NonNull
  public final TextView textview37;

  @NonNull
  public final TextView textview38;

  @NonNull
  public final TextView textview39;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview40;

  @NonNull
  public final TextView textview41;

  @NonNull
  public final TextView textview42;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  /**
   * The five named text views come after textview9 here and in every other list in this class.
   * bind looks them up after the numbered text views and before any vegdietfood box.
   */
  @NonNull
  public final TextView textviewdairy4;

  @NonNull
  public final TextView textviewdairy5;

  @NonNull
  public final TextView textviewsnack6;

  @NonNull
  public final TextView textviewsnack7;

  @NonNull
  public final TextView textviewveg12;

  /**
   * First of 20 vegdietfood check boxes, numbered 1 to 20 with no named extras, so this group has
   * seven fewer boxes than the stddietfood group.
   */
  @NonNull
  public final CheckBox vegdietfoodcheckBox1;

  @NonNull
  public final CheckBox vegdietfoodcheckBox10;

  @NonNull
  public final CheckBox vegdietfoodcheckBox11;

  @NonNull
  public final CheckBox vegdietfoodcheckBox12;

  @NonNull
  public final CheckBox vegdietfoodcheckBox13;

  @NonNull
  public final CheckBox vegdietfoodcheckBox14;

  @NonNull
  public final CheckBox vegdietfoodcheckBox15;

  @NonNull
  public final CheckBox vegdietfoodcheckBox16;

  @NonNull
  public final CheckBox vegdietfoodcheckBox17;

  @NonNull
  public final CheckBox vegdietfoodcheckBox18;

  @NonNull
  public final CheckBox vegdietfoodcheckBox19;

  @NonNull
  public final CheckBox vegdietfoodcheckBox2;

  @NonNull
  public final CheckBox vegdietfoodcheckBox20;

  @NonNull
  public final CheckBox vegdietfoodcheckBox3;

  @NonNull
  public final CheckBox vegdietfoodcheckBox4;

  @NonNull
  public final CheckBox vegdietfoodcheckBox5;

  @NonNull
  public final CheckBox vegdietfoodcheckBox6;

  @NonNull
  public final CheckBox vegdietfoodcheckBox7;

  @NonNull
  public final CheckBox vegdietfoodcheckBox8;

  @NonNull
  public final CheckBox vegdietfoodcheckBox9;

  /**
   * weekStddiet keeps its capital S. R.id constants take the exact spelling of the layout ids, so
   * the lookup in bind must use R.id.weekStddiet with that case.
   */
  @NonNull
  public final Button weekStddiet;

  /**
   * A LinearLayout named like the matching ScrollView above. The binding exposes both views but
   * adds no behavior, such as switching between them.
   */
  @NonNull
  public final LinearLayout weekstddietfood;

  @NonNull
  public final Button weekvegdiet;

  @NonNull
  public final LinearLayout weekvegdietfood;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, and
   * bind has already checked every argument for null. The parameters share types heavily (47
   * CheckBox and 47 TextView), so the compiler cannot catch two same-typed arguments swapped at
   * the call in bind. Positions must match exactly.
   */
  private TabFragmentWeekBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dietbtns,
      @NonNull ScrollView scrollweekstddietfood, @NonNull ScrollView scrollweekvegdietfood,
      @NonNull View shoppingline, @NonNull CheckBox stddietfoodcheckBox1,
      @NonNull CheckBox stddietfoodcheckBox10, @NonNull CheckBox stddietfoodcheckBox11,
      @NonNull CheckBox stddietfoodcheckBox12, @NonNull CheckBox stddietfoodcheckBox13,
      @NonNull CheckBox stddietfoodcheckBox14, @NonNull CheckBox stddietfoodcheckBox15,
      @NonNull CheckBox stddietfoodcheckBox16, @NonNull CheckBox stddietfoodcheckBox17,
      @NonNull CheckBox stddietfoodcheckBox18, @NonNull CheckBox stddietfoodcheckBox19,
      @NonNull CheckBox stddietfoodcheckBox2, @NonNull CheckBox stddietfoodcheckBox20,
      @NonNull CheckBox stddietfoodcheckBox21, @NonNull CheckBox stddietfoodcheckBox22,
      @NonNull CheckBox stddietfoodcheckBox3, @NonNull CheckBox stddietfoodcheckBox4,
      @NonNull CheckBox stddietfoodcheckBox5, @NonNull CheckBox stddietfoodcheckBox6,
      @NonNull CheckBox stddietfoodcheckBox7, @NonNull CheckBox stddietfoodcheckBox8,
      @NonNull CheckBox stddietfoodcheckBox9, @NonNull CheckBox stddietfoodcheckBoxdairy4,
      @NonNull CheckBox stddietfoodcheckBoxdairy5, @NonNull CheckBox stddietfoodcheckBoxsnack6,
      @NonNull CheckBox stddietfoodcheckBoxsnack7, @NonNull CheckBox stddietfoodcheckBoxveg12,
      @NonNull TextView textview1, @NonNull TextView textview10, @NonNull TextView textview11,
      @NonNull TextView textview12, @NonNull TextView textview13, @NonNull TextView textview14,
      @NonNull TextView textview15, @NonNull TextView textview16, @NonNull TextView textview17,
      @NonNull TextView textview18, @NonNull TextView textview19, @NonNull TextView textview2,
      @NonNull TextView textview20, @NonNull TextView textview21, @NonNull TextView textview22,
      @NonNull TextView textview23, @NonNull TextView textview24, @NonNull TextView textview25,
      @NonNull TextView textview26, @NonNull TextView textview27, @NonNull TextView textview28,
      @NonNull TextView textview29, @NonNull TextView textview3, @NonNull TextView textview30,
      @NonNull TextView textview31, @NonNull TextView textview32, @NonNull TextView textview33,
      @NonNull TextView textview34, @NonNull TextView textview35, @NonNull TextView textview36,
      @NonNull TextView textview37, @NonNull TextView textview38, @NonNull TextView textview39,
      @NonNull TextView textview4, @NonNull TextView textview40, @NonNull TextView textview41,
      @NonNull TextView textview42, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView textview7, @NonNull TextView textview8, @NonNull TextView textview9,
      @NonNull TextView textviewdairy4, @NonNull TextView textviewdairy5,
      @NonNull TextView textviewsnack6, @NonNull TextView textviewsnack7,
      @NonNull TextView textviewveg12, @NonNull CheckBox vegdietfoodcheckBox1,
      @NonNull CheckBox vegdietfoodcheckBox10, @NonNull CheckBox vegdietfoodcheckBox11,
      @NonNull CheckBox vegdietfoodcheckBox12, @NonNull CheckBox vegdietfoodcheckBox13,
      @NonNull CheckBox vegdietfoodcheckBox14, @NonNull CheckBox vegdietfoodcheckBox15,
      @NonNull CheckBox vegdietfoodcheckBox16, @NonNull CheckBox vegdietfoodcheckBox17,
      @NonNull CheckBox vegdietfoodcheckBox18, @NonNull CheckBox vegdietfoodcheckBox19,
      @NonNull CheckBox vegdietfoodcheckBox2, @NonNull CheckBox vegdietfoodcheckBox20,
      @NonNull CheckBox vegdietfoodcheckBox3, @NonNull CheckBox vegdietfoodcheckBox4,
      @NonNull CheckBox vegdietfoodcheckBox5, @NonNull CheckBox vegdietfoodcheckBox6,
      @NonNull CheckBox vegdietfoodcheckBox7, @NonNull CheckBox vegdietfoodcheckBox8,
      @NonNull CheckBox vegdietfoodcheckBox9, @NonNull Button weekStddiet,
      @NonNull LinearLayout weekstddietfood, @NonNull Button weekvegdiet,
      @NonNull LinearLayout weekvegdietfood) {
    // Each assignment stores a reference, not a copy. The fields point into rootView's tree, so
    // holding the binding keeps that whole tree reachable.
    this.rootView = rootView;
    this.dietbtns = dietbtns;
    this.scrollweekstddietfood = scrollweekstddietfood;
    this.scrollweekvegdietfood = scrollweekvegdietfood;
    this.shoppingline = shoppingline;
    // Assignments follow the declaration and parameter order. The order has no effect at runtime,
    // but keeping it aligned makes a dropped or doubled line easy to spot. Leaving a final field
    // unassigned is a compile error, so a dropped line cannot go unnoticed.
    this.stddietfoodcheckBox1 = stddietfoodcheckBox1;
    this.stddietfoodcheckBox10 = stddietfoodcheckBox10;
    this.stddietfoodcheckBox11 = stddietfoodcheckBox11;
    this.stddietfoodcheckBox12 = stddietfoodcheckBox12;
    this.stddietfoodcheckBox13 = stddietfoodcheckBox13;
    this.stddietfoodcheckBox14 = stddietfoodcheckBox14;
    this.stddietfoodcheckBox15 = stddietfoodcheckBox15;
    this.stddietfoodcheckBox16 = stddietfoodcheckBox16;
    this.stddietfoodcheckBox17 = stddietfoodcheckBox17;
    this.stddietfoodcheckBox18 = stddietfoodcheckBox18;
    this.stddietfoodcheckBox19 = stddietfoodcheckBox19;
    this.stddietfoodcheckBox2 = stddietfoodcheckBox2;
    this.stddietfoodcheckBox20 = stddietfoodcheckBox20;
    this.stddietfoodcheckBox21 = stddietfoodcheckBox21;
    this.stddietfoodcheckBox22 = stddietfoodcheckBox22;
    this.stddietfoodcheckBox3 = stddietfoodcheckBox3;
    this.stddietfoodcheckBox4 = stddietfoodcheckBox4;
    this.stddietfoodcheckBox5 = stddietfoodcheckBox5;
    this.stddietfoodcheckBox6 = stddietfoodcheckBox6;
    this.stddietfoodcheckBox7 = stddietfoodcheckBox7;
    this.stddietfoodcheckBox8 = stddietfoodcheckBox8;
    this.stddietfoodcheckBox9 = stddietfoodcheckBox9;
    this.stddietfoodcheckBoxdairy4 = stddietfoodcheckBoxdairy4;
    this.stddietfoodcheckBoxdairy5 = stddietfoodcheckBoxdairy5;
    this.stddietfoodcheckBoxsnack6 = stddietfoodcheckBoxsnack6;
    this.stddietfoodcheckBoxsnack7 = stddietfoodcheckBoxsnack7;
    this.stddietfoodcheckBoxveg12 = stddietfoodcheckBoxveg12;
    // Assigning a TextView parameter to the wrong TextView field would compile, provided every
    // field still gets exactly one value, and would silently show text in the wrong place. Only
    // name-by-name matching guards against that.
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview15 = textview15;
    this.textview16 = textview16;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.textview19 = textview19;
    this.textview2 = textview2;
    this.textview20 = textview20;
    this.textview21 = textview21;
    this.textview22 = textview22;
    this.textview23 = textview23;
    this.textview24 = textview24;
    this.textview25 = textview25;
    this.textview26 = textview26;
    this.textview27 = textview27;
    this.textview28 = textview28;
    this.textview29 = textview29;
    this.textview3 = textview3;
    this.textview30 = textview30;
    this.textview31 = textview31;
    this.textview32 = textview32;
    this.textview33 = textview33;
    this.textview34 = textview34;
    this.textview35 = textview35;
    this.textview36 = textview36;
    this.textview37 = textview37;
    this.textview38 = textview38;
    this.textview39 = textview39;
    this.textview4 = textview4;
    this.textview40 = textview40;
    this.textview41 = textview41;
    this.textview42 = textview42;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.textviewdairy4 = textviewdairy4;
    this.textviewdairy5 = textviewdairy5;
    this.textviewsnack6 = textviewsnack6;
    this.textviewsnack7 = textviewsnack7;
    this.textviewveg12 = textviewveg12;
    this.vegdietfoodcheckBox1 = vegdietfoodcheckBox1;
    this.vegdietfoodcheckBox10 = vegdietfoodcheckBox10;
    this.vegdietfoodcheckBox11 = vegdietfoodcheckBox11;
    this.vegdietfoodcheckBox12 = vegdietfoodcheckBox12;
    this.vegdietfoodcheckBox13 = vegdietfoodcheckBox13;
    this.vegdietfoodcheckBox14 = vegdietfoodcheckBox14;
    this.vegdietfoodcheckBox15 = vegdietfoodcheckBox15;
    this.vegdietfoodcheckBox16 = vegdietfoodcheckBox16;
    this.vegdietfoodcheckBox17 = vegdietfoodcheckBox17;
    this.vegdietfoodcheckBox18 = vegdietfoodcheckBox18;
    this.vegdietfoodcheckBox19 = vegdietfoodcheckBox19;
    this.vegdietfoodcheckBox2 = vegdietfoodcheckBox2;
    this.vegdietfoodcheckBox20 = vegdietfoodcheckBox20;
    this.vegdietfoodcheckBox3 = vegdietfoodcheckBox3;
    this.vegdietfoodcheckBox4 = vegdietfoodcheckBox4;
    this.vegdietfoodcheckBox5 = vegdietfoodcheckBox5;
    this.vegdietfoodcheckBox6 = vegdietfoodcheckBox6;
    this.vegdietfoodcheckBox7 = vegdietfoodcheckBox7;
    this.vegdietfoodcheckBox8 = vegdietfoodcheckBox8;
    this.vegdietfoodcheckBox9 = vegdietfoodcheckBox9;
    // The last four parameters are also the last four arguments in bind's constructor call.
    // Reordering fields near the end of either list is where a mismatch is easiest to introduce.
    this.weekStddiet = weekStddiet;
    this.weekstddietfood = weekstddietfood;
    this.weekvegdiet = weekvegdiet;
    this.weekvegdietfood = weekvegdietfood;
  }

  /**
   * A covariant override: ViewBinding declares a View return type, and narrowing it to
   * RelativeLayout lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object for the life of the binding, since rootView is final. It is the view
    // bind was called with, never the parent that inflate may have added it to.
    return rootView;
  }

  /**
   * For the case with no parent. Because LayoutInflater gets no parent, the layout_ attributes on
   * the layout's root element are not turned into LayoutParams, and the returned tree is detached.
   */
  @NonNull
  public static TabFragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand afterwards. Passing attachToParent straight to
   * LayoutInflater would make it return the parent rather than the layout's root, and bind would
   * then search from the wrong view and cast the wrong object.
   */
  @NonNull
  public static TabFragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to LayoutInflater so the root gets LayoutParams that suit that
    // parent, even though attaching is left to the next step. The layout resource is fixed, so
    // this path always yields a tab_fragment_week tree.
    View root = inflater.inflate(R.layout.tab_fragment_week, parent, false);
    // When attachToParent is true, parent must be non-null; with null, the addView call throws
    // NullPointerException before any binding is built. When false, the caller must add getRoot()
    // to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the inflated
    // tree is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, as long as it is a
   * RelativeLayout containing every id listed below. Each call builds a new binding and repeats
   * every search, so two calls on the same root give two objects that reference the same views.
   * Keeping one binding costs less than binding again.
   */
  @NonNull
  public static TabFragmentWeekBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search so that, after a break,
    // it names exactly the view that was absent. Setting it after the search would report the
    // previous id instead.
    int id;
    // A labeled block used for early exit. Each failed check breaks to the code after the block,
    // and the only normal exit is the return at its end, so reaching the code after the block
    // always means some view was missing.
    missingId: {
      id = R.id.dietbtns;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. Its result type is inferred from the variable, so if the layout puts another
      // widget class under this id, the assignment throws ClassCastException rather than reporting
      // a missing view.
      LinearLayout dietbtns = ViewBindings.findChildViewById(rootView, R.id.dietbtns);
      if (dietbtns == null) {
        break missingId;
      }

      id = R.id.scrollweekstddietfood;
      // The search starts from rootView, not from dietbtns, so these views need not sit inside any
      // particular container; only their presence somewhere under the root is required.
      ScrollView scrollweekstddietfood = ViewBindings.findChildViewById(rootView, R.id.scrollweekstddietfood);
      if (scrollweekstddietfood == null) {
        break missingId;
      }

      id = R.id.scrollweekvegdietfood;
      ScrollView scrollweekvegdietfood = ViewBindings.findChildViewById(rootView, R.id.scrollweekvegdietfood);
      if (scrollweekvegdietfood == null) {
        break missingId;
      }

      id = R.id.shoppingline;
      // The field type is plain View, but the null check still applies, so this id is required
      // like every other.
      View shoppingline = ViewBindings.findChildViewById(rootView, R.id.shoppingline);
      if (shoppingline == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox1;
      // From here the lookups follow the same character order as the fields. For example, if a
      // layout lacks both stddietfoodcheckBox2 and textview3, the search stops at
      // stddietfoodcheckBox2 because it comes earlier, and textview3 is never tried. Restoring the
      // first missing id in the layout can expose the next one.
      CheckBox stddietfoodcheckBox1 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox1);
      if (stddietfoodcheckBox1 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox10;
      CheckBox stddietfoodcheckBox10 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox10);
      if (stddietfoodcheckBox10 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox11;
      CheckBox stddietfoodcheckBox11 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox11);
      if (stddietfoodcheckBox11 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox12;
      CheckBox stddietfoodcheckBox12 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox12);
      if (stddietfoodcheckBox12 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox13;
      CheckBox stddietfoodcheckBox13 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox13);
      if (stddietfoodcheckBox13 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox14;
      CheckBox stddietfoodcheckBox14 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox14);
      if (stddietfoodcheckBox14 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox15;
      CheckBox stddietfoodcheckBox15 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox15);
      if (stddietfoodcheckBox15 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox16;
      CheckBox stddietfoodcheckBox16 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox16);
      if (stddietfoodcheckBox16 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox17;
      CheckBox stddietfoodcheckBox17 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox17);
      if (stddietfoodcheckBox17 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox18;
      CheckBox stddietfoodcheckBox18 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox18);
      if (stddietfoodcheckBox18 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox19;
      CheckBox stddietfoodcheckBox19 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox19);
      if (stddietfoodcheckBox19 == null) {
        break missingId;
      }

      // stddietfoodcheckBox2 is checked only after stddietfoodcheckBox1 and all of
      // stddietfoodcheckBox10 to stddietfoodcheckBox19 were found, since "19" sorts before "2"
      // character by character.
      id = R.id.stddietfoodcheckBox2;
      CheckBox stddietfoodcheckBox2 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox2);
      if (stddietfoodcheckBox2 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox20;
      CheckBox stddietfoodcheckBox20 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox20);
      if (stddietfoodcheckBox20 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox21;
      CheckBox stddietfoodcheckBox21 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox21);
      if (stddietfoodcheckBox21 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox22;
      CheckBox stddietfoodcheckBox22 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox22);
      if (stddietfoodcheckBox22 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox3;
      CheckBox stddietfoodcheckBox3 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox3);
      if (stddietfoodcheckBox3 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox4;
      CheckBox stddietfoodcheckBox4 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox4);
      if (stddietfoodcheckBox4 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox5;
      CheckBox stddietfoodcheckBox5 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox5);
      if (stddietfoodcheckBox5 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox6;
      CheckBox stddietfoodcheckBox6 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox6);
      if (stddietfoodcheckBox6 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox7;
      CheckBox stddietfoodcheckBox7 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox7);
      if (stddietfoodcheckBox7 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox8;
      CheckBox stddietfoodcheckBox8 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox8);
      if (stddietfoodcheckBox8 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBox9;
      CheckBox stddietfoodcheckBox9 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBox9);
      if (stddietfoodcheckBox9 == null) {
        break missingId;
      }

      // The named stddietfood boxes are checked after the numbered ones. A failure here therefore
      // means all 22 numbered boxes were present.
      id = R.id.stddietfoodcheckBoxdairy4;
      CheckBox stddietfoodcheckBoxdairy4 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBoxdairy4);
      if (stddietfoodcheckBoxdairy4 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBoxdairy5;
      CheckBox stddietfoodcheckBoxdairy5 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBoxdairy5);
      if (stddietfoodcheckBoxdairy5 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBoxsnack6;
      CheckBox stddietfoodcheckBoxsnack6 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBoxsnack6);
      if (stddietfoodcheckBoxsnack6 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBoxsnack7;
      CheckBox stddietfoodcheckBoxsnack7 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBoxsnack7);
      if (stddietfoodcheckBoxsnack7 == null) {
        break missingId;
      }

      id = R.id.stddietfoodcheckBoxveg12;
      CheckBox stddietfoodcheckBoxveg12 = ViewBindings.findChildViewById(rootView, R.id.stddietfoodcheckBoxveg12);
      if (stddietfoodcheckBoxveg12 == null) {
        break missingId;
      }

      // TextView lookups begin. At this point 31 views have been found: dietbtns, the two scroll
      // views, shoppingline and the 27 stddietfood boxes.
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview10;
      TextView textview10 = ViewBindings.findChildViewById(rootView, R.id.textview10);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, R.id.textview11);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewBindings.findChildViewById(rootView, R.id.textview12);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview13;
      TextView textview13 = ViewBindings.findChildViewById(rootView, R.id.textview13);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview14;
      TextView textview14 = ViewBindings.findChildViewById(rootView, R.id.textview14);
      if (textview14 == null) {
        break missingId;
      }

      id = R.id.textview15;
      TextView textview15 = ViewBindings.findChildViewById(rootView, R.id.textview15);
      if (textview15 == null) {
        break missingId;
      }

      id = R.id.textview16;
      TextView textview16 = ViewBindings.findChildViewById(rootView, R.id.textview16);
      if (textview16 == null) {
        break missingId;
      }

      id = R.id.textview17;
      TextView textview17 = ViewBindings.findChildViewById(rootView, R.id.textview17);
      if (textview17 == null) {
        break missingId;
      }

      id = R.id.textview18;
      TextView textview18 = ViewBindings.findChildViewById(rootView, R.id.textview18);
      if (textview18 == null) {
        break missingId;
      }

      id = R.id.textview19;
      TextView textview19 = ViewBindings.findChildViewById(rootView, R.id.textview19);
      if (textview19 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, R.id.textview2);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview20;
      TextView textview20 = ViewBindings.findChildViewById(rootView, R.id.textview20);
      if (textview20 == null) {
        break missingId;
      }

      id = R.id.textview21;
      TextView textview21 = ViewBindings.findChildViewById(rootView, R.id.textview21);
      if (textview21 == null) {
        break missingId;
      }

      id = R.id.textview22;
      TextView textview22 = ViewBindings.findChildViewById(rootView, R.id.textview22);
      if (textview22 == null) {
        break missingId;
      }

      id = R.id.textview23;
      TextView textview23 = ViewBindings.findChildViewById(rootView, R.id.textview23);
      if (textview23 == null) {
        break missingId;
      }

      id = R.id.textview24;
      TextView textview24 = ViewBindings.findChildViewById(rootView, R.id.textview24);
      if (textview24 == null) {
        break missingId;
      }

      id = R.id.textview25;
      TextView textview25 = ViewBindings.findChildViewById(rootView, R.id.textview25);
      if (textview25 == null) {
        break missingId;
      }

      id = R.id.textview26;
      TextView textview26 = ViewBindings.findChildViewById(rootView, R.id.textview26);
      if (textview26 == null) {
        break missingId;
      }

      id = R.id.textview27;
      TextView textview27 = ViewBindings.findChildViewById(rootView, R.id.textview27);
      if (textview27 == null) {
        break missingId;
      }

      id = R.id.textview28;
      TextView textview28 = ViewBindings.findChildViewById(rootView, R.id.textview28);
      if (textview28 == null) {
        break missingId;
      }

      id = R.id.textview29;
      TextView textview29 = ViewBindings.findChildViewById(rootView, R.id.textview29);
      if (textview29 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, R.id.textview3);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview30;
      TextView textview30 = ViewBindings.findChildViewById(rootView, R.id.textview30);
      if (textview30 == null) {
        break missingId;
      }

      id = R.id.textview31;
      TextView textview31 = ViewBindings.findChildViewById(rootView, R.id.textview31);
      if (textview31 == null) {
        break missingId;
      }

      id = R.id.textview32;
      TextView textview32 = ViewBindings.findChildViewById(rootView, R.id.textview32);
      if (textview32 == null) {
        break missingId;
      }

      id = R.id.textview33;
      TextView textview33 = ViewBindings.findChildViewById(rootView, R.id.textview33);
      if (textview33 == null) {
        break missingId;
      }

      id = R.id.textview34;
      TextView textview34 = ViewBindings.findChildViewById(rootView, R.id.textview34);
      if (textview34 == null) {
        break missingId;
      }

      id = R.id.textview35;
      TextView textview35 = ViewBindings.findChildViewById(rootView, R.id.textview35);
      if (textview35 == null) {
        break missingId;
      }

      id = R.id.textview36;
      TextView textview36 = ViewBindings.findChildViewById(rootView, R.id.textview36);
      if (textview36 == null) {
        break missingId;
      }

      id = R.id.textview37;
      TextView textview37 = ViewBindings.findChildViewById(rootView, R.id.textview37);
      if (textview37 == null) {
        break missingId;
      }

      id = R.id.textview38;
      TextView textview38 = ViewBindings.findChildViewById(rootView, R.id.textview38);
      if (textview38 == null) {
        break missingId;
      }

      id = R.id.textview39;
      TextView textview39 = ViewBindings.findChildViewById(rootView, R.id.textview39);
      if (textview39 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, R.id.textview4);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview40;
      TextView textview40 = ViewBindings.findChildViewById(rootView, R.id.textview40);
      if (textview40 == null) {
        break missingId;
      }

      id = R.id.textview41;
      TextView textview41 = ViewBindings.findChildViewById(rootView, R.id.textview41);
      if (textview41 == null) {
        break missingId;
      }

      // textview42 is the highest-numbered text view. It is checked before textview5 because "4"
      // sorts before "5".
      id = R.id.textview42;
      TextView textview42 = ViewBindings.findChildViewById(rootView, R.id.textview42);
      if (textview42 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, R.id.textview5);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, R.id.textview6);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, R.id.textview7);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.textview8;
      TextView textview8 = ViewBindings.findChildViewById(rootView, R.id.textview8);
      if (textview8 == null) {
        break missingId;
      }

      id = R.id.textview9;
      TextView textview9 = ViewBindings.findChildViewById(rootView, R.id.textview9);
      if (textview9 == null) {
        break missingId;
      }

      // The named text views are checked last among the TextViews. A missing one here means all 42
      // numbered text views were found.
      id = R.id.textviewdairy4;
      TextView textviewdairy4 = ViewBindings.findChildViewById(rootView, R.id.textviewdairy4);
      if (textviewdairy4 == null) {
        break missingId;
      }

      id = R.id.textviewdairy5;
      TextView textviewdairy5 = ViewBindings.findChildViewById(rootView, R.id.textviewdairy5);
      if (textviewdairy5 == null) {
        break missingId;
      }

      id = R.id.textviewsnack6;
      TextView textviewsnack6 = ViewBindings.findChildViewById(rootView, R.id.textviewsnack6);
      if (textviewsnack6 == null) {
        break missingId;
      }

      id = R.id.textviewsnack7;
      TextView textviewsnack7 = ViewBindings.findChildViewById(rootView, R.id.textviewsnack7);
      if (textviewsnack7 == null) {
        break missingId;
      }

      id = R.id.textviewveg12;
      TextView textviewveg12 = ViewBindings.findChildViewById(rootView, R.id.textviewveg12);
      if (textviewveg12 == null) {
        break missingId;
      }

      // The vegdietfood boxes are required just like the stddietfood ones. A layout that drops
      // either group still fails here unless these lookups, the fields and the constructor
      // parameters are removed with it.
      id = R.id.vegdietfoodcheckBox1;
      CheckBox vegdietfoodcheckBox1 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox1);
      if (vegdietfoodcheckBox1 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox10;
      CheckBox vegdietfoodcheckBox10 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox10);
      if (vegdietfoodcheckBox10 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox11;
      CheckBox vegdietfoodcheckBox11 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox11);
      if (vegdietfoodcheckBox11 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox12;
      CheckBox vegdietfoodcheckBox12 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox12);
      if (vegdietfoodcheckBox12 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox13;
      CheckBox vegdietfoodcheckBox13 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox13);
      if (vegdietfoodcheckBox13 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox14;
      CheckBox vegdietfoodcheckBox14 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox14);
      if (vegdietfoodcheckBox14 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox15;
      CheckBox vegdietfoodcheckBox15 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox15);
      if (vegdietfoodcheckBox15 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox16;
      CheckBox vegdietfoodcheckBox16 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox16);
      if (vegdietfoodcheckBox16 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox17;
      CheckBox vegdietfoodcheckBox17 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox17);
      if (vegdietfoodcheckBox17 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox18;
      CheckBox vegdietfoodcheckBox18 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox18);
      if (vegdietfoodcheckBox18 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox19;
      CheckBox vegdietfoodcheckBox19 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox19);
      if (vegdietfoodcheckBox19 == null) {
        break missingId;
      }

      // vegdietfoodcheckBox2 is followed only by vegdietfoodcheckBox20 and then 3 through 9,
      // because 20 is the highest number in this group.
      id = R.id.vegdietfoodcheckBox2;
      CheckBox vegdietfoodcheckBox2 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox2);
      if (vegdietfoodcheckBox2 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox20;
      CheckBox vegdietfoodcheckBox20 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox20);
      if (vegdietfoodcheckBox20 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox3;
      CheckBox vegdietfoodcheckBox3 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox3);
      if (vegdietfoodcheckBox3 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox4;
      CheckBox vegdietfoodcheckBox4 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox4);
      if (vegdietfoodcheckBox4 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox5;
      CheckBox vegdietfoodcheckBox5 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox5);
      if (vegdietfoodcheckBox5 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox6;
      CheckBox vegdietfoodcheckBox6 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox6);
      if (vegdietfoodcheckBox6 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox7;
      CheckBox vegdietfoodcheckBox7 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox7);
      if (vegdietfoodcheckBox7 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox8;
      CheckBox vegdietfoodcheckBox8 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox8);
      if (vegdietfoodcheckBox8 == null) {
        break missingId;
      }

      id = R.id.vegdietfoodcheckBox9;
      CheckBox vegdietfoodcheckBox9 = ViewBindings.findChildViewById(rootView, R.id.vegdietfoodcheckBox9);
      if (vegdietfoodcheckBox9 == null) {
        break missingId;
      }

      // weekStddiet and weekvegdiet differ in case as well as in letters. Each lookup matches only
      // the exact id spelling, since R.id constants are case-sensitive identifiers.
      id = R.id.weekStddiet;
      Button weekStddiet = ViewBindings.findChildViewById(rootView, R.id.weekStddiet);
      if (weekStddiet == null) {
        break missingId;
      }

      id = R.id.weekstddietfood;
      LinearLayout weekstddietfood = ViewBindings.findChildViewById(rootView, R.id.weekstddietfood);
      if (weekstddietfood == null) {
        break missingId;
      }

      id = R.id.weekvegdiet;
      Button weekvegdiet = ViewBindings.findChildViewById(rootView, R.id.weekvegdiet);
      if (weekvegdiet == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 102 views were found with
      // non-null references.
      id = R.id.weekvegdietfood;
      LinearLayout weekvegdietfood = ViewBindings.findChildViewById(rootView, R.id.weekvegdietfood);
      if (weekvegdietfood == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore passes all 102 searches and then fails with ClassCastException
      // instead of the missing-id message. The argument order must match the constructor's
      // parameter list one for one.
      return new TabFragmentWeekBinding((RelativeLayout) rootView, dietbtns, scrollweekstddietfood,
          scrollweekvegdietfood, shoppingline, stddietfoodcheckBox1, stddietfoodcheckBox10,
          stddietfoodcheckBox11, stddietfoodcheckBox12, stddietfoodcheckBox13, stddietfoodcheckBox14,
          stddietfoodcheckBox15, stddietfoodcheckBox16, stddietfoodcheckBox17, stddietfoodcheckBox18,
          stddietfoodcheckBox19, stddietfoodcheckBox2, stddietfoodcheckBox20, stddietfoodcheckBox21,
          stddietfoodcheckBox22, stddietfoodcheckBox3, stddietfoodcheckBox4, stddietfoodcheckBox5,
          stddietfoodcheckBox6, stddietfoodcheckBox7, stddietfoodcheckBox8, stddietfoodcheckBox9,
          stddietfoodcheckBoxdairy4, stddietfoodcheckBoxdairy5, stddietfoodcheckBoxsnack6,
          stddietfoodcheckBoxsnack7, stddietfoodcheckBoxveg12, textview1, textview10, textview11,
          textview12, textview13, textview14, textview15, textview16, textview17, textview18,
          textview19, textview2, textview20, textview21, textview22, textview23, textview24,
          textview25, textview26, textview27, textview28, textview29, textview3, textview30,
          textview31, textview32, textview33, textview34, textview35, textview36, textview37,
          textview38, textview39, textview4, textview40, textview41, textview42, textview5,
          textview6, textview7, textview8, textview9, textviewdairy4, textviewdairy5,
          textviewsnack6, textviewsnack7, textviewveg12, vegdietfoodcheckBox1,
          vegdietfoodcheckBox10, vegdietfoodcheckBox11, vegdietfoodcheckBox12, vegdietfoodcheckBox13,
          vegdietfoodcheckBox14, vegdietfoodcheckBox15, vegdietfoodcheckBox16, vegdietfoodcheckBox17,
          vegdietfoodcheckBox18, vegdietfoodcheckBox19, vegdietfoodcheckBox2, vegdietfoodcheckBox20,
          vegdietfoodcheckBox3, vegdietfoodcheckBox4, vegdietfoodcheckBox5, vegdietfoodcheckBox6,
          vegdietfoodcheckBox7, vegdietfoodcheckBox8, vegdietfoodcheckBox9, weekStddiet,
          weekstddietfood, weekvegdiet, weekvegdietfood);
    }
    // Reached only through a break. The local variable shares its name with the label, which Java
    // allows because labels and variables live in separate namespaces. getResourceName turns the
    // numeric id into its package:type/entry name; for example, a missing textview5 gives a name
    // ending in id/textview5. If rootView's Resources do not know the id, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message. No binding has been built at this point,
    // so there is no partly filled instance to clean up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
