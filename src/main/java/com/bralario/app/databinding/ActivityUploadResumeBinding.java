/*
 * Binds the views of the activity_upload_resume layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds fifteen required descendants by ID in a fixed order and
 * passes them to the private constructor. If any lookup returns null, bind stops at that ID and
 * throws instead of returning a partial binding, so every field of a returned object is non-null.
 * getRoot returns the same ConstraintLayout that bind received.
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

import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always points at one fixed set of views.
 */
public final class ActivityUploadResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final ConstraintLayout clResumeUpload;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText editTextTextPersonName4;

  @NonNull
  public final EditText editTextTextPersonName5;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView222;

  /**
   * The view found under R.id.textView226 must be a TextInputLayout or a subclass, because
   * findChildViewById's generic result is cast to this field's type when bind assigns it; any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final TextInputLayout textView226;

  @NonNull
  public final TextInputLayout textView227;

  /**
   * Stores references only and does no lookup or null check of its own, relying on bind to have
   * checked each view first.
   */
  private ActivityUploadResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull Button btnCancel, @NonNull Button button5,
      @NonNull ConstraintLayout clResumeUpload, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout9, @NonNull EditText editTextTextPersonName4,
      @NonNull EditText editTextTextPersonName5, @NonNull ImageView imageView61,
      @NonNull TextView textView169, @NonNull TextView textView170, @NonNull TextView textView206,
      @NonNull TextView textView222, @NonNull TextInputLayout textView226,
      @NonNull TextInputLayout textView227) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.clResumeUpload = clResumeUpload;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout9 = constraintLayout9;
    this.editTextTextPersonName4 = editTextTextPersonName4;
    this.editTextTextPersonName5 = editTextTextPersonName5;
    this.imageView61 = imageView61;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView206 = textView206;
    this.textView222 = textView222;
    this.textView226 = textView226;
    this.textView227 = textView227;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container;
   * the caller must place getRoot() somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityUploadResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from the parent's type without adding it; with true it would return the parent instead, so
    // bind would be searching the wrong root.
    View root = inflater.inflate(R.layout.activity_upload_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's ConstraintLayout, not only on
   * trees built by inflate.
   */
  @NonNull
  public static ActivityUploadResumeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // block ends normally only by returning.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both btn_cancel and button5
      // were absent the error would report only btn_cancel.
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.cl_resume_upload;
      ConstraintLayout clResumeUpload = ViewBindings.findChildViewById(rootView, id);
      if (clResumeUpload == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName4;
      EditText editTextTextPersonName4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName4 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName5;
      EditText editTextTextPersonName5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName5 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = ViewBindings.findChildViewById(rootView, id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView226;
      TextInputLayout textView226 = ViewBindings.findChildViewById(rootView, id);
      if (textView226 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextInputLayout textView227 = ViewBindings.findChildViewById(rootView, id);
      if (textView227 == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; the cast throws ClassCastException otherwise,
      // even after all fifteen lookups succeed.
      return new ActivityUploadResumeBinding((ConstraintLayout) rootView, animationView, btnCancel,
          button5, clResumeUpload, constraintLayout5, constraintLayout9, editTextTextPersonName4,
          editTextTextPersonName5, imageView61, textView169, textView170, textView206, textView222,
          textView226, textView227);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
