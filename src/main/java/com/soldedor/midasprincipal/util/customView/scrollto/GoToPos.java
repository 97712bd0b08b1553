package com.soldedor.midasprincipal.util.customView.scrollto;

/**
 * Told the list position the user picked in a ScrollDialog.
 */
public interface GoToPos {
    void trigger(int pos);
}
