/*
 * Fetches a subject list from the service and hands it to an EvaluationContractor.View. On success
 * the view gets the parsed response list; on error it gets null, so the view has to handle null.
 */
package com.soldedor.midasprincipal.evaluation;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class EvaluationFragmentPresenter implements EvaluationContractor.Presenter {


    EvaluationContractor.View view;
    Activity activity;

    public EvaluationFragmentPresenter(EvaluationContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestData() {
        // The request is built from eclassSubject with the fixed arguments "TR", "Active" and
        // "42"; its outcome arrives through OnResponse.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().eclassSubject("TR",
                        "Active", "42"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JSON is turned back into a string and parsed with the app's Gson
                        // into SubjectsResponse.
                        ResponseClass.SubjectsResponse response =
                                AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.SubjectsResponse.class);

                        view.onSubjectsResponse(response.getResponse());
                    }

                    // Failures reach the view as a null response.
                    @Override
                    public void OnError(String message, String title, int code) {
                        view.onSubjectsResponse(null);
                    }
                });
    }


}
