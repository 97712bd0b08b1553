/*
 * Screen that shows the tournament layout under the title "Tournament" with the app bar hidden,
 * supplying its layout, context and setup through overrides of BaseActivity hooks.
 */
package com.soldedor.midasprincipal.myhomework.tournament;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class TournamentActivity extends BaseActivity {

    @Override
    public void activityCreated() {
        pageTitle("Tournament" , null , true);
        hideappbar();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_tournament;
    }
}
