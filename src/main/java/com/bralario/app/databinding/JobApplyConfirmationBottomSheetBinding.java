/*
 * Binds the job_apply_confirmation_bottom_sheet layout, which exposes twenty-one child views
 * beside its ConstraintLayout root. These are four ConstraintLayout containers, two
 * TextInputEditText fields with two TextInputLayouts, an ImageView, two ProgressBars, six
 * TextViews and four plain Views. Callers inflate or bind a tree. bind resolves every id in a
 * fixed order and calls the private constructor only after all of them are found, so no binding
 * holds a partial set of views.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class JobApplyConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody1;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final ConstraintLayout clBody4;

  @NonNull
  public final TextInputEditText edMobile;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView profilePercentageCount;

  /**
   * progressBar and progressBar1 are bound to distinct ids, and each must be present for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextInputLayout txtMobile;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtUpdate;

  /**
   * v1, view17, view18 and view6 are typed as plain View, so only View methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after every lookup succeeded. Many arguments share a type (four
   * ConstraintLayouts, six TextViews, four Views), so swapping two at the call site would still
   * compile but would wire the wrong view into a field.
   */
  private JobApplyConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody1, @NonNull ConstraintLayout clBody2,
      @NonNull ConstraintLayout clBody3, @NonNull ConstraintLayout clBody4,
      @NonNull TextInputEditText edMobile, @NonNull TextInputEditText edtEmail,
      @NonNull ImageView imgClose, @NonNull TextView profilePercentageCount,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull TextInputLayout textField, @NonNull TextView textView104,
      @NonNull TextView textView140, @NonNull TextView txtBody2, @NonNull TextInputLayout txtMobile,
      @NonNull TextView txtSkip, @NonNull TextView txtUpdate, @NonNull View v1,
      @NonNull View view17, @NonNull View view18, @NonNull View view6) {
    this.rootView = rootView;
    this.clBody1 = clBody1;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.clBody4 = clBody4;
    this.edMobile = edMobile;
    this.edtEmail = edtEmail;
    this.imgClose = imgClose;
    this.profilePercentageCount = profilePercentageCount;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.textField = textField;
    this.textView104 = textView104;
    this.textView140 = textView140;
    this.txtBody2 = txtBody2;
    this.txtMobile = txtMobile;
    this.txtSkip = txtSkip;
    this.txtUpdate = txtUpdate;
    this.v1 = v1;
    this.view17 = view17;
    this.view18 = view18;
    this.view6 = view6;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobApplyConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater; attaching happens through addView, so
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static JobApplyConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_apply_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks among the children of rootView and their descendants, not at rootView
   * itself. The order below, from cl_body_1 to view6, decides which id is named when several are
   * absent.
   */
  @NonNull
  public static JobApplyConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      id = R.id.cl_body_4;
      ConstraintLayout clBody4 = ViewBindings.findChildViewById(rootView, id);
      if (clBody4 == null) {
        break missingId;
      }

      // The returned view is cast to the declared type on assignment. An id that exists but sits
      // on a view of another class throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.ed_mobile;
      TextInputEditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.profilePercentageCount;
      TextView profilePercentageCount = ViewBindings.findChildViewById(rootView, id);
      if (profilePercentageCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextInputLayout txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // The ids txt_skip_ and txt_update_ end in an underscore that the field names drop. Renaming
      // them in the layout means changing these references as well.
      id = R.id.txt_skip_;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_update_;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, even after every lookup has passed.
      return new JobApplyConfirmationBottomSheetBinding((ConstraintLayout) rootView, clBody1,
          clBody2, clBody3, clBody4, edMobile, edtEmail, imgClose, profilePercentageCount,
          progressBar, progressBar1, textField, textView104, textView140, txtBody2, txtMobile,
          txtSkip, txtUpdate, v1, view17, view18, view6);
    }
    // Example: if cl_body_1 to cl_body_4 are found but ed_mobile is absent, the break leaves id at
    // R.id.ed_mobile. The message then ends with that view's package:type/entry name, whose entry
    // part is id/ed_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
