/*
 * Shows, as a paged list, who has seen the message given by the msg_id intent extra, under a title
 * taken from msg_txt. initialize attaches a SeenAdapter that shares mlist, then loadData appends a
 * placeholder row and requests the page held in page. filldata removes the placeholder, stores the
 * reply's next page and appends the users. OnError removes the placeholder and decides whether the
 * ErrorView is shown. Scrolling to the bottom asks for more, and onStop and onRestart cancel and
 * later resend a request that was still pending.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.seenlist;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SeenListActivity extends BaseActivity {
    /**
     * Shared by reference with mAdapter; a placeholder row with id "load" may sit at its end while
     * a request is pending.
     */
    ArrayList<CommonObject> mlist = null;
    RecyclerView mListView;
    SeenAdapter mAdapter;
    SetRequest callreq;
    /**
     * Set in onStop only when a request was cancelled while the placeholder was the last row.
     */
    boolean reloadOnRestart;
    Call<JsonObject> call;
    /**
     * Page token sent to getSeenList; it starts at "0" and is replaced by "nextpage" from each
     * successful reply that moves it on.
     */
    String page = "0";

    Typeface regular, bold, light;

    ErrorView error_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("msg_txt"), null, true);
        initialize();
    }


    @OnClick(R.id.error_msg)
    public void error_msg() {
        // Hiding the error view and calling loadData retries the same page token.
        error_msg.setVisibility(View.GONE);
        loadData();
    }

    private void initialize() {
        mlist = new ArrayList();
        mListView = findViewById(R.id.attListView);
        error_msg = findViewById(R.id.error_msg);

        light = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(mLayoutManager);
        mAdapter = new SeenAdapter(this, mlist);
        mListView.setAdapter(mAdapter);
        loadData();

        // The hide and show hooks are left empty; only the onScrolled override does work here.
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
                // The list must be able to scroll up but not down, so a list too short to scroll
                // never triggers another load.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onScrolledToBottom() {
        if (!page.equals("")) {
            loadData();
        }
    }


    private void loadData() {
        showloading();
        requestRetroFit();
    }

    private void showerror(String error_msg) {
        this.error_msg.setError(error_msg);
        this.error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {
        // Only removes the last row when it is the placeholder. With 5 rows and the placeholder at
        // index 4, the remove leaves size 4, which is exactly the removed position passed to
        // notifyItemRemoved.
        if ((mlist.size() > 0) && (mlist.get(mlist.size() - 1).getId().equals("load"))) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {
        // Appends the placeholder unless it is already last, so repeated calls still leave just
        // one.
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
        final String msgid = getIntent().getStringExtra("msg_id");

        callreq = new SetRequest();
        // The current page token and msg_id are sent together; the JsonObject reply is turned back
        // into a string for filldata.
        callreq.get(getActivityContext()).set(AppController.getService1(getActivityContext()).getSeenList(page, msgid)).
                start(new OnResponse() {

                    @Override
                    public void OnSuccess(JsonObject responsestring) {
                        if (getActivityContext() != null) {
                            filldata(responsestring.toString());
                        }
                    }


                    @Override
                    public void OnError(String msg, String msgtype, int result) {
                        if (getActivityContext() != null) {
                            // Because the placeholder is removed first, an empty mlist below means
                            // no user rows have been loaded yet.
                            hideloading();
                            // Result 1 always shows msg. Results 0 and 500 show the tap_to_reload
                            // text, and other results show msg, but only while no rows have been
                            // loaded.
                            if (result == 1) {
                                error_msg.setType(msgtype);
                                showerror(msg);
                            } else if ((result == 0) || (result == 500)) {
                                error_msg.setVisibility(View.GONE);
                                if (mlist.isEmpty()) {
                                    error_msg.setType(msgtype);
                                    error_msg.setError(getResources().getString(R.string.tap_to_reload));
                                    error_msg.setVisibility(View.VISIBLE);
                                } else {
                                    error_msg.setVisibility(View.GONE);
                                }
                            } else {
                                error_msg.setVisibility(View.GONE);
                                if (mlist.isEmpty()) {
                                    error_msg.setType(msgtype);
                                    error_msg.setError(msg);
                                    error_msg.setVisibility(View.VISIBLE);
                                } else {
                                    error_msg.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private void filldata(String result) {
        // The placeholder is removed before parsing, so the isEmpty check below reflects only user
        // rows.
        hideloading();
        try {
            ArrayList AList = new ArrayList();
            JSONObject obj = new JSONObject(result);
            if (obj.getString("type").toLowerCase().equals("success")) {
                // Rows are appended only when the reply's nextpage differs from the stored token.
                // For example, with page "0" and nextpage "1", rows are added and page becomes
                // "1"; a later reply with nextpage "1" adds nothing.
                if (!page.equals(obj.getString("nextpage"))) {
                    page = obj.getString("nextpage");
                    JSONArray users = obj.getJSONArray("response");
                    for (int i = 0; i < users.length(); i++) {
                        JSONObject user = users.getJSONObject(i);
                        // Each row takes the username, the image, and the date and time joined by
                        // one space.
                        AList.add(new CommonObject(user.getString("username"), user.getString("image"), user.getString("date") + " " + user.getString("time")));

                    }
                    mlist.addAll(AList);
                    mAdapter.notifyDataSetChanged();
                }
                // A successful reply that still leaves the list empty shows the server's message
                // in the error view.
                if (mlist.isEmpty()) {
                    showerror(obj.getString("message"));
                }
            } else {
                showerror(obj.getString("message"));
            }
        } catch (JSONException e) {
            // A malformed reply is only printed; the placeholder is already gone and the error
            // view is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A request cancelled in onStop while the placeholder showed is sent again, as a tap on
        // the error view would.
        if (reloadOnRestart) {
            reloadOnRestart = false;
            error_msg();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callreq != null) {
            // Recorded before cancelling: the placeholder being last means a load was pending. It
            // stays in mlist, and the later showloading call will not duplicate it.
            reloadOnRestart = (mlist.size() > 0) && (mlist.get(mlist.size() - 1).getId().equals("load"));
            callreq.cancel();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_seen_list;
    }
}
