/*
 * Shows a pull-to-refresh list of homework rows filled by one network request whose query values
 * all come from the launching Intent's string extras. activityCreated sets the title, attaches an
 * adapter built over mList, queues the first load and registers the same requestData for
 * pull-to-refresh. requestData turns the refresh spinner on, hides the error view and starts the
 * call. On success it parses the JSON into a typed response, refills mList in place and notifies
 * the adapter. On failure it stops the spinner and shows the message and type in the error view.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class DashHomeworkActivity extends BaseActivity {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Handed to the adapter once in setupViews and afterwards only cleared and refilled, never
     * reassigned, so it stays the object the adapter was given.
     */
    List<DashHomeworkObject> mList = new ArrayList<>();
    private DashHomeworkAdapter adapter;

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.uses), null, true);
        setupViews();
        // Posted to the view's message queue so the first load runs on the main thread after
        // activityCreated has returned, rather than during setup.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        // A pull has already switched the spinner on, so requestData skips its own spinner step
        // and the current rows stay visible while reloading.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }


    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DashHomeworkAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // Only a load started by code, such as the first one, turns the spinner on and hides the
        // list until a response arrives.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        // Hides any earlier error so a retry starts from a clean screen.
        error_view.setVisibility(View.GONE);
        // getStringExtra returns null for any extra the caller did not put, and that null is
        // passed to the service call unchanged; AppController.initialload is sent as the final
        // argument.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .getCreationClasslist(getIntent().getStringExtra("type"), getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"), getIntent().getStringExtra("duration"), getIntent().getStringExtra("month"), getIntent().getStringExtra("year"), getIntent().getStringExtra("datetype"), getIntent().getStringExtra("orgid"), AppController.initialload)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The JsonObject is turned back into a string and parsed into the typed response
                // with the app's shared Gson.
                ResponseClass.DashHomeworkResponse response = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), ResponseClass.DashHomeworkResponse.class);

                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces rows instead of appending: five rows followed by
                // a refresh that returns three leaves three, not eight.
                mList.clear();

                mList.addAll(response.getResponse());

                // A full data-set notification is used because every row may have changed.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void OnError(String message, String type, int code) {
                // The list's visibility is left as it was: still hidden after a failed first load,
                // still showing the old rows after a failed pull.
                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                error_view.setVisibility(View.VISIBLE);
                error_view.setError(message);
                error_view.setType(type);
            }
        });

    }

    /**
     * This activity serves as the Context for the layout manager, the adapter, the request and the
     * Gson lookup.
     */
    @Override
    public Activity getActivityContext() {
        return DashHomeworkActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_dash_homework;
    }
}
