/*
 * Shows the user's support requests in a vertical list that reloads from the server each time the
 * fragment becomes visible and on each swipe-down. The fragment owns mlist and hands that same
 * list to the adapter, so a response only has to replace the list's contents and notify the
 * adapter. While a request runs, the list is hidden and the progress bar is shown. A reply then
 * either refills and reveals the list or shows the error view in its place.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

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
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class RequestListingsFragment extends BaseFragment {

    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.rv_recycler) RecyclerView recyclerView;
    @BindView(R.id.error_msg) ErrorView error_msg;
    @BindView(R.id.pd) ProgressBar pd;
    RequestListingsAdapter adapter;
    List<RequestListingsObject> mlist = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_request_listings;
    }

    @Override
    public void activityCreated() {
        // The adapter must exist before any load starts, because the success callback notifies it.
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData() {
        recyclerView.setVisibility(View.GONE);
        pd.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        // Builds the support-request list call and starts it. The callbacks below end the load and
        // stop the swipe spinner.
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext())
                        .getService1().getSupportRequestLists()).start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject response) {
                swiper.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                pd.setVisibility(View.GONE);
                ResponseClass.RequestListingResponse res = AppController.get(getActivityContext()).getGson()
                        .fromJson(response, ResponseClass.RequestListingResponse.class);
                // Clearing before adding makes each reload replace the rows, so the previous fetch
                // is not appended to again.
                mlist.clear();
                mlist.addAll(res.getResponse());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String error, String type, int code, JsonObject errorBody) {
                swiper.setRefreshing(false);
                // On failure the list stays hidden, as it was set at the start, so only the error
                // view shows, with the type and message passed to the callback.
                pd.setVisibility(View.GONE);
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setType(type);
                error_msg.setError(error);
            }
        });
    }

    private void setupViews() {
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(mlayoutManager);
        adapter = new RequestListingsAdapter(mlist, getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fragmentIsVisible() {
        super.fragmentIsVisible();
        requestData();
    }
}
