package com.soldedor.midasprincipal.util.customView;

/**
 * Called when the user cancels a LoaderDialog.
 */
public interface Oncancledialog {
    void onCancel();
}
