package brivevia.net.sctlib;

import org.w3c.dom.Element;

/**
 * Told the outcome of one SOAP call made by SCTExecutor: the parsed reply (method is the part of
 * the SOAP action after '/', e.g. "ValidateMerchant"), or the error text.
 */
public interface OnTaskCompletedListener {
    void onTaskCompleted(String method, Element result);

    void onError(String method, String result);
}
