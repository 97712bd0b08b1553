/*
 * Dashboard screen that loads a two-column grid of completion items for a chosen date range and
 * lets the user change that range from a bottom sheet. Each filter callback updates the static
 * filter fields, switches between the single label and the start/end pair, removes the sheet and
 * calls requestData, which forwards the fields to the presenter. The presenter answers through
 * onDataResponse or onErroResponse. Because the filter fields are static, the last chosen range
 * outlives this activity and is used again when it reopens.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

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
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

public class IndividualDashboardActivity extends BaseActivity implements IndividualDashBoardContractor.View, BottomSheetFragment.BottomSheetInterface {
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


    /**
     * This is the same list object the adapter reads; results are copied into it in place.
     */
    List<IndividualListObject> mlist = new ArrayList<>();
    IndividualDashboardAdapter adapter;
    IndividualDashBoardPresenter presenter;
    /**
     * Kept so each filter callback can remove the sheet it came from.
     */
    BottomSheetFragment bottomSheetFragment;

    /**
     * By default, the first load asks for duration "day" starting at today's date with date type
     * "ad"; enddate, month and year stay null until a range filter sets them.
     */
    public static String duration = "day";
    /**
     * Computed once when the class is first loaded, not on each launch.
     */
    public static String startdate = CustomDatePicker.getTodayDate();
    public static String enddate;
    public static String datetype = "ad";
    /**
     * Set only by the month, year and single-month filters; other filters leave their earlier
     * values in place, and those values are still sent.
     */
    public static String month, year;

    @Override
    public int myLayout() {
        return R.layout.activity_individual_dashboard;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Dashboard", null, true);
        presenter = new IndividualDashBoardPresenter(this, getActivityContext());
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
        // During a pull-to-refresh the swipe spinner already shows progress, so the grid stays
        // visible instead of being swapped for the progress bar.
        if (!swiper.isRefreshing()) {
            progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(duration, startdate, month, enddate, year, datetype);

    }

    private void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        adapter = new IndividualDashboardAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The label starts with the stored start date, which may come from an earlier visit.
        text_filter.setText(startdate);
    }

    @Override
    public void onDataResponse(List<IndividualListObject> list) {
        // Both loading indicators are cleared because either one may have started this request.
        progress.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        // Replacing the contents rather than the list object keeps the adapter's reference valid.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String error, String type) {
        swiper.setRefreshing(false);
        // Hides the grid so old items are not shown beside the error message.
        recyclerView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

    @OnClick(R.id.layout_filter)
    public void openFilter() {
        // A new sheet is created each time the filter opens, and the field then points at it so
        // the callback can remove it.
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String text, String todayYear, String todayMonth, String todayDay, String datenepali, String daysp) {
        // Single-day filters show one label and hide the start/end pair; range filters do the
        // opposite.
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        // For example, year "2024", month "03" and day "07" give "2024-03-07", used both as the
        // label and as startdate.
        text_filter.setText(todayYear + "-" + todayMonth + "-" + todayDay);
        // Closes the sheet that delivered this callback.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        // enddate, month and year keep their previous values and are sent along too.
        datetype = datenepali;
        startdate = todayYear + "-" + todayMonth + "-" + todayDay;
        duration = daysp;
        requestData();
    }

    @Override
    public void onSingleDateSelect(String dateString, String datenepali, String daysp) {
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        text_filter.setText(dateString);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = datenepali;
        startdate = dateString;
        duration = daysp;
        requestData();
    }

    @Override
    public void onThisWeekSelect(String dateLabel, String end, String datenepali, String durationp) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        date1.setText(dateLabel);
        date2.setText(end);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        startdate = dateLabel;
        enddate = end;
        datetype = datenepali;
        duration = durationp;
        requestData();
    }

    @Override
    public void onMonthSelect(String label, String year, String end, String nepali, String days) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        datetype = nepali;
        // With year "2024", label "05" and end "31", the range becomes 2024-05-01 to 2024-05-31.
        startdate = year + "-" + label + "-01";
        enddate = year + "-" + label + "-" + end;
        month = label;
        // The parameter shadows the static field, so the class name is needed to write it.
        IndividualDashboardActivity.year = year;
        date1.setText(startdate);
        date2.setText(enddate);
        duration = days;
        requestData();

    }


    @Override
    public void onYearSelect(String year, String end, String nepali, String days) {
        text_filter.setVisibility(View.VISIBLE);
        layout_custom_filter.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        text_filter.setText(year);
        // The year filter sets year but leaves month at any earlier value.
        IndividualDashboardActivity.year = year;
        startdate = year + "-01-01";
        // Start is the first day of month 01 and end sits in month 12, with end as the day.
        enddate = year + "-12-" + end;
        duration = days;
        datetype = nepali;
        requestData();
    }

    @Override
    public void onCustomDateFilter(String startDate, String labelStart, String endDate, String labelEnd, String datetype, String duration) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        date1.setText(labelStart);
        date2.setText(labelEnd);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        startdate = startDate;
        enddate = endDate;
        // The parameters shadow the static fields, so these writes name the class.
        IndividualDashboardActivity.datetype = datetype;
        // Custom ranges always query with duration "custom".
        IndividualDashboardActivity.duration = "custom";
        requestData();
    }

    @Override
    public void onSingleMonthSelect(String year, String month, String end, String datetype, String duration, String extra) {
        text_filter.setVisibility(View.GONE);
        layout_custom_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        IndividualDashboardActivity.datetype = datetype;
        // Builds the range the same way as onMonthSelect: year "2023", month "09" and end "30"
        // give 2023-09-01 to 2023-09-30.
        startdate = year + "-" + month + "-01";
        enddate = year + "-" + month + "-" + end;
        IndividualDashboardActivity.month = month;
        IndividualDashboardActivity.year = year;
        date1.setText(startdate);
        date2.setText(enddate);
        IndividualDashboardActivity.duration = duration;
        requestData();
    }
}
