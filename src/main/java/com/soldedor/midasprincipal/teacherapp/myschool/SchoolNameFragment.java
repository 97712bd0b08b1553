/*
 * Shows a school-name screen whose setclass button replaces the fragment in content_frame with
 * AddSubjectFragment. The new screen slides in from the right while this one slides out to the
 * left. activityCreated does nothing here.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.AddSubjectFragment;

public class SchoolNameFragment extends BaseFragment {
    @BindView(R.id.setclass)
    Button setclass;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
    }

    @OnClick({R.id.setclass})
    public void setclass() {
        // The two animation resources are passed as the enter and exit animations of the replace
        // transaction.
        openFragment(new AddSubjectFragment(), R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * A null fragment returns without starting any transaction.
     */
    public void openFragment(Fragment fragment, int start, int end) {
        if (fragment == null) return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().setCustomAnimations(start, end).replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_schoolname;
    }
}
