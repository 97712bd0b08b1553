/*
 * Fetches attendance report rows for the given filters and hands them to the view. One request is
 * built through SetRequest against getReports. On success the JSON is parsed into AttResponse,
 * copied into a list the presenter owns and passed to the view. On failure the message and type go
 * to onClasslistErrorResponse.
 */
package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ClasslistSAPresenter implements ClasslistSAContractor.Presenter {

    ClasslistSAContractor.View view;
    Activity activity;

    public ClasslistSAPresenter(ClasslistSAContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * The same list instance is handed to the view on every success, so it is cleared and refilled
     * rather than replaced; a view that keeps the reference sees each new result in place.
     */
    List<AttendanceResponse> classlistSA = new ArrayList<>();

    @Override
    public void requestClasslist(String reportype, String duration, String startdate, String month, String enddate, String year, String datetype, String organizationid, Boolean refresh) {

        // The two empty strings fill the getReports parameters that sit between startdate and
        // month.
        new SetRequest().get(activity).
                set(AppController.get(activity).getService1().getReports(reportype, duration, startdate, "", "", month, enddate, year, datetype, organizationid)).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        // Clearing first keeps rows from an earlier call from piling up: two
                        // successful loads of 5 rows leave 5, not 10.
                        classlistSA.clear();

                        ResponseClass.AttResponse attResponse = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.AttResponse.class);
                        classlistSA.addAll(attResponse.getResponse());
                        view.onClasslistResponse(classlistSA);


                        // refresh is unboxed here, so it must not be null; only a refresh call
                        // shows the success toast.
                        if (refresh) {
                            new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int reponseCode) {
                        view.onClasslistErrorResponse(message, type);
                    }
                });

    }
}
