/*
 * Fetches the attendance list for one class section and date range and hands it back to the
 * listing screen through its View interface. requestData sends a request through SetRequest with
 * the ten filter values. It then either parses the JSON reply into a list for
 * onStudentListResponse or forwards the failure to onErroResponse.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailObject;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class StudentListPresenter implements StudentListingContractor.Presenter {

    StudentListingContractor.View view;
    List<MultipleAttDetailObject> teacherList = new ArrayList<>();
    Activity activity;

    public StudentListPresenter(StudentListingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String sectionid, String startdate, String enddate, String duration, String year, String month, String classid, String sort, String type, String orgid, Boolean refresh) {

        // The arguments are passed to getAttendanceDetail in the same order they arrive, so
        // callers must keep that order.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getAttendanceDetail(sectionid, startdate, enddate, duration, year, month, classid, sort, type, orgid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.MultipleAttResponse response = AppController.get(activity).getGson().fromJson(jsonObject, ResponseClass.MultipleAttResponse.class);
                view.onStudentListResponse(response.getResponse());
                // Only reloads started by the user (pull-to-refresh or a new filter) pass true, so
                // the first load shows no toast.
                if (refresh) {
                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                }
            }

            @Override
            public void OnError(String error, String type, int code) {
                // The numeric code is dropped; only the message and its type reach the view.
                view.onErroResponse(error, type);
            }
        });
    }
}
