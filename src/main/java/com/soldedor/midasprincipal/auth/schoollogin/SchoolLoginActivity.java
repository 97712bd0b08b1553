/*
 * Hosts the login screen as tabs. A ViewPager filled by FragmentAdapter and linked to the
 * TabLayout shows the teacher/principal and parent login fragments, plus a third when
 * AppType.withOther() is true. Each fragment is given this activity through setActivity. All
 * keyboard toggle listeners, such as the parent fragment's, are removed when the activity is
 * destroyed.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.SharedValue;

public class SchoolLoginActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.schoolname)
    TextView schoolname;

    @Override
    public int myLayout() {
        return R.layout.activity_school_login;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Login", null, false);
        if (AppType.isMidasIcon()) address.setVisibility(View.GONE);
        else address.setVisibility(View.VISIBLE);
        SharedValue.Currentstate=0;

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, getSupportFragmentManager());
        viewpager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(viewpager);

        askPermissionForHeader();
    }


    private void askPermissionForHeader() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all keyboard toggle listeners so that the fragments' footer callbacks stop with
        // this activity.
        KeyboardUtils.removeAllKeyboardToggleListeners();

    }


    public class FragmentAdapter extends FragmentPagerAdapter {
        private Activity mContext;

        public FragmentAdapter(Activity context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        /**
         * Position 0 gives the teacher/principal fragment and position 1 the parent fragment. Any
         * other position gives OtherLoginFragment, and getCount allows only position 2.
         * FragmentPagerAdapter calls this only when it has no fragment for a position yet.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new SchoolLoginFragment().setActivity(mContext);
            } else if (position == 1) {
                return new ParentLoginFragment().setActivity(mContext);
            }
            return new OtherLoginFragment().setActivity(mContext);
        }

        @Override
        public int getCount() {
            // There are three tabs when the app type includes the other login, otherwise two. This
            // also limits the positions passed to getItem and getPageTitle.
            return AppType.withOther() ? 3 : 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getResources().getString(R.string.teacherorprincipal);
                case 1:
                    return getResources().getString(R.string.parent2);
                case 2:
                    return getResources().getString(R.string.other);

            }
            // Any position outside 0 to 2 gets an empty title.
            return "";
        }
    }
}
