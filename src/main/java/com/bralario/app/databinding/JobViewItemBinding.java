/*
 * Binds the job_view_item layout, a CardView holding one ImageView and eight TextViews. The
 * inflate overloads build the view tree and hand it to bind, which looks up all nine ids in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first absent id. Fields are public and final, so callers read views directly and each
 * binding stays tied to the one tree it was made from.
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

public final class JobViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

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

  /**
   * Every argument after imageView is a TextView, so the call in bind must follow this parameter
   * order exactly; a swap would compile and put text into the wrong view.
   */
  private JobViewItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView128, @NonNull TextView txtCompanyName,
      @NonNull TextView txtExperience, @NonNull TextView txtJobId, @NonNull TextView txtJobTitle,
      @NonNull TextView txtLocation, @NonNull TextView txtSalary, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageView = imageView;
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

  /**
   * Passes a null parent and false, so the inflated root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static JobViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and is attached to separately. A
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static JobViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found anywhere below rootView. The check order (imageView, textView128,
   * txt_company_name, txt_experience, txt_job_id, txt_jobTitle, txt_location, txt_salary, txtView)
   * decides which missing id is reported.
   */
  @NonNull
  public static JobViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new JobViewItemBinding((CardView) rootView, imageView, textView128, txtCompanyName,
          txtExperience, txtJobId, txtJobTitle, txtLocation, txtSalary, txtView);
    }
    // Example: a layout lacking both txt_salary and txtView reports only txt_salary. Its lookup
    // comes first and breaks out of the block before txtView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
