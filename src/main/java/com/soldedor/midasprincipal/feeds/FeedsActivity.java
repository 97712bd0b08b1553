/*
 * Shows a paged forum feed with pull-to-refresh, a filter screen and a new-post screen.
 * activityCreated builds the views and presenter, then queues the first request. requestData, the
 * refresh handler and onScrolledToBottom all call presenter.requestFeeds with groupid and the next
 * cursor, and the presenter answers through onFeedsResponse or onFeedsError. feedsList is shared
 * with the adapter, so every change to it is followed by a notify call. A trailing ForumObject
 * with media type "load" marks a page fetch in progress and blocks further bottom-of-list
 * requests.
 */
package com.soldedor.midasprincipal.feeds;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.feeds.edit.NewPostActivity;
import com.soldedor.midasprincipal.feeds.filter.ForumFilterActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class FeedsActivity extends BaseActivity implements FeedsContractor.View {

    @BindView(R.id.feeds_recycler_view)
    RecyclerView feeds_recycler_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    FeedsPresenter presenter;


    int pos;
    private FeedsAdapter fAdapter;

    /**
     * Request code for the filter screen; onActivityResult matches on it.
     */
    public final int ForumGroupResult = 11;

    /**
     * Request code for the new-post screen; onActivityResult matches on it.
     */
    public final int PostResult = 10;

    /**
     * The same list instance is handed to FeedsAdapter, so the activity mutates the adapter's data
     * directly.
     */
    private List<ForumObject> feedsList = new ArrayList<>();

    /**
     * Null sends no group filter; it is replaced by the "groupid" extra returned from the filter
     * screen.
     */
    public String groupid = null;

    //used for pagination//
    public String next = null;


    @Override
    public int myLayout() {
        return R.layout.activity_feeds;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the filter action finishes the activity, including the default
        // branch.
        switch (item.getItemId()) {
            case R.id.home:
                finish();
                break;
            case R.id.action_filter:
                // Started for a result so onActivityResult can read the chosen group and reload.
                startActivityForResult(new Intent(
                        FeedsActivity.this,
                        ForumFilterActivity.class
                ).putExtra("menutype", "forum")
                        .putExtra("menutitle",getString(R.string.date_filter))
                        .putStringArrayListExtra("selected_users", null), ForumGroupResult);
                overridePendingTransition(R.anim.enter, R.anim.stay);
                break;

            default:
                finish();
        }

        return true;
    }

    @Override
    public void activityCreated() {

        pos = getIntent().getIntExtra("name", 0);

        pageTitle(getResources().getString(R.string.forum), null, true);

        setupViews();

        // Posting defers the first load onto the view's message queue, so it runs after
        // activityCreated returns.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes this a first-page fetch, so onFeedsResponse replaces
                // the list instead of appending.
                next = null;
                requestData();
            }
        });
    }


    private void setupViews() {

        presenter = new FeedsPresenter(this, this);

        feeds_recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        fAdapter = new FeedsAdapter(getActivityContext(), feedsList);
        feeds_recycler_view.setAdapter(fAdapter);

        feeds_recycler_view.addOnScrollListener(new HidingScrollListener(){
            @Override
            public void onHide() {
            }
            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot scroll further down. A page
                // is requested only if a cursor exists and the last item is not already the
                // loader, so at most one page fetch runs at a time. On an empty list get(-1)
                // throws and the catch ends the check without a request.
                if (!recyclerView.canScrollVertically(1)) {
                    // Bottom of the list
                    try {
                        if(next!=null)
                        {
                            if (!feedsList.get((feedsList.size() - 1)).getMediatype().equals("load")) {
                                onScrolledToBottom();
                            }
                        }


                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    public void onScrolledToBottom() {
        // The loader row is added before the request, which stops the scroll check from firing
        // again until hideloading removes it.
        showloading();
        presenter.requestFeeds( groupid,
        next);
    }

    public void showloading()
    {
        // Adds the loader only if the last row is not already one; an empty list gets it directly.
        if (feedsList.size() > 0) {
            if (!feedsList.get((feedsList.size() - 1)).getMediatype().equals("load")) {
                feedsList.add(new ForumObject("load"));
                fAdapter.notifyItemInserted(feedsList.size() - 1);

            }
        }
        else
        {
            feedsList.add(new ForumObject("load"));
            fAdapter.notifyItemInserted(feedsList.size() - 1);
        }
    }

    public void hideloading()
    {
        if (feedsList.size() > 0) {
            if (feedsList.get((feedsList.size() - 1)).getMediatype().equals("load")) {
                feedsList.remove(feedsList.size() - 1);
                // After removal, size() equals the old last index. For example, five rows with the
                // loader at index 4 become four rows, and position 4 is reported removed.
                fAdapter.notifyItemRemoved(feedsList.size());
            }
        }
    }


    public void requestData() {

        // During a swipe refresh the list stays visible under the refresh spinner; otherwise the
        // full-screen progress bar replaces it.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            feeds_recycler_view.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        presenter.requestFeeds( groupid,
        next);

    }


    @OnClick(R.id.btn_post)
    public void onPost() {
        startActivityForResult(new Intent(getActivityContext(), NewPostActivity.class).putExtra("menutype", "forum"), PostResult);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results leave the feed unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PostResult:
                    swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            next = null;
                            requestData();
                        }
                    });

                    break;

                case ForumGroupResult:

                    // The list is emptied at once and the cursor reset, so the new group's first
                    // page is loaded in place of the old feed.
                    feedsList.clear();
                    groupid = data.getStringExtra("groupid");
                    swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            next = null;
                            requestData();
                        }
                    });
                    break;
            }



        }
    }


    @Override
    public void onFeedsResponse(List<ForumObject> feeds, String next) {
        hideloading();

        progressBar.setVisibility(View.GONE);

        swiper.setRefreshing(false);
        feeds_recycler_view.setVisibility(View.VISIBLE);
        // A first-page response (no cursor, or the empty one the last page gives) replaces the whole
        // list; later pages are appended to it.
        if (this.next == null || this.next.isEmpty()) {
            feedsList.clear();
        }
        feedsList.addAll(feeds);
        fAdapter.notifyDataSetChanged();
        // The cursor is stored only after the first-page check. For example, the first call with
        // next null clears, adds 20 items and stores "abc"; the next scroll fetch sends "abc", so
        // its items are appended.
        this.next = next;

    }

    @Override
    public void onFeedsError(String message, String type, int count) {
        hideloading();
        swiper.setRefreshing(false);
        error_view.setType(type);
        progressBar.setVisibility(View.GONE);
        // With items already shown, the error view stays hidden and the existing feed remains
        // visible.
        if (feedsList.isEmpty()) {
            error_view.setError(message);
            error_view.setVisibility(View.VISIBLE);
            swiper.setRefreshing(false);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
