/*
 * Binds the custom_alert_dialog layout: a ConstraintLayout root with one Button and two TextViews.
 * bind fetches them in the order button, textView114, header text. Both inflate overloads end in
 * bind, so every instance they return has all three references set.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView txtHead;

  /**
   * Fields are final and set once here, so a binding always refers to the single view tree it was
   * built from.
   */
  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPayNow,
      @NonNull TextView textView114, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.textView114 = textView114;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent: no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for nested ifs: any null lookup breaks out with id still naming
    // the missing view, and control falls through to the throw below.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((ConstraintLayout) rootView, btnPayNow, textView114,
          txtHead);
    }
    // The failure is reported as NullPointerException, with the resource name of the missing id
    // appended to a fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
