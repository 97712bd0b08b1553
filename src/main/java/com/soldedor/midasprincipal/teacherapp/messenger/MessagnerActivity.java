/*
 * Lists the teacher's message channels from locally stored TeacherMessagesObject records and
 * refreshes them from the server when a connection is available. loadData chooses between network
 * and storage. requestRetroFit fetches one page using the newest stored post date and the current
 * page token. filldata saves the returned rows, and getofflinemessage then reloads the visible
 * list from storage. The mlist instance is shared with MessengerAdapter, so every change to it is
 * followed by an adapter notification. A trailing row whose uid is "load" acts as the load-more
 * spinner, which showloading and hideloading add and remove.
 */
package com.soldedor.midasprincipal.teacherapp.messenger;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.teacherapp.messenger.options.SelectUserActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.SmsSyncService;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orm.SugarRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MessagnerActivity extends BaseActivity {

    /**
     * Same instance handed to MessengerAdapter, so it is cleared and refilled in place rather than
     * reassigned; replacing it would leave the adapter drawing a stale list.
     */
    public ArrayList<TeacherMessagesObject> mlist=null;
    FloatingActionButton add_chat;
    TextView error_msg;
    SwipeRefreshLayout reload;
    RecyclerView mListView;
    MessengerAdapter mAdapter;
    /**
     * Wrapper for the request in flight; a new fetch and onStop both cancel it.
     */
    SetRequest callreq;
    Call<JsonObject> call;
    /**
     * Paging token sent to the server. Refresh and resume reset it to "0", a successful response
     * replaces it with "nextpage", and an empty value stops scroll-triggered loading.
     */
    String page="0";
    ArrayList<TeacherMessagesObject> mitem;
    /**
     * How many stored rows getofflinemessage currently lets onto the screen; it grows in steps of
     * 7, which pages through local data.
     */
    int count=0;

    @Override
    public int myLayout() {
        return R.layout.activity_messagner;
    }

    @Override
    public void activityCreated() {
        pageTitle("Messenger",null,true);
        initializer();
        setPref("seeMessengerCount","0");
    }

    private void initializer() {
        add_chat=(FloatingActionButton)findViewById(R.id.add_chat);
        error_msg=(TextView)findViewById(R.id.error_msg);
        reload=(SwipeRefreshLayout)findViewById(R.id.reload);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts from the first page only when online; offline, the
                // spinner is stopped at once so it does not keep spinning.
                if(NetworkChecker.isAvailable(MessagnerActivity.this))
                {
                    page="0";
                    loadData(true);
                }else {
                    reload.setRefreshing(false);
                    SnackBar.View(MessagnerActivity.this,findViewById(R.id.messenger_parent),"No internet connection.");
                }
            }
        });

        mlist = new ArrayList<>();
        mListView=(RecyclerView)findViewById(R.id.attListView);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new MessengerAdapter(mlist);
        mListView.setAdapter(mAdapter);
        // Initial load passes false, so no "refreshed" toast appears.
        showrefresh();
        loadData(false);

        mListView.setOnScrollListener(new HidingScrollListener() {

            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // True only when the list can scroll up but not down, i.e. it sits at the bottom
                // after having been scrolled; a list too short to scroll never asks for more.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)){
                    onScrolledToBottom();
                }
            }
        });


        add_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessagnerActivity.this,SelectUserActivity.class));
            }
        });
    }

    private void showrefresh() {

        if(NetworkChecker.isAvailable(MessagnerActivity.this)){
            // Posted to the view's queue so the spinner is turned on after the layout is attached
            // rather than during creation.
            reload.post(new Runnable() {
                @Override
                public void run() {
                    reload.setRefreshing(true);
                }
            });
        }else {
            SnackBar.View(MessagnerActivity.this,findViewById(R.id.messenger_parent),"No internet connection.");
        }

    }

    private void onScrolledToBottom() {

        //LOAD MORE ONSCROLL
        if (!page.equals(""))
        {
            showloading();
            loadData(false);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Resume clears the stored message counter and reloads from page "0", so the list is also
        // refreshed when coming back from ChatActivity or SelectUserActivity.
        SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), SharedValue.TeacherMessageCount,"0");
        page="0";
        showrefresh();
        loadData(false);

        //SETUP OFFLINE MESSAGE
        String syncstatus = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflineData,"uptodate");
        String status = SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflinePending,"empty");
        // The sync service starts only when offline chat data is not marked "uptodate" and no sync
        // is marked "pending"; writing "pending" first keeps later resumes from starting it again
        // until that flag returns to "empty".
        if (!syncstatus.equals("uptodate"))
        {
            if (status.equals("empty"))
            {
                SharedPreferencesHelper.setSharedPreferences(getApplicationContext(), SharedValue.TeacherChatOfflinePending,"pending");
                startService(new Intent(this, SmsSyncService.class));
            }
        }
    }

    @Override
    public void endActivity() {
        // With the extra "from" equal to "notification", the landing activity from ReturnActivity
        // is started before finishing; any other origin just finishes.
        if ("notification".equals(getIntent().getStringExtra("from")))
            startActivity(new Intent(this,ReturnActivity.getLanding(getActivityContext())));
        finish();
    }

    private void loadData(Boolean reloadd){

        // Online, stored rows are shown at once and the server request then updates them; offline,
        // stored rows are shown if any exist, otherwise the loading row is removed and the
        // no-connection text appears.
        if (NetworkChecker.isAvailable(this))
        {
            getofflinemessage();
            requestRetroFit(reloadd);
        } else {
            if ((int) SugarRecord.count(TeacherMessagesObject.class, null, null) > 0) {
                getofflinemessage();
            } else {
                hideloading();
                showerror(getResources().getString(R.string.no_connection));
            }
        }
    }

    private void showerror(String s) {
        error_msg.setText(s);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {

        // Removes only a trailing "load" row, so calling it with no spinner present changes
        // nothing.
        if (mlist.size()>0) {
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    public void showloading() {
        // Appends at most one loading row by checking the last entry first.
        if (mlist.size()>0){
            if (!mlist.get(mlist.size()-1).getUid().equals("load"))
            {
                mlist.add(new TeacherMessagesObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        }else {
            mlist.add(new TeacherMessagesObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void requestRetroFit(Boolean refresh) {

        // Cancelling the previous request keeps an older response from filling the list after a
        // newer one was started.
        if (callreq!=null)
            callreq.cancel();

        final String cid = getPref(SharedValue.TeacherOrgId);
        // The list is sorted by postdate descending, so index 0 holds the newest date; an empty
        // list sends an empty string.
        String postdate =(mlist.isEmpty()?"":mlist.get(0).getPostdate());
        callreq = new SetRequest();
        callreq.get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getChannelTeacherList(postdate,cid,page))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    filldata(result.toString());
                    // The toast appears only for pull-to-refresh, where true was passed.
                    if (refresh)
                        new CustomToast(getActivityContext(),getString(R.string.refreshed_success),true);
                }
            }

            @Override
            public void OnError(String message, String url, int code) {

                if (getActivityContext() != null) {
                    // A spinner that is not refreshing means the call came from scroll load-more,
                    // so its loading row is removed. The error text is shown only when no rows
                    // exist; otherwise the existing rows stay without a message.
                    if (reload.isRefreshing()==false)
                        hideloading();
                    reload.setRefreshing(false);
                    error_msg.setVisibility(View.GONE);
                    if (mlist.isEmpty())
                    {
                        error_msg.setText(message);
                        error_msg.setVisibility(View.VISIBLE);
                    }else
                        error_msg.setVisibility(View.GONE);
                }

            }
        });
    }

    private void filldata(String values){

        // Same rule as the error path: the loading row belongs only to scroll-triggered loads.
        if (reload.isRefreshing()==false)
            hideloading();
        try {
            mitem = new ArrayList<>();
            JSONObject object = new JSONObject(values);
            // Expected shape: "type" (compared case-insensitively with "success"), "response" and
            // "update" arrays of channel rows, "nextpage" and "message".
            String typeof = object.getString("type").toLowerCase();
            if (typeof.equals("success")) {
                error_msg.setVisibility(View.GONE);
                JSONArray ob = object.getJSONArray("response");
                JSONArray up = object.getJSONArray("update");

                // Rows from both arrays are mapped the same way and each becomes a new saved
                // record tagged with the current user id; for example, 3 response rows and 2
                // update rows give 5 saves.
                for (int i = 0; i < ob.length(); i++) {

                    JSONObject val = ob.getJSONObject(i);
                    TeacherMessagesObject datas = new TeacherMessagesObject();
                    datas.setChannelid(val.getString("channelname"));
                    datas.setChannel(val.getString("channeldisplayname"));
                    datas.setMessage(val.getString("message"));
                    datas.setMobile(val.getString("mobilelist"));
                    datas.setDate(val.getString("date"));
                    datas.setTime(val.getString("time"));
                    datas.setSeen(val.getString("readstatus"));
                    datas.setSenderimage(val.getString("senderimage"));
                    datas.setPostdate(val.getString("datapostdatetime"));

                    datas.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId,null));
                    datas.save();
                }
                for (int i = 0; i < up.length(); i++) {
                    JSONObject val = up.getJSONObject(i);
                    TeacherMessagesObject datas = new TeacherMessagesObject();
                    datas.setChannelid(val.getString("channelname"));
                    datas.setChannel(val.getString("channeldisplayname"));
                    datas.setMessage(val.getString("message"));
                    datas.setMobile(val.getString("mobilelist"));
                    datas.setDate(val.getString("date"));
                    datas.setTime(val.getString("time"));
                    datas.setSeen(val.getString("readstatus"));
                    datas.setSenderimage(val.getString("senderimage"));
                    datas.setPostdate(val.getString("datapostdatetime"));

                    datas.setUserid(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId,null));
                    datas.save();
                }

                // The display is rebuilt from storage after saving, so new rows appear subject to
                // getofflinemessage's row limit.
                getofflinemessage();
                // The page token only advances on success; a failed or non-success response keeps
                // the old token.
                page = object.getString("nextpage");

                if (mlist.isEmpty())
                {
                    showerror(object.getString("message"));
                }
            }else {
                if (mlist.isEmpty())
                {
                    showerror(object.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getofflinemessage(){

        // Selection argument for the "userid = ?" filter.
        String s[]={SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId,null)};
        int c = (int) SugarRecord.count(TeacherMessagesObject.class, null, null);
        // Example with 20 stored rows and count 0: count becomes 7 and the newest 7 are shown,
        // then 14, then 21. Once 21 is not below 20, the else branch shows all 20 using the table
        // count as the limit. "0,N" means offset 0, N rows.
        if (c>count)
        {
            count=count+7;
            mlist.clear();
            mlist.addAll(SugarRecord.find(TeacherMessagesObject.class,"userid = ?",s,null,"postdate DESC","0,"+count));
            mAdapter.notifyDataSetChanged();
        }else {
            mlist.clear();
            mlist.addAll(SugarRecord.find(TeacherMessagesObject.class,"userid = ?",s,null,"postdate DESC","0,"+c));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        // Stops a pending response from arriving after the screen is no longer visible.
        super.onStop();
        if(callreq!=null)
            callreq.cancel();
    }

    @Override
    public Activity getActivityContext() {
        return MessagnerActivity.this;
    }
}
