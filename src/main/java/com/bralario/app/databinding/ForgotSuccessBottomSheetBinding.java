/*
 * Binds the forgot_success_bottom_sheet layout, rooted at a ConstraintLayout, to nine child views:
 * two containers, a Button, a TextInputEditText and a TextInputLayout, a close ImageView, a body
 * TextView and two plain Views. inflate creates the layout and delegates to bind. bind resolves
 * each id in turn and throws a NullPointerException that names the first id it cannot find.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class ForgotSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody4;

  /**
   * Typed as Button. If the view under cv_signIn is another class, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button cvSignIn;

  /**
   * edPass and edtPass are separate views found by separate ids: one is the text field and the
   * other the TextInputLayout. bind does not check that one wraps the other.
   */
  @NonNull
  public final TextInputEditText edPass;

  @NonNull
  public final TextInputLayout edtPass;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtBody2;

  /**
   * v1 and view6 are plain Views, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View view6;

  private ForgotSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull ConstraintLayout clBody4, @NonNull Button cvSignIn,
      @NonNull TextInputEditText edPass, @NonNull TextInputLayout edtPass, @NonNull ImageView imgClose,
      @NonNull TextView txtBody2, @NonNull View v1, @NonNull View view6) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.clBody4 = clBody4;
    this.cvSignIn = cvSignIn;
    this.edPass = edPass;
    this.edtPass = edtPass;
    this.imgClose = imgClose;
    this.txtBody2 = txtBody2;
    this.v1 = v1;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the inflater returns the sheet's own root, which is added
   * to parent only if requested. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ForgotSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first null. If img_close and v1 are both missing,
   * only img_close is reported, because it is checked sixth and v1 eighth.
   */
  @NonNull
  public static ForgotSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_body_2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.cl_body_4;
      ConstraintLayout clBody4 = ViewBindings.findChildViewById(rootView, id);
      if (clBody4 == null) {
        break missingId;
      }

      id = R.id.cv_signIn;
      Button cvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cvSignIn == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      TextInputEditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      TextInputLayout edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type surfaces
      // here as ClassCastException.
      return new ForgotSuccessBottomSheetBinding((ConstraintLayout) rootView, clBody2, clBody4,
          cvSignIn, edPass, edtPass, imgClose, txtBody2, v1, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
