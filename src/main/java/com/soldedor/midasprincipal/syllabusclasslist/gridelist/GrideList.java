/*
 * Fetches a reference list from service1's getReferenceList using the "type" and "categoryid"
 * intent extras, and shows it in a two-column grid through GrideAdapter. Loading runs once after
 * setup and again on each swipe-to-refresh. A success replaces the list contents in place; an
 * error shows the ErrorView only when no rows are loaded. The activity also owns the static
 * permissionHelper that the adapter uses to request storage write access. It forwards permission
 * results to that helper and clears it on destroy.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class GrideList extends BaseActivity {


    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    GrideAdapter mAdapter;
    ArrayList<GrideObject> mlist = null;
    /**
     * Static so the adapter can reach it without holding the activity. It is null before
     * activityCreated and after onDestroy.
     */
    public static PermissionHelper permissionHelper;


    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        // The adapter shares mlist, so filldata only has to change this list and notify.
        mAdapter = new GrideAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posting defers the first load until the refresh layout has run its queued work on the UI
        // thread.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }


    private void loadData() {
        new SetRequest().get(this).set(AppController.get(this).getService1().getReferenceList(getIntent().getStringExtra("type"), getIntent().getStringExtra("categoryid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        filldata(object.toString());
                    }


                    @Override
                    public void OnError(String msg, String type, int status) {
                        reload.setRefreshing(false);
                        // On a failed refresh, rows already shown stay put and no error view
                        // covers them.
                        if (mlist.isEmpty()) {
                            error_msg.setError(msg);
                            error_msg.setType(type);
                            error_msg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result can arrive after onDestroy has cleared the helper.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void filldata(String s) {
        OZResponse r = AppController.get(getActivityContext()).getGson().fromJson(s, OZResponse.class);
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        // Emptying the list in place, rather than replacing it, keeps the adapter's reference
        // valid.
        mlist.removeAll(mlist);
        mlist.addAll(r.getResponse());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        permissionHelper = null;
        super.onDestroy();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_gridlist;
    }


    /**
     * Gson target type; getResponse is inherited from ResponseArray.
     */
    public class OZResponse extends ResponseArray<GrideObject> {

    }


}
