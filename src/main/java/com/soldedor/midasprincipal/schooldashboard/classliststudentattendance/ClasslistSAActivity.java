/*
 * Shows per-class attendance for one organisation in a two-column grid and lets the user change
 * the date range through a bottom-sheet filter. The date filter lives in static fields of
 * MainDashboardActivity. Every filter handler here writes those fields, marks this screen's result
 * as OK and reloads. requestData reads the same fields plus the orgid intent extra and passes them
 * to ClasslistSAPresenter. Results come back through onClasslistResponse or
 * onClasslistErrorResponse, which refill the list the adapter shares.
 */
package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the presenter callbacks, this class also receives each date choice made in the bottom
 * sheet.
 */
public class ClasslistSAActivity extends BaseActivity implements ClasslistSAContractor.View, BottomSheetFragment.BottomSheetInterface {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    ErrorView error_view;

    ClasslistSAPresenter presenter;
    private ClasslistSAAdapter adapter;

    /**
     * The adapter holds this same list object; it is cleared and refilled in place so that
     * notifyDataSetChanged shows the new rows.
     */
    List<AttendanceResponse> classlistSAObjects = new ArrayList<>();
    private String source;

    @BindView(R.id.text_filter)
    TextView text_filter;

    @BindView(R.id.school_name)
    TextView school_name;

    /**
     * Kept so that each filter handler can remove the sheet it opened.
     */
    BottomSheetFragment bottomSheetFragment;


    @Override
    public void activityCreated() {

        pageTitle(getResources().getString(R.string.studentattendance),null,true);

        school_name.setTypeface(TypefaceHelper.getRegular(this));
        // The school name and the first filter label come from the org_name and displaydate intent
        // extras.
        school_name.setText(getIntent().getStringExtra("org_name"));

        text_filter.setText(getIntent().getStringExtra("displaydate"));

        setupViews();

        // The first load passes false for isFilter; pull-to-refresh and every filter change pass
        // true.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });


        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

    }

    private void setupViews() {



        presenter = new ClasslistSAPresenter(this,this);

        // Shows two cards per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        adapter = new ClasslistSAAdapter(getActivityContext(), classlistSAObjects);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(Boolean isFilter){

        // The swipe spinner also serves as the loading indicator: it is switched on here unless a
        // pull already started it, and the list stays hidden until a response arrives.
        if(!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(android.view.View.GONE);
        }
        error_view.setVisibility(android.view.View.GONE);
        // Arguments come from MainDashboardActivity's static filter fields in this order:
        // duration, startdate, month, enddate, year, datetype. A handler that leaves a field
        // untouched sends that field's earlier value.
        presenter.requestClasslist("attendance", MainDashboardActivity.duration, MainDashboardActivity.startdate,MainDashboardActivity.month,
                MainDashboardActivity.enddate,MainDashboardActivity.year,MainDashboardActivity.datetype,getIntent().getStringExtra("orgid"),isFilter);

    }

    @Override
    public void onClasslistResponse(List<AttendanceResponse> classlistSAResponses) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(android.view.View.VISIBLE);
        this.classlistSAObjects.clear();
        this.classlistSAObjects. addAll(classlistSAResponses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClasslistErrorResponse(String error, String responsecode) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(android.view.View.GONE);
        error_view.setVisibility(android.view.View.VISIBLE);
        error_view.setError(error);
        error_view.setType(responsecode);
    }

