/*
 * Hosts profile tabs in a ViewPager linked to a TabLayout, with titles and page count picked from
 * the user's role and preferences. activityCreated records the running instance, fills the static
 * CONTENT and NUM_PAGES, then builds the adapter, which reads those statics, so they must be set
 * before setupViewPager. Teachers and non-parents get a profile and a help page; parents get
 * profile, a child list titled by the multichild preference, and help. A TeacherSchoolProfile
 * preference of "y" opens the second tab, and onResume then resets it to "n".
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Apikey;
import com.soldedor.midasprincipal.util.SharedValue;

public class ProfileActivity extends BaseActivity {
    /**
     * Page count and titles are static and shared with the adapter; each activityCreated
     * overwrites them.
     */
    private static int NUM_PAGES;
    private static String[] CONTENT;
    @BindView(R.id.profile_viewpager)
    ViewPager profile_page;
    @BindView(R.id.profile_tab)
    TabLayout tabLayout;
    /**
     * Set in activityCreated and never cleared by this class, so getInstace returns the most
     * recently created instance.
     */
    private static ProfileActivity profileRunningInstance;
    /**
     * Overwritten by every getItem call and returned from it.
     */
    Fragment fragment = null;
    ProfilePageAdapter Adapter;

    public static ProfileActivity getInstace() {
        return profileRunningInstance;
    }

    @Override
    public void activityCreated() {
        profileRunningInstance = this;
        pageTitle(getResources().getString(R.string.profile), null, true);
        // The teacher check comes before isparent, so a teacher always gets two titles.
        if (Apikey.isTeacher() == true) {
            CONTENT = new String[]{getResources().getString(R.string.profile), getResources().getString(R.string.help)};
            NUM_PAGES = 2;
        } else {
            if (getisPref("isparent")) {
                CONTENT = new String[]{getResources().getString(R.string.profile),
                        getPref("multichild"),
                        getResources().getString(R.string.help)};
                NUM_PAGES = 3;
            } else {
                CONTENT = new String[]{getResources().getString(R.string.profile),
                        getResources().getString(R.string.help)};
                NUM_PAGES = 2;
            }
        }

        setupViewPager();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public void endActivity() {
        finish();
    }

    private void setupViewPager() {

        Adapter = new ProfilePageAdapter(getSupportFragmentManager());
        // A limit of 1 keeps one page on each side of the current page alive.
        profile_page.setOffscreenPageLimit(1);
        profile_page.setAdapter(Adapter);
        tabLayout.setupWithViewPager(profile_page);

        // toLowerCase lets both "y" and "Y" select the second tab on first setup.
        if (getPref(SharedValue.TeacherSchoolProfile).toLowerCase().equals("y")) {
            profile_page.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The tab switch is repeated on resume and the flag set to "n" so it applies once; any
            // exception is swallowed and the current tab stays.
            if (getPref(SharedValue.TeacherSchoolProfile).toLowerCase().equals("y")) {
                profile_page.setCurrentItem(1);
                setPref(SharedValue.TeacherSchoolProfile, "n");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private class ProfilePageAdapter extends FragmentStatePagerAdapter {

        public ProfilePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 1 is the child list for parents and help otherwise; position 2 is only
            // reached when NUM_PAGES is 3.
            switch (position) {
                case 0:
                    fragment = new ParentProfile();
                    break;
                case 1:
                    if (getisPref("isparent")) {
                        fragment = new Childlist();
                    } else
                        fragment = new HelpFragment();
                    break;
                case 2:
                    fragment = new HelpFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The modulo keeps the index inside CONTENT; with three titles, position 4 would map
            // to 4 % 3 = 1.
            return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {

            // NUM_PAGES equals CONTENT's length in every branch of activityCreated.
            return NUM_PAGES;
        }
    }

}
