/*
 * Binds one inflated social_reg_bottom_sheet tree to typed fields: the ConstraintLayout root via
 * getRoot and eleven descendants, several of them EditText or Button. Callers inflate through
 * either inflate overload, which both finish in bind, or call bind on a root they already have.
 * bind checks each id in a fixed order and calls the private constructor only once all are found.
 * So a returned instance never holds a null field, and the first missing id ends the call with an
 * exception.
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

public final class SocialRegBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under button4, a Button included.
   */
  @NonNull
  public final TextView button4;

  @NonNull
  public final ConstraintLayout clBody3;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Button cvContinue;

  @NonNull
  public final EditText editText3;

  /**
   * Typed as EditText, so the view under textView59 must be an EditText or bind fails on the cast.
   */
  @NonNull
  public final EditText textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvVerifyNum;

  @NonNull
  public final EditText txtEducation;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View view6;

  private SocialRegBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button4, @NonNull ConstraintLayout clBody3,
      @NonNull ConstraintLayout clBottom, @NonNull Button cvContinue, @NonNull EditText editText3,
      @NonNull EditText textView59, @NonNull TextView textView6, @NonNull TextView tvVerifyNum,
      @NonNull EditText txtEducation, @NonNull TextView txtHeader, @NonNull View view6) {
    this.rootView = rootView;
    this.button4 = button4;
    this.clBody3 = clBody3;
    this.clBottom = clBottom;
    this.cvContinue = cvContinue;
    this.editText3 = editText3;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.tvVerifyNum = tvVerifyNum;
    this.txtEducation = txtEducation;
    this.txtHeader = txtHeader;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRegBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root whose XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRegBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView so the returned view
    // is the inflated root, not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.social_reg_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root remains a child of parent.
    return bind(root);
  }

  @NonNull
  public static SocialRegBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id first, then looks up and breaks on null; e.g. with cv_continue absent,
    // button4, cl_body_3 and cl_bottom were found and id holds R.id.cv_continue when the block is
    // left.
    missingId: {
      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cl_body_3;
      ConstraintLayout clBody3 = ViewBindings.findChildViewById(rootView, id);
      if (clBody3 == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv_continue;
      // findChildViewById returns null when no descendant has the id; its generic result is cast
      // to Button, so a non-Button view under cv_continue throws ClassCastException rather than
      // taking the break.
      Button cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.textView59;
      EditText textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_verify_num;
      TextView tvVerifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNum == null) {
        break missingId;
      }

      id = R.id.txt_education;
      EditText txtEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtEducation == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SocialRegBottomSheetBinding((ConstraintLayout) rootView, button4, clBody3,
          clBottom, cvContinue, editText3, textView59, textView6, tvVerifyNum, txtEducation,
          txtHeader, view6);
    }
    // Only the first missing id is reported, so a layout missing several views fails once per view
    // until all of them exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
