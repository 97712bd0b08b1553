/*
 * Hosts the school setup flow in content_frame. On every resume it picks the school-code screen or
 * the add-subject screen, based on the stored school code.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.AddSubjectFragment;
import com.soldedor.midasprincipal.util.SharedValue;

public class MySchoolContainer extends BaseFragment {
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Clears the school-profile flag; SchoolCodeFragment sets it to "y" after a code is
        // accepted.
        setPref(SharedValue.TeacherSchoolProfile, "");
    }

    public void openFragment(Fragment fragment, int start, int end) {
        if (fragment == null) return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // replace swaps out whatever content_frame holds; the 0,0 animations used here mean no
        // custom transition.
        fragmentManager.beginTransaction().setCustomAnimations(start, end).replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored Schoolcode_value shorter than two characters counts as no school code. Once
        // SchoolCodeFragment stores a longer one, later resumes go straight to AddSubjectFragment.
        if (getPref("Schoolcode_value").length() < 2) {
            openFragment(new SchoolCodeFragment(), 0, 0);
        } else {
            openFragment(new AddSubjectFragment(), 0, 0);
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_container;
    }
}
