/*
 * Shows a paged, pull-to-refresh list of students for the class and section given in the intent
 * extras. From this list the user can open a group chat with all of them. loadData either sends a
 * network request whose response goes through filldata, or, when offline, reuses the cached JSON
 * of the first page. The page field carries the server's paging token between requests. A trailing
 * "load" row marks a load in progress: showloading adds it and hideloading removes it. The pending
 * request is cancelled in onStop.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChatStudentActivity extends BaseActivity {

    /**
     * Paging token sent with each request. "0" asks for the first page, filldata replaces it with
     * the server's nextpage, and "" stops further bottom loads.
     */
    String page="0";
    @BindView(R.id.attListView) RecyclerView mListView;
    @BindView(R.id.error_msg) TextView error_msg;
    @BindView(R.id.all_btn) TextView all_btn;
    @BindView(R.id.title_of) TextView title_of;
    @BindView(R.id.reload) SwipyRefreshLayout reload;
    UserAdapter mAdapter;
    Call<JsonObject> call;
    SetRequest callreq;
    /**
     * Shared with the adapter, so every change here is followed by a notify call.
     */
    ArrayList<CommonObject> mlist = null;
    String all_mobile_no="";
    @Override
    public int myLayout() {
        return R.layout.activity_chat_student;
    }

    @Override
    public void activityCreated() {
        pageTitle("Select Recipients", null, true);
        mlist = new ArrayList<>();
        // The type extra names the audience, e.g. "Student" gives "Student of".
        title_of.setText(getIntent().getStringExtra("type") + " of");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserAdapter(this, mlist);
        mListView.setAdapter(mAdapter);
        all_btn.setText(getIntent().getStringExtra("btn_txt"));
        all_mobile_no=getIntent().getStringExtra("mobile");
        loadData();
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top restarts at page "0". A pull from the bottom asks for the
                // next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = "0";
                    loadData();
                } else {
                    onScrolledToBottom();
                }
            }
        });
    }

    /**
     * Opens ChatActivity for the whole group with usercode "all". The channel is built from the
     * class and section ids with prefix "CS" for Student or "CP" for Parent; any other type gets
     * an empty channel. The type extra must not be null.
     */
    @OnClick(R.id.all_btn)
    public void all_btn() {
        Intent intent = new Intent(getActivityContext(), ChatActivity.class);
        intent.putExtra("title",all_btn.getText().toString());
        intent.putExtra("mobile",all_mobile_no);
        intent.putExtra("usercode","all");
        if (getIntent().getStringExtra("type").equals("Student")){
            intent.putExtra("channel", Checker.createChannel(this,"CS",getIntent().getStringExtra("class_id"),getIntent().getStringExtra("section_id")));
        }else if (getIntent().getStringExtra("type").equals("Parent")){
            intent.putExtra("channel", Checker.createChannel(this,"CP",getIntent().getStringExtra("class_id"),getIntent().getStringExtra("section_id")));
        }else {
            intent.putExtra("channel","");
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty token means the last response named no further page, so the spinner is just
     * stopped.
     */
    private void onScrolledToBottom() {
        if (!page.equals("")) {
            loadData();
        }else{
            reload.setRefreshing(false);
        }
    }

    private void loadData() {
        // When offline, only the first page can be served, and only from the JSON cached for this
        // class and section. Every other case shows the no-connection message.
        if (NetworkChecker.isAvailable(this)) {
            reload.setRefreshing(true);
            showloading();
            requestRetroFit();
        } else {
            reload.setRefreshing(false);
            String data = SharedPreferencesHelper.getSharedPreferences(this, "option_student_list-" + getIntent().getStringExtra("class_id")+"-section-"+getIntent().getStringExtra("section_id"), "");
            if (page.equals("0") && !data.equals("")) {
                filldata(data);
            } else {
                showerror(getResources().getString(R.string.no_connection));
            }
        }
    }

    private void showerror(String message) {
        // The message appears only when nothing is listed, so a failed later page keeps the rows
        // already shown.
        if (mlist.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public void hideloading() {
        // Removes the last row only if it is the "load" placeholder. After the removal the size
        // equals the old last index; e.g. 5 rows with "load" at index 4 become size 4, and
        // position 4 is notified.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getId().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {
        // Adds at most one placeholder, always at the end of the list.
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

    private void requestRetroFit() {
        String class_id=getIntent().getStringExtra("class_id");
        String section_id=getIntent().getStringExtra("section_id");
        // Requests the "messenger" student list for the current page, class and section. The call
        // is kept so that onStop can cancel it.
        callreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getStudentList("messenger", page,class_id,section_id )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    filldata(result.toString());
                }
            }

            @Override
            public void OnError(String statusCode, String message, int statuscode) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    hideloading();
                    error_msg.setVisibility(View.GONE);
                    if (mlist.isEmpty()) {
                        // A status of 500 shows the tap-to-reload text. Otherwise the statusCode
                        // string itself is shown. Both appear only when the list is empty.
                        if (statuscode == 500) {
                            error_msg.setText(R.string.tap_to_reload);
                        } else {
                            error_msg.setText(statusCode);
                        }
                        error_msg.setVisibility(View.VISIBLE);
                    } else {
                        error_msg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Parses a response whether it came from the network or from the cache. The "type" check
     * ignores case. A first page is cached and replaces the list. Later pages are appended only
     * when the returned nextpage differs from the current token. For example, page "0" with
     * nextpage "1" appends the rows and moves page to "1". A response for page "0" that also
     * returns nextpage "0" clears the list, adds nothing, and then shows the server message.
     */
    private void filldata(String json) {
        error_msg.setVisibility(View.GONE);
        hideloading();
        try {
            ArrayList<CommonObject> addlist=new ArrayList<>();
            JSONObject mainObject = new JSONObject(json);
            if (mainObject.getString("type").toLowerCase().equals("success")) {
                JSONObject resultObject = mainObject.getJSONObject("response");
                if (page.equals("0")){
                    // Only a successful first page's raw JSON is cached, under the same key that
                    // loadData reads offline.
                    SharedPreferencesHelper.setSharedPreferences(this,"option_student_list-"+getIntent().getStringExtra("class_id")+"-section-"+getIntent().getStringExtra("section_id"),json);
                    mlist.clear();
                }
                if (!page.equals(resultObject.getString("nextpage"))) {
                    page = resultObject.getString("nextpage");
                    JSONArray dataArray = resultObject.getJSONArray("studentlist");
                    for (int m = 0; m < dataArray.length(); m++) {
                        JSONObject dataObject = dataArray.getJSONObject(m);
                        // The roll number gets a prefix, e.g. rollno "12" becomes the description
                        // "Roll No.12".
                        CommonObject co = new CommonObject(dataObject.getString("studentname"), dataObject.getString("image"), "Roll No." + dataObject.getString("rollno"));
                        co.setId(dataObject.getString("studentid"));
                        co.setClass_id(dataObject.getString("classid"));
                        co.setClass_name(dataObject.getString("classname"));
                        co.setSection_id(dataObject.getString("sectionid"));
                        co.setSection_name(dataObject.getString("sectionname"));
                        // Each row records the audience type from the intent, not a value from the
                        // JSON.
                        co.setType(getIntent().getStringExtra("type"));
                        co.setSappuser(dataObject.getString("sappuser"));
                        co.setPappuser(dataObject.getString("pappuser"));
                        co.setSuserid(dataObject.getString("suserid"));
                        co.setPuserid(dataObject.getString("puserid"));
                        co.setMobile(dataObject.getString("studentmobileno"));
                        co.setPmobile(dataObject.getString("guardianmobileno"));
                        addlist.add(co);
                    }
                    mlist.addAll(addlist);
                    mAdapter.notifyDataSetChanged();
                }
                if (mlist.isEmpty()) {
                    showerror(mainObject.getString("message"));
                }

            } else {
                showerror(mainObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // callreq stays null until the first online load, hence the check before cancelling.
        if (callreq != null) {
            callreq.cancel();
        }
    }

    @Override
    public Activity getActivityContext() {
        return ChatStudentActivity.this;
    }
}
