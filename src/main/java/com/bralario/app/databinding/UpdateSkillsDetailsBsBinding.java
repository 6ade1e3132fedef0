/*
 * Collects the views of the update_skills_details_bs layout, rooted at a ScrollView, into typed
 * final fields. The inflate overloads create the layout and delegate to bind. bind checks eight
 * required children by id, from btnUpdateSkills to view8, and either returns a filled instance or
 * throws with the first missing id. The result holds the same views for its whole life.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateSkillsDetailsBsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdateSkills;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cv2;

  /**
   * The only EditText among the bound views; the binding only exposes it and reads or writes no
   * text.
   */
  @NonNull
  public final EditText edtSkill;

  @NonNull
  public final ImageView imgBackBs;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final View view8;

  /**
   * Reachable only from bind, so no instance exists with a missing child or a child from a
   * different tree.
   */
  private UpdateSkillsDetailsBsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpdateSkills, @NonNull ConstraintLayout container,
      @NonNull CardView cv2, @NonNull EditText edtSkill, @NonNull ImageView imgBackBs,
      @NonNull TextView textView95, @NonNull TextView txtChooseCategory, @NonNull View view8) {
    this.rootView = rootView;
    this.btnUpdateSkills = btnUpdateSkills;
    this.container = container;
    this.cv2 = cv2;
    this.edtSkill = edtSkill;
    this.imgBackBs = imgBackBs;
    this.textView95 = textView95;
    this.txtChooseCategory = txtChooseCategory;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateSkillsDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateSkillsDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; passing parent still lets the root's layout params come
    // from the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.update_skills_details_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateSkillsDetailsBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnUpdateSkills;
      Button btnUpdateSkills = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSkills == null) {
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

      id = R.id.edtSkill;
      EditText edtSkill = ViewBindings.findChildViewById(rootView, id);
      if (edtSkill == null) {
        break missingId;
      }

      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or this cast throws ClassCastException.
      return new UpdateSkillsDetailsBsBinding((ScrollView) rootView, btnUpdateSkills, container,
          cv2, edtSkill, imgBackBs, textView95, txtChooseCategory, view8);
    }
    // For example, if the first three views are found but edtSkill is absent, id still holds
    // R.id.edtSkill here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
