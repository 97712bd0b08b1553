/*
 * Shows a pull-to-refresh list of subject rows filled by one network request, with every query
 * value read from the launching Intent's string extras. activityCreated sets the title, wires the
 * adapter to mList, queues the first load and reuses requestData for pull-to-refresh. requestData
 * starts the spinner, hides the error view and issues the call. A success is parsed into a
 * DashHomeworkSubjectResponse whose rows replace mList's contents before the adapter is notified.
 * A failure stops the spinner and shows the message and type.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject;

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

public class DashHomeworkSubjectActivity extends BaseActivity {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * The adapter constructor stores this same reference, so refilling the list in place is what
     * the adapter sees; a new list assigned here would not reach it.
     */
    List<DashHomeworkSubjectObject> mList = new ArrayList<>();
    private DashHomeworkSubjectAdapter adapter;

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.uses), null, true);
        setupViews();
        // Queued on the view so the first request starts after activityCreated returns, on the
        // main thread.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        // On a pull the layout is already refreshing, so requestData keeps the old rows visible
        // while it reloads.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }


    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DashHomeworkSubjectAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // Only loads started by code switch the spinner on and hide the list; a pull leaves both
        // as they are.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        // Clears an error from a previous attempt before trying again.
        error_view.setVisibility(View.GONE);
        // Any extra the caller left out comes back null from getStringExtra and is sent that way;
        // the query values match the homework screen's.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .getCreationClasslist(getIntent().getStringExtra("type"), getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"), getIntent().getStringExtra("duration"), getIntent().getStringExtra("month"), getIntent().getStringExtra("year"), getIntent().getStringExtra("datetype"), getIntent().getStringExtra("orgid"), AppController.initialload)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The raw JsonObject is rendered to a string and parsed into the subject response
                // type with the app's shared Gson.
                ResponseClass.DashHomeworkSubjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), ResponseClass.DashHomeworkSubjectResponse.class);

                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                // Clear then addAll swaps the contents, so a refresh returning four rows after six
                // shows four rather than ten.
                mList.clear();

                mList.addAll(response.getResponse());



                // Every row may have changed, so the whole data set is reported as changed.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void OnError(String message, String type, int code) {
                // The list keeps whatever visibility it had: hidden when the first load fails,
                // still showing old rows when a pull fails.
                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                error_view.setVisibility(View.VISIBLE);
                error_view.setError(message);
                error_view.setType(type);
            }
        });

    }

    @Override
    public Activity getActivityContext() {
        return DashHomeworkSubjectActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_dash_homework_subject;
    }
}
