/*
 * Screen listing the topics of one chapter: on creation it prepares the list, purchase button and
 * footers, shows any cached response kept in preferences, and then asks the server for fresh data.
 * Cached and network JSON both pass through filldata, which stores the text under a key built from
 * the selection, user, subject and chapter, parses it and replaces the list contents in place. An
 * error message is shown only when the list is empty, so topics already on screen stay visible
 * when a refresh fails.
 */
package com.soldedor.midasprincipal.download.topic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class DownloadTopicActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    DownloadTopicAdapter mAdapter;
    /**
     * Shared with the adapter; filldata changes it in place and never reassigns it, so the
     * adapter's reference stays valid.
     */
    ArrayList<TopicObject> mlist = null;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.footer)
    LinearLayout footer;

    @BindView(R.id.ifcfooter)
    LinearLayout ifcfooter;
    @BindView(R.id.purchase_btn)
    Button purchase_btn;

    /**
     * Static, so it is shared across instances and replaced each time an instance is created;
     * permission results are forwarded to it.
     */
    static PermissionHelper permissionHelper;
    Call<JsonObject> call;

    @Override
    public int myLayout() {
        return R.layout.activity_download_topic;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null,true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        try {
            // If the extra is missing, getStringExtra gives null and trim throws; the catch logs
            // it and the button keeps its layout default visibility.
            if (getIntent().getStringExtra("paidsubject").trim().toLowerCase().equals("false")) {
                purchase_btn.setVisibility(View.VISIBLE);
                purchase_btn.setText(getIntent().getStringExtra("subjectmessage"));
            } else {
                purchase_btn.setVisibility(View.GONE);
            }
        }catch (Exception e){
            L.d("exception :"+e.toString());
        }

        filterfooter();
        mAdapter = new DownloadTopicAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Show the cached list first, then refresh from the server
        String temp = getPref(getOfflineTag());
        if (!temp.equals("")) {
            filldata(temp);
        }

        // Posting to the refresh layout runs loadData after the current layout pass, so the
        // refresh spinner can show while the request runs.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }


    /**
     * Both footers start hidden; class id "56" shows ifcfooter only when AppType.ifc() is true,
     * "47" shows footer only when AppType.agriholand() is true, and any other id leaves both
     * hidden.
     */
    private void filterfooter() {
        footer.setVisibility(View.GONE);
        ifcfooter.setVisibility(View.GONE);
        if (getPref("tempclassId").trim().equals("56")) {
            if (AppType.ifc()) {
                ifcfooter.setVisibility(View.VISIBLE);
            } else ifcfooter.setVisibility(View.GONE);
        } else if (getPref("tempclassId").trim().equals("47")) {
            if (AppType.agriholand()) {
                footer.setVisibility(View.VISIBLE);
            } else footer.setVisibility(View.GONE);
        }
    }

    private void loadData() {

        reload.setRefreshing(true);

        // The request uses the tempSel preference and the Chapterid extra; on success the raw JSON
        // goes to filldata, which also stops the spinner.
        new SetRequest().get(getActivityContext()).
                set(AppController.getService1(getActivityContext()).
                        eclassTopics(getPref("tempSel"), getIntent().getStringExtra("Chapterid"))).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The callback may arrive after the screen is gone, so it returns early
                        // when there is no context.
                        if (getActivityContext() == null)
                            return;

                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int errorcode) {
                        if (getActivityContext() == null)
                            return;
                        reload.setRefreshing(false);
                        error_msg.setType(type);
                        showerror(message);
                    }
                });

    }

    public String getOfflineTag() {
        // With tempSel "x", userId "7", Subjectid "3" and Chapterid "9" this gives
        // "xeclasssubjecttopic_list-studentid-7-subject-3-chapter-9", so each user and chapter has
        // its own cache entry.
        return getPref("tempSel") + "eclasssubjecttopic_list-studentid-" + getPref("userId") + "-subject-" + getIntent().getStringExtra("Subjectid") + "-chapter-" + getIntent().getStringExtra("Chapterid");
    }

    private void filldata(String temp) {
        // The text is saved before its type is checked, so a non-success response also replaces
        // the cache and is shown again on the next launch.
        setPref(getOfflineTag(), temp);

        EclassTopicResponse main = AppController.get(getActivityContext()).getGson().fromJson(temp, EclassTopicResponse.class);
        reload.setRefreshing(false);
        if (main.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);

            mlist.removeAll(mlist);
            mlist.addAll(main.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            // The list is cleared before showerror so its empty check passes and the server's
            // message is shown.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(main.getMessage());
        }
    }

    public class EclassTopicResponse extends ResponseArray<TopicObject> {
    }

    private void showerror(String message) {
        // The error view appears only when there is nothing to list; otherwise the current rows
        // stay and the message is dropped.
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checked because the static helper is created only in activityCreated.
        if (permissionHelper != null) permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.purchase_btn)
    public void purchase_btn(){
        // ReturnActivity.getC() supplies the screen to open; the click is tracked first, and
        // finish removes this screen so going back does not return to it.
        Intent intent=new Intent(getActivityContext(), ReturnActivity.getC());
        TrackEvent.Tracker(getActivityContext(), "downloadtopic", "purchasenow");
        startActivity(intent);
        finish();
    }
}
