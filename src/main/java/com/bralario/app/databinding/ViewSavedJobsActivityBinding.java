/*
 * Binds the view_saved_jobs_activity layout, whose root is a SwipeRefreshLayout, to typed
 * references: inflate builds the tree, and bind finds six child views by id and uses the root
 * itself as container. Any child not found makes bind throw a NullPointerException naming its id.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bralario.app.R;

public final class ViewSavedJobsActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id, so it can
   * never be the missing view.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView rvSaveJobList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView28;

  private ViewSavedJobsActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull SwipeRefreshLayout container,
      @NonNull ImageView imgBack, @NonNull ImageView imgNoData,
      @NonNull RecyclerView rvSaveJobList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textView28) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.container = container;
    this.imgBack = imgBack;
    this.imgNoData = imgNoData;
    this.rvSaveJobList = rvSaveJobList;
    this.shimmerLayout = shimmerLayout;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavedJobsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches by addView only when asked, so the binding's root is
   * always the inflated SwipeRefreshLayout; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ViewSavedJobsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_saved_jobs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavedJobsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a SwipeRefreshLayout throws
      // ClassCastException here only if clHead was found, and a missing clHead is reported first.
      SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

      // id is updated before each lookup; for example, with clHead found and img_back missing, the
      // break leaves id at R.id.img_back and the message names it.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.rvSaveJobList;
      RecyclerView rvSaveJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvSaveJobList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      return new ViewSavedJobsActivityBinding((SwipeRefreshLayout) rootView, clHead, container,
          imgBack, imgNoData, rvSaveJobList, shimmerLayout, textView28);
    }
    // Reached only by a break from one of the six lookups; getResourceName gives the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
