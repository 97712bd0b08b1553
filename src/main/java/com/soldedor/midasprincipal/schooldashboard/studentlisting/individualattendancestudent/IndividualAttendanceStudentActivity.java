/*
 * Shows one student's attendance records in a pull-to-refresh list, fetched for the student id
 * passed in the intent. The date range and date type come from static fields on
 * MainDashboardActivity. On creation the list is wired to an adapter that shares mList, and the
 * first fetch is posted to the swipe layout. A pull repeats the fetch and shows a success toast.
 * The fetch clears and refills mList in place. A failed fetch shows the error view only while no
 * rows are loaded.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting.individualattendancestudent;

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
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class IndividualAttendanceStudentActivity extends BaseActivity {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private IndividualAttendanceStudentAdapter adapter;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old rows.
     */
    List<AttendanceObject> mList = new ArrayList<>();


    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);


        setupViews();
        // Runs the first load from the swipe layout's message queue instead of inline during
        // creation; false means no toast on success.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });

        // A user pull passes true, so a successful reload also shows the refreshed toast.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_individual_attendance_student;
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Passes mList by reference; the later notifyDataSetChanged relies on the adapter reading
        // this same list.
        adapter = new IndividualAttendanceStudentAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(Boolean refresh) {
        // On a user pull the spinner is already on and the old rows stay visible; only a load that
        // did not start from a pull turns the spinner on and hides the list until success.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The student id is read from the "studentid" extra, and the dates and date type are read
        // from the static dashboard fields at the moment of each request.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getStudentAttendance(getIntent().getStringExtra("studentid"),
                        MainDashboardActivity.startdate, MainDashboardActivity.enddate,MainDashboardActivity.datetype))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.IndividualStudentAttResponse response = AppController.get(getActivityContext()).getGson().fromJson(
                                object.toString(), ResponseClass.IndividualStudentAttResponse.class);

                        swiper.setRefreshing(false);
                        recyclerview.setVisibility(View.VISIBLE);


                        // Replacing rather than appending keeps repeated refreshes from
                        // duplicating rows.
                        mList.clear();
                        mList.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();
                        if (refresh) {
                            new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                        }
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        swiper.setRefreshing(false);
                        // On a failed refresh the earlier rows stay on screen, and only an empty
                        // list switches to the error view with the message and its type.
                        if (mList.isEmpty()) {
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(error);
                            error_view.setType(type);
                        }
                    }
                });
    }
}
