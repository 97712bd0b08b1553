/*
 * Displays the school news feed in a list backed by feed_list, which the presenter fills through
 * onSuccessRequest or reports failures through onErrorRequest. On creation it shows a progress bar
 * and requests the feed without a refresh toast. The post button is shown only when the stored
 * management flag reads y in either case. A swipe requests the feed again with refresh set, and
 * coming back from the post screen with RESULT_OK reloads it. A result for request code 1 replaces
 * a single item in place from the returned extras.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.feedpost.NewsPostActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews.SchoolFeedAdapter;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class SchoolFeedActivity extends BaseActivity implements SchoolFeed.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.pd)
    ProgressBar pd;
    @BindView(R.id.btn_post)
    TextView btn_post;


    SchoolFeedAdapter adapter;
    SchoolFeedPresenter schoolFeedPresenter;

    /**
     * Shared with the adapter, so it is only cleared, refilled or set by index, never reassigned.
     */
    List<SchoolFeedObject> feed_list = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.newsbefore), null, true);

        schoolFeedPresenter = new SchoolFeedPresenter(this, this);
        setupViews();

        // Initial state until the first callback arrives: progress visible, list and error view
        // hidden.
        recyclerView.setVisibility(android.view.View.GONE);
        pd.setVisibility(android.view.View.VISIBLE);
        error_msg.setVisibility(android.view.View.GONE);
        schoolFeedPresenter.getSchoolFeeds(false);

        // Compared after lowercasing, so both Y and y enable posting.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
            btn_post.setVisibility(android.view.View.VISIBLE);
        } else {
            btn_post.setVisibility(android.view.View.GONE);
        }

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                schoolFeedPresenter.getSchoolFeeds(true);
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_feed;
    }

    private void setupViews() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new SchoolFeedAdapter(getActivityContext(), feed_list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessRequest(List<SchoolFeedObject> list) {
        // Stops the pull-to-refresh spinner whether the call came from a swipe or from the initial
        // load.
        swiper.setRefreshing(false);
        recyclerView.setVisibility(android.view.View.VISIBLE);
        pd.setVisibility(android.view.View.GONE);
        error_msg.setVisibility(android.view.View.GONE);
        // Replaces the whole contents, so a refresh never duplicates items.
        feed_list.clear();
        feed_list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorRequest(String msg, String type) {
        swiper.setRefreshing(false);
        // Errors take over the screen only when nothing is shown yet; if data is already listed, a
        // failed refresh just stops the spinner and keeps the old items.
        if (feed_list.isEmpty()) {
            recyclerView.setVisibility(android.view.View.GONE);
            pd.setVisibility(android.view.View.GONE);
            error_msg.setVisibility(android.view.View.VISIBLE);
            error_msg.setError(msg);
            error_msg.setType(type);
        }
    }

    @OnClick(R.id.btn_post)
    public void newspost() {
        // Request code 10 is what routes the result to the reload branch in onActivityResult.
        startActivityForResult(new Intent(getActivityContext(), NewsPostActivity.class)
                .putExtra("grouptype", 2)
                .putExtra("forusertype", "all")
            , 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    SchoolFeedObject item = new SchoolFeedObject();
                    item.setImage(data.getStringExtra("image"));
                    item.setNewsid(data.getStringExtra("newsid"));
                    item.setTitle(data.getStringExtra("title"));
                    item.setType(data.getStringExtra("type"));
                    item.setUrl(data.getStringExtra("url"));
                    item.setDescription(data.getStringExtra("description"));
                    // pos defaults to 0 when the extra is absent, so such a result replaces the
                    // first item.
                    feed_list.set(data.getIntExtra("pos", 0), item);
                    adapter.notifyItemChanged(data.getIntExtra("pos", 0));
                    break;

                case 10:
                    // Reloads without the refresh toast; unlike the first load, the progress bar
                    // is not shown again.
                    swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            schoolFeedPresenter.getSchoolFeeds(false);
                        }
                    });
            }
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
