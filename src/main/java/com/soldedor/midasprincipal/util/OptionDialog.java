/*
 * Wraps a title-less dialog built from confirm_user_dialog, with a message and parent, child and
 * cancel buttons. Start must run first, since it creates the dialog and looks up the views every
 * other method uses. Only cancel gets a listener here, which dismisses the dialog, while the
 * public button fields are left for callers.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class OptionDialog {
    public Dialog dialog;
    public TextView message;
    public Button button_parent, button_child, cancel;

    public void Start(final Activity context) {
        dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_user_dialog);
        message = (TextView) dialog.findViewById(R.id.message);
        button_parent=(Button) dialog.findViewById(R.id.button_parent);
        button_child=(Button) dialog.findViewById(R.id.button_child);
        cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             dialog.dismiss();
            }
        });
    }


    public void setTitle(String title) {
        message.setText(title);

    }
    public void setParent(String title) {
        button_parent.setText(title);

    }

    public void setChild(String title) {
        button_child.setText(title);

    }

    public void hideparent() {
        // GONE removes the parent button from the layout, not just from view.
        button_parent.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }
}
