/*
 * Supplies the announcement feed type and its localized menu title to CommonFeedActivity. It also
 * overrides showfilter to return false, so this screen has no filter.
 */
package com.soldedor.midasprincipal.creation.menus;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;

public class AnnouncementType extends CommonFeedActivity {

    @Override
    public String getType() {
        return "announcement";
    }
    @Override
    public String getMenuTitle() {
        return getResources().getString(R.string.announcement);
    }


    @Override
    public boolean showfilter(){
        return false;
    }
}
