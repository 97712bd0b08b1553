/*
 * Shows the classes for one organisation and source in a pull-to-refresh list. On creation it
 * reads the "source" and "title" extras, builds the presenter and adapter, and asks the presenter
 * for data. The presenter answers through onClasslistResponse or onClasslistErrorResponse, and
 * each of these switches between the list, the progress bar and the error view. The list field is
 * shared with the adapter, so each response refills it in place and then notifies the adapter.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class ClasslistActivity extends BaseActivity implements ClasslistContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;

    /**
     * Holds the "source" extra, which is passed to the presenter request and to the adapter; in
     * the adapter the value "dlp" picks a different row content and target screen.
     */
    private String source;


    ClasslistPresenter presenter;
    /**
     * This is the same list instance the adapter reads, so it must be changed in place and never
     * replaced, or the adapter keeps showing the old contents.
     */
    List<ClasslistObject> syllabusClasslistObjects = new ArrayList<>();
    private ClasslistAdapter dAdapter;


    @Override
    public void activityCreated() {
        source = getIntent().getStringExtra("source");
        pageTitle(getIntent().getStringExtra("title"), null, true);


        setupViews();
        // Queues the first load on the swiper's message queue, so it runs after activityCreated
        // returns instead of inside it.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                // initial load of the class list
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing true makes the presenter show a success toast once fresh network data
                // arrives.
                requestData(true);
            }
        });



    }

    private void setupViews() {
        // The presenter is created here, so setupViews must run before any requestData call.
        presenter = new ClasslistPresenter(this, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        dAdapter = new ClasslistAdapter(getActivityContext(), syllabusClasslistObjects, source, getIntent().getStringExtra("title"));
        recyclerview.setAdapter(dAdapter);
    }

    public void requestData(Boolean refresh){
        // During a pull-to-refresh the list stays visible under the refresh spinner; otherwise the
        // list is hidden behind the progress bar.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.requestClasslist(getPref("orgId"),source, refresh);

    }

    @Override
    public void onClasslistResponse(List<ClasslistObject> model) {
        progressBar.setVisibility(View.GONE);
        // This can run twice for one request, first with cached data and then with the network
        // result, and each call replaces the whole list.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        syllabusClasslistObjects.clear();
        syllabusClasslistObjects.addAll(model);
        dAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClasslistErrorResponse(String errorMessage, String errorType) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorMessage);
        error_view.setType(errorType);

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_syllabus_classlist;
    }

}
