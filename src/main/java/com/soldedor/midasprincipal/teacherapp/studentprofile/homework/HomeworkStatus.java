/*
 * Shows one student's homework status for one date as a RecyclerView list. When the activity is
 * created, it builds an empty list and adapter, appends a placeholder item with id "load" to show
 * a loading row, and then requests the homework list using the "datead" and "student_id" fragment
 * arguments. On success the JSON reply is parsed into HomeworkObject rows that are appended to the
 * shared list. On failure, or when the result is empty, an error text is shown, but only while the
 * list has no rows. The pending request is cancelled when the fragment stops.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeworkStatus extends BaseFragment {

    @BindView(R.id.attListView)
    RecyclerView mListView;
    HomeworkStatusAdapter mAdapter;
    /**
     * The same list instance is handed to mAdapter, so every change made here must be followed by
     * an adapter notify call for the RecyclerView to see it.
     */
    ArrayList<HomeworkObject> mlist=null;
    /**
     * Set from the arguments in loadData and copied into every parsed HomeworkObject.
     */
    String student_id;
    @BindView(R.id.error_msg)
    TextView error_msg;
    Call<JsonObject> call;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
    /**
     * Handle to the running request, kept so that onStop can cancel it.
     */
    SetRequest callreq;
    @Override
    public void activityCreated() {
        initialize();
    }

    /**
     * Needs the bound views, since it configures mListView; loadData relies on mlist and mAdapter
     * being created here first.
     */
    private void initialize() {
        mlist=new ArrayList<HomeworkObject>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeworkStatusAdapter(mlist);
        mListView.setAdapter(mAdapter);
loadData();

    }

    private void loadData() {
        showloading();
        // Requires arguments holding "datead" and "student_id"; if getArguments returned null, the
        // next line would throw.
        Bundle arg =getArguments();
        String date= arg.getString("datead");
         student_id=arg.getString("student_id");
        callreq=new SetRequest().get(getActivityContext()).
                set(AppController.getService1(getActivityContext()).getHomeworkList(date,student_id)).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The fragment may be detached by the time the reply arrives; getActivity
                        // is then null and no view is touched.
                        if(getActivityContext()!=null){
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String type, String errorMsg, int code) {
                        if(getActivityContext()!=null){
                            // Removes the loading row before the error check, so an empty list
                            // lets the message become visible.
                            hideloading();
                            showerror(type);
                        }

                    }

                });
    }
    /**
     * The message is shown only when no rows are loaded; with rows present, the list stays on
     * screen and the error stays hidden.
     */
    private void showerror(String message){
        error_msg.setVisibility(View.GONE);
        if(mlist.isEmpty()){
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);}
        else {
            error_msg.setVisibility(View.GONE);
        }

    }
    public void hideloading(){
        // Removes the trailing placeholder only if the last item has id "load", so a second call
        // or an empty list changes nothing. After the removal, mlist.size() is the index the
        // placeholder had, which is what the notify call needs.
        if(mlist.size()>0 && mlist.get(mlist.size()-1).getId().equals("load")){
            mlist.remove(mlist.size()-1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }
    public void showloading(){
        // Appends at most one placeholder: if the last item is already the "load" row, nothing is
        // added.
        if(mlist.size()>0){
            if(!mlist.get(mlist.size()-1).getId().equals("load")){
            mlist.add(new HomeworkObject("load"));
            mAdapter.notifyItemInserted(mlist.size()-1);
        }}
        else {mlist.add(new HomeworkObject("load"));
            mAdapter.notifyItemInserted(mlist.size()-1);
        }

    }

    private void requestRetroFit() {



    }


    /**
     * Expects an object with a "type" field. "success" in any letter case reads the "response"
     * array; any other value shows the "message" field instead.
     */
    private void filldata(String data) {
        // The placeholder is dropped first, so parsed rows follow only the real items.
        hideloading();
        try {
            // Rows are collected in a local list and added only after the loop. If any element
            // lacks one of the keys, getString throws JSONException and no row from this reply
            // reaches mlist.
            ArrayList<HomeworkObject> list = new ArrayList<HomeworkObject>();
            JSONObject resobj = new JSONObject(data);
            if (resobj.getString("type").toLowerCase().equals("success")) {
                JSONArray response = resobj.getJSONArray("response");
                for (int i = 0; i < response.length(); i++) {
                    JSONObject homeworkobj = response.getJSONObject(i);
                    // Only status goes through Checker.NullCheckerForDash; the other values are
                    // passed as the raw strings.
                    HomeworkObject object = new HomeworkObject(Checker.NullCheckerForDash(homeworkobj.getString("status")),
                            homeworkobj.getString("submitdate"),
                            homeworkobj.getString("file"),
                            student_id,
                            homeworkobj.getString("classname"),
                            homeworkobj.getString("sectionname"),
                            homeworkobj.getString("subjectname"),
                            homeworkobj.getString("nepalidate"),
                            homeworkobj.getString("academicyear"),
                            homeworkobj.getString("homeworkdate"),
                            homeworkobj.getString("weekday"),
                            homeworkobj.getString("homework"),
                            homeworkobj.getString("teachername"),
                            homeworkobj.getString("classid"),
                            homeworkobj.getString("sectionid"),
                            homeworkobj.getString("subjectid")
                    );
                    list.add(object);
                }
            // Rows are appended to whatever mlist already holds.
            mlist.addAll(list);
            mAdapter.notifyDataSetChanged();
            // A success reply with an empty array still shows the server's message.
            if(mlist.isEmpty()){
                showerror(resobj.getString("message"));
            }
            } else {
                showerror(resobj.getString("message"));

            }

        } catch (JSONException e) {
            e.printStackTrace();
            showerror("Unable to load homework");
        }
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_hwstatus;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending request when the fragment stops; nothing here starts it again on a
        // later start.
        if(callreq!=null){
            callreq.cancel();
        }
    }
}
