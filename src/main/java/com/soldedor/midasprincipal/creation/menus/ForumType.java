/*
 * Supplies the forum feed type and its localized menu title to CommonFeedActivity. The inherited
 * showfilter behaviour is left as it is.
 */
package com.soldedor.midasprincipal.creation.menus;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;

public class ForumType extends CommonFeedActivity {

    @Override
    public String getType() {
        return "forum";
    }
    @Override
    public String getMenuTitle() {
        return getResources().getString(R.string.forum);
    }


}
