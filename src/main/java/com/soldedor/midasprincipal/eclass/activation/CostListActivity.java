/*
 * Lists subscription cost packages fetched from the server and lets the user go on to enter a
 * code. activityCreated sets up the list and adapter, loads once through reload.post, and loads
 * again on each swipe-to-refresh. The response is parsed into EclassListResponse: a success type
 * refills the list, and anything else empties it and shows the server message. next_btn opens
 * EnterCodeActivity and passes along the title from the intent that opened this screen.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.activation.code.EnterCodeActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class CostListActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    /**
     * This is the same list object the adapter holds, so it is cleared and refilled in place and
     * never replaced.
     */
    ArrayList<CostObject> mlist = null;
    CostAdapter mAdapter;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.all_chapter)
    Button all_chapter;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_cost_list;
    }

    @Override
    public void activityCreated() {
        pageTitle("Choose Months", null, true);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CostAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posting runs the first load after the current setup work on the UI thread has finished.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private void loadData() {
        // SetRequest sends the costlist call with this activity as context and reports back
        // through OnResponse. On success the whole JSON object is passed to filldata as a string.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).costlist(" ")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject data) {
                if (getActivityContext() != null) {
                    filldata(data.toString());
                }
            }

            @Override
            public void OnError(String error_msg, String body, int code) {
                if (getActivityContext() != null) {
                    // The refresh indicator is stopped on both outcomes, so a swipe does not leave
                    // it spinning.
                    reload.setRefreshing(false);
                    showerror(error_msg);
                }
            }
        });
    }

    private void filldata(String mdata) {
        // Parsed with the app's shared Gson into a ResponseArray of CostObject, from which the
        // type, message and response list are read.
        EclassListResponse data = AppController.get(getActivityContext()).getGson().fromJson(mdata, EclassListResponse.class);
        reload.setRefreshing(false);
        // The comparison ignores case, so "Success" and "SUCCESS" also count as success.
        if (data.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Calling removeAll with the list itself empties it, just as clear() would.
            mlist.removeAll(mlist);
            mlist.addAll(data.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            // showerror displays the message only when the list is empty, which it now is.
            showerror(data.getMessage());
        }
    }

    /**
     * When rows are present the message is dropped, so a failed refresh leaves the old rows
     * visible with no error shown.
     */
    private void showerror(String message) {
        if (mlist.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.next_btn)
    void next_btn() {
        String ids = "";

        // The title extra is copied from the intent that opened this screen; it is null if that
        // intent had none.
        startActivity(new Intent(this, EnterCodeActivity.class)
                .putExtra("ids", ids)
                .putExtra("title", getIntent().getStringExtra("title")));
    }

    @Override
    public void endActivity() {
        finish();
    }

    /**
     * A named subclass gives Gson a concrete generic type, because a class literal passed to
     * fromJson cannot carry the CostObject type argument.
     */
    public class EclassListResponse extends ResponseArray<CostObject> {

    }
}
