/*
 * Wraps the views of the dropdown_item layout: inflate builds that layout and passes its root to
 * bind, which checks that the tv_item text view is present and returns a binding that holds direct
 * references. The root also serves as rbSectorItem, so getRoot and rbSectorItem return the same
 * ConstraintLayout.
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

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rbSectorItem;

  @NonNull
  public final TextView tvItem;

  private DropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rbSectorItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.rbSectorItem = rbSectorItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root rather than parent, while
   * parent still supplies layout params. The root is then added by hand, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout rbSectorItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new DropdownItemBinding((ConstraintLayout) rootView, rbSectorItem, tvItem);
    }
    // Control reaches this line only after the break above, so id holds the id of tv_item here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
