/*
 * Hosts a two-page tab pager. activityCreated looks up the pager and app-bar widgets into static
 * fields, registers a page listener, and then setupViewPager attaches a FragmentStatePagerAdapter
 * and links the TabLayout to it. The listener toggles the app-bar controls and the static
 * isporgessvisible flag, which PerformanceFragment reads to decide whether to show its hints. The
 * static references let resetFrags be called from other classes, and onDestroy clears them only
 * while they still belong to this instance.
 */
package com.soldedor.midasprincipal.profile.performance;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.performance.analysis.PerformanceTab;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarChartTab;

public class ProgressActivity extends BaseActivity {

    @BindView(R.id.profile_tab)
    TabLayout tabLayout;
    Fragment fragment = null;

    /**
     * Static flag read by PerformanceFragment before it runs its showcase; the listener keeps it
     * true only while page 0 is selected.
     */
    public static Boolean isporgessvisible = true;
    /**
     * Number of pages in view
     */
    private  static  int NUM_PAGES;
    private static String[] CONTENT;
    public static ViewPager profile_page;
    public static ProfilePageAdapter Adapter;
    public static Spinner spinner;
    public static TextView app_bar_menu;
    public static ImageView down_img;


    @Override
    public void activityCreated() {
        pageTitle("Analysis", null, true);
        profile_page = (ViewPager) findViewById(R.id.profile_viewpager);
        spinner = (Spinner)findViewById(R.id.spinner_period);
         app_bar_menu = (TextView) findViewById(R.id.app_bar_menu);
         down_img = (ImageView) findViewById(R.id.downfill);
        // The adapter's getCount and getPageTitle both read this array, so its length of 2 is the
        // page count the pager uses.
        CONTENT = new String[] { "Performance", "Progress"};
        NUM_PAGES = 2;
        // Reset on each creation because the static value outlives the previous instance, where
        // selecting page 1 could have left it false.
        isporgessvisible = true;
        ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                // Page 1 shows the app_bar_menu label and down arrow, and every other page hides
                // them; the spinner ends up hidden in both branches.
                if (position == 1){
                    spinner.setVisibility(View.GONE);
                    app_bar_menu.setVisibility(View.VISIBLE);
                    down_img.setVisibility(View.VISIBLE);

                } else {
                    spinner.setVisibility(View.GONE);
                    app_bar_menu.setVisibility(View.GONE);
                    down_img.setVisibility(View.GONE);
                }
                if (position == 0)

                    isporgessvisible = true;
                else
                    isporgessvisible = false;

            }

            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        };
        // The listener is added before the adapter is attached, so it also sees page changes made
        // while setupViewPager runs.
        profile_page.addOnPageChangeListener(onPageChangeListener);

        setupViewPager();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_progress;
    }

    /**
     * Clears the pager's drawing cache, stops it restoring state from its parent, then swaps the
     * tab titles. It throws a NullPointerException if called before setupViewPager or after
     * onDestroy has nulled the statics.
     */
    public  static void resetFrags(){
        profile_page.destroyDrawingCache();
        profile_page.setSaveFromParentEnabled(false);
        Adapter.removeall();

    }

    private void setupViewPager(){
        Adapter = new ProgressActivity.ProfilePageAdapter(getSupportFragmentManager());
        // With only two pages, an offscreen limit of 1 keeps both fragments alive at once.
        profile_page.setOffscreenPageLimit(1);
        profile_page.setAdapter(Adapter);
        tabLayout.setupWithViewPager(profile_page);

    }

    /**
     * FragmentStatePagerAdapter calls getItem only when it holds no fragment for a position, so
     * each call must build a new instance.
     */
    private class ProfilePageAdapter extends FragmentStatePagerAdapter{


        public ProfilePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // For a position other than 0 or 1, the shared fragment field is left as it was, so
            // the previous fragment (or null) is returned.
            switch (position){
                case 0:
                    fragment = new PerformanceTab();

                    break;
                case 1:
                    fragment = new BarChartTab();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The modulo keeps the index inside the array, e.g. position 2 with two titles maps to
            // 0.
            return CONTENT[position % CONTENT.length];

        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }

        /**
         * Replaces the titles so the first tab reads "Analysis" instead of "Performance" while the
         * count stays 2; notifyDataSetChanged makes the pager and the linked TabLayout re-read
         * them.
         */
        public void removeall(){
            CONTENT =null;
            CONTENT = new String[]{"Analysis", "Progress"};
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check stops this instance from clearing statics that a newer instance has
        // already replaced with its own views.
        if (profile_page == findViewById(R.id.profile_viewpager)) {
            profile_page = null;
            Adapter = null;
            spinner = null;
            app_bar_menu = null;
            down_img = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        return true;
    }
}
