/*
 * Callback pair receiving either a result string or an error string.
 */
package com.soldedor.midasprincipal.offlinemode.checksync;

public interface StudentDownload {
    void onCompleted(String result);

    void onError(String error);
}
