// Stand-in for PayU checkout's PayUCheckoutProConfig (com.payu.checkoutpro.models), which the registry does not serve.
package com.payu.checkoutpro.models;

import com.payu.base.models.CustomNote;
import com.payu.base.models.PayUOfferDetails;
import com.payu.base.models.PaymentMode;
import java.util.ArrayList;

/** How the checkout screen looks and waits: mode order, offers, logo, timeouts, notes. */
public class PayUCheckoutProConfig {

    private ArrayList<PaymentMode> paymentModesOrder;
    private ArrayList<PayUOfferDetails> offerDetails;
    private int merchantLogo;
    private int waitingTime;
    private int merchantResponseTimeout;
    private ArrayList<CustomNote> customNoteDetails;

    public ArrayList<PaymentMode> getPaymentModesOrder() {
        return paymentModesOrder;
    }

    public void setPaymentModesOrder(ArrayList<PaymentMode> paymentModesOrder) {
        this.paymentModesOrder = paymentModesOrder;
    }

    public ArrayList<PayUOfferDetails> getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(ArrayList<PayUOfferDetails> offerDetails) {
        this.offerDetails = offerDetails;
    }

    public int getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(int merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public int getMerchantResponseTimeout() {
        return merchantResponseTimeout;
    }

    public void setMerchantResponseTimeout(int merchantResponseTimeout) {
        this.merchantResponseTimeout = merchantResponseTimeout;
    }

    public ArrayList<CustomNote> getCustomNoteDetails() {
        return customNoteDetails;
    }

    public void setCustomNoteDetails(ArrayList<CustomNote> customNoteDetails) {
        this.customNoteDetails = customNoteDetails;
    }
}
