/*
 * Lists one staff member's offline attendance records for the dashboard's current date range and
 * refreshes them on swipe. activityCreated sets up the list, posts the first load, and derives the
 * start and end dates sent in the request from MainDashboardActivity's statics. requestData calls
 * getOfflineStaffAttendance2 with the intent's staffid and orgid and fills the shared list from
 * the parsed response, which the adapter then displays.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance.OfflineStaffAttObject;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class IndividualAttendanceTeacherActivity extends BaseActivity {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared with the adapter; it is only cleared and refilled, never reassigned.
     */
    List<OfflineStaffAttObject> mList = new ArrayList<>();
    private IndiVidualAttendanceTeacherAdapter adapter;
    /**
     * Assigned only at the end of activityCreated, so every reload, swipes included, reuses the
     * same range.
     */
    String startdate,enddate;



    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_individual_attendance_teacher;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null,true);
        setupViews();
        // The posted load runs after activityCreated returns, so startdate and enddate below are
        // assigned before it reads them.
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

        // When datetype is "bs", both statics pass through DateManager.convertToEnglishDate;
        // otherwise they are sent unchanged. datetype must be non-null, or equals throws.
        if(MainDashboardActivity.datetype.equals("bs")){
            startdate = DateManager.convertToEnglishDate(MainDashboardActivity.startdate);
            enddate = DateManager.convertToEnglishDate(MainDashboardActivity.enddate);
        }else {
            startdate = MainDashboardActivity.startdate;
            enddate = MainDashboardActivity.enddate;
        }
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new IndiVidualAttendanceTeacherAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);

    }

    public void requestData(final Boolean refresh) {
        // A swipe has already started the spinner, so the list stays visible; any other load
        // starts the spinner and hides the list.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The request sends the start and end dates prepared in activityCreated.
        // The orgid extra must be present because it is trimmed before sending.
        new SetRequest().get(getActivityContext())
                .set( AppController.getService1(getActivityContext()).getOfflineStaffAttendance2( getIntent().getStringExtra("staffid") ,
                        startdate
                        ,enddate
                         ,getIntent().getStringExtra("orgid").trim())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {
                // The JSON is turned back into a string and parsed by the app's Gson into
                // OfflineStaffAttResponse, and its getResponse list replaces the rows.
                ResponseClass.OfflineStaffAttResponse response = AppController.get(getActivityContext()).getGson().fromJson( json.toString(), ResponseClass.OfflineStaffAttResponse.class);
                swiper.setRefreshing(false);
                mList.clear();
                mList.addAll(response.getResponse());
                swiper.setRefreshing(false);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(response.getResponse());
                adapter.notifyDataSetChanged();
                // Only swipe reloads pass true, so the first load shows no success toast.
                if (refresh)
                    new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
            }
            @Override
            public void OnError(String error, String type, int errorcode) {
                swiper.setRefreshing(false);
                // A failed swipe reload keeps earlier rows on screen with no error view. The error
                // view appears only when nothing has been loaded, for example when the first load
                // fails.
                if (mList.isEmpty()) {
                    error_view.setVisibility(View.VISIBLE);
                    error_view.setError(error);
                    error_view.setType(type);
                }
            }
        });
    }
}
