/*
 * Runs a six-page walkthrough in a ViewPager. A page indicator is tied to the pager, and a static
 * "continue" view is shown only on the last page. onCreate binds views through ButterKnife, looks
 * up cont by hand, then installs the adapter, the indicator and a page listener. The adapter's
 * getItem also touches cont, so cont must be assigned before the adapter is set. onDestroy
 * releases the static reference.
 */
package com.soldedor.midasprincipal.walkthrough;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.rd.PageIndicatorView;

public class WalkthroughActivity extends AppCompatActivity {

    /**
     * Static, so it outlives the activity; onDestroy clears it only when it still points at this
     * instance's view.
     */
    public static TextView cont;
    @BindView(R.id.pg_indicator)
    PageIndicatorView pg_indicator;
    @BindView(R.id.tv_skip)
    TextView skip;
    @BindView(R.id.viewpager_wt)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
        ButterKnife.bind(this);
        // Assigned before setAdapter because getItem dereferences cont when the pager creates its
        // first pages.
        cont = findViewById(R.id.tv_continue);

        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager()));
        pg_indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only position 5 shows cont, and selecting position 4 hides it again.
                // onPageSelected does not fire for the initial page, so the starting state comes
                // from getItem.
                cont.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have stored its own view in cont; the identity check keeps
        // that reference from being nulled.
        if (cont == findViewById(R.id.tv_continue)) {
            cont = null;
        }
        super.onDestroy();
    }

    private class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 5 map to the labels One to Six. cont is shown only when position 5 is selected.
            // This runs when the pager creates a page, which can be ahead of it being shown.
            switch (position) {
                case 0:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("One");
                case 1:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("Two");
                case 2:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("Three");
                case 3:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("Four");
                case 4:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("Five");
                case 5:
                    cont.setVisibility(View.GONE);
                    return WalkthroughFragment.newInstance("Six");
            }
            // Not reached while getCount returns 6.
            return null;
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and the position 5 check in
            // onPageSelected.
            return 6;
        }
    }
}
