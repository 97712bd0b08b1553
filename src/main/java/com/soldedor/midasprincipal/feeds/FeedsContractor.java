/*
 * Defines how feed loading is split: a presenter requests a page of feeds, and a view receives
 * either the list or an error.
 */
package com.soldedor.midasprincipal.feeds;

import java.util.List;

public interface FeedsContractor {
    interface Presenter {
        void requestFeeds(String str, String pageno);
    }

    interface View {
        void onFeedsError(String s1, String s2, int i);

        void onFeedsResponse(List<ForumObject> list,String s1);
    }
}
