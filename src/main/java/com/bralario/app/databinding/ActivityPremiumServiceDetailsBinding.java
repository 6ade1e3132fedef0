/*
 * Gives typed, non-null references to the views of the activity_premium_service_details layout,
 * whose root is a NestedScrollView. The inflate overloads build the view tree and feed its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up forty-six child
 * IDs one after another and constructs the binding only when all of them are present. The first
 * absent ID stops the search and becomes the text of a NullPointerException. All fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;
import com.skydoves.androidribbon.ShimmerRibbonView;

public final class ActivityPremiumServiceDetailsBinding implements ViewBinding {
  /**
   * The scrolling container that wraps the whole screen. bind stores the passed root here after
   * casting it, so getRoot returns the same object the caller inflated or supplied.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This first button has the unnumbered ID btn_status, and the next seven carry suffixes 1 to 7,
   * eight buttons in all. bind reads btn_status_N into btnStatusN.
   */
  @NonNull
  public final Button btnStatus;

  @NonNull
  public final Button btnStatus1;

  @NonNull
  public final Button btnStatus2;

  @NonNull
  public final Button btnStatus3;

  @NonNull
  public final Button btnStatus4;

  @NonNull
  public final Button btnStatus5;

  @NonNull
  public final Button btnStatus6;

  @NonNull
  public final Button btnStatus7;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The card, image, text and plain-view groups each hold eight members numbered 1 to 8. bind
   * reads cv_N into cvN, imv_N into imvN and txt_N into txtN.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final CardView cv6;

  @NonNull
  public final CardView cv7;

  @NonNull
  public final CardView cv8;

  /**
   * Shares the ID name img_back with the notification binding. Each binding searches only under
   * its own root, so the shared name does not make one binding pick up the other's view.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imv4;

  @NonNull
  public final ImageView imv5;

  @NonNull
  public final ImageView imv6;

  @NonNull
  public final ImageView imv7;

  @NonNull
  public final ImageView imv8;

  /**
   * Three ribbons from the androidribbon library, fewer than the eight cards. Their IDs mix camel
   * case with an underscore, shRibbon_1 to shRibbon_3.
   */
  @NonNull
  public final ShimmerRibbonView shRibbon1;

  @NonNull
  public final ShimmerRibbonView shRibbon2;

  @NonNull
  public final ShimmerRibbonView shRibbon3;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Takes all forty-six children in the same order in which bind finds them. Swapping two
   * arguments of the same type, such as two CardViews, would still compile but wire the wrong view
   * to a field, so this order and the call in bind must stay matched.
   */
  private ActivityPremiumServiceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnStatus, @NonNull Button btnStatus1, @NonNull Button btnStatus2,
      @NonNull Button btnStatus3, @NonNull Button btnStatus4, @NonNull Button btnStatus5,
      @NonNull Button btnStatus6, @NonNull Button btnStatus7, @NonNull ConstraintLayout clHeader,
      @NonNull CardView cv1, @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull CardView cv5, @NonNull CardView cv6, @NonNull CardView cv7, @NonNull CardView cv8,
      @NonNull ImageView imgBack, @NonNull ImageView imv1, @NonNull ImageView imv2,
      @NonNull ImageView imv3, @NonNull ImageView imv4, @NonNull ImageView imv5,
      @NonNull ImageView imv6, @NonNull ImageView imv7, @NonNull ImageView imv8,
      @NonNull ShimmerRibbonView shRibbon1, @NonNull ShimmerRibbonView shRibbon2,
      @NonNull ShimmerRibbonView shRibbon3, @NonNull TextView textView28, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.btnStatus1 = btnStatus1;
    this.btnStatus2 = btnStatus2;
    this.btnStatus3 = btnStatus3;
    this.btnStatus4 = btnStatus4;
    this.btnStatus5 = btnStatus5;
    this.btnStatus6 = btnStatus6;
    this.btnStatus7 = btnStatus7;
    this.clHeader = clHeader;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cv6 = cv6;
    this.cv7 = cv7;
    this.cv8 = cv8;
    this.imgBack = imgBack;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imv6 = imv6;
    this.imv7 = imv7;
    this.imv8 = imv8;
    this.shRibbon1 = shRibbon1;
    this.shRibbon2 = shRibbon2;
    this.shRibbon3 = shRibbon3;
    this.textView28 = textView28;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached, so the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, layout params come from it, but the inflater never attaches the
    // root. Attaching is done by hand below, so the sequence is the same with or without a parent.
    View root = inflater.inflate(R.layout.activity_premium_service_details, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws while the root stays added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumServiceDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the throw. The
    // block cannot end normally because it finishes with a return.
    missingId: {
      // Lookups run in the constructor's parameter order. The first absent view ends the search,
      // so when several views are missing only the earliest in this sequence is reported.
      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_status_1;
      Button btnStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus1 == null) {
        break missingId;
      }

      id = R.id.btn_status_2;
      Button btnStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus2 == null) {
        break missingId;
      }

      id = R.id.btn_status_3;
      Button btnStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus3 == null) {
        break missingId;
      }

      id = R.id.btn_status_4;
      Button btnStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus4 == null) {
        break missingId;
      }

      id = R.id.btn_status_5;
      Button btnStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus5 == null) {
        break missingId;
      }

      id = R.id.btn_status_6;
      Button btnStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus6 == null) {
        break missingId;
      }

      id = R.id.btn_status_7;
      Button btnStatus7 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus7 == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv_3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv_4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv_5;
      CardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.cv_6;
      CardView cv6 = ViewBindings.findChildViewById(rootView, id);
      if (cv6 == null) {
        break missingId;
      }

      id = R.id.cv_7;
      CardView cv7 = ViewBindings.findChildViewById(rootView, id);
      if (cv7 == null) {
        break missingId;
      }

      id = R.id.cv_8;
      CardView cv8 = ViewBindings.findChildViewById(rootView, id);
      if (cv8 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imv_1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv_2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv_3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv_4;
      ImageView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.imv_5;
      ImageView imv5 = ViewBindings.findChildViewById(rootView, id);
      if (imv5 == null) {
        break missingId;
      }

      id = R.id.imv_6;
      ImageView imv6 = ViewBindings.findChildViewById(rootView, id);
      if (imv6 == null) {
        break missingId;
      }

      id = R.id.imv_7;
      ImageView imv7 = ViewBindings.findChildViewById(rootView, id);
      if (imv7 == null) {
        break missingId;
      }

      id = R.id.imv_8;
      ImageView imv8 = ViewBindings.findChildViewById(rootView, id);
      if (imv8 == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared local type. A view with this ID that is not a
      // ShimmerRibbonView therefore fails here with ClassCastException rather than returning null.
      id = R.id.shRibbon_1;
      ShimmerRibbonView shRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (shRibbon1 == null) {
        break missingId;
      }

      id = R.id.shRibbon_2;
      ShimmerRibbonView shRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (shRibbon2 == null) {
        break missingId;
      }

      id = R.id.shRibbon_3;
      ShimmerRibbonView shRibbon3 = ViewBindings.findChildViewById(rootView, id);
      if (shRibbon3 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      // These IDs have no underscore, unlike cv_N and txt_N, so the resource names v1 to v8 match
      // the field names.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Runs only after all forty-six lookups returned non-null. Casting rootView throws
      // ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityPremiumServiceDetailsBinding((NestedScrollView) rootView, btnStatus,
          btnStatus1, btnStatus2, btnStatus3, btnStatus4, btnStatus5, btnStatus6, btnStatus7,
          clHeader, cv1, cv2, cv3, cv4, cv5, cv6, cv7, cv8, imgBack, imv1, imv2, imv3, imv4, imv5,
          imv6, imv7, imv8, shRibbon1, shRibbon2, shRibbon3, textView28, txt1, txt2, txt3, txt4,
          txt5, txt6, txt7, txt8, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // Example: if every view up to cv_4 is found but cv_5 is absent, id equals R.id.cv_5 and
    // getResourceName returns its full resource name. The message is then "Missing required view
    // with ID: " followed by that name, and cv_6 onward and all later groups were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
