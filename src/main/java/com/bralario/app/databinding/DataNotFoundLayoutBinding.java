/*
 * Binds the data_not_found_layout layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate builds the tree and bind fetches the two views by id, so a returned binding
 * has both set. bind can also be called on an existing tree whose root is this layout's
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class DataNotFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView23;

  private DataNotFoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only provides layout params, and addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.data_not_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNotFoundLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // imageView14 is checked before textView23, so if both are missing the message names
      // imageView14.
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      return new DataNotFoundLayoutBinding((ConstraintLayout) rootView, imageView14, textView23);
    }
    // The missing id is turned into its resource name and appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
