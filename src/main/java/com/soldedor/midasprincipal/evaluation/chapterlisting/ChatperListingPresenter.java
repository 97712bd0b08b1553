/*
 * Fetches e-class chapters for a subject and hands them to a ChapterListingContractor.View.
 * requestData builds a request through SetRequest with the activity and passes the subject id as
 * the third argument of eclassChapter. On success the JSON is parsed and its response list goes to
 * onChaptersResponse.
 */
package com.soldedor.midasprincipal.evaluation.chapterlisting;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Chapter listing presenter
 */
public class ChatperListingPresenter implements ChapterListingContractor.Presenter {
    ChapterListingContractor.View view;
    Activity activity;

    public ChatperListingPresenter(ChapterListingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String id) {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService1().eclassChapter("", "TR", id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The JSON object is converted to a string and parsed with the Gson from
                        // AppController into ChaptersResponse, whose list is passed on unchanged.
                        ResponseClass.ChaptersResponse taskResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ChaptersResponse.class);
                        view.onChaptersResponse(taskResponse.getResponse());
                    }

                    @Override
                    public void OnError(String message, String type, int responseCode) {

                    }
                });
    }

}
