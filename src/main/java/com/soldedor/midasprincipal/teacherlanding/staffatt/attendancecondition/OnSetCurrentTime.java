package com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition;

/**
 * Called when the user chooses to put the current time on an in or out mark.
 */
public interface OnSetCurrentTime {
    void onCurrentTime();
}
