/*
 * Lists the subjects of one exam, given by the "id" argument, in a pull-to-refresh RecyclerView.
 * activityCreated sets up the adapter over mlist, replays any cached response for this user and
 * exam, then posts a network load. Pulling to refresh repeats that load. Every response, cached or
 * fresh, goes through filldata, which saves it, parses it and on success replaces the list
 * contents. Errors are shown only while the list is empty, so cached rows stay visible when the
 * network fails.
 */
package com.soldedor.midasprincipal.exam;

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
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class ExamSubjetListFragment extends BaseFragment {
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;


    /**
     * Backing list shared with mAdapter. filldata changes it in place so the adapter's reference
     * stays valid.
     */
    ArrayList<ExamSubjectObject> mlist = null;
    ExamSubjectAdapter mAdapter;
    String exam_id;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        mlist = new ArrayList<>();
        // The fragment must be created with arguments holding an "id" string. Without arguments,
        // this line throws.
        exam_id = getArguments().getString("id");
        mlistView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ExamSubjectAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        //show offline data first, if any
        String myoffline = getPref(getofflinetag());
        if (!myoffline.equals(""))
            try {
                filldata(myoffline);
            } catch (Exception ignored) {
            }
        // Posting runs the first load on a later pass of the UI thread, after the cached rows are
        // already on screen.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private String getofflinetag() {
        // The key combines user and exam id, so each exam's subject list is cached separately.
        return "exam_subject_list-studentid-" + getPref("tempuserid") + "-examid-" + exam_id;
    }


    SetRequest call;

    private void loadData() {

        reload.setRefreshing(true);

        if (getActivityContext() == null) return;

        // The request sends class, organisation and user ids from preferences along with the exam
        // id. The SetRequest returned by start is kept so onStop can cancel it.
        call = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getExamSubject(getPref("schoolclassid"), exam_id, getPref("temporgid"), getPref("tempuserid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                //failsafe code
                if (getActivityContext() == null) return;
                try {
                    reload.setRefreshing(false);
                    // Exceptions from parsing or from views that are already gone are swallowed,
                    // leaving the list as it was.
                    filldata(object.toString());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void OnError(String message, String errorType, int code) {
                if (getActivityContext() == null) return;
                try {
                    //failsafe code
                    reload.setRefreshing(false);
                    showerror(message);
                } catch (Exception ignored) {
                }
            }
        });

    }

    private void filldata(String response) {
        // The response is saved before parsing, so the cache holds the last response received,
        // even a failure reply.
        setPref(getofflinetag(), response);
        ExamSubjectResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, ExamSubjectResponse.class);
        if (resp.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Calling removeAll with the list itself empties it. The new rows are then added and
            // the adapter redraws once.
            mlist.removeAll(mlist);
            mlist.addAll(resp.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            //error cases
            showerror(resp.getMessage());

        }
    }

    private void showerror(String msg) {
        try {
            // The message shows only when no rows are loaded. Otherwise the existing rows stay on
            // screen and the message is dropped.
            if (mlist.isEmpty()) {
                //data container is empty, so show the error msg
                error_msg.setText(msg);
                error_msg.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Nothing in this fragment reissues a cancelled request. The next load comes from a pull
        // to refresh or a new activityCreated.
        if (call != null)
            call.cancel();
    }

    /**
     * Gson target type for the subject list response.
     */
    public class ExamSubjectResponse extends ResponseArray<ExamSubjectObject> {

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_subject_list;
    }
}
