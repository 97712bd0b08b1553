/*
 * Shows one row of progress figures per ward for the area id passed in the "vdcid" extra, and lets
 * the user change the date filter that the rest of the dashboard shares. activityCreated links the
 * RecyclerView to mlist and starts the first load. request builds the stats call from this
 * screen's intent extras plus the static filter fields on MainDashboardActivity, then refills
 * mlist in place. Each bottom-sheet callback rewrites those static fields and the label, sets
 * RESULT_OK so the opening screen can refresh, and calls request(true). Row taps and openActivity
 * open DashSchoolListActivity with request code 10, and onActivityResult reloads when that child
 * returns RESULT_OK.
 */
package com.soldedor.midasprincipal.districtmap.wardno;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.districtmap.DistrictMapObject;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class WardNoActivity extends BaseActivity implements BottomSheetFragment.BottomSheetInterface {

    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    /**
     * The adapter gets this list by reference, and request clears and refills this same instance
     * so notifyDataSetChanged shows the new rows; assigning a new list here would cut the adapter
     * off from later data.
     */
    List<DistrictMapObject> mlist = new ArrayList<>();
    WardNoAdapter adapter;
    /**
     * Kept so each filter callback can remove the sheet that called it; openFilter replaces it
     * every time it runs.
     */
    BottomSheetFragment bottomSheetFragment;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ward_no;
    }

    @Override
    public void activityCreated() {

        // The caller's "title" and "displaydate" extras label the toolbar and the filter text
        // until a filter is picked on this screen.
        pageTitle(getIntent().getStringExtra("title"), null, true);
        text_filter.setText(getIntent().getStringExtra("displaydate"));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new WardNoAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Posted to the view's message queue, so the spinner is switched on and the first load
        // starts after creation finishes; refresh=false means no success toast on this automatic
        // load.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                request(false);
            }
        });
        // A pull-to-refresh reloads with refresh=true, which shows the success toast when the call
        // succeeds.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                request(true);
            }
        });
    }

    /**
     * Sends one stats request. The area and category come from this activity's intent and the date
     * window comes from MainDashboardActivity's static fields, so every filter change must be
     * written there before this is called. refresh only decides whether a success toast appears.
     */
    private void request(final Boolean refresh) {
        new SetRequest().get(getActivityContext()).set(
                AppController.get(getActivityContext()).getService1().singleDashboardStat(
                        getIntent().getStringExtra("vdcid"),
                        getIntent().getStringExtra("type"),
                        MainDashboardActivity.duration,
                        MainDashboardActivity.startdate,
                        MainDashboardActivity.month,
                        MainDashboardActivity.enddate,
                        MainDashboardActivity.year,
                        MainDashboardActivity.datetype,
                        AppController.initialload
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                swiper.setRefreshing(false);
                error_view.setVisibility(View.GONE);
                // The JSON is turned back into a string and parsed by the app's Gson into the
                // response wrapper; its getResponse list becomes the rows.
                ResponseClass.DistrictMapObjectResponses responses = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), ResponseClass.DistrictMapObjectResponses.class);
                // Clearing and then adding replaces the old rows with the new ones while keeping
                // the instance the adapter holds.
                mlist.clear();
                mlist.addAll(responses.getResponse());
                adapter.notifyDataSetChanged();
                if (refresh)
                    new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
            }

            // On failure the spinner stops and the error view shows the message and type, while
            // mlist keeps the rows from the last success.
            @Override
            public void OnError(String errormsg, String errortype, int errorcode) {
                swiper.setRefreshing(false);
                error_view.setVisibility(View.VISIBLE);
                error_view.setError(errormsg);
                error_view.setType(errortype);
            }
        });
    }

    /**
     * Opens the school list for the given id as "vdcid". Title and type are copied from this
     * screen's intent and the date window from the shared static fields; unlike a row tap in the
     * adapter, no "wardno" is passed. Request code 10 sends the child's result back to
     * onActivityResult.
     */
    public void openActivity(String id) {
        Intent intent = new Intent(getActivityContext(), DashSchoolListActivity.class);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("vdcid", id);
        intent.putExtra("displaydate", MainDashboardActivity.displaydate);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("startdate", MainDashboardActivity.startdate);
        intent.putExtra("enddate", MainDashboardActivity.enddate);
        intent.putExtra("duration", MainDashboardActivity.duration);
        intent.putExtra("month", MainDashboardActivity.month);
        intent.putExtra("year", MainDashboardActivity.year);
        intent.putExtra("datetype", MainDashboardActivity.datetype);
        startActivityForResult(intent, 10);
    }

    /**
     * Runs on a tap of layout_filter. Each tap creates a new sheet and registers this activity to
     * receive its callbacks.
     */
    @OnClick(R.id.layout_filter)
    public void openFilter() {
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String startdate, String making_start_year, String making_start_month, String making_start_day, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = making_start_year + "-" + making_start_month + "-" + making_start_day;
        text_filter.setText(MainDashboardActivity.displaydate);
        // The sheet is removed before the reload, so it closes as soon as a choice is made.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = making_start_year + "-" + making_start_month + "-" + making_start_day;
        MainDashboardActivity.duration = duration;
        // RESULT_OK tells the activity that started this one that the shared filter has changed.
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onThisWeekSelect(String making_start_date, String making_end_date, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = making_start_date + " " + getString(R.string.to) + " " + making_end_date + " " + getResources().getString(R.string.seven_days);
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = making_start_date;
        MainDashboardActivity.enddate = making_end_date;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onCustomDateFilter(String making_start_date, String start_date, String making_end_date, String end_date, String datetype, String time_difference) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = start_date + " " + getString(R.string.to) + " " + end_date + " (" + time_difference + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = making_start_date;
        MainDashboardActivity.enddate = making_end_date;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = "custom";
        MainDashboardActivity.days = time_difference;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onSingleDateSelect(String making_start_date, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = making_start_date;
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = making_start_date;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onMonthSelect(String making_id, String making_id2, String lastday, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = making_id2 + "-" + making_id + "-01 " + getString(R.string.to) + " " + making_id2 + "-" + making_id + "-" + lastday + " (" + lastday + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = making_id2 + "-" + making_id + "-01";
        MainDashboardActivity.enddate = making_id2 + "-" + making_id + "-" + lastday;
        MainDashboardActivity.noOfDays = lastday;
        MainDashboardActivity.month = making_id;
        MainDashboardActivity.year = making_id2;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onSingleMonthSelect(String making_id2, String making_id1, String lastday, String datetype, String duration, String monthName) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = monthName + " (" + lastday + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = making_id2 + "-" + making_id1 + "-01";
        MainDashboardActivity.enddate = making_id2 + "-" + making_id1 + "-" + lastday;
        MainDashboardActivity.noOfDays = lastday;
        MainDashboardActivity.month = making_id1;
        MainDashboardActivity.year = making_id2;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    @Override
    public void onYearSelect(String making_id, String lastday, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.year = making_id;
        MainDashboardActivity.startdate = making_id + "-01-01";
        MainDashboardActivity.enddate = making_id + "-12-" + lastday;
        MainDashboardActivity.displaydate = MainDashboardActivity.startdate + " " + getString(R.string.to) + " " + MainDashboardActivity.enddate + " " + getResources().getString(R.string.year_days);
        text_filter.setText(MainDashboardActivity.displaydate);
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.datetype = datetype;
        getActivityContext().setResult(RESULT_OK);
        request(true);
    }

    /**
     * Request code 10 matches the school-list launches from openActivity and the adapter.
     * RESULT_OK from that child means the shared filter may have changed, so the label is read
     * again, RESULT_OK is passed on to this activity's own caller, and the list reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //set date result on textview of toolbar
        if (resultCode == RESULT_OK && requestCode == 10) {
            text_filter.setText(MainDashboardActivity.displaydate);
            getActivityContext().setResult(RESULT_OK);
            request(true);
        }
    }
}
