/*
 * Binds one inflated technical_edu_bottom_sheet tree: the ConstraintLayout root is returned by
 * getRoot and thirteen descendants become public final fields. Five of them are ConstraintLayouts,
 * six are TextViews and two are plain Views. Either inflate overload inflates the layout and hands
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * id in a fixed order and constructs the instance only after all are found, so no field of a
 * returned binding is null. The first missing id aborts with an exception naming it.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class TechnicalEduBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under cl_body_1 must be one; the same holds for clBody2
   * through clBody5.
   */
  @NonNull
  public final ConstraintLayout clBody1;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final ConstraintLayout clBody4;

  @NonNull
  public final ConstraintLayout clBody5;

  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtBody3;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtItem3;

  @NonNull
  public final TextView txtItem4;

  /**
   * Typed as plain View, so any view class under view45 is accepted and no cast can fail for it.
   */
  @NonNull
  public final View view45;

  @NonNull
  public final View view6;

  private TechnicalEduBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody1, @NonNull ConstraintLayout clBody2,
      @NonNull ConstraintLayout clBody3, @NonNull ConstraintLayout clBody4,
      @NonNull ConstraintLayout clBody5, @NonNull TextView txtBody1, @NonNull TextView txtBody2,
      @NonNull TextView txtBody3, @NonNull TextView txtHeader, @NonNull TextView txtItem3,
      @NonNull TextView txtItem4, @NonNull View view45, @NonNull View view6) {
    this.rootView = rootView;
    this.clBody1 = clBody1;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.clBody4 = clBody4;
    this.clBody5 = clBody5;
    this.txtBody1 = txtBody1;
    this.txtBody2 = txtBody2;
    this.txtBody3 = txtBody3;
    this.txtHeader = txtHeader;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
    this.view45 = view45;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalEduBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalEduBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the root rather than the parent; parent
    // only supplies layout params. attachToParent true requires a non-null parent, else addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.technical_edu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TechnicalEduBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup and read only after a break, so it names the missing view;
    // e.g. with txt_item3 absent, the nine earlier views were found and the exception names
    // txt_item3, even if view45 is missing too.
    missingId: {
      id = R.id.cl_body_1;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // to the declared type, so a view with the id but a different class throws
      // ClassCastException instead of taking the break.
      ConstraintLayout clBody1 = ViewBindings.findChildViewById(rootView, id);
      if (clBody1 == null) {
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

      id = R.id.txt_body_1;
      TextView txtBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody1 == null) {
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

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextView txtItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item4;
      TextView txtItem4 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem4 == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new TechnicalEduBottomSheetBinding((ConstraintLayout) rootView, clBody1, clBody2,
          clBody3, clBody4, clBody5, txtBody1, txtBody2, txtBody3, txtHeader, txtItem3, txtItem4,
          view45, view6);
    }
    // Turns the numeric id into its resource name for the message; adding the missing view may
    // expose the next missing one on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
