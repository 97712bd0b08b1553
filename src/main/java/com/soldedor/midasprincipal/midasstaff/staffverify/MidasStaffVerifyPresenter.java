/*
 * Sends the staff code to the validateCode service call and shows a progress dialog reading
 * "Verifying staff code" while the call runs. A successful body is parsed with the app's Gson into
 * ResponseClass.VerifyResponse, and its inner response goes to the view. On failure only the error
 * message is passed on; detail and status code are dropped.
 */
package com.soldedor.midasprincipal.midasstaff.staffverify;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class MidasStaffVerifyPresenter implements MidasStaffVerify.Presenter {

    Activity activity;
    MidasStaffVerify.View view;

    /**
     * The activity supplies the request context and AppController services; the view receives the
     * callbacks.
     */
    public MidasStaffVerifyPresenter(Activity activity, MidasStaffVerify.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void validateStaffCode(String staffCode) {

        new SetRequest()
                .get(activity)
                .pdialog("Verifying staff code", false)
                .set(AppController.get(activity).getService1().validateCode(staffCode))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // The JsonObject is turned back into text and parsed again into the
                        // wrapper class before the inner response is taken out.
                        ResponseClass.VerifyResponse response = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.VerifyResponse.class);
                        view.onResponseSuccess(response.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String detail, int statusCode) {
                        view.onResponseError(errorMessage);
                    }
                });
    }
}
