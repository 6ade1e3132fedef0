/*
 * Binds the foreign_job_fragment layout: its NestedScrollView root, reused as nestedScrollView,
 * plus the rv_all_jobs RecyclerView and a ShimmerFrameLayout. inflate builds the layout and calls
 * bind, which looks up the two children in order and throws a NullPointerException naming the
 * first one absent.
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

public final class ForeignJobFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAllJobs;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ForeignJobFragmentBinding(@NonNull NestedScrollView rootView,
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
  public static ForeignJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflater returns the scroll view itself. It is then added to
   * parent by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ForeignJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foreign_job_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignJobFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-view message.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_all_jobs;
      RecyclerView rvAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllJobs == null) {
        break missingId;
      }

      // This is checked after rv_all_jobs, so when both are absent the message names rv_all_jobs.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView and nestedScrollView end up as the same instance.
      return new ForeignJobFragmentBinding((NestedScrollView) rootView, nestedScrollView, rvAllJobs,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
