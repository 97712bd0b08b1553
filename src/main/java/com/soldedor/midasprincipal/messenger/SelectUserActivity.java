/*
 * Hosts a single fragment for choosing message recipients, titled for teachers, inside the
 * content_frame container of the layout it reuses.
 */
package com.soldedor.midasprincipal.messenger;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.messenger.options.OptionTeacher;

public class SelectUserActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void activityCreated() {
        pageTitle("Select Recipients (Teachers)", null, true);
        openFragment(new OptionTeacher(), 0, 0);
    }

    /**
     * Swaps f into content_frame with the given enter and exit animation resources. A null
     * fragment is ignored, and passing 0 for both, as activityCreated does, plays no animation.
     */
    public void openFragment(Fragment f, int in, int out) {
        if (f == null)
            return;
        getSupportFragmentManager().beginTransaction().setCustomAnimations(in, out).replace(R.id.content_frame, f).commit();
    }

    @Override
    public void endActivity() {
        this.finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


}
