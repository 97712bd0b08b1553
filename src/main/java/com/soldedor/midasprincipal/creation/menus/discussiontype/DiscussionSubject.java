/*
 * Lists the discussion forum groups. On creation it wires a RecyclerView to a
 * DiscussionSubjectAdapter that shares the same mlist instance. It then posts a first load, and
 * pull-to-refresh triggers later loads. Each load requests getForumGroup("discussion"). Success
 * parses the JSON into OZResponse and replaces the contents of mlist in place. Failure shows the
 * message only while the list is still empty.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class DiscussionSubject extends BaseActivity {
    Call<JsonObject> call;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)TextView error_msg;
    @BindView(R.id.reload)SwipeRefreshLayout reload;
    /**
     * Owned here but handed by reference to the adapter, so it must be changed in place and never
     * reassigned.
     */
    ArrayList<DiscussionSubjectObject> mlist = null;
    DiscussionSubjectAdapter mAdapter;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new DiscussionSubjectAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        // The first load is posted to the refresh layout so that setRefreshing(true) runs after
        // the view is attached and the spinner shows.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });

    }
    /**
     * The refresh flag only decides whether a success toast appears. Pull-to-refresh passes true
     * and the initial load passes false.
     */
    private void loadData(final Boolean refresh){
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getForumGroup("discussion")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The callback may arrive after the activity is gone, so views are touched only
                // while a context exists.
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    filldata(object.toString());
                    if (refresh){new CustomToast(getActivityContext(),getString(R.string.refreshed_success),true);}
                }
            }
            @Override
            public void OnError(String message, String detail, int code) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    // An earlier successful list is kept on screen after a failed refresh, and no
                    // error text replaces it.
                    if (mlist.isEmpty())showerror(message);
                }
            }
        });
    }

    private void filldata(String str){
        OZResponse coursemainadapters = AppController.get(getActivityContext()).getGson().fromJson(str, OZResponse.class);
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        // This empties the shared list in place rather than creating a new one, so the adapter
        // keeps pointing at the same data before notifyDataSetChanged.
        mlist.removeAll(mlist);
        mlist.addAll(coursemainadapters.getResponse());
        mAdapter.notifyDataSetChanged();
    }
    private void showerror(String error){
        if (mlist.isEmpty()){
            error_msg.setText(error);
            error_msg.setVisibility(View.VISIBLE);
        }
    }
    /**
     * A concrete subclass gives Gson the element type DiscussionSubjectObject when it reads the
     * response array.
     */
    public class OZResponse extends ResponseArray<DiscussionSubjectObject> {

    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_forum_subjectlist;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
