// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk), not served by the registry: the outcome
// of a payment (responseCode 100 paid; any other code not paid).
package com.velvivan.imepaysdk;

public interface IMEPaymentCallback {
    void onSuccess(int responseCode, String responseDescription, String transactionId,
                   String msisdn, String amount, String refId);
}
