/*
 * Holds direct references to every id'd view of the foreign_education_bottom_sheet layout, whose
 * root is a NestedScrollView. Both inflate paths end in bind, which looks up thirteen
 * ConstraintLayout rows, thirteen matching TextViews, a header TextView and two plain Views. It
 * fails fast with a NullPointerException that names the first id it cannot find. Callers read the
 * public fields after binding; nothing here changes the views, and the binding holds no state
 * beyond these references.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ForeignEducationBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding root
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These are thirteen row containers numbered 1 to 13. They are declared in the text order of
   * their ids, so 10 to 13 sit between 1 and 2.
   */
  @NonNull
  public final ConstraintLayout clBody1;

  @NonNull
  public final ConstraintLayout clBody10;

  @NonNull
  public final ConstraintLayout clBody11;

  @NonNull
  public final ConstraintLayout clBody12;

  @NonNull
  public final ConstraintLayout clBody13;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final ConstraintLayout clBody4;

  @NonNull
  public final ConstraintLayout clBody5;

  @NonNull
  public final ConstraintLayout clBody6;

  @NonNull
  public final ConstraintLayout clBody7;

  @NonNull
  public final ConstraintLayout clBody8;

  @NonNull
  public final ConstraintLayout clBody9;

  /**
   * Each txtBodyN is the text view with the same number as clBodyN. bind finds each one by its own
   * id, so the code does not check that a text view lies inside its numbered container.
   */
  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody10;

  @NonNull
  public final TextView txtBody11;

  @NonNull
  public final TextView txtBody12;

  @NonNull
  public final TextView txtBody13;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtBody3;

  @NonNull
  public final TextView txtBody4;

  @NonNull
  public final TextView txtBody5;

  @NonNull
  public final TextView txtBody6;

  @NonNull
  public final TextView txtBody7;

  @NonNull
  public final TextView txtBody8;

  @NonNull
  public final TextView txtBody9;

  /**
   * The header text view is looked up after all twenty-six numbered views.
   */
  @NonNull
  public final TextView txtHeader;

  /**
   * view45 and view6 are typed only as View, so any view class that carries those ids satisfies
   * bind.
   */
  @NonNull
  public final View view45;

  @NonNull
  public final View view6;

  /**
   * Instances come only from bind, which has already null-checked each looked-up view before
   * calling this.
   */
  private ForeignEducationBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBody1, @NonNull ConstraintLayout clBody10,
      @NonNull ConstraintLayout clBody11, @NonNull ConstraintLayout clBody12,
      @NonNull ConstraintLayout clBody13, @NonNull ConstraintLayout clBody2,
      @NonNull ConstraintLayout clBody3, @NonNull ConstraintLayout clBody4,
      @NonNull ConstraintLayout clBody5, @NonNull ConstraintLayout clBody6,
      @NonNull ConstraintLayout clBody7, @NonNull ConstraintLayout clBody8,
      @NonNull ConstraintLayout clBody9, @NonNull TextView txtBody1, @NonNull TextView txtBody10,
      @NonNull TextView txtBody11, @NonNull TextView txtBody12, @NonNull TextView txtBody13,
      @NonNull TextView txtBody2, @NonNull TextView txtBody3, @NonNull TextView txtBody4,
      @NonNull TextView txtBody5, @NonNull TextView txtBody6, @NonNull TextView txtBody7,
      @NonNull TextView txtBody8, @NonNull TextView txtBody9, @NonNull TextView txtHeader,
      @NonNull View view45, @NonNull View view6) {
    this.rootView = rootView;
    this.clBody1 = clBody1;
    this.clBody10 = clBody10;
    this.clBody11 = clBody11;
    this.clBody12 = clBody12;
    this.clBody13 = clBody13;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.clBody4 = clBody4;
    this.clBody5 = clBody5;
    this.clBody6 = clBody6;
    this.clBody7 = clBody7;
    this.clBody8 = clBody8;
    this.clBody9 = clBody9;
    this.txtBody1 = txtBody1;
    this.txtBody10 = txtBody10;
    this.txtBody11 = txtBody11;
    this.txtBody12 = txtBody12;
    this.txtBody13 = txtBody13;
    this.txtBody2 = txtBody2;
    this.txtBody3 = txtBody3;
    this.txtBody4 = txtBody4;
    this.txtBody5 = txtBody5;
    this.txtBody6 = txtBody6;
    this.txtBody7 = txtBody7;
    this.txtBody8 = txtBody8;
    this.txtBody9 = txtBody9;
    this.txtHeader = txtHeader;
    this.view45 = view45;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that was passed to bind; no new view is created.
    return rootView;
  }

  @NonNull
  public static ForeignEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attachToRoot false, so its layout params apply while the returned view
   * is the sheet's own root. addView then attaches it only when asked, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ForeignEducationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foreign_education_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only one id is ever reported. For
   * example, if cl_body_2 and cl_body_11 are both missing, cl_body_11 is named, because it is
   * checked third and cl_body_2 sixth.
   */
  @NonNull
  public static ForeignEducationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // break missingId jumps past the return to the lines after the block, and any views found
      // before the failure are discarded.
      id = R.id.cl_body_1;
      ConstraintLayout clBody1 = ViewBindings.findChildViewById(rootView, id);
      if (clBody1 == null) {
        break missingId;
      }

      // After 1, the numbers follow text order (10 before 2), matching the field order. Reordering
      // these blocks only changes which missing id gets reported first.
      id = R.id.cl_body_10;
      ConstraintLayout clBody10 = ViewBindings.findChildViewById(rootView, id);
      if (clBody10 == null) {
        break missingId;
      }

      id = R.id.cl_body_11;
      ConstraintLayout clBody11 = ViewBindings.findChildViewById(rootView, id);
      if (clBody11 == null) {
        break missingId;
      }

      id = R.id.cl_body_12;
      ConstraintLayout clBody12 = ViewBindings.findChildViewById(rootView, id);
      if (clBody12 == null) {
        break missingId;
      }

      id = R.id.cl_body_13;
      ConstraintLayout clBody13 = ViewBindings.findChildViewById(rootView, id);
      if (clBody13 == null) {
        break missingId;
      }

      id = R.id.cl_body_2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.cl_body_3;
      ConstraintLayout clBody3 = ViewBindings.findChildViewById(rootView, id);
      if (clBody3 == null) {
        break missingId;
      }

      id = R.id.cl_body_4;
      ConstraintLayout clBody4 = ViewBindings.findChildViewById(rootView, id);
      if (clBody4 == null) {
        break missingId;
      }

      id = R.id.cl_body_5;
      ConstraintLayout clBody5 = ViewBindings.findChildViewById(rootView, id);
      if (clBody5 == null) {
        break missingId;
      }

      id = R.id.cl_body_6;
      ConstraintLayout clBody6 = ViewBindings.findChildViewById(rootView, id);
      if (clBody6 == null) {
        break missingId;
      }

      id = R.id.cl_body_7;
      ConstraintLayout clBody7 = ViewBindings.findChildViewById(rootView, id);
      if (clBody7 == null) {
        break missingId;
      }

      id = R.id.cl_body_8;
      ConstraintLayout clBody8 = ViewBindings.findChildViewById(rootView, id);
      if (clBody8 == null) {
        break missingId;
      }

      id = R.id.cl_body_9;
      ConstraintLayout clBody9 = ViewBindings.findChildViewById(rootView, id);
      if (clBody9 == null) {
        break missingId;
      }

      // Text views are checked only after all thirteen containers are found, so a missing
      // container is reported even when text views are also missing.
      id = R.id.txt_body_1;
      TextView txtBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody1 == null) {
        break missingId;
      }

      id = R.id.txt_body_10;
      TextView txtBody10 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody10 == null) {
        break missingId;
      }

      id = R.id.txt_body_11;
      TextView txtBody11 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody11 == null) {
        break missingId;
      }

      id = R.id.txt_body_12;
      TextView txtBody12 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody12 == null) {
        break missingId;
      }

      id = R.id.txt_body_13;
      TextView txtBody13 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody13 == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_body_3;
      TextView txtBody3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody3 == null) {
        break missingId;
      }

      id = R.id.txt_body_4;
      TextView txtBody4 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody4 == null) {
        break missingId;
      }

      id = R.id.txt_body_5;
      TextView txtBody5 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody5 == null) {
        break missingId;
      }

      id = R.id.txt_body_6;
      TextView txtBody6 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody6 == null) {
        break missingId;
      }

      id = R.id.txt_body_7;
      TextView txtBody7 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody7 == null) {
        break missingId;
      }

      id = R.id.txt_body_8;
      TextView txtBody8 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody8 == null) {
        break missingId;
      }

      id = R.id.txt_body_9;
      TextView txtBody9 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody9 == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The two plain views are checked last, so reaching the constructor means all twenty-nine
      // lookups succeeded.
      id = R.id.view45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast here, after the lookups. A root that is not a NestedScrollView therefore
      // fails with ClassCastException only once every child view has been found.
      return new ForeignEducationBottomSheetBinding((NestedScrollView) rootView, clBody1, clBody10,
          clBody11, clBody12, clBody13, clBody2, clBody3, clBody4, clBody5, clBody6, clBody7,
          clBody8, clBody9, txtBody1, txtBody10, txtBody11, txtBody12, txtBody13, txtBody2,
          txtBody3, txtBody4, txtBody5, txtBody6, txtBody7, txtBody8, txtBody9, txtHeader, view45,
          view6);
    }
    // getResourceName gives the package:type/entry form, and that full name goes into the message.
    // For example, an absent txt_header is reported as com.bralario.app:id/txt_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. Control gets here only by a break, so id always belongs to
    // a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
