/*
 * Gives typed access to the views of the activity_basic_profile layout through one final field per
 * view. The two static inflate methods create the view tree and pass its root to bind, which looks
 * up each required child by ID in a fixed order and either builds the binding or throws on the
 * first ID it cannot find. The layout's root must be a SwipeRefreshLayout, because bind casts it
 * and stores that same object as both rootView and swipeRefresh. All fields are final and set only
 * in the private constructor, so the references never change after bind returns.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding means generic code can take the inflated tree from any binding through
 * getRoot without knowing this class.
 */
public final class ActivityBasicProfileBinding implements ViewBinding {
  /**
   * Holds the exact view that was passed to bind. Because bind also assigns swipeRefresh by
   * casting this view, the two fields refer to the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout clAltMob;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMob;

  @NonNull
  public final ConstraintLayout clPhotoUpload;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imgCheckVerify;

  @NonNull
  public final ImageView imgCheckVerify1;

  @NonNull
  public final ImageView imgCheckVerify2;

  /**
   * Not found by an ID lookup: bind assigns the cast root view here, so this is the same instance
   * as rootView and getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView223;

  /**
   * Field names follow the layout IDs, not the widget type, so textView224 and textView225 are
   * TextInputLayout containers rather than TextViews.
   */
  @NonNull
  public final TextInputLayout textView224;

  @NonNull
  public final TextInputLayout textView225;

  @NonNull
  public final TextView textView230;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextInputLayout txtAltNum;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmailVerify;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextInputLayout txtFullName;

  @NonNull
  public final TextView txtGen;

