/*
 * Supplies the "schoolact" feed type and a localized title to CommonFeedActivity, and returns
 * false from showfilter.
 */
package com.soldedor.midasprincipal.creation.menus;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;

public class SchoolactivitiesType extends CommonFeedActivity {

    @Override
    public String getType() {
        return "schoolact";
    }

    @Override
    public String getMenuTitle() {
        // The inherited groupid is cleared each time the title is requested, so this feed carries
        // no group id.
        groupid = null;
        return getResources().getString(R.string.schoolactivity);
    }

    @Override
    public boolean showfilter(){
        return false;
    }
}
