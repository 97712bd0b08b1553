/*
 * Shows the staff attendance pager. The tab titles are chosen from the TeacherIsManagement
 * preference, and the adapter's page count is the number of titles. A management user gets two
 * pages, StaffAttFragment and LeaveRequestFragment; anyone else gets only StaffAttFragment, with
 * the tab strip hidden. Permission results reaching this activity are passed on to
 * StaffAttFragment's static permissionHelper.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.LeaveRequestFragment;
import com.soldedor.midasprincipal.teacherlanding.staffatt.fragments.StaffAttFragment;
import com.soldedor.midasprincipal.util.SharedValue;

/**
 * Staff attendance of the school: check-in and check-out of every staff member for a date and,
 * for management, a second tab with the staff leave requests to approve or decline.
 */
public class StaffAttendance extends BaseActivity {
    /**
     * Both views are looked up in activityCreated, so they are null before it runs.
     */
    TabLayout tabs;
    ViewPager viewpager;
    /**
     * Tab titles. Its length is the page count, so it must be filled before the adapter is set.
     */
    private String[] CONTENT;

    @Override
    public int myLayout() {
        return R.layout.activity_support_request;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.teacherattendance), null, true);
        tabs = findViewById(R.id.tabs);
        viewpager = findViewById(R.id.viewpager);
        // Trimmed and lower-cased, so "Y", "y" or " Y " all give two tabs; any other value,
        // including an empty one, gives the single attendance tab.
        if (getPref(SharedValue.TeacherIsManagement).trim().toLowerCase().equals("y")) {
            CONTENT = new String[]{getResources().getString(R.string.attendance), "Leave Requests"};
        } else {
            CONTENT = new String[]{getResources().getString(R.string.attendance)};
            // With only one page a tab strip would add nothing, so it is hidden.
            tabs.setVisibility(View.GONE);
        }
        viewpager.setAdapter(new StaffPageAdapter(getSupportFragmentManager()));
        // The tabs take their text from the adapter's getPageTitle, that is, from CONTENT.
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * The camera permission is asked by StaffAttFragment's helper through this activity, so the
     * answer is handed back to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The activity's own handling runs first, then the result is passed to the fragment's
        // helper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper is a static field of the fragment; while it is null the result goes nowhere
        // else.
        if (StaffAttFragment.permissionHelper != null) {
            StaffAttFragment.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * The state pager can destroy pages that are out of view and ask getItem again later, so each
     * call builds a new fragment.
     */
    private class StaffPageAdapter extends FragmentStatePagerAdapter {
        StaffPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Example: a management user has a count of 2, so position 0 gives StaffAttFragment
            // and position 1 gives LeaveRequestFragment; with a count of 1, only position 0 is
            // ever asked for.
            if (position == 0) {
                return new StaffAttFragment();
            }
            return new LeaveRequestFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position is always below getCount, which is CONTENT.length, so the index stays
            // in range.
            return CONTENT[position];
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }
}
