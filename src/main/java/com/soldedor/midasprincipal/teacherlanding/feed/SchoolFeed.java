/*
 * Contract between the school feed screen and its presenter: the presenter loads feeds and reports
 * either a list or an error message with its type.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import java.util.List;

public interface SchoolFeed {
    interface View {
        void onSuccessRequest(List<SchoolFeedObject> list);

        void onErrorRequest(String msg, String type);
    }

    interface Presenter {
        void getSchoolFeeds(Boolean refresh);
    }
}
