/*
 * Wraps the root of the button_placeholder layout together with its one Button, btnStatus1, so
 * callers reach the button through a typed field instead of a lookup. Either inflate overload
 * builds the layout and passes its root to bind. bind finds the child by id and builds the
 * instance, and it can also be called on its own for a view inflated elsewhere.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ButtonPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStatus1;

  private ButtonPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStatus1) {
    this.rootView = rootView;
    this.btnStatus1 = btnStatus1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because inflate with true would return parent rather
    // than the new root, and bind needs the root. Attaching is done by hand on the next line, and
    // only when asked.
    View root = inflater.inflate(R.layout.button_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_status_1;
      Button btnStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ButtonPlaceholderBinding((ConstraintLayout) rootView, btnStatus1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
