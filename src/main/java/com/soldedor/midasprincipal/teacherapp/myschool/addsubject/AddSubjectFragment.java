/*
 * Lists the teacher's subjects under a header showing the school name and location read from saved
 * preferences. activityCreated builds the list and adapter once, and AddSubjectAdapter shares the
 * mlist object. Data loads after the first layout, on pull-to-refresh and again on every resume.
 * loadData fetches the teacher's subjects, and filldata parses the reply into mlist and refreshes
 * the adapter. showerror shows a message only while the list is empty. Two buttons open the class
 * list for adding a subject and the school code editor.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassList;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class AddSubjectFragment extends BaseFragment{
    Call<JsonObject> call;

    @BindView(R.id.attListView)
    RecyclerView attListView;
    @BindView(R.id.schoolname)
    TextView schoolname;
    @BindView(R.id.schoollocation)
    TextView schoollocation;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    AddSubjectAdapter mAdapter;
    /**
     * This same object is passed to the adapter, so it is always cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList<SubjectClassObject> mlist = null;

    @BindView(R.id.add_subject_btn)
    Button subjectButton;
    @BindView(R.id.edit_schoolCode_btn)
    Button editCodeButton;


    public class OZResponse extends ResponseArray<SubjectClassObject> {}

    @Override
    public int myLayout() {
        return R.layout.fragment_addsubject;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        schoolname.setText(getPref("Schoolcode_orgname"));
        schoollocation.setText(getPref("Schoolcode_orglocation"));
        mlist = new ArrayList<>();
        attListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AddSubjectAdapter(getActivity(), mlist);
        attListView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posting runs the first load on the UI thread after the refresh layout has been attached
        // and laid out.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up subjects added in ClassList or a school changed in
        // EditCodeActivity. On first display this runs in addition to the load posted from
        // activityCreated.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @OnClick(R.id.add_subject_btn)
    public void addsubject() {
        Intent intent= new Intent(getActivity(), ClassList.class);
        startActivity(intent);
    }
    @OnClick(R.id.edit_schoolCode_btn)
    public void editCode() {
        Intent intent= new Intent(getActivity(), EditCodeActivity.class);
        startActivity(intent);
    }

    /**
     * The spinner is turned on before the request. Both the success path (through filldata) and
     * the error path turn it off again when the fragment still has an activity.
     */
    private void loadData() {
        reload.setRefreshing(true);
        if(getActivityContext()!=null) {
            new SetRequest()
                    .get(getActivityContext())
                    .set(AppController.getService1(getActivityContext()).getteachersubject())
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject data) {
                            // The reply can arrive after the fragment has been detached; the null
                            // check then skips touching its views.
                            if (getActivityContext() != null) {
                                filldata(data.toString());
                            }
                        }

                        @Override
                        public void OnError(String message, String data, int code) {
                            if (getActivityContext() != null) {
                                reload.setRefreshing(false);
                                showerror(message);
                            }
                        }
                    });
        }
    }

    /**
     * Gson parses the reply into OZResponse, which holds a list of SubjectClassObject. Pretty
     * printing and serializeNulls change only Gson's output, not this parse. The type field is
     * compared in lower case, so "Success" and "SUCCESS" both count. On success the error text is
     * hidden and the list is refilled. Otherwise the list is emptied first, so showerror always
     * displays the server message.
     */
    private void filldata(String json) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting().serializeNulls();
        Gson gson = builder.create();
        final OZResponse response = gson.fromJson(json, OZResponse.class);
        reload.setRefreshing(false);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
                // removeAll with the list itself empties it in place, keeping the adapter's
                // reference valid.
                mlist.removeAll(mlist);
                mlist.addAll(response.getResponse());
                mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }
    }
    /**
     * Shows the message only when no rows are on screen. For example, a failed refresh with 5 rows
     * already loaded keeps those rows and shows no message, while a failed first load shows it.
     */
    private void showerror(String message)
    {
        if (mlist.isEmpty()){
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }
}
