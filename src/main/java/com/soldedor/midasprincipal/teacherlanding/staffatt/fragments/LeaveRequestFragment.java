/*
 * Shows the staff leave request list in a pull-to-refresh RecyclerView, with a progress bar and an
 * error view. activityCreated builds the list and its adapter, loads once, and connects
 * swipe-to-refresh to the same load; onResume loads again. requestData hides the list and the
 * error, then calls getstaffLeaveRequestList. On a "success" reply it replaces the contents of the
 * shared mlist and notifies the adapter; any other outcome shows the error view.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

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
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class LeaveRequestFragment extends BaseFragment {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.pd)
    ProgressBar pd;

    @BindView(R.id.error_msg)
    ErrorView errorView;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    LeaveRequestAdapter adapter;


    /**
     * This list is shared with the adapter. It is only cleared and refilled, never reassigned, so
     * the adapter keeps pointing at the live data.
     */
    List<LeaveRequestResponse> mlist = new ArrayList<>();


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        setupViews();

        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                requestData();

            }
        });
    }

    private void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
        rv_recycler.setLayoutManager(manager);
        // The same mlist instance goes to the adapter, which is why requestData can refill it in
        // place.
        adapter = new LeaveRequestAdapter(mlist, getActivityContext());
        rv_recycler.setAdapter(adapter);
    }


    private void requestData() {
        // During a swipe, the swipe spinner already shows progress. The progress bar therefore
        // appears only for loads that did not start with a swipe.
        if (!swiper.isRefreshing())
            pd.setVisibility(View.VISIBLE);

        errorView.setVisibility(View.GONE);
        // The list stays hidden until a successful reply makes it visible again.
        rv_recycler.setVisibility(View.GONE);

        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1().getstaffLeaveRequestList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {

                        // The raw JSON is turned into LeaveResponse with the app's shared Gson.
                        ResponseClass.LeaveResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, ResponseClass.LeaveResponse.class);

                        // Only a "success" type updates the list. Any other type shows the error view.
                        pd.setVisibility(View.GONE);
                        swiper.setRefreshing(false);
                        if (response.getType().equals("success")) {
                            rv_recycler.setVisibility(View.VISIBLE);

                            // Clearing before adding replaces the old rows rather than appending
                            // duplicates on each refresh.
                            mlist.clear();
                            mlist.addAll(response.getResponse());
                            adapter.notifyDataSetChanged();
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void OnError(String errorMsg, String errorType, int code) {
                        // The refresh spinner is stopped on failure too; otherwise a failed swipe
                        // would leave it spinning.
                        swiper.setRefreshing(false);
                        pd.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        // The error view receives both the message and the error type from the
                        // callback.
                        errorView.setError(errorMsg);
                        errorView.setType(errorType);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs a reload each time the fragment comes back to the foreground.
        requestData();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_leave_requests;
    }


}
