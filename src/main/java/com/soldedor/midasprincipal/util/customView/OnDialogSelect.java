package com.soldedor.midasprincipal.util.customView;

/**
 * Answer of SmallDialog and SwipDialog: onSuccess for the yes button, onCancel for the no button.
 */
public abstract class OnDialogSelect {
    public abstract void onSuccess();

    public void onCancel() {
    }
}
