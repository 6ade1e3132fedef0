/*
 * Inflates search_data_activity, whose root is a SwipeRefreshLayout, and keeps typed references to
 * a ConstraintLayout, two ImageViews, a NestedScrollView, a RecyclerView and three TextViews found
 * beneath it. The swipeRefresh field is the root itself rather than a child, so swipeRefresh and
 * getRoot() return one object. Both inflate overloads pass the inflated root to bind. bind assigns
 * the fields only once every id resolves, and otherwise throws naming the first one missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class SearchDataActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSearchData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView110;

  /**
   * Private; bind passes rootView twice, once as the root and once as swipeRefresh.
   */
  private SearchDataActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView imageView25,
      @NonNull ImageView imageView27, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvSearchData, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView105, @NonNull TextView textView108, @NonNull TextView textView110) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.nestedScrollView = nestedScrollView;
    this.rvSearchData = rvSearchData;
    this.swipeRefresh = swipeRefresh;
    this.textView105 = textView105;
    this.textView108 = textView108;
    this.textView110 = textView110;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attaching, if requested, happens at addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. clNoData, imageView25, imageView27,
   * nestedScrollView and rvSearchData are checked before the root cast, and the three TextViews
   * after it.
   */
  @NonNull
  public static SearchDataActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvSearchData;
      RecyclerView rvSearchData = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchData == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException only when the first five children exist. For example, with imageView27
      // absent, the error names imageView27 instead.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eight children were found.
      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      // The repeated cast here cannot fail, because the cast above already succeeded on the same
      // object.
      return new SearchDataActivityBinding((SwipeRefreshLayout) rootView, clNoData, imageView25,
          imageView27, nestedScrollView, rvSearchData, swipeRefresh, textView105, textView108,
          textView110);
    }
    // The name comes from the last id assigned, for example "com.bralario.app:id/rvSearchData" when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
