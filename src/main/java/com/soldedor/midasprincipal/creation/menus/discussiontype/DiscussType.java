/*
 * Opens the discussion feed for one forum group, taking the group id and title from the extras
 * that DiscussionSubjectAdapter puts on the launching intent.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;

public class DiscussType extends CommonFeedActivity {

    @Override
    public String getType() {
        return "discussion";
    }
    @Override
    public String getMenuTitle() {
        // This runs as a side effect of reading the title. For example, title "Math" gives the
        // menu title "<discussion> - Math".
        groupid =getIntent().getStringExtra("groupid");
        return getResources().getString(R.string.discussion)+" - "+getIntent().getStringExtra("title");
    }


}
