/*
 * A compound view that pages through quiz fragments in a ViewPager, with a numbered tab strip, a
 * progress bar, arrow buttons, a "current/total" title and an elapsed-time clock. initialize
 * stores the fragment list and copies the items into the static CONTENT list, then setupViewPager
 * builds the adapter, sizes the pager and progress bar from CONTENT, and wires the arrows and the
 * page listener. The adapter swaps each list entry for a fresh instance from ReturnNewInstance and
 * hands it its position, title and id. The clock accumulates across starttimer and stoptimer pairs
 * through timeSwapBuff, and the pause button stops it until the dialog's RESUME restarts it.
 */
package com.soldedor.midasprincipal.util.slider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;

public class DynamicQuizSlider extends RelativeLayout {

    /**
     * Static, so every instance in the process shares one list. init appends an empty SliderObject
     * to it, and initialize and refresh clear and refill it.
     */
    public static ArrayList<SliderObject> CONTENT = new ArrayList<>();

    /**
     * Read by the adapter's getCount and by updateTitle; set from CONTENT in setupViewPager and
     * from items in refresh.
     */
    private int NUM_PAGES =0;
    Context mContext;
    Activity mActivity;
    View rootView;
    CustomPageAdapter mAdapter;

    RelativeLayout footer;

    public TabLayout notab;
    ProgressBar progress_bar;

    public  ViewPager viewpager;

    List<Fragment> mfragment = null;

    ImageView right_arrow,left_arrow,resetall;
    public TextView slider_timer,slider_title;
    Boolean running = false;


    public Boolean isRunning(){
        return running;
    }

    private long startTime = 0L;

    private Handler customHandler = new Handler();

