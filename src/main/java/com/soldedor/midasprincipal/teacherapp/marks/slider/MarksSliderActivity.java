/*
 * Pages through a list of students one at a time, showing a MarksFragment for each in a ViewPager
 * with arrow buttons and a roll-number title. Roll numbers and student ids arrive as two parallel
 * string lists in the intent and are kept in static fields; the page count is the size of the roll
 * list. setupViewPager must run before setupIndicator and updateTitle, because both read the
 * adapter and page count it sets. Page changes, from swipes or the arrows, pass through
 * updateTitle to refresh the title and choose which arrows show.
 */
package com.soldedor.midasprincipal.teacherapp.marks.slider;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.marks.MarksFragment;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import java.util.ArrayList;

public class MarksSliderActivity extends BaseActivity {
    private int NUM_PAGES = 0;
    /**
     * Static, so they hold the lists of the last instance set up; CONTENT_ID is read at the same
     * positions as CONTENT and must be at least as long.
     */
    public static ArrayList<String> CONTENT = null;
    public static ArrayList<String> CONTENT_ID = null;
    PageAdapter Adapter;
    Fragment fragment = null;
    @BindView(R.id.exam)
    Button exam;
    @BindView(R.id.booking_viewpager)
    ViewPager booking_page;
    @BindView(R.id.book_display)
    LinearLayout book_display;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.title_book)
    TextView page_title;
    @BindView(R.id.right_arrow)
    ImageView right;
    @BindView(R.id.left_arrow)
    ImageView left;
    int length;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupViewPager();
        setupIndicator();
        // The starting page was set before the page-change listener was attached, so its title and
        // arrows are applied here by hand, replacing those set by setupIndicator for page 0.
        updateTitle(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home closes the activity, but the item is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void setupIndicator() {
        right.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        left.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        page_title.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        updateTitle(0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the index, so pressing past either end leaves the page
                // unchanged.
                booking_page.setCurrentItem(booking_page.getCurrentItem() + 1);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                booking_page.setCurrentItem(booking_page.getCurrentItem() - 1);
            }
        });
    }

    private void updateTitle(int i) {
        // Index of the last page: with 5 pages it is 4, so page 0 shows only the right arrow, page
        // 4 only the left, and pages 1 to 3 show both.
        length = NUM_PAGES - 1;
        if (i == 0) {
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);
        } else if (i == length || i - length == 0) {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
        } else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }
        page_title.setText(Adapter.getPageTitle(i));
    }

    private class PageAdapter extends FragmentStatePagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // create a new fragment
            fragment = new MarksFragment();
            // Each call builds a fresh fragment and stores it in the shared field, so that field
            // holds the most recently created page, not necessarily the one on screen. The bundle
            // carries the page index under 'title', the student id at that index, and the ids this
            // activity was started with.
            Bundle b = new Bundle();
            b.putInt("title", position);
            b.putString("student_id", CONTENT_ID.get(position));
            b.putString("sectionid", getIntent().getStringExtra("sectionid"));
            b.putString("classid", getIntent().getStringExtra("classid"));
            b.putString("subjectid", getIntent().getStringExtra("subjectid"));
            b.putString("examid", getIntent().getStringExtra("examid"));
            fragment.setArguments(b);
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // With getCount equal to the list size, positions are already in range and the modulo
            // leaves them unchanged (5 entries, position 3 stays 3); the list must be non-empty.
            position = position % CONTENT.size();

            return "Roll No.: " + CONTENT.get(position);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    private void setupViewPager() {
        CONTENT = getIntent().getStringArrayListExtra("roll_list");
        CONTENT_ID = getIntent().getStringArrayListExtra("student_id");
        NUM_PAGES = CONTENT.size();
        Adapter = new PageAdapter(getSupportFragmentManager());
        // Keeps two pages on each side of the current one alive; pages further away are destroyed
        // by the state adapter and rebuilt through getItem when reached again.
        booking_page.setOffscreenPageLimit(2);
        booking_page.setAdapter(Adapter);
        // Set before the listener below is attached, so no onPageSelected call comes for this
        // starting page.
        booking_page.setCurrentItem(getIntent().getIntExtra("pos", 0), true);

        booking_page.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
    }

    void showload() {
        // These three helpers each leave exactly one of the content area, the error text and the
        // spinner visible.
        book_display.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    void hideload() {
        book_display.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }

    void showerror(String mes) {
        book_display.setVisibility(View.GONE);
        error_msg.setText(mes);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exam button shows the intent's title again on every resume.
        exam.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public Activity getActivityContext() {
        return MarksSliderActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_slider;
    }
}
