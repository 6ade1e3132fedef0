/*
 * Binds the custom_mobile_verification_dialog layout: a ConstraintLayout root with a button, a
 * mobile EditText, a close ImageView and three TextViews. The inflate overloads create the tree
 * and end in bind. bind checks six ids in turn and builds the binding only after all are found;
 * otherwise it throws with the missing id's name.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class CustomMobileVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText edMobileVerify;

  /**
   * Unlike imgClose in the email dialog binding, this is an ImageView found by the img_close id
   * inside the root, not the root itself.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private CustomMobileVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3, @NonNull EditText edMobileVerify, @NonNull ImageView imgClose,
      @NonNull TextView textView115, @NonNull TextView textView116, @NonNull TextView textView117) {
    this.rootView = rootView;
    this.button3 = button3;
    this.edMobileVerify = edMobileVerify;
    this.imgClose = imgClose;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false to LayoutInflater, so attachToParent only decides whether
    // addView runs; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_mobile_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMobileVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is button3, ed_mobile_verify, img_close, textView115, textView116,
      // textView117. If img_close and textView116 are both absent, the break happens at img_close
      // and only that id is named.
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.ed_mobile_verify;
      EditText edMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (edMobileVerify == null) {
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

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      return new CustomMobileVerificationDialogBinding((ConstraintLayout) rootView, button3,
          edMobileVerify, imgClose, textView115, textView116, textView117);
    }
    // getResourceName needs an id that exists in the resources; here id always holds one of the
    // six R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
