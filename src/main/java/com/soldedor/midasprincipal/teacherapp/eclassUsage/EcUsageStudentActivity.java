/*
 * Lists students' usage for one class and date range, fetched page by page into a RecyclerView.
 * The class id and both dates come from the intent and are sent unchanged on each request. The
 * page field is the paging cursor: empty means the first page, and each reply supplies the next
 * value. Pulling from the top restarts and replaces the list, while pulling from the bottom
 * appends the next page.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class EcUsageStudentActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipy_refresh_layout)
    SwipyRefreshLayout reload;
    @BindView(R.id.err_msg)
    ErrorView err_msg;


    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<EcStudentObject> mList = new ArrayList<>();
    UsageStudentAdapter adapter;

    /**
     * Sent with each request and read again when the reply arrives to choose between replacing and
     * appending.
     */
    String page = "";

    @Override
    public void activityCreated() {
        pageTitle("Student Report", null, true);
        mList.clear();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new UsageStudentAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = "";
                    loadData();
                } else {
                    loadData();//Load More
                }

            }
        });
        // Posting defers the first load until the layout is attached, so the spinner started in
        // loadData can show.
        reload.post(new Runnable() {
            @Override
            public void run() {
                page = "";
                loadData();
            }
        });

    }

    private void loadData() {
        reload.setRefreshing(true);
        err_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).eclassUsageStudentList(getIntent().getStringExtra("classid"), getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"), page)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                reload.setRefreshing(false);
                ResponseClass.EcUsageStudentResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.EcUsageStudentResponse.class);

                // Example: the first load sends an empty page, clears the list, appends the rows
                // and stores the reply's page value. The next bottom pull sends that value, which
                // is no longer empty, so its rows are appended.
                if (page.isEmpty()) {
                    mList.clear();
                }
                mList.addAll(response.getResponse());
                page = response.getPage();

                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String errorMessage, String errorType, int errorCode) {
                reload.setRefreshing(false);
                // The error view appears only when nothing is listed; loaded rows stay visible and
                // page is unchanged, so the next pull repeats the same request.
                if (mList.isEmpty()) {
                    err_msg.setVisibility(View.VISIBLE);
                    err_msg.setError(errorMessage);
                    err_msg.setType(errorType);
                }
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ec_usage_student;
    }
}
