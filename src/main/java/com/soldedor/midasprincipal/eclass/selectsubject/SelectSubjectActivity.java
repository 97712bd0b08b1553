/*
 * Lets the user pick subjects from a swipe-to-refresh checklist and passes the chosen subject ids
 * to CostListActivity. Subjects are requested with two stored preferences and the fixed value
 * "ALL". Each loaded subject starts unselected, and the adapter flips its flag when its box is
 * tapped. The next button sends only flagged subjects, while the all-chapter button, shown only
 * when a successful load has items, sends every subject. The pending request is kept in a field so
 * it can be cancelled when the screen is destroyed, and a cancelled call shows no error.
 */
package com.soldedor.midasprincipal.eclass.selectsubject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.soldedor.midasprincipal.eclass.activation.CostListActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectSubjectActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.next_btn)
    Button next_btn;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.error_msg)
    TextView error_msg;

    @BindView(R.id.all_chapter)
    Button all_chapter;

    SelectSubjectAdapter mAdapter;
    Call<JsonObject> call;

    /**
     * The adapter shares this list object, so filldata refills it in place.
     */
    ArrayList<EclassSubjectObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Choose Subjects", null, true);

        mlist = new ArrayList<>();

        // The button stays hidden until a successful load returns at least one subject.
        all_chapter.setVisibility(View.GONE);

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new SelectSubjectAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The first load is queued on the refresh layout so it starts from the view's message
        // queue after creation.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    @OnClick(R.id.next_btn)
    void next_btn() {
        // Ids are joined with a leading comma: selecting subjects 4 and 7 gives ",4,7". A length
        // of zero therefore means no subject was selected.
        String ids = "";
        for (EclassSubjectObject s : mAdapter.getModifyList()) {
            try {
                if (s.getSelect())
                    ids += "," + s.getSubjectid();
            } catch (NullPointerException e) {
                // subjects without a selection state are skipped
            }
        }
        if (ids.length() == 0) {
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        } else {
            // The screen title from this intent is forwarded together with the ids.
            startActivity(new Intent(this, CostListActivity.class).putExtra("ids", ids).putExtra("title", getIntent().getStringExtra("title")));
        }
    }

    @OnClick(R.id.all_chapter)
    void all_chapter() {
        String ids = "";
        // Every loaded subject is sent in list order, whatever its checkbox shows.
        for (EclassSubjectObject s : mAdapter.getModifyList()) {
            ids += "," + s.getSubjectid();
        }
        startActivity(new Intent(this, CostListActivity.class).putExtra("ids", ids).putExtra("title", getIntent().getStringExtra("title")));
    }

    private void loadData() {
        // Without a network no request is made and the spinner is stopped. The error text
        // shows only if the list is empty.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            reload.setRefreshing(true);

            // The call is kept in a field so onDestroy can cancel it; each load overwrites it with
            // the newest request.
            call = AppController.get(getActivityContext()).getService()
                    .eclassSubject(
                            getPref("tempSel"),
                            "ALL",
                            getPref("childclassid")
                    );
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // A reply without a body, as Retrofit gives for an HTTP error status, stops
                    // the spinner and shows the retry text.
                    if (response.body() != null) {
                        filldata(response.body().toString());
                    } else {
                        reload.setRefreshing(false);
                        showerror(getString(R.string.try_again));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // onDestroy cancels the call, and the cancellation arrives here; returning
                    // early keeps the destroyed screen's views untouched.
                    if (call.isCanceled())
                        return;
                    reload.setRefreshing(false);
                    showerror(getString(R.string.try_again));
                }
            });
        } else {
            reload.setRefreshing(false);
            showerror(getString(R.string.no_connection));
        }
    }

    private void filldata(String response) {

        EclassListResponse res = AppController.get(getActivityContext()).getGson().fromJson(response, EclassListResponse.class);
        reload.setRefreshing(false);
        if (res.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            for (EclassSubjectObject obj : res.getResponse()) {
                // Every subject starts unselected, so a refresh discards earlier choices and the
                // checkboxes match the flags next_btn reads.
                obj.setSelect(false);
                mlist.add(obj);
            }
            mAdapter.notifyDataSetChanged();

            // The all-chapter button tracks whether the refilled list has items.
            if (mlist.isEmpty())
                all_chapter.setVisibility(View.GONE);
            else
                all_chapter.setVisibility(View.VISIBLE);

            // A successful reply with no subjects still shows the server message.
            if (mlist.isEmpty())
                showerror(res.getMessage());

        } else {
            // The list is cleared before the error, so showerror always finds it empty and shows
            // the message.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(res.getMessage());

        }
    }

    private void showerror(String msg) {
        // With subjects already listed, a failed refresh keeps them and shows no text.
        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // call is still null when no request has been made, for example when every load found no
        // network.
        if (call != null)
            call.cancel();
        super.onDestroy();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_subject;
    }

    public class EclassListResponse extends ResponseArray<EclassSubjectObject> {

    }
}
