/*
 * Shows a dashboard list of schools, each row with a completion label, a percentage and a progress
 * bar, and lets the user change the date filter from a bottom sheet. On start it builds a
 * presenter and a one-column grid adapter over a list it owns, then posts the first load. The
 * presenter calls back with rows or with an error, and the activity swaps which views are visible.
 * Date filters live in static fields of MainDashboardActivity, which that screen and the adapter
 * also use. Each filter callback rewrites those fields, sets the result to RESULT_OK and reloads,
 * so requestData must run after the fields are set.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class DashSchoolListActivity extends BaseActivity implements DashSchoolListContractor.View, BottomSheetFragment.BottomSheetInterface {

    /*
     * Bind View
     */

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.text_filter)
    TextView text_filter;

    /**
     * Column count for both the grid layout manager and the adapter's last-row divider check; with
     * 1, only the final row hides its bottom line.
     */
    private int spanCount = 1;
    DashSchoolListPresenter presenter;
    /**
     * The adapter reads this same list instance. Responses are copied into it rather than
     * replacing it, so the adapter never holds a stale reference.
     */
    List<DashSchoolListObject> dashSchoolListObjects = new ArrayList<>();
    private DashSchoolListAdapter dAdapter;
    /**
     * Kept so each filter callback can remove the sheet that delivered it; a new fragment replaces
     * it on every open.
     */
    BottomSheetFragment bottomSheetFragment;

    @Override
    public void activityCreated() {
        // The title and the first filter label come from the launching intent's "title" and
        // "displaydate" extras; the title is also passed to the adapter.
        pageTitle(getIntent().getStringExtra("title"), null, true);
        text_filter.setText(getIntent().getStringExtra("displaydate"));
        setupViews();
        // Posting to the swipe layout delays the first load until it runs from the view's message
        // queue; refresh is false, so no success toast appears.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });

        // A pull gesture reloads with refresh true, which keeps the list visible under the swipe
        // spinner and shows the success toast.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    private void setupViews() {
        // The activity is both the view callback and the Activity the presenter uses for services,
        // resources and toasts.
        presenter = new DashSchoolListPresenter(this, this);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), spanCount));
        dAdapter = new DashSchoolListAdapter(getActivityContext(), dashSchoolListObjects, spanCount, getIntent().getStringExtra("title"));
        recyclerview.setAdapter(dAdapter);
    }

    /**
     * Starts a load with the intent's vdcid, type and wardno plus the shared MainDashboardActivity
     * filter fields. When the swipe spinner is not showing, the progress bar replaces the list.
     * During a pull refresh the list stays visible and the progress bar stays hidden. Any earlier
     * error view is hidden first, and refresh only controls the presenter's toast.
     */
    public void requestData(Boolean refresh) {
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(swiper.isRefreshing() ? View.GONE : View.VISIBLE);

        // Arguments follow the presenter signature order (vdcid, type, duration, startdate, month,
        // enddate, year, datetype, wardno), not the service call order.
        presenter.requestDashSchoolList(getIntent().getStringExtra("vdcid"), getIntent().getStringExtra("type"), MainDashboardActivity.duration, MainDashboardActivity.startdate, MainDashboardActivity.month, MainDashboardActivity.enddate, MainDashboardActivity.year, MainDashboardActivity.datetype, getIntent().getStringExtra("wardno"), refresh);
    }

    /**
     * Success path: it clears both loading indicators, whichever one was showing, then shows the
     * rows.
     */
    @Override
    public void onDashSchoolListResponse(List<DashSchoolListObject> response) {
        progressBar.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        // Clear then addAll changes the adapter's backing list in place before
        // notifyDataSetChanged; response must be non-null, since ArrayList.addAll throws on null.
        dashSchoolListObjects.clear();
        dashSchoolListObjects.addAll(response);
        dAdapter.notifyDataSetChanged();
    }

    /**
     * Error path: the list is hidden rather than left with old rows, and ErrorView gets both the
     * message and the error type from the presenter.
     */
    @Override
    public void onErroResponse(String error, String type) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

    /**
     * Bound by the click binding on layout_filter. Registering this activity as the interface
     * sends the sheet's selection to one of the callbacks below, and each of them removes the
     * sheet by transaction.
     */
    @OnClick(R.id.layout_filter)
    public void openFilter() {
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Only datetype, startdate and duration change here; enddate, month and year keep their
     * earlier values and requestData still sends them.
     */
    @Override
    public void onTodaySelect(String today, String todayYear, String todayMonth, String todayDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // Builds year-month-day here, the same form that the month and year callbacks build.
        MainDashboardActivity.displaydate = todayYear + "-" + todayMonth + "-" + todayDay;
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = todayYear + "-" + todayMonth + "-" + todayDay;
        MainDashboardActivity.duration = duration;
        // Sets this activity's result to RESULT_OK so the activity that launched it sees that the
        // shared filter changed; every filter callback does the same.
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * A week filter stores both ends of the range; the label is "start to end" followed by the
     * seven_days string.
     */
    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = startdate + " " + getString(R.string.to) + " " + enddate + " " + getResources().getString(R.string.seven_days);
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * The labels are for display only; the request sends the raw startdate and enddate. Duration
     * is forced to "custom" whatever the sheet passes, and days is stored in
     * MainDashboardActivity.days, which requestData does not send.
     */
    @Override
    public void onCustomDateFilter(String startdate, String startLabel, String enddate, String endLabel, String datetype, String days) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = startLabel + " " + getString(R.string.to) + " " + endLabel + " (" + days + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = "custom";
        MainDashboardActivity.days = days;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * The same displaydate string becomes both the label and startdate, so the text the sheet
     * shows is what the request sends; enddate is left unchanged.
     */
    @Override
    public void onSingleDateSelect(String displaydate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = displaydate;
        text_filter.setText(MainDashboardActivity.displaydate);

        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = displaydate;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);

    }

    /**
     * A month filter spans day 01 to noOfDays. With month "04" and noOfDays "30", startdate ends
     * in "-04-01", enddate ends in "-04-30", and the label ends with "(30 " plus the day string
     * and ")". month, year and noOfDays are also stored.
     */
    @Override
    public void onMonthSelect(String month, String year, String noOfDays, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = year + "-" + month + "-01 " + getString(R.string.to) + " " + year + "-" + month + "-" + noOfDays + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month + "-01";
        MainDashboardActivity.enddate = year + "-" + month + "-" + noOfDays;
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * Builds the same range as onMonthSelect, but the label is the sheet's displayDate followed by
     * the day count in parentheses.
     */
    @Override
    public void onSingleMonthSelect(String year, String month, String noOfDays, String datetype, String duration, String displayDate) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = displayDate + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month + "-01";
        MainDashboardActivity.enddate = year + "-" + month + "-" + noOfDays;
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * A year filter runs from -01-01 to -12- plus lastDay. displaydate reads startdate and
     * enddate, so those two assignments must come before it; month is not touched.
     */
    @Override
    public void onYearSelect(String year, String lastDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();

        MainDashboardActivity.year = year;
        MainDashboardActivity.startdate = year + "-01" + "-01";
        MainDashboardActivity.enddate = year + "-12" + "-" + lastDay;
        MainDashboardActivity.displaydate = MainDashboardActivity.startdate + " " + getString(R.string.to) + " " + MainDashboardActivity.enddate + " " + getResources().getString(R.string.year_days);
        text_filter.setText(MainDashboardActivity.displaydate);
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.datetype = datetype;
        getActivityContext().setResult(RESULT_OK);

        requestData(true);
    }

    /**
     * Only activities started from here deliver results. For request code 10 with RESULT_OK, this
     * method re-reads the shared displaydate, passes RESULT_OK on to its own caller and reloads.
     * It relies on the shared fields already holding the new filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10) {

            text_filter.setText(MainDashboardActivity.displaydate);
            getActivityContext().setResult(RESULT_OK);

            requestData(true);
        }
    }

    @Override
    public Activity getActivityContext() {
        return DashSchoolListActivity.this;
    }

    /**
     * Layout resource for this screen; it must contain every id that the field and click bindings
     * look up.
     */
    @Override
    public int myLayout() {
        return R.layout.activity_dash_school_list;
    }
}
