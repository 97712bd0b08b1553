/*
 * Lists the subjects of the class passed in the intent, each with a checkbox, and saves the ticked
 * ones for the teacher. Loading works like the class list: the adapter shares mlist, a first load
 * runs with the spinner shown, swipes repeat loadData, and filldata copies the parsed OZResponse
 * into mlist in place. The Next button joins the ticked subject ids into a comma string for
 * addClassCall. addClassCall sends that string with the class and section ids and the school code
 * behind a progress dialog. On success it sets the TeacherSchoolProfile preference to "Y" and
 * closes the screen.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SubjectList extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.next_btn)
    Button next_btn;

    @BindView(R.id.error_msg)
    TextView error_msg;

    SubjectListAdapter mAdapter;
    ArrayList<SubjectObject> mlist = null;
    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle("Select Subjects", null, true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new SubjectListAdapter(mlist);
        mlistView.setAdapter(mAdapter);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // for load 1st time only display status.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });


    }

    @OnClick({R.id.next_btn})
    void next_btn() {
        // Each ticked id gets a comma in front. For example, ticked ids 4 and 9 give ",4,9", and
        // an empty string means nothing was ticked.
        String txt = "";

        for (SubjectObject data : mAdapter.getModifyList()) {
            // A subject that was never toggled has no selection value. The catch skips it as
            // unticked.
            try {
                if (data.getSelect())
                    txt += "," + data.getSubjectid();
            } catch (NullPointerException e) {

            }
        }


        // When nothing is ticked, a toast is shown and no request is sent.
        if(txt.length() == 0){
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        }else {
            addClassCall(txt);
        }
    }


    private void addClassCall(String subject) {
        if (getActivityContext() != null)

            new SetRequest()
                    .get(getActivityContext())
                    .pdialog()
                    .set(AppController.getService1(getActivityContext())
                            .addsubjectstoteacher(subject,
                                    getIntent().getStringExtra("classid"),
                                    getIntent().getStringExtra("sectionid"),
                                    getPref("Schoolcode_orgid")))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), SharedValue.TeacherSchoolProfile, "Y");
                            finish();
                        }

                        @Override
                        public void OnError(String message, String type, int code) {
                            // The screen stays open with its ticks intact, so the user can tap
                            // Next again.
                            Toast.makeText(SubjectList.this, message, Toast.LENGTH_SHORT).show();

                        }
                    });


    }


    private void loadData() {

        // Only the class id from the intent is sent here. The section id is used only when saving.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .getSubject("myschool",getPref("Schoolcode_orgid"),getIntent().getStringExtra("classid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null)
                            filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            showerror(message);
                        }
                    }
                });
    }

    private void filldata(String response) {

        // Unlike the class list, this response is not cached under getOfflineTag. It is only
        // parsed.
        OZResponse ozocaResponse = AppController.get(getActivityContext()).getGson().fromJson(response, OZResponse.class);
        reload.setRefreshing(false);

        if (ozocaResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Refilling the list replaces the items, so after a refresh the ticks come only from
            // the freshly parsed data.
            mlist.removeAll(mlist);
            mlist.addAll(ozocaResponse.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(ozocaResponse.getMessage());
        }

    }

    /**
     * The message is shown whether or not rows are already listed, unlike the class list, which
     * shows it only on an empty list.
     */
    private void showerror(String errorMsg) {
        error_msg.setText(errorMsg);
        error_msg.setVisibility(View.VISIBLE);
    }


    @Override
    public void endActivity() {
        finish();
    }

    /**
     * A concrete subclass lets Gson resolve ResponseArray's element type as SubjectObject from a
     * plain class token.
     */
    public class OZResponse extends ResponseArray<SubjectObject> {
    }

    @Override
    public Activity getActivityContext() {
        return SubjectList.this;
    }

    public String getOfflineTag() {
        return "offlinetag";
    }

    @Override
    public int myLayout() {
        return R.layout.activity_selectsubject;
    }

}
