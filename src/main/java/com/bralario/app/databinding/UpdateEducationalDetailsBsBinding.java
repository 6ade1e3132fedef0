/*
 * Binds the update_educational_details_bs layout, rooted in a NestedScrollView, to typed fields
 * for its seven required children, one of them a ViewPager2. Both inflate overloads lead to bind,
 * which resolves each child by ID in a fixed order and throws on the first one missing. As a
 * result, a constructed instance never carries a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralario.app.R;

public final class UpdateEducationalDetailsBsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its NestedScrollView type matches the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ImageView imgBackBs;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final View view8;

  @NonNull
  public final ViewPager2 vpIntroSlider;

  /**
   * Private, so it is reached only from bind, once every argument has been found.
   */
  private UpdateEducationalDetailsBsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout container2,
      @NonNull ImageView imgBackBs, @NonNull TextView tvNext, @NonNull TextView txtChooseCategory,
      @NonNull View view8, @NonNull ViewPager2 vpIntroSlider) {
    this.rootView = rootView;
    this.container = container;
    this.container2 = container2;
    this.imgBackBs = imgBackBs;
    this.tvNext = tvNext;
    this.txtChooseCategory = txtChooseCategory;
    this.view8 = view8;
    this.vpIntroSlider = vpIntroSlider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEducationalDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEducationalDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout's root, which bind
    // expects. Attaching, when requested, is done by the next lines.
    View root = inflater.inflate(R.layout.update_educational_details_bs, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateEducationalDetailsBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the view that was not found.
    // With container and container2 present but img_back_bs absent, id ends as R.id.img_back_bs.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.img_back_bs;
      ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBs == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.txt_choose_category;
      TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.vpIntroSlider;
      ViewPager2 vpIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroSlider == null) {
        break missingId;
      }

      // Only reached once all seven views exist. The cast requires the root passed to bind to be a
      // NestedScrollView.
      return new UpdateEducationalDetailsBsBinding((NestedScrollView) rootView, container,
          container2, imgBackBs, tvNext, txtChooseCategory, view8, vpIntroSlider);
    }
    // The message carries the resource name, not the integer, of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
