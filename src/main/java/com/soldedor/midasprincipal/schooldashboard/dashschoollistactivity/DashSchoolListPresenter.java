/*
 * Fetches the school list for one dashboard type and filter, converts the JSON into rows and
 * passes them to the view, or passes the error message and type instead. The refresh flag only
 * decides whether a success toast follows.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class DashSchoolListPresenter implements DashSchoolListContractor.Presenter {

    DashSchoolListContractor.View view;
    List<DashSchoolListObject> dashSchoolList = new ArrayList<>();
    Activity activity;

    /**
     * The Activity supplies the service, the Gson instance, string resources and the context for
     * toasts.
     */
    public DashSchoolListPresenter(DashSchoolListContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestDashSchoolList(String vdcid, String type, String duration, String startdate, String month, String enddate, String year, String datetype, String wardno, final Boolean refresh) {
        // AppController.initialload is sent with every request. Parameters are reordered here to
        // match the service (vdcid, wardno, type, and so on).
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getDashSchoolData(vdcid, wardno, type, duration, startdate, month, enddate, year, datetype, AppController.initialload)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The whole JsonObject is turned back into text and parsed into
                // DashSchoollistResponse; its getResponse list goes straight to the view.
                ResponseClass.DashSchoollistResponse responseClass = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.DashSchoollistResponse.class);
                view.onDashSchoolListResponse(responseClass.getResponse());
                // The toast comes after the view update, and only for pull refreshes and filter
                // changes, not for the first load.
                if(refresh){
                    new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);
                }
            }

            @Override
            public void OnError(String error, String type, int errorCode) {
                // errorCode is dropped; only the message and type reach the view.
                view.onErroResponse(error, type);
            }
        });
    }
}
