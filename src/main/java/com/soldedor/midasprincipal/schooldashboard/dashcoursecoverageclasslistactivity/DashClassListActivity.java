/*
 * Shows the course coverage progress of each class for one organization, with pull-to-refresh and
 * an error panel. activityCreated sets the title, builds the presenter and an adapter over
 * richMapsObjectList, then posts the first load. requestData asks the presenter for
 * "coursecoverage" data for the intent's orgid, and the presenter answers through
 * onDashClassListResponse or onErroResponse. Returning from a screen started with request code 10
 * reloads the list.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class DashClassListActivity extends BaseActivity implements DashClassListContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    DashClassListPresenter presenter;


    /**
     * The adapter holds this exact list, so responses clear and refill it instead of assigning a
     * new one.
     */
    List<DashClassListObject> richMapsObjectList = new ArrayList<>();
    private DashClassListAdapter dAdapter;

    @Override
    public int myLayout() {
        return R.layout.activity_dash_class_list;
    }

    @Override
    public void activityCreated() {

        /* The name of the activity that invoked this activity. */
        L.d("sss:::" + getCallingActivity());

        pageTitle(this.getResources().getString(R.string.coursecoverage), null, true);
        setupViews();


        // Posting defers the first load to the swiper's message queue, so it runs after
        // activityCreated has finished.
        swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            requestData(false);
                        }
                    }
        );

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull passes true so the presenter can treat it as a refresh.
                requestData(true);
            }
        });

        setPref("orgId", getIntent().getStringExtra("orgid"));
    }

    private void setupViews() {

        presenter = new DashClassListPresenter(this, this);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        dAdapter = new DashClassListAdapter(getActivityContext(), richMapsObjectList, getIntent().getStringExtra("type"));
        recyclerview.setAdapter(dAdapter);
    }

    public void requestData(Boolean refresh) {

        // The list is hidden only when the spinner was not already running. The first load hides
        // it, but a pull-to-refresh, or the reload in onActivityResult, which sets refreshing
        // first, keeps the old rows shown while loading.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestDashClassList(getIntent().getStringExtra("orgid"), "coursecoverage", refresh);


    }

    @Override
    public void onDashClassListResponse(List<DashClassListObject> dashClassListObjectList) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing and refilling the shared list, then notifying, is what makes the adapter redraw
        // with the new rows.
        richMapsObjectList.clear();
        richMapsObjectList.addAll(dashClassListObjectList);
        dAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code triggers a reload, including a cancelled screen; 10 is the request code
        // the row taps use in DashClassListAdapter.
        if (requestCode == 10) {

            swiper.post(new Runnable() {
                            @Override
                            public void run() {
                                swiper.setRefreshing(true);
                                requestData(false);
                            }
                        }
            );

        }
    }

    @Override
    public void onErroResponse(String errorMessage, String type) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorMessage);
        error_view.setType(type);
    }

    @Override
    public Activity getActivityContext() {
        return DashClassListActivity.this;
    }
}
