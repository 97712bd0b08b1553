/*
 * Shows a pull-to-refresh list of teachers taken from the offline sync layer. On creation it wires
 * the recycler to an adapter over the shared mList, then calls requestData once from a posted task
 * and again on every pull. requestData asks SyncDb to download the staff list. On success,
 * filldata reloads mList from SyncDb's stored teachers and notifies the adapter. On failure, or
 * when the list comes back empty, the error view shows the returned message.
 */
package com.soldedor.midasprincipal.evaluation.teacherlisting;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.TeacherDownload;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationTeacherlistActivity extends BaseActivity {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.error_view)
    ErrorView error_view;

    private EvaluationTeacherlistAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    List<TeacherTable> mList = new ArrayList<>();
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_evaluation_teacherlist;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.teacherlist), null, true);

        setupViews();

        // Posting queues the first load to run on the UI thread after activityCreated returns, so
        // the refresh spinner is switched on for a view already in the layout.
        swiper.post(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }
        );

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new EvaluationTeacherlistAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(){
        // On a user pull the layout is already refreshing, so the current rows stay visible; only
        // the first, programmatic load turns the spinner on here and hides the list.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);
        new SyncDb().downloadStaffList(getActivityContext(), "", new TeacherDownload(){
            @Override
            public void onCompleted(String message) {
                filldata(message);
            }

            @Override
            public void onError(String message) {
                // showerror acts only when mList is empty, so a failed refresh after an earlier
                // success keeps the old rows on screen and reports the failure through the toast
                // alone.
                showerror(message);
                swiper.setRefreshing(false);
                Toast.makeText(getActivityContext(),message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void filldata(String message) {
        error_view.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);

        mList.clear();
        // The rows come from SyncDb's local store, not from the callback message, so they reflect
        // whatever the download just saved.
        mList.addAll(new SyncDb().getTeachers(true,getActivityContext()));
        adapter.notifyDataSetChanged();
        // A successful download that leaves no stored teachers still reveals the error view,
        // carrying the completion message.
        if (mList.isEmpty()){
            showerror(message);
        }

    }

    /**
     * Shows the error view only when there are no rows to display.
     */
    private void showerror(String message){
        if(mList.isEmpty()){
            error_view.setError(message);
            error_view.setVisibility(View.VISIBLE);

        }
    }
}
