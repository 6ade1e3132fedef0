// Stand-in for PayU checkout's CustomNote (com.payu.base.models), which the registry does not serve: the caller only lists none.
package com.payu.base.models;

/** A note shown on the checkout screen; the caller passes an empty list of them. */
public class CustomNote {
}
