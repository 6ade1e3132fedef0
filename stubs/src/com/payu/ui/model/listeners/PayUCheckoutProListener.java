// Stand-in for PayU checkout's PayUCheckoutProListener (com.payu.ui.model.listeners), which the registry does not serve.
package com.payu.ui.model.listeners;

import android.webkit.WebView;
import com.payu.base.models.ErrorResponse;
import java.util.HashMap;

/** What the checkout tells the app: the outcome, and its requests for hashes. */
public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    /** valueMap holds "hashName" and "hashString" (and "postSalt" when one is needed). */
    void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener);

    void setWebViewProperties(WebView webView, Object bank);
}
