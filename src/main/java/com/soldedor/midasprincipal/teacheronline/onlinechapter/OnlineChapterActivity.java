/*
 * Lists the chapters of the subject held in preferences so the user can pick one. Chapters are
 * first shown from cached JSON stored under getofflinetag, then loadData fetches fresh data and
 * filldata caches and displays it. Each failure path shows its message in a plain TextView, but
 * only while the list is empty. Picking a row is handled by OnlineChapterAdapter, which sets the
 * chosen chapter as this activity's result and finishes it.
 */
package com.soldedor.midasprincipal.teacheronline.onlinechapter;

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
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class OnlineChapterActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    OnlineChapterAdapter mAdapter;
    /**
     * Created in activityCreated and shared with the adapter, so filldata clears and refills this
     * same instance.
     */
    ArrayList<EclassChapterObject> mlist = null;
    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {


    }
    @Override
    public void activityCreated() {
        pageTitle("Select Chapter",null,true);

        mlist=new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter=new OnlineChapterAdapter(getActivityContext(),mlist);
        mlistView.setAdapter(mAdapter);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               loadData();
            }
        });

        String data = getPref(getofflinetag());
        if (!data.equals("")) {
            // Any exception while parsing a stored string is swallowed, so a bad cache entry does
            // not stop the network load that follows.
            try {
                filldata(data);
            } catch (Exception e) {

            }
        }

        // Posted so the first fetch starts after activityCreated returns; loadData itself never
        // turns the spinner on.
        reload.post(new Runnable() {
            public void run() {
                loadData();
            }
        });
    }

    /**
     * The key depends only on userId and tempSubject; for example "7" and "3" give
     * "onlineteacherchapter_list-studentid-7-subject-3". The same key is used for reading and
     * writing.
     */
    private  String getofflinetag()
    {
        return "onlineteacherchapter_list-studentid-" + getPref("userId") + "-subject-" + getPref("tempSubject");
    }

    private void loadData() {
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).onlinechapter(getPref("tempSubject")))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The reply is parsed only while getActivityContext is non-null; otherwise it is
                // dropped.
                if(getActivityContext()==null)
                {

                }
                else {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String errorMessage, String errorType, int errorCode) {
                if(getActivityContext()==null)
                {

                }
                else {
                    // On failure the spinner stops, and the message shows only if the list is
                    // empty.
                    reload.setRefreshing(false);
                    showerror(errorMessage);
                }
            }
        });
    }


    /**
     * The raw JSON is cached before parsing, whatever its type. A "success" type in any case
     * replaces the list; anything else empties it and shows the message.
     */
    private void filldata(String data) {
        setPref(getofflinetag(),data);
        EclassSubjectResponse mResponse = AppController.get(getActivityContext()).getGson().fromJson(data,EclassSubjectResponse.class);
        reload.setRefreshing(false);
        if(mResponse.getType().toLowerCase().equals("success"))
        {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            mlist.addAll(mResponse.getResponse());
            mAdapter.notifyDataSetChanged();
        }
        else
        {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(mResponse.getMessage());
        }
    }

    /**
     * The message is shown only when no chapters are listed, so a refresh that fails over cached
     * rows keeps those rows.
     */
    private void showerror(final String msg) {
        if(mlist.isEmpty())
        {
            error_msg.setText(msg);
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
}
