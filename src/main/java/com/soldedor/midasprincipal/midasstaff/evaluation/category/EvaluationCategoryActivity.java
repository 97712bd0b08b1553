/*
 * Shows the evaluation categories for one staff member, fetched from the service using the
 * organisation id passed in the launching intent. The activity creates one empty list and shares
 * it with its adapter. On each successful response the list is refilled in place and the adapter
 * is notified. A swipe-to-refresh spinner or a progress bar shows loading. When a category screen
 * opened from the adapter returns with request code 10, the list loads again so completion counts
 * are current.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import android.app.Activity;
import android.content.Intent;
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
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class EvaluationCategoryActivity extends BaseActivity {

    /**
     * The adapter holds this same list instance, so the list must be cleared and refilled, never
     * reassigned.
     */
    ArrayList<EvaluationCategoryObject> mlist = null;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    EvaluationCategoryAdapter mAdapter;
    /**
     * Copied from the launching intent; because it is static, every instance of this activity
     * shares the last value written.
     */
    public static String staffid;
    Call<JsonObject> call;


    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.school_evaluation),null,true);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new EvaluationCategoryAdapter(mlist,this);
        mlistView.setAdapter(mAdapter);
        staffid = getIntent().getStringExtra("staffid");
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        // Posting the first load puts it on the layout's message queue, so it runs after
        // activityCreated has finished wiring the views.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });
    }

    /**
     * refresh is true only for a user swipe and only controls the success toast; the progress bar
     * is shown only when the swipe spinner is not already visible, so just one indicator appears.
     */
    private void loadData(Boolean refresh) {
        if (!reload.isRefreshing())
            progressBar.setVisibility(View.VISIBLE);
        // The category list is requested with the organisation id from the launching intent plus
        // fixed arguments, and the reply arrives through the callbacks below.
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext())
                        .getService1().getCatList(getIntent().getStringExtra("orgid"), "SE", AppController.initialload))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.EvaluationCatResponse response = AppController.get(getActivityContext())
                                .getGson().fromJson(object, ResponseClass.EvaluationCatResponse.class);
                        reload.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        mlistView.setVisibility(View.VISIBLE);
                        error_msg.setVisibility(View.GONE);
                        reload.setRefreshing(false);
                        // Clearing and adding keeps the adapter's reference valid; an empty
                        // response leaves an empty list, and no error view is shown.
                        mlist.clear();
                        mlist.addAll(response.getResponse());
                        mAdapter.notifyDataSetChanged();
                        if (refresh)
                            new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int errorCode) {
                        reload.setRefreshing(false);
                        // The error view replaces the list only when nothing has loaded yet;
                        // otherwise the previous categories stay visible and only the spinner
                        // stops.
                        if (mlist.isEmpty()) {
                            progressBar.setVisibility(View.GONE);
                            mlistView.setVisibility(View.GONE);
                            error_msg.setVisibility(View.VISIBLE);
                            error_msg.setError(errorMessage);
                            error_msg.setType(errorType);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the request code the adapter uses when it opens a category, so any return
        // from that screen triggers a reload whatever its result code; turning the spinner on
        // first keeps the progress bar hidden in loadData.
        if (requestCode == 10) {
            reload.post(new Runnable() {
                @Override
                public void run() {
                    reload.setRefreshing(true);
                    loadData(false);
                }
            });
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_evaluation_category;
    }

    public class OZResponse extends ResponseArray<EvaluationCategoryObject> {
    }

}
