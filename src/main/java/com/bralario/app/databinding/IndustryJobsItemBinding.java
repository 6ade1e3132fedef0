/*
 * Binds the industry_jobs_item layout by inflating it or wrapping an already inflated tree, then
 * keeps three required child views in final fields beside the CardView root. Both inflate
 * overloads end in bind, the only caller of the private constructor, so a binding exists only when
 * every lookup found its view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class IndustryJobsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView35;

  private IndustryJobsItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView imageView9,
      @NonNull TextView textView35) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imageView9 = imageView9;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryJobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout params, and attaching is done
   * here through addView; parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static IndustryJobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.industry_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cv_item, imageView9, textView35 and stop at the first absent one, so
   * only that id is reported. A root that is not a CardView passes every lookup but fails the cast
   * below with ClassCastException.
   */
  @NonNull
  public static IndustryJobsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cv_item;
      ConstraintLayout cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      return new IndustryJobsItemBinding((CardView) rootView, cvItem, imageView9, textView35);
    }
    // This line is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
