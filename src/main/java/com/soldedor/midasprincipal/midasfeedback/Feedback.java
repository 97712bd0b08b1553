/*
 * Contract between the feedback screen and its presenter: the presenter checks and sends the
 * input, then answers through the view's three callbacks.
 */
package com.soldedor.midasprincipal.midasfeedback;

import android.app.Activity;

interface Feedback {

    interface View {
        void showValidationError(String msg);

        void showError(String msg);

        void completed();
    }

    interface Presenter {

        void submit(Activity activity, String title, String description);

    }
}
