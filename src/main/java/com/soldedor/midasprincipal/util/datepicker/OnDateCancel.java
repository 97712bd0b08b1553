/*
 * Callback with a single no-argument cancel notification.
 */
package com.soldedor.midasprincipal.util.datepicker;

public interface OnDateCancel {

    void onCancel();
}
