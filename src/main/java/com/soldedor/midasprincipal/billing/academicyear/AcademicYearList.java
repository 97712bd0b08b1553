/*
 * Shows the academic years returned by the server in a pull-to-refresh list. The activity passes
 * its own mList to an AyearAdapter in "ayear" mode. It loads once on start and again on every
 * swipe through getAYear, which replaces the list contents and refreshes the adapter, or shows the
 * error view on failure. Taps on rows are handled by the adapter, which stores the chosen year and
 * finishes this activity with RESULT_OK.
 */
package com.soldedor.midasprincipal.billing.academicyear;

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
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class AcademicYearList extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    ArrayList<AYearObject> mList = new ArrayList<>();
    AyearAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.activity_academic_year_list;
    }

    @Override
    public void activityCreated() {
        pageTitle("Academic Year", null, true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AyearAdapter(getActivityContext(), mList,"ayear");
        recyclerView.setAdapter(adapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAYear();
            }
        });

        // Posted to the view's queue so the first load runs once the refresh layout is attached
        // and can show its spinner.
        reload.post(new Runnable() {
            @Override
            public void run() {
                getAYear();
            }
        });    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void getAYear() {
        // Each attempt shows the spinner and hides any earlier error. Both callbacks turn the
        // spinner off.
        reload.setRefreshing(true);
        err_msg.setVisibility(View.GONE);

        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1().getAyear())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        reload.setRefreshing(false);
                        ResponseClass.BillingResponse res = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.BillingResponse.class);
                        // Replaces rather than appends, so repeated refreshes don't duplicate
                        // rows.
                        mList.clear();
                        mList.addAll(res.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String error, String errorType, int code) {
                        reload.setRefreshing(false);
                        // On error the previous rows stay in place, and the error view shows the
                        // type and message.
                        err_msg.setVisibility(View.VISIBLE);
                        err_msg.setType(errorType);
                        err_msg.setError(error);
                    }
                });
    }
}
