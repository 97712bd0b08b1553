// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk), not served by the registry. The wallet
// cannot be reached, so no payment is ever made: performPayment opens IMEPaymentActivity, which
// offers only "try again" (failing again) or cancel, and when it closes the callback gets
// RESPONSE_FAILED with no transaction id.
package com.velvivan.imepaysdk;

import android.app.Activity;
import android.content.Intent;

public class IMEPayment {

    public static final int RESPONSE_FAILED = 101;

    private static IMEPaymentCallback pendingCallback;
    private static String pendingAmount;
    private static String pendingRefId;

    private final Activity activity;
    private final ENVIRONMENT environment;

    public IMEPayment(Activity activity, ENVIRONMENT environment) {
        this.activity = activity;
        this.environment = environment;
    }

    public void performPayment(String merchantCode, String merchantName, String merchantUrl,
                               String amount, String referenceId, String module, String apiUser,
                               String apiPassword, IMEPaymentCallback callback) {
        pendingCallback = callback;
        pendingAmount = amount;
        pendingRefId = referenceId;
        activity.startActivity(new Intent(activity, IMEPaymentActivity.class)
                .putExtra("merchantName", merchantName)
                .putExtra("amount", amount)
                .putExtra("environment", environment.name()));
    }

    /** Called once the payment screen closes: tells the app that nothing was paid. */
    static void reportUnpaid() {
        IMEPaymentCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onSuccess(RESPONSE_FAILED, "Payment not completed", "", "", pendingAmount,
                    pendingRefId);
        }
    }
}
