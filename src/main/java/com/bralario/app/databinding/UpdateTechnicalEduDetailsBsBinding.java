/*
 * Binds the update_technical_edu_details_bs layout, rooted at an androidx NestedScrollView, to
 * fifteen typed final fields. inflate builds the layout and passes it to bind. bind resolves each
 * child by id in a fixed order, stops at the first absent one and throws with its resource name.
 * Job role and sector each appear twice, once as a TextInputLayout and once as a
 * TextInputEditText, and each is found by its own id. A successful bind yields a binding whose
 * fields all point into one view tree.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class UpdateTechnicalEduDetailsBsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, and getRoot returns that type, so callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdateTechEdu;

  /**
   * bind requires only that this view exists in the tree. findViewById also finds views whose
   * visibility is GONE or INVISIBLE, so hiding this view does not break binding.
   */
  @NonNull
  public final ConstraintLayout clHidden;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cv2;

  /**
   * Bound from the id ed_job_role_, whose trailing underscore the field name drops.
   */
  @NonNull
  public final TextInputLayout edJobRole;

  @NonNull
  public final TextInputLayout edSector;

  /**
   * Found by its own id rather than through edJobRole; bind does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText edtJobRole;

  @NonNull
  public final TextInputEditText edtSector;

  @NonNull
  public final ImageView imgBackBs;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtChooseTechEdu;

  @NonNull
  public final TextView txtSelectProject;

  @NonNull
  public final View view8;

  /**
   * Private; bind is the only path that creates an instance, and it passes only views that were
   * found.
   */
  private UpdateTechnicalEduDetailsBsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUpdateTechEdu, @NonNull ConstraintLayout clHidden,
      @NonNull ConstraintLayout container, @NonNull CardView cv2,
      @NonNull TextInputLayout edJobRole, @NonNull TextInputLayout edSector,
      @NonNull TextInputEditText edtJobRole, @NonNull TextInputEditText edtSector,
      @NonNull ImageView imgBackBs, @NonNull TextView textView92, @NonNull TextView textView96,
      @NonNull TextView txtChooseCategory, @NonNull TextView txtChooseTechEdu,
      @NonNull TextView txtSelectProject, @NonNull View view8) {
    this.rootView = rootView;
    this.btnUpdateTechEdu = btnUpdateTechEdu;
    this.clHidden = clHidden;
    this.container = container;
    this.cv2 = cv2;
    this.edJobRole = edJobRole;
    this.edSector = edSector;
    this.edtJobRole = edtJobRole;
    this.edtSector = edtSector;
    this.imgBackBs = imgBackBs;
    this.textView92 = textView92;
    this.textView96 = textView96;
    this.txtChooseCategory = txtChooseCategory;
    this.txtChooseTechEdu = txtChooseTechEdu;
    this.txtSelectProject = txtSelectProject;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTechnicalEduDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTechnicalEduDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for the root's layout params.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_technical_edu_details_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTechnicalEduDetailsBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnUpdateTechEdu;
      Button btnUpdateTechEdu = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateTechEdu == null) {
        break missingId;
      }

      id = R.id.cl_hidden;
      ConstraintLayout clHidden = ViewBindings.findChildViewById(rootView, id);
      if (clHidden == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.ed_job_role_;
      TextInputLayout edJobRole = ViewBindings.findChildViewById(rootView, id);
      if (edJobRole == null) {
        break missingId;
      }

      id = R.id.ed_sector;
      TextInputLayout edSector = ViewBindings.findChildViewById(rootView, id);
      if (edSector == null) {
        break missingId;
      }

      id = R.id.edtJobRole;
      TextInputEditText edtJobRole = ViewBindings.findChildViewById(rootView, id);
      if (edtJobRole == null) {
        break missingId;
      }

      id = R.id.edtSector;
      TextInputEditText edtSector = ViewBindings.findChildViewById(rootView, id);
      if (edtSector == null) {
        break missingId;
      }

      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      // The resource id txt_choose_tech_edu_ has a trailing underscore that the field name does
      // not.
      id = R.id.txt_choose_tech_edu_;
      TextView txtChooseTechEdu = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseTechEdu == null) {
        break missingId;
      }

      id = R.id.txt_select_project;
      TextView txtSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProject == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root passed to bind must be a NestedScrollView; a framework ScrollView or any other
      // type throws ClassCastException here.
      return new UpdateTechnicalEduDetailsBsBinding((NestedScrollView) rootView, btnUpdateTechEdu,
          clHidden, container, cv2, edJobRole, edSector, edtJobRole, edtSector, imgBackBs,
          textView92, textView96, txtChooseCategory, txtChooseTechEdu, txtSelectProject, view8);
    }
    // Example: if the views through cv2 are found but ed_job_role_ is not, id holds
    // R.id.ed_job_role_ and the message ends with that resource name, trailing underscore
    // included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
