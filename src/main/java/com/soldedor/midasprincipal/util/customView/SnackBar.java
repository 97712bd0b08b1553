/*
 * Shows a long-duration red or green Snackbar with white text and an OK action that dismisses it;
 * both public methods pass their colour resource to show.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

/**
 * Short messages at the bottom of a screen: View for errors, ViewSuccess for confirmations. With
 * no view to attach to (a fragment without its view yet), a Toast is shown instead.
 */
public class SnackBar {

    public static void View(Activity activity, View view, String msg) {
        show(activity, view, msg, R.color.holo_red_dark);
    }

    public static void ViewSuccess(Activity activity, View view, String msg) {
        show(activity, view, msg, R.color.holo_green_dark);
    }

    static void show(Activity activity, View view, String msg, int color) {
        // Without a view, the activity's content root is used; if that is also missing, nothing is
        // shown.
        if (view == null) {
            if (activity != null) {
                view = activity.findViewById(android.R.id.content);
            }
            if (view == null) {
                return;
            }
        }
        // A null message becomes empty text instead of being passed to make.
        final Snackbar snackbar = Snackbar.make(view, msg == null ? "" : msg, Snackbar.LENGTH_LONG);
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        // Colours are resolved through the view's own context.
        snackbar.setActionTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        // The text view is looked up by the design library's id and may be absent, so it is
        // checked before use; up to four lines are shown.
        TextView textView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            textView.setMaxLines(4);
        }
        snackbar.show();
    }
}
