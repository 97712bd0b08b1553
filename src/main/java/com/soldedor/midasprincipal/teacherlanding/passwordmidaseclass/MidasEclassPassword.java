package com.soldedor.midasprincipal.teacherlanding.passwordmidaseclass;

import android.app.Activity;

/**
 * Contract between the eCLASS password screen and its presenter: the voucher card's number and
 * serial parts (with optional school details) go in; the password or an error message comes back.
 */
public interface MidasEclassPassword {

    interface Presenter {
        void generatePassword(Activity activity, String voucher, String serial1, String serial2, String serial3, String serial4,
                              String schoolname, String name, String lname, String schooladdress,
                              String schoolemail);
    }

    interface View {
        void onSuccess(String password);

        void onError(String message);
    }
}
