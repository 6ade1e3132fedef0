/*
 * Binds the custome_note layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * holding three EditTexts and one AppCompatSpinner. inflate creates the tree and bind finds the
 * four children by id. bind returns a binding only when all four exist and otherwise throws with
 * the first missing id's name.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class CustomeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomNote;

  @NonNull
  public final EditText etCustomNoteCategory;

  /**
   * Typed AppCompatSpinner, unlike the three EditText fields, so it offers item selection rather
   * than text input.
   */
  @NonNull
  public final AppCompatSpinner etCustomNoteCategoryValue;

  @NonNull
  public final EditText etCustomNoteValue;

  private CustomeNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomNote,
      @NonNull EditText etCustomNoteCategory,
      @NonNull AppCompatSpinner etCustomNoteCategoryValue, @NonNull EditText etCustomNoteValue) {
    this.rootView = rootView;
    this.etCustomNote = etCustomNote;
    this.etCustomNoteCategory = etCustomNoteCategory;
    this.etCustomNoteCategoryValue = etCustomNoteCategoryValue;
    this.etCustomNoteValue = etCustomNoteValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custome_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_custom_note;
      EditText etCustomNote = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNote == null) {
        break missingId;
      }

      id = R.id.et_custom_note_category;
      EditText etCustomNoteCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNoteCategory == null) {
        break missingId;
      }

      // The assignment checks the found view's type, so a non-spinner with this id throws
      // ClassCastException instead of breaking to the missing-view path.
      id = R.id.et_custom_note_category_value;
      AppCompatSpinner etCustomNoteCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNoteCategoryValue == null) {
        break missingId;
      }

      id = R.id.et_custom_note_value;
      EditText etCustomNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNoteValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CustomeNoteBinding((LinearLayout) rootView, etCustomNote, etCustomNoteCategory,
          etCustomNoteCategoryValue, etCustomNoteValue);
    }
    // id holds whichever of the four ids broke the block; for example, with only
    // et_custom_note_value absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
