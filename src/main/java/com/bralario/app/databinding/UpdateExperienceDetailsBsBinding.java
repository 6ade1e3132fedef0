/*
 * Gives typed access to the twenty-four required child views of the update_experience_details_bs
 * layout and to its NestedScrollView root. The children are a Button, a ConstraintLayout and a
 * CardView, six EditText fields, an ImageView, thirteen TextViews and one plain View. Inflation
 * through either inflate overload ends in bind, which looks up every child in a fixed order and
 * stops at the first missing one with an exception naming it. On success, the public fields are
 * final and non-null, set once by the private constructor. The class adds no behavior beyond
 * holding these references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateExperienceDetailsBsBinding implements ViewBinding {
  /**
   * Private root reference, handed out only by getRoot. Its type matches the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUpdateExpDetails;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cv2;

  /**
   * The six EditText fields are editable text inputs. This class only stores the references;
   * reading or setting their text is up to callers.
   */
  @NonNull
  public final EditText edtCurrCompany;

  @NonNull
  public final EditText edtCurrDesig;

  @NonNull
  public final EditText edtNotice;

  @NonNull
  public final EditText edtPrevComp2;

  @NonNull
  public final EditText edtPrevCompany1;

  @NonNull
  public final EditText edtTotalExperience;

  @NonNull
  public final ImageView imgBackBs;

  /**
   * Each of these fields is named exactly after its layout ID and typed as declared there, so the
   * layout file is the place to learn what each one shows.
   */
  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtChooseFuncArea;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthHead;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearHead;

  @NonNull
  public final View view8;

  /**
   * Takes every view already resolved. Being private, it can only be called from bind, which
   * guarantees that none of the twenty-five arguments is null.
   */
  private UpdateExperienceDetailsBsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUpdateExpDetails, @NonNull ConstraintLayout container,
      @NonNull CardView cv2, @NonNull EditText edtCurrCompany, @NonNull EditText edtCurrDesig,
      @NonNull EditText edtNotice, @NonNull EditText edtPrevComp2,
      @NonNull EditText edtPrevCompany1, @NonNull EditText edtTotalExperience,
      @NonNull ImageView imgBackBs, @NonNull TextView textView70, @NonNull TextView textView71,
      @NonNull TextView textView73, @NonNull TextView textView76, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView97,
      @NonNull TextView txtChooseCategory, @NonNull TextView txtChooseFuncArea,
      @NonNull TextView txtMonth, @NonNull TextView txtMonthHead, @NonNull TextView txtYear,
      @NonNull TextView txtYearHead, @NonNull View view8) {
    this.rootView = rootView;
    this.btnUpdateExpDetails = btnUpdateExpDetails;
    this.container = container;
    this.cv2 = cv2;
    this.edtCurrCompany = edtCurrCompany;
    this.edtCurrDesig = edtCurrDesig;
    this.edtNotice = edtNotice;
    this.edtPrevComp2 = edtPrevComp2;
    this.edtPrevCompany1 = edtPrevCompany1;
    this.edtTotalExperience = edtTotalExperience;
    this.imgBackBs = imgBackBs;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView73 = textView73;
    this.textView76 = textView76;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView97 = textView97;
    this.txtChooseCategory = txtChooseCategory;
    this.txtChooseFuncArea = txtChooseFuncArea;
    this.txtMonth = txtMonth;
    this.txtMonthHead = txtMonthHead;
    this.txtYear = txtYear;
    this.txtYearHead = txtYearHead;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateExperienceDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateExperienceDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root. attachToRoot stays
    // false so inflate returns the layout's own root, which bind must receive, rather than the
    // parent.
    View root = inflater.inflate(R.layout.update_experience_details_bs, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateExperienceDetailsBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID, so any break leaves id pointing at the first missing view
    // in this sequence. For example, if everything up to cv2 is found but edtCurrCompany is not,
    // id holds R.id.edtCurrCompany and the later lookups never run.
    missingId: {
      id = R.id.btnUpdateExpDetails;
      Button btnUpdateExpDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateExpDetails == null) {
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

      id = R.id.edtCurrCompany;
      EditText edtCurrCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrCompany == null) {
        break missingId;
      }

      id = R.id.edtCurrDesig;
      EditText edtCurrDesig = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrDesig == null) {
        break missingId;
      }

      // The layout ID ends with an underscore while the field name does not, so searching the
      // layout for the field name will not find this view.
      id = R.id.edtNotice_;
      EditText edtNotice = ViewBindings.findChildViewById(rootView, id);
      if (edtNotice == null) {
        break missingId;
      }

      id = R.id.edtPrevComp2;
      EditText edtPrevComp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPrevComp2 == null) {
        break missingId;
      }

      id = R.id.edtPrevCompany1;
      EditText edtPrevCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPrevCompany1 == null) {
        break missingId;
      }

      id = R.id.edtTotalExperience;
      EditText edtTotalExperience = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalExperience == null) {
        break missingId;
      }

      // IDs written with underscores map to camel-case fields, as img_back_bs maps to imgBackBs.
      // txt_choose_category and txt_choose_func_area follow the same pattern.
      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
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

      id = R.id.txt_choose_func_area;
      TextView txtChooseFuncArea = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFuncArea == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthHead;
      TextView txtMonthHead = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthHead == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txtYearHead;
      TextView txtYearHead = ViewBindings.findChildViewById(rootView, id);
      if (txtYearHead == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast throws ClassCastException if
      // the root given to bind is not a NestedScrollView.
      return new UpdateExperienceDetailsBsBinding((NestedScrollView) rootView, btnUpdateExpDetails,
          container, cv2, edtCurrCompany, edtCurrDesig, edtNotice, edtPrevComp2, edtPrevCompany1,
          edtTotalExperience, imgBackBs, textView70, textView71, textView73, textView76, textView82,
          textView83, textView97, txtChooseCategory, txtChooseFuncArea, txtMonth, txtMonthHead,
          txtYear, txtYearHead, view8);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
