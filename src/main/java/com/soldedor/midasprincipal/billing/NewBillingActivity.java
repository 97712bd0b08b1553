/*
 * Fragment that shows two tabs, "Bills" and "Payments", in a ViewPager linked to a TabLayout.
 * activityCreated fills the static title array and page count before building the pager, because
 * the adapter's getCount and getPageTitle read them. The inner BillingAdapter is a fragment pager
 * that creates a new BillFragment or PaymentFragment for each requested page, and the adapter
 * field has that inner type.
 */
package com.soldedor.midasprincipal.billing;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.billing.bills.BillFragment;
import com.soldedor.midasprincipal.billing.payment.PaymentFragment;

public class NewBillingActivity extends BaseFragment {

    TabLayout tabLayout;
    BillingAdapter adapter;
    /**
     * Static and public, so other classes can reach it; it always holds the pager from the most
     * recently created instance.
     */
    public static ViewPager landing_viewpager;
    private static String[] CONTENT;
    private static int NUM_PAGES;
    /**
     * getItem stores each page it creates here, so it always holds the most recently created page.
     */
    Fragment fragment = null;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        CONTENT = new String[]{"Bills", "Payments"};
        NUM_PAGES = CONTENT.length;
        setupViewPager();
        setupTab();
    }

    private void setupViewPager() {
        landing_viewpager = (ViewPager) rootView.findViewById(R.id.landing_viewpager);
        adapter = new BillingAdapter(getChildFragmentManager());
        // With only two pages, keeping one neighbour off screen keeps both pages alive.
        landing_viewpager.setOffscreenPageLimit(1);
        landing_viewpager.setAdapter(adapter);
    }

    private void setupTab() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.landing_tab);
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(landing_viewpager);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_billing;
    }

    private class BillingAdapter extends FragmentStatePagerAdapter {

        public BillingAdapter(final FragmentManager fm) {
            // Using getChildFragmentManager keeps the page fragments nested inside this fragment.
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    fragment = new BillFragment();
                    break;
                case 1:
                    fragment = new PaymentFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // NUM_PAGES is 2 after activityCreated, so getItem is asked only for positions 0 and
            // 1.
            return NUM_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the array; for example, position 1 gives
            // "Payments".
            return CONTENT[position % CONTENT.length];
        }
    }
}
