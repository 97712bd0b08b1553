/*
 * Fetches the school feed through the app's request helper, parses the JSON into a FeedResponse
 * with the shared Gson, and reports the outcome to the view. A non-empty list goes to
 * onSuccessRequest, followed by a success toast only when refresh is true. An empty list becomes
 * an error of type D. Request failures pass their message and type through and drop the numeric
 * code.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

public class SchoolFeedPresenter implements SchoolFeed.Presenter {
    SchoolFeed.View sView;
    Activity activity;


    public SchoolFeedPresenter(SchoolFeed.View sView, Activity activity) {
        this.sView = sView;
        this.activity = activity;
    }

    @Override
    public void getSchoolFeeds(final Boolean refresh) {
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getFeed()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                ResponseClass.FeedResponse feedResponse = AppController.get(activity).getGson().fromJson(result, ResponseClass.FeedResponse.class);
                setData(feedResponse.getResponse(), refresh);
            }

            @Override
            public void OnError(String msg, String type, int code) {
                sView.onErrorRequest(msg, type);

            }
        });
    }

    private void setData(List<SchoolFeedObject> list, Boolean refresh) {
        // An empty list is reported as an error, so an empty response can bring up the activity's
        // error view instead of a blank list.
        if (!list.isEmpty()) {
            sView.onSuccessRequest(list);
            if (refresh)
                new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
        } else {
            sView.onErrorRequest("No Data Found!", "D");
        }
    }

}
