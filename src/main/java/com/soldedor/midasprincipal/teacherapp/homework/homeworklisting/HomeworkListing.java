/*
 * Fragment that fetches the homework list for a date and a student, and shows it in a
 * RecyclerView. loadData appends a loading row to the shared list and starts the request. The
 * success callback passes the JSON to filldata, which removes the loading row and appends the
 * parsed rows. The error callback removes the loading row and shows a message only if the list is
 * empty. onStop cancels the request, and onStart reloads if that cancel cut off a pending load.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworklisting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeworkListing extends BaseFragment {
    Call<JsonObject> call;
    HomeworkListingAdapter mAdapter;
    /**
     * This one list object is handed to the adapter. The fragment edits it in place and notifies
     * the adapter, so the variable must not be pointed at a new list.
     */
    ArrayList<HomeworkObject> mlist = null;
    @BindView(R.id.attListView)
    RecyclerView mListView;

    @BindView(R.id.error_msg)
    TextView error_msg;

    String student_id;

    /**
     * Kept so onStop can cancel the running request.
     */
    SetRequest callreq;

    /**
     * Set by onStop only when it cancels a request that had not yet answered, so the next onStart
     * fetches again.
     */
    boolean reloadOnStart;

    @Override
    public int myLayout() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The list is created before the adapter, so the adapter shares this same instance.
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeworkListingAdapter(mlist);
        mListView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        showloading();
        Bundle bundle=getArguments();
        // The arguments must carry "datead" and "student_id". student_id is kept in a field so
        // filldata can copy it into every row.
        String date=bundle.getString("datead");
        student_id=bundle.getString("student_id");

        callreq=new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getHomeworkList(date,student_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // Once the fragment has no activity, the response is dropped and the list is left
                // unchanged.
                if(getActivityContext()!=null){
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String msg, String details, int code) {
                if(getActivityContext()!=null) {
                    hideloading();
                    showerror( msg);
                }
            }
        });
    }
    private void requestRetroFit(){

    }
    private void showerror(String msg) {
        // An error shows only over an empty list. If rows are already shown, the message is not
        // displayed.
        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }
    public void hideloading() {
        // Removes the marker only when it is the last row. For example, [A, load] becomes [A] with
        // a removal notified at index 1.
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    public void showloading() {

        // Keeps at most one marker at the tail. An empty list gets it at index 0; a list that
        // already ends in it is left alone.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.add(new HomeworkObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new HomeworkObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void filldata(String response) {
        // The marker goes first, so the new rows are appended after real data and not after the
        // spinner.
        hideloading();
        try {

            // Rows are collected here and added only after the loop. A missing key makes getString
            // throw, so the whole batch is left out.
            ArrayList<HomeworkObject> mlistload = new ArrayList<>();
            JSONObject jsonresult = new JSONObject(response);

            // The status is compared case-insensitively, so "Success" also counts.
            if (jsonresult.getString("type").toLowerCase().equals("success")) {
                JSONArray rootArray = jsonresult.getJSONArray("response");

                for (int i = 0; i < rootArray.length(); i++) {
                    JSONObject obj = rootArray.getJSONObject(i);
                    // The id is empty, so these rows never match the "load" marker.
                    HomeworkObject adapterObject = new HomeworkObject("",
                            obj.getString("submitdate"),
                            obj.getString("file"),
                            student_id,
                            obj.getString("classname"),
                            obj.getString("sectionname"),
                            obj.getString("subjectname"),
                            obj.getString("nepalidate"),
                            obj.getString("academicyear"),
                            obj.getString("homeworkdate"),
                            obj.getString("weekday"),
                            obj.getString("homework"),
                            obj.getString("teachername"),
                            obj.getString("classid"),
                            obj.getString("sectionid"),
                            obj.getString("subjectid")
                    );
                    mlistload.add(adapterObject);

                }

                mlist.addAll(mlistload);
                mAdapter.notifyDataSetChanged();
                // A success with no rows shows the server's message in place of an empty list.
                if (mlist.isEmpty()) {
                    showerror(jsonresult.getString("message"));
                }

            } else {
                showerror(jsonresult.getString("message"));
            }


        } catch (JSONException e) {
            // A parse failure is only logged. The marker is already gone and no error text is
            // shown.
            e.printStackTrace();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        if (reloadOnStart) {
            reloadOnStart = false;
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A request still running when the screen stops is cancelled and gives no callback.
        // loadData runs from activityCreated, and again from onStart if such a request was cancelled.
        if (callreq != null) {
            // A trailing marker means neither callback has run yet, because both the success and
            // error paths remove it.
            if (mlist != null && !mlist.isEmpty() && mlist.get(mlist.size() - 1).getId().equals("load")) {
                reloadOnStart = true;
            }
            callreq.cancel();
        }
    }
}
