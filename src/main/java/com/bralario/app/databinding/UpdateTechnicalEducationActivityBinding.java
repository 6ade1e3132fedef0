/*
 * Maps the update_technical_education_activity layout, rooted at a ConstraintLayout, to eleven
 * typed final child fields. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each child by id in order and either builds the binding or throws with the name of the
 * first id not found. Four fields are EditText, including two whose ids begin with textView.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateTechnicalEducationActivityBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clTechnicalEdit;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText editTextTextPersonName6;

  @NonNull
  public final EditText editTextTextPersonName7;

  @NonNull
  public final TextView textView206;

  /**
   * Typed EditText, so the view with id textView217 must be an EditText or a subclass; a plain
   * TextView there makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText textView217;

  /**
   * Same rule as textView217: the view must be an EditText, or the lookup in bind fails with a
   * cast error.
   */
  @NonNull
  public final EditText textView218;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, and it passes views that were all found under the same root.
   */
  private UpdateTechnicalEducationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button button5, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clTechnicalEdit, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText editTextTextPersonName6, @NonNull EditText editTextTextPersonName7,
      @NonNull TextView textView206, @NonNull EditText textView217, @NonNull EditText textView218,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.cl1 = cl1;
    this.clTechnicalEdit = clTechnicalEdit;
    this.constraintLayout5 = constraintLayout5;
    this.editTextTextPersonName6 = editTextTextPersonName6;
    this.editTextTextPersonName7 = editTextTextPersonName7;
    this.textView206 = textView206;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTechnicalEducationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root, for example through
    // an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTechnicalEducationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout params. Attaching is done
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.update_technical_education_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTechnicalEducationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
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

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_technical_edit;
      ConstraintLayout clTechnicalEdit = ViewBindings.findChildViewById(rootView, id);
      if (clTechnicalEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName6;
      EditText editTextTextPersonName6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName6 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName7;
      EditText editTextTextPersonName7 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName7 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView217;
      EditText textView217 = ViewBindings.findChildViewById(rootView, id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      EditText textView218 = ViewBindings.findChildViewById(rootView, id);
      if (textView218 == null) {
        break missingId;
      }

      // The id is tv_header_ with a trailing underscore; the field is tvHeader.
      id = R.id.tv_header_;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // bind needs rootView itself to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new UpdateTechnicalEducationActivityBinding((ConstraintLayout) rootView, btnCancel,
          button5, cl1, clTechnicalEdit, constraintLayout5, editTextTextPersonName6,
          editTextTextPersonName7, textView206, textView217, textView218, tvHeader);
    }
    // For example, if btn_cancel and button5 are found but cl_1 is missing, id holds R.id.cl_1 and
    // the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
