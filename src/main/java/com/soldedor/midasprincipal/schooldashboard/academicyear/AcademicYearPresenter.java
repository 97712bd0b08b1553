/*
 * Loads the academic-year list for the view it was built with and reports the outcome through the
 * contract's callbacks.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class AcademicYearPresenter implements AcademicYearContractor.Presenter {

    Activity activity;
    AcademicYearContractor.View view;
    List<AcademicYearObject> dashSchoolList = new ArrayList<>();

    public AcademicYearPresenter(AcademicYearContractor.View view, Activity activity){
        this.view = view;
        this.activity = activity;
    }



    @Override
    public void requestData() {
        // Each call builds and starts a new request, and the response arrives later in one of the
        // two callbacks below.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getAcademicyear()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The JsonObject is turned back into text and parsed by the app's shared Gson into
                // AcademicYearResponse, whose list goes to the view unchanged.
                ResponseClass.
                        AcademicYearResponse academicYearResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.AcademicYearResponse.class);
                view.onAcademicYearResponse(academicYearResponse.getResponse());

            }

            @Override
            public void OnError(String error, String responsecode, int errorcode) {
                view.onErroResponse(error,responsecode);
            }
        });
    }
}
