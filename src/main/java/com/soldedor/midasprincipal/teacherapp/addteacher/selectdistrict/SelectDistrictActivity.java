/*
 * Shows a screen that fetches the district list from the server and lets the user pick one.
 * Creation sets the title, connects the RecyclerView to an adapter that shares mlist, and then
 * starts the request. Choosing a row in the adapter returns that district to the caller and closes
 * the screen. A successful response is parsed with Gson and replaces mlist's contents. A failure
 * while the list is empty shows the error text, and tapping that text sends the request again.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectdistrict;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectDistrictActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    SelectDistrictAdapter adapter;
    /**
     * The adapter holds this same list, so it is refilled in place and then followed by
     * notifyDataSetChanged.
     */
    List<DistrictObject> mlist = new ArrayList<>();
    @BindView(R.id.error_msg)
    TextView error_msg;

    @Override
    public void activityCreated() {
        pageTitle("Please Select District", null, true);
        setupViews();
        requestData();
    }

    private void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectDistrictAdapter(getActivityContext(), mlist);
        recycler_view.setAdapter(adapter);
    }

    @OnClick(R.id.error_msg)
    void requestData() {
        // Both views stay hidden until the response decides which one to show.
        recycler_view.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);

        // mlist keeps any earlier items while the request runs, and OnError only shows the message
        // while the list is empty.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getDistrict())
                .start(new OnResponse() {

                    public void OnSuccess(JsonObject object) {
                        ResponseClass.DistrictResponse district = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.DistrictResponse.class);
                        recycler_view.setVisibility(View.VISIBLE);

                        mlist.clear();
                        mlist.addAll(district.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    public void OnError(String message, String status, int responseCode) {
                        if (mlist.isEmpty()) {
                            error_msg.setVisibility(View.VISIBLE);
                            showerror(message);
                        }
                    }
                });
    }

    /**
     * Does nothing once districts are loaded. Otherwise it puts the message on the tappable error
     * view and shows it.
     */
    public void showerror(String message) {
        if (mlist.isEmpty()) {
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(message);
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_district;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
