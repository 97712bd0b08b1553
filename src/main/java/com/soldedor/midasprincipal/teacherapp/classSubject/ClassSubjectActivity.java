/*
 * Hosts a teacher's two-tab screen, with a class page and a subject page, and logs one analytics
 * event when it opens. The base class drives setup through activityCreated, which records the
 * running instance, builds the pager and its adapter, then links the tab bar to that pager, so the
 * pager must exist before the tabs are set up. The pager and the instance are static, so they can
 * be reached through the class via teacher_page and getInstace while this activity lives.
 * onDestroy clears both, but only when the instance being destroyed is the one recorded.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject;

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
import com.soldedor.midasprincipal.teacherapp.classSubject.fragment.ClassFragment;
import com.soldedor.midasprincipal.teacherapp.classSubject.fragment.SubjectFragment;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;

public class ClassSubjectActivity extends BaseActivity {

/**
 * Tab titles, indexed by page position; getPageTitle wraps the position by this array's length.
 */
private static final String[] CONTENT = new String[] {  "Class", "Subject"};
/**
 * Page count reported to the pager; getItem builds pages only for positions 0 and 1, so this must
 * stay in step with that switch and with CONTENT.
 */
private static final int NUM_PAGES = 2;
public String TAG = "StudentTeacherActivity";

Fragment fragment = null;
/**
 * Static, so it is reachable through the class without an instance; assigned in setupViewPager and
 * reset to null in onDestroy.
 */
public static ViewPager teacher_page;
TeacherPageAdapter Adapter;
TabLayout tabLayout;
/**
 * Holds the most recently created instance; a newer instance overwrites it, and the onDestroy of
 * an older one leaves it alone.
 */
private static ClassSubjectActivity RunningInstance;

    /**
     * Returns null until activityCreated has run, and again once that activity is destroyed.
     */
    public static ClassSubjectActivity getInstace() {
        return RunningInstance;
    }


    @Override
    public void activityCreated() {

        pageTitle("Class & Subjects",null,true);
        // Recorded first, so getInstace already returns this activity while the pager and tabs are
        // being set up.
        RunningInstance=this;
        setupViewPager();
        // Must follow setupViewPager, because setupWithViewPager reads teacher_page, which is null
        // until that call assigns it.
        setupTabs();
        analytics();
    }

    private void analytics() {
        // Reads four stored teacher values, each defaulting to an empty string when absent, and
        // sends them as parameters of a single page event.
        FirebaseAnalytics mFirebaseAnalytics1=FirebaseAnalytics.getInstance(this);
        Bundle analytics=new Bundle();
        analytics.putString("UserName",SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherLoginUser,""));
        analytics.putString("Mobile_number",SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherMobile,""));
        analytics.putString("Midasid",SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherMidasId,""));
        analytics.putString("gcm_id",SharedPreferencesHelper.getSharedPreferences(this,SharedValue.TeacherGcmId,""));
        mFirebaseAnalytics1.logEvent("Class_Subject_Page",analytics);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the activity; every item, including this one, still
        // goes on to the base handler.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupTabs() {

        tabLayout = (TabLayout)findViewById(R.id.hospital_tab);
        tabLayout.setupWithViewPager(teacher_page);
    }

    private void setupViewPager() {

        teacher_page = (ViewPager) findViewById(R.id.teacher_viewpager);
        Adapter = new TeacherPageAdapter(getSupportFragmentManager());
        // With two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        teacher_page.setOffscreenPageLimit(3);
        teacher_page.setAdapter(Adapter);
    }

    /**
     * Supplies the pager's pages; as a state pager adapter it may destroy pages and save their
     * state, then recreate them through getItem.
     */
    private class TeacherPageAdapter extends FragmentStatePagerAdapter {

        public TeacherPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:fragment = new ClassFragment();
                    break;
                case 1:fragment = new SubjectFragment();
                    break;

            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside CONTENT; with two titles, position 2 would map
            // back to "Class".
            return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.teacher_activity_class_subject;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Skips the reset when a newer instance has already replaced RunningInstance, so
        // destroying an older one does not clear the newer one's references.
        if (RunningInstance == this) {
            RunningInstance = null;
            teacher_page = null;
        }
        super.onDestroy();
    }


}
