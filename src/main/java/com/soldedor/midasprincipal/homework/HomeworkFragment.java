/*
 * Lists the homework for one slider page in a RecyclerView with swipe-to-refresh. activityCreated
 * connects the adapter to the mlist ArrayList, creates the storage permission helper that the
 * adapter's download button relies on, and starts the first load; later loads come from swipes.
 * Each load asks the service for homework using the stored temporgid and tempuserid preferences
 * and the page's id argument, then refills mlist in place and notifies the adapter. onStop cancels
 * the pending request, and permission results are forwarded to the helper.
 */
package com.soldedor.midasprincipal.homework;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class HomeworkFragment extends BaseFragment {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    /**
     * The adapter holds this same list object, so rows change only by mutating it in place and
     * calling notifyDataSetChanged; assigning a new list here would leave the adapter showing the
     * old one.
     */
    ArrayList<HomeworkObject> mlist = null;
    HomeworkListingAdapter mAdapter;
    SetRequest setRequest;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.error_msg)
    TextView error_msg;

    @BindView(R.id.table_head)
    RelativeLayout table_head;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The field is static, so each fragment's activityCreated overwrites it, and every adapter's
     * download click uses the helper of the most recently created fragment.
     */
    static PermissionHelper permissionHelper = null;

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeworkListingAdapter(mlist, getActivity());
        mlistView.setAdapter(mAdapter);
        permissionHelper = new PermissionHelper(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload.setRefreshing(true);
                loadData();
            }
        });
        // Posting defers the first load to the view's message queue, so the refresh indicator is
        // turned on after activityCreated has finished.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
        table_head.setVisibility(View.GONE);
    }

    public class HomeworkResponse extends ResponseArray<HomeworkObject> {
    }

    private void loadData() {
        if (getActivityContext() != null) {
            // The fragment needs an arguments bundle with an id string; if there is no bundle,
            // getArguments() returns null and this line throws.
            String id = getArguments().getString("id");
            setRequest = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getHomework(getPref("temporgid"), getPref("tempuserid"), id)).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    if (getActivityContext() != null) {
                        // Refreshing stops before parsing, so the indicator clears even on
                        // failure. If parsing throws, mlist keeps its old rows. If getResponse()
                        // is null, addAll throws after the list was emptied, so the catch finds
                        // the list empty and shows the message.
                        try {
                            reload.setRefreshing(false);
                            ResponseClass.HomeworkResponse homeworkResponse = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.HomeworkResponse.class);
                            error_msg.setVisibility(View.GONE);
                            mlist.removeAll(mlist);
                            mlist.addAll(homeworkResponse.getResponse());
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            mAdapter.notifyDataSetChanged();
                            showerror("Could not load homework");
                        }
                    }
                }

                @Override
                public void OnError(String message, String type, int code) {
                    if (getActivityContext() != null) {
                        try {
                            reload.setRefreshing(false);
                            showerror(message);
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
    }

    private void showerror(String message) {
        // Skipped when rows remain, so a failed refresh keeps the old list on screen without a
        // message.
        if (mlist.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (setRequest != null)
            setRequest.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets the helper call the grant or deny handler that the adapter
        // passed to request.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_subject_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
