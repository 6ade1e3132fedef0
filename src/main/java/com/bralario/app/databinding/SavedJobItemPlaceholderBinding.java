/*
 * Inflates saved_job_item_placeholder, whose root is a CardView, and exposes five TextViews
 * beneath it. The cardView field holds the root itself, taken by cast before any lookup, so
 * cardView and getRoot() are the same object. bind checks textView19, textView20, textView37,
 * textView39 and txt_jobId in that order and throws a NullPointerException naming the first one
 * absent. Both inflate overloads return the result of bind.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class SavedJobItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtJobId;

  /**
   * bind gives the root and cardView parameters the same CardView.
   */
  private SavedJobItemPlaceholderBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView txtJobId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.txtJobId = txtJobId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedJobItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedJobItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it.
    // addView then attaches only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.saved_job_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView fails at the first cast, before any child is searched, so no
   * missing-id message appears in that case.
   */
  @NonNull
  public static SavedJobItemPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // txt_jobId comes last, so it is reported only when the four TextViews before it were all
      // found.
      id = R.id.txt_jobId;
      TextView txtJobId = ViewBindings.findChildViewById(rootView, id);
      if (txtJobId == null) {
        break missingId;
      }

      return new SavedJobItemPlaceholderBinding((CardView) rootView, cardView, textView19, textView20,
          textView37, textView39, txtJobId);
    }
    // For example, if textView37 is absent, id equals R.id.textView37 and the message ends in
    // id/textView37.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
