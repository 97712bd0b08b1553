/*
 * A RelativeLayout that inflates a quiz slider layout and drives a ViewPager of page fragments,
 * one per SliderObject in CONTENT, with a title, left and right arrows and a circle page
 * indicator. The constructor inflates the layout, binds the views and seeds CONTENT with one blank
 * object. initialize must run before refresh or any arrow click, because it builds the adapter
 * that updateTitle and refresh use. Each page is a fresh instance of the sample fragment's class,
 * built through ReturnNewInstance and given its position, title and id as arguments. Page
 * selection updates tempposition, the title and which arrows show.
 */
package com.soldedor.midasprincipal.util.slider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class QuizSlider extends RelativeLayout {
    private static final float thresholdOffset = .5f;
    /**
     * The pages of this slider, read in getItem and getPageTitle. initialize and refresh replace
     * them.
     */
    public ArrayList<SliderObject> CONTENT = new ArrayList<>();
    private static final int thresholdOffsetPixels = 1;
    public ViewPager viewpager;
    Activity mActivity;
    Context mContext;
    CustomPageAdapter mAdapter;
    int length;
    ImageView left_arrow;
    ImageView right_arrow;
    public ImageView hint;
    public ImageView resetall;
    public TextView slider_title;
    View rootView;
    RelativeLayout footer;
    /**
     * Page count reported by getCount. It is set from CONTENT's size in setupViewPager and
     * refresh, and updateTitle uses it to pick which arrows show.
     */
    private int NUM_PAGES = 0;
    public CirclePageIndicator mIndicator;
    Fragment mfragment = null;
    /**
     * Set to true by either initialize; isRunning reports it.
     */
    Boolean running = false;
    private boolean checkDirection;
    private boolean scrollStarted;
    /**
     * Last page index passed to onPageSelected. It stays 0 until the pager first reports a page
     * change.
     */
    int tempposition;

    public Boolean isRunning() {
        return running;
    }

    public QuizSlider(final Context context) {
        super(context);
        init(context);
    }


    public QuizSlider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The cast to Activity means the constructor's context must be an Activity, or a
     * ClassCastException is thrown. The blank SliderObject keeps CONTENT non-empty until
     * initialize replaces it.
     */
    private void init(final Context context) {
        this.rootView = inflate(context, R.layout.custom_quiz_slider, this);
        this.slider_title = (TextView) this.rootView.findViewById(R.id.slider_title);
        this.right_arrow = (ImageView) this.rootView.findViewById(R.id.right_arrow);
        this.left_arrow = (ImageView) this.rootView.findViewById(R.id.left_arrow);
        this.hint = (ImageView) this.rootView.findViewById(R.id.hint);
        this.resetall = (ImageView) this.rootView.findViewById(R.id.resetall);
        this.viewpager = (ViewPager) this.rootView.findViewById(R.id.slider_viewpager);
        footer = (RelativeLayout) this.rootView.findViewById(R.id.footer);
        this.slider_title.setTypeface(TypefaceHelper.getBold((Activity) context));
        CONTENT.add(new SliderObject());
        mIndicator = (CirclePageIndicator) this.rootView.findViewById(R.id.indicator);
    }

    /**
     * mActivity must be a FragmentActivity. An empty content shows no page and an empty title.
     */
    public void initialize(Activity mActivity, Context mContext, ArrayList<SliderObject> content, Fragment mfragment) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mfragment = mfragment;

        CONTENT.clear();
        CONTENT.addAll(content);

        this.running = true;
        this.setupViewPager();
        this.setupIndicator();
    }

    /**
     * Same as the four-argument initialize, except that it first sets how many pages on each side
     * of the current one the pager keeps alive. The limit is set before the adapter is attached.
     */
    public void initialize(Activity mActivity, Context mContext, ArrayList<SliderObject> content, Fragment mfragment, int limit) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mfragment = mfragment;

        CONTENT.clear();
        CONTENT.addAll(content);
        this.running = true;
        this.viewpager.setOffscreenPageLimit(limit);
        this.setupViewPager();
        this.setupIndicator();
    }


    /**
     * GONE also frees the buttons' space in the layout.
     */
    public void hidebtns() {
        hint.setVisibility(GONE);
        resetall.setVisibility(GONE);
    }

    public void hidefooter() {
        footer.setVisibility(GONE);
    }


    /**
     * This replaces the pager's single listener slot with the indicator. Listeners added through
     * addOnPageChangeListener, such as the one from setupViewPager, keep running alongside it.
     */
    public void showIndicator() {
        viewpager.setOnPageChangeListener(mIndicator);
        mIndicator.setVisibility(VISIBLE);
    }


    /**
     * Shows page 0's title and arrows, then wires each arrow to step the pager by one page.
     * ViewPager clamps a target outside 0 to count-1, so stepping past either end stays on the
     * edge page.
     */
    private void setupIndicator() {

        this.updateTitle(0);
        right_arrow.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
            }
        });

        left_arrow.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
            }
        });
    }

    /**
     * Picks arrow visibility from the position. With 4 pages, position 0 shows only the right
     * arrow, 3 shows only the left, and 1 or 2 show both; a single page hides both. INVISIBLE
     * keeps the arrows' space so the title does not shift. mAdapter must already be set, so this
     * must run after setupViewPager.
     */
    private void updateTitle(int position) {
        length = NUM_PAGES - 1;

        if (NUM_PAGES != 1) {
            if (position == 0) {
                right_arrow.setVisibility(VISIBLE);
                left_arrow.setVisibility(INVISIBLE);
            } else if (position == length) {
                left_arrow.setVisibility(VISIBLE);
                right_arrow.setVisibility(INVISIBLE);
            } else {
                left_arrow.setVisibility(VISIBLE);
                right_arrow.setVisibility(VISIBLE);
            }
        } else {
            left_arrow.setVisibility(INVISIBLE);
            right_arrow.setVisibility(INVISIBLE);
        }
        slider_title.setText(mAdapter.getPageTitle(position));
    }

    /**
     * Reads the stored index rather than asking the pager.
     */
    public int getSlidePostion() {
        return tempposition;
    }

    /**
     * FragmentStatePagerAdapter returns the fragment it already holds for pos if there is one;
     * otherwise it builds one through getItem.
     */
    public Object getSelectedFragment(int pos) {
        return viewpager.getAdapter().instantiateItem(viewpager, pos);
    }


    /**
     * Uses the activity's support FragmentManager, so mActivity must be a FragmentActivity. Each
     * call adds one more page-change listener, so the listeners from earlier initialize calls stay
     * attached.
     */
    private void setupViewPager() {

        NUM_PAGES = CONTENT.size();
        FragmentActivity fa = (FragmentActivity) mActivity;
        mAdapter = new CustomPageAdapter(fa.getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        mIndicator.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int temppositon) {
                tempposition = temppositon;
                updateTitle(temppositon);
            }

            @Override
            public void onPageScrolled(final int position,
                                       final float positionOffset, int positionOffsetPixels) {
                if (checkDirection) {
                    checkDirection = false;
                }

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

                // scrollStarted turns true on the first DRAGGING state and false on any other
                // state change. checkDirection is therefore raised once per drag and lowered by
                // the next onPageScrolled.
                if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                    checkDirection = true;
                } else {
                    scrollStarted = false;
                }

            }
        });

    }

    /**
     * The pager's current item is left alone, and the title and arrows are set for that item.
     */
    public void refresh(ArrayList<SliderObject> contents) {
        CONTENT.clear();
        CONTENT.addAll(contents);
        NUM_PAGES = contents.size();
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop every page
        // fragment and rebuild it from the new CONTENT.
        mAdapter.notifyDataSetChanged();
        this.updateTitle(viewpager.getCurrentItem());
    }

    /**
     * With empty CONTENT the target is -1, which ViewPager clamps to 0.
     */
    public void startFromEnd() {
        viewpager.setCurrentItem(CONTENT.size() - 1, true);
    }

    public void startFromFirst() {
        viewpager.setCurrentItem(0, true);
    }


    /**
     * Reads CONTENT, NUM_PAGES and mfragment from the enclosing slider.
     */
    private class CustomPageAdapter extends FragmentStatePagerAdapter {

        public CustomPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // mfragment is replaced by the new instance, so the next call copies the same class.
            // The position, title and id go into a new Bundle under the keys postion, title and
            // id.
            mfragment = ReturnNewInstance.getFragment(mfragment);
            Bundle b = new Bundle();
            b.putInt("postion", position);
            b.putString("title", CONTENT.get(position).getTitle());
            b.putString("id", CONTENT.get(position).getIds());
            mfragment.setArguments(b);
            return mfragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the list: with 3 entries, position 4 reads entry
            // 1. An empty list gives an empty title.
            if (CONTENT.isEmpty()) {
                return "";
            }
            return (CONTENT.get(position % CONTENT.size()).getTitle());
        }

        @Override
        public int getCount() {
            // Uses NUM_PAGES, not CONTENT.size(); setupViewPager and refresh keep the two equal.
            return NUM_PAGES;
        }

        /**
         * Reporting every page as gone is what makes refresh rebuild all pages instead of keeping
         * the old fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
