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
     * Only replacements of an existing fragment go on the back stack, so Back never
     * leaves fragment_box empty; from the first fragment it leaves the activity.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_box, fragment);
        if (fm.findFragmentById(R.id.fragment_box) != null) {
            ft.addToBackStack(null);
        }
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