    /**
     * timeInMilliseconds is the span since startTime, timeSwapBuff is the sum of earlier spans
     * closed by stoptimer, and updatedTime is their total.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

    public boolean timerstatus = true;

    public DynamicQuizSlider(Context context) {
        super(context);

        init(context);

    }

    public DynamicQuizSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * The context is cast to Activity to load typefaces, so this view must be inflated with an
     * Activity context or the cast throws ClassCastException.
     */
    private void init(Context context) {

        rootView = inflate(context, R.layout.dynamic_slider, this);

        notab = (TabLayout) rootView.findViewById(R.id.notab);
        progress_bar = (ProgressBar)rootView.findViewById(R.id.progress_bar);

        slider_title = (TextView) rootView.findViewById(R.id.slider_title);
        slider_timer =(TextView) rootView.findViewById(R.id.slider_timer);

        right_arrow=(ImageView)rootView.findViewById(R.id.right_arrow);
        left_arrow =(ImageView)rootView.findViewById(R.id.left_arrow);

        resetall   = (ImageView)rootView.findViewById(R.id.resetall);


        viewpager = (ViewPager) rootView.findViewById(R.id.slider_viewpager);

        footer    = (RelativeLayout)rootView.findViewById(R.id.footer);


        slider_title.setTypeface(TypefaceHelper.getBold((Activity)context));
        slider_timer.setTypeface(TypefaceHelper.getBold((Activity)context));


        CONTENT.add(new SliderObject());

        resetall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                pauseQuiz(v.getContext());

            }
        });

    }

    public boolean isTimerOn(){

        return timerstatus;
    }

    /**
     * The clock is stopped before the non-cancelable dialog appears, and only the RESUME button
     * restarts it.
     */
    public void pauseQuiz(Context context){

        stoptimer();

        new MaterialStyledDialog.Builder(context)
                .setTitle("PAUSED")
                .setHeaderDrawable(R.mipmap.ic_school)
                .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setDescription("Lets take a break :)")
                .setCancelable(false)
                .setPositiveText("RESUME")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        starttimer();

                        dialog.dismiss();

                    }
                })
                .build()
                .show();

    }

    /**
     * Must be called before refresh, startFromEnd or any title update, because setupViewPager
     * creates mAdapter. The activity is cast to FragmentActivity there.
     */
    public void initialize(Activity activity,Context context, ArrayList<SliderObject> items, List<Fragment> fragment){

        mActivity = activity;
        mContext = context;
        mfragment = fragment;
        CONTENT.clear();
        CONTENT.addAll(items);
        running = true;
        setupViewPager();
    }

    public void initialize(Activity activity,Context context, ArrayList<SliderObject> items, List<Fragment> fragment,int offset){

        mActivity = activity;
        mContext = context;
        mfragment = fragment;
        CONTENT.clear();
        CONTENT.addAll(items);
        running = true;
        viewpager.setOffscreenPageLimit(offset);
        setupViewPager();
    }

    public void setflag(Context context){
    }

    public void hidebtns(){
        resetall.setVisibility(View.GONE);
    }

    public void hidefooter(){
        footer.setVisibility(View.GONE);
    }

    private class CustomPageAdapter extends FragmentStatePagerAdapter {

        public CustomPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            L.d("Frag-->"+ mfragment.get(position));

            // Replaces the list entry with the new instance, so mfragment afterwards holds the
            // fragments the pager actually shows.
            Fragment fragment = ReturnNewInstance.getFragment(mfragment.get(position));
            mfragment.set(position,fragment);

            Bundle bundle = new Bundle();

            // Fragments must read the position under the key "postion", spelled exactly as written
            // here.
            bundle.putInt("postion", position);
            bundle.putString("title", CONTENT.get(position).getTitle());
            bundle.putString("id", CONTENT.get(position).getIds());

            mfragment.get(position).setArguments(bundle);

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are 1-based: position 0 shows "1".
            return ""+(position+1);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        /**
         * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, which refresh
         * relies on to show new items.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private static final int thresholdOffsetPixels = 1;
    private static final float thresholdOffset = .5f;

    private boolean scrollStarted, checkDirection;


    private void setupIndicator(){

        updateTitle(0);

        right_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                viewpager.setCurrentItem(viewpager.getCurrentItem()+1);

            }
        });

        left_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                viewpager.setCurrentItem(viewpager.getCurrentItem()-1);

            }
        });

    }


    int tempposition,length;

    /**
     * Example with NUM_PAGES 5: position 0 hides the left arrow and the title reads "1/5";
     * position 4 equals length, hides the right arrow and reads "5/5". With a single page both
     * arrows are hidden.
     */
    private void updateTitle(int position){

        progress_bar.setProgress(position+1);

        length = NUM_PAGES - 1;
        if (NUM_PAGES == 1){
            left_arrow.setVisibility(View.INVISIBLE);
            right_arrow.setVisibility(View.INVISIBLE);

        }else {
            if (position == 0) {
                right_arrow.setVisibility(View.VISIBLE);
                left_arrow.setVisibility(View.INVISIBLE);
            } else if (position == length) {
                left_arrow.setVisibility(View.VISIBLE);
                right_arrow.setVisibility(View.INVISIBLE);
            } else {
                left_arrow.setVisibility(View.VISIBLE);
                right_arrow.setVisibility(View.VISIBLE);
            }
        }
        // progress_bar.getMax() equals NUM_PAGES, since setupViewPager and refresh set both
        // together.
        slider_title.setText(mAdapter.getPageTitle(position)+"/"+progress_bar.getMax());

    }

    public int getSlidePostion() {

        return tempposition;
    }

    /**
     * FragmentStatePagerAdapter.instantiateItem returns the already-created fragment when the page
     * exists, so this fetches the live page rather than building a new one.
     */
    public Object getSelectedFragment(int position){

        return viewpager.getAdapter().instantiateItem(viewpager, position);
    }

    private void setupViewPager(){

        NUM_PAGES = CONTENT.size();

        FragmentActivity activity = (FragmentActivity) mActivity;

        mAdapter = new CustomPageAdapter(activity.getSupportFragmentManager());

        // A limit equal to the page count keeps every page alive off screen instead of destroying
        // it when the user swipes away.
        viewpager.setOffscreenPageLimit(NUM_PAGES);
        progress_bar.setMax(NUM_PAGES);

        viewpager.setAdapter(mAdapter);

        progress_bar.setProgress(1);

        // One tab is built per page, labelled through getPageTitle.
        notab.setupWithViewPager(viewpager);

        setupIndicator();



        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (checkDirection) {
                    // the scroll direction is checked but not acted upon
                    if (thresholdOffset > positionOffset) {
                    } else if (thresholdOffset == positionOffset) {

                    } else {
                    }
                    checkDirection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

                tempposition = position;

                updateTitle(position);

                L.d("time---> "+gettotaltime());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag arms checkDirection once; any other scroll state resets scrollStarted,
                // and the first onPageScrolled after the drag clears checkDirection.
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
     * Requires initialize to have run so mAdapter exists; the title is then recomputed for the
     * page currently shown.
     */
    public void refresh(ArrayList<SliderObject> items){

        CONTENT.clear();

        CONTENT.addAll(items);

        NUM_PAGES = items.size();
        progress_bar.setMax(NUM_PAGES);

        mAdapter.notifyDataSetChanged();

        updateTitle(viewpager.getCurrentItem());
    }

    public void startFromEnd(){

        viewpager.setCurrentItem(CONTENT.size() - 1,true);
    }

    public void startFromFirst(){

        viewpager.setCurrentItem(0,true);
    }

    /**
     * Each run recomputes the total and reposts itself with zero delay, so it keeps running on the
     * handler's thread until stoptimer removes it. Example: updatedTime 125000 gives secs 125 and
     * mins 2, leaving secs 5, so the display reads "2:05".
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            slider_timer.setText("" + mins + ":"
                    + String.format("%02d", secs));

            customHandler.postDelayed(this, 0);

        }
    };

    /**
     * Returns the value from the last tick; while stopped it holds the total as of that last run.
     */
    public long gettotaltime(){

        return updatedTime;

    }

    /**
     * Resets startTime but keeps timeSwapBuff, so the display resumes from the accumulated total
     * rather than from zero.
     */
    public void starttimer(){

        timerstatus = true;

        startTime = SystemClock.uptimeMillis();

        customHandler.postDelayed(updateTimerThread, 0);

    }

    /**
     * Folds the current span into timeSwapBuff and zeroes it, so a second stoptimer adds nothing
     * more.
     */
    public void stoptimer() {

        timerstatus = false;

        timeSwapBuff += timeInMilliseconds;
        timeInMilliseconds = 0L;

        customHandler.removeCallbacks(updateTimerThread);
    }

    public void hidetimer(){

        stoptimer();

        slider_timer.setVisibility(View.INVISIBLE);

    }
}
