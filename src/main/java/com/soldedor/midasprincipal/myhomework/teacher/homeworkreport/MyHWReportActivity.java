/*
 * Shows a paged list of student submissions for one homework and lets the list grow as the user
 * scrolls. A refresh, or the first layout, resets the page cursor and calls loadData(). Each
 * response either replaces or extends mlist, depending on whether the cursor was blank, and then
 * stores the server's next cursor. The flags pending and remaning stop new page requests while a
 * load is in flight, or after a load has failed. StudentHomeworkAdapter draws mlist and reads the
 * static cnt and masterid fields.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class MyHWReportActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout reload;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds a reference to mlist itself, so adding or removing items here changes what the adapter
     * shows.
     */
    StudentHomeworkAdapter adapter;
    ArrayList<REportObj> mlist = new ArrayList<>();
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    /**
     * Page cursor sent to the server. A blank value, whether "" or " " once trimmed, means "first
     * page", and the next success then clears the list.
     */
    String page = "";
    /**
     * True while a request is outstanding; onScrolledToBottom() does not start another one
     * meanwhile.
     */
    Boolean pending = false;
    /**
     * Cleared when a load fails; only a refresh or the initial load (both call loadData, which
     * sets it to true again) resumes paging.
     */
    Boolean remaning = true;
    List<REportObj> mList = new ArrayList<>();
    /**
     * Static so that the adapter can read it. It comes from the "count" extra, defaulting to 0,
     * and a negative value hides each row's redo button.
     */
    public static int cnt;
    /**
     * Homework id from the "id" extra; the adapter's reassign request reads it.
     */
    public static String masterid = "";

    @Override
    public Activity getActivityContext() {
        return MyHWReportActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_hw_report;
    }

    @Override
    public void activityCreated() {
        pageTitle("Homework Report", null, true);
        masterid = getIntent().getStringExtra("id");
        cnt = getIntent().getIntExtra("count", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new StudentHomeworkAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload.setRefreshing(true);
                page = " ";
                loadData();
            }
        });

        // Posted to the view so that the first load runs after layout, when the refresh spinner
        // can be shown.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                page = " ";
                loadData();
            }
        });
        recyclerview.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // canScrollVertically(1) returning false means the list is at its bottom edge.
                if (!view.canScrollVertically(1)) {
                    try {
                        // Skips loading when the last row is already the loading row. On an empty
                        // list, get(-1) throws and the catch below ignores it, so nothing is
                        // loaded.
                        if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                            onScrolledToBottom();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void onScrolledToBottom() {
        if (!pending && remaning) {
            showloading();
            loadData();
        } else {
            reload.setRefreshing(false);
        }
    }

    /**
     * Appends one "load" sentinel row, which the adapter draws as a spinner, unless the last row
     * already is one; this keeps the spinner from being added twice.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new REportObj("load"));
                adapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new REportObj("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    /**
     * Removes the trailing "load" row if there is one. After the removal, mlist.size() equals the
     * index the row had, for example index 5 in a list of 6.
     */
    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                adapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    private void loadData() {
        remaning = true;
        pending = true;
        err_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getViewReport(page,getIntent().getStringExtra("id"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                reload.setRefreshing(false);
                pending = false;
                // The sentinel is removed before the list may be cleared or extended, so it never
                // stays in the middle of the data.
                hideloading();
                ResponseClass.REportResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.REportResponse.class);
                // The cursor is checked before it is overwritten below: a blank cursor replaces
                // the list, any other value appends to it.
                if (page.trim().isEmpty()) {
                    mlist.clear();
                }
                mlist.addAll(response.getResponse());
                page = response.getPage();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String message, String type, int code) {
                reload.setRefreshing(false);
                hideloading();
                pending = false;
                remaning = false;
                // The error view is shown only when there are no rows; otherwise the rows already
                // loaded stay on screen.
                if (mlist.isEmpty()) {
                    err_msg.setVisibility(View.VISIBLE);
                    err_msg.setError(message);
                    err_msg.setType(type);
                }
            }
        });
    }
}
