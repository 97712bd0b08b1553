/*
 * Shows the chapters of one subject as a list a teacher picks from. activityCreated reads the ids
 * from the intent, wires mAdapter to mlist, and paints any response cached under getOfflineTag. It
 * then posts loadData so the server refresh starts after setup; swipe-to-refresh calls loadData as
 * well. Cached and fresh responses both pass through filldata, which stores the raw JSON back
 * under the same tag, rebuilds mlist without chapters whose hiddenin contains the tempSel
 * preference, and notifies the adapter. When a chapter screen returns, this activity finishes and
 * passes RESULT_OK up only for request code 25.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MHWChapterActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    MHWChapterAdapter mAdapter;
    /**
     * Static so MHWChapterAdapter can read classid when it builds the next intent; it is
     * overwritten on every activityCreated, so the most recently created screen's value wins.
     */
    public static String classid, subjectid;

    /**
     * The same list instance is handed to mAdapter, so filldata must change it in place rather
     * than replace it.
     */
    ArrayList<EclassChapterObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Select Chapter", null, true);
        classid = getIntent().getStringExtra("classid");
        // The "Subjectid" key with a capital S matches the extra that MHWSubjectAdapter puts.
        subjectid=getIntent().getStringExtra("Subjectid");
        mlist = new ArrayList<EclassChapterObject>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new MHWChapterAdapter(MHWChapterActivity.this, mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // show the cached list first, then refresh from the server
        String off=getPref(getOfflineTag());
        if(!off.equals(""))
            filldata(off);
        // Queues loadData on the refresh layout so it runs after activityCreated returns, not
        // inline.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });



    }

    private void loadData() {
        reload.setRefreshing(true);
        // Requests chapters with an empty first argument, the tempSel preference and the subject
        // id from the intent; the reply arrives through the OnResponse callbacks.
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).eclassChapter("", getPref("tempSel"), getIntent().getStringExtra("Subjectid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                    return;
                filldata(object.toString());
            }

            @Override
            public void OnError(String error, String type, int rescode) {
                if (getActivityContext() == null)
                    return;
                // On error the list is left untouched; showerror displays the message only when
                // nothing is listed, so a cached list stays visible.
                reload.setRefreshing(false);
                error_msg.setType(type);
                showerror(error);
            }
        });
    }
    public String getOfflineTag(){

        // Builds the cache key from tempSel, userId, the subject id and the parentid extra. For
        // example, tempSel "A", user "7", subject "3" and no parentid extra give
        // "Aeclasssubjectchapter_list-studentid-7-subject-3--parentidnull".
        return getPref("tempSel")+"eclasssubjectchapter_list-studentid-" +getPref("userId")+"-subject-"+getIntent().getStringExtra("Subjectid")+"--parentid"+getIntent().getStringExtra("parentid") ;
    }

    private void filldata(String res) {
        // Every response is cached before it is parsed, including failure responses, so the next
        // launch replays whatever arrived last.
        setPref(getOfflineTag(),res);
        EclassChapterActivity.EclassSubjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(res, EclassChapterActivity.EclassSubjectResponse.class);

        reload.setRefreshing(false);
        // getType must be non-null here; "Success" in any letter case counts as success because of
        // toLowerCase.
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties mlist in place so the adapter, which holds the same list, sees the rebuilt
            // contents.
            mlist.removeAll(mlist);
            // skip chapters hidden for the selected class
            for(EclassChapterObject obj:response.getResponse())
            {
                // Arrays.asList wraps the hiddenin array so that contains can test it for the
                // tempSel value.
                List<String> hiddenin=Arrays.asList(obj.getHiddenin());

                if(!hiddenin.contains(getPref("tempSel")))
                {
                    mlist.add(obj);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // On a failure response the old rows are cleared first, so showerror always finds the
            // list empty and shows the message.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }

    }

    /**
     * Shows the error only when the list is empty; while rows are on screen the message is
     * dropped.
     */
    private void showerror(String error) {
        if (mlist.isEmpty()) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 25 is the request code that MHWChapterAdapter uses to start
        // QuestionSelectionActivity; only its RESULT_OK is forwarded, which in turn makes
        // MHWSubjectActivity finish.
        if(resultCode==RESULT_OK && requestCode==25)
            setResult(RESULT_OK);

        // Finishes after any returning child activity, whatever its result.
        finish();
    }

    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_mhw_subjectlist;
    }
}
