package com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition;

/**
 * Called when the user chooses to cancel an in or out mark.
 */
public interface OnClearTime {
    void onClearTime();
}
