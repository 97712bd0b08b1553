/*
 * Shows academic years for a report filter and passes the position picked in a child screen back
 * to this screen's caller. Each load first shows years cached in the local database, then requests
 * them from the server. The reply is stored in the cache and the cache is shown again, so mList is
 * only ever filled from the cache, never from the raw reply. mList is shared by the adapter, the
 * cache reload and the empty checks in both callbacks.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.billing.academicyear.AYearObject;
import com.soldedor.midasprincipal.billing.academicyear.AcademicYearList;
import com.soldedor.midasprincipal.billing.academicyear.AyearAdapter;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ReportFilter extends AcademicYearList {
    ArrayList<AYearObject> mList = new ArrayList<AYearObject>();
    AyearAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.err_msg)
    ErrorView err_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @Override
    public void activityCreated() {
        pageTitle("Select Academic Year", null, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // This same mList object is later refilled in place and never reassigned.
        adapter = new AyearAdapter(getActivityContext(), mList, "report_filter");
        recyclerView.setAdapter(adapter);
        getAYear();
        // A pull-to-refresh gesture reloads through the same getAYear path.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAYear();
            }
        });
        reload.post(new Runnable() {
            @Override
            public void run() {
                getAYear();
            }
        });
    }

    @Override
    public void getAYear() {
        // The spinner starts and the error is hidden before cached rows are shown. The spinner
        // stops once the cache has rows, once the server answers, or on error.
        reload.setRefreshing(true);
        err_msg.setVisibility(View.GONE);
        displayOfflineData();
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1()
                        .getReportFilter("ayear"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.BillingResponse res = AppController.get(getActivityContext())
                                .getGson()
                                .fromJson(response, ResponseClass.BillingResponse.class);
                        // The server's years are written before the empty check, so mList already
                        // holds the refreshed cache at that point.
                        setOfflineData(res.getResponse());
                        reload.setRefreshing(false);
                        // The error appears only when neither the cache nor the reply gave any
                        // years; a non-empty list stays visible.
                        if (mList.isEmpty()) {
                            err_msg.setVisibility(View.VISIBLE);
                            err_msg.setError("No academic year found");
                        }
                    }

                    @Override
                    public void OnError(String message, String filter, int code) {
                        reload.setRefreshing(false);
                        // On failure, cached rows stay on screen. The error view, typed with
                        // filter, appears only when the cache is empty.
                        if (mList.isEmpty()) {
                            err_msg.setVisibility(View.VISIBLE);
                            err_msg.setType(filter);
                            err_msg.setError(message);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 200 with RESULT_OK is forwarded. pos defaults to 0 when the intent
            // lacks it, and this screen finishes with that same position.
            if (requestCode == 200) {
                Intent returnIntent = new Intent();
                int pos = data.getIntExtra("pos", 0);
                returnIntent.putExtra("pos", pos);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }
    public void setOfflineData(List<AYearObject> academicYears) {
        // insertOrReplaceInTx writes all rows in one transaction and replaces rows whose key
        // already exists, so fetching the same years again does not duplicate them.
        AppController.getDaoSession().getAYearObjectDao().insertOrReplaceInTx(academicYears);
        displayOfflineData();
    }

    private void displayOfflineData() {
        mList.clear();
        mList.addAll(AppController.getQuery(AYearObject.class).build().list());
        L.d(new Gson().toJson(mList));
        if (mList.size() > 0) {
            // Cached rows end the refresh before the server answers. An empty cache leaves the
            // spinner running until a callback stops it.
            reload.setRefreshing(false);
            adapter.notifyDataSetChanged();
        }
    }
}
