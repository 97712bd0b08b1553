package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class SingleHWDashboardActivity extends BaseActivity {
    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.homework), null, true);
        // The homework screen is a single SingleHWFragment placed into fragment_box.
        replaceFragment(new SingleHWFragment());

    }

    /**
     * addToBackStack means the first Back press only pops this transaction, which leaves
     * fragment_box empty. A second press is needed to leave the activity.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_box, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_single_hwdashboard;
    }
}
