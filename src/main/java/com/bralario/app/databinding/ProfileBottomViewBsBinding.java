/*
 * Inflates profile_bottom_view_bs and holds its ConstraintLayout root plus a RecyclerView and a
 * TextView. The clBottom field is the root itself, taken by cast in bind rather than looked up as
 * a child, so clBottom and getRoot() return the same object. Both inflate overloads end in bind,
 * which throws with the name of the first of the two child ids it cannot find.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ProfileBottomViewBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvJobItem;

  @NonNull
  public final TextView txtYour;

  private ProfileBottomViewBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView rvJobItem,
      @NonNull TextView txtYour) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.rvJobItem = rvJobItem;
    this.txtYour = txtYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomViewBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomViewBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.profile_bottom_view_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before either id is checked, so a root that is not a ConstraintLayout
   * throws ClassCastException regardless of its children.
   */
  @NonNull
  public static ProfileBottomViewBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_job_item_;
      RecyclerView rvJobItem = ViewBindings.findChildViewById(rootView, id);
      if (rvJobItem == null) {
        break missingId;
      }

      id = R.id.txt_your_;
      TextView txtYour = ViewBindings.findChildViewById(rootView, id);
      if (txtYour == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as cl.
      return new ProfileBottomViewBsBinding((ConstraintLayout) rootView, cl, rvJobItem, txtYour);
    }
    // For example, a layout without rv_job_item_ gives a name ending in id/rv_job_item_, with the
    // trailing underscore included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
