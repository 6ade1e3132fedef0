/*
 * Binds the corporate_job_fragment layout, whose top-level element is a NestedScrollView
 * containing a RecyclerView and a ShimmerFrameLayout. inflate builds the tree and hands the root
 * to bind. bind takes the scroll view from the root itself and finds the other two views by id
 * before constructing the binding.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bralario.app.R;

public final class CorporateJobFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAllJobs;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private CorporateJobFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAllJobs,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvAllJobs = rvAllJobs;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corporate_job_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateJobFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the nestedScrollView; a missing child view breaks out of the
    // block with its id, which is then reported.
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    // The root cast runs before this block, so a root of the wrong type throws a
    // ClassCastException before any lookup. The scroll view cannot be found by id here because
    // ViewBindings.findChildViewById searches only beneath the root's children, never the root.
    int id;
    missingId: {
      id = R.id.rv_all_jobs;
      RecyclerView rvAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllJobs == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Both the root argument and the nestedScrollView argument are the same view. Only rvAllJobs
      // and shimmerLayout came from lookups, and each is non-null by this point.
      return new CorporateJobFragmentBinding((NestedScrollView) rootView, nestedScrollView,
          rvAllJobs, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
