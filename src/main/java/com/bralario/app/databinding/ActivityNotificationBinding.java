/*
 * Holds typed references to the views of the activity_notification layout, so callers reach them
 * without doing their own ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves fourteen child IDs in a fixed order and builds an instance only when every one is
 * found. Because of that, each public field is set once, is never null and is never reassigned.
 * Each bind call returns a new object, and no state is shared between instances.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts the passed view to ConstraintLayout before storing it,
   * and getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmailVerification;

  @NonNull
  public final ConstraintLayout clMobileVerification;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailVerification, @NonNull ConstraintLayout clMobileVerification,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView51,
      @NonNull ImageView imageView52, @NonNull ImageView imageView53, @NonNull ImageView imgBack,
      @NonNull LinearLayout llNoNotification, @NonNull RecyclerView rvNotificationList,
      @NonNull TextView textView142, @NonNull TextView textView143, @NonNull TextView textView144,
      @NonNull View view27, @NonNull View view28) {
    this.rootView = rootView;
    this.clEmailVerification = clEmailVerification;
    this.clMobileVerification = clMobileVerification;
    this.constraintLayout3 = constraintLayout3;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imgBack = imgBack;
    this.llNoNotification = llNoNotification;
    this.rvNotificationList = rvNotificationList;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.view27 = view27;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. Adding is done by hand on the next lines, and only when requested.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws while the root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // Any break jumps past the return to the throw below. The block cannot finish normally because
    // it ends in a return.
    missingId: {
      id = R.id.cl_email_verification;
      ConstraintLayout clEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (clEmailVerification == null) {
        break missingId;
      }

      id = R.id.cl_mobile_verification;
      ConstraintLayout clMobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (clMobileVerification == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_no_notification;
      LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, clEmailVerification,
          clMobileVerification, constraintLayout3, imageView51, imageView52, imageView53, imgBack,
          llNoNotification, rvNotificationList, textView142, textView143, textView144, view27,
          view28);
    }
    // Example: if the first six views exist but img_back does not, id still holds R.id.img_back
    // here and the remaining seven lookups never ran. Only that one name is reported, even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
