/*
 * Shows the list of academic years in a single-column list that is loaded through
 * AcademicYearPresenter and drawn by AcademicYearAdapter. The activity owns one ArrayList that the
 * adapter also holds, so each response is copied into that same list instead of replacing it. A
 * load starts once after setup and again on each pull-to-refresh. The presenter answers through
 * onAcademicYearResponse or onErroResponse, which switch between the list, the progress bar and
 * the error view.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class AcademicYearActivity extends BaseActivity implements AcademicYearContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    AcademicYearAdapter adapter;

    /**
     * The adapter built in setupViews holds this same list object, so it is only cleared and
     * refilled; assigning a new list here would leave the adapter showing the old rows.
     */
    ArrayList<AcademicYearObject> academicYearObjects = new ArrayList<>();

    AcademicYearPresenter presenter;

    @Override
    public void activityCreated() {

        pageTitle("Academic Year",null,true);

        setupViews();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        // Posting runs the first load on a later pass of the main thread, after this setup method
        // has returned.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // The presenter must exist before either request path runs, which is why setup comes
        // before the refresh listener and the posted load.
        presenter = new AcademicYearPresenter(this,this);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AcademicYearAdapter(getActivityContext(),academicYearObjects,"ayear");
        recyclerview.setAdapter(adapter);
    }

    private void requestData() {

        // A pull-to-refresh already shows the swipe spinner, so the progress bar and the hidden
        // list are used only for loads the user did not pull.
        if(!swiper.isRefreshing()){
            progress.setVisibility(android.view.View.VISIBLE);
            recyclerview.setVisibility(android.view.View.GONE);
        }
        error_view.setVisibility(android.view.View.GONE);

        presenter.requestData();
    }

    @Override
    public void onAcademicYearResponse(List<AcademicYearObject> academicYearObjects) {
        progress.setVisibility(android.view.View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(android.view.View.VISIBLE);
        this.academicYearObjects.clear();
        this.academicYearObjects.addAll(academicYearObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String error, String responsecode) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(android.view.View.GONE);
        progress.setVisibility(android.view.View.GONE);
        error_view.setVisibility(android.view.View.VISIBLE);
        error_view.setError(error);
        error_view.setType(responsecode);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_academic_year;
    }
}
