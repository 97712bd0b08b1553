/*
 * Shows a refreshable list of chapters for the subject held in the "tempSubject" preference, using
 * ForumEclassChapAdapter for the rows. On creation it shows any cached response at once, then
 * fetches fresh data. Every response, whether from the cache or the network, goes through
 * filldata, which also rewrites the cache. The list handed to the adapter is kept and changed in
 * place, so notifyDataSetChanged is enough to redraw the rows.
 */
package com.soldedor.midasprincipal.forum.similarques;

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
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class ForumSearchChapterActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    ForumEclassChapAdapter mAdapter;
    /**
     * Created in activityCreated and shared with mAdapter. Replacing it afterwards would leave the
     * adapter showing the old list.
     */
    ArrayList<EclassChapterObject> mlist = null;

    Intent returnIntent;

    @Override
    public void activityCreated() {
        pageTitle("Select Chapter", null, true);

        returnIntent = getIntent();

        mlist = new ArrayList<>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new ForumEclassChapAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The cache key joins the tempSel, userId and tempSubject preferences. Only a non-empty
        // cached string is shown before the network load.
        String response = getPref(getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getPref("tempSubject"));

        if (!response.equals("")) {
            filldata(response);
        }

        // Posted to the refresh layout so the first load, and its spinner, start after the view is
        // laid out.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    /**
     * Requests chapters for the tempSel and tempSubject preferences. On success filldata stops the
     * spinner; on failure it is stopped here and the message is shown.
     */
    private void loadData() {

        reload.setRefreshing(true);

        new SetRequest().
                get(getActivityContext()).
                set(AppController.getService1(getActivityContext()).eclassChapter(null, getPref("tempSel"), getPref("tempSubject")
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                if (getActivityContext() != null) {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(message);
                }
            }
        });
    }

    private void filldata(String object) {
        // The raw JSON is cached before it is parsed, so an error response also replaces a
        // previously cached list.
        setPref(getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getPref("tempSubject"), object);

        EclassSubjectResponse sbjectResponse = AppController.get(getActivityContext()).getGson().fromJson(object, EclassSubjectResponse.class);
        reload.setRefreshing(false);
        // Only a type of "success", in any letter case, fills the list. Anything else empties the
        // list and shows the server message with error type "S".
        if (sbjectResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Calling removeAll with the list itself clears it in place.
            mlist.removeAll(mlist);
            mlist.addAll(sbjectResponse.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(sbjectResponse.getMessage());
        }
    }

    /**
     * Errors appear only over an empty list, so a failed refresh keeps the cached rows visible.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_listview;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {
    }

}
