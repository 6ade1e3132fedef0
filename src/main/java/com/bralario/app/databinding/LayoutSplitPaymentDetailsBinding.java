/*
 * Binds the six EditText children of layout_split_payment_details to final fields, in three name
 * and Value pairs. Both inflate methods pass the new tree to bind, which looks up each id in order
 * and throws a NullPointerException naming the first one that is absent, so a returned binding
 * always has every field set.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

/**
 * Only bind creates instances, and the root must be a LinearLayout because bind casts it.
 */
public final class LayoutSplitPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAggregatorCharges;

  @NonNull
  public final EditText etAggregatorChargesValue;

  @NonNull
  public final EditText etChildKey;

  @NonNull
  public final EditText etChildKeyValue;

  @NonNull
  public final EditText etSubAmt;

  @NonNull
  public final EditText etSubAmtValue;

  /**
   * All six parameters are EditText, so the compiler cannot catch swapped arguments. The order
   * must match the call in bind.
   */
  private LayoutSplitPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAggregatorCharges, @NonNull EditText etAggregatorChargesValue,
      @NonNull EditText etChildKey, @NonNull EditText etChildKeyValue, @NonNull EditText etSubAmt,
      @NonNull EditText etSubAmtValue) {
    this.rootView = rootView;
    this.etAggregatorCharges = etAggregatorCharges;
    this.etAggregatorChargesValue = etAggregatorChargesValue;
    this.etChildKey = etChildKey;
    this.etChildKeyValue = etChildKeyValue;
    this.etSubAmt = etSubAmt;
    this.etSubAmtValue = etSubAmtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params while keeping
    // the root as the returned view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_split_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplitPaymentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The first missing id breaks out of this block, and no further ids are checked.
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly the id that
      // was not found.
      id = R.id.et_aggregator_charges;
      EditText etAggregatorCharges = ViewBindings.findChildViewById(rootView, id);
      if (etAggregatorCharges == null) {
        break missingId;
      }

      id = R.id.et_aggregator_charges_value;
      EditText etAggregatorChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (etAggregatorChargesValue == null) {
        break missingId;
      }

      id = R.id.et_child_key;
      EditText etChildKey = ViewBindings.findChildViewById(rootView, id);
      if (etChildKey == null) {
        break missingId;
      }

      id = R.id.et_child_key_value;
      EditText etChildKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (etChildKeyValue == null) {
        break missingId;
      }

      id = R.id.et_sub_amt;
      EditText etSubAmt = ViewBindings.findChildViewById(rootView, id);
      if (etSubAmt == null) {
        break missingId;
      }

      id = R.id.et_sub_amt_value;
      EditText etSubAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (etSubAmtValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even when all six
      // children were found.
      return new LayoutSplitPaymentDetailsBinding((LinearLayout) rootView, etAggregatorCharges,
          etAggregatorChargesValue, etChildKey, etChildKeyValue, etSubAmt, etSubAmtValue);
    }
    // Only the first absent id appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
