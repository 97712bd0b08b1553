/*
 * Loads and lists each class's eCLASS use for a date range, and lets the user change that range.
 * activityCreated binds the views, seeds the range from today and the first of the month, wires
 * both date labels to pickDate and the swipe to loadData, and posts the first load. pickDate and
 * loadData share startdate and enddate: each pick rewrites them, updates both labels and reloads.
 * loadData refills mList in place, which is the same list the inner adapter draws, and a row tap
 * passes that class's id with the current range to the student screen.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * eCLASS use of each class of the school between two dates (by default from the first of this
 * month to today). A class row opens the use of its students for the same dates.
 */
public class EclassUsageActivity extends BaseActivity {

    /**
     * Bound in activityCreated before any listener that uses them is set, so the callbacks never
     * see them unbound.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swiper;
    ErrorView error_view;
    TextView tv_startdate;
    TextView tv_enddate;

    /**
     * Shared with the adapter by reference: loadData clears and refills this same list, so it must
     * never be reassigned, or the adapter would keep drawing the old one.
     */
    List<EcUsageObject> mList = new ArrayList<>();
    ClassUsageAdapter adapter;
    /**
     * Dates as year-month-day text. pickDate splits them on '-' into three numbers and compares
     * them as strings, which orders them as dates only while the year has four digits and month
     * and day are zero-padded.
     */
    String startdate, enddate;

    @Override
    public int myLayout() {
        return R.layout.activity_eclass_usage;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.uses), null, true);
        recyclerview = findViewById(R.id.recyclerview);
        swiper = findViewById(R.id.swiper);
        error_view = findViewById(R.id.error_view);
        tv_startdate = findViewById(R.id.tv_startdate);
        tv_enddate = findViewById(R.id.tv_enddate);

        enddate = CustomDatePicker.getTodayDate();
        // getThisMonth must give the year and month only, so that appending '-01' yields the three
        // parts pickDate splits.
        startdate = CustomDatePicker.getThisMonth() + "-01";
        tv_startdate.setText(startdate);
        tv_enddate.setText(enddate);
        tv_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(true);
            }
        });
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(false);
            }
        });

        // The adapter gets mList itself, so later in-place changes reach it through
        // notifyDataSetChanged.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassUsageAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted rather than called directly, so the first load and its spinner run once the view
        // is attached; pull-to-refresh uses the same loadData.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    /**
     * A picked start after the end date, or end before the start date, moves the other one with
     * it, so the range stays in order.
     */
    private void pickDate(final boolean start) {
        // The dialog opens on the date being changed. DatePicker months count from zero, so a
        // stored month of 03 opens as index 2, and a picked index 2 is written back as 03.
        String[] date = (start ? startdate : enddate).split("-");
        new DatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Zero-padding keeps the string comparisons below in date order: month 9 becomes
                // 09, which sorts before 10, where an unpadded 9 would sort after it.
                String picked = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                if (start) {
                    startdate = picked;
                    if (startdate.compareTo(enddate) > 0) enddate = startdate;
                } else {
                    enddate = picked;
                    if (enddate.compareTo(startdate) < 0) startdate = enddate;
                }
                tv_startdate.setText(startdate);
                tv_enddate.setText(enddate);
                // Every pick reloads at once, even when the picked date is the one already set.
                loadData();
            }
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
    }

    private void loadData() {
        // The spinner is switched on here too, since a date pick calls this without a swipe; each
        // callback switches it off.
        swiper.setRefreshing(true);
        error_view.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).eclassUsageClassList(startdate, enddate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        swiper.setRefreshing(false);
                        ResponseClass.EcUsageClassResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.EcUsageClassResponse.class);
                        // Cleared and refilled rather than replaced, keeping the adapter's
                        // reference valid; an empty successful response leaves the list empty with
                        // the error view hidden.
                        mList.clear();
                        mList.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        swiper.setRefreshing(false);
                        // The rows of an earlier load stay; the error shows only over an empty
                        // list.
                        if (mList.isEmpty()) {
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(message);
                            error_view.setType(type);
                        }
                    }
                });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private class ClassUsageAdapter extends BaseAdapter<EcUsageObject> {

        ClassUsageAdapter(Activity activity, List<EcUsageObject> list) {
            this.activity = activity;
            this.mItemList = list;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EcUsageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ec_usage_class, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EcUsageViewHolder view = (EcUsageViewHolder) holder;
            // Final so the click listener can read this row's class id.
            final EcUsageObject usage = mItemList.get(position);
            view.setClass_name(usage.getClassname());
            view.setActive_use(usage.getActive());
            view.setEclass_use(usage.getEclass());
            view.setTotal_use(usage.getTotal());
            view.rView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startdate and enddate are read when the row is tapped, so the student screen
                    // gets the range shown at that moment, not the one at bind time.
                    startActivity(new Intent(getActivityContext(), EcUsageStudentActivity.class)
                            .putExtra("classid", usage.getClassid())
                            .putExtra("startdate", startdate)
                            .putExtra("enddate", enddate));
                }
            });
        }
    }
}
