/*
 * Wraps one inflated search_jobs_activity view tree and exposes ten of its views as final fields,
 * with the SwipeRefreshLayout root returned by getRoot. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id, and the constructor runs only after all of
 * them are found. So every field is non-null once an instance exists, and a missing id ends in an
 * exception instead of a partial binding.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralario.app.R;

public final class SearchJobsActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final MultiAutoCompleteTextView editTextText;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView30;

  /**
   * Same object as the root: bind casts rootView into this field rather than looking it up, so it
   * is also what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager viewPager;

  private SearchJobsActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EditText editText5, @NonNull MultiAutoCompleteTextView editTextText,
      @NonNull ImageView imageView25, @NonNull ImageView imageView30,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tbLayout,
      @NonNull TextView textView105, @NonNull TextView textView106, @NonNull View view5,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editText5 = editText5;
    this.editTextText = editTextText;
    this.imageView25 = imageView25;
    this.imageView30 = imageView30;
    this.swipeRefresh = swipeRefresh;
    this.tbLayout = tbLayout;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.view5 = view5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params from the XML are not applied and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the root itself; the attach is done by addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_jobs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup in bind fails, root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SearchJobsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that was not
    // found; e.g. if tbLayout is missing, the four earlier views were found and id equals
    // R.id.tbLayout.
    missingId: {
      id = R.id.editText5;
      // findChildViewById searches under rootView and returns null when no view has the id; its
      // generic result is cast to the declared type, so a view with the id but another class
      // throws ClassCastException instead of taking the break.
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editTextText;
      MultiAutoCompleteTextView editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a child lookup, so it needs no null check; a root
      // that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tbLayout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same rootView object is passed both as root
      // and as swipeRefresh.
      return new SearchJobsActivityBinding((SwipeRefreshLayout) rootView, editText5, editTextText,
          imageView25, imageView30, swipeRefresh, tbLayout, textView105, textView106, view5,
          viewPager);
    }
    // getResourceName turns the stored int id into its resource name for the message; only the
    // first missing view is reported, so once it exists a later one may fail next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
