/*
 * Binds the view_applied_jobs_item layout, whose root is a CardView, to typed references for
 * fifteen child views: inflate builds the tree, and bind finds each child by id under the root and
 * passes them all to the private constructor. A missing id makes bind throw a NullPointerException
 * naming the first one not found, so a built binding holds only non-null views. The three-argument
 * inflate attaches to a parent when asked, while the one-argument form leaves the root detached.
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

public final class ViewAppliedJobsItemBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A CardView despite its name, found by R.id.imageView3 below the root, so it is a separate view
   * from the root CardView.
   */
  @NonNull
  public final CardView imageView3;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView8;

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
   * view10, view2 and view9 are held only as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view9;

  private ViewAppliedJobsItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView imageView3, @NonNull TextView textView128, @NonNull TextView textView14,
      @NonNull TextView textView8, @NonNull TextView txtCompanyName,
      @NonNull TextView txtExperience, @NonNull TextView txtJobId, @NonNull TextView txtJobTitle,
      @NonNull TextView txtLocation, @NonNull TextView txtSalary, @NonNull TextView txtView,
      @NonNull View view10, @NonNull View view2, @NonNull View view9) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView128 = textView128;
    this.textView14 = textView14;
    this.textView8 = textView8;
    this.txtCompanyName = txtCompanyName;
    this.txtExperience = txtExperience;
    this.txtJobId = txtJobId;
    this.txtJobTitle = txtJobTitle;
    this.txtLocation = txtLocation;
    this.txtSalary = txtSalary;
    this.txtView = txtView;
    this.view10 = view10;
    this.view2 = view2;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppliedJobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve the root's layout params during inflation, since attach is
   * passed as false. The root is added by addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ViewAppliedJobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_applied_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fifteen lookups in a fixed order and returns only if all succeed; a view found by id but
   * of a class other than its local variable's raises ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public static ViewAppliedJobsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before every lookup so the error path can name it; for example, with imageView
      // and imageView3 found and textView128 missing, the break leaves id at R.id.textView128.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      CardView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast of rootView to CardView comes last, so a root of another type is detected only
      // once every child has been found.
      return new ViewAppliedJobsItemBinding((CardView) rootView, imageView, imageView3, textView128,
          textView14, textView8, txtCompanyName, txtExperience, txtJobId, txtJobTitle, txtLocation,
          txtSalary, txtView, view10, view2, view9);
    }
    // Reached only by a break; the numeric id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
