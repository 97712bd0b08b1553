/*
 * Fetches school dashboard figures for a date filter and hands them to the screen. requestData
 * builds the service call from six filter strings and runs it through SetRequest. It reports back
 * through the View interface: a successful JSON body is parsed with the app's Gson into a response
 * wrapper whose inner list goes to onDataResponse, and a failure goes to onErroResponse.
 */
package com.soldedor.midasprincipal.schooldashboard;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class SchoolDashBoardPresenter implements SchoolDashboardContractor.Presenter{

   SchoolDashboardContractor.View view;
   Activity activity;

    public SchoolDashBoardPresenter(SchoolDashboardContractor.View view, Activity activity) {
        this.view=view;
        this.activity=activity;
    }

    @Override
    public void requestData(String duration, String startdate, String month, String enddate,String year, String datetype) {

        new SetRequest().get(activity).set(AppController.get(activity).getService1().getDashboardData(duration,startdate,month,enddate,year,datetype)).start(new OnResponse() {

            @Override
            public void OnSuccess(JsonObject t) {
                // The JSON body is turned back into text so Gson can map it onto the wrapper
                // class; only the wrapper's list is passed on.
                ResponseClass.SchoolDashBoardResponses responses=AppController.get(activity).getGson().fromJson(t.toString(), ResponseClass.SchoolDashBoardResponses.class);
                view.onDataResponse(responses.getResponse());

            }

            @Override
            public void OnError(String message, String type, int code) {
                // The numeric code is dropped here; only message and type reach the view.
                view.onErroResponse(message,type);

            }
        });

    }

}
