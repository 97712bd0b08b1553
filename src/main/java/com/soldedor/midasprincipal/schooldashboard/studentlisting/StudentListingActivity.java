/*
 * Shows the attendance of the students in one class section as a two-column grid, for the date
 * range held in MainDashboardActivity's static fields. activityCreated labels the screen from
 * intent extras, builds the presenter and adapter, and starts the first load. Pull-to-refresh and
 * the filter sheet load again through requestData. Each filter callback rewrites the shared static
 * range, so the change reaches any screen that reads those fields, and it sets RESULT_OK. Replies
 * arrive in onStudentListResponse or onErroResponse, which stop the spinner and switch between the
 * list and the error view.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class StudentListingActivity extends BaseActivity implements StudentListingContractor.View, BottomSheetFragment.BottomSheetInterface {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.school_name)
    TextView school_name;

    StudentListPresenter presenter;
    BottomSheetFragment bottomSheetFragment;
    private StudentListingAdapter adapter;
    /**
     * The adapter is given this same list instance, so refilling it in onStudentListResponse and
     * then notifying the adapter is how new rows appear.
     */
    List<MultipleAttDetailObject> studentListObjects = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_student_listing;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        school_name.setTypeface(TypefaceHelper.getRegular(this));
        // The header reads org_name and classname from the intent; a missing extra is shown as the
        // text null by string concatenation.
        school_name.setText(getIntent().getStringExtra("org_name") + "\n" + getString(R.string.classtext) + ": " + getIntent().getStringExtra("classname"));
        text_filter.setText(MainDashboardActivity.displaydate);
        setupViews();
        // Posting to the swiper's queue runs the first load after activityCreated has returned,
        // with refresh false so no success toast appears.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the spinner on, so requestData leaves the
                // current rows visible while reloading.
                requestData(true);
            }
        });
    }

    private void setupViews() {
        presenter = new StudentListPresenter(this, this);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        adapter = new StudentListingAdapter(getActivityContext(), studentListObjects);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(Boolean refresh) {
        // When the spinner is already on, as during a pull-to-refresh, the list stays visible;
        // otherwise the spinner is started and the list hidden until a reply arrives.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Section, class and organisation come from the intent, the date range from
        // MainDashboardActivity's statics, and the sort key is always studentname.
        presenter.requestData(getIntent().getStringExtra("sectionid"),
                MainDashboardActivity.startdate,
                MainDashboardActivity.enddate,
                MainDashboardActivity.duration,
                MainDashboardActivity.year,
                MainDashboardActivity.month,
                getIntent().getStringExtra("classid"),
                "studentname",
                MainDashboardActivity.datetype,
                getIntent().getStringExtra("orgid"),
                refresh);
    }

    @Override
    public void onStudentListResponse(List<MultipleAttDetailObject> response) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        // Replaces rather than appends, so repeated reloads do not duplicate rows; an empty reply
        // leaves an empty grid.
        studentListObjects.clear();
        studentListObjects.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String error, String type) {
        swiper.setRefreshing(false);
        // On failure the old rows are hidden and the error view shows the message and its type.
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

    @OnClick(R.id.layout_filter)
    public void openFilter() {
        // A fresh sheet is made on each tap; every filter callback below removes this instance
        // from the fragment manager.
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String date, String year, String month, String day, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The chosen day is stored as year-month-day in both the label and startdate; enddate
        // keeps whatever value it had before.
        MainDashboardActivity.displaydate = year + "-" + month + "-" + day;
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month + "-" + day;
        MainDashboardActivity.duration = duration;
        // Marks the result as RESULT_OK so a screen that started this one for a result can tell
        // that the shared date filter changed.
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The label joins start and end with the to string and appends the seven_days string.
        MainDashboardActivity.displaydate = startdate + " " + getString(R.string.to) + " " + enddate + " " + getResources().getString(R.string.seven_days);
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onCustomDateFilter(String startdate, String startdisplay, String enddate, String enddisplay, String datetype, String days) {
        text_filter.setVisibility(View.VISIBLE);
        // With days 10 the label ends in (10 followed by the day string); duration is fixed to
        // custom, and days is also stored.
        MainDashboardActivity.displaydate = startdisplay + " " + getString(R.string.to) + " " + enddisplay + " (" + days + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = "custom";
        MainDashboardActivity.days = days;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onSingleDateSelect(String date, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // A single date fills both the label and startdate; enddate is not touched.
        MainDashboardActivity.displaydate = date;
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = date;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onMonthSelect(String month, String year, String noOfDays, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The month runs from day 01 to day noOfDays; with noOfDays 30 the range ends on day 30
        // and the label adds (30 followed by the day string).
        MainDashboardActivity.displaydate = year + "-" + month + "-" + "01" + " " + getString(R.string.to) + " " + year + "-" + month + "-" + noOfDays + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month + "-" + "01";
        MainDashboardActivity.enddate = year + "-" + month + "-" + noOfDays;
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onSingleMonthSelect(String year, String month, String noOfDays, String datetype, String duration, String month_show) {
        text_filter.setVisibility(View.VISIBLE);
        // Stores the same range as onMonthSelect, but the label uses the caller's month_show text
        // instead of the two dates.
        MainDashboardActivity.displaydate = month_show + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month + "-" + "01";
        MainDashboardActivity.enddate = year + "-" + month + "-" + noOfDays;
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onYearSelect(String year, String lastDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.year = year;
        // The year spans 01-01 to 12-lastDay, and displaydate is built from these stored dates
        // after they are set.
        MainDashboardActivity.startdate = year + "-01-01";
        MainDashboardActivity.enddate = year + "-12-" + lastDay;
        MainDashboardActivity.displaydate = MainDashboardActivity.startdate + " " + getString(R.string.to) + " " + MainDashboardActivity.enddate + " " + getResources().getString(R.string.year_days);
        text_filter.setText(MainDashboardActivity.displaydate);
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.datetype = datetype;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }
}
