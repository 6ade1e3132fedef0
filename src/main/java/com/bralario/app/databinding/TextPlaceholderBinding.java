/*
 * Binds one inflated text_placeholder tree, exposing its ConstraintLayout root via getRoot and the
 * single descendant btn_status_1 as btnStatus1. Both inflate overloads finish in bind. bind needs
 * no labeled block because only one lookup can fail.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class TextPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStatus1;

  private TextPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStatus1) {
    this.rootView = rootView;
    this.btnStatus1 = btnStatus1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.text_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static TextPlaceholderBinding bind(@NonNull View rootView) {
    int id = R.id.btn_status_1;
    TextView btnStatus1 = ViewBindings.findChildViewById(rootView, id);
    if (btnStatus1 == null) {
      // Throws with the resource name of btn_status_1 when no descendant has that id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new TextPlaceholderBinding((ConstraintLayout) rootView, btnStatus1);
  }
}
