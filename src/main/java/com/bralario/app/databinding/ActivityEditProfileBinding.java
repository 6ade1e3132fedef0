/*
 * Gives typed access to the views of the activity_edit_profile layout, so callers read fields
 * instead of searching the tree by id. Both inflate overloads build the tree from that layout and
 * pass it to bind. bind can also wrap a tree that was inflated elsewhere. bind looks up each
 * required id in a fixed order and either calls the private constructor with every view found or
 * throws a NullPointerException naming the first id it could not find. The root of the tree must
 * be a SwipeRefreshLayout; it is returned by getRoot and also stored in the public swipeRefresh
 * field. An instance holds only these final references and has no other state.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;
import com.ss.profilepercentageview.ProfilePercentageView;

/**
 * Each public field is non-null on any instance that exists, because bind builds an instance only
 * after every lookup has returned a view. Fields are typed to match the layout element under the
 * same id. A different element class in the layout makes bind throw ClassCastException rather than
 * build a partial binding.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as swipeRefresh, because
   * bind passes the cast root as both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEducation1;

  @NonNull
  public final ConstraintLayout clEducation2;

  @NonNull
  public final ConstraintLayout clEducation3;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView clJobLocationView;

  @NonNull
  public final CardView clKeySkills;

  @NonNull
  public final CardView clTechnicalView;

  @NonNull
  public final CardView clWorkExpView;

  @NonNull
  public final ConstraintLayout clviewData;

  @NonNull
  public final CardView constraintLayout4;

  @NonNull
  public final ImageView editEdu1;

  @NonNull
  public final ImageView editEdu2;

  @NonNull
  public final ImageView editEdu3;

  @NonNull
  public final ImageView editJobLocation;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the library's ProfilePercentageView, so the layout must declare that exact class (or
   * a subclass) under img_profile for the cast in bind to succeed.
   */
  @NonNull
  public final ProfilePercentageView imgProfile;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imvBirthdate;

  @NonNull
  public final ImageView imvEdu;

  @NonNull
  public final ImageView imvGender;

  @NonNull
  public final ImageView imvLoc;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView rvJobItem;

  /**
   * Same instance as rootView. It is not found by an id lookup, because bind searches only below
   * the root and so could never find the root's own id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView164;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView196;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView207;

  /**
   * Declared as CardView although the name reads otherwise. bind casts the element under id
   * textView208 to CardView, so only CardView methods are available through this field.
   */
  @NonNull
  public final CardView textView208;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tv180;

  @NonNull
  public final TextView tv181;

  @NonNull
  public final TextView tv182;

  @NonNull
  public final TextView tv183;

  @NonNull
  public final TextView tv184;

  @NonNull
  public final TextView tv185;

  @NonNull
  public final TextView tv200;

  /**
   * Bound to id tv_200, not tv200. The tv200 field above holds the view with the underscore-free
   * id, so the two fields refer to different views.
   */
  @NonNull
  public final TextView tv2001;

  @NonNull
  public final TextView tv201;

  /**
   * Bound to id tv_201, while tv201 holds the view under id tv201. Keep the two pairs apart when
   * editing the layout.
   */
  @NonNull
  public final TextView tv2011;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvEduVal;

  @NonNull
  public final TextView txtFnArea;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTechEdu;

  @NonNull
  public final TextView txtYour;

  /**
   * Typed as plain View, so any element class with this id satisfies bind. Callers get only View
   * methods through it.
   */
  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Only bind calls this, and only after every lookup above has returned a view from the same
   * tree, so no argument is null. The constructor just stores each argument in its field.
   */
  private ActivityEditProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView animationView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clEducation1, @NonNull ConstraintLayout clEducation2,
      @NonNull ConstraintLayout clEducation3, @NonNull ConstraintLayout clHeader,
      @NonNull CardView clJobLocationView, @NonNull CardView clKeySkills,
      @NonNull CardView clTechnicalView, @NonNull CardView clWorkExpView,
      @NonNull ConstraintLayout clviewData, @NonNull CardView constraintLayout4,
      @NonNull ImageView editEdu1, @NonNull ImageView editEdu2, @NonNull ImageView editEdu3,
      @NonNull ImageView editJobLocation, @NonNull ImageView imageView59,
      @NonNull ImageView imageView60, @NonNull ImageView imageView62, @NonNull ImageView imageView63,
      @NonNull ImageView imageView64, @NonNull ImageView imageView71, @NonNull ImageView imageView72,
      @NonNull ImageView img1, @NonNull ImageView imgBack, @NonNull ProfilePercentageView imgProfile,
      @NonNull ImageView imv2, @NonNull ImageView imvBirthdate, @NonNull ImageView imvEdu,
      @NonNull ImageView imvGender, @NonNull ImageView imvLoc,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView rvJobItem,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView156,
      @NonNull TextView textView163, @NonNull TextView textView164, @NonNull TextView textView165,
      @NonNull TextView textView166, @NonNull TextView textView167, @NonNull TextView textView171,
      @NonNull TextView textView172, @NonNull TextView textView173, @NonNull TextView textView174,
      @NonNull TextView textView175, @NonNull TextView textView176, @NonNull TextView textView177,
      @NonNull TextView textView178, @NonNull TextView textView179, @NonNull TextView textView180,
      @NonNull TextView textView181, @NonNull TextView textView182, @NonNull TextView textView183,
      @NonNull TextView textView184, @NonNull TextView textView185, @NonNull TextView textView186,
      @NonNull TextView textView187, @NonNull TextView textView188, @NonNull TextView textView189,
      @NonNull TextView textView196, @NonNull TextView textView197, @NonNull TextView textView198,
      @NonNull TextView textView199, @NonNull TextView textView2, @NonNull TextView textView200,
      @NonNull TextView textView201, @NonNull TextView textView207,
      @NonNull CardView textView208, @NonNull TextView textView209, @NonNull TextView textView232,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tv180,
      @NonNull TextView tv181, @NonNull TextView tv182, @NonNull TextView tv183,
      @NonNull TextView tv184, @NonNull TextView tv185, @NonNull TextView tv200,
      @NonNull TextView tv2001, @NonNull TextView tv201, @NonNull TextView tv2011,
      @NonNull TextView tvEdu, @NonNull TextView tvEduVal, @NonNull TextView txtFnArea,
      @NonNull TextView txtLocation, @NonNull TextView txtTechEdu, @NonNull TextView txtYour,
      @NonNull View view29, @NonNull View view30, @NonNull View view31) {
    // Many neighbouring parameters share a type, such as long runs of TextView. A swapped argument
    // in bind's call would still compile and silently point a field at the wrong view. The order
    // here, in the parameter list and in bind's call must stay matched.
    this.rootView = rootView;
    this.animationView = animationView;
    this.clBottom = clBottom;
    this.clEducation1 = clEducation1;
    this.clEducation2 = clEducation2;
    this.clEducation3 = clEducation3;
    this.clHeader = clHeader;
    this.clJobLocationView = clJobLocationView;
    this.clKeySkills = clKeySkills;
    this.clTechnicalView = clTechnicalView;
    this.clWorkExpView = clWorkExpView;
    this.clviewData = clviewData;
    this.constraintLayout4 = constraintLayout4;
    this.editEdu1 = editEdu1;
    this.editEdu2 = editEdu2;
    this.editEdu3 = editEdu3;
    this.editJobLocation = editJobLocation;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView64 = imageView64;
    this.imageView71 = imageView71;
    this.imageView72 = imageView72;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.imv2 = imv2;
    this.imvBirthdate = imvBirthdate;
    this.imvEdu = imvEdu;
    this.imvGender = imvGender;
    this.imvLoc = imvLoc;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvJobItem = rvJobItem;
    // Receives the same object as rootView, so getRoot() and swipeRefresh are interchangeable.
    this.swipeRefresh = swipeRefresh;
    this.textView156 = textView156;
    this.textView163 = textView163;
    this.textView164 = textView164;
    this.textView165 = textView165;
    this.textView166 = textView166;
    this.textView167 = textView167;
    this.textView171 = textView171;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.textView174 = textView174;
    this.textView175 = textView175;
    this.textView176 = textView176;
    this.textView177 = textView177;
    this.textView178 = textView178;
    this.textView179 = textView179;
    this.textView180 = textView180;
    this.textView181 = textView181;
    this.textView182 = textView182;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView196 = textView196;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView199 = textView199;
    this.textView2 = textView2;
    this.textView200 = textView200;
    this.textView201 = textView201;
    this.textView207 = textView207;
    this.textView208 = textView208;
    this.textView209 = textView209;
    this.textView232 = textView232;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tv180 = tv180;
    this.tv181 = tv181;
    this.tv182 = tv182;
    this.tv183 = tv183;
    this.tv184 = tv184;
    this.tv185 = tv185;
    this.tv200 = tv200;
    this.tv2001 = tv2001;
    this.tv201 = tv201;
    this.tv2011 = tv2011;
    this.tvEdu = tvEdu;
    this.tvEduVal = tvEduVal;
    this.txtFnArea = txtFnArea;
    this.txtLocation = txtLocation;
    this.txtTechEdu = txtTechEdu;
    this.txtYour = txtYour;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. With a null parent, LayoutInflater does not turn the
    // root's layout_ attributes into layout params, so the root gets params only when it is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. LayoutInflater would
    // otherwise return the parent instead of the inflated root, and bind would then cast and
    // search the parent. The parent is still used so the root's layout_ attributes become params
    // that fit it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // parent is marked nullable, but passing true with a null parent throws NullPointerException
    // at addView. Attaching therefore requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails in bind after the view has been added to parent. The
    // root then stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a SwipeRefreshLayout and that contains every listed id below
   * the root. ViewBindings.findChildViewById searches each child of rootView in turn with
   * findViewById, so with a duplicated id the first match in child order wins. If rootView is not
   * a ViewGroup, every lookup returns null, and the first one fails.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. Every break first sets id, which is why id is always assigned when the message is
    // built.
    missingId: {
      // First lookup. A root that is not a ViewGroup fails here, so the exception names
      // animation_view regardless of which views the tree actually holds.
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Each step has the same shape: store the id, look it up, and break if it is absent. Checks
      // run strictly in this order, so a layout lacking both cl_bottom and view31 reports only
      // cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_education_1;
      ConstraintLayout clEducation1 = ViewBindings.findChildViewById(rootView, id);
      if (clEducation1 == null) {
        break missingId;
      }

      id = R.id.cl_education_2;
      ConstraintLayout clEducation2 = ViewBindings.findChildViewById(rootView, id);
      if (clEducation2 == null) {
        break missingId;
      }

      id = R.id.cl_education_3;
      ConstraintLayout clEducation3 = ViewBindings.findChildViewById(rootView, id);
      if (clEducation3 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The assignment casts the found view to CardView. A ConstraintLayout under this id would
      // throw ClassCastException here instead of taking the missing-id path.
      id = R.id.cl_job_location_view;
      CardView clJobLocationView = ViewBindings.findChildViewById(rootView, id);
      if (clJobLocationView == null) {
        break missingId;
      }

      id = R.id.cl_key_skills;
      CardView clKeySkills = ViewBindings.findChildViewById(rootView, id);
      if (clKeySkills == null) {
        break missingId;
      }

      id = R.id.cl_technical_view;
      CardView clTechnicalView = ViewBindings.findChildViewById(rootView, id);
      if (clTechnicalView == null) {
        break missingId;
      }

      id = R.id.cl_work_exp_view;
      CardView clWorkExpView = ViewBindings.findChildViewById(rootView, id);
      if (clWorkExpView == null) {
        break missingId;
      }

      id = R.id.clviewData;
      ConstraintLayout clviewData = ViewBindings.findChildViewById(rootView, id);
      if (clviewData == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      CardView constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The three edu edit views are looked up one by one. Each must exist even if a caller only
      // ever uses one of them.
      id = R.id.edit_edu_1;
      ImageView editEdu1 = ViewBindings.findChildViewById(rootView, id);
      if (editEdu1 == null) {
        break missingId;
      }

      id = R.id.edit_edu_2;
      ImageView editEdu2 = ViewBindings.findChildViewById(rootView, id);
      if (editEdu2 == null) {
        break missingId;
      }

      id = R.id.edit_edu_3;
      ImageView editEdu3 = ViewBindings.findChildViewById(rootView, id);
      if (editEdu3 == null) {
        break missingId;
      }

      // The resource id ends in an underscore that the field name drops. Renaming the id in the
      // layout means changing this reference too, or the build fails.
      id = R.id.edit_job_location_;
      ImageView editJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (editJobLocation == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // A view of another class under img_profile makes this assignment throw ClassCastException.
      // Only a truly absent id reaches break.
      ProfilePercentageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imv_2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv_birthdate;
      ImageView imvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (imvBirthdate == null) {
        break missingId;
      }

      id = R.id.imv_edu;
      ImageView imvEdu = ViewBindings.findChildViewById(rootView, id);
      if (imvEdu == null) {
        break missingId;
      }

      id = R.id.imv_gender;
      ImageView imvGender = ViewBindings.findChildViewById(rootView, id);
      if (imvGender == null) {
        break missingId;
      }

      id = R.id.imv_loc;
      ImageView imvLoc = ViewBindings.findChildViewById(rootView, id);
      if (imvLoc == null) {
        break missingId;
      }

      // Looked up like any other descendant. Nesting inside the scroll view does not matter,
      // because findViewById searches the whole subtree of each child.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // Another id with a trailing underscore, rv_job_item_, mapped to the underscore-free field
      // rvJobItem.
      id = R.id.rv_job_item_;
      RecyclerView rvJobItem = ViewBindings.findChildViewById(rootView, id);
      if (rvJobItem == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since the search starts at the root's
      // children. A root of another class throws ClassCastException, but only after every lookup
      // above it has succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast, so a missing textView156 is still reported by name
      // even when the root type is correct.
      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView163;
      TextView textView163 = ViewBindings.findChildViewById(rootView, id);
      if (textView163 == null) {
        break missingId;
      }

      id = R.id.textView164;
      TextView textView164 = ViewBindings.findChildViewById(rootView, id);
      if (textView164 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = ViewBindings.findChildViewById(rootView, id);
      if (textView165 == null) {
        break missingId;
      }

      id = R.id.textView166;
      TextView textView166 = ViewBindings.findChildViewById(rootView, id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = ViewBindings.findChildViewById(rootView, id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = ViewBindings.findChildViewById(rootView, id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = ViewBindings.findChildViewById(rootView, id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = ViewBindings.findChildViewById(rootView, id);
      if (textView175 == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = ViewBindings.findChildViewById(rootView, id);
      if (textView176 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = ViewBindings.findChildViewById(rootView, id);
      if (textView178 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = ViewBindings.findChildViewById(rootView, id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = ViewBindings.findChildViewById(rootView, id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = ViewBindings.findChildViewById(rootView, id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = ViewBindings.findChildViewById(rootView, id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.textView185;
      TextView textView185 = ViewBindings.findChildViewById(rootView, id);
      if (textView185 == null) {
        break missingId;
      }

      id = R.id.textView186;
      TextView textView186 = ViewBindings.findChildViewById(rootView, id);
      if (textView186 == null) {
        break missingId;
      }

      id = R.id.textView187;
      TextView textView187 = ViewBindings.findChildViewById(rootView, id);
      if (textView187 == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = ViewBindings.findChildViewById(rootView, id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = ViewBindings.findChildViewById(rootView, id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.textView196;
      TextView textView196 = ViewBindings.findChildViewById(rootView, id);
      if (textView196 == null) {
        break missingId;
      }

      id = R.id.textView197;
      TextView textView197 = ViewBindings.findChildViewById(rootView, id);
      if (textView197 == null) {
        break missingId;
      }

      id = R.id.textView198;
      TextView textView198 = ViewBindings.findChildViewById(rootView, id);
      if (textView198 == null) {
        break missingId;
      }

      id = R.id.textView199;
      TextView textView199 = ViewBindings.findChildViewById(rootView, id);
      if (textView199 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView200;
      TextView textView200 = ViewBindings.findChildViewById(rootView, id);
      if (textView200 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView207;
      TextView textView207 = ViewBindings.findChildViewById(rootView, id);
      if (textView207 == null) {
        break missingId;
      }

      // The id textView208 must name a CardView or a subclass of it in the layout. A TextView
      // there would make this assignment throw ClassCastException.
      id = R.id.textView208;
      CardView textView208 = ViewBindings.findChildViewById(rootView, id);
      if (textView208 == null) {
        break missingId;
      }

      id = R.id.textView209;
      TextView textView209 = ViewBindings.findChildViewById(rootView, id);
      if (textView209 == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = ViewBindings.findChildViewById(rootView, id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv180;
      TextView tv180 = ViewBindings.findChildViewById(rootView, id);
      if (tv180 == null) {
        break missingId;
      }

      id = R.id.tv181;
      TextView tv181 = ViewBindings.findChildViewById(rootView, id);
      if (tv181 == null) {
        break missingId;
      }

      id = R.id.tv182;
      TextView tv182 = ViewBindings.findChildViewById(rootView, id);
      if (tv182 == null) {
        break missingId;
      }

      id = R.id.tv183;
      TextView tv183 = ViewBindings.findChildViewById(rootView, id);
      if (tv183 == null) {
        break missingId;
      }

      id = R.id.tv184;
      TextView tv184 = ViewBindings.findChildViewById(rootView, id);
      if (tv184 == null) {
        break missingId;
      }

      id = R.id.tv185;
      TextView tv185 = ViewBindings.findChildViewById(rootView, id);
      if (tv185 == null) {
        break missingId;
      }

      // Looks up the id without an underscore. The separate tv_200 lookup below fills tv2001, so
      // both ids must exist.
      id = R.id.tv200;
      TextView tv200 = ViewBindings.findChildViewById(rootView, id);
      if (tv200 == null) {
        break missingId;
      }

      // The field name tv2001 differs from the id tv_200. Searching the layout for the field name
      // will not find this view.
      id = R.id.tv_200;
      TextView tv2001 = ViewBindings.findChildViewById(rootView, id);
      if (tv2001 == null) {
        break missingId;
      }

      id = R.id.tv201;
      TextView tv201 = ViewBindings.findChildViewById(rootView, id);
      if (tv201 == null) {
        break missingId;
      }

      // Same pattern as tv_200: the id tv_201 fills the field tv2011.
      id = R.id.tv_201;
      TextView tv2011 = ViewBindings.findChildViewById(rootView, id);
      if (tv2011 == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      // The id tv_edu_val_ ends in an underscore; the field tvEduVal has none.
      id = R.id.tv_edu_val_;
      TextView tvEduVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEduVal == null) {
        break missingId;
      }

      id = R.id.txt_fn_area;
      TextView txtFnArea = ViewBindings.findChildViewById(rootView, id);
      if (txtFnArea == null) {
        break missingId;
      }

      // The last four TextView lookups all use ids ending in an underscore: txt_location_,
      // txt_tech_edu_ and txt_your_ here and below. Each maps to a field without it.
      id = R.id.txt_location_;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_tech_edu_;
      TextView txtTechEdu = ViewBindings.findChildViewById(rootView, id);
      if (txtTechEdu == null) {
        break missingId;
      }

      id = R.id.txt_your_;
      TextView txtYour = ViewBindings.findChildViewById(rootView, id);
      if (txtYour == null) {
        break missingId;
      }

      // Typed as plain View, so any element class under this id passes. Only absence breaks out.
      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. rootView is cast
      // again for the first parameter, and swipeRefresh, the same cast object, fills the separate
      // field. Arguments are positional and must follow the constructor's parameter order exactly.
      return new ActivityEditProfileBinding((SwipeRefreshLayout) rootView, animationView, clBottom,
          clEducation1, clEducation2, clEducation3, clHeader, clJobLocationView, clKeySkills,
          clTechnicalView, clWorkExpView, clviewData, constraintLayout4, editEdu1, editEdu2,
          editEdu3, editJobLocation, imageView59, imageView60, imageView62, imageView63, imageView64,
          imageView71, imageView72, img1, imgBack, imgProfile, imv2, imvBirthdate, imvEdu, imvGender,
          imvLoc, nestedScrollView2, rvJobItem, swipeRefresh, textView156, textView163, textView164,
          textView165, textView166, textView167, textView171, textView172, textView173, textView174,
          textView175, textView176, textView177, textView178, textView179, textView180, textView181,
          textView182, textView183, textView184, textView185, textView186, textView187, textView188,
          textView189, textView196, textView197, textView198, textView199, textView2, textView200,
          textView201, textView207, textView208, textView209, textView232, textView3, textView4,
          tv180, tv181, tv182, tv183, tv184, tv185, tv200, tv2001, tv201, tv2011, tvEdu, tvEduVal,
          txtFnArea, txtLocation, txtTechEdu, txtYour, view29, view30, view31);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // cl_bottom reads com.bralario.app:id/cl_bottom. getResourceName throws
    // Resources.NotFoundException if the id itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException rather than returning null, matching the
    // non-null return type. Only the first missing id in lookup order is named, so fixing one
    // layout gap may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