  @NonNull
  public final TextView txtInputDob;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final View view3;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * none of the public fields is ever null.
   */
  private ActivityBasicProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnCancel, @NonNull Button button5, @NonNull CheckBox checkBox2,
      @NonNull CircleImageView civProfile, @NonNull ConstraintLayout clAltMob,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clMob,
      @NonNull ConstraintLayout clPhotoUpload, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText edFullName, @NonNull EditText edMobile, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull ImageView imageView58, @NonNull ImageView imgCheckVerify,
      @NonNull ImageView imgCheckVerify1, @NonNull ImageView imgCheckVerify2,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView206,
      @NonNull TextView textView223, @NonNull TextInputLayout textView224,
      @NonNull TextInputLayout textView225, @NonNull TextView textView230,
      @NonNull TextView textView30, @NonNull TextView tvHeader, @NonNull TextInputLayout txtAltNum,
      @NonNull TextView txtDob, @NonNull TextView txtEmailVerify, @NonNull TextView txtFemale,
      @NonNull TextInputLayout txtFullName, @NonNull TextView txtGen, @NonNull TextView txtInputDob,
      @NonNull TextView txtMale, @NonNull TextView txtOther, @NonNull View view3,
      @NonNull View view35, @NonNull View view36) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.checkBox2 = checkBox2;
    this.civProfile = civProfile;
    this.clAltMob = clAltMob;
    this.clEmail = clEmail;
    this.clMob = clMob;
    this.clPhotoUpload = clPhotoUpload;
    this.constraintLayout5 = constraintLayout5;
    this.edFullName = edFullName;
    this.edMobile = edMobile;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageView58 = imageView58;
    this.imgCheckVerify = imgCheckVerify;
    this.imgCheckVerify1 = imgCheckVerify1;
    this.imgCheckVerify2 = imgCheckVerify2;
    this.swipeRefresh = swipeRefresh;
    this.textView206 = textView206;
    this.textView223 = textView223;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textView230 = textView230;
    this.textView30 = textView30;
    this.tvHeader = tvHeader;
    this.txtAltNum = txtAltNum;
    this.txtDob = txtDob;
    this.txtEmailVerify = txtEmailVerify;
    this.txtFemale = txtFemale;
    this.txtFullName = txtFullName;
    this.txtGen = txtGen;
    this.txtInputDob = txtInputDob;
    this.txtMale = txtMale;
    this.txtOther = txtOther;
    this.view3 = view3;
    this.view35 = view35;
    this.view36 = view36;
  }

  /**
   * The return type is narrowed from View to SwipeRefreshLayout, so callers get the refresh layout
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. Attachment is then done by hand, which means parent must be non-null
    // whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_basic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so both paths go
    // through the same lookup checks.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the ID that failed, which the
    // error message after the block needs.
    int id;
    // Labeled block used as an early exit: any lookup that returns null breaks out, skipping the
    // return at the end and falling through to the throw. Lookups run top to bottom, so only the
    // first missing view is reported.
    missingId: {
      // findChildViewById searches the root's children and their subtrees and returns the match
      // typed as the declared local. A view that exists with this ID but has a different class
      // fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.clAltMob;
      ConstraintLayout clAltMob = ViewBindings.findChildViewById(rootView, id);
      if (clAltMob == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMob;
      ConstraintLayout clMob = ViewBindings.findChildViewById(rootView, id);
      if (clMob == null) {
        break missingId;
      }

      id = R.id.cl_photo_upload;
      ConstraintLayout clPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoUpload == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ed_full_name;
      EditText edFullName = ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      // The resource ID ends in an underscore, ed_mobile_, while the field is named edMobile;
      // renaming the ID in the layout means changing this lookup too.
      id = R.id.ed_mobile_;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.img_check_verify;
      ImageView imgCheckVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckVerify == null) {
        break missingId;
      }

      id = R.id.img_check_verify1;
      ImageView imgCheckVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckVerify1 == null) {
        break missingId;
      }

      id = R.id.img_check_verify2;
      ImageView imgCheckVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckVerify2 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no null check follows. If the layout's root is
      // any other view type, this line throws a ClassCastException before the remaining lookups
      // run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = ViewBindings.findChildViewById(rootView, id);
      if (textView223 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextInputLayout textView224 = ViewBindings.findChildViewById(rootView, id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView225;
      TextInputLayout textView225 = ViewBindings.findChildViewById(rootView, id);
      if (textView225 == null) {
        break missingId;
      }

      id = R.id.textView230;
      TextView textView230 = ViewBindings.findChildViewById(rootView, id);
      if (textView230 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_header_;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Several IDs from here on end in an underscore (txt_alt_num_, txtDob_, txt_email_verify_),
      // so field names cannot be turned back into IDs by a simple case change.
      id = R.id.txt_alt_num_;
      TextInputLayout txtAltNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAltNum == null) {
        break missingId;
      }

      id = R.id.txtDob_;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_email_verify_;
      TextView txtEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailVerify == null) {
        break missingId;
      }

      id = R.id.txt_female;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      TextInputLayout txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtGen;
      TextView txtGen = ViewBindings.findChildViewById(rootView, id);
      if (txtGen == null) {
        break missingId;
      }

      id = R.id.txt_input_dob;
      TextView txtInputDob = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDob == null) {
        break missingId;
      }

      id = R.id.txt_male;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txt_other;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // Reached only when all 36 child lookups succeeded. The root is cast a second time here for
      // the rootView argument and the earlier cast value is passed as swipeRefresh, so both
      // parameters receive the same object.
      return new ActivityBasicProfileBinding((SwipeRefreshLayout) rootView, btnCancel, button5,
          checkBox2, civProfile, clAltMob, clEmail, clMob, clPhotoUpload, constraintLayout5,
          edFullName, edMobile, editText, editText2, imageView58, imgCheckVerify, imgCheckVerify1,
          imgCheckVerify2, swipeRefresh, textView206, textView223, textView224, textView225,
          textView230, textView30, tvHeader, txtAltNum, txtDob, txtEmailVerify, txtFemale,
          txtFullName, txtGen, txtInputDob, txtMale, txtOther, view3, view35, view36);
    }
    // Turns the numeric ID of the failed lookup into its resource name, of the form
    // package:id/entry. For example, a layout without civ_profile gives a name ending in
    // id/civ_profile. An ID that is unknown to the resources would make this call throw a
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, so a mismatched
    // layout fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
