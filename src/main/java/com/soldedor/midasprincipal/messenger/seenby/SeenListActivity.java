/*
 * Shows a paged list of who has seen a message, using the msg_id intent extra for the request and
 * msg_txt for the title. Each request goes through SetRequest to getSeenList with the current page
 * token. While it runs, a "load" sentinel row sits at the end of the list shared with SeenAdapter.
 * A success removes the sentinel, appends the parsed rows and stores the server's next page token,
 * and scrolling to the bottom requests more until that token is empty.
 */
package com.soldedor.midasprincipal.messenger.seenby;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.messenger.options.TeacherObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SeenListActivity extends BaseActivity {

    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    SeenAdapter mAdapter;
    /**
     * Shared with the adapter; rows are added and removed here, and the adapter is told of each
     * change.
     */
    ArrayList<TeacherObject> mlist = null;
    Call<JsonObject> call;

    /**
     * Page token sent with each request; it starts at "0" and is replaced by the response's
     * nextpage, and an empty token ends paging.
     */
    String page = "0";

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("msg_txt"), null, true);
        initialize();
    }

    @Override
    public void endActivity() {
        finish();
    }


    private void initialize() {

        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SeenAdapter(this, mlist);
        mListView.setAdapter(mAdapter);
        loadData();

        mListView.setOnScrollListener(new HidingScrollListener(){
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Requiring room above as well as none below stops a list shorter than the screen
                // from triggering page loads.
                if (recyclerView.canScrollVertically(-1)){
                    if(!recyclerView.canScrollVertically(1))
                        onScrolledToBottom();
                }

            }
        });
    }

    private void onScrolledToBottom() {
        // An empty token means the server has no more pages.
        if(!page.equals("")){
            loadData();
        }
    }

    private void loadData() {
        showloading();
        requestRetroFit();
    }
    private void showerror(String msg) {
        error_msg.setError(msg);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {
        // Removes the sentinel only when it is the last row, so calling this with no load pending
        // does nothing.
        if(mlist.size()>0)
        if (mlist.get(mlist.size()-1).getUid().equals( "load")){
            mlist.remove(mlist.size() - 1);
            // After removal the size equals the removed index: with five rows and the sentinel at
            // index 4, the size becomes 4 and index 4 is reported.
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {
        // Adds the sentinel only if the last row is not one already, so repeated bottom-scroll
        // events leave a single spinner row.
        if(mlist.size()>0){
            if (!mlist.get(mlist.size()-1).getUid().equals( "load")){
                mlist.add(new TeacherObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        }else {
            mlist.add(new TeacherObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }


    private void requestRetroFit() {
      String messageId= getIntent().getStringExtra("msg_id");
        SetRequest setRequest = new SetRequest();
        setRequest.get(this)
                .set(AppController.getService1(this).getSeenList(page,messageId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if ((getActivityContext()) != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String error, String errorType, int which) {
                        if ((getActivityContext()) != null) {
                            // Error kind 1 carries a message that is shown as is; other kinds go
                            // to ErrorCall, which shows a retry text only when the list is empty.
                            if (which == 1) {
                                hideloading();
                                error_msg.setType(errorType);
                                showerror(error);
                            } else {
                                error_msg.setType(errorType);
                                ErrorCall();
                            }
                        }
                    }
                });
    }

    private void ErrorCall() {
        hideloading();
        error_msg.setVisibility(View.GONE);
        // When rows are already shown, the error stays hidden and the loaded pages remain.
        if (mlist.isEmpty()) {
            error_msg.setError(getResources().getString(R.string.try_again));
            error_msg.setVisibility(View.VISIBLE);
        } else {
            error_msg.setVisibility(View.GONE);
        }
    }

    private void filldata(String response) {
        // Runs first so the sentinel is gone even if parsing then fails.
        hideloading();
        try {

            ArrayList<TeacherObject> cdata = new ArrayList<>();
            JSONObject jobj = new JSONObject(response);
            if (jobj.getString("type").toLowerCase().equals("success")) {

                    // Rows are appended only when nextpage differs from the stored token. For
                    // example, with page "1" and a reply whose nextpage is also "1", nothing is
                    // added, so a repeated reply cannot duplicate rows.
                    if(!page.equals(jobj.getString("nextpage"))){
                        page=jobj.getString("nextpage");
                        JSONArray data=jobj.getJSONArray("response");
                        for(int i=0;i<data.length();i++){
                            JSONObject datum=data.getJSONObject(i);
                           // The third argument joins the date and time with a space.
                           cdata.add(new TeacherObject(datum.getString("username"), datum.getString("image"),
                                   datum.getString("date") + " " + datum.getString("time")));
                        }

                        mlist.addAll(cdata);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Also covers a success whose response array is empty on the first page.
                    if (mlist.isEmpty()) {
                        showerror(jobj.getString("message"));
                    }

            } else {
                showerror(jobj.getString("message"));
            }

        } catch (JSONException e) {
            // A malformed reply is only logged; the sentinel is already removed and no error is
            // shown.
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Activity getActivityContext() {
        return SeenListActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_seen_list;
    }
}
