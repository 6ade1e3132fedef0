/*
 * Binds the views of the layout_si_details layout to typed final fields, so callers can reach each
 * child without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both routes end in bind, which
 * finds all 24 children by id in a fixed order and builds the object only if every one is present.
 * The first absent id aborts with a NullPointerException that names it, so a half-filled binding
 * is never returned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the views of the root it was built from.
 */
public final class LayoutSiDetailsBinding implements ViewBinding {
  /**
   * This is the inflated root itself, returned by getRoot. It is typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields come in pairs: a name and the same name ending in Value. Each one is looked up
   * under its own id, for example et_api_version and et_api_version_value.
   */
  @NonNull
  public final EditText etApiVersion;

  @NonNull
  public final EditText etApiVersionValue;

  @NonNull
  public final EditText etBillingAmount;

  @NonNull
  public final EditText etBillingAmountValue;

  @NonNull
  public final EditText etBillingCurrency;

  @NonNull
  public final EditText etBillingCurrencyValue;

  @NonNull
  public final EditText etBillingCycle;

  /**
   * This field holds an AppCompatSpinner, not an EditText, and so do etBillingLimitValue and
   * etBillingRuleValue. If the layout gives this id a view of another type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner etBillingCycleValue;

  @NonNull
  public final EditText etBillingInterval;

  @NonNull
  public final EditText etBillingIntervalValue;

  @NonNull
  public final EditText etBillingLimit;

  @NonNull
  public final AppCompatSpinner etBillingLimitValue;

  @NonNull
  public final EditText etBillingRule;

  @NonNull
  public final AppCompatSpinner etBillingRuleValue;

  @NonNull
  public final EditText etPaymentEndDate;

  @NonNull
  public final EditText etPaymentEndDateValue;

  @NonNull
  public final EditText etPaymentStartDate;

  @NonNull
  public final EditText etPaymentStartDateValue;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRemarksValue;

  @NonNull
  public final EditText etSi;

  @NonNull
  public final EditText etSiValue;

  /**
   * This is a SwitchCompat paired with the EditText below it. The second id of this pair ends in
   * _text instead of _value.
   */
  @NonNull
  public final SwitchCompat spFreeTrial;

  @NonNull
  public final EditText spFreeTrialText;

