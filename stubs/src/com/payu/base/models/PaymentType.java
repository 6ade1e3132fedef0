// Stand-in for PayU checkout's PaymentType (com.payu.base.models), which the registry does not serve.
package com.payu.base.models;

/** The payment types the caller names for its offers: cards and net banking. */
public enum PaymentType {
    CARD,
    NB
}
