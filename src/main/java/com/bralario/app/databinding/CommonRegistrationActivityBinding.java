/*
 * Holds typed references to the common_registration_activity layout: its ConstraintLayout root and
 * thirty-four descendant views of mixed types, among them nine EditTexts, thirteen TextViews,
 * three TextInputLayouts, four ConstraintLayouts and a NestedScrollView. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves every child by id in one fixed
 * sequence and constructs the binding only when all of them are present. The constructor is
 * private and bind calls it only after every null check, so an instance never carries a null view
 * field.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class CommonRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field without a
   * cast, whatever TextView subclass the layout places under this id.
   */
  @NonNull
  public final TextView button4;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoogleLogin;

  @NonNull
  public final ConstraintLayout clLinkedinLogin;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ImageView imageView19;

  /**
   * Here the scroll view is a descendant found by id, not the root, unlike in
   * CorporateJobFragmentBinding. The root of this layout is the ConstraintLayout held in rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three TextInputLayout fields are bound separately from the EditText fields. Which EditText
   * each one wraps is decided by the layout, not by this class.
   */
  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextInputLayout textField3;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView57;

  /**
   * Although the name suggests a TextView, this field is bound as an EditText, as are textView60
   * through textView63. Their content is therefore editable input.
   */
  @NonNull
  public final EditText textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText textView60;

  @NonNull
  public final EditText textView61;

  @NonNull
  public final EditText textView62;

  @NonNull
  public final EditText textView63;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvLinkedinLogin;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTrans;

  /**
   * An EditText, even though the txt prefix is also used here for the TextView txtNewTo. Check the
   * declared type, not the prefix, before using it.
   */
  @NonNull
  public final EditText txtDoB;

  @NonNull
  public final TextView txtNewTo;

  /**
   * Has no narrower type than View, so only View methods apply; the same is true of view8.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this, after every lookup has returned non-null. Keep the argument order
   * exactly the same as the parameter list. Many parameters share a type, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private CommonRegistrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button4, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clGoogleLogin,
      @NonNull ConstraintLayout clLinkedinLogin, @NonNull CardView cvContinue,
      @NonNull EditText edEmail, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull ImageView imageView19, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout textField1, @NonNull TextInputLayout textField2,
      @NonNull TextInputLayout textField3, @NonNull TextView textView46,
      @NonNull TextView textView52, @NonNull TextView textView57, @NonNull EditText textView59,
      @NonNull TextView textView6, @NonNull EditText textView60, @NonNull EditText textView61,
      @NonNull EditText textView62, @NonNull EditText textView63, @NonNull TextView textView86,
      @NonNull TextView tvFemale, @NonNull TextView tvGoogleLogin,
      @NonNull TextView tvLinkedinLogin, @NonNull TextView tvMale, @NonNull TextView tvSubmit,
      @NonNull TextView tvTrans, @NonNull EditText txtDoB, @NonNull TextView txtNewTo,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.button4 = button4;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.clGoogleLogin = clGoogleLogin;
    this.clLinkedinLogin = clLinkedinLogin;
    this.cvContinue = cvContinue;
    this.edEmail = edEmail;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView19 = imageView19;
    this.nestedScrollView = nestedScrollView;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textView46 = textView46;
    this.textView52 = textView52;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView86 = textView86;
    this.tvFemale = tvFemale;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLinkedinLogin = tvLinkedinLogin;
    this.tvMale = tvMale;
    this.tvSubmit = tvSubmit;
    this.tvTrans = tvTrans;
    this.txtDoB = txtDoB;
    this.txtNewTo = txtNewTo;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the addView call below
   * dereferences it. The single-argument overload always passes that null/false pair.
   */
  @NonNull
  public static CommonRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed no matter what attachToParent is, because inflating with true would return
    // parent rather than the inflated root. bind needs that root and casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRegistrationActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Thirty-four lookups run in the order of the constructor's parameters, and the first null
    // ends the block. For example, a layout missing both cl_bottom and txtDoB reports only
    // cl_bottom, and no lookup after the failure runs.
    missingId: {
      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clGoogleLogin;
      ConstraintLayout clGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleLogin == null) {
        break missingId;
      }

      id = R.id.clLinkedinLogin;
      ConstraintLayout clLinkedinLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLinkedinLogin == null) {
        break missingId;
      }

      id = R.id.cv_continue;
      CardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById walks the root's children and searches beneath each one.
      // The root itself is never matched against an id, which is why the scroll view must sit
      // below the root for this lookup to succeed.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextInputLayout textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.textField2;
      TextInputLayout textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.textField3;
      TextInputLayout textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // Assigning the generic result to an EditText variable casts it. If the layout held a plain
      // TextView under this id, this line would throw a ClassCastException instead of breaking to
      // the missing-id report.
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

      id = R.id.textView60;
      EditText textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      EditText textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      EditText textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      EditText textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_linkedin_login;
      TextView tvLinkedinLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedinLogin == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trans_;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.txtDoB;
      EditText txtDoB = ViewBindings.findChildViewById(rootView, id);
      if (txtDoB == null) {
        break missingId;
      }

      id = R.id.txt_new_to_;
      TextView txtNewTo = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTo == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only once all thirty-four views are found. The unchecked cast of the root assumes
      // the layout's top-level element is a ConstraintLayout.
      return new CommonRegistrationActivityBinding((ConstraintLayout) rootView, button4, cl2,
          clBottom, clGoogleLogin, clLinkedinLogin, cvContinue, edEmail, editText3, editText4,
          imageView19, nestedScrollView, textField1, textField2, textField3, textView46, textView52,
          textView57, textView59, textView6, textView60, textView61, textView62, textView63,
          textView86, tvFemale, tvGoogleLogin, tvLinkedinLogin, tvMale, tvSubmit, tvTrans, txtDoB,
          txtNewTo, view7, view8);
    }
    // getResourceName returns the package-qualified name in the form package:id/entry, so the
    // message points straight to the entry in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
