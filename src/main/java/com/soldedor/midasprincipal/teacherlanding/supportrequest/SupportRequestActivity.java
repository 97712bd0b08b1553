/*
 * Shows a two-tab support screen: one tab sends a new request and the other lists past requests.
 * activityCreated sets the page title, finds the pager and fills the static tab titles before
 * setupViewPager attaches the adapter. That order matters because getCount and getPageTitle read
 * CONTENT. The pager and adapter are public statics, so other classes can switch tabs, as
 * SendSupportRequestFragment does after a successful send. onDestroy clears these statics only
 * when they still belong to this activity.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.SendSupportRequestFragment;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings.RequestListingsFragment;

public class SupportRequestActivity extends BaseActivity {
    @BindView(R.id.tabs) TabLayout tabs;
    /**
     * Static and shared: it is null after the owning activity is destroyed, and it points at the
     * latest instance's pager if several exist.
     */
    public static ViewPager viewpager;
    public static SupportPageAdapter adapter;
    private static String CONTENT[];
    private static int NUM_PAGES;
    /**
     * Written by the adapter's getItem and returned from it. It keeps the last fragment created,
     * not one per page.
     */
    Fragment fragment = null;

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.supportrequest), null, true);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        CONTENT = new String[]{getResources().getString(R.string.new_request), getResources().getString(R.string.past_request)};
        NUM_PAGES = 2;
        setupViewPager();
    }
    private void setupViewPager() {
        adapter = new SupportPageAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 1 keeps both pages alive while the user swipes between
        // them.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }
    @Override
    protected void onDestroy() {
        // The check compares against this activity's own pager, so destroying an older instance
        // does not null statics that a newer instance has already replaced.
        if (viewpager != null && viewpager == findViewById(R.id.viewpager)) {
            viewpager = null;
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_support_request;
    }

    private class SupportPageAdapter extends FragmentStatePagerAdapter {
        public SupportPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 create a fragment. Any other position would return whatever
            // fragment was created last, or null, but getCount limits positions to 0 and 1.
            switch (position) {
                case 0:
                    fragment = new SendSupportRequestFragment();
                    break;
                case 1:
                    fragment = new RequestListingsFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the array, e.g. position 3 with 2 titles gives
            // index 1.
            return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
        /**
         * Swaps the titles for two fixed English strings and tells the pager to refresh. The page
         * count stays 2, so getItem still creates the same two fragments.
         */
        public void removeall() {
            CONTENT = null;
            CONTENT = new String[]{"Analysis","Progress"};
            notifyDataSetChanged();
        }
    }
}
