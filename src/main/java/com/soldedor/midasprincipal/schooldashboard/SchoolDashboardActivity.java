/*
 * Shows the school dashboard as a two-column grid of cards and lets the user change the date range
 * through a bottom sheet. Filter state lives in public static fields, which each filter callback
 * rewrites before calling requestData, and which SchoolDashboardAdapter reads when a card is
 * opened. The presenter answers through onDataResponse or onErroResponse, which switch between the
 * progress bar, the grid and the error view and end any pull-to-refresh spinner. activityCreated
 * must run before any callback, since it creates the presenter and adapter.
 */
package com.soldedor.midasprincipal.schooldashboard;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.response.SchoolDashboards;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

public class SchoolDashboardActivity extends BaseActivity implements SchoolDashboardContractor.View, BottomSheetFragment.BottomSheetInterface {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.date1)
    TextView date1;
    @BindView(R.id.date2)
    TextView date2;
    @BindView(R.id.layout_filter)
    LinearLayout filter;
    @BindView(R.id.layout_custom_filter)
    LinearLayout layout_custom_filter;

    SchoolDashboardAdapter adapter;
    List<SchoolDashboards>mlist=new ArrayList<>();
    SchoolDashBoardPresenter presenter;

    /**
     * These filter fields are static, so they outlive this screen and carry the last chosen range
     * into the next instance within the same process; startdate is set only once, when the class
     * is first loaded.
     */
    public static String duration="day";
    public static  String startdate= CustomDatePicker.getTodayDate();
    public static String datetype="ad";
    /**
     * enddate, month and year start as null, so the first request passes null for them.
     */
    public static  String enddate;
    BottomSheetFragment bottomSheetFragment;
    public static  String month;
    public static  String year;

    @Override
    public int myLayout() {
        return R.layout.activity_school_dashboard;
    }

    @Override
    public void activityCreated() {
        pageTitle("Dashboard",null,true);
        // The presenter has to exist before the requestData call below, which uses it.
        presenter=new SchoolDashBoardPresenter(this,getActivityContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData() {
        // During a pull-to-refresh the swipe spinner already shows loading, so the progress bar
        // and the hiding of the grid are skipped only in that case.
        if (!swiper.isRefreshing()) {
            progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(duration,startdate,month,enddate,year,datetype);
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        adapter=new SchoolDashboardAdapter(getActivityContext(),mlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The filter label starts with the default startdate, matching the initial day filter.
        text_filter.setText(startdate);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onDataResponse(List<SchoolDashboards> data) {
        progress.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        // The list is refilled in place because the adapter holds this same list object; assigning
        // a new list would leave the adapter showing the old entries.
        mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String message, String type) {
        // Every failure ends the refresh spinner and replaces the grid with the error view
        // carrying the message and type.
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        error_view.setType(type);
    }

    @OnClick(R.id.layout_filter)
    public void openFilter(){

        // A new sheet is made on each click; the filter callbacks remove it through
        // bottomSheetFragment, so that field has to point at the sheet currently shown.
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(),bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String label, String todayYear, String todayMonth, String todayDay, String loc_date, String dur) {
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        text_filter.setText(todayYear + "-" + todayMonth + "-" + todayDay);
        // Each selection removes the sheet, updates the static filter, then requests; this one
        // uses the single-date label instead of the two-date row.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = loc_date;
        // This builds year-month-day, as the month and year callbacks do.
        startdate = todayYear + "-" + todayMonth + "-" + todayDay;
        duration = dur;
        requestData();
    }


    @Override
    public void onThisWeekSelect(String date1, String date2, String loc_date, String dur) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        this.date1.setText(date1);
        this.date2.setText(date2);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        // month and year keep their previous values here.
        startdate = date1;
        enddate = date2;
        datetype = loc_date;
        duration = dur;
        requestData();
    }
    @Override
    public void onCustomDateFilter(String st_normal, String st_loc, String end_normal, String end_loc, String loc_date, String dur) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        // The row shows the local-format dates while the request uses the normal-format ones, and
        // the given dur is ignored in favour of "custom".
        date1.setText(st_loc);
        date2.setText(end_loc);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        startdate = st_normal;
        enddate = end_normal;
        datetype = loc_date;
        duration = "custom";
        requestData();
    }

    @Override
    public void onSingleDateSelect(String startDate, String loc_date, String dur) {
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        text_filter.setText(startDate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = loc_date;
        startdate = startDate;
        duration = dur;
        requestData();
    }

    @Override
    public void onMonthSelect(String month, String year, String maxdaysofmonth, String loc_date, String dur) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = loc_date;
        // Start and end are built from the parts; with month "04" and maxdaysofmonth "30" the
        // range for year Y is Y-04-01 to Y-04-30.
        startdate = year + "-" + month + "-" + "01";
        enddate = year + "-" + month + "-" + maxdaysofmonth;
        this.month = month;
        this.year=year;
        date1.setText(startdate);
        date2.setText(enddate);
        duration = dur;
        requestData();

    }

    @Override
    public void onSingleMonthSelect(String year, String month, String maxdaysofmonth, String loc_date, String dur, String label) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = loc_date;
        startdate = year + "-" + month + "-" + "01";
        enddate = year + "-" + month + "-" + maxdaysofmonth;
        this.month = month;
        this.year=year;
        date1.setText(startdate);
        date2.setText(enddate);
        duration = dur;
        requestData();
    }

    @Override
    public void onYearSelect(String year, String day, String loc_date, String dur) {
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        // month keeps its previous value; only year and the start and end dates change.
        text_filter.setText(year);
        this.year=year;
        startdate = year + "-" + "01" + "-" + "01";
        // The end date is the given day of month 12; day "31" gives year-12-31.
        enddate = year + "-" + "12" + "-" + day;
        duration = dur;
        datetype = loc_date;
        requestData();
    }

}
