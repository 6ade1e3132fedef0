/*
 * Inflates the otp_verify_bottom_sheet layout, or wraps one already inflated, and holds typed
 * references to its ConstraintLayout root and twelve child views, including a PinView from
 * com.chaos.view. Both inflate overloads end in bind, which looks up every child by id and builds
 * the object only when all are found. A caller holding an instance can therefore use every public
 * field without null checks. A layout missing any listed id fails at bind time with a
 * NullPointerException naming that id, not later at first use.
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

public final class OtpVerifyBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody4;

  @NonNull
  public final Button cvSignIn;

  @NonNull
  public final PinView edOtpVerify;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtVerifyResend;

  @NonNull
  public final View v1;

  @NonNull
  public final View view6;

  /**
   * Private so that every instance comes from bind, which has already found each argument; the
   * constructor itself checks nothing.
   */
  private OtpVerifyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull ConstraintLayout clBody4,
      @NonNull Button cvSignIn, @NonNull PinView edOtpVerify, @NonNull ImageView imgClose,
      @NonNull TextView textView131, @NonNull TextView txtBody2, @NonNull TextView txtCountdown,
      @NonNull TextView txtTerms, @NonNull TextView txtVerifyResend, @NonNull View v1,
      @NonNull View view6) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.clBody4 = clBody4;
    this.cvSignIn = cvSignIn;
    this.edOtpVerify = edOtpVerify;
    this.imgClose = imgClose;
    this.textView131 = textView131;
    this.txtBody2 = txtBody2;
    this.txtCountdown = txtCountdown;
    this.txtTerms = txtTerms;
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
  public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout parameters
    // are generated for it, and the addView below does the attaching. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.otp_verify_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Children are looked up in the fixed
   * order below, so when several are absent only the first in that order is reported. For example,
   * with cl_body_2 present and both cl_body_4 and cv_signIn missing, id holds R.id.cl_body_4 at
   * the break and only that name reaches the message.
   */
  @NonNull
  public static OtpVerifyBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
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

      id = R.id.ed_otp_verify;
      // The generic lookup is cast to the declared type, so a view with this id that is not a
      // PinView throws ClassCastException here instead of the missing-view error.
      PinView edOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (edOtpVerify == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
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

      id = R.id.txt_terms_;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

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

      // The root cast comes only after all twelve lookups pass. A root of another type is reported
      // as a missing view if any child is absent, and as a ClassCastException otherwise.
      return new OtpVerifyBottomSheetBinding((ConstraintLayout) rootView, clBody2, clBody4, cvSignIn,
          edOtpVerify, imgClose, textView131, txtBody2, txtCountdown, txtTerms, txtVerifyResend,
          v1, view6);
    }
    // getResourceName gives the full form, for example "com.bralario.app:id/txt_countdown" when the
    // countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
