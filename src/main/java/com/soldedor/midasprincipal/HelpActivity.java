/*
 * Help screen. On creation it sets the page title from the help string resource and puts a new
 * HelpFragment into the container view. The base activity's hooks supply the layout and context.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;

import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.HelpFragment;

public class HelpActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_help;
    }

    @Override
    public Activity getActivityContext() {
        return HelpActivity.this;
    }


    @Override
    public void activityCreated() {

        pageTitle(getResources().getString(R.string.help),null,true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in R.id.container before adding this one, so only
        // one HelpFragment is shown there.
        fragmentTransaction.replace(R.id.container, new HelpFragment());
        fragmentTransaction.commit();


    }
}
