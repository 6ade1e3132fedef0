/*
 * Binds the choose_category_bottom_sheet layout and exposes its root ConstraintLayout plus eight
 * named descendants, including a SearchView and a RecyclerView. A caller either uses an inflate
 * overload or passes an already inflated root to bind. In both cases bind resolves every child by
 * id before any binding exists, so a returned binding has all its fields set. The fields are final
 * and public, so code holding the binding reads the views directly instead of calling findViewById
 * again.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ChooseCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Found by id like the other views, so this is a descendant with id container and never the root
   * itself. The root is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SearchView edtSearchJob;

  @NonNull
  public final ImageView imgBackBs;

  @NonNull
  public final RecyclerView rvCatList;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtSelectedPrefLoc;

  @NonNull
  public final View v1;

  private ChooseCategoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout container,
      @NonNull SearchView edtSearchJob, @NonNull ImageView imgBackBs,
      @NonNull RecyclerView rvCatList, @NonNull TextView txtChooseCategory,
      @NonNull TextView txtSelectedPrefLoc, @NonNull View v1) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.container = container;
    this.edtSearchJob = edtSearchJob;
    this.imgBackBs = imgBackBs;
    this.rvCatList = rvCatList;
    this.txtChooseCategory = txtChooseCategory;
    this.txtSelectedPrefLoc = txtSelectedPrefLoc;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, still supplies layout params for the inflated root even though it is not
    // attached here. The addView below attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.choose_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCategoryBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The checks follow the constructor's parameter order, and id is overwritten before each
    // lookup, so on a miss it holds exactly the id that failed. For example, if img_back_bs is
    // absent, the message names that id, and rvCatList and the views after it are never looked up.
    missingId: {
      id = R.id.cl_search_;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtSearchJob;
      SearchView edtSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchJob == null) {
        break missingId;
      }

      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.rvCatList;
      RecyclerView rvCatList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatList == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.txtSelectedPrefLoc;
      TextView txtSelectedPrefLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPrefLoc == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The unchecked cast of the root holds only
      // while the layout's top-level element is a ConstraintLayout.
      return new ChooseCategoryBottomSheetBinding((ConstraintLayout) rootView, clSearch, container,
          edtSearchJob, imgBackBs, rvCatList, txtChooseCategory, txtSelectedPrefLoc, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
