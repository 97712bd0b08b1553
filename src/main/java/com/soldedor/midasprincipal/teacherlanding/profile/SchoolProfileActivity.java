/*
 * Shows a profile screen as a ViewPager of fragments with custom-styled tabs. The page list
 * depends on the user's role: "Profile" and "Help" by default, with a child-list page in the
 * middle for parents. activityCreated fills the static CONTENT and NUM_PAGES first, then
 * setupViewPager builds the adapter and links the tabs, and only then can createTabIcons style the
 * tabs. A page-change listener fades the header bar and recolours its icons, and a "y" preference
 * flag opens the second page directly until onResume resets it.
 */
package com.soldedor.midasprincipal.teacherlanding.profile;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.Childlist;
import com.soldedor.midasprincipal.profile.HelpFragment;
import com.soldedor.midasprincipal.util.Apikey;
import com.soldedor.midasprincipal.util.SharedValue;

public class SchoolProfileActivity extends BaseActivity {

    /**
     * Static page titles read by the adapter and by the tab setup; rebuilt on each
     * activityCreated, and their count becomes NUM_PAGES.
     */
    private static String[] CONTENT;
    private static int NUM_PAGES;
    /**
     * Public and static so other code can reach the header's context icon; assigned by
     * findViewById in activityCreated rather than by binding.
     */
    public static ImageView img_context;
    /**
     * Set in activityCreated and handed out by getInstace.
     */
    private static SchoolProfileActivity profileRunningInstance;

