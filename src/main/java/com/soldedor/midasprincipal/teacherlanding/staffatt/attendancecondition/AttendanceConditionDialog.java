package com.soldedor.midasprincipal.teacherlanding.staffatt.attendancecondition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks what to do with an in or out mark that is already set: put the current time on it, or
 * cancel it. The dialog shows as soon as it is created; cancelling it changes nothing.
 */
public class AttendanceConditionDialog {
    AlertDialog dialog;

    public AttendanceConditionDialog(Activity activity, String name, final OnSetCurrentTime onSetCurrentTime, final OnClearTime onClearTime) {
        String[] options = {"Set current time", "Cancel attendance"};
        dialog = new AlertDialog.Builder(activity)
                .setTitle(name)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == 0) {
                            onSetCurrentTime.onCurrentTime();
                        } else {
                            onClearTime.onClearTime();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }
}
