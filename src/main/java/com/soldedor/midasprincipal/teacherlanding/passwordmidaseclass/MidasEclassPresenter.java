/*
 * Sends the password request for the form view and turns the server's reply into a view callback.
 * generatePassword builds the request from the shared service with all ten values, enables pdialog
 * and starts the call. If the reply's type field is "success", the response string goes to
 * onSuccess. Any other type sends the message string to onError. The request's own error callback
 * also sends its message to onError.
 */
package com.soldedor.midasprincipal.teacherlanding.passwordmidaseclass;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class MidasEclassPresenter implements MidasEclassPassword.Presenter {

    MidasEclassPassword.View mview;

    public MidasEclassPresenter(MidasEclassPassword.View mview) {
        this.mview = mview;
    }


    @Override
    public void generatePassword(Activity activity, String voucher, String serial1, String serial2, String serial3, String serial4,
                                 String schoolname, String name, String lname, String schooladdress,
                                 String schoolemail) {
        new SetRequest()
                .get(activity).pdialog()
                .set(AppController
                        .get(activity)
                        .getService1()
                        .requestPassword(voucher, serial1, serial2, serial3, serial4, schoolname, name, lname, schooladdress, schoolemail))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply must carry a string type, plus response on success or message
                        // otherwise. A missing key makes get return null, and the following
                        // getAsString call then throws.
                        if (object.get("type").getAsString().equals("success"))
                            mview.onSuccess(object.get("response").getAsString());
                        else
                            mview.onError(object.get("message").getAsString());

                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // Only the message reaches the view; the type and code are dropped.
                        mview.onError(message);
                    }
                });
    }
}
