/*
 * Binds the custom_email_verification_dialog layout: a ConstraintLayout root with a button, an
 * email EditText, a close ImageView, three TextViews and a skip text. bind looks up six children
 * by id. imgClose is not looked up: it is the root view itself, cast to ConstraintLayout. The
 * binding therefore exposes the root twice, through getRoot and through imgClose.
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

public final class CustomEmailVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText edEmailVerify;

  /**
   * The same object as the root returned by getRoot, not a child, so changes made through either
   * reference affect the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout imgClose;

  @NonNull
  public final ImageView imgCloseEmail;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView txtSkipNow;

  private CustomEmailVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3, @NonNull EditText edEmailVerify, @NonNull ConstraintLayout imgClose,
      @NonNull ImageView imgCloseEmail, @NonNull TextView textView115,
      @NonNull TextView textView116, @NonNull TextView textView117, @NonNull TextView txtSkipNow) {
    this.rootView = rootView;
    this.button3 = button3;
    this.edEmailVerify = edEmailVerify;
    this.imgClose = imgClose;
    this.imgCloseEmail = imgCloseEmail;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.txtSkipNow = txtSkipNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the add, when requested, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_email_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmailVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Search order is button3, ed_email_verify, img_close_email, the three text views, then
      // txt_skip_now; the first one missing is the one the exception names.
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.ed_email_verify;
      EditText edEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (edEmailVerify == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id could not be found
      // that way; the root is reused directly. This step sets no id and has no null check, so it
      // can never trigger the missing-view exception. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout imgClose = (ConstraintLayout) rootView;

      id = R.id.img_close_email;
      ImageView imgCloseEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseEmail == null) {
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

      id = R.id.txt_skip_now;
      TextView txtSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipNow == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and imgClose fields end up holding
      // the same object.
      return new CustomEmailVerificationDialogBinding((ConstraintLayout) rootView, button3,
          edEmailVerify, imgClose, imgCloseEmail, textView115, textView116, textView117,
          txtSkipNow);
    }
    // For example, if edEmailVerify is absent, id is R.id.ed_email_verify at the break and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
