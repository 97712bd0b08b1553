/*
 * Shows a list of task summaries for one task type read from the launching intent, and reloads it
 * on pull-down or when a child screen returns. task_type picks both the layout and the presenter
 * request: course coverage and dlp use a single-column list, and every other type uses a
 * two-column grid. Presenter results replace the contents of myTaskModels in place, and because
 * the adapter holds that same list, a notify redraws the rows. An error is shown in the error view
 * only while no rows are loaded.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class TaskCommonActivity extends BaseActivity implements TaskCommonContractor.View {

    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    public SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    /**
     * Read once in activityCreated. It must be non-null, because requestData and setupViews call
     * equals on it.
     */
    String task_type;
    TaskCommonPresenter presenter;
    RecyclerView.LayoutManager layoutManager;
    TaskCommonAdapter adapter;
    /**
     * This is the same list instance handed to the adapter. It is cleared and refilled rather than
     * replaced so that the adapter sees the new data.
     */
    List<MyTaskModel> myTaskModels = new ArrayList<>();
    String title;

    @Override
    public void activityCreated() {
        title = getIntent().getStringExtra("title");
        task_type = getIntent().getStringExtra("task_type");

        pageTitle(getIntent().getStringExtra("title"), null, true);
        // The presenter is created before the first request, which the runnable posted below
        // sends.
        presenter = new TaskCommonPresenter(this, getActivityContext());
        setupViews();
        // Posting delays the first load until the swipe layout is attached. It is sent as a
        // non-refresh load, so the central spinner shows.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On pull-to-refresh, swiper is already refreshing, so requestData leaves the list
                // visible.
                requestData(true);
            }
        });

    }

    public void setSubtitle(String data) {
        subtitle.setVisibility(android.view.View.VISIBLE);
        subtitle.setText(data);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_task_breakdown;
    }

    public void requestData(Boolean isRefresh) {
        // While the pull indicator is showing, the list stays on screen; otherwise the spinner
        // replaces it until a response arrives.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(android.view.View.VISIBLE);
            recyclerview.setVisibility(android.view.View.GONE);

        }

        error_view.setVisibility(android.view.View.GONE);
        // coursecoverage and dlp map to the request types "cc" and "dlp". Any other task_type is
        // sent as a breakdown request with the date filter extras.
        if (task_type.equals("coursecoverage")) {
            presenter.requestData(title, getIntent().getStringExtra("classid"), "cc", getIntent().getStringExtra("orgid"), isRefresh);
        } else if (task_type.equals("dlp")) {
            presenter.requestData(title, getIntent().getStringExtra("classid"), "dlp", getIntent().getStringExtra("orgid"), isRefresh);
        } else {
            // The datetype extra is passed as the presenter's type parameter.
            presenter.requestBreakDownData(task_type, getIntent().getStringExtra("startdate"),
                    getIntent().getStringExtra("enddate"),
                    getIntent().getStringExtra("month"),
                    getIntent().getStringExtra("year"),
                    getIntent().getStringExtra("datetype"),
                    getIntent().getStringExtra("duration"),
                    isRefresh);

        }
    }

    private void setupViews() {
        // This choice must match the adapter's view types: course rows span the full width, and
        // other rows go in a two-column grid.
        if (task_type.equals("coursecoverage") || task_type.equals("dlp")) {
            layoutManager = new LinearLayoutManager(getActivityContext());
        } else {
            layoutManager = new GridLayoutManager(getActivityContext(), 2);
        }
        recyclerview.setLayoutManager(layoutManager);
        adapter = new TaskCommonAdapter(myTaskModels, getActivityContext(), task_type);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    @Override
    public void onTaskResponse(List<MyTaskModel> response) {
        // Both response handlers stop the refresh indicator, show the list and swap the list
        // contents in place.
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        recyclerview.setVisibility(android.view.View.VISIBLE);
        myTaskModels.clear();
        myTaskModels.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskBreakDownResponse(List<MyTaskModel> response) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        recyclerview.setVisibility(android.view.View.VISIBLE);
        myTaskModels.clear();
        myTaskModels.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskErrorResponse(String error, String type) {
        swiper.setRefreshing(false);
        // If rows are already shown, a failed reload only stops the indicator and keeps the old
        // data.
        if (myTaskModels.isEmpty()) {
            progressBar.setVisibility(android.view.View.GONE);
            error_view.setVisibility(android.view.View.VISIBLE);
            error_view.setError(error);
            error_view.setType(type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one the adapter uses to open detail screens, so coming back from
        // them reloads the list. The result code is not checked.
        if (requestCode == 10) {
            swiper.post(new Runnable() {
                @Override
                public void run() {
                    // The refresh indicator is set first, so requestData keeps the list visible
                    // during the reload.
                    swiper.setRefreshing(true);
                    requestData(false);
                }
            });
        }
    }
}
