/*
 * Shows the staff list in a swipe-to-refresh RecyclerView. activityCreated runs initialize, which
 * hands mlist to the adapter, deletes locally stored teachers whose Active is "N", and queues the
 * first load. loadData asks SyncDb to download the staff list. On completion, filldata refills
 * mlist from SyncDb.getAllTeachers and refreshes the adapter, showing the error view if the list
 * is empty; on failure only a toast appears. The add button starts AddTeacherActivity with request
 * code 10, and a RESULT_OK result reloads the list.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.TeacherDownload;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.teacherapp.addteacher.AddTeacherActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;

public class TeacherFragment extends BaseFragment {

    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.save_btn)
    FloatingActionButton add_btn;
    TeacherAdapter mAdapter;
    /**
     * This is the same instance the adapter holds. filldata clears and refills it in place rather
     * than replacing it, so the adapter sees the new rows.
     */
    ArrayList<TeacherTable> mlist = null;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        initialize();
    }

    private void initialize() {
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TeacherAdapter(mlist);
        mListView.setAdapter(mAdapter);
        // Runs once per initialize, before any load, and removes rows with Active "N" from the
        // local TeacherTable store.
        AppController.getQuery(TeacherTable.class)
                .where(TeacherTableDao.Properties.Active.eq("N"))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe or a successful add passes "Update"; the first load and the error-view
                // retry pass "".
                loadData("Update");
            }
        });
        // The first load is queued on the SwipeRefreshLayout's message queue, so it runs after
        // initialize returns rather than inside it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData("");
            }
        });
        add_btn.show();
        add_btn.setImageResource(R.drawable.ic_add);
        // The button is shown first and then hidden only when the stored value is "n" in any case;
        // every other value leaves it visible.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("n")){
            add_btn.hide();
        }
    }

    @OnClick(R.id.error_msg)
    public void error_msg(){
        error_msg.setVisibility(View.GONE);
        loadData("");
    }

    @OnClick(R.id.save_btn)
    public void onAddTeacher(){
        startActivityForResult(new Intent(getActivityContext(), AddTeacherActivity.class),10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both hold: request code 10 from onAddTeacher and a RESULT_OK result.
        if (resultCode == Activity.RESULT_OK && requestCode==10){
            loadData("Update");
        }
    }

    private void loadData(String mode){
        reload.setRefreshing(true);
        new SyncDb().downloadStaffList(getActivityContext(), mode, new TeacherDownload() {
            @Override
            public void onCompleted(String result) {
                filldata(result);
            }

            @Override
            public void onError(String result) {
                // On error the list keeps its previous contents; the spinner stops and the message
                // appears only as a toast.
                error_msg.setVisibility(View.GONE);
                reload.setRefreshing(false);
                Toast.makeText(getActivityContext(),result,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showerror(String result){
        // The error view is only shown when nothing is listed, so a list that already has rows
        // never hides behind it.
        if (mlist.isEmpty()){
            error_msg.setError(result);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    private void filldata(String result){
        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(false);
        // Clears, refills from local storage, and then notifies. The completion result is only
        // used as the error text when the refilled list is empty.
        mlist.clear();
        mlist.addAll(new SyncDb().getAllTeachers(getActivity()));
        mAdapter.notifyDataSetChanged();
        if (mlist.isEmpty()){
            showerror(result);
        }
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_recycler_view;
    }
}
