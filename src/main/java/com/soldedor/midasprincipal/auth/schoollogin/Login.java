/*
 * Declares the callback contracts between the login screens and LoginController. View and
 * Presenter cover parent and teacher logins, while OtherView and OtherPresenter cover the separate
 * "other" login.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;

interface Login {

    interface View {
        void OnParentLogin();

        void OnParentError(String msg, String status);

        void OnTeacherLogin();

        void OnTeacherError(String msg, String status);
    }

    interface Presenter {
        void ParentLogin(Activity activity, String username, String password);

        void TeacherLogin(Activity activity, String username, String password);
    }

    interface OtherView {
        void onOtherLoginSuccess();

        void onOtherLoginFailure(String msg, String status);

    }

    interface OtherPresenter {
        void OtherLogin(Activity activity, String username, String password);

    }
}
