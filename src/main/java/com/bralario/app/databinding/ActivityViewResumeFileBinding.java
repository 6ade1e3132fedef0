/*
 * Binds the views of the activity_view_resume_file layout, whose root is a SwipeRefreshLayout, to
 * typed final fields. inflate builds that tree and passes its root to bind. bind looks up the
 * required children by ID in order and uses the root itself for swipeRefresh. The first failed
 * lookup throws with the missing ID's name, so a returned binding has every field set and getRoot
 * and swipeRefresh return the same object.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ActivityViewResumeFileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button5;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Same reference as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView206;

  /**
   * Declared as plain View, so whatever type the layout puts under R.id.view32 is accepted without
   * a cast failure.
   */
  @NonNull
  public final View view32;

  /**
   * The WebView found under R.id.wv_doc; bind fails with ClassCastException if that ID holds a
   * different view type.
   */
  @NonNull
  public final WebView wvDoc;

  private ActivityViewResumeFileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView animationView, @NonNull Button btnCancel, @NonNull Button button5,
      @NonNull ConstraintLayout constraintLayout5, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView206, @NonNull View view32, @NonNull WebView wvDoc) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.button5 = button5;
    this.constraintLayout5 = constraintLayout5;
    this.swipeRefresh = swipeRefresh;
    this.textView206 = textView206;
    this.view32 = view32;
    this.wvDoc = wvDoc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewResumeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewResumeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout's own root; with true it would
    // return parent, and the cast in bind would not see the SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.activity_view_resume_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewResumeFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // No lookup and no null check for the root; id still holds constraintLayout5's ID, which
      // only matters if a later lookup fails and overwrites it first.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      // Accepts any view type, since the result is stored as View.
      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.wv_doc;
      WebView wvDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoc == null) {
        break missingId;
      }

      // Requires rootView to be a SwipeRefreshLayout; otherwise this cast, like the one above,
      // throws ClassCastException.
      return new ActivityViewResumeFileBinding((SwipeRefreshLayout) rootView, animationView,
          btnCancel, button5, constraintLayout5, swipeRefresh, textView206, view32, wvDoc);
    }
    // Only reached after a break, with id holding the first ID whose lookup returned null; the
    // readable resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
