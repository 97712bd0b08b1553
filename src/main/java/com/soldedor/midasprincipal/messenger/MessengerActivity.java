/*
 * Shows the user's message channels from a local SugarRecord cache, refreshes that cache from the
 * server, and loads further pages as the list is scrolled. loadData is the entry point: it paints
 * cached rows through getofflinemessage and, when online, starts requestRetroFit, whose success
 * path in filldata rewrites the cache and repaints from it. mlist is shared with the adapter, so
 * each change to it is followed by a notify call; a trailing row whose uid is "load" marks a page
 * load in progress. page holds the server's next-page token, and count limits how many cached rows
 * are shown. Only one request is live at a time, because starting a new one or reaching onStop
 * cancels the last.
 */
package com.soldedor.midasprincipal.messenger;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orm.SugarRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MessengerActivity extends BaseActivity {

    @BindView(R.id.attListView)
    RecyclerView mListView;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than replaced
     * after initializer, so the adapter keeps seeing the same object.
     */
    public ArrayList<MessagesObject> mlist = null;
    MessengerAdapter mAdapter;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    ArrayList<MessagesObject> mitem;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Next-page token sent with each request; "0" restarts from the first page and "" stops
     * bottom-of-list loading.
     */
    String page = "0";
    /**
     * The latest request, kept so it can be cancelled when a newer one starts or the screen stops.
     */
    Call<JsonObject> call;
    /**
     * Number of cached rows currently allowed on screen; it grows by seven per load and is never
     * reset by a refresh.
     */
    int count = 0;
    @BindView(R.id.add_chat)
    FloatingActionButton add_chat;

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.messenger), null, true);
        initializer();
        // Resets the stored seeMessengerCount preference to "0" each time this setup runs.
        setPref("seeMessengerCount","0");
    }

    @Override
    public void endActivity() {
        finish();
    }

    private void initializer() {
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MessengerAdapter(mlist);

        mListView.setAdapter(mAdapter);
        // The refresh indicator is turned on before the first cached paint and request start.
        showrefresh();
        loadData();
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull with no network stops the spinner at once and only shows a snackbar,
                // leaving the list unchanged.
                if (NetworkChecker.isAvailable(getActivityContext())) {
                    page = "0";
                    loadData();
                } else {
                    reload.setRefreshing(false);
                    SnackBar.View(getActivityContext(), findViewById(R.id.messenger_parent), "No internet connection.");
                }
            }
        });

        mListView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first branch is empty, so a list that cannot scroll up never asks for the
                // next page; this includes a list at the top or one shorter than the screen. Only
                // a scrolled list that has reached its bottom triggers a load.
                if (!recyclerView.canScrollVertically(-1)) {
                } else if (!recyclerView.canScrollVertically(1)) {//scrolled In bottom
                    onScrolledToBottom();
                }
            }
        });
    }

    @OnClick(R.id.add_chat)
    public void selectUser(){
        Intent selectuser = new Intent(getActivityContext(),SelectUserActivity.class);
        startActivity(selectuser);
    }
    private void showrefresh() {
        if (NetworkChecker.isAvailable(this)) {
            // setRefreshing is posted to the layout's message queue instead of being called
            // directly, so it runs after the current setup pass.
            reload.post(new Runnable() {
                @Override
                public void run() {
                    reload.setRefreshing(true);
                }
            });
        } else {
            SnackBar.View(this, findViewById(R.id.messenger_parent), "No internet connection.");
        }

    }

    private void onScrolledToBottom() {
        // An empty token means the server reported no further page, so reaching the bottom then
        // does nothing.
        if (!page.equals("")) {
            showloading();
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen clears the message_count preference and reloads from page "0".
        setPref("message_count", "0");
        page = "0";
        showrefresh();
        loadData();
    }

    private void loadData() {
        error_msg.setVisibility(View.GONE);
        // When online, the cache is painted first so the list is not blank while the request is in
        // flight.
        if (NetworkChecker.isAvailable(this)) {
            getofflinemessage();
            requestRetroFit();
        } else {
            // The count covers every cached row, not only this user's, so cached rows stored under
            // another userid still select the cache branch.
            if((int)SugarRecord.count(MessagesObject.class,null,null) > 0){
                getofflinemessage();
            }
            else {
                hideloading();
                error_msg.setType("N");
                showerror(getResources().getString(R.string.no_connection));
            }
        }
    }

    private void showerror(String msg) {
        error_msg.setError(msg);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {
        if (mlist.size() > 0) {
            // Only a trailing "load" sentinel is removed; after the removal, mlist.size() equals
            // the sentinel's old index, which notifyItemRemoved needs.
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    public void showloading() {
        if (mlist.size() > 0) {
            // Checking the tail first keeps at most one sentinel, so repeated scroll events do not
            // stack loading rows.
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new MessagesObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new MessagesObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void requestRetroFit() {
        // Cancelling first stops a late reply to an older request from overwriting newer data;
        // that older call's OnError is ignored below.
        if (call != null) {
            call.cancel();
        }
        String orgId = getPref("orgId");
        String postDate = "";
        // The first row holds the newest cached postdate, because getofflinemessage sorts by
        // postdate descending; an empty list sends "".
        if(!mlist.isEmpty()){
            postDate = mlist.get(0).getPostdate();
        }

        // current pins this particular call for the callback, since the call field may already
        // hold a newer request when the reply arrives.
        final Call<JsonObject> current = call = AppController.getService1(getActivityContext()).getChannelList(postDate,orgId,page);
        new SetRequest().get(getActivityContext()).set(call).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String details, int errorCode) {
                // A cancelled request was replaced by a newer one or stopped with the screen.
                if (getActivityContext() != null && !current.isCanceled()) {
                    reload.setRefreshing(false);
                    onErrorLoad(message);
                }
            }
        });
    }

    private void onErrorLoad(String msg) {
        // If the spinner is running, the error ends a pull refresh, which added no sentinel;
        // otherwise it ends a bottom load, and that load's sentinel is removed.
        if (!reload.isRefreshing()) {
            hideloading();
        }
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        // When cached rows are on screen, the error is not shown, so a failed refresh leaves the
        // old list visible.
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        } else {
            error_msg.setVisibility(View.GONE);
        }
    }

    private void filldata(String string) {
        // OnSuccess stops the spinner before calling here, so in that path isRefreshing is false
        // and any trailing sentinel is removed.
        if (!reload.isRefreshing()) {
            hideloading();
        }
        try {
            mitem = new ArrayList<>();
            JSONObject obj = new JSONObject(string);

            String type = obj.getString("type").toLowerCase();
            if (type.equals("success")) {
                error_msg.setVisibility(View.GONE);
                // Both arrays are read before deleteAll, so a reply missing either key throws into
                // the catch and leaves the cache untouched.
                JSONArray jarray = obj.getJSONArray("response");
                JSONArray jarr = obj.getJSONArray("update");
                // Every cached row, for every userid, is deleted and replaced by this reply's
                // response and update rows. If a row lacks any field, the loop throws midway and
                // only the rows saved before it remain.
                MessagesObject.deleteAll(MessagesObject.class);
                for (int i = 0; i< jarray.length(); i++){
                    JSONObject jsonObject = jarray.getJSONObject(i);
                    MessagesObject messageRow = new MessagesObject();
                    messageRow.setChannelid(jsonObject.getString("channelname"));
                    messageRow.setChannel(jsonObject.getString("channeldisplayname"));
                    messageRow.setMessage(jsonObject.getString("message"));
                    messageRow.setMobile(jsonObject.getString("mobilelist"));
                    messageRow.setDate(jsonObject.getString("date"));
                    messageRow.setTime(jsonObject.getString("time"));
                    messageRow.setSeen(jsonObject.getString("readstatus"));
                    messageRow.setSenderimage(jsonObject.getString("senderimage"));
                    messageRow.setPostdate(jsonObject.getString("datapostdatetime"));
                    // Rows are tagged with the current userId so that getofflinemessage's userid
                    // filter finds them.
                    messageRow.setUserid(getPref("userId"));
                    messageRow.save();
                }
                for(int i = 0; i< jarr.length(); i++){
                    JSONObject jsonObject = jarr.getJSONObject(i);
                    MessagesObject messageRow = new MessagesObject();
                    messageRow.setChannelid(jsonObject.getString("channelname"));
                    messageRow.setChannel(jsonObject.getString("channeldisplayname"));
                    messageRow.setMessage(jsonObject.getString("message"));
                    messageRow.setMobile(jsonObject.getString("mobilelist"));
                    messageRow.setDate(jsonObject.getString("date"));
                    messageRow.setTime(jsonObject.getString("time"));
                    messageRow.setSeen(jsonObject.getString("readstatus"));
                    messageRow.setSenderimage(jsonObject.getString("senderimage"));
                    messageRow.setPostdate(jsonObject.getString("datapostdatetime"));
                    messageRow.setUserid(getPref("userId"));
                    messageRow.save();
                }

                // The list is repainted from the rewritten cache, not built from the JSON
                // directly.
                getofflinemessage();
                // nextpage becomes the token for the next bottom load, and "" ends paging.
                page = obj.getString("nextpage");
                if (mlist.isEmpty()) {
                    error_msg.setType("S");
                    showerror(obj.getString("message"));
                }
            } else {
                // A non-success reply leaves the cache and the list as they are and shows its
                // message only when nothing else is on screen.
                if (mlist.isEmpty()) {
                    error_msg.setType("S");
                    showerror(obj.getString("message"));
                }
            }
        } catch (JSONException e) {
            // A parse failure is only printed; the sentinel has already been removed above and no
            // error view is shown.
            e.printStackTrace();
        }

    }

    private void getofflinemessage(){
        String[] whereArgs= {getPref("userId")};
        int n =(int) SugarRecord.count(MessagesObject.class,null,null);

        // The limit grows by seven while the cache holds more rows than are shown. With 20 cached
        // rows, successive calls show 7, 14, then 21 (which yields all 20); after that n is not
        // above count, and all n rows are shown.
        if(n > count) {
            count = count + 7;
            mlist.clear();
            // The last find argument is the SQL limit written as "offset,count", so rows are taken
            // newest first from the start.
            mlist.addAll(SugarRecord.find(MessagesObject.class,"userid = ?",whereArgs,null, "postdate DESC","0,"+ count));
            mAdapter.notifyDataSetChanged();
        }
        else {
            mlist.clear();
            mlist.addAll(SugarRecord.find(MessagesObject.class,"userid = ?", whereArgs,null, "postdate DESC","0,"+ n));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here means the callback sees isCanceled and stays silent once the screen has
        // left.
        if (call != null)
            call.cancel();
    }

    @Override
    public Activity getActivityContext() {
        return MessengerActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_messenger;
    }
}
