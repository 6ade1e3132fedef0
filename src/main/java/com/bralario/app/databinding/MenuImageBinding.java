/*
 * Wraps the menu_image layout and exposes nothing but its LinearLayout root. The inflate methods
 * pass the inflated tree to bind, which rejects a null root and then casts it.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralario.app.R;

public final class MenuImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach only with a non-null parent, because addView on a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static MenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this explicit check is what
    // fails fast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuImageBinding((LinearLayout) rootView);
  }
}
