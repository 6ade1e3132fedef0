/*
 * Binds the custom_otp_verification_dialog layout: a ConstraintLayout root with a proceed Button,
 * a PinView for code entry, a close ImageView and six TextViews, including countdown, terms, title
 * and resend texts. inflate builds the tree, and bind resolves nine ids in order, returning a
 * binding only when every one is found.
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

public final class CustomOtpVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * findChildViewById returns an unchecked generic type, so if the ed_otp_verify entry is not a
   * PinView or subclass, the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final PinView edOtpVerify;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitleData;

  @NonNull
  public final TextView txtVerifyResend;

  private CustomOtpVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull PinView edOtpVerify, @NonNull ImageView imgClose,
      @NonNull TextView textView115, @NonNull TextView textView131, @NonNull TextView txtCountdown,
      @NonNull TextView txtTerms, @NonNull TextView txtTitleData,
      @NonNull TextView txtVerifyResend) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edOtpVerify = edOtpVerify;
    this.imgClose = imgClose;
    this.textView115 = textView115;
    this.textView131 = textView131;
    this.txtCountdown = txtCountdown;
    this.txtTerms = txtTerms;
    this.txtTitleData = txtTitleData;
    this.txtVerifyResend = txtVerifyResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching is done afterwards by addView, so
    // bind always sees a fully inflated tree.
    View root = inflater.inflate(R.layout.custom_otp_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtpVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nine lookups run in this order, and any null result stops the rest from running.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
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

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      // The R.id constants must match the layout ids as written, such as txt_terms_ with its
      // trailing underscore, while the fields use names such as txtTerms.
      id = R.id.txt_terms_;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitleData;
      TextView txtTitleData = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleData == null) {
        break missingId;
      }

      id = R.id.txtVerify_resend;
      TextView txtVerifyResend = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyResend == null) {
        break missingId;
      }

      return new CustomOtpVerificationDialogBinding((ConstraintLayout) rootView, btnProceed,
          edOtpVerify, imgClose, textView115, textView131, txtCountdown, txtTerms, txtTitleData,
          txtVerifyResend);
    }
    // For example, if the first eight lookups succeed and txtVerify_resend is missing, id holds
    // R.id.txtVerify_resend and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
