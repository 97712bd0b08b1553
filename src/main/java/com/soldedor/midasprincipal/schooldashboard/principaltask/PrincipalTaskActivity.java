/*
 * Shows task summary cards for one school and period in a two-column grid. The school and period
 * come from intent extras. The presenter fetches the cards on start and on each pull-to-refresh,
 * then calls back onPrincipalTaskResponse or onTaskErrorResponse. The cards live in one list
 * shared with the adapter, and the callbacks update that list in place.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class PrincipalTaskActivity extends BaseActivity implements PrincipalTaskContractor.View {

    PrincipalTaskPresenter presenter;
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    List<PrincipalTaskObject> myTaskList = new ArrayList<>();
    PrincipalTaskAdapter adapter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        presenter = new PrincipalTaskPresenter(this, this);
        setupViews();
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Log.d("orgid::::", "activityCreated: " + getIntent().getStringExtra("orgid"));
        // The first load runs from the message queue after activityCreated returns. isrefresh is
        // false, so no success toast appears.
        swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            presenter.requestData(getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"), getIntent().getStringExtra("orgid"), getIntent().getStringExtra("duration"), getIntent().getStringExtra("month"), getIntent().getStringExtra("year"), getIntent().getStringExtra("datetype"), getIntent().getStringExtra("type"), false);
                        }
                    });

                    // Pull-to-refresh repeats the same request with isrefresh true. Each extra is
                    // read again from the intent, and a missing one arrives as null.
                    swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            presenter.requestData(getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"), getIntent().getStringExtra("orgid"), getIntent().getStringExtra("duration"), getIntent().getStringExtra("month"), getIntent().getStringExtra("year"), getIntent().getStringExtra("datetype"), getIntent().getStringExtra("type"), true);
                        }
                    });
                }

    private void setupViews() {
        // Two cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new PrincipalTaskAdapter(getActivityContext(), myTaskList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Replaces the shared list's contents and redraws every card. This also ends a running swipe
     * spinner and hides an earlier error.
     */
    @Override
    public void onPrincipalTaskResponse(List<PrincipalTaskObject> myTaskModels) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        myTaskList.clear();
        myTaskList.addAll(myTaskModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskErrorResponse(String error_msg, String error_type) {
        swiper.setRefreshing(false);
        // The error view appears only when no cards have loaded yet. Otherwise the old cards stay
        // and only the spinner stops.
        if (myTaskList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(error_msg);
            error_view.setType(error_type);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_principal_task;
    }
}
