/*
 * Shows a paged, checkable list of the students of one class and section, taken from the server
 * or, when offline, from a cached first page, and opens a chat with the chosen recipients. Intent
 * extras type, class_id, section_id, btn_txt and mobile set it up; a type of "Student" sends to
 * the students and any other type to their parents. Loading runs loadData, then requestRetroFit,
 * then filldata, which appends rows to mlist and moves page to the response's nextpage. mlist is
 * the same list the adapter shows, and a trailing row with id "load" serves as a loading
 * placeholder. Swiping down reloads from page "0", and swiping up asks for the next page.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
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
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SelectParentActivity extends BaseActivity {

    @BindView(R.id.btn_nxt)
    Button btn_nxt;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.title_of)
    TextView title_of;

    @BindView(R.id.reload)
    SwipyRefreshLayout reload;

    SelectParentAdapter mAdapter;
    /**
     * Holds the rows the adapter displays, because the adapter keeps this same list. It must be
     * changed in place and not reassigned, or the adapter would go on showing the old list.
     */
    ArrayList<CommonObject> mlist = null;

    /**
     * Mobile numbers from the "mobile" extra, passed on unchanged to the class-wide chat that
     * all_btn opens.
     */
    String all_mobile_no = "";

    /**
     * Page token sent to the server. "0" asks for the first page, and after each accepted response
     * it holds that response's nextpage. An empty token stops loading on an upward swipe.
     */
    String page = "0";
    Call<JsonObject> call;
    /**
     * Handle of the latest list request, kept so that onStop can cancel it.
     */
    SetRequest callreq;

    @Override
    public int myLayout() {
        return R.layout.activity_sel_parent;
    }

    @Override
    public Activity getActivityContext() { return this; }

    /**
     * Reads the intent extras, points the adapter at mlist and installs the swipe listener. The
     * first load is posted to the refresh layout, so it runs from the view's message queue after
     * this setup has returned.
     */
    @Override
    public void activityCreated() {
        pageTitle("Select Recipients", null, true);
        mlist = new ArrayList<>();
        // For example, a type of "Parent" gives the heading "Parent of".
        title_of.setText(getIntent().getStringExtra("type") + " of");
        all_btn.setText(getIntent().getStringExtra("btn_txt"));
        all_mobile_no = getIntent().getStringExtra("mobile");

        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectParentAdapter(this,mlist);
        mListView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top swipe resets page to "0". filldata then clears the old rows, and the
                // refresh flag makes a success toast appear.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = "0";
                    loadData(true);
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    onScrolledToBottom();
                }
            }
        });
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });
    }

    /**
     * An empty page token means there are no more pages, so the bottom spinner is simply stopped.
     */
    private void onScrolledToBottom() {
        if (!page.equals("")) {
            loadData(false);
        }else
            reload.setRefreshing(false);
    }

    /**
     * When the network is up, shows the spinner and requests the current page. When offline, it
     * reads the cache key built from the class_id and section_id extras. The cache is used only
     * for page "0" and only if it is non-empty. Otherwise the no-connection message goes through
     * showerror.
     */
    private void loadData(Boolean refresh) {
        if (NetworkChecker.isAvailable(this)) {
            reload.setRefreshing(true);
            requestRetroFit(refresh);
        } else {
            String offLine = SharedPreferencesHelper.getSharedPreferences(this,
                    "option_student_list-" + getIntent().getStringExtra("class_id") + "-section-" + getIntent().getStringExtra("section_id"), "");
            reload.setRefreshing(false);
            if (page.equals("0") && !offLine.equals(""))
                filldata(offLine);
            else
                showerror(getResources().getString(R.string.no_connection));
        }
    }

    /**
     * Shows the message only while the list is empty, so a failed later page leaves the rows
     * already loaded on screen.
     */
    private void showerror(String message) {
        if (mlist.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public void hideloading() {
        //removes the trailing loading row, if there is one
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getId().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    /**
     * Opens one chat for the whole class and section with usercode "all". The channel comes from
     * Checker.createChannel with "CS" for students or "CP" for parents, and it is an empty string
     * for other types. The "type" extra must be present, because equals is called on it.
     */
    @OnClick(R.id.all_btn)
    public void all_btn() {
        Intent mIntent = new Intent(getActivityContext(), ChatActivity.class);
        mIntent.putExtra("title", all_btn.getText().toString());
        mIntent.putExtra("mobile", all_mobile_no);
        mIntent.putExtra("usercode", "all");
        if(getIntent().getStringExtra("type").equals("Student"))
            mIntent.putExtra("channel", Checker.createChannel(this,"CS",
                    getIntent().getStringExtra("class_id"), getIntent().getStringExtra("section_id")));
        else if(getIntent().getStringExtra("type").equals("Parent"))
            mIntent.putExtra("channel", Checker.createChannel(this,"CP",
                    getIntent().getStringExtra("class_id"), getIntent().getStringExtra("section_id")));
        else
            mIntent.putExtra("channel", "");
        startActivity(mIntent);
    }

    /**
     * Appends a placeholder row only when the last row is not already one, so repeated calls leave
     * at most one placeholder.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if(!mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.add(new CommonObject("load"));
                mAdapter.notifyItemInserted(mlist.size());
            }
        } else {
            mlist.add(new CommonObject("load"));
            mAdapter.notifyItemInserted(mlist.size());
        }
    }

    /**
     * Sends the current page, class_id and section_id. On success the response JSON goes to
     * filldata, and refresh only decides whether the toast is shown. Both callbacks return early
     * when getActivityContext() is null.
     */
    private void requestRetroFit(Boolean refresh) {

        String class_id = getIntent().getStringExtra("class_id");
        String section_id = getIntent().getStringExtra("section_id");

        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getStudentList("messenger", page, class_id, section_id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null)
                            return;
                        if(refresh)
                            new CustomToast(getActivityContext(),getString(R.string.refreshed_success),true);
                        reload.setRefreshing(false);
                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String detail, int code) {
                        if (getActivityContext() == null)
                            return;
                        reload.setRefreshing(false);
                        hideloading();
                        error_msg.setVisibility(View.GONE);
                        if (mlist.isEmpty()) {
                            if (code == 500)
                                error_msg.setText(R.string.tap_to_reload);
                            else
                                error_msg.setText(message);
                            error_msg.setVisibility(View.VISIBLE);
                        } else{
                            error_msg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Expects an object with "type" and "message", and on success a "response" holding "nextpage"
     * and "studentlist". The type is compared case-insensitively.
     */
    private void filldata(String data) {

        error_msg.setVisibility(View.GONE);
        hideloading();

        try {
            ArrayList<CommonObject> newlist = new ArrayList<>();
            // Malformed JSON or any missing key throws JSONException, which is caught below and
            // shows the tap_to_reload text.
            JSONObject obj = new JSONObject(data);
            if (obj.getString("type").toLowerCase().equals("success")) {
                // Only a successful first page is cached, under
                // "option_student_list-<class_id>-section-<section_id>", the key loadData reads when
                // offline.
                if(page.equals("0"))
                    SharedPreferencesHelper.setSharedPreferences(this, "option_student_list-" + getIntent().getStringExtra("class_id") + "-section-" + getIntent().getStringExtra("section_id"),data);
                JSONObject jsonresponse = obj.getJSONObject("response");

                // Rows are taken only when nextpage differs from the current page. For example,
                // with page "0" and nextpage "1", the list is cleared, the students are appended
                // and page becomes "1". A response whose nextpage equals page adds nothing.
                if (!page.equals(jsonresponse.getString("nextpage"))) {
                    if (page.equals("0"))
                        mlist.clear();
                    page = jsonresponse.getString("nextpage");
                    JSONArray array = jsonresponse.getJSONArray("studentlist");

                    for(int i=0;i<array.length();i++) {
                        JSONObject c = array.getJSONObject(i);

                        // The sub line becomes "Roll No." followed by the roll number, for example
                        // "Roll No.12".
                        CommonObject feed = new CommonObject(c.getString("studentname"), c.getString("image"), "Roll No." + c.getString("rollno"));
                        feed.setId(c.getString("studentid"));
                        feed.setClass_id(c.getString("classid"));
                        feed.setClass_name(c.getString("classname"));
                        feed.setSection_id(c.getString("sectionid"));
                        feed.setSection_name(c.getString("sectionname"));
                        // The activity's type is copied onto each row so the adapter knows which
                        // app-user flag enables that row.
                        feed.setType(getIntent().getStringExtra("type"));
                        feed.setSappuser(c.getString("sappuser"));
                        feed.setPappuser(c.getString("pappuser"));
                        feed.setSuserid(c.getString("suserid"));
                        feed.setPuserid(c.getString("puserid"));
                        feed.setMobile(c.getString("studentmobileno"));
                        feed.setPmobile(c.getString("guardianmobileno"));

                        newlist.add(feed);
                    }
                    mlist.addAll(newlist);
                    mAdapter.notifyDataSetChanged();
                }
                if (mlist.isEmpty())
                    showerror(obj.getString("message"));
            } else {
                showerror(obj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showerror(getString(R.string.tap_to_reload));
        }
    }

    /**
     * Walks the adapter's list and builds four strings from the checked rows: mobiles and user ids
     * joined by ";", and channels and display names joined by ",". A NullPointerException in one
     * part moves on to the next row, keeping whatever that row had already appended.
     */
    @OnClick(R.id.btn_nxt)
    public void btn_nxt() {
        String mobiles = "";
        String users = "";
        String channels = "";
        String displayname = "";
        // Opened for students, the chat goes to the ticked students themselves, else to their parents.
        boolean student = "Student".equals(getIntent().getStringExtra("type"));
        for (int i = 0; i < mAdapter.getModifyList().size(); i++) {
            CommonObject objp = mAdapter.getModifyList().get(i);
            try {
                if (objp.getSelected()) {
                    try {
                        if (mobiles.length()>3)
                            mobiles = mobiles + ";";
                        // For students this takes the row's own mobile number and user id; for
                        // parents it takes the guardian number and parent user id.
                        mobiles = mobiles + (student ? objp.getMobile() : objp.getPmobile());
                        if (users.length()>3)
                            users = users + ";";
                        users = users + (student ? objp.getSuserid() : objp.getPuserid());
                } catch (NullPointerException e) {
                    continue;
                }
                    try {
                        if (channels.length()>3)
                            channels = channels + ",";
                        // Each channel is made by Checker.createChannel with "S" and the student's
                        // user id, or "P" and the parent's user id, plus "00".
                        channels = channels + (student ? Checker.createChannel(this,"S", mlist.get(i).getSuserid(),"00") : Checker.createChannel(this,"P", mlist.get(i).getPuserid(),"00"));
                } catch (NullPointerException e) {
                    continue;
                }
                    try {
                        if (displayname.length()>3)
                            displayname = displayname + ",";
                        // For example, class "Five" and section "A" give "Parent of <name> - Five
                        // (A)", or "<name> - Student of Five (A)" when the screen was opened for
                        // students.
                        displayname = displayname + (student ? mlist.get(i).getName() + " - Student of " : "Parent of " + mlist.get(i).getName() + " - ") + mlist.get(i).getClass_name() + " (" + mlist.get(i).getSection_name() + ")";
                }catch (NullPointerException e) {
                    continue;
                }
            }
        } catch (NullPointerException e) { }
        }
        // Counts channels split on commas; for example, "a,b,c" gives "3 Parents" ("3 Students" when
        // opened for students). An empty string still splits into one element, but that case takes
        // the toast branch.
        String mtitle = channels.split(",").length + (student ? " Students" : " Parents");
        // An empty display name means no row was checked, or every checked row failed, so no chat
        // is opened.
        if(displayname.length() == 0)
            Toast.makeText(this,"Please select recipients.",Toast.LENGTH_SHORT).show();
        else{
        Intent mIntent = new Intent(this, ChatActivity.class);
        mIntent.putExtra("mobile", mobiles);
            // More than one channel opens a group chat with usercode "all". A single channel opens
            // a direct chat titled with that parent's or student's display name.
            if (channels.split(",").length > 1) {
                mIntent.putExtra("usercode", "all");
                mIntent.putExtra("title", "Check");
            } else {
                mIntent.putExtra("usercode", users);
                mIntent.putExtra("title", displayname);
            }
        mIntent.putExtra("channel", channels);
        mIntent.putExtra("displayname", displayname);
        mIntent.putExtra("mtitle", mtitle);
        startActivity(mIntent);
    }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels the list request, if one was started, when the activity stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (callreq != null) {
            callreq.cancel();
        }
    }
}
