/*
 * Wraps the update_job_location_activity layout, rooted in a ConstraintLayout, in an object with
 * typed references to its ten required children. These are two Buttons, two nested
 * ConstraintLayouts, three EditText fields, a MultiAutoCompleteTextView and two TextViews. Either
 * inflate overload leads to bind, which finds each child by ID in a fixed order and throws on the
 * first absent one. Callers therefore get either a fully populated object or an exception.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateJobLocationActivityBinding implements ViewBinding {
  /**
   * Unlike the other fields this stays private; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final ConstraintLayout clJobLocationEdit;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Several fields named textView are typed as EditText or MultiAutoCompleteTextView. The declared
   * type, not the name, says what each view is, and the assignment in bind fails with
   * ClassCastException if the layout uses a different class for that ID.
   */
  @NonNull
  public final EditText textView203;

  @NonNull
  public final MultiAutoCompleteTextView textView205;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final EditText textView213;

  @NonNull
  public final EditText textView229;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private UpdateJobLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button button5,
      @NonNull ConstraintLayout clJobLocationEdit, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText textView203, @NonNull MultiAutoCompleteTextView textView205,
      @NonNull TextView textView206, @NonNull EditText textView213, @NonNull EditText textView229,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.clJobLocationEdit = clJobLocationEdit;
    this.constraintLayout5 = constraintLayout5;
    this.textView203 = textView203;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView213 = textView213;
    this.textView229 = textView229;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateJobLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateJobLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, which bind needs. The parent is
    // passed only for layout parameters.
    View root = inflater.inflate(R.layout.update_job_location_activity, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateJobLocationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing ID in this
    // order. For example, if btn_cancel and button5 are found but cl_job_location_edit is not, id
    // equals R.id.cl_job_location_edit and the remaining lookups are skipped.
    missingId: {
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

      id = R.id.cl_job_location_edit;
      ConstraintLayout clJobLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (clJobLocationEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.textView203;
      EditText textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
        break missingId;
      }

      id = R.id.textView205;
      MultiAutoCompleteTextView textView205 = ViewBindings.findChildViewById(rootView, id);
      if (textView205 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView213;
      EditText textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView229;
      EditText textView229 = ViewBindings.findChildViewById(rootView, id);
      if (textView229 == null) {
        break missingId;
      }

      // The layout ID ends in an underscore but the field is tvHeader, so the two names differ
      // when searching the layout.
      id = R.id.tv_header_;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Runs only after all ten views are present. The root must be a ConstraintLayout or the cast
      // throws.
      return new UpdateJobLocationActivityBinding((ConstraintLayout) rootView, btnCancel, button5,
          clJobLocationEdit, constraintLayout5, textView203, textView205, textView206, textView213,
          textView229, tvHeader);
    }
    // The exception message uses the resource name of the first missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