    @OnClick(R.id.layout_filter)
    public void openFilter(){
        // A new sheet is built on each click, and this activity registers as its callback before
        // the sheet is shown.
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String selectedDate, String todayYear, String todayMonth, String todayDay, String datetype, String duration) {

        text_filter.setVisibility(android.view.View.VISIBLE);
        // Year-month-day order. For example year "2080" and month "03" give "2080-03-" plus the day.
        // The month handlers build startdate as year-month-day too.
        MainDashboardActivity.displaydate = todayYear + "-" + todayMonth + "-" + todayDay;
        text_filter.setText(MainDashboardActivity.displaydate);

        // The removal is committed rather than run at once, so the sheet may close after the
        // reload below has started.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        // enddate, month and year keep their earlier values for a single-day choice.
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = todayYear + "-" + todayMonth + "-" + todayDay;
        MainDashboardActivity.duration = duration;


        // Gives the opening screen RESULT_OK when this one finishes; this screen stays open and
        // reloads.
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);

    }

    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(android.view.View.VISIBLE);
        // The label is the start date, the to string, the end date and the seven_days string, each
        // separated by one space.
        MainDashboardActivity.displaydate=startdate +" "+ getString(R.string.to) +" "+ enddate +" "+ getResources().getString(R.string.seven_days);
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate=startdate;
        MainDashboardActivity.enddate=enddate;
        MainDashboardActivity.datetype=datetype;
        MainDashboardActivity.duration=duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);

    }

    @Override
    public void onCustomDateFilter(String startdate, String displayStart, String enddate, String displayend, String datetype, String days) {
        text_filter.setVisibility(android.view.View.VISIBLE);
        // The label uses the display forms of the two dates, while startdate and enddate store the
        // raw forms. With days "5", the label ends with "(5 ", the day string and ")".
        MainDashboardActivity.displaydate=displayStart +" "+ getString(R.string.to) +" "+ displayend +" ("
                +days+" "+ getResources().getString(R.string.day) +")";
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate=startdate;
        MainDashboardActivity.enddate=enddate;
        MainDashboardActivity.datetype=datetype;
        // duration is always set to "custom" here, whatever the sheet sent, and the day count goes
        // to days.
        MainDashboardActivity.duration="custom";
        MainDashboardActivity.days=days;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onSingleDateSelect(String date, String type, String duration) {

        text_filter.setVisibility(android.view.View.VISIBLE);
        MainDashboardActivity.displaydate = date;
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = type;
        // A single date is stored only as startdate; enddate keeps its earlier value.
        MainDashboardActivity.startdate = date;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onMonthSelect(String month, String year, String lastDay, String type, String duration) {
        text_filter.setVisibility(android.view.View.VISIBLE);
        MainDashboardActivity.displaydate = year+"-"+month+"-01 " + getString(R.string.to) + " "+year+"-"+month+"-"+lastDay
                + " ("+lastDay+" "+getResources().getString(R.string.day)+")";
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype=type;
        MainDashboardActivity.startdate=year+"-"+month+"-01";
        MainDashboardActivity.enddate=year+"-"+month+"-"+lastDay;
        MainDashboardActivity.noOfDays=lastDay;
        MainDashboardActivity.month=month;
        MainDashboardActivity.year=year;
        MainDashboardActivity.duration=duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    public void onSingleMonthSelect(String year, String month, String lastDay, String type, String duration, String monthNamee) {
        text_filter.setVisibility(android.view.View.VISIBLE);
        MainDashboardActivity.displaydate = monthNamee+ " ("+lastDay+" "+getResources().getString(R.string.day)+")";
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype=type;
        MainDashboardActivity.startdate=year+"-"+month+"-01";
        MainDashboardActivity.enddate=year+"-"+month+"-"+lastDay;
        MainDashboardActivity.noOfDays=lastDay;
        MainDashboardActivity.month=month;
        MainDashboardActivity.year=year;
        MainDashboardActivity.duration=duration;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);

    }

    @Override
    public void onYearSelect(String year, String lastDate, String type, String duration) {
        text_filter.setVisibility(android.view.View.VISIBLE);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.year=year;
        // With year "2080" and lastDate "30", startdate becomes "2080-01-01" and enddate becomes
        // "2080-12-30"; month is not updated.
        MainDashboardActivity.startdate=year+"-"+"01-01";
        MainDashboardActivity.enddate=year+"-"+"12-"+lastDate;
        // Built after startdate and enddate are set; moving it above them would show the previous
        // range.
        MainDashboardActivity.displaydate=MainDashboardActivity.startdate+ " "+getString(R.string.to)+" "+MainDashboardActivity.enddate+" "+getResources().getString(R.string.year_days);
        text_filter.setText(MainDashboardActivity.displaydate);

        MainDashboardActivity.duration=duration;
        MainDashboardActivity.datetype=type;
        getActivityContext().setResult(Activity.RESULT_OK);
        requestData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 returning RESULT_OK triggers a reload. The label is re-read from
        // the shared displaydate, and the OK result is passed on to this screen's own opener.
        if(resultCode==Activity.RESULT_OK && requestCode==10)
        {
            text_filter.setText(MainDashboardActivity.displaydate);
            getActivityContext().setResult(Activity.RESULT_OK);
            requestData(true);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_classlist_sa;
    }
}
