/*
 * Builds a dialog in code holding a message, a progress bar and a hidden cancel button. Callers
 * chain setCancle and show, update it with setmsg and progress, and close it with dismiss.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog for downloads and long saves. With showProgress a 0-100 bar is shown and
 * progress() moves it; without, the bar spins. With a cancel listener set, a cancel button (and
 * back) closes the dialog and calls it.
 */
public class LoaderDialog {
    Dialog dialog;
    TextView message;
    ProgressBar progressBar;
    Button cancel;
    Oncancledialog oncancledialog;

    public LoaderDialog(Context context, String msg, boolean showProgress) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches cannot close it until setCancle turns cancelling on.
        dialog.setCancelable(false);

        // 16 dp in pixels: on a screen of density 2.0 this is 32, and the bottom padding is half
        // of it, 16.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        message = new TextView(context);
        message.setText(msg);
        root.addView(message);

        if (showProgress) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // progress() values are read against this maximum, so callers pass a percentage from 0
            // to 100.
            progressBar.setMax(100);
            progressBar.setIndeterminate(false);
        } else {
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
        }
        root.addView(progressBar);

        cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setVisibility(View.GONE);
        root.addView(cancel);
        dialog.setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() fires the OnCancelListener below, so the button
                // and the back key reach the same callback.
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // The listener may still be null here, since only setCancle assigns it.
                if (oncancledialog != null) oncancledialog.onCancel();
            }
        });
    }

    public LoaderDialog setCancle(Oncancledialog oncancledialog) {
        this.oncancledialog = oncancledialog;
        cancel.setVisibility(View.VISIBLE);
        dialog.setCancelable(true);
        // Back closes the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public LoaderDialog show() {
        dialog.show();
        return this;
    }

    public void setmsg(String msg) {
        message.setText(msg);
    }

    public void progress(int progress) {
        progressBar.setProgress(progress);
    }

    public void dismiss() {
        // Calling dismiss on a dialog that is not showing does nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
