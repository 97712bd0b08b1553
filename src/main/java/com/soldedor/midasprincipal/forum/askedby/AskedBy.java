/*
 * Shows the list of users returned by the askedby service for the item whose id arrives in the
 * "id" intent extra. activityCreated builds a RecyclerView whose adapter shares the mlist
 * instance, then starts loadData once right away and again on each pull-to-refresh. loadData turns
 * on the refresh spinner and runs the request through SetRequest. A successful HTTP result is
 * re-parsed by filldata into OZResponse, and its rows replace the list contents in place. HTTP
 * errors and non-"success" payloads go to showerror, which only fills error_msg when the list is
 * empty.
 */
package com.soldedor.midasprincipal.forum.askedby;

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

public class AskedBy extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    AskedbyAdapter mAdapter;
    /**
     * Shared by reference with AskedbyAdapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    ArrayList<AskedbyObj> mlist=null;
    Call<JsonObject> call;


    @Override
    public void activityCreated() {
        pageTitle("Asked by",null,true);
        mlist= new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new AskedbyAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // post queues the first load to run after activityCreated returns and the view is
        // attached, so the spinner that loadData turns on can be drawn.
        reload.post(new Runnable() {

            @Override
            public void run() {
                loadData();
            }
        });
    }

    private void loadData() {
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).askedby(getIntent().getStringExtra("id"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if(getActivityContext()==null){
                    return;
                }
                // The JsonObject is turned back into a string so filldata can parse it into the
                // typed OZResponse with the app's shared Gson.
                filldata(object.toString());
            }

            @Override
            public void OnError(String message, String detail, int code) {
                if(getActivityContext()==null){
                    return;
                }
                reload.setRefreshing(false);
                showerror(message);
            }
        });
    }
    private void filldata(String str) {
        OZResponse object = AppController.get(getActivityContext()).getGson().fromJson(str, OZResponse.class);
        reload.setRefreshing(false);
        // The type check ignores case, so "Success" or "SUCCESS" also count as success; any other
        // value takes the error branch.
        if (object.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // removeAll(mlist) empties the same instance the adapter holds before the new rows are
            // added.
            mlist.removeAll(mlist);
            mlist.addAll( object.getResponse());
            mAdapter.notifyDataSetChanged();
        }else{
            // The list is emptied first so that showerror, which needs an empty list, will display
            // the server message.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();

            showerror(object.getMessage());
        }
    }
    /**
     * Shows the message only when no rows are displayed. For example, if a refresh fails while
     * three rows are listed, the rows stay and no message appears.
     */
    private void showerror(String message) {
        if(mlist.isEmpty()){
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
            return;
        }
    }
    /**
     * Gives Gson a concrete class that binds ResponseArray's element type to AskedbyObj.
     */
    public class OZResponse extends ResponseArray<AskedbyObj> {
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
        return R.layout.activity_ask_list;
    }
}
