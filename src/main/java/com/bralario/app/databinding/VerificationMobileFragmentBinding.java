/*
 * Binds the verification_mobile_fragment layout to typed references: inflate builds the view tree,
 * and bind looks up ten child views by id under the root, then passes them with the root to the
 * private constructor. The first id that cannot be found stops bind with a NullPointerException
 * naming it, so every field of a built instance is non-null. The root must be a ConstraintLayout,
 * as bind casts it after the lookups.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class VerificationMobileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  private VerificationMobileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull CardView cvContinue,
      @NonNull EditText editText3, @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull TextView textView55, @NonNull TextView textView58, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull TextView textView66) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.cvContinue = cvContinue;
    this.editText3 = editText3;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMobileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attach false and attached afterwards by addView, so the
   * returned binding's root is the inflated layout and never parent; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static VerificationMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_mobile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Lookups run in the order listed, so when several views are missing, only the first one in that
   * order is reported.
   */
  @NonNull
  public static VerificationMobileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup and is what the error path reads; for example, if only
      // imageView24 is missing, the first four lookups pass and the break leaves id at
      // R.id.imageView24.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.cv_continue;
      CardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView happens only here, after all ten lookups have
      // passed.
      return new VerificationMobileFragmentBinding((ConstraintLayout) rootView, constraintLayout10,
          cvContinue, editText3, imageView23, imageView24, textView55, textView58, textView63,
          textView64, textView66);
    }
    // getResourceName maps the int id to a name of the form package:id/entry for the message; this
    // line is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
