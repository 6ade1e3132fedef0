/*
 * Wraps the views of the update_salary_details_bs layout, whose root is a ScrollView, in one
 * object with a typed field per child. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up ten required children by id in a fixed order. If all are found it returns
 * an instance holding them; otherwise it throws and names the first absent id. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UpdateSalaryDetailsBsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdateSalary;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final ImageView imgBackBs;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtExpectedSalLakhs;

  @NonNull
  public final TextView txtExpectedThousands;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind, and only after every child has been found in the
   * same tree as rootView.
   */
  private UpdateSalaryDetailsBsBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdateSalary,
      @NonNull ConstraintLayout container, @NonNull CardView cv2, @NonNull ImageView imgBackBs,
      @NonNull TextView textView96, @NonNull TextView textView97, @NonNull TextView txtChooseCategory,
      @NonNull TextView txtExpectedSalLakhs, @NonNull TextView txtExpectedThousands,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnUpdateSalary = btnUpdateSalary;
    this.container = container;
    this.cv2 = cv2;
    this.imgBackBs = imgBackBs;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.txtChooseCategory = txtChooseCategory;
    this.txtExpectedSalLakhs = txtExpectedSalLakhs;
    this.txtExpectedThousands = txtExpectedThousands;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateSalaryDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the returned root detached and without layout params
    // from a parent; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateSalaryDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that match the
    // parent's type; attaching is always left to the explicit addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.update_salary_details_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateSalaryDetailsBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnUpdateSalary;
      Button btnUpdateSalary = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSalary == null) {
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

      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.txtExpectedSalLakhs;
      TextView txtExpectedSalLakhs = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedSalLakhs == null) {
        break missingId;
      }

      id = R.id.txtExpectedThousands;
      TextView txtExpectedThousands = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedThousands == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView itself; any other root type
      // throws ClassCastException even after every child was found.
      return new UpdateSalaryDetailsBsBinding((ScrollView) rootView, btnUpdateSalary, container,
          cv2, imgBackBs, textView96, textView97, txtChooseCategory, txtExpectedSalLakhs,
          txtExpectedThousands, view8);
    }
    // Reached only by a break, so id holds the first lookup that returned null. For example, if
    // btnUpdateSalary is found but container is not, the search stops there and the message ends
    // with the full name of R.id.container, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
