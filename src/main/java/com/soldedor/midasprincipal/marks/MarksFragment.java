/*
 * Shows one exam's marks for the student whose id is stored under the "tempuserid" preference, in
 * a swipe-to-refresh list. On creation it reads the exam id from its arguments, attaches the
 * adapter to the shared mlist, shows any cached JSON at once, then posts a network load. Cached
 * and fresh JSON both pass through filldata, which stores the raw text, parses it and refills
 * mlist in place so the adapter sees the change. Error text appears only while the list is empty,
 * and the pending request is cancelled in onStop.
 */
package com.soldedor.midasprincipal.marks;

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
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class MarksFragment  extends BaseFragment {
    /**
     * Kept so onStop can cancel the request in flight; null until loadData builds its first
     * request.
     */
    SetRequest setRequest;
    MarksListAdapter mAdapter;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Created once in activityCreated and afterwards only cleared and refilled, because the
     * adapter holds this same list instance.
     */
    ArrayList<MarksObject> mlist = null;
    String exam_id="";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<MarksObject>();
        // The arguments must carry an "id" string; with no arguments set, getArguments() returns
        // null and this line throws.
        exam_id=getArguments().getString("id");
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new MarksListAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Cached JSON from an earlier load is shown before the network answers; a cache that fails
        // to parse is swallowed by the catch.
        String json = getPref(getofflinetag());
        if (!json.equals("")) {
            try {
                filldata(json);
            }catch (Exception ignore){}
        }
        // Posting defers the first load until the layout's message queue runs it, after this
        // method has returned.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    /**
     * Ties stored JSON to both student and exam, e.g. a tempuserid of 42 and exam id 7 give
     * "marks_list-studentid-42-examsix-7".
     */
    private String getofflinetag(){
        return "marks_list-studentid-"+getPref("tempuserid")+"-examsix-"+exam_id;
    }

    private void loadData(){
        reload.setRefreshing(true);
        // A detached fragment has no activity, so no request is built and the refresh spinner
        // stays on.
        if (getActivityContext() != null) {
            setRequest = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getExamMarks(getPref("schoolclassid"),exam_id,getPref("temsectionid"),getPref("temporgid"),getPref("tempuserid"))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject body) {
                    // The reply may arrive after the fragment has left its activity; the null
                    // check and catch stop a late reply from touching views.
                    if (getActivityContext() != null) {
                        try {
                            reload.setRefreshing(false);
                            filldata(body.toString());
                        }catch (Exception ignore){}
                    }
                }

                @Override
                public void OnError(String msg, String type, int code) {
                    if (getActivityContext() != null) {
                        try {
                            reload.setRefreshing(false);
                            showerror(msg);
                        }catch (Exception ignore){}
                    }
                }
            });
        }
    }


    private void filldata(String json){
        // The raw JSON is stored before parsing, so any reply, including a failure reply, becomes
        // the next offline copy.
        setPref(getofflinetag(),json);
        MarksResponse g = AppController.get(getActivityContext()).getGson().fromJson(json, MarksResponse.class);
        // Only a type equal to "success" in any letter case replaces the list; any other type
        // shows the server's message.
        if(g.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // removeAll with the list itself empties it in place, keeping the instance the adapter
            // reads.
            mlist.removeAll(mlist);
            mlist.addAll(g.getResponse());
            mAdapter.notifyDataSetChanged();
        }
        else{
            showerror(g.getMessage());
        }
    }

    private void showerror(String msg){
        // Once marks are on screen, later errors leave them visible instead of showing the
        // message.
        if(mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // setRequest is still null if loadData never got past its activity check.
        if(setRequest!=null)
            setRequest.cancel();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marks;
    }

    /**
     * Gson target type: a ResponseArray whose response entries are parsed as MarksObject rows.
     */
    public class MarksResponse extends ResponseArray<MarksObject> {}
}
