/*
 * Shows one student's attendance as a RecyclerView list fetched from the service for the student
 * id held statically by StudentProfileActivity. While a request runs, a placeholder item whose
 * att_id is "load" sits at the end of the list; showloading and hideloading add and remove it, and
 * a successful response replaces the whole list. On failure, error text is shown only when no rows
 * are loaded. onStop cancels the pending request.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.attendance;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceAdapter;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class StudentAttendance extends BaseFragment {
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.attListView)
    RecyclerView attListView;
    AttendanceAdapter attAdapter;
    /**
     * Backs the adapter directly, so every change here must be followed by an adapter
     * notification.
     */
    ArrayList<AttendanceObject> att_list = null;
    /**
     * The same callback can run after the fragment has detached, so each one starts by checking
     * that getActivity still returns an activity.
     */
    String page="0";
    Call<JsonObject> call;
    SetRequest callreq;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_attendance;
    }

    @Override
    public void activityCreated() {
        att_list=new ArrayList<>();
        attListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        attAdapter=new AttendanceAdapter(att_list);
        attListView.setAdapter(attAdapter);
        loadData();
    }

    private void loadData() {
        showloading();
        callreq=new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getStudentAttendance(StudentProfileActivity.student_id,null,null,null))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if(getActivityContext()!=null){
                        ResponseClass.IndividualStudentAttResponse res = AppController.get(getActivityContext())
                                .getGson().fromJson(response.toString(), ResponseClass.IndividualStudentAttResponse.class);
                        // clear also removes the "load" placeholder, so no separate hideloading
                        // call is needed on success.
                        att_list.clear();
                        att_list.addAll(res.getResponse());
                        attAdapter.notifyDataSetChanged();
                    }}

                    @Override
                    public void OnError(String statusMsg, String msg, int errorCode) {
                        if(getActivityContext()!=null){
                        hideloading();
                        // The placeholder is removed first, then the message is shown only if no
                        // attendance rows remain.
                        error_msg.setVisibility(View.GONE);
                        if (att_list.isEmpty()) {
                            // A 500 status shows the tap-to-reload text; any other code shows the
                            // status message from the response.
                            if (errorCode == 500) {
                                error_msg.setText(R.string.tap_to_reload);
                            } else {
                                error_msg.setText(statusMsg);
                            }
                            error_msg.setVisibility(View.VISIBLE);
                        } else {
                            error_msg.setVisibility(View.GONE);
                        }
                    }}
                });

    }

    private void requestRetroFit(){
    }
    private void showerror(String errormessage) {
        error_msg.setText(errormessage);
        error_msg.setVisibility(View.VISIBLE);
    }
    public void hideloading() {
        // Removes the placeholder only when it is the last item; for example, with three items and
        // the placeholder at index 2, removal leaves size 2, which is the position reported to the
        // adapter.
        if(att_list.size()>0&&att_list.get(att_list.size()-1).getAtt_id().equals("load")) {
            att_list.remove(att_list.size() - 1);
            attAdapter.notifyItemRemoved(att_list.size());
        }
    }
    /**
     * Adds at most one placeholder: it is appended to an empty list, or to a non-empty one whose
     * last item is not already the placeholder.
     */
    public void showloading(){
        if(att_list.size()>0){
            if(!att_list.get(att_list.size()-1).getAtt_id().equals("load")){
                att_list.add(new AttendanceObject("load"));
                attAdapter.notifyItemInserted(att_list.size() - 1);
            }
        }else{
            att_list.add(new AttendanceObject("load"));
            attAdapter.notifyItemInserted(att_list.size() - 1);
        }
    }
    private void filldata(String data) {
        hideloading();
        try {
            ArrayList<AttendanceObject> list = new ArrayList<>();
            JSONObject parentdata = new JSONObject(data);
            // The type field is compared case-insensitively, so "Success" and "SUCCESS" both
            // count.
            if (parentdata.getString("type").toLowerCase().equals("success")) {
                JSONArray att = parentdata.getJSONArray("response");
                for (int i = 0; i < att.length(); i++) {
                    JSONObject tempdata = att.getJSONObject(i);
                    list.add(new AttendanceObject(tempdata.getString("attendancedate"),tempdata.getString("bsdate"),tempdata.getString("days"), tempdata.getString("attendance")));
                }
                // Removing every element from itself empties the list before the parsed rows
                // replace it.
                att_list.removeAll(att_list);
                att_list.addAll(list);
                attAdapter.notifyDataSetChanged();
                // A success response with no rows still shows the server's message in place of an
                // empty list.
                if (att_list.isEmpty()) {
                    showerror(parentdata.getString("message"));
                }
            } else {
                showerror(parentdata.getString("message"));
            }
        } catch (JSONException e) {
            // A parse error is only printed; the placeholder is already gone and the list keeps
            // its earlier contents.
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // callreq is null until loadData has run; cancelling prevents callbacks arriving after the
        // fragment stops.
        if(callreq!=null)
        callreq.cancel();
    }
}
