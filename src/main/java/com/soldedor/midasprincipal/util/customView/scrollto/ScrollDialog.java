/*
 * Shows an AlertDialog listing each ScrolltoObject's title in list order; tapping an entry closes
 * the dialog and hands that object's position to the GoToPos.
 */
package com.soldedor.midasprincipal.util.customView.scrollto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * Lists a long list's sections by name; picking one passes its position to the GoToPos.
 */
public class ScrollDialog {

    public void setList(Activity activity, final List<ScrolltoObject> list, final GoToPos goToPos) {
        // A null or empty list returns without showing any dialog.
        if (list == null || list.isEmpty()) {
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the index of the tapped row, and names was filled in the same
                        // order, so list.get(which) is the entry shown there.
                        goToPos.trigger(list.get(which).getPos());
                    }
                })
                .show();
    }
}
