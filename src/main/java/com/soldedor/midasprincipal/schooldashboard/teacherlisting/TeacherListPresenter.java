/*
 * Runs the teacher list request for the given report filters and hands the result to the view. A
 * successful response is parsed into a list and passed to onTeacherListResponse. A failure is
 * passed to onErroResponse as a message and type. The view and activity given to the constructor
 * are used from the asynchronous callbacks, so they must stay valid until the request finishes.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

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

public class TeacherListPresenter implements TeacherListContractor.Presenter {

    List<TeacherListObject> teacherList  = new ArrayList<>();
    TeacherListContractor.View view;
    Activity activity;

    /**
     * The activity supplies the request context, the Gson instance and the toast strings.
     */
    public TeacherListPresenter(TeacherListContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
    @Override
    public void requestTeacherList(String reportype, String duration, String startdate, String month, String enddate, String year, String datetype, String organizationid, final Boolean refresh) {


        new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().getDashTeacher(reportype, duration, startdate, month, enddate, year, datetype, organizationid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                     // Reparses the JsonObject through its string form with the app's shared Gson
                     // into the response type.
                     ResponseClass.DashTeacherlistResponse response = AppController.get(activity).getGson().fromJson(
                             object.toString(),ResponseClass.DashTeacherlistResponse.class
                     );

                     // The view gets the list before any toast, and the view decides how to render
                     // it.
                     view.onTeacherListResponse(response.getResponse());

                        // Only a user refresh shows the success toast; the first load shows none.
                        if (refresh) {
                            new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                        }

                     }

                    @Override
                    public void OnError(String error, String type, int code) {
                      // The numeric code is dropped, and only the message and its type reach the
                      // view.
                      view.onErroResponse(error, type);
                    }
                });

    }
}
