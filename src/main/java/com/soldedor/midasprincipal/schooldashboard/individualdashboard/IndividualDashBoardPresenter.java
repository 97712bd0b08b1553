/*
 * Sends the individual dashboard query with all six filter values through the app's first service
 * and reports back to the view. On success, the JSON body is turned into the response type with
 * the app's Gson, and only its inner list is passed on. On failure, the error text and code go to
 * the view, and the numeric response code is dropped.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class IndividualDashBoardPresenter implements IndividualDashBoardContractor.Presenter {
    IndividualDashBoardContractor.View view;
    Activity activity;

    public IndividualDashBoardPresenter(IndividualDashBoardContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String duration, String startdate, String month, String enddate, String year, String datetype) {
        // Null filter values, such as month and year before a month or year filter has been
        // picked, are passed to the service unchanged.
        new SetRequest()
                .get(activity)
                .set(AppController
                        .get(activity)
                        .getService1()
                        .getIndividualDashboardData(duration, startdate, month, enddate, year, datetype)
                )
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject sucess) {
                        ResponseClass.IndividualDashBoardResponses response = AppController.get(activity).getGson().fromJson(sucess.toString(), ResponseClass.IndividualDashBoardResponses.class);
                        view.onDataResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String error, String code, int responsecode) {
                        view.onErroResponse(error, code);
                    }
                });
    }
}
