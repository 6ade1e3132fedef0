/*
 * Binds the views of the activity_verification layout, whose root is a NestedScrollView, to typed
 * final fields. inflate builds the tree from that layout and passes its root to bind. bind looks
 * up sixteen required descendants by ID, one after another, and builds the binding only when all
 * are found. The first missing ID ends the search with an exception naming that ID, so callers
 * never see a null field.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

/**
 * Built only through bind; the private constructor keeps callers from pairing views that did not
 * come from one checked tree.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot, typed as NestedScrollView so callers can use its
   * scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as TextInputEditText, so the view under R.id.edtEmail must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMob;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCheckEmail;

  @NonNull
  public final ImageView ivCheckMob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * Looked up as TextInputLayout, the Material wrapper type, separately from the edit fields; the
   * layout must supply a view of this type under R.id.textField.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView txtVerifyEmail;

  @NonNull
  public final TextView txtVerifyMobile;

  /**
   * Only copies the sixteen references; all validation happens in bind before this runs.
   */
  private ActivityVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtMob,
      @NonNull ImageView imageView55, @NonNull ImageView imgBack, @NonNull ImageView ivCheckEmail,
      @NonNull ImageView ivCheckMob, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull TextInputLayout textField, @NonNull TextInputLayout textField1,
      @NonNull TextView textView142, @NonNull TextView textView149, @NonNull TextView txtVerifyEmail,
      @NonNull TextView txtVerifyMobile) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.constraintLayout3 = constraintLayout3;
    this.edtEmail = edtEmail;
    this.edtMob = edtMob;
    this.imageView55 = imageView55;
    this.imgBack = imgBack;
    this.ivCheckEmail = ivCheckEmail;
    this.ivCheckMob = ivCheckMob;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.textField = textField;
    this.textField1 = textField1;
    this.textView142 = textView142;
    this.textView149 = textView149;
    this.txtVerifyEmail = txtVerifyEmail;
    this.txtVerifyMobile = txtVerifyMobile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller is left to
   * place the returned root.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching here would make
    // it return the parent, which bind cannot cast to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    // The root is added only after inflation and only on request, so bind still receives the
    // NestedScrollView either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that something else inflated, as long as its root is this layout's
   * NestedScrollView.
   */
  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the throw; the only normal exit is the return at its
    // end.
    missingId: {
      // id is updated before each lookup so that, on failure, it holds the ID that returned null
      // rather than the last one that was found.
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMob;
      TextInputEditText edtMob = ViewBindings.findChildViewById(rootView, id);
      if (edtMob == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCheckEmail;
      ImageView ivCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEmail == null) {
        break missingId;
      }

      id = R.id.ivCheckMob;
      ImageView ivCheckMob = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMob == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextInputLayout textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.txt_verify_email;
      TextView txtVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyEmail == null) {
        break missingId;
      }

      id = R.id.txt_verify_mobile;
      TextView txtVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMobile == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView and throws ClassCastException for any
      // other root, even after all lookups succeed.
      return new ActivityVerificationBinding((NestedScrollView) rootView, clParent,
          constraintLayout3, edtEmail, edtMob, imageView55, imgBack, ivCheckEmail, ivCheckMob,
          llEmail, llMobile, textField, textField1, textView142, textView149, txtVerifyEmail,
          txtVerifyMobile);
    }
    // Builds the message from the resource name, such as an entry under the id type, rather than
    // the raw integer, so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
