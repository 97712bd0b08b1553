/*
 * Lists the subjects of a class for a teacher to choose from. Startup follows the same order as
 * MHWChapterActivity: JSON cached under getofflinetag is shown first, then loadData fetches fresh
 * data, both at start and on swipe. filldata caches and parses the response, drops subjects whose
 * hiddenin contains tempSel, and refreshes the adapter. Picking a subject opens MHWChapterActivity
 * with request code 25, and a RESULT_OK reply closes this screen as well.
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
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MHWSubjectActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    MHWSubjectAdapter mAdapter;
    /**
     * Static so MHWSubjectAdapter can pass it on. It starts as a single space and is replaced by
     * the intent's classid, which is null when the extra is absent.
     */
    public static String classid = " ";

    ArrayList<EclassSubjectObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Subjects", null, true);
        classid = getIntent().getStringExtra("classid");
        mlist = new ArrayList<EclassSubjectObject>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new MHWSubjectAdapter(MHWSubjectActivity.this,mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // show the cached list first, then refresh from the server
        String offline=getPref(getofflinetag());

        if(!offline.equals(""))
        {
            // If filling from the cached string throws, the exception is dropped and the server
            // load below still runs.
            try {
                filldata(offline);
            }catch (Exception e){}
        }

        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private String getofflinetag()
    {
        // Builds the cache key from tempSel, userId and childtempclassid. For example, "A", "7"
        // and "12" give "Aeclasssubject_list-studentid-7-classid12".
        return getPref("tempSel")+"eclasssubject_list-studentid-" +getPref("userId")+"-classid"+getPref("childtempclassid");
    }
    private void loadData() {
        reload.setRefreshing(true);
        // Sends tempSel for both of the first two arguments and the childtempclassid preference as
        // the class.
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).eclassSubject(getPref("tempSel"), getPref("tempSel"), getPref("childtempclassid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                reload.setRefreshing(false);
                filldata(object.toString());
            }

            @Override
            public void OnError(String error, String type, int rescode) {
                if (getActivityContext() == null)
                    return;
                reload.setRefreshing(false);
                error_msg.setType(type);
                showerror(error);
            }
        });
    }

    private void filldata(String res) {
        setPref(getofflinetag(),res);
        EclassSubjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(res, EclassSubjectResponse.class);

        reload.setRefreshing(false);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            // skip subjects hidden for the selected class
            for(EclassSubjectObject obj:response.getResponse())
            {
                List<String> hiddenin= Arrays.asList(obj.getHiddenin());

                if(!hiddenin.contains(getPref("tempSel")))
                {
                    mlist.add(obj);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Saves the activeflag of a successful response into preferences.
            setPref("activeflag",response.getActiveflag());
            // An empty success result also shows the server message, because every listed subject
            // may have been filtered out.
            if(mlist.isEmpty()) {
                showerror(response.getMessage());
            }
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }

    }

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
        // Only a RESULT_OK reply to code 25 closes this screen; any other result leaves the
        // subject list open.
        if(resultCode==RESULT_OK && requestCode==25)
            finish();

    }

    public class EclassSubjectResponse extends ResponseArray<EclassSubjectObject> {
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
