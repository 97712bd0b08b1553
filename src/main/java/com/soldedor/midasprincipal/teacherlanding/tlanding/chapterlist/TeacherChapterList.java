/*
 * Shows a swipe-refreshable list of chapters fetched from the server, with an error text when the
 * request or the response fails. activityCreated builds mlist, hands that same list to the adapter
 * and posts the first load. loadData sends the request and passes the reply to filldata, which
 * parses it, replaces the list contents in place and notifies the adapter. Because the adapter
 * holds this exact list object, it must be emptied and refilled rather than reassigned.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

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

public class TeacherChapterList extends BaseActivity {
    TeacherChapterListAdapter mAdapter;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Shared with the adapter and changed only in place once activityCreated has set it.
     */
    ArrayList<TeacherChapterObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Chapters", null, true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new TeacherChapterListAdapter(mlist,getActivityContext());
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posted so the spinner is switched on after the layout is ready, then the first load
        // starts; later loads come from the swipe listener.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    private void loadData() {
        // The subject query takes three fixed string arguments, and the reply comes back through
        // the OnSuccess or OnError callback.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getSubject("myschool", "10000217", "53")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject responnse) {
                if(getActivityContext()!=null)
                {
                    filldata(responnse.toString());
                }
            }

            @Override
            public void OnError(String Message, String detail, int repeat) {
                if(getActivityContext()!=null) {
                    reload.setRefreshing(false);
                    showerror(Message);
                }
            }
        });

    }

    private void filldata(String s) {
        // The JSON object is turned back into text and parsed into OZResponse with the app's
        // shared Gson.
        OZResponse re = AppController.get(getActivityContext()).getGson().fromJson(s,OZResponse.class);
        reload.setRefreshing(false);
        // The type is lower-cased before comparison, so "Success" and "SUCCESS" both take this
        // branch.
        if(re.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Removing the list's own elements from itself empties it, keeping the object the
            // adapter holds.
            mlist.removeAll(mlist);
            mlist.addAll(re.getResponse());
            mAdapter.notifyDataSetChanged();
        }else
        {
            // On a failed response, the old rows are cleared so that stale chapters don't show
            // beside the error.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(re.getMessage());
        }
    }

    /**
     * Only shows the message; filldata hides it again on the next successful response.
     */
    private void showerror(String Message) {
        error_msg.setText(Message);
        error_msg.setVisibility(View.VISIBLE);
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
        return R.layout.activity_teacher_chapter_list;
    }

    /**
     * The concrete subclass fixes the generic element type, so Gson can read the response items as
     * TeacherChapterObject even though it is given a plain Class.
     */
    public class OZResponse extends ResponseArray<TeacherChapterObject>{

    }
}
