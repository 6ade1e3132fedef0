/*
 * Binds the ten views of the mobile_login_otp_bottom_sheet layout to final fields on a
 * ConstraintLayout root. Callers inflate through either inflate method or hand an existing tree to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one absent. The binding only holds references, so any listeners or text on these views
 * are set by the code that uses it.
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

import com.chaos.view.PinView;
import com.bralario.app.R;

public final class MobileLoginOtpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody4;

  @NonNull
  public final Button cvSignIn;

  /**
   * This is a PinView from the com.chaos.view library. If the view with this id has any other
   * type, bind fails with a ClassCastException.
   */
  @NonNull
  public final PinView edOtpVerify;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtVerifyResend;

  @NonNull
  public final View v1;

  @NonNull
  public final View view6;

  private MobileLoginOtpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull ConstraintLayout clBody4, @NonNull Button cvSignIn,
      @NonNull PinView edOtpVerify, @NonNull ImageView imgClose, @NonNull TextView txtBody2,
      @NonNull TextView txtCountdown, @NonNull TextView txtVerifyResend, @NonNull View v1,
      @NonNull View view6) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.clBody4 = clBody4;
    this.cvSignIn = cvSignIn;
    this.edOtpVerify = edOtpVerify;
    this.imgClose = imgClose;
    this.txtBody2 = txtBody2;
    this.txtCountdown = txtCountdown;
    this.txtVerifyResend = txtVerifyResend;
    this.v1 = v1;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLoginOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLoginOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the returned view while the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.mobile_login_otp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLoginOtpBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The block exits early at the first absent child, so only one missing id is ever reported.
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id in it.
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

      // The lookup infers its type from the variable, so this view must be a Button or a subclass
      // of it.
      id = R.id.cv_signIn;
      Button cvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cvSignIn == null) {
        break missingId;
      }

      id = R.id.ed_otp_verify;
      PinView edOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (edOtpVerify == null) {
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

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      // The id name mixes camel case and an underscore, and it must match the layout exactly or
      // the lookup returns null.
      id = R.id.txtVerify_resend;
      TextView txtVerifyResend = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyResend == null) {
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new MobileLoginOtpBottomSheetBinding((ConstraintLayout) rootView, clBody2, clBody4,
          cvSignIn, edOtpVerify, imgClose, txtBody2, txtCountdown, txtVerifyResend, v1, view6);
    }
    // The resource name makes the message identify the view instead of giving a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
