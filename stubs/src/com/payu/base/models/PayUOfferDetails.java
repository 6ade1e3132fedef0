// Stand-in for PayU checkout's PayUOfferDetails (com.payu.base.models), which the registry does not serve.
package com.payu.base.models;

import java.util.ArrayList;

/** An offer the caller lists for the checkout: title, description, key and the payment types it applies to. */
public class PayUOfferDetails {

    private String offerTitle;
    private String offerDescription;
    private String offerKey;
    private ArrayList<PaymentType> offerPaymentTypes;

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public ArrayList<PaymentType> getOfferPaymentTypes() {
        return offerPaymentTypes;
    }

    public void setOfferPaymentTypes(ArrayList<PaymentType> offerPaymentTypes) {
        this.offerPaymentTypes = offerPaymentTypes;
    }
}
