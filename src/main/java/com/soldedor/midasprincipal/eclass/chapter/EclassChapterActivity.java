/*
 * Lists the chapters of one subject, fetched from a service and cached in preferences. On creation
 * it sets the title, purchase button and footers from intent extras and preferences, shows any
 * cached JSON at once, then queues a network fetch; swipe-to-refresh repeats the fetch. Both the
 * cache and the fetch go through filldata, which stores the JSON, parses it and refills the list
 * shared with the adapter, leaving out chapters marked hidden for the current tempSel value.
 * Errors are shown only while the list is empty.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class EclassChapterActivity extends BaseActivity {
    @BindView(R.id.purchase_btn)
    Button purchase_btn;

    @BindView(R.id.ifcfooter)
    LinearLayout ifcfooter;

    @BindView(R.id.footer)
    LinearLayout footer;

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    Call<JsonObject> call;
    EclassChapterAdapter mAdapter;

    /**
     * Created once in activityCreated and handed to the adapter; filldata changes this same
     * instance in place, so assigning a new list would leave the adapter showing stale rows.
     */
    ArrayList<EclassChapterObject> mlist=null;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_listview;
    }

    /**
     * Static, so these hold the extras from the most recently created instance of this screen.
     */
    static String subjectmsg ="";
    static String paidsubject ="";
    static String searchtype ="";

    @Override
    public void activityCreated() {
        // The generic title is used only when the app type is neither K nor C and no parentid
        // extra was passed; otherwise the title extra is shown.
        if (!AppType.getType().trim().equals("K") &&
                !AppType.getType().trim().equals("C") &&
                getIntent().getStringExtra("parentid")==null)
            pageTitle("Select Chapter",null,true);
        else
            pageTitle(getIntent().getStringExtra("title"),null,true);

        // If the paidsubject extra is absent, trim throws, the exception is only logged,
        // searchtype is not assigned and the button keeps its layout visibility.
        try {
            paidsubject =getIntent().getStringExtra("paidsubject");
            subjectmsg =getIntent().getStringExtra("subjectmessage");
            // Any case of "false", such as "False", shows the purchase button labelled with the
            // subject message.
            if (getIntent().getStringExtra("paidsubject").trim().toLowerCase().equals("false")) {
                purchase_btn.setVisibility(View.VISIBLE);
                purchase_btn.setText(getIntent().getStringExtra("subjectmessage"));
            }else{
                purchase_btn.setVisibility(View.GONE);
            }

            searchtype =getIntent().getStringExtra("searchtype");
        } catch (Exception e) {
            L.d("exception :"+e.toString());
        }
        filterfooter();
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new EclassChapterAdapter(this,mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override public void onRefresh(){
                loadData();
            }
        });

        // A non-empty cached response for this key is shown before the network call returns.
        String pref = getPref(getOfflineTag());
        if(!pref.equals("")){
            filldata(pref);
        }

        // Posting to the refresh layout runs the fetch after activityCreated returns, so the
        // spinner is set on a laid-out view.
        reload.post(new Runnable(){
            @Override public void run(){
                loadData();
            }
        });
    }

    /**
     * Hides both footers first, so at most one becomes visible: ifcfooter for class id 56 in the
     * ifc app type, footer for class id 47 in the agriholand app type.
     */
    private void filterfooter() {
        footer.setVisibility(View.GONE);
        ifcfooter.setVisibility(View.GONE);
        if (getPref("tempclassId").trim().equals("56")) {
            if (AppType.ifc()) {
                ifcfooter.setVisibility(View.VISIBLE);
            } else {
                ifcfooter.setVisibility(View.GONE);
            }
        } else if (getPref("tempclassId").trim().equals("47")) {
            if (AppType.agriholand()) {
                footer.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the spinner and requests chapters by parentid, tempSel and Subjectid. On success
     * filldata stops the spinner; on error the spinner stops here and the message appears only if
     * nothing is listed yet.
     */
    private void loadData(){
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .eclassChapter(getIntent().getStringExtra("parentid"),
                        getPref("tempSel"),
                        getIntent().getStringExtra("Subjectid")
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object){
                // Both callbacks check for a context before touching views.
                if(getActivityContext()!=null) {
                    filldata(object.toString());
                }
            }
            @Override
            public void OnError(String message, String type, int code){
                if(getActivityContext()!=null) {
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(message);

                }
            }
        });
    }

    /**
     * Builds a separate cache key for each tempSel, user, subject and parent. For example, tempSel
     * "T", userId "5", Subjectid "12" and no parentid give
     * "Teclasssubjectchapter_list-studentid-5-subject-12--parentidnull".
     */
    public String getOfflineTag(){
        return getPref("tempSel")+"eclasssubjectchapter_list-studentid-"+getPref("userId")+"-subject-"+getIntent().getStringExtra("Subjectid")+"--parentid"+getIntent().getStringExtra("parentid");
    }

    /**
     * A concrete subclass, so Gson can see EclassChapterObject as the element type at runtime.
     */
    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {}

    private void filldata(String json){
        // The JSON is cached before its type is checked, so error responses are cached too and
        // shown on the next start.
        setPref(getOfflineTag(),json);
        EclassSubjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, EclassSubjectResponse.class);
        reload.setRefreshing(false);

        // The type is compared lowercase, so "Success" also counts.
        if(response.getType().toLowerCase().equals("success")){
            error_msg.setVisibility(View.GONE);
            // Clears in place to keep the adapter's list instance.
            mlist.removeAll(mlist);
            for(EclassChapterObject obj : response.getResponse()){
                // Skips a chapter whose hiddenin values contain the current tempSel.
                if(!Arrays.asList(obj.getHiddenin()).contains(getPref("tempSel"))) {
                    mlist.add(obj);
                }
            }
            mAdapter.notifyDataSetChanged();
        }else{
            // The list is emptied first, so showerror below always displays the message with type
            // "S".
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    /**
     * A failed refresh therefore keeps earlier rows on screen and shows no error.
     */
    private void showerror(String message){
        if(mlist.isEmpty()){
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!getisPref("isPaidUser")){
            // The download menu is shown only to users who are not paid and whose tempSel is "t"
            // in any case.
            if (getPref("tempSel").toLowerCase().equals("t")) {
                getMenuInflater().inflate(R.menu.downloadmenu, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        Intent intent;
        switch(item.getItemId()) {
            // Opens the download screen for the same subject, passing its title and Subjectid.
            case R.id.download:
                intent = new Intent(this, DownloadChapterActivity.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("Subjectid", getIntent().getStringExtra("Subjectid"));
                startActivity(intent);
                break;

            case R.id.home:
                finish();
                break;

            // Any other item, including home, closes this screen.
            default:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void endActivity(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Redraws rows on return to this screen; any exception is ignored.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.purchase_btn)
    public void purchase_btn() {
        // Opens the screen class returned by ReturnActivity.getC() after recording a purchasenow
        // event, then closes this list.
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getC());
        TrackEvent.Tracker(getActivityContext(),"eclasschapter","purchasenow");
        startActivity(intent);
        finish();
    }
}
