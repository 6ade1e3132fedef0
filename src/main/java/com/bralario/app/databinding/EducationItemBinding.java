/*
 * Binds the education_item layout, whose CardView root is exposed both by getRoot and as cvItem,
 * plus a tv_item text view found beneath it. inflate builds the layout and hands the root to bind,
 * which throws if tv_item is absent.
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

public final class EducationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvItem;

  private EducationItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView. With attachToParent
   * false, parent only lends layout params and the view stays detached.
   */
  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast with ClassCastException, not with the
      // missing-view message.
      CardView cvItem = (CardView) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView and cvItem receive the same CardView instance.
      return new EducationItemBinding((CardView) rootView, cvItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
