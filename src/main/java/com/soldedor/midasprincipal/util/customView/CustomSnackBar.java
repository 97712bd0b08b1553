/*
 * Shows short snackbars with an OK action, either in app colors from a string or with default
 * styling from a string resource. The most recent one is kept in the static snackBar field, which
 * dismisSnackBar uses to close it from anywhere.
 */
package com.soldedor.midasprincipal.util.customView;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class CustomSnackBar {
    public static Snackbar snackBar;

    public static void showSnackBar(View linearLayoutMain, String text) {
        snackBar = Snackbar
                .make(linearLayoutMain, text, Snackbar.LENGTH_SHORT)
                .setActionTextColor(ContextCompat.getColor(linearLayoutMain.getContext(), R.color.colorPrimary))
                .setAction("OK", new View.OnClickListener() {
                    // The click reads the static field when it fires, so if a newer snackbar has
                    // replaced it, this OK dismisses the newer one.
                    @Override
                    public void onClick(View v) {
                        snackBar.dismiss();
                    }
                });

        // Changing background and message text color
        snackBar.getView().setBackgroundColor(ContextCompat.getColor(linearLayoutMain.getContext(), R.color.colorPrimaryDark));

        // snackbar_text is the message view inside the design library's snackbar layout.
        TextView textView = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(linearLayoutMain.getContext(), R.color.white));
        snackBar.show();
    }

    /**
     * msg is a string resource id, and this variant keeps the default snackbar colors.
     */
    public static void ishowSnackBar(View linearLayoutMain, int msg) {
        snackBar = Snackbar
                .make(linearLayoutMain, msg, Snackbar.LENGTH_SHORT)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBar.dismiss();
                    }
                });
        snackBar.show();
    }

    /**
     * Dismisses the last snackbar shown, if any has been shown yet.
     */
    public  static void dismisSnackBar(){
        if (snackBar != null) snackBar.dismiss();
    }

}
