// Stand-in for PayU checkout's PaymentMode (com.payu.base.models), which the registry does not serve: the caller only lists none.
package com.payu.base.models;

/** One entry of the checkout's payment-mode order; the caller passes an empty list of them. */
public class PaymentMode {
}
