/*
 * Gives typed access to the category_item layout: its root ConstraintLayout, the TextView
 * txtSectorItem and the plain View view45. The inflate overloads create the layout and hand its
 * root to bind. bind looks both children up by id, then either returns a binding holding all three
 * views or throws, naming the first id it could not find.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSectorItem;

  @NonNull
  public final View view45;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSectorItem, @NonNull View view45) {
    this.rootView = rootView;
    this.txtSectorItem = txtSectorItem;
    this.view45 = view45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both views are absent, only
    // txt_sector_item is named in the exception, because id still holds that value when the block
    // is left and view45 is never searched.
    missingId: {
      id = R.id.txt_sector_item;
      TextView txtSectorItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSectorItem == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so neither public field of the binding
      // can be null.
      return new CategoryItemBinding((ConstraintLayout) rootView, txtSectorItem, view45);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
