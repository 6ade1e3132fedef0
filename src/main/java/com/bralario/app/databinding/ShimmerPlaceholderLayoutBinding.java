/*
 * Wraps one inflated shimmer_placeholder_layout tree whose root must be a CardView, exposing that
 * root through getRoot and ten descendant views as final fields. Both inflate overloads end in
 * bind, and bind can also be called directly on an existing root. bind resolves every child id in
 * a fixed order and constructs the binding only after all are found, so every field is non-null on
 * a returned instance. A missing id stops the lookup and throws, naming that id.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as CardView, so the view under imageView3 must be a CardView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView imageView3;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtJobId;

  @NonNull
  public final TextView txtJobTitle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSalary;

  @NonNull
  public final TextView txtView;

  private ShimmerPlaceholderLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView imageView3, @NonNull TextView textView128,
      @NonNull TextView txtCompanyName, @NonNull TextView txtExperience,
      @NonNull TextView txtJobId, @NonNull TextView txtJobTitle, @NonNull TextView txtLocation,
      @NonNull TextView txtSalary, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView128 = textView128;
    this.txtCompanyName = txtCompanyName;
    this.txtExperience = txtExperience;
    this.txtJobId = txtJobId;
    this.txtJobTitle = txtJobTitle;
    this.txtLocation = txtLocation;
    this.txtSalary = txtSalary;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is a separate addView step,
    // done only when requested. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the missing view; with txt_job_id
    // absent, imageView through txt_experience were found and the message names txt_job_id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // As with each lookup, null means no descendant has the id; a view with the id but a class
      // other than CardView fails the cast instead.
      CardView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_experience;
      TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txt_job_id;
      TextView txtJobId = ViewBindings.findChildViewById(rootView, id);
      if (txtJobId == null) {
        break missingId;
      }

      id = R.id.txt_jobTitle;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_salary;
      TextView txtSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtSalary == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a CardView throws ClassCastException
      // here, after all children were found.
      return new ShimmerPlaceholderLayoutBinding((CardView) rootView, imageView, imageView3,
          textView128, txtCompanyName, txtExperience, txtJobId, txtJobTitle, txtLocation, txtSalary,
          txtView);
    }
    // Converts the numeric id to its resource name; the label and this local share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
