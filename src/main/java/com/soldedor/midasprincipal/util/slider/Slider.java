/*
 * A LinearLayout that shows a ViewPager of page fragments, one per SliderObject in CONTENT, with a
 * title and tinted arrows, and reports page changes to the hosting activity. initialize stores the
 * content and, when an activity or context is passed, builds the adapter and the arrow handlers.
 * It also keeps the activity as the SliderInterface listener when the activity implements that
 * interface. Each page is a new copy of the sample fragment's class, given its position, title,
 * type, id, total page count and pos. refresh swaps the content and scrolls back to the first
 * page.
 */
package com.soldedor.midasprincipal.util.slider;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;

import java.util.ArrayList;

public class Slider extends LinearLayout {

    /**
     * Page-change listener. It is null until initialize casts an implementing activity, and
     * onPageSelected catches and ignores the failure when it is unset.
     */
    SliderInterface sliderInterface;
    public ArrayList<SliderObject> CONTENT = new ArrayList<SliderObject>();
    ViewPager viewpager;
    Activity mActivity;
    Context mContext;
    CustomPageAdapter mAdapter;
    int length;
    ImageView left_arrow;
    ImageView right_arrow;
    public TextView slider_title;
    View rootView;
    private int NUM_PAGES = 0;
    Fragment mfragment = null;
    /**
     * Set to true by initialize; isRunning reports it.
     */
    Boolean running = false;

    public Boolean isRunning() {
        return running;
    }

    public Slider(final Context context) {
        super(context);
        init(context);
    }


    public Slider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The blank SliderObject keeps CONTENT non-empty until initialize replaces it.
     */
    private void init(final Context context) {
        this.rootView = inflate(context, R.layout.custom_slider, this);
        this.right_arrow = (ImageView) this.rootView.findViewById(R.id.right_arrow);
        this.left_arrow = (ImageView) this.rootView.findViewById(R.id.left_arrow);
        this.slider_title = (TextView) this.rootView.findViewById(R.id.slider_title);
        this.viewpager = (ViewPager) this.rootView.findViewById(R.id.slider_viewpager);
        this.CONTENT.add(new SliderObject());

    }

    public void initialize(Activity mActivity, Context mContext, ArrayList<SliderObject> content, Fragment mfragment) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mfragment = mfragment;

        this.CONTENT.clear();
        this.CONTENT.addAll(content);

        this.running = true;

        // setupViewPager reads mActivity, not mContext, and takes the FragmentManager from the
        // activity.
        if (mActivity != null || mContext != null) {
            this.setupViewPager();
            this.setupIndicator();
        }

        // A failed cast is caught and ignored, leaving sliderInterface unchanged. A null activity
        // casts without error and sets the listener to null.
        try {
            sliderInterface = (SliderInterface) mActivity;
        } catch (Exception e) {
        }
    }


    /**
     * SRC_IN tints both arrows with colorPrimaryDark while keeping their shapes. It then shows
     * page 0's title and wires each arrow to step the pager by one page.
     */
    private void setupIndicator() {
        int arrowColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);
        right_arrow.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        left_arrow.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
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
     * With 4 pages, position 0 shows only the right arrow, 3 only the left, and 1 or 2 both; a
     * single page hides both. CONTENT.get and getPageTitle index the list directly, so position
     * must be below CONTENT's size; refresh checks for an empty list before calling this.
     */
    private void updateTitle(int position) {
        length = NUM_PAGES - 1;
        L.d("Title1--->" + CONTENT.get(position).getTitle());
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
        L.d("Title2--->" + CONTENT.get(position).getTitle());
        slider_title.setText(mAdapter.getPageTitle(position));
    }


    private void setupViewPager() {

        NUM_PAGES = CONTENT.size();
        FragmentActivity fa = (FragmentActivity) mActivity;
        mAdapter = new CustomPageAdapter(fa.getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(mAdapter);
        setlistener();
    }

    /**
     * This is public and adds another listener on each call, so calling it twice reports every
     * page change twice.
     */
    public void setlistener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
                try {
                    // The listener gets a 1-based number, so selecting page 0 reports 1. Any
                    // exception, including a missing listener, is caught and ignored.
                    sliderInterface.onSliderChanged(position + 1);
                } catch (Exception e) {
                }

            }

            @Override
            public void onPageScrolled(final int position,
                                       final float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    /**
     * Every page is rebuilt, because getItemPosition returns POSITION_NONE. The title is set for
     * page 0 only when there is content, and then the pager scrolls to the first page.
     */
    public void refresh(ArrayList<SliderObject> contents) {
        CONTENT.clear();
        CONTENT.addAll(contents);
        NUM_PAGES = contents.size();
        mAdapter.notifyDataSetChanged();
        if (!CONTENT.isEmpty()) {
            this.updateTitle(0);
        }
        startFromFirst();
    }

    public void startFromEnd() {
        viewpager.setCurrentItem(CONTENT.size() - 1, true);
    }

    public void startFromFirst() {
        viewpager.setCurrentItem(0, true);
    }

    /**
     * ViewPager clamps pos to the valid range, so an out-of-range value lands on the first or last
     * page.
     */
    public void startFrom(int pos) {
        viewpager.setCurrentItem(pos, true);
    }


    private class CustomPageAdapter extends FragmentStatePagerAdapter {

        public CustomPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // total_size holds NUM_PAGES at build time. pos holds the object's own pos value as a
            // string, which can differ from the page position.
            mfragment = ReturnNewInstance.getFragment(mfragment);
            Bundle b = new Bundle();
            b.putInt("postion", position);
            b.putString("title", CONTENT.get(position).getTitle());
            b.putString("type", CONTENT.get(position).getType());
            b.putString("id", CONTENT.get(position).getIds());
            b.putInt("total_size", NUM_PAGES);
            b.putString("pos", String.valueOf(CONTENT.get(position).getPos()));
            mfragment.setArguments(b);
            return mfragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            L.d("Title--->" + CONTENT.get(position).getTitle());
            // No modulo here, so position must be below CONTENT's size.
            return (CONTENT.get(position).getTitle());
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public interface SliderInterface {
        public void onSliderChanged(int position);
    }
}
