/*
 * Lists the subjects of one class for picking. activityCreated sets the title, binds the adapter
 * to mlist and loads the subjects of the class given by the "classid" extra. A success refills
 * mlist in place; a failure shows the message in error_msg, and tapping that message retries. A
 * result comes back in one of two ways: tapping a row lets the adapter finish with a single
 * subject, while the done button runs onSelected and returns the ids of every item flagged as
 * selected.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject;

import android.app.Activity;
import android.content.Intent;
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

public class SelectIndividualSubjectActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.error_msg)
    TextView error_msg;

    SelectIndSubjectAdapter adapter;
    /**
     * The adapter reads this same list object, so it must be cleared and refilled, never
     * reassigned.
     */
    List<IndividualSubjectObject> mlist=new ArrayList<>();
    @Override
    public void activityCreated() {
        pageTitle("Please Select Subject",null,true);
        setupViews();
        requestData();
    }

    private void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new SelectIndSubjectAdapter(getActivityContext(),mlist);
        recycler_view.setAdapter(adapter);
    }

    @OnClick(R.id.error_msg)
    void requestData()
    {
        // Hidden during the load; only the callback that fires shows one of the views again.
        recycler_view.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        mlist.clear();
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getIndividualSubjectlist(getIntent().getStringExtra("classid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.IndividualSubjectlist individualSubjectlist=AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.IndividualSubjectlist.class);
                recycler_view.setVisibility(View.VISIBLE);
                mlist.clear();
                mlist.addAll(individualSubjectlist.getResponse());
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
     * Leaves the view unchanged when rows are already showing.
     */
    public void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(msg);

        }
    }

    /**
     * Collects subject ids in list order for the items whose isSelected is true. If none are
     * selected, an empty list is still returned with RESULT_OK.
     */
    @OnClick(R.id.btnDone)
    public void onSelected(){
        ArrayList<String> selectedStrings = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).isSelected()) {
                selectedStrings.add(mlist.get(i).getSubjectid());
            }
        }

        // Reuses the launching intent, so its extras, including "classid", go back to the caller
        // together with "selectedSubjects".
        Intent returnIntent = getIntent();
        returnIntent.putStringArrayListExtra("selectedSubjects", selectedStrings);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_individual_subject;
    }
}
