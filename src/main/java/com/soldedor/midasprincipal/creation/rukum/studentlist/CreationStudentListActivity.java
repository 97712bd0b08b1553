/*
 * Lists the students of one class and section for the creation screen. The class and section ids
 * arrive as intent extras and are copied into data, which later filters the local student query.
 * loadData fetches the students' creation records from the remote service and writes them to the
 * creation student table. filldata then rebuilds the displayed list from local storage through
 * SyncDb, and a failed request also falls back to local data. Pull-to-refresh, the first post
 * after layout, and a successful return from the creation screen with request code 10 all go
 * through loadData.
 */
package com.soldedor.midasprincipal.creation.rukum.studentlist;

import android.app.Activity;
import android.content.Intent;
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
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class CreationStudentListActivity extends BaseActivity {

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    TextView error_msg;

    CreationStudentAdapter mAdapter;
    /**
     * mlist starts as null and is created in initialize, which activityCreated calls before any
     * load can run. The adapter holds this same object, so the list is refreshed in place.
     */
    ArrayList<StudentTable> mlist = null;
    /**
     * Holds only classid and section_id; it is the filter passed to SyncDb.getStudents each time
     * the list is filled.
     */
    Intent data;

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.creation), null, true);

        data = new Intent();
        data.putExtra("classid", getIntent().getStringExtra("classid"));
        data.putExtra("section_id", getIntent().getStringExtra("section_id"));
        initialize();
    }

    private void initialize() {
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CreationStudentAdapter(getActivityContext(), mlist);
        mListView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posting the first load delays it until the swipe layout is attached, so its refreshing
        // spinner can show.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    private void loadData() {
        reload.setRefreshing(true);

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getStudentCreations(getIntent().getStringExtra("classid"),
                        getIntent().getStringExtra("section_id")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        reload.setRefreshing(false);
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // The response JSON is parsed with the app's Gson into
                            // StudentCreationListResponse. insertOrReplaceInTx then writes all its
                            // records in one transaction, replacing any stored row that has the
                            // same key.
                            ResponseClass.StudentCreationListResponse studentTableResponse = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.StudentCreationListResponse.class);
                            AppController.getDaoSession().getCreationStudentTableDao().insertOrReplaceInTx(studentTableResponse.getResponse());
                            // The displayed rows come from the local student query rather than
                            // from this response, so "No Data" appears only when that query
                            // returns nothing.
                            filldata("No Data");
                        }
                    }

                    @Override
                    public void OnError(String error, String detail, int code) {
                        reload.setRefreshing(false);
                        // A failed request still fills the list from local storage, so students
                        // loaded earlier stay on screen.
                        filldata("No Data");
                    }
                });
    }

    private void showerror(String msg) {
        // The message is shown only when the list has no rows; otherwise it stays hidden.
        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    private void filldata(String msg) {
        if (getActivityContext() != null) {
            error_msg.setVisibility(View.GONE);
            reload.setRefreshing(false);
            // Clearing and refilling the same list object and then notifying keeps the adapter in
            // step without giving it a new list.
            mlist.clear();
            mlist.addAll(new SyncDb().getStudents(data, getActivityContext()));
            mAdapter.notifyDataSetChanged();

            if (mlist.isEmpty())
                showerror(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK reloads the list; a cancelled or unrelated result
        // leaves it as it is. The reload is posted to the swipe layout's queue.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {

            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_creation_student_list;
    }
}
