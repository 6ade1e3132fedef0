/*
 * Holds typed references to the ten required child views of the update_current_salary_details_bs
 * layout, whose root is a ScrollView. Callers can inflate the layout with either inflate overload
 * or pass an existing root to bind. Both paths end in bind, which looks up every child by ID and
 * throws if any is absent. A returned object therefore has no null fields, and the references are
 * final, set once by the private constructor.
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

public final class UpdateCurrentSalaryDetailsBsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * given root to that class.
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
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtCurrentSalLakhs;

  @NonNull
  public final TextView txtCurrentSalThousands;

  @NonNull
  public final View view8;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private UpdateCurrentSalaryDetailsBsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpdateSalary, @NonNull ConstraintLayout container,
      @NonNull CardView cv2, @NonNull ImageView imgBackBs, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txtChooseCategory,
      @NonNull TextView txtCurrentSalLakhs, @NonNull TextView txtCurrentSalThousands,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnUpdateSalary = btnUpdateSalary;
    this.container = container;
    this.cv2 = cv2;
    this.imgBackBs = imgBackBs;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtChooseCategory = txtChooseCategory;
    this.txtCurrentSalLakhs = txtCurrentSalLakhs;
    this.txtCurrentSalThousands = txtCurrentSalThousands;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCurrentSalaryDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCurrentSalaryDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.update_current_salary_details_bs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCurrentSalaryDetailsBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the first missing
    // view in this order. For example, if btnUpdateSalary is found but container is not, id holds
    // R.id.container when the block exits.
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.txtCurrentSalLakhs;
      TextView txtCurrentSalLakhs = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSalLakhs == null) {
        break missingId;
      }

      id = R.id.txtCurrentSalThousands;
      TextView txtCurrentSalThousands = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSalThousands == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ScrollView.
      return new UpdateCurrentSalaryDetailsBsBinding((ScrollView) rootView, btnUpdateSalary,
          container, cv2, imgBackBs, txt1, txt2, txtChooseCategory, txtCurrentSalLakhs,
          txtCurrentSalThousands, view8);
    }
    // Converts the numeric ID into its full resource name, such as one ending in id/container, so
    // the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
