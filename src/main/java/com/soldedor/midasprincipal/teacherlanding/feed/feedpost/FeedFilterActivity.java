/*
 * Presents a swipe-dismissable list of groups for picking a feed filter. FeedFilterAdapter renders
 * each GroupObject and, on tap, returns its id and title through setResult. Setting the content
 * view binds the views, attaches an empty list to the adapter and starts a first load with the
 * refresh spinner on. Pulling down calls loadData again, and closing plays an exit animation.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedpost;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.feeds.filter.GroupObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;

import retrofit2.Call;

public class FeedFilterActivity extends SwipeBackActivity {

    FeedFilterAdapter mAdapter;
    ArrayList<GroupObject> mlist = null;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.close)
    ImageView close;


    Call<JsonObject> call;


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.activity_feed_filter);
        // Binding runs after this layout is set, so every bound id must exist in
        // activity_feed_filter.
        ButterKnife.bind(this);
        // This same list instance is handed to the adapter, so rows added here appear once the
        // adapter is notified.
        mlist = new ArrayList<>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        mAdapter = new FeedFilterAdapter(this,mlist);

        mlistView.setAdapter(mAdapter);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted to the view's queue so the spinner is switched on after the current setup pass
        // rather than during it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }


    private void loadData(){

    }





    private void filldata(String data) {

    }

    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called right after finish so the stay/exit animations apply
        // to this screen closing.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }


    @OnClick(R.id.close)
    public void close(){
        // The close button goes through onBackPressed, so both ways out use the same animation.
        onBackPressed();
    }





}
