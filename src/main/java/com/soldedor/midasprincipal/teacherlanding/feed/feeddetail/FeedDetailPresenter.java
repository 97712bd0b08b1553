/*
 * Loads one feed item's details for FeedDetailActivity. It builds a call from the app's service by
 * news id and runs it through SetRequest. The JSON is parsed into a FeedResponse with the app's
 * Gson, and either the list or the error is passed to the view.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feeddetail;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class FeedDetailPresenter implements FeedDetail.Presenter {

    /**
     * The view that receives callbacks, set once in the constructor.
     */
    FeedDetail.View fview;

    public FeedDetailPresenter(FeedDetail.View fview) {
        this.fview = fview;
    }

    @Override
    public void requestNewsDetail(final Activity activity, String news_id) {
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getFeedDetail(news_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {
                ResponseClass.FeedResponse responseBody = AppController.get(activity).getGson().fromJson(json, ResponseClass.FeedResponse.class);
                // The parsed list is handed to the view as is, so emptiness is left to the view to
                // handle.
                List<SchoolFeedObject> mschoollist = responseBody.getResponse();
                fview.onSuccess(mschoollist);
            }

            @Override
            public void OnError(String msg, String body, int error_code) {
                // error_code is dropped; the view gets only the message and body.
                fview.onError(msg,body);

            }
        });

    }
}
