/*
 * Lists teachers for the messenger in a paged, pull-to-refresh RecyclerView and opens a chat with
 * one teacher or with all of them. activityCreated wires the list and adapter around the shared
 * mlist and calls loadData, which shows the spinner and has requestRetroFit ask the service for
 * the page held in page. filldata parses the JSON reply, moves page to the server's nextpage,
 * appends the teachers to mlist and notifies the adapter. The raw first-page reply is cached in
 * shared preferences and replayed when a request fails with error code 1. onStop cancels a request
 * still in flight, and onStart issues it again.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OptionTeacher extends BaseFragment {

    UserAdapter mAdapter;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    /**
     * The same list object is handed to UserAdapter, so every change made here must be followed by
     * an adapter notify call.
     */
    ArrayList<CommonObject> mlist = null;
    /**
     * page starts at "0" and is replaced by each successful reply's nextpage; an empty page stops
     * bottom loads. all_mobile_no holds the reply's mobilelist for the all-teachers chat.
     */
    String page = "0",all_mobile_no="";
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;


    Call<JsonObject> call;
    /**
     * Non-null only while a request is pending; both callbacks clear it, and onStop reads it to
     * decide whether to cancel.
     */
    SetRequest callreq;
    /**
     * Set by onStop when it cancels a pending request, so that onStart can repeat that request.
     */
    boolean reloadOnStart;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The list and adapter must exist before loadData, because the response callbacks write into
     * mlist and mAdapter.
     */
    @Override
    public void activityCreated() {
        Log.d("checker", "activityCreated: here");
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new UserAdapter(getActivity(), mlist);
        mListView.setAdapter(mAdapter);
        loadData();
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull reloads with the current page value rather than resetting it; a
                // bottom pull goes through onScrolledToBottom.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    loadData();
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    onScrolledToBottom();
                }
            }
        });
    }

    @OnClick(R.id.all_btn)
    public void all_btn(){
        // Opens a group chat with usercode "all" and the mobile list from the last reply; the
        // title is the button text, for example "All 12 Teachers".
        Intent i = new Intent(getActivityContext(), ChatActivity.class);
        i.putExtra("title", all_btn.getText().toString());
        i.putExtra("mobile",all_mobile_no);
        i.putExtra("usercode","all");
        i.putExtra("channel", Checker.createChannel(getActivity(), "AT", "00", "00"));
        startActivity(i);
    }

    private void onScrolledToBottom() {
        // An empty page value means there are no more pages, so the spinner is only stopped.
        if (!page.equals("")) {
            loadData();
        } else {
            reload.setRefreshing(false);
        }
    }

    private void loadData() {

        // Posted to the view's queue so the spinner starts after the current UI-thread work, while
        // the request is issued right away.
        reload.post(new Runnable() {
            @Override
            public void run() {reload.setRefreshing(true);}
        });
        requestRetroFit();
    }

    private void showerror(String m) {
        // Error text appears only when nothing is listed, so a failure after a loaded page leaves
        // that page on screen.
        if (mlist.isEmpty()) {
            error_msg.setText(m);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    public void hideloading() {
        // Removes a trailing "load" placeholder; after removal the size equals the old last index,
        // e.g. size 5 drops index 4 and notifies position 4.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getId().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {
        // Appends a placeholder only when the last row is not one already, so repeated calls never
        // stack placeholders.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.add(new CommonObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new CommonObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }
    private void requestRetroFit(){
        callreq = new SetRequest();
        callreq.get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getChatTeacherList(page, "messenger"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        callreq = null;
                        // The reply can arrive after the fragment has left its activity, so views
                        // are touched only while an activity is still attached.
                        if(getActivityContext()!=null){
                            reload.setRefreshing(false);
                            filldata(object.toString());
                        }
                    }
                    @Override
                    public void OnError(String message, String details, int errorCode) {
                        callreq = null;
                        if(getActivityContext()!=null){
                            reload.setRefreshing(false);
                            // Code 1 replays the cached reply, but only for page "0" with a
                            // non-empty cache; otherwise the no-connection text is shown on an
                            // empty list.
                            if(errorCode==1) {
                                // no connection: fall back to the cached first page
                                String resp = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherOptionTeacherList, "");
                                if(page.equals("0") && !resp.equals("")) filldata(resp);
                                else showerror(getResources().getString(R.string.no_connection));
                            } else {
                                // For other codes the message shows only on an empty list, and
                                // codes 0 and 500 show "Swipe to reload" instead of the server
                                // message.
                                error_msg.setVisibility(View.GONE);
                                if(mlist.isEmpty()) {
                                    if(errorCode==0||errorCode==500) error_msg.setText("Swipe to reload");
                                    else error_msg.setText(message);
                                    error_msg.setVisibility(View.VISIBLE);
                                } else error_msg.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Ignored once the fragment is detached; the "load" placeholder is removed before any rows are
     * appended.
     */
    private void filldata(String response) {
        if (getActivity() != null) {
            error_msg.setVisibility(View.GONE);
            hideloading();
            try {
                ArrayList<CommonObject> ml = new ArrayList<>();
                JSONObject obj = new JSONObject(response);
                if (obj.getString("type").toLowerCase().equals("success")) {
                    // Only the first page is cached, because only that page is replayed on a
                    // connection failure.
                    if (page.equals("0"))
                        SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherOptionTeacherList, response);
                    JSONObject respobj = obj.getJSONObject("response");
                    // A reply whose nextpage equals the current page adds nothing, e.g. page "2"
                    // with nextpage "2" leaves the list as it was.
                    if (!page.equals(respobj.getString("nextpage"))) {
                        page = respobj.getString("nextpage");
                        all_btn.setText("All "+respobj.getString("totalteacher")+" Teachers");
                        all_mobile_no = respobj.getString("mobilelist");
                        // The all-teachers button is shown only when the stored management flag is
                        // "y", in any letter case.
                        if (SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherIsManagement, "").toLowerCase().equals("y"))
                            all_btn.setVisibility(View.VISIBLE);
                        JSONArray array = respobj.getJSONArray("teacherlist");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Each teacher becomes a "Teacher" item keyed by userid; its appuser
                            // flag decides in UserAdapter whether the row is enabled and opens a
                            // chat.
                            CommonObject commonObject = new CommonObject(jsonObject.getString("teachername"),
                                    jsonObject.getString("image"),
                                    Checker.NullChecker(jsonObject.getString("subjectclass")));
                            commonObject.setType("Teacher");
                            commonObject.setId(jsonObject.getString("userid"));
                            commonObject.setAppuser(jsonObject.getString("appuser"));
                            commonObject.setMobile(jsonObject.getString("mobileno"));
                            ml.add(commonObject);
                        }
                        mlist.addAll(ml);
                        mAdapter.notifyDataSetChanged();
                        // A page that leaves the list empty shows the server's message.
                        if (mlist.isEmpty()) showerror(obj.getString("message"));
                    }
                } else showerror(obj.getString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON or a missing key shows "Swipe to reload", but only while the list
                // is empty.
                showerror("Swipe to reload");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (reloadOnStart) {
            reloadOnStart = false;
            // Repeats the request that onStop cancelled, using the same page value.
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq!=null) {
            callreq.cancel();
            // Only a request that was still pending is marked for reload, so a finished load is
            // not repeated.
            reloadOnStart = true;
        }
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_user;
    }
}
