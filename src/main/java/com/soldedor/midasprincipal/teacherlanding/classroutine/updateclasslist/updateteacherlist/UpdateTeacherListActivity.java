/*
 * Shows a pull-to-refresh list of the teachers stored locally for the signed-in user's
 * organisation and lets the user pick one; the adapter hands the choice back to the caller as the
 * activity result. onCreate binds the views and gives one shared list to the adapter. The first
 * posted run and every swipe then call loadData, which refills that list in place from the local
 * TeacherTable query filtered by the user's trimmed org id. Closing or pressing back only finishes
 * with an exit animation, so that path sets no result.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updateteacherlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class UpdateTeacherListActivity extends SwipeBackActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    /**
     * Shared with the adapter by reference, so loadData must change this same instance rather than
     * replace it, or the adapter keeps showing the old rows.
     */
    List<TeacherTable> mlist;
    UpdateTeacherListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_filter);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.please_select));
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new UpdateTeacherListAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted so the spinner is switched on once the view is attached; loadData runs
        // synchronously and switches it straight off again.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });

    }

    public Activity getActivityContext() {
        return this;
    }


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @OnClick(R.id.close)
    public void close() {
        onBackPressed();
    }


    private void loadData() {
        // The query below runs on the calling thread with no completion callback, so the spinner
        // is cleared up front.
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        mlist.removeAll(mlist);
        // Selects rows whose Orgid equals the current user's org id with surrounding whitespace
        // trimmed; an empty result leaves the list empty with the error view hidden.
        mlist.addAll(AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Orgid.eq(UserDetail.getUser(getActivityContext()).getOrgid().trim())).build().list());
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the message only while no rows are loaded, so an error never covers a list that
     * already has data.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }
}
