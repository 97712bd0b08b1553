/*
 * Shows the active subjects for the selected class or child, first from a response cached in
 * preferences and then from a fresh network request. activityCreated sets the title and the
 * RecyclerView over the shared mlist, replays any cached JSON through filldata, and posts loadData
 * to the refresh view's queue. loadData hands a successful reply to filldata. filldata writes the
 * raw JSON back under the getofflinetag key, rebuilds mlist and picks which of the next and
 * purchase buttons show from the subject status. A new child or class picked through menuClicked
 * comes back in onActivityResult, which empties the list and reloads.
 */
package com.soldedor.midasprincipal.eclass.subject.activesubject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.eclass.classlist.ClassListActivity;
import com.soldedor.midasprincipal.eclass.selectsubject.SelectSubjectActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectAdapter;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.profile.performance.analysis.ChildActiveClassActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class ActiveSubjceActivity extends BaseActivity {
    /**
     * Request code for the child picker started in menuClicked; the class picker uses the literal
     * 200 instead.
     */
    public static final int CHILD_LIST=5;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.nxtbtn)
    Button nxtbtn;
    @BindView(R.id.purchase)
    Button purchase;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    EclassSubjectAdapter mAdapter;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the same instance.
     */
    ArrayList<EclassSubjectObject> mlist = null;


    @Override
    public void activityCreated() {
        pageTitle(Titles.getSubject(ActiveSubjceActivity.this),null,true);
        // Only app types other than K and C get a menu title: the child name for a parent,
        // otherwise the class name when a package is active.
        if (!AppType.getType().equals("K") && !AppType.getType().equals("C")) {
            if (getisPref("isparent"))
                menuTitle(getPref("childname"));
            else if(AppType.packageActive())
                menuTitle(getPref("temporaryclassName"));
        }
        // tempclassId is reset to a single space each time the screen is created, and again in
        // onResume.
        setPref("tempclassId"," ");
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new EclassSubjectAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);
        nxtbtn.setVisibility(View.GONE);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // The cached response is first parsed only as a check; if Gson throws, the exception is
        // swallowed and filldata is skipped, so a corrupt cache leaves the list empty until
        // loadData returns.
        String res=getPref(getofflinetag());
        if (!res.equals("")){
            try{
                AppController.get(getActivityContext()).getGson().fromJson(res, EclassSubjectResponse.class);
                filldata(res);
            }catch (Exception e){

            }

        }

        reload.post(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }
        );
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public void menuClicked() {
        if (getisPref("isparent")) {
            // Either picker's answer arrives in onActivityResult under CHILD_LIST or 200.
            startActivityForResult(new Intent(this, ChildList.class).putExtra("OPT", "back"), CHILD_LIST);
        }else if(AppType.packageActive())
            startActivityForResult(new Intent(this, ChildActiveClassActivity.class), 200);
    }
    /**
     * One cache key per selection, user, child and class, e.g. tempSel "A", userId "9",
     * tempchildid "3", childtempclassid "5" gives "Aunlockedeclasssubject_list-studentid-9--3--5".
     */
    private String getofflinetag(){
        return getPref("tempSel")+"unlockedeclasssubject_list-studentid-"+getPref("userId")+"--"+getPref("tempchildid")+"--"+getPref("childtempclassid");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the list as it is. On RESULT_OK each picker must return an
        // Intent carrying its child or classname extra, which is read here.
        if (resultCode==RESULT_OK) {

            switch (requestCode) {
                case CHILD_LIST:
                    menuTitle(data.getStringExtra("child"));
                    // The list is emptied before reloading so that showerror, which only shows
                    // over an empty list, can report a failed request.
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    reload.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadData();
                                    }
                                }
                    );
                    break;
                case 200:
                    menuTitle(data.getStringExtra("classname"));
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    reload.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadData();
                                    }
                                }
                    );
                    break;
            }
        }
    }

    private void loadData() {
        // The spinner is turned off in filldata on success or in OnError on failure.
        reload.setRefreshing(true);
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).eclassSubject(getPref("tempSel"),"Active",getPref("childtempclassid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext()!=null)
                    filldata(response.toString());
            }

            @Override
            public void OnError(String message, String type, int status) {
                if (getActivityContext()!=null){
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(message);
                }
            }
        });
    }

    private void filldata(String response) {
        // Raw JSON is cached before parsing, including non-success replies, so the next launch
        // replays whatever the server last returned.
        setPref(getofflinetag(),response);
        EclassSubjectResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, EclassSubjectResponse.class);
        reload.setRefreshing(false);
        if (resp.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // removeAll on itself empties the list in place.
            mlist.removeAll(mlist);
            for(EclassSubjectObject object :resp.getResponse() ){
                // Subjects whose hiddenin array contains the current tempSel are dropped, e.g.
                // hiddenin ["A","B"] with tempSel "B" is skipped; hiddenin must be non-null for
                // Arrays.asList here.
                if(!Arrays.asList(object.getHiddenin()).contains(getPref("tempSel")))
                    mlist.add(object);

            }
            mAdapter.notifyDataSetChanged();
                // Status and message go through preferences so onResume and selectclass can read
                // them later; the checks below read them back from there.
                setPref("substatus",resp.getSubjectstatus() );
                setPref("submsg", resp.getSubjectmessage());
                nxtbtn.setText(getPref("submsg"));
                nxtbtn.setVisibility(View.VISIBLE);
                setPref("activeflag",resp.getActiveflag());
                // Status -1 hides both buttons; 7 shows only purchase labelled with the message;
                // any other value shows only next. INVISIBLE keeps the hidden button's space in
                // the layout.
                if (getPref("substatus").trim().equals("-1")){
                    nxtbtn.setVisibility(View.GONE);
                    purchase.setVisibility(View.GONE);
                }else if(getPref("substatus").trim().equals("7")){
                    purchase.setVisibility(View.VISIBLE);
                    nxtbtn.setVisibility(View.INVISIBLE);
                    purchase.setText(getPref("submsg"));
                }else {
                    purchase.setVisibility(View.INVISIBLE);
                    nxtbtn.setVisibility(View.VISIBLE);
                }



            // The error view shows only when the filtered list ends up empty, e.g. when every
            // subject is hidden for tempSel.
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                showerror(resp.getMessage());
            }
        } else {
            // On a non-success type the list is also emptied, so showerror always displays the
            // message; the purchase button keeps whatever state it had.
            setPref("substatus",resp.getSubjectstatus());
            setPref("submsg", resp.getSubjectmessage());
            nxtbtn.setText(getPref("submsg"));
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            if (getPref("substatus").trim().equals("-1"))
                nxtbtn.setVisibility(View.GONE);
            else
                nxtbtn.setVisibility(View.VISIBLE);
            error_msg.setType("S");
            showerror(resp.getMessage());
        }


    }

    @Override
    public int myLayout() {
        return R.layout.activity_active_subject;
    }

    /**
     * Errors show only over an empty list, so a failed refresh keeps the subjects already on
     * screen.
     */
    private void showerror(String message) {
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.nxtbtn)
    public void selectclass() {

        // Status 2 opens the subject picker; every other status opens the class list with from set
        // to subject.
        if (getPref("substatus").trim().equals("2"))
            startActivity(new Intent(this, SelectSubjectActivity.class));
        else
            startActivity(new Intent(this, ClassListActivity.class).putExtra("from", "subject"));
    }

    @OnClick(R.id.purchase)
    public void purchase(){
        TrackEvent.Tracker(getActivityContext(), "subjectlistpurchase", "purchasenow");
        startActivity(new Intent(getActivityContext(), ReturnActivity.getC()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPref("tempclassId"," ");
        // substatus is read again from preferences on return, so the next button stays hidden for
        // -1.
        if (getPref("substatus").trim().equals("-1"))
            nxtbtn.setVisibility(View.GONE);
    }

    /**
     * Typed wrapper for the list reply; filldata reads its type, message, response list, subject
     * status, subject message and active flag.
     */
    public class EclassSubjectResponse extends ResponseArray<EclassSubjectObject> {
    }
}
