/*
 * Pairs a presenter that requests one news item's details by id with a view that receives either
 * the resulting list or an error message and body.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feeddetail;

import android.app.Activity;

import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;

import java.util.List;

public interface FeedDetail {


    interface View {
        void onSuccess(List<SchoolFeedObject> schoolFeedObjects);
        void onError(String msg,String body);

    }

    interface Presenter {

        void requestNewsDetail(Activity activity,String news_id);


    }

}
