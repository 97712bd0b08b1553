/*
 * Lists the sections of one class and lets the user pick one. activityCreated sets the title,
 * attaches the adapter to the shared mlist, then calls requestData. requestData asks the server
 * for the sections of the class whose id arrived in the "classid" extra. On success the response
 * replaces mlist's contents and the adapter is told to redraw; on failure error_msg shows the
 * message, and tapping it runs requestData again. The adapter, not this activity, ends the screen
 * with the chosen section.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsection;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectIndividualSectionActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.error_msg)
    TextView error_msg;

    SelectIndividualSectionAdapter adapter;
    /**
     * The adapter holds this same list object, so it is filled in place rather than replaced;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    List<IndividualSectionObject> mlist=new ArrayList<>();
    @Override
    public void activityCreated() {
       pageTitle("Please Select Section",null,true);
        setupViews();
        requestData();
    }

    private void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new SelectIndividualSectionAdapter(getActivityContext(),mlist);
        recycler_view.setAdapter(adapter);
    }

    @OnClick(R.id.error_msg)
    void requestData()
    {
        // Both views stay hidden while the request runs; only the success callback shows the list
        // again, and only the failure callback shows the error text.
        recycler_view.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        mlist.clear();
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getIndividualSection(getIntent().getStringExtra("classid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.IndividualSection individualSection=AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.IndividualSection.class);
                recycler_view.setVisibility(View.VISIBLE);
                mlist.clear();
                mlist.addAll(individualSection.getResponse());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void OnError(String message, String detail, int code) {


                if (mlist.isEmpty()) {
                    error_msg.setVisibility(View.VISIBLE);
                    showerror(message);

                }
            }
        });
    }

    /**
     * Does nothing once rows are showing, so an error never covers a list that has already loaded.
     */
    public void showerror(String msg) {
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
        return R.layout.activity_select_individual_section;
    }
}
