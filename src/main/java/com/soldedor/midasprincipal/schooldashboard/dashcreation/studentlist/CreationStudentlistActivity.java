/*
 * Fetches the students of one class, selected by the classid and orgid extras, and lists them in a
 * swipe-to-refresh RecyclerView. The first load runs from a posted Runnable. Each pull-down runs
 * requestData again with a flag that enables the success toast. Responses replace the contents of
 * mList, which the adapter reads by reference, so the list is never reassigned.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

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
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class CreationStudentlistActivity extends BaseActivity {

    List<CreationStudentlistObject> mList = new ArrayList<>();
    private CreationStudentlistAdapter adapter;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // The subject-list layout is reused here; it must provide the swiper, error_view and
        // recyclerview ids that the binding requires.
        return R.layout.activity_creation_subjectlist;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.creation), null, true);
        setupViews();

        swiper.post(new Runnable() {
            @Override
            public void run() {

                requestData(false);
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreationStudentlistAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(Boolean refresh) {
        // Only an initial load hides the list and starts the spinner; during a pull-down the old
        // rows stay on screen until the reply arrives.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);

            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext()).set(AppController.
                getService1(getActivityContext()).getCreationStudentlist(getIntent().getStringExtra("classid"), getIntent().
                getStringExtra("orgid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                ResponseClass.CreationStudentlistResponse response = AppController.get(getActivityContext()).
                        getGson().fromJson(result.toString(), ResponseClass.CreationStudentlistResponse.class);

                swiper.setRefreshing(false);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                // Clear then addAll keeps the adapter's list the same object; e.g. 12 students
                // replaced by 10 gives 10 rows.
                mList.addAll(response.getResponse());
                adapter.notifyDataSetChanged();

                if (refresh) {
                    new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                }
            }

            // On failure the spinner stops and the error view shows the message and type. After a
            // failed pull-down the earlier rows remain visible; after a failed first load the list
            // stays hidden.
            @Override
            public void OnError(String msg, String type, int responseCode) {
                swiper.setRefreshing(false);
                error_view.setVisibility(View.VISIBLE);
                error_view.setError(msg);
                error_view.setType(type);

            }
        });
    }
}
