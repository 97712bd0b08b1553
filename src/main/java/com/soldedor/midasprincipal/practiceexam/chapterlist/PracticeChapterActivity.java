/*
 * Lists chapters fetched from the server for the subject stored in preferences, lets the user tick
 * them, and passes the chosen chapter ids to AddPracticeActivity. activityCreated sets up the
 * RecyclerView over mlist, which the adapter shares, and starts a first load with the refresh
 * spinner showing; pulling down reloads. filldata parses the reply, drops chapters hidden for the
 * current "tempSel" value, and toggles the buttons. The Next and All buttons build a comma-led id
 * string from the adapter's list, and Next also enforces a minimum chapter count.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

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
import com.soldedor.midasprincipal.practiceexam.addnew.AddPracticeActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class PracticeChapterActivity extends BaseActivity{

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    /**
     * The same list instance is handed to the adapter, so loads clear and refill it in place
     * instead of replacing it.
     */
    ArrayList<PracticeChapterObject> mlist=null;
    PracticeChapterAdapter mAdapter;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.all_chapter)
    Button all_chapter;
    /**
     * Minimum number of chapters Next requires. activityCreated overwrites it from the "minchap"
     * extra, which yields 0 when that extra is missing.
     */
    int maxcnt=4;

    /**
     * Gives Gson a concrete class whose superclass fixes the element type to PracticeChapterObject
     * when parsing.
     */
    @SuppressWarnings("all")
    public class EclassListResponse extends ResponseArray<PracticeChapterObject>{}

    @Override
    public void activityCreated() {
        pageTitle("Choose Chapters", null,true);
        all_chapter.setVisibility(View.GONE);
        try{ maxcnt= getIntent().getIntExtra("minchap",0);
        }catch (Exception e){}
        mlist = new ArrayList();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new PracticeChapterAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posted to the view's queue so the spinner is switched on after the view is laid out, and
        // then the first load starts.
        reload.post( new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        } );
    }

    private void loadData() {
        // The request carries the "tempSel" and "tempSubject" preference values. Both callbacks
        // act only while getActivityContext returns non-null.
        new SetRequest().<EclassListResponse>
                get(getActivityContext()).set(AppController.getService1(getActivityContext()).eclassChapter(null,getPref("tempSel"),getPref("tempSubject")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if(getActivityContext()!=null)filldata(response.toString());
                    }
                    @Override
                    public void OnError(String errormsg, String error, int errorcode) {
                        if(getActivityContext()!=null){
                            reload.setRefreshing(false);
                            showerror(errormsg);
                        }
                    }
                });
    }

    private void filldata(String data) {
        // Parses the raw JSON string into EclassListResponse using the app's shared Gson instance.
        EclassListResponse response=AppController.get(getActivityContext()).getGson().fromJson(data,EclassListResponse.class);
        reload.setRefreshing(false);
        // Only a type of "success", in any letter case, fills the list. Any other type empties the
        // list and shows the server's message.
        if(response.getType().toLowerCase().equals("success")){
            error_msg.setVisibility(View.GONE);
            // Clears the shared list in place so the adapter keeps seeing the same instance.
            mlist.removeAll(mlist);
            for (PracticeChapterObject object : response. getResponse()){
                // A chapter is skipped when its hiddenin array contains the current tempSel value,
                // and every chapter that is kept starts unselected.
                if(!Arrays.asList(object.getHiddenin()).contains(getPref("tempSel"))) {
                    object.setSelect(false);
                    mlist.add(object);
                }
            }
            mAdapter.notifyDataSetChanged();
            // When no chapter is left, both action buttons are hidden and the empty message is
            // shown.
            if(mlist.isEmpty()){
                all_chapter.setVisibility(View.GONE);
                next_btn.setVisibility(View.GONE);
                showerror("No Chapters available");
            }else{
                all_chapter.setVisibility(View.VISIBLE);
                next_btn.setVisibility(View.VISIBLE);
            }
        }else{
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }
    }
    /**
     * Shows the message only while the list is empty, so an error during a refresh leaves the
     * chapters already shown in place.
     */
    private void showerror(String message) {
        if(mlist.isEmpty()) {
            error_msg.setText(message);
            error_msg.setVisibility(View.VISIBLE);
        }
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
        return R.layout.activity_practice_chapter;
    }

    @OnClick(R.id.next_btn)
    void next_btn(){
        String ids="";
        int n=0;
        // Each selected chapter appends a comma and its id, so chapters 12 and 15 give ",12,15". A
        // null select throws on unboxing, and that chapter is skipped.
        for (PracticeChapterObject object : mAdapter. getModifyList()) {
            try {
                if(object.getSelect()) {
                    ids=ids+","+object.getChapterid();
                    n++;
                }
            } catch (NullPointerException e) {}
        }
        // Empty ids means nothing was selected. Otherwise n must reach maxcnt: with maxcnt 3 and
        // two picks, the toast asks for at least 3.
        if(ids.length()==0)
            Toast.makeText(PracticeChapterActivity.this, "Please select chapter", Toast.LENGTH_SHORT).show();
        else if(n<maxcnt)
            Toast.makeText(PracticeChapterActivity.this, "Please select atleast "+maxcnt+" chapters", Toast.LENGTH_SHORT).show();
        else
        startActivity(new Intent(PracticeChapterActivity.this, AddPracticeActivity.class).putExtra("ids", ids)
                .putExtra("title",getIntent().getStringExtra("title")));

    }

    @OnClick(R.id.all_chapter)
    void all_chapter(){
        String ids="";
        // Takes every listed chapter, whatever its selection state, and skips the minimum-count
        // check.
        for (PracticeChapterObject object : mAdapter. getModifyList())
            ids=ids+","+object.getChapterid();
        startActivity(new Intent(PracticeChapterActivity.this, AddPracticeActivity.class).putExtra("ids", ids)
                .putExtra("title",getIntent().getStringExtra("title")));
    }

}
