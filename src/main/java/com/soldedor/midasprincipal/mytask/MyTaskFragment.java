/*
 * Loads the user's tasks into a two-column grid by asking MyTaskPresenter for them on start and on
 * swipe-to-refresh; the presenter answers through the MyTaskContractor.View callbacks. A
 * successful response replaces the grid contents in place. A failed one falls back to task rows
 * stored locally for the current user and level, and shows the error view only when none are
 * stored.
 */
package com.soldedor.midasprincipal.mytask;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class MyTaskFragment extends BaseActivity implements MyTaskContractor.View {
    MyTaskAdapter adapter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    MyTaskPresenter presenter;
    /**
     * setupViews hands this same list instance to the adapter, so responses must clear and refill
     * it in place; assigning a new list here would leave the grid showing the old one.
     */
    List<TaskInfoObject> myTaskList = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle( getIntent().getStringExtra("title") , null , true);
        // The presenter is built before setupViews and before any request, so both callbacks and
        // the posted request find it set.
        presenter = new MyTaskPresenter(this, getActivityContext());
        setupViews();

        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Posting defers the first request to a later turn of the UI thread, after activityCreated
        // has finished setting up views and listeners.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                presenter.requestMyTasks(getPref("otherusertype"));
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.requestMyTasks(getPref("otherusertype"));
            }
        });
    }

    private void setupViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 2);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new MyTaskAdapter(getActivityContext(), myTaskList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onMyTaskResponse(List<TaskInfoObject> taskList) {
        L.d("response size == > " + taskList.size());
        // Stopping the refresh spinner in both callbacks ends a pull-to-refresh whichever way the
        // request finishes.
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        myTaskList.clear();
        myTaskList.addAll(taskList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskErrorResponse(String error, String type) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        myTaskList.clear();
        // Falls back to stored TaskInfoObject rows that match the saved userId and the lowercased
        // "level" extra; the launching intent must carry "level", because a null extra makes
        // toLowerCase throw NullPointerException.
        myTaskList.addAll(AppController.getQuery(TaskInfoObject.class).where(TaskInfoObjectDao.Properties.Userid.eq( getPref("userId")), TaskInfoObjectDao.Properties.Level.eq(getIntent().getStringExtra("level").toLowerCase())).build().list());
        // Only when nothing is stored does the error view replace the grid, showing the error text
        // and type; otherwise the stored tasks are shown with no error.
        if(myTaskList.size() == 0){
            recyclerview.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(error);
            error_view.setType(type);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_mytask;
    }
}
