/*
 * Shows a list of forum groups fetched from the server and lets the user pick one, or several in
 * announcement mode, returning the choice to the caller. onCreate binds views, sets the title and
 * the close or OK button from intent extras, wires a shared list to ForumFilterAdapter and starts
 * the first load. loadData sends the request and filldata parses the reply into that same list,
 * which the adapter renders. The adapter, not this activity, writes the result intent; both close
 * paths only finish the screen.
 */
package com.soldedor.midasprincipal.feeds.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class ForumFilterActivity extends SwipeBackActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_ok)
    TextView btn_ok;

    /**
     * Declared but not assigned anywhere in this class.
     */
    Call<JsonObject> call;
    /**
     * The same list instance is handed to the adapter, so filldata must change it in place and
     * notify rather than replace it.
     */
    ArrayList<GroupObject> mlist = null;
    ForumFilterAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_filter);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("menutitle"));


        // The "menutype" extra must be present, since equals is called on it directly. In
        // announcement mode the OK button ends a multi-select; otherwise the close icon is shown
        // and a single tap on a row finishes.
        if(getIntent().getStringExtra("menutype").equals("announcement")){
            close.setVisibility(View.GONE);
            btn_ok.setVisibility(View.VISIBLE);
        }else {
            close.setVisibility(View.VISIBLE);
            btn_ok.setVisibility(View.GONE);
        }

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The "selected_users" extra may be absent; the adapter then treats it as null and shows
        // no ticks.
        mAdapter = new ForumFilterAdapter(ForumFilterActivity.this, mlist, getIntent().getStringArrayListExtra("selected_users"));
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted so the spinner is switched on once the refresh layout is attached; the first load
        // then runs with the indicator visible.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    @OnClick(R.id.close)
    public void close() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay,R.anim.exit);
    }
    /**
     * Only finishes: any selection has already been stored as the result by the adapter's bind or
     * tap handlers.
     */
    @OnClick(R.id.btn_ok)
    public void onOk() {
        finish();
        overridePendingTransition(R.anim.stay,R.anim.exit);
    }

    private void loadData() {

        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .getForumGroup(getIntent().getStringExtra("menutype"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // Skips the UI work when no activity is available to show it.
                if (getActivityContext() != null) {

                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String cause, String type, int statusCode) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(cause);
                }
            }
        });
    }

    /**
     * A concrete subclass gives Gson the GroupObject element type, which the generic ResponseArray
     * alone would lose at runtime.
     */
    public class OZResponse extends ResponseArray<GroupObject> {

    }

    private void filldata(String dta) {
        OZResponse r = AppController.get(getActivityContext()).getGson().fromJson(dta, OZResponse.class);
        reload.setRefreshing(false);
        // The reply's type is compared case-insensitively, so "Success" and "SUCCESS" both count;
        // any other value empties the list and shows the server's message.
        if (r.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Removing the list from itself empties it, keeping the instance the adapter holds.
            mlist.removeAll(mlist);
            mlist.addAll(r.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(r.getMessage());
        }

    }

    /**
     * The error view appears only when no rows are shown, so a failed refresh over earlier data
     * leaves those rows visible without a message.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public Activity getActivityContext() {
        return this;
    }

}
