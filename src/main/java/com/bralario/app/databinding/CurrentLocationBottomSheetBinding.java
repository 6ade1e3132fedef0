/*
 * Binds the current_location_bottom_sheet layout, whose ConstraintLayout root holds a RecyclerView
 * and one plain view. inflate builds the tree and passes it to bind, which looks up both children
 * by id and either returns a binding with both set or throws.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class CurrentLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCurrLocList;

  @NonNull
  public final View view6;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private CurrentLocationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCurrLocList, @NonNull View view6) {
    this.rootView = rootView;
    this.rvCurrLocList = rvCurrLocList;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.current_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocationBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rv_currLocList is checked first, so when both views are absent the exception names it
      // rather than view6.
      id = R.id.rv_currLocList;
      RecyclerView rvCurrLocList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrLocList == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new CurrentLocationBottomSheetBinding((ConstraintLayout) rootView, rvCurrLocList,
          view6);
    }
    // For example, if the RecyclerView is found but view6 is not, id was last set to R.id.view6,
    // and getResourceName turns that into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
