/*
 * Binds the update_work_exp_activity layout to typed references. inflate builds the view tree from
 * that layout, and bind looks up twenty child views by id under the root, then hands them with the
 * root to the private constructor. Every lookup must succeed, or bind throws a
 * NullPointerException naming the first id it could not find, so a built instance holds only
 * non-null views. The root must be a ConstraintLayout, since bind casts it to one. Callers read
 * the public fields, and getRoot gives the view to place on screen.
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

import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class UpdateWorkExpActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final ConstraintLayout clWorkExpEdit;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText edNoticePeriod;

  @NonNull
  public final EditText edPreviousCompany1;

  @NonNull
  public final EditText edPreviousCompany2;

  @NonNull
  public final EditText editTextTextPersonName2;

  @NonNull
  public final EditText editTextTextPersonName3;

  /**
   * Typed as TextInputLayout, not TextView, as is textView191, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final TextInputLayout textView190;

  @NonNull
  public final TextInputLayout textView191;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView231;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EditText txtCurrentCtcLack;

  @NonNull
  public final EditText txtExpectedCtcLack;

  @NonNull
  public final EditText txtMaxExpYear;

  @NonNull
  public final EditText txtWorkSinceMonth;

  @NonNull
  public final EditText txtWorkSinceYear;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it only stores the references.
   */
  private UpdateWorkExpActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button button5, @NonNull ConstraintLayout clWorkExpEdit,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText edNoticePeriod,
      @NonNull EditText edPreviousCompany1, @NonNull EditText edPreviousCompany2,
      @NonNull EditText editTextTextPersonName2, @NonNull EditText editTextTextPersonName3,
      @NonNull TextInputLayout textView190, @NonNull TextInputLayout textView191,
      @NonNull TextView textView193, @NonNull TextView textView206, @NonNull TextView textView231,
      @NonNull TextView tvHeader, @NonNull EditText txtCurrentCtcLack,
      @NonNull EditText txtExpectedCtcLack, @NonNull EditText txtMaxExpYear,
      @NonNull EditText txtWorkSinceMonth, @NonNull EditText txtWorkSinceYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.clWorkExpEdit = clWorkExpEdit;
    this.constraintLayout5 = constraintLayout5;
    this.edNoticePeriod = edNoticePeriod;
    this.edPreviousCompany1 = edPreviousCompany1;
    this.edPreviousCompany2 = edPreviousCompany2;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.editTextTextPersonName3 = editTextTextPersonName3;
    this.textView190 = textView190;
    this.textView191 = textView191;
    this.textView193 = textView193;
    this.textView206 = textView206;
    this.textView231 = textView231;
    this.tvHeader = tvHeader;
    this.txtCurrentCtcLack = txtCurrentCtcLack;
    this.txtExpectedCtcLack = txtExpectedCtcLack;
    this.txtMaxExpYear = txtMaxExpYear;
    this.txtWorkSinceMonth = txtWorkSinceMonth;
    this.txtWorkSinceYear = txtWorkSinceYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached, the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static UpdateWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false. The root's layout attributes are
   * resolved against parent, yet the inflater returns the root itself rather than parent, and
   * attaching is then done by addView. When attachToParent is true, parent must be non-null, as
   * addView is called on it.
   */
  @NonNull
  public static UpdateWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_work_exp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks ids one by one in a fixed order and stops at the first one not found below rootView. A
   * view whose id matches but whose class differs from the local variable's type raises
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static UpdateWorkExpActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id still names the view that was
      // missing; for example, if btn_cancel is found and button5 is not, the break leaves id at
      // R.id.button5.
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

      id = R.id.cl_work_exp_edit;
      ConstraintLayout clWorkExpEdit = ViewBindings.findChildViewById(rootView, id);
      if (clWorkExpEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ed_notice_period_;
      EditText edNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (edNoticePeriod == null) {
        break missingId;
      }

      id = R.id.ed_previous_company_1;
      EditText edPreviousCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (edPreviousCompany1 == null) {
        break missingId;
      }

      id = R.id.ed_previous_company_2;
      EditText edPreviousCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (edPreviousCompany2 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName2;
      EditText editTextTextPersonName2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName3;
      EditText editTextTextPersonName3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName3 == null) {
        break missingId;
      }

      id = R.id.textView190;
      TextInputLayout textView190 = ViewBindings.findChildViewById(rootView, id);
      if (textView190 == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextInputLayout textView191 = ViewBindings.findChildViewById(rootView, id);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView231;
      TextView textView231 = ViewBindings.findChildViewById(rootView, id);
      if (textView231 == null) {
        break missingId;
      }

      id = R.id.tv_header_;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txt_current_ctc_lack_;
      EditText txtCurrentCtcLack = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCtcLack == null) {
        break missingId;
      }

      id = R.id.txt_expected_ctc_lack_;
      EditText txtExpectedCtcLack = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedCtcLack == null) {
        break missingId;
      }

      id = R.id.txt_max_exp_year;
      EditText txtMaxExpYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxExpYear == null) {
        break missingId;
      }

      id = R.id.txt_work_since_month_;
      EditText txtWorkSinceMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkSinceMonth == null) {
        break missingId;
      }

      id = R.id.txt_work_since_year_;
      EditText txtWorkSinceYear = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkSinceYear == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The ConstraintLayout cast comes after the
      // lookups, so a missing child is reported before a root of the wrong type.
      return new UpdateWorkExpActivityBinding((ConstraintLayout) rootView, btnCancel, button5,
          clWorkExpEdit, constraintLayout5, edNoticePeriod, edPreviousCompany1,
          edPreviousCompany2, editTextTextPersonName2, editTextTextPersonName3, textView190,
          textView191, textView193, textView206, textView231, tvHeader, txtCurrentCtcLack,
          txtExpectedCtcLack, txtMaxExpYear, txtWorkSinceMonth, txtWorkSinceYear);
    }
    // Only reached through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, one ending in id/button5 in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
