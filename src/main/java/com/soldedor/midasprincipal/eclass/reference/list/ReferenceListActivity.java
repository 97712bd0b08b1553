/*
 * Shows the references of one chapter in a swipe-to-refresh list. On creation, the list, its
 * adapter and the refresh listener are all wired to one backing list, and a first load is posted
 * to the refresh layout. Each load stores the chapter id from the intent in preferences. It then
 * asks the service for that chapter's references, along with two more stored values, and either
 * refills the list or shows an error text. The error text appears only while the list is empty.
 */
package com.soldedor.midasprincipal.eclass.reference.list;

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
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class ReferenceListActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.error_msg)
    TextView error_msg;

    ReferencesAdapter mAdapter;
    Call<JsonObject> call;

    /**
     * The adapter holds this same list object, so loads change its contents in place rather than
     * assigning a new list.
     */
    ArrayList<ReferenceObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        mlist = new ArrayList<>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new ReferencesAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The first load is queued on the refresh layout rather than run directly, so it starts
        // from the view's message queue after creation finishes.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    private void loadData() {
        reload.setRefreshing(true);

        // The chapter id from the intent is saved under "tempChapter" before every request,
        // including pull-to-refresh reloads.
        setPref("tempChapter", getIntent().getStringExtra("chapterid"));

        Call<JsonObject> call = AppController.getService1(getActivityContext())
                .getRefernceList(getIntent().getStringExtra("chapterid"),
                        getPref("referenceTrack"),
                        getPref("tempSubject")
                );

        new SetRequest().get(getActivityContext()).set(call).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                if (getActivityContext() != null)
                    filldata(jsonObject.toString());

            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    // The spinner is stopped here because filldata, which otherwise stops it, is
                    // not reached on an error.
                    reload.setRefreshing(false);

                    showerror(message);

                }
            }
        });
    }

    private void filldata(String response) {

        EclassSubjectResponse res = AppController.get(getActivityContext()).getGson().fromJson(response, EclassSubjectResponse.class);
        reload.setRefreshing(false);
        // Any casing of "success" counts, so "Success" and "SUCCESS" both fill the list.
        if (res.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Removing every element of the list from itself empties it while keeping the object
            // the adapter holds.
            mlist.removeAll(mlist);
            mlist.addAll(res.getResponse());
            mAdapter.notifyDataSetChanged();

        } else {
            // The list is cleared before the error, so showerror always finds it empty and shows
            // the server message.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(res.getMessage());

        }
    }

    private void showerror(String msg) {
        // With items on screen, an error leaves the list visible and shows no text.
        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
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
        return R.layout.activity_reference_list;
    }

    /**
     * Gson target for the reply; its type, message and response list of ReferenceObject drive
     * filldata.
     */
    public class EclassSubjectResponse extends ResponseArray<ReferenceObject> {


    }
}
