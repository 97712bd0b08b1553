/*
 * Hosts a student's profile screen: it fills the header with the name, roll number and photo
 * passed in the launching intent, and pages through detail, attendance and homework tabs. The
 * student id from the intent goes into a static field, and page fragments such as
 * StudentAttendance read it through the class. That field, like the title array, must be set
 * before setupViewPager lets the pager create any fragment. The ViewPager is also kept in a static
 * field, which onDestroy clears only when it still belongs to this activity. A screen-view
 * analytics event is logged once per creation.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.studentprofile.attendance.StudentAttendance;
import com.soldedor.midasprincipal.teacherapp.studentprofile.detail.StudentProfile;
import com.soldedor.midasprincipal.teacherapp.studentprofile.homework.StudentHomework;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.squareup.picasso.Picasso;

public class StudentProfileActivity extends BaseActivity {

    /**
     * Shared with the page fragments, which read it when they start loading; it keeps the last
     * value set by any instance of this activity.
     */
    public static String student_id="";

    @BindView(R.id.profile_tab)
    TabLayout tabLayout;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.simage)
    ImageView simage;

    @BindView(R.id.sclass)
    TextView sclass;
    /**
     * Static so other classes can reach the pager; set in setupViewPager and cleared in onDestroy.
     */
    public static ViewPager profile_page;

    ProfilePageAdapter Adapter;
    FragmentTransaction trans;
    /**
     * getItem stores each newly built page here before returning it.
     */
    Fragment fragment=null;
    private static final int NUM_PAGES = 3;
    private static String[] CONTENT;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_profile;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.student_profile),null,true);
        // Tab titles in page order; getPageTitle indexes into this array, so it must be filled
        // before the pager and tabs are set up.
        CONTENT=new String[]{getString(R.string.detail),getString(R.string.attendance),getString(R.string.homework)};
        sname.setText(getIntent().getStringExtra("sname"));
        // The roll line is only written when the sroll extra is non-empty; calling equals on it
        // requires the extra to be present.
        if (!getIntent().getStringExtra("sroll").equals("")) {
            sclass.setText(getString(R.string.roll_no) + getIntent().getStringExtra("sroll"));
        }
        // Must be assigned before setupViewPager, because the attendance page reads this static
        // value when its fragment is created.
        student_id=getIntent().getStringExtra("student_id");

        setupViewPager();
        setupTabs();
        // The default user drawable shows until the intent's image URL loads, and also when that
        // extra is missing.
        Picasso.with(this).load(getIntent().getStringExtra("simage"))
                .transform(new RoundedTransformation(50, 4))
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.default_user)
                .into(simage);
        analytics();
    }

    private void analytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(StudentProfileActivity.this);
        Bundle params = new Bundle();
        // Each value comes from shared preferences and falls back to an empty string when unset,
        // so every key is always present in the event.
        params.putString("UserName", SharedPreferencesHelper.getSharedPreferences(StudentProfileActivity.this, SharedValue.TeacherLoginUser, ""));
        params.putString("Mobile_number", SharedPreferencesHelper.getSharedPreferences(StudentProfileActivity.this, SharedValue.TeacherMobile, ""));
        params.putString("Midasid", SharedPreferencesHelper.getSharedPreferences(StudentProfileActivity.this, SharedValue.TeacherMidasId, ""));
        params.putString("gcm_id", SharedPreferencesHelper.getSharedPreferences(StudentProfileActivity.this, SharedValue.TeacherGcmId, ""));
        mFirebaseAnalytics.logEvent("Student_Profile_Page", params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            // The toolbar home button closes the screen; the item is still passed to the base
            // class afterwards.
            if (id== android.R.id.home){
                finish();
            }
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this activity's pager, so a newer
        // instance that has already replaced it keeps its own.
        if (profile_page == findViewById(R.id.profile_viewpager)) {
            profile_page = null;
        }
        super.onDestroy();
    }

    private void setupTabs() {
        // Relies on setupViewPager having run first; tab labels come from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(profile_page);
    }

    private void setupViewPager() {
        profile_page=(ViewPager)findViewById(R.id.profile_viewpager);
        Adapter=new ProfilePageAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive; with three pages, all of them stay
        // in memory while the middle tab is shown.
        profile_page.setOffscreenPageLimit(1);
        profile_page.setAdapter(Adapter);
    }

    private class ProfilePageAdapter extends FragmentStatePagerAdapter {
        public ProfilePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 to 2 come from getCount; only the detail page receives arguments, copied
            // from the intent, while the other pages read the student id statically.
            switch (position){
                case 0:
                    Bundle bundle=new Bundle();
                    bundle.putString("isactive",getIntent().getStringExtra("isactive"));
                    bundle.putString("classid",getIntent().getStringExtra("classid"));
                    bundle.putString("sectionid",getIntent().getStringExtra("sectionid"));
                    L.d("cid:::"+getIntent().getStringExtra("classid")+"__"+getIntent().getStringExtra("sectionid"));
                    fragment=new StudentProfile();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment=new StudentAttendance();
                    break;
                case 2:
                    fragment=new StudentHomework();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
           // The modulo keeps the index within the three titles; for example, position 1 gives 1 %
           // 3 = 1, the attendance title.
           return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE;
        }
    }
}
