/*
 * Shows the VDCs for the district whose id arrives in the "districtid" intent extra and lets the
 * user pick one. activityCreated connects the RecyclerView to an adapter that shares the mlist
 * list, then requestData fetches from the service. On success mlist is refilled in place and the
 * adapter is notified. On failure an error label is shown, but only while nothing is listed yet.
 * Tapping that label runs the fetch again, and a tap on a row, handled by the adapter, returns the
 * choice to the calling activity.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectvdc;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectVDCActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.error_msg)
    TextView error_msg;

    /**
     * The adapter holds this same list object, so mlist has to be changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    SelectVDCAdapter adapter;
    List<VdcObject> mlist = new ArrayList<>();


    @Override
    public void activityCreated() {
        pageTitle("Please Select VDC", null, true);

        // setupViews has to run first because the success callback of requestData uses adapter,
        // which would still be null otherwise.
        setupViews();
        requestData();
    }

    private void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectVDCAdapter(getActivityContext(), mlist);
        recycler_view.setAdapter(adapter);
    }

    /**
     * This method is also the click handler of error_msg, so tapping the error text repeats the
     * request.
     */
    @OnClick(R.id.error_msg)
    void requestData() {
        // Both views stay hidden while the request runs. Only OnSuccess makes the list visible
        // again, so after a failure the list stays hidden.
        recycler_view.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);

        new SetRequest().get(getActivityContext())
                .set(
                        AppController.getService1(getActivityContext())
                                .getVdc(
                                        getIntent().getStringExtra("districtid")
                                )
                )
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.VDCResponse response = AppController.get(getActivityContext())
                                .getGson()
                                .fromJson(object, ResponseClass.VDCResponse.class);

                        recycler_view.setVisibility(View.VISIBLE);
                        // Replaces the old rows instead of appending, so repeated loads never show
                        // a VDC twice.
                        mlist.clear();
                        mlist.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // With rows already loaded, the label is not shown and the existing data
                        // stays on screen.
                        if (mlist.isEmpty())
                            error_msg.setVisibility(View.VISIBLE);
                        showerror(message);
                    }
                });

    }

    public void showerror(String msg) {
        // The message is written only when the list is empty; with items present the error is
        // dropped without any display.
        if (mlist.isEmpty()) {
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(msg);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_vdc;
    }
}
