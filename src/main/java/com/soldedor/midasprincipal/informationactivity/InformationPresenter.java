/*
 * Fetches the information data for a screen and hands either the parsed result or the error back
 * to the view given to the constructor. requestData builds a request from AppController's first
 * service through SetRequest, then starts it. On success the JSON is parsed with the app-wide
 * Gson, and only its inner response goes to the view. On failure the message and detail are
 * forwarded.
 */
package com.soldedor.midasprincipal.informationactivity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class InformationPresenter implements InformationContractor.Presenter {

        InformationContractor.View view;
        Activity activity;

        public InformationPresenter(Activity activity, InformationContractor.View view){
            this.activity = activity;
            this.view = view;
        }

        /**
         * The refresh flag only controls whether a success toast follows the data. Parsing and
         * view delivery are the same either way.
         */
        @Override
        public void requestData(Boolean refresh) {
            new SetRequest().get(activity)
                    .set(AppController.getService1(activity)
                            .getInformation())
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            // The JsonObject is turned back into a string and parsed as
                            // InformationResponse. The view receives getResponse(), not the
                            // wrapper.
                            ResponseClass.InformationResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.InformationResponse.class);
                            view.onInformationResponse(response.getResponse());
                            // With refresh true the "refreshed" toast is shown after the view has
                            // been updated. With false the load stays silent.
                            if(refresh)
                                new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success),true);
                        }

                        @Override
                        public void OnError(String message, String detail, int code) {
                            // The numeric error code is dropped here; the view only gets the
                            // message and detail.
                            view.onInformationError(message, detail);
                        }
                    });
        }
    }
