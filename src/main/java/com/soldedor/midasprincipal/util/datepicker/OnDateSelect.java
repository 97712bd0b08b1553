/*
 * Receives a chosen date as two yyyy-MM-dd strings, named ad and nep.
 */
package com.soldedor.midasprincipal.util.datepicker;

public interface OnDateSelect {
    void onSelect(String ad, String nep);
}
