/*
 * Receives the outcome of a time choice: a formatted time string, or a cancellation.
 */
package com.soldedor.midasprincipal.util.timepicker;

public interface OnTimeSelect {
    void onSuccess(String s);
    void onCancel();
}
