/*
 * Holds typed references into one inflated signout_bottom_sheet tree: the ConstraintLayout root,
 * returned by getRoot, and eight descendants as public final fields. The inflate overloads inflate
 * the layout and pass its root to bind, which can also be called on a root inflated elsewhere.
 * bind finds each child by id in order and builds the instance only when all are present.
 * Otherwise it throws, naming the first missing id.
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

public final class SignoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view6;

  private SignoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull ConstraintLayout clBody3,
      @NonNull TextView txtBody2, @NonNull TextView txtCancel, @NonNull TextView txtLogout,
      @NonNull View view17, @NonNull View view18, @NonNull View view6) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.txtBody2 = txtBody2;
    this.txtCancel = txtCancel;
    this.txtLogout = txtLogout;
    this.view17 = view17;
    this.view18 = view18;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return the parent instead
    // of the root; the attach, when asked for, is done by addView. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root is left as a child of parent.
    return bind(root);
  }

  @NonNull
  public static SignoutBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both txt_cancel and view6 are missing,
    // only txt_cancel appears in the exception.
    missingId: {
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

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new SignoutBottomSheetBinding((ConstraintLayout) rootView, clBody2, clBody3, txtBody2,
          txtCancel, txtLogout, view17, view18, view6);
    }
    // The message carries the full resource name of id, which after a break is the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
