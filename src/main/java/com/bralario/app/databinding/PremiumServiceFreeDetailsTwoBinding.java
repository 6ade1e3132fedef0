/*
 * Inflates premium_service_free_details_two, whose root is a ScrollView, and keeps typed
 * references to seventeen of its descendants: a ConstraintLayout, a CardView and fifteen
 * TextViews. Either inflate overload produces the root view and hands it to bind, and bind can
 * also be called directly on any already inflated view of this layout. bind resolves every id
 * before construction, so an instance exists only when all seventeen were found. The first absent
 * id in lookup order ends the process with a NullPointerException.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class PremiumServiceFreeDetailsTwoBinding implements ViewBinding {
  /**
   * A ScrollView here, unlike the ConstraintLayout roots of similar bindings; getRoot returns it
   * typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final CardView cvCheck;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView txtCashback1;

  @NonNull
  public final TextView txtDisplay1;

  @NonNull
  public final TextView txtEmailAlert1;

  @NonNull
  public final TextView txtGoldPay;

  @NonNull
  public final TextView txtJobOffers1;

  @NonNull
  public final TextView txtMock1;

  @NonNull
  public final TextView txtOneToOne1;

  @NonNull
  public final TextView txtPay2;

  @NonNull
  public final TextView txtPriority1;

  @NonNull
  public final TextView txtResumeHigh1;

  @NonNull
  public final TextView txtResumeWr1;

  @NonNull
  public final TextView txtShareYour1;

  @NonNull
  public final TextView txtSkipPay;

  @NonNull
  public final TextView txtUser;

  /**
   * Called only from bind. It stores the references without checks, in the same order as the
   * lookups.
   */
  private PremiumServiceFreeDetailsTwoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cl1, @NonNull CardView cvCheck, @NonNull TextView textView34,
      @NonNull TextView txtCashback1, @NonNull TextView txtDisplay1,
      @NonNull TextView txtEmailAlert1, @NonNull TextView txtGoldPay,
      @NonNull TextView txtJobOffers1, @NonNull TextView txtMock1, @NonNull TextView txtOneToOne1,
      @NonNull TextView txtPay2, @NonNull TextView txtPriority1,
      @NonNull TextView txtResumeHigh1, @NonNull TextView txtResumeWr1,
      @NonNull TextView txtShareYour1, @NonNull TextView txtSkipPay, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cvCheck = cvCheck;
    this.textView34 = textView34;
    this.txtCashback1 = txtCashback1;
    this.txtDisplay1 = txtDisplay1;
    this.txtEmailAlert1 = txtEmailAlert1;
    this.txtGoldPay = txtGoldPay;
    this.txtJobOffers1 = txtJobOffers1;
    this.txtMock1 = txtMock1;
    this.txtOneToOne1 = txtOneToOne1;
    this.txtPay2 = txtPay2;
    this.txtPriority1 = txtPriority1;
    this.txtResumeHigh1 = txtResumeHigh1;
    this.txtResumeWr1 = txtResumeWr1;
    this.txtShareYour1 = txtShareYour1;
    this.txtSkipPay = txtSkipPay;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumServiceFreeDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumServiceFreeDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters, and
    // the explicit addView below does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_service_free_details_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the root inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView inflated from this layout. A root of another type passes every
   * lookup and then fails with ClassCastException at the constructor call, while a missing child
   * is reported before that.
   */
  @NonNull
  public static PremiumServiceFreeDetailsTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in constructor-argument order and the first null wins. For example, if
      // cv_check and txt_user are both absent, the break happens at cv_check and txt_user is never
      // searched.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cv_check;
      // cvCheck must be a CardView. A view of another class under this id throws
      // ClassCastException at this assignment instead of the missing-view error.
      CardView cvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvCheck == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.txt_cashback_1;
      TextView txtCashback1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback1 == null) {
        break missingId;
      }

      id = R.id.txt_display_1;
      TextView txtDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay1 == null) {
        break missingId;
      }

      id = R.id.txt_emailAlert_1;
      TextView txtEmailAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAlert1 == null) {
        break missingId;
      }

      id = R.id.txt_gold_pay;
      TextView txtGoldPay = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldPay == null) {
        break missingId;
      }

      id = R.id.txt_job_offers_1;
      TextView txtJobOffers1 = ViewBindings.findChildViewById(rootView, id);
      if (txtJobOffers1 == null) {
        break missingId;
      }

      id = R.id.txt_mock_1;
      TextView txtMock1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMock1 == null) {
        break missingId;
      }

      id = R.id.txt_oneToOne_1;
      TextView txtOneToOne1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOneToOne1 == null) {
        break missingId;
      }

      id = R.id.txt_pay_2;
      TextView txtPay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPay2 == null) {
        break missingId;
      }

      id = R.id.txt_priority_1;
      TextView txtPriority1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriority1 == null) {
        break missingId;
      }

      id = R.id.txt_resume_high_1;
      TextView txtResumeHigh1 = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeHigh1 == null) {
        break missingId;
      }

      id = R.id.txt_resume_wr_1;
      TextView txtResumeWr1 = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeWr1 == null) {
        break missingId;
      }

      id = R.id.txt_share_your_1;
      TextView txtShareYour1 = ViewBindings.findChildViewById(rootView, id);
      if (txtShareYour1 == null) {
        break missingId;
      }

      id = R.id.txt_skip_pay;
      TextView txtSkipPay = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipPay == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seventeen references are
      // non-null, which the @NonNull fields rely on.
      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      return new PremiumServiceFreeDetailsTwoBinding((ScrollView) rootView, cl1, cvCheck,
          textView34, txtCashback1, txtDisplay1, txtEmailAlert1, txtGoldPay, txtJobOffers1, txtMock1,
          txtOneToOne1, txtPay2, txtPriority1, txtResumeHigh1, txtResumeWr1, txtShareYour1,
          txtSkipPay, txtUser);
    }
    // id still holds the constant that failed. For example, R.id.txt_skip_pay gives a name ending
    // in id/txt_skip_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
