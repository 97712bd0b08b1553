/*
 * Shows the feed items of a single creation, looked up by the "id" extra of the launching Intent.
 * activityCreated builds mlist and a CommonFeedAdapter over that same list, then posts the first
 * loadData; loadData requests the posts, and filldata parses the reply, keeps only items whose
 * status is "y" and refreshes the adapter. A pull from the top, or RESULT_OK for request code 1,
 * reloads through refreshData, and error text appears only while the list is empty.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.sugarrecord.FeedObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import retrofit2.Call;

public class SingleCreationActivity extends BaseActivity {


    Call<JsonObject> call;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    LinearLayoutManager lm;
    CommonFeedAdapter mAdapter;
    /**
     * Starts null; activityCreated replaces it before the adapter is built, and the adapter gets
     * this same list object, so filldata's edits appear after notifyDataSetChanged.
     */
    ArrayList<FeedObject> mlist=null;
    String creationid;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    /**
     * Rating data from the last successful reply; each success overwrites it.
     */
    StudentRatingObject childRating;

    @Override
    public void activityCreated() {
        pageTitle("Creations & Reviews",null,true);
        mlist=new ArrayList<>();
        clearList();
        creationid=getIntent().getStringExtra("id");

        lm=new LinearLayoutManager(getActivityContext());
        mlistView.setLayoutManager(lm);

        mAdapter=new CommonFeedAdapter(this,mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top reloads; a pull from the bottom does nothing.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    refreshData();
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {

                }
            }
        });
        // Posting runs the first load from the refresh layout's message queue instead of inside
        // activityCreated.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });


    }

    /**
     * Cancels call when one is held, then loads again.
     */
    private void refreshData(){
        if(call != null)
            call.cancel();
        loadData();
    }

    public void clearList() {
        mlist.clear();
    }
    @Override
    public Activity getActivityContext() {
        return SingleCreationActivity.this;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_single_creation;
    }

    /**
     * Hides any old error, shows the refresh spinner and requests the posts for creationid with
     * the other filters fixed. Success goes to filldata as a JSON string; failure stops the
     * spinner and passes errorBody to showerror.
     */
    private void loadData(){
        hideerror();
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getposts(false, " ", " ", "ALL", "ALL", creationid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        if(getActivityContext() != null)
                            filldata(data.toString());
                    }

                    @Override
                    public void OnError(String errorBody, String error, int errorCode) {
                        if(getActivityContext() != null){
                            reload.setRefreshing(false);
                            showerror(errorBody);
                        }

                    }
                });
    }

    private void filldata(String data){
        // The JsonObject is read again as CreationResponse through the app's Gson; a reply with no
        // type makes the check below throw NullPointerException.
        CreationResponse response=AppController.get(getActivityContext()).getGson().fromJson(data,CreationResponse.class);
        reload.setRefreshing(false);
        if(response.getType().toLowerCase().equals("success")){
            error_msg.setVisibility(View.GONE);

            childRating = response.getResponse().getChildposition();

            // Empties the list before refilling it, so a reload replaces the items rather than
            // appending to them.
            mlist.removeAll(mlist);

            for(FeedObject f:response.getResponse().getCreations()){
                // The status check ignores case: statuses "Y", "N" and "y" keep the first and
                // third items. A null status throws NullPointerException.
                if(f.getStatus().toLowerCase().equals("y"))
                    mlist.add(f);
            }

            mAdapter.notifyDataSetChanged();

        }
        else {
            // The spinner has already stopped; the old items stay, and the message shows only if
            // the list is empty.
            showerror(response.getMessage());
        }
    }

    /**
     * Names the reply type for Gson: a ResponseObject whose payload is CreationObject, which
     * filldata reads through getResponse.
     */
    public class CreationResponse extends ResponseObject<CreationObject>{

    }

    private void showerror(String error){
        // A failed load over a filled list keeps the old items and shows no message.
        if(mlist.isEmpty()){
            error_msg.setText(error);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    private void hideerror(){
        error_msg.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult (int requestCode,int resultCode, Intent data){
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 with RESULT_OK reloads; other codes and results are ignored.
            switch (requestCode){
                case 1:
                    refreshData();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
