/*
 * Shows a swipe-to-refresh list of ratings fetched for the organisation and evaluation ids passed
 * in as intent extras. activityCreated hands the list to the adapter and starts a first load.
 * loadData replaces the list contents on success, and shows the error view only when nothing has
 * been loaded yet. The activity and the adapter hold the same list instance, so it is cleared and
 * refilled in place rather than reassigned. A RESULT_OK result for request code 10 starts another
 * load.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class PastEvaluation extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Shared with the adapter by reference, so reassigning it would leave the adapter showing the
     * old list.
     */
    ArrayList<PastEvaluationObject> mlist = null;
    PastEvaluationAdapter mAdapter;
    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.review), null, true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new PastEvaluationAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posted to the layout's queue so the first load runs after the view is attached, not
        // inside activityCreated.
        reload.post(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads; a cancelled one keeps the current rows.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10)
                reload.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadData();
                                }
                            }
                );
        }
    }

    /**
     * Both ids are read from the launching intent on every call, and the last two arguments are
     * passed as null. If a load fails after an earlier one succeeded, the old rows stay on screen;
     * the error view replaces the list only when the list is empty.
     */
    private void loadData() {
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getQuestionRatings(getIntent().getStringExtra("orgid"), getIntent().getStringExtra("evaluationid"),null,null))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.PastEvaluationResponse res = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.PastEvaluationResponse.class);
                        reload.setRefreshing(false);
                        mlistView.setVisibility(View.VISIBLE);
                        error_msg.setVisibility(View.GONE);
                        reload.setRefreshing(false);
                        // Clearing before adding keeps a refresh from appending copies of rows
                        // already shown.
                        mlist.clear();
                        mlist.addAll(res.getResponse());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String errorMessage, String error_type, int status_code) {
                        reload.setRefreshing(false);
                        if (mlist.isEmpty()) {
                            mlistView.setVisibility(View.GONE);
                            error_msg.setVisibility(View.VISIBLE);
                            error_msg.setError(errorMessage);
                            error_msg.setType(error_type);
                        }
                    }
                });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public class OZResponse extends ResponseArray<PastEvaluationObject> {
    }
}
