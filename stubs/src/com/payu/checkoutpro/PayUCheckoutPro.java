// Stand-in for PayU checkout (com.payu.checkoutpro), which the registry does not serve: it always answers unpaid (payment failed).
package com.payu.checkoutpro;

import android.app.Activity;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import java.util.HashMap;

/**
 * No payment is taken. {@link #open} asks the app for the payment hash ("payment_hash" over
 * key|txnid|amount|productinfo|firstname|email|udf1..udf5||||||, the app adds its salt); once the
 * hash comes back it reports {@code onPaymentFailure} with an empty response map (the app reads
 * none). No hash back under that name: {@code onError}.
 *
 * <p>The outcome comes from {@link #answersPaid}, which always says no. Nothing in the app can
 * change that; only a test may, by shadowing that method (Robolectric, with "com.payu" among
 * the instrumented packages).
 */
public final class PayUCheckoutPro {

    static final String PAYMENT_HASH = "payment_hash";

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
            PayUCheckoutProListener listener) {
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", PAYMENT_HASH);
        request.put("hashString", paymentHashString(params));
        listener.generateHash(request, new PayUHashGenerationListener() {
            @Override
            public void onHashGenerated(HashMap<String, String> hashes) {
                String hash = hashes == null ? null : hashes.get(PAYMENT_HASH);
                if (hash == null || hash.isEmpty()) {
                    listener.onError(new ErrorResponse("Payment hash was not generated"));
                    return;
                }
                HashMap<String, Object> response = new HashMap<>();
                if (answersPaid(params, hash)) {
                    listener.onPaymentSuccess(response);
                } else {
                    listener.onPaymentFailure(response);
                }
            }
        });
    }

    /** Always false: this stand-in takes no payment. Only a test's shadow may answer true. */
    static boolean answersPaid(PayUPaymentParams params, String hash) {
        return false;
    }

    private static String paymentHashString(PayUPaymentParams params) {
        StringBuilder s = new StringBuilder();
        s.append(params.getKey()).append('|')
                .append(params.getTransactionId()).append('|')
                .append(params.getAmount()).append('|')
                .append(params.getProductInfo()).append('|')
                .append(params.getFirstName()).append('|')
                .append(params.getEmail()).append('|');
        for (int i = 1; i <= 5; i++) {
            Object udf = params.getAdditionalParams() == null ? null : params.getAdditionalParams().get("udf" + i);
            s.append(udf == null ? "" : udf.toString()).append('|');
        }
        s.append("|||||");
        return s.toString();
    }
}
