/*
 * Fetches forum posts for the feeds screen and reports them to its view. requestFeeds sends a
 * getForum call through SetRequest. On success the JSON is parsed with the app's shared Gson into
 * OZResponse, and its post list and page go to the view; errors pass to the view unchanged.
 */
package com.soldedor.midasprincipal.feeds;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class FeedsPresenter implements FeedsContractor.Presenter {
    FeedsContractor.View view;
    Activity activity;

    public FeedsPresenter(FeedsContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestFeeds(String flag, String postType) {

        new SetRequest()
                .get(activity)
                .set(AppController
                        .getService1(activity).getForum("forum",flag,postType))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        OZResponse ozResponse = AppController.get(activity)
                                .getGson().fromJson(result.toString(), OZResponse.class);
                        view.onFeedsResponse(ozResponse.getResponse(),ozResponse.getPage());
                    }

                    @Override
                    public void OnError(final String error, String result, int code) {
                        view.onFeedsError(error, result, code);
                    }
                });

    }

    /**
     * Subclassing binds ResponseArray's type parameter to ForumObject, so Gson, given only this
     * Class, still knows the element type that the bare generic type would lose to erasure.
     */
    public class OZResponse extends ResponseArray<ForumObject> {

    }
}
