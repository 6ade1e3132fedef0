/*
 * Binds the views of the activity_view_applied_jobs layout, whose root is a SwipeRefreshLayout, to
 * typed final fields. inflate builds that tree and passes its root to bind, which finds the
 * required children by ID and throws at the first one missing. The root is exposed twice, through
 * getRoot and through the container field, both holding the same object.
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

import com.bralario.app.R;

public final class ActivityViewAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * Same object as rootView: bind assigns the root here without any lookup.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView rVViewJobsList;

  @NonNull
  public final TextView textView2;

  private ActivityViewAppliedJobsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull SwipeRefreshLayout container,
      @NonNull ImageView imgBack, @NonNull ImageView imgNoData,
      @NonNull RecyclerView rVViewJobsList, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.container = container;
    this.imgBack = imgBack;
    this.imgNoData = imgNoData;
    this.rVViewJobsList = rVViewJobsList;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAppliedJobsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the root cast below, so a missing clHead is reported even when the root has
      // the wrong type.
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // The root is used directly with no ID lookup or null check, and id is left unchanged; a
      // root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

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

      id = R.id.rVViewJobsList;
      RecyclerView rVViewJobsList = ViewBindings.findChildViewById(rootView, id);
      if (rVViewJobsList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and container end up as one
      // reference.
      return new ActivityViewAppliedJobsBinding((SwipeRefreshLayout) rootView, clHead, container,
          imgBack, imgNoData, rVViewJobsList, textView2);
    }
    // Reached only through a break; id then names the first of the four looked-up children that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
