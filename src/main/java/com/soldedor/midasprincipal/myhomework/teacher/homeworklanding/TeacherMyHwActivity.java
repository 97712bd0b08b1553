/*
 * Shows the teacher's homework as a paged list with pull-to-refresh, and reloads from the first
 * page each time the screen resumes. loadData requests the page named by the page token. On
 * success it drops the spinner row, clears the list when the token is blank, appends the results
 * and stores the next token the server returns. Scrolling to the bottom asks for the next page
 * only when no request is in flight and the previous one did not fail, with a "load" placeholder
 * item at the end of the list showing the spinner meanwhile. The adapter reads mlist directly, so
 * every change to it is followed by a notify call.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.landing.classdialog.TeacherClassSelectDialog;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class TeacherMyHwActivity extends BaseActivity {
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout reload;
    @BindView(R.id.createbtn)
    Button createbtn;
    MyHomeworkAdapter adapter;
    /**
     * The same list object the adapter shows.
     */
    ArrayList<TeacherHomeworkObject> mlist = new ArrayList<>();
    /**
     * Page token sent to the server; a blank or whitespace-only value means the first page.
     */
    String page = "";
    /**
     * pending is true while a request runs. remaning turns false after an error and stays false
     * until the next loadData, which blocks paging at the bottom of the list.
     */
    Boolean pending = false, remaning = true;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_my_hw;
    }

    @Override
    public void activityCreated() {
        pageTitle("My Homework", null, true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MyHomeworkAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload.setRefreshing(true);
                // A single space trims to empty, so the success handler clears the list and a
                // refresh replaces the items instead of appending to them.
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // it is at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // Skips the request while the spinner row is already last. On an empty
                        // list, get(-1) throws and the catch means nothing is loaded.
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
     * Adds at most one placeholder, always at the end, whether or not the list is empty.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new TeacherHomeworkObject("load"));
                adapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new TeacherHomeworkObject("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                // The removed index equals the new size; for example, with 6 items the placeholder
                // at index 5 goes and the size becomes 5.
                adapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    private void loadData() {
        // Set back to true here so a refresh or resume restarts paging after an earlier error.
        remaning = true;
        pending = true;
        err_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getHomeworkList(page)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                reload.setRefreshing(false);
                pending = false;
                // The placeholder is removed before new items are appended so it does not end up
                // between pages.
                hideloading();
                ResponseClass.TeacherHWResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.TeacherHWResponse.class);
                if (page.trim().isEmpty())
                    mlist.clear();
                mlist.addAll(response.getResponse());
                page = response.getPage();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String error, String type, int code) {
                reload.setRefreshing(false);
                hideloading();
                remaning = false;
                pending = false;
                // The error view appears only when there is nothing else to show; if items are
                // already listed, the error leaves them in place.
                if (mlist.isEmpty()) {
                    err_msg.setVisibility(View.VISIBLE);
                    err_msg.setError(error);
                    err_msg.setType(type);
                }
            }
        });
    }

    @OnClick(R.id.createbtn)
    public void createbtn() {
        startActivity(new Intent(getActivityContext(), TeacherClassSelectDialog.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the work until the swipe layout's queue runs it after onResume returns.
        // Each resume resets the token to a blank and reloads the first page.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                page = " ";
                loadData();
            }
        });
    }
}
