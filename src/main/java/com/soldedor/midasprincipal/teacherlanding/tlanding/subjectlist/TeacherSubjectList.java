/*
 * Shows the teacher's subject list. On start and on each pull-to-refresh it requests subjects with
 * fixed arguments, parses the reply into TeacherSubjectObject items and refills the list that the
 * adapter shares. A success reply replaces the rows and hides the error text. A non-success reply
 * clears the rows and shows the server message, and a failed request keeps the existing rows and
 * shows the error. Tapping a row, handled by the adapter, opens the chapter list for that subject.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class TeacherSubjectList extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_subject_list;
    }

    /**
     * Adapter and list are created in activityCreated; the adapter keeps this same list object, so
     * filldata changes it in place and then notifies instead of replacing it.
     */
    TeacherSubjectListAdapter mAdapter;
    ArrayList<TeacherSubjectObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Select Subjects", null, true);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new TeacherSubjectListAdapter(mlist, getActivityContext());
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadData();
            }
        });
        // Posting defers the first load until the layout is attached, so the refresh spinner can
        // be shown; the swipe listener needs no setRefreshing call because the layout turns the
        // spinner on itself when the user pulls.
        reload.post(new Runnable() {
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    private void loadData() {
        // The request arguments are fixed literals; the third one, "53", is the same literal the
        // adapter passes as class_id to the chapter screen.
        SetRequest setRequest = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getSubject("myschool", "10000217", "53"));
        setRequest.start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null)
                    filldata(object.toString());
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    // On failure the spinner stops and the message is shown, but mlist is left as
                    // it was, so rows from an earlier success stay visible alongside the error.
                    reload.setRefreshing(false);
                    showerror(message);
                }

            }
        });
    }

    private void filldata(String object) {
        OZResponse res = AppController.get(getActivityContext()).getGson().fromJson(object, OZResponse.class);
        reload.setRefreshing(false);
        // The type check ignores case, so "Success" or "SUCCESS" also count; removeAll with the
        // list itself empties it before the new rows are added.
        if (res.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            mlist.addAll(res.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(res.getMessage());
        }
    }

    private void showerror(String message) {
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);

    }

    @Override
    public void endActivity() {
        finish();

    }

    @Override
    public Activity getActivityContext() {
        return TeacherSubjectList.this;

    }

    /**
     * Concrete subclass that fixes the element type so Gson can parse the response array into
     * TeacherSubjectObject items.
     */
    public class OZResponse extends ResponseArray<TeacherSubjectObject> {
    }
}
