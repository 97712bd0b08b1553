package com.soldedor.midasprincipal.util.customView;

import android.content.Context;

/**
 * Yes/no dialog asked before a step the user may want to skip (a download, a login as teacher);
 * it works as SmallDialog does.
 */
public class SwipDialog extends SmallDialog {

    public SwipDialog(Context context, String msg, OnDialogSelect onDialogSelect) {
        super(context, msg, onDialogSelect);
    }

    @Override
    public SwipDialog setyes(String text) {
        super.setyes(text);
        return this;
    }

    @Override
    public SwipDialog setno(String text) {
        super.setno(text);
        return this;
    }

    @Override
    public SwipDialog show() {
        super.show();
        return this;
    }
}
