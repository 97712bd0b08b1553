/*
 * Shows one statistic broken down by area as a list, for the `type` extra and the date filter kept
 * in static fields of MainDashboardActivity. requestData sends those statics to the dashboard
 * service and refills `mlist`, which the adapter reads directly. Each filter-sheet callback
 * rewrites the statics, updates `text_filter`, sets RESULT_OK and fetches again. Child screens are
 * started with request code 10. When one returns RESULT_OK, onActivityResult shows the shared
 * label again and re-fetches, because the child may have changed the same statics.
 */
package com.soldedor.midasprincipal.districtmap;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class DistrictMapActivity extends BaseActivity implements BottomSheetFragment.BottomSheetInterface {

    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.mp)
    ImageView mp;
    @BindView(R.id.indexlist)
    RecyclerView indexlist;
    /**
     * Built over `mlist` itself, so the list must be changed in place and never reassigned, or the
     * adapter would keep showing the old instance.
     */
    DistrictmapAdapter adapter;
    List<DistrictMapObject> mlist = new ArrayList<>();
    /**
     * Kept so each filter callback can remove this sheet once a choice arrives; it is replaced on
     * every openFilter.
     */
    BottomSheetFragment bottomSheetFragment;

    @Override
    public void activityCreated() {
        // The same `title` extra is forwarded to every child screen, so the heading stays the same
        // as the user drills down.
        pageTitle(getIntent().getStringExtra("title"), null, true);
        // The first label comes from the caller's extra; from then on, the filter callbacks and
        // onActivityResult take it from `MainDashboardActivity.displaydate`.
        text_filter.setText(getIntent().getStringExtra("displaydate"));

        indexlist.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DistrictmapAdapter(getActivityContext(), mlist);
        indexlist.setAdapter(adapter);
        // The list is still empty here; rows appear only after requestData succeeds.
        adapter.notifyDataSetChanged();


        // Map image is chosen by the built-in organisation id
        if ("ba6d0450edd51ea4aa7a0c5a4721be18".equals("ba6d0450edd51ea4aa7a0c5a4721be18")) {
            mp.setImageResource(R.drawable.map_parbat);

        } else if ("ba6d0450edd51ea4aa7a0c5a4721be18".equals("5f08313bd024cd2f5f5752371849fbc1")) {
            mp.setImageResource(R.drawable.map_chitwan);

        } else if ("ba6d0450edd51ea4aa7a0c5a4721be18".equals("0959dab4ab02a8bd21699adedeb13f31")) {
            mp.setImageResource(R.drawable.map_bhojpur);

        } else {
            mp.setImageResource(R.drawable.rukum_west_map);
        }

        // Runs after the adapter is attached, because the success callback calls
        // `adapter.notifyDataSetChanged()`.
        requestData();


    }

    /**
     * Reads the static filter values when the call is built, so every callback must store its new
     * values before calling this. The argument order must match the service method's parameter
     * order.
     */
    public void requestData() {
        new SetRequest()
                .get(getActivityContext())
                .pdialog(false)
                .set(AppController.get(getActivityContext()).getService1().singleDashboardStat(null,
                        getIntent().getStringExtra("type"),
                        MainDashboardActivity.duration,
                        MainDashboardActivity.startdate,
                        MainDashboardActivity.month,
                        MainDashboardActivity.enddate,
                        MainDashboardActivity.year,
                        MainDashboardActivity.datetype,
                        AppController.initialload
                ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The whole response body is mapped by Gson onto the wrapper class; its
                        // `getResponse()` list becomes the new set of rows.
                        ResponseClass.DistrictMapObjectResponses responses = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), ResponseClass.DistrictMapObjectResponses.class);

                        // Clearing before adding makes each reply replace the rows instead of
                        // adding to them, and it keeps the adapter's reference to the same list.
                        mlist.clear();
                        mlist.addAll(responses.getResponse());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void OnError(String errorType, String message, int code) {
                        // Only `errorType` is shown; `message` and `code` are dropped, and the
                        // previous rows stay on screen.
                        Toast.makeText(getActivityContext(), errorType, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Passes the chosen area id plus the current shared filter to the school list. Request code 10
     * routes its result to onActivityResult, which refreshes this screen.
     */
    public void openActivity(String vdcId) {
        Intent intent = new Intent(getActivityContext(), DashSchoolListActivity.class);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("vdcid", vdcId);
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
     * A new sheet is created on every click; `setInterface(this)` sends the user's choice back
     * through the on*Select callbacks below.
     */
    @OnClick(R.id.layout_filter)
    public void openFilter() {
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onTodaySelect(String id, String year, String month, String day, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = (year + "-" + month + "-" + day);
        text_filter.setText(MainDashboardActivity.displaydate);
        // The sheet is removed with a transaction rather than dismissed; the reference stays set
        // until the next openFilter.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = (year + "-" + month + "-" + day);
        MainDashboardActivity.duration = duration;
        // Marks this screen's result as OK, so whoever started it receives RESULT_OK when it
        // closes and knows the shared filter changed.
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The label shows the given start and end plus a fixed seven-days string; the stored range
        // is the raw start and end values.
        MainDashboardActivity.displaydate = (startdate + " " + getString(R.string.to) + " " + enddate + " " + getResources().getString(R.string.seven_days));
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    public void onCustomDateFilter(String starttime, String startdate, String endtime, String enddate, String datetype, String days) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = (startdate + " " + getString(R.string.to) + " " + enddate + " (" + days + " " + getResources().getString(R.string.day) + ")");
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = starttime;
        MainDashboardActivity.enddate = endtime;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = "custom";
        MainDashboardActivity.days = days;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }


    @Override
    public void onSingleDateSelect(String startdate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = startdate;
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    public void onMonthSelect(String month, String year, String noOfDays, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = (year + "-" + month + "-01 " + getString(R.string.to) + " " + year + "-" + month + "-" + noOfDays + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")");
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = (year + "-" + month + "-01");
        MainDashboardActivity.enddate = (year + "-" + month + "-" + noOfDays);
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    public void onSingleMonthSelect(String year, String month, String noOfDays, String datetype, String duration, String displayMonth) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = (displayMonth + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")");
        text_filter.setText(MainDashboardActivity.displaydate);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = (year + "-" + month + "-01");
        MainDashboardActivity.enddate = (year + "-" + month + "-" + noOfDays);
        MainDashboardActivity.noOfDays = noOfDays;
        MainDashboardActivity.month = month;
        MainDashboardActivity.year = year;
        MainDashboardActivity.duration = duration;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    public void onYearSelect(String year, String lastDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.year = year;
        MainDashboardActivity.startdate = (year + "-01-01");
        MainDashboardActivity.enddate = (year + "-12-" + lastDay);
        MainDashboardActivity.displaydate = (MainDashboardActivity.startdate + " " + getString(R.string.to) + " " + MainDashboardActivity.enddate + " " + getResources().getString(R.string.year_days));
        text_filter.setText(MainDashboardActivity.displaydate);
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.datetype = datetype;
        getActivityContext().setResult(RESULT_OK);
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 covers both openActivity and the adapter's row taps. The child has already
        // updated the shared statics, so this only re-shows the label, passes RESULT_OK on to its
        // own caller and fetches again.
        if (resultCode == RESULT_OK && requestCode == 10) {
            text_filter.setText(MainDashboardActivity.displaydate);
            getActivityContext().setResult(RESULT_OK);
            requestData();
        }

    }

    /**
     * Returns this activity, which serves as the context for requests, toasts, the adapter and
     * intents throughout the class.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_district_map;
    }
}
