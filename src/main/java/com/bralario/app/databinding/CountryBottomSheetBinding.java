/*
 * Holds typed references to the views of the country_bottom_sheet layout: a ConstraintLayout root
 * with three body containers, three body texts, a header and two plain views. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or they call bind
 * directly on a tree they already have. bind resolves every id before the constructor runs, so a
 * returned binding never carries a null field; a missing view makes it throw instead.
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

public final class CountryBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody1;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtBody3;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View view45;

  @NonNull
  public final View view6;

  /**
   * Private and only stores references, which leaves bind as the single place where the views are
   * checked.
   */
  private CountryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody1, @NonNull ConstraintLayout clBody2,
      @NonNull ConstraintLayout clBody3, @NonNull TextView txtBody1, @NonNull TextView txtBody2,
      @NonNull TextView txtBody3, @NonNull TextView txtHeader, @NonNull View view45,
      @NonNull View view6) {
    this.rootView = rootView;
    this.clBody1 = clBody1;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.txtBody1 = txtBody1;
    this.txtBody2 = txtBody2;
    this.txtBody3 = txtBody3;
    this.txtHeader = txtHeader;
    this.view45 = view45;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and the
    // add happens below. With attachToParent true and a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.cl_body_1;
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

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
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

      return new CountryBottomSheetBinding((ConstraintLayout) rootView, clBody1, clBody2, clBody3,
          txtBody1, txtBody2, txtBody3, txtHeader, view45, view6);
    }
    // For example, if cl_body_1 and cl_body_2 are found but cl_body_3 is not, id still holds
    // R.id.cl_body_3 and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
