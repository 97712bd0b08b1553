package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;

import com.soldedor.midasprincipal.forum.ForumObject;

import java.util.List;

/**
 * The thread rows of ForumDetailAdapter for DetailNotificationActivity, whose header shows that
 * screen's question.
 */
public class DetailNotificationAdapter extends ForumDetailAdapter {

    public DetailNotificationAdapter(Activity activity, List<ForumDetailObject> mItemList) {
        super(activity, mItemList);
    }

    @Override
    protected ForumObject question() {
        return DetailNotificationActivity.current;
    }
}
