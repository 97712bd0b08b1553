/*
 * Fetches the list of classes for a creation report, using filter values passed in the launching
 * intent, and shows them in a swipe-to-refresh RecyclerView. activityCreated builds the list and
 * adapter once. requestData then runs first from a posted Runnable and again on each pull-down.
 * The adapter and the response handler share mList by reference, so each load clears and refills
 * that same list before notifying the adapter.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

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

public class CreationClasslistActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter; it must be changed in place, never reassigned, or the
     * adapter keeps showing the old list.
     */
    List<CreationClasslistObject> mList = new ArrayList<>();
    private CreationClasslistAdapter adapter;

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
        return R.layout.activity_creation_classlist;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.creation), null, true);
        setupViews();

        // Posting queues the first load on the swiper's message queue to run after activityCreated
        // finishes; false means no success toast.
        swiper.post(new Runnable() {
            @Override
            public void run() {

                requestData(false);
            }
        });

        // A pull-down passes true, so a successful reload also shows the refreshed toast.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreationClasslistAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * On the first load the spinner is off, so it is switched on here and the list hidden. On a
     * pull-down the layout is already refreshing, so the old rows stay visible. The error view is
     * hidden on every call.
     */
    public void requestData(Boolean refresh) {
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);

            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Each filter value is read from the intent extra of that name; a missing extra is passed
        // as null. AppController.initialload is sent as the last argument.
        new SetRequest().get(getActivityContext()).set(AppController.
                getService1(getActivityContext()).getCreationClasslist(getIntent().getStringExtra("type"),
                getIntent().getStringExtra("startdate"), getIntent().getStringExtra("enddate"),
                getIntent().getStringExtra("duration"), getIntent().getStringExtra("month"),
                getIntent().getStringExtra("year"), getIntent().getStringExtra("datetype"),
                getIntent().getStringExtra("orgid"), AppController.initialload)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                ResponseClass.CreationClasslistResponse response = AppController.get(getActivityContext()).
                        getGson().fromJson(result.toString(), ResponseClass.CreationClasslistResponse.class);

                swiper.setRefreshing(false);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                // Replacing the contents in place keeps the adapter's reference valid; e.g. a
                // reload returning 3 classes after 5 leaves exactly 3 rows.
                mList.addAll(response.getResponse());
                adapter.notifyDataSetChanged();

                if (refresh) {
                    new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                }
            }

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
