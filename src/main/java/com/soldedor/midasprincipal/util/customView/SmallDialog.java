/*
 * Builds the confirm dialog entirely in code: a vertical layout with the message and an
 * end-aligned row of cancel and ok buttons tinted with ThemeColor. Chained setters change the
 * button texts, hide the ok button or set cancelability before show displays it.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.util.ThemeColor;

/**
 * Small confirm dialog: a message with a yes button (onSuccess) and a no button (onCancel). Each
 * button closes the dialog. The setters return this so that the calls can be chained before show.
 */
public class SmallDialog {
    Dialog dialog;
    TextView message;
    Button yes, no;
    OnDialogSelect select;

    public SmallDialog(Context context, String msg, OnDialogSelect onDialogSelect) {
        this.select = onDialogSelect;
        dialog = new Dialog(context);
        // No cancelable flag is set here. Unless setCancelable(false) is called, back can close
        // the dialog without calling either callback.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels, e.g. 32 at density 2.0. The bottom padding is half of it, and the same
        // amount separates the message from the buttons.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        message = new TextView(context);
        message.setText(msg);
        message.setTextSize(16);
        message.setPadding(0, 0, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        no = new Button(context, null, android.R.attr.borderlessButtonStyle);
        no.setText(android.R.string.cancel);
        no.setTextColor(ThemeColor.getColor());
        yes = new Button(context, null, android.R.attr.borderlessButtonStyle);
        yes.setText(android.R.string.ok);
        yes.setTextColor(ThemeColor.getColor());
        // no is added first and yes second, so with end gravity the ok button sits at the far
        // right.
        buttons.addView(no);
        buttons.addView(yes);
        root.addView(buttons);
        dialog.setContentView(root);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. If select is null, the button
                // only closes the dialog.
                dialog.dismiss();
                if (select != null) select.onSuccess();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onCancel is a no-op by default in OnDialogSelect, so a caller that overrides
                // only onSuccess gets nothing here.
                if (select != null) select.onCancel();
            }
        });
    }

    public SmallDialog setyes(String text) {
        yes.setText(text);
        return this;
    }

    public SmallDialog setno(String text) {
        no.setText(text);
        return this;
    }

    /**
     * Hides the yes button, leaving the no button as the only way out.
     */
    public SmallDialog hideok() {
        yes.setVisibility(View.GONE);
        return this;
    }

    public SmallDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public SmallDialog show() {
        dialog.show();
        return this;
    }
}
