/*
 * Binds the form_submission_dialog layout, rooted at a CardView, to two ImageViews and two
 * TextViews found by id. inflate creates the layout and passes its root to bind. bind resolves the
 * four ids in order and throws a NullPointerException that names the first one missing.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class FormSubmissionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView54;

  private FormSubmissionDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView21, @NonNull ImageView imgClose, @NonNull TextView textView38,
      @NonNull TextView textView54) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.imgClose = imgClose;
    this.textView38 = textView38;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSubmissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the card itself with parent's layout params.
   * attachToParent true then adds it to parent, which must be non-null.
   */
  @NonNull
  public static FormSubmissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_submission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order imageView21, imgClose, textView38, textView54. If imgClose and
   * textView54 are both absent, only imgClose is named, since bind stops at the first null.
   */
  @NonNull
  public static FormSubmissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a CardView passes every lookup and
      // then fails here with ClassCastException.
      return new FormSubmissionDialogBinding((CardView) rootView, imageView21, imgClose, textView38,
          textView54);
    }
    // getResourceName needs id to be a defined resource. It is one here, because control reaches
    // this line only from a break after a real lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
