/*
 * Shows a two-tab screen whose first page is a StudentFragment and whose second is a
 * TeacherFragment. On creation it sets the title, builds the tab labels, records itself as the
 * running instance, attaches the pager adapter, links the tab strip to the pager and logs an
 * analytics event with the stored teacher details. The pager and the running instance live in
 * static fields, and onDestroy clears both.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.StudentFragment;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.TeacherFragment;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;

public class StudentTeacherActivity extends BaseActivity {
    /**
     * Public and static, so it can be reached without an instance; set in setupViewPager and
     * cleared in onDestroy.
     */
    public static ViewPager teacher_page;
    TeacherPageAdapter Adapter;
    public String TAG = "StudentTeacherActivity";
    Fragment fragment = null;
    TabLayout tabLayout;
    private static final int NUM_PAGES = 2;
    private static String[] CONTENT;
    /**
     * Set in activityCreated and cleared in onDestroy, so getInstace returns the most
     * recently created instance that is not yet destroyed, or null when there is none.
     */
    private static StudentTeacherActivity RunningInstance;

    public static StudentTeacherActivity getInstace() {
        return RunningInstance;
    }

    @Override
    public int myLayout() {
        return R.layout.teacher_activity_class_subject;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.teacherstudent),null,true);
        // The titles must exist before setupViewPager, because getPageTitle reads them when
        // setupTabs links the tab strip.
        CONTENT = new String[]{getString(R.string.students), getString(R.string.teachers)};
        RunningInstance = StudentTeacherActivity.this;
        // The pager comes first, then the tabs: setupWithViewPager builds its tabs from the
        // adapter already set on teacher_page.
        setupViewPager();
        setupTabs();
        analytics();

    }

    private void analytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Each value comes from shared preferences, or is an empty string when the key is absent.
        bundle.putString("UserName", SharedPreferencesHelper.getSharedPreferences(this,
                SharedValue.TeacherLoginUser, ""));
        bundle.putString("Mobile_number", SharedPreferencesHelper.getSharedPreferences(this
                , SharedValue.TeacherMobile, ""));
        bundle.putString("Midasid", SharedPreferencesHelper.getSharedPreferences(this,
                SharedValue.TeacherMidasId, ""));
        bundle.putString("gcm_id", SharedPreferencesHelper.getSharedPreferences(this,
                SharedValue.TeacherGcmId, ""));
        mFirebaseAnalytics.logEvent("Studnet_Teacher_Page", bundle);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, and the event is still passed on to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupTabs() {
        tabLayout = (TabLayout) findViewById(R.id.hospital_tab);
        tabLayout.setupWithViewPager(teacher_page);

    }

    private class TeacherPageAdapter extends FragmentStatePagerAdapter {
        public TeacherPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so only positions 0 and 1 are requested: 0 gives the student list and
            // 1 the teacher list. Each call creates a new fragment, which is also stored in the
            // shared fragment field.
            switch (position) {
                case 0:
                    fragment = new StudentFragment();
                    break;
                case 1:
                    fragment = new TeacherFragment();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With two titles, position 0 gives the students label and 1 the teachers label; the
            // modulo keeps any index inside the array.
            return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    private void setupViewPager() {
        teacher_page = (ViewPager) findViewById(R.id.teacher_viewpager);
        Adapter = new TeacherPageAdapter(getSupportFragmentManager());
        // A limit of 3 is larger than the single other page, so both fragments stay alive once
        // they are created.
        teacher_page.setOffscreenPageLimit(3);
        teacher_page.setAdapter(Adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Only the registered instance clears the statics. An older instance destroyed after a
        // newer one was created therefore leaves the newer one's references in place.
        if (RunningInstance == this) {
            RunningInstance = null;
            teacher_page = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