  /**
   * Many parameters share the EditText type, so two swapped arguments in the call from bind would
   * still compile but would wire the wrong views. The parameter order here must match that call
   * exactly.
   */
  private LayoutSiDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etApiVersion,
      @NonNull EditText etApiVersionValue, @NonNull EditText etBillingAmount,
      @NonNull EditText etBillingAmountValue, @NonNull EditText etBillingCurrency,
      @NonNull EditText etBillingCurrencyValue, @NonNull EditText etBillingCycle,
      @NonNull AppCompatSpinner etBillingCycleValue, @NonNull EditText etBillingInterval,
      @NonNull EditText etBillingIntervalValue, @NonNull EditText etBillingLimit,
      @NonNull AppCompatSpinner etBillingLimitValue, @NonNull EditText etBillingRule,
      @NonNull AppCompatSpinner etBillingRuleValue, @NonNull EditText etPaymentEndDate,
      @NonNull EditText etPaymentEndDateValue, @NonNull EditText etPaymentStartDate,
      @NonNull EditText etPaymentStartDateValue, @NonNull EditText etRemarks,
      @NonNull EditText etRemarksValue, @NonNull EditText etSi, @NonNull EditText etSiValue,
      @NonNull SwitchCompat spFreeTrial, @NonNull EditText spFreeTrialText) {
    this.rootView = rootView;
    this.etApiVersion = etApiVersion;
    this.etApiVersionValue = etApiVersionValue;
    this.etBillingAmount = etBillingAmount;
    this.etBillingAmountValue = etBillingAmountValue;
    this.etBillingCurrency = etBillingCurrency;
    this.etBillingCurrencyValue = etBillingCurrencyValue;
    this.etBillingCycle = etBillingCycle;
    this.etBillingCycleValue = etBillingCycleValue;
    this.etBillingInterval = etBillingInterval;
    this.etBillingIntervalValue = etBillingIntervalValue;
    this.etBillingLimit = etBillingLimit;
    this.etBillingLimitValue = etBillingLimitValue;
    this.etBillingRule = etBillingRule;
    this.etBillingRuleValue = etBillingRuleValue;
    this.etPaymentEndDate = etPaymentEndDate;
    this.etPaymentEndDateValue = etPaymentEndDateValue;
    this.etPaymentStartDate = etPaymentStartDate;
    this.etPaymentStartDateValue = etPaymentStartDateValue;
    this.etRemarks = etRemarks;
    this.etRemarksValue = etRemarksValue;
    this.etSi = etSi;
    this.etSiValue = etSiValue;
    this.spFreeTrial = spFreeTrial;
    this.spFreeTrialText = spFreeTrialText;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutSiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attach set to false, so the parent supplies layout params for
   * the root, then adds the root by hand if asked. Passing true to the inflater would make it
   * return the parent instead of the root. When attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutSiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_si_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView and stop at the first absent id, so later ids are
   * never checked. For example, if both et_billingAmount and et_remarks are missing, only
   * et_billingAmount is reported.
   */
  @NonNull
  public static LayoutSiDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Normal flow leaves this block through the return at its end, so reaching the code after the
    // block always means a lookup failed.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.et_api_version;
      EditText etApiVersion = ViewBindings.findChildViewById(rootView, id);
      if (etApiVersion == null) {
        break missingId;
      }

      id = R.id.et_api_version_value;
      EditText etApiVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (etApiVersionValue == null) {
        break missingId;
      }

      id = R.id.et_billingAmount;
      EditText etBillingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillingAmount == null) {
        break missingId;
      }

      id = R.id.et_billingAmount_value;
      EditText etBillingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingAmountValue == null) {
        break missingId;
      }

      id = R.id.et_billingCurrency;
      EditText etBillingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCurrency == null) {
        break missingId;
      }

      id = R.id.et_billingCurrency_value;
      EditText etBillingCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCurrencyValue == null) {
        break missingId;
      }

      id = R.id.et_billingCycle;
      EditText etBillingCycle = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCycle == null) {
        break missingId;
      }

      id = R.id.et_billingCycle_value;
      AppCompatSpinner etBillingCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCycleValue == null) {
        break missingId;
      }

      id = R.id.et_billingInterval;
      EditText etBillingInterval = ViewBindings.findChildViewById(rootView, id);
      if (etBillingInterval == null) {
        break missingId;
      }

      id = R.id.et_billingInterval_value;
      EditText etBillingIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingIntervalValue == null) {
        break missingId;
      }

      id = R.id.et_billingLimit;
      EditText etBillingLimit = ViewBindings.findChildViewById(rootView, id);
      if (etBillingLimit == null) {
        break missingId;
      }

      id = R.id.et_billingLimit_value;
      AppCompatSpinner etBillingLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingLimitValue == null) {
        break missingId;
      }

      id = R.id.et_billingRule;
      EditText etBillingRule = ViewBindings.findChildViewById(rootView, id);
      if (etBillingRule == null) {
        break missingId;
      }

      id = R.id.et_billingRule_value;
      AppCompatSpinner etBillingRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (etBillingRuleValue == null) {
        break missingId;
      }

      id = R.id.et_paymentEndDate;
      EditText etPaymentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentEndDate == null) {
        break missingId;
      }

      id = R.id.et_paymentEndDate_value;
      EditText etPaymentEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentEndDateValue == null) {
        break missingId;
      }

      id = R.id.et_paymentStartDate;
      EditText etPaymentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentStartDate == null) {
        break missingId;
      }

      id = R.id.et_paymentStartDate_value;
      EditText etPaymentStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentStartDateValue == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_remarks_value;
      EditText etRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (etRemarksValue == null) {
        break missingId;
      }

      id = R.id.et_si;
      EditText etSi = ViewBindings.findChildViewById(rootView, id);
      if (etSi == null) {
        break missingId;
      }

      id = R.id.et_si_value;
      EditText etSiValue = ViewBindings.findChildViewById(rootView, id);
      if (etSiValue == null) {
        break missingId;
      }

      id = R.id.sp_free_trial;
      SwitchCompat spFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (spFreeTrial == null) {
        break missingId;
      }

      id = R.id.sp_free_trial_text;
      EditText spFreeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (spFreeTrialText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException even after every child has been found.
      return new LayoutSiDetailsBinding((LinearLayout) rootView, etApiVersion, etApiVersionValue,
          etBillingAmount, etBillingAmountValue, etBillingCurrency, etBillingCurrencyValue,
          etBillingCycle, etBillingCycleValue, etBillingInterval, etBillingIntervalValue,
          etBillingLimit, etBillingLimitValue, etBillingRule, etBillingRuleValue, etPaymentEndDate,
          etPaymentEndDateValue, etPaymentStartDate, etPaymentStartDateValue, etRemarks,
          etRemarksValue, etSi, etSiValue, spFreeTrial, spFreeTrialText);
    }
    // Turns the integer id back into its resource name, so the message names the view, for example
    // et_billingCycle_value, instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
