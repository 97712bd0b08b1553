/*
 * Shows a statistics screen of three swipeable tabs, each a PtsFragment whose arguments say
 * whether it covers students, teachers or parents. activityCreated sets the title, attaches the
 * adapter to the ViewPager and then links the TabLayout, which takes its labels from getPageTitle.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.userstat.fragment.PtsFragment;

public class UserStatActivity extends BaseActivity {

    @BindView(R.id.stat_tab)
    TabLayout stat_tab;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int myLayout() {
        return R.layout.activity_user_stat;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.statistics), null, true);

        FragmentAdapter fl = new FragmentAdapter(UserStatActivity.this, getSupportFragmentManager());
        viewpager.setAdapter(fl);
        // With three pages and a limit of three, every page stays in memory once created, so
        // swiping back does not recreate a fragment and repeat its data load.
        viewpager.setOffscreenPageLimit(3);
        // Must follow setAdapter, since the tabs are built from the adapter's count and titles.
        stat_tab.setupWithViewPager(viewpager);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public class FragmentAdapter extends FragmentPagerAdapter {

        private Activity mContext;

        public FragmentAdapter(Activity mContext, FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            this.mContext = mContext;
        }

        @Override
        public Fragment getItem(int position) {
            // The type string goes into the arguments, where PtsFragment reads it
            // case-insensitively to pick its wording and to show the teacher sub-tabs only for
            // Teachers.
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    bundle.putString("type", "Students");
                    break;
                case 1:
                    bundle.putString("type", "Teachers");
                    break;
                case 2:
                    bundle.putString("type", "Parents");
                    break;
            }
            PtsFragment ptsFragment = new PtsFragment();
            ptsFragment.setArguments(bundle);
            return ptsFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getResources().getString(R.string.students);
                case 1:
                    return getResources().getString(R.string.teachers);
                case 2:
                    return getResources().getString(R.string.parents);
                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
