/*
 * Binds the linkedin_login_activity layout: an ImageView and a WebView found by id, plus the
 * ConstraintLayout root. Both inflate methods funnel into bind, which throws a
 * NullPointerException naming the first absent child instead of returning a partial binding.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class LinkedinLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is the same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView wvLinkedin;

  private LinkedinLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout main, @NonNull WebView wvLinkedin) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.wvLinkedin = wvLinkedin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedinLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedinLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linkedin_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedinLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and cannot be missing. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Because main needs no id, id still holds img_back's value until it is reassigned here for
      // the WebView lookup.
      id = R.id.wv_linkedin;
      WebView wvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (wvLinkedin == null) {
        break missingId;
      }

      return new LinkedinLoginActivityBinding((ConstraintLayout) rootView, imgBack, main,
          wvLinkedin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