    @BindView(R.id.tv_appbar)
    TextView tv_appbar;
    @BindView(R.id.alt_toolbar)
    RelativeLayout alt_toolbar;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.app_bar_title)
    TextView app_bar_title;
    @BindView(R.id.app_tool_bar)
    Toolbar app_tool_bar;

    @BindView(R.id.profile_viewpager)
    ViewPager profile_page;
    ProfilePageAdapter Adapter;
    @BindView(R.id.profile_tab)
    TabLayout tabLayout;
    @BindView(R.id.img_layout)
    RelativeLayout img_layout;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    /**
     * Taken from alt_toolbar's background, so that background must be a TransitionDrawable or the
     * cast throws ClassCastException.
     */
    TransitionDrawable transition;
    /**
     * Shared by every getItem call; each call overwrites it before returning it.
     */
    Fragment fragment = null;

    public static SchoolProfileActivity getInstace() {
        return profileRunningInstance;
    }

    @Override
    public void activityCreated() {
        pageTitle("Profile",null,true);
        profileRunningInstance = this;

        transition = (TransitionDrawable) alt_toolbar.getBackground();
        img_context = findViewById(R.id.img_context);

        tv_appbar.setText("Profile");
        hideshadow();
        // Loads the stored user image, center-cropped, into the header background and shows
        // default_user until it arrives.
        Glide.with(getActivityContext()).load(getPref("userImage")).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_user)).into(img_bg);
        // The teacher check comes first, so a teacher gets two pages even if the parent flag is
        // set. A parent gets three, for example {"Profile", <multichild value>, "Help"}, which
        // makes NUM_PAGES 3.
        if (Apikey.isTeacher()) {
            CONTENT = new String[]{"Profile", "Help"};
            NUM_PAGES = CONTENT.length;
        } else if (getisPref("isparent")) {
            CONTENT = new String[]{"Profile", getPref("multichild"), "Help"};
            NUM_PAGES = CONTENT.length;
        } else {
            CONTENT = new String[]{"Profile", "Help"};
            NUM_PAGES = CONTENT.length;

        }

        // Must run before createTabIcons, because the tabs that getTabAt reads only exist after
        // setupWithViewPager.
        setupViewPager();


        // Sets the page 0 look (white text and icons over the image), matching the i == 0 branch
        // below, since selecting the initial page does not call onPageSelected.
        tv_appbar.setTextColor(getResources().getColor(R.color.white));
        ic_back.setColorFilter(getResources().getColor(R.color.white));
        img_context.setVisibility(View.VISIBLE);
        img_context.setColorFilter(getResources().getColor(R.color.white));


        profile_page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 fades the bar from colorPrimary to transparent and shows img_context; any
                // other page runs the reverse fade and hides it. Each fade starts from a fixed
                // colour, so moving from page 1 to page 2 replays transparent to colorPrimary.
                if (i == 0) {
                    animateToolbar(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.transparent));


                    tv_appbar.setTextColor(getResources().getColor(R.color.white));
                    ic_back.setColorFilter(getResources().getColor(R.color.white));
                    img_context.setVisibility(View.VISIBLE);
                    img_context.setColorFilter(getResources().getColor(R.color.white));

                } else {
                    animateToolbar(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary));

                    tv_appbar.setTextColor(getResources().getColor(R.color.colorDark));
                    ic_back.setColorFilter(getResources().getColor(R.color.black));
                    img_context.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        createTabIcons();


    }

    /**
     * Gives every tab an inflated custom_profile_tab view. Tab 0 gets the profile icon and a fixed
     * "Profile" label; later tabs get the help icon and their CONTENT label. All tabs start dark
     * gray, tab 0 is then painted colorDark, and a listener swaps colorDark and darkgray as the
     * selection moves. The loop expects at least NUM_PAGES tabs, otherwise getTabAt returns null.
     */
    private void createTabIcons() {


        // One custom view per page. Tabs after the first take their label from CONTENT.
        for (int i = 0; i < NUM_PAGES; i++) {
            tabLayout.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_profile_tab, null));

            if (i == 0) {
                TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_profile_tab);
                ImageView imageView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.img_profile_tab);
                imageView.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.darkgray));
                textView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.darkgray));
                imageView.setImageResource(R.drawable.ic_profile_tab);
                textView.setText("Profile");
            } else {
                TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_profile_tab);
                ImageView imageView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.img_profile_tab);
                imageView.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.darkgray));
                imageView.setImageResource(R.drawable.ic_new_help);
                textView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.darkgray));
                textView.setText(CONTENT[i]);
            }
        }
        // Tab 0 is painted as selected by hand because the listener below is attached later and is
        // not called for the current selection.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_profile_tab);
        ImageView imageView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.img_profile_tab);
        imageView.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorDark));
        textView.setTextColor(getResources().getColor(R.color.colorDark));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_profile_tab);
                ImageView imagetab = tab.getCustomView().findViewById(R.id.img_profile_tab);
                RelativeLayout layout = tab.getCustomView().findViewById(R.id.layout_tab);
                textView.setTextColor(getResources().getColor(R.color.colorDark));
                imagetab.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.colorDark));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_profile_tab);
                ImageView imagetab = tab.getCustomView().findViewById(R.id.img_profile_tab);
                textView.setTextColor(getResources().getColor(R.color.darkgray));
                imagetab.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.darkgray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Blends from one colour to the other over 350 ms and writes each frame into alt_toolbar's
     * background. ArgbEvaluator interpolates alpha and each colour channel separately, so
     * transparent to colorPrimary fades the colour in rather than jumping.
     */
    public void animateToolbar(int from, int to) {

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        colorAnimation.setDuration(350); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The cast holds because ofObject was given int colours, so each animated value is
                // a boxed Integer.
                alt_toolbar.setBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();

    }

    @Override
    public void endActivity() {
        finish();
    }

    private void setupViewPager() {
        Adapter = new ProfilePageAdapter(getSupportFragmentManager());
        // Keeps one page on each side alive; with three pages and page 1 showing, all three stay
        // in memory.
        profile_page.setOffscreenPageLimit(1);
        profile_page.setAdapter(Adapter);
        tabLayout.setupWithViewPager(profile_page);
        // A "y" flag, compared case-insensitively, opens page 1 (the child list for parents, Help
        // otherwise). The flag is not reset here; onResume resets it.
        if (getPref(SharedValue.TeacherSchoolProfile).toLowerCase().equals("y")) {
            profile_page.setCurrentItem(1);
        }
    }

    @OnClick(R.id.ic_back)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return SchoolProfileActivity.this;
    }


    /**
     * A new fragment is built per position: 0 is ProfileFragment, 1 is Childlist when the parent
     * flag is set and HelpFragment otherwise, and 2 is HelpFragment.
     */
    private class ProfilePageAdapter extends FragmentStatePagerAdapter {
        public ProfilePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    fragment = new ProfileFragment();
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
                default:
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside CONTENT; for positions below NUM_PAGES it is just
            // the position.
            return CONTENT[position % CONTENT.length];
        }


        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_profile;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // After jumping to page 1 the flag is set to "n", so later resumes keep whichever page
            // the user is on.
            if (getPref(SharedValue.TeacherSchoolProfile).toLowerCase().equals("y")) {
                profile_page.setCurrentItem(1);
                setPref(SharedValue.TeacherSchoolProfile, "n");
            }
        } catch (Exception e) {

        }

    }
}
