/*
 * Shows a question thread: one RecyclerView holds a header row, the answers, and a footer row. The
 * question id comes from the "qid" extra and is stored in the static current. loadData asks
 * getAnswer for answers after lastdate, and postanswer sends new text with addAnswer. Both pass
 * their success JSON to filldata, which replaces current with the returned question and tags each
 * answer's uid. When lastdate is " ", it also rebuilds the list. The destroyed flag, set in
 * onDestroy, makes late load callbacks return without touching views or the dialog.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.pusher.client.Pusher;

import java.util.ArrayList;

import retrofit2.Call;

public class DetailNotificationActivity extends BaseActivity{
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.send_btn)
    ImageView send_btn;
    @BindView(R.id.anstext)
    EditText anstext;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    DetailNotificationAdapter mAdapter;
    Pusher pusher;
    ProgressDialog pDialog;
    Call<JsonObject> getlist;
    Call<JsonObject> commentpost;
    /**
     * Set to true when a list request starts, and back to false in both load callbacks.
     */
    Boolean pending=false;
    /**
     * Turned false once a load returns no answers.
     */
    Boolean remaning=true;
    private boolean destroyed=false;
    /**
     * Sent to getAnswer. The value " " means a full reload, which makes filldata reset the list to
     * the header before adding rows.
     */
    String lastdate=" ";
    String userid="";
    ArrayList<ForumDetailObject> mlist=null;
    /**
     * Static, so every instance shares it and the most recent activityCreated or filldata call
     * sets it. postanswer and loadData read the question id from it.
     */
    public static ForumObject  current;

    @Override
    public void activityCreated() {

        pageTitle("Question & Answer",null,true);
        pDialog=new ProgressDialog(this);
        userid=getPref("userId").trim();
        current=new ForumObject();
        current.setQuestionsofstudentsid(getIntent().getStringExtra("qid"));
        // When the "forumpermission" preference is exactly "6" after trimming, the answer box and
        // send button are hidden, so this screen can only read answers.
        if(getPref("forumpermission").trim().equals("6")){
            anstext.setVisibility(View.GONE);
            send_btn.setVisibility(View.GONE);
        }
        mlist= new ArrayList<>();
        // Adds the header row before the adapter is attached, so the first layout already shows
        // it.
        clearList();
        LinearLayoutManager manager=new LinearLayoutManager(getActivityContext());
        mListView.setLayoutManager(manager);
        mAdapter = new DetailNotificationAdapter(getActivityContext(), mlist);
        mListView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting lastdate makes filldata rebuild the list rather than add to it.
                lastdate=" ";
                loadData();
            }
        });
        // Only the first load shows the modal "Loading ..." dialog. Later refreshes rely on the
        // swipe spinner, and both are closed in each load callback.
        reload.post(new Runnable() {

            @Override
            public void run() {
                pDialog.setMessage("Loading ...");
                pDialog.show();
                loadData();
            }
        });
    }
    /**
     * Leaves the list with exactly one item, the "hdetail" header, which must always be at
     * position 0.
     */
    public void clearList() {
        mlist.clear();
        mlist.add(new ForumDetailObject("hdetail"));
    }
    @OnClick(R.id.send_btn)
    public void postanswer() {
            final String answer = anstext.getText().toString().trim();
            // Blank or whitespace-only input returns before any request. For example, "   " trims
            // to length 0.
            if (anstext.getText().toString().trim().length() < 1) {
                return;
            }
        // The addAnswer response also goes through filldata, so it must have the same type,
        // question and response shape as getAnswer.
        new SetRequest().get(getActivityContext()).pdialog("Posting Answer ...",false).set( AppController.getService1(
                getActivityContext()).addAnswer(null,current.getQuestionsofstudentsid(),answer,getisPref("isparent"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if(getActivityContext()==null){
                    return;
                }
                filldata(object.toString());
                Toast.makeText(DetailNotificationActivity.this, "Answer posted successfully", Toast.LENGTH_SHORT).show();
                anstext.setText(null);
            }

            @Override
            public void OnError(String message, String detail, int code) {
                if(getActivityContext()==null){
                    return;
                }
                // An error with code 1 shows the message from the request layer. Every other code
                // shows a generic failure toast.
                if(code==1){
                    Toast.makeText(DetailNotificationActivity.this, message, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(DetailNotificationActivity.this, "Failed to post answer.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private  void loadData(){
            pending=true;
            new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getAnswer(lastdate,current.getQuestionsofstudentsid(),"0")).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    if(destroyed){
                        return;
                    }
                    // The spinner and dialog are closed before parsing, so they go away even if
                    // filldata adds nothing.
                    reload.setRefreshing(false);
                    pDialog.dismiss();
                    filldata(object.toString());
                    pending=false;
                }
                @Override
                public void OnError(String message, String detail, int code) {
                    if(destroyed){
                        return;
                    }
                    if(code==1){
                       Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                    pDialog.dismiss();
                    reload.setRefreshing(false);
                    pending=false;
                }
            });
        }
    private void filldata(String str) {
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .serializeNulls()
                .create();
        ForumDResponse object = gson.fromJson(str, ForumDResponse.class);
        // Any type other than "success" (ignoring case) leaves the list and current unchanged, and
        // no message is shown.
        if (object.getType().toLowerCase().equals("success")) {
            if(object.getQuestion()!=null) {
                current = object.getQuestion();
            }
            // A null lastdate makes equals throw, and the catch also treats that case as a full
            // reset.
            try {
                if(lastdate.equals(" ")){
                    clearList();
                }
            }catch (NullPointerException e){
                clearList();
            }
            // An answerbytype of "student", ignoring case, sets uid to "u", and every other value
            // sets "me". For example, "Student" gives "u" and "teacher" gives "me".
            for (int x = 0; x < object.getResponse().size(); x++) {
                if (object.getResponse().get(x).getAnswerbytype().toLowerCase().equals("student")) {
                    object.getResponse().get(x).setUid("u");
                } else {
                    object.getResponse().get(x).setUid("me");
                }
                mlist.add(object.getResponse().get(x));
            }
            // A "bdetail" footer row goes after the answers, so a reset list ends up as the
            // header, then the answers, then the footer.
            mlist.add(new ForumDetailObject("bdetail"));
            mAdapter.notifyDataSetChanged();
            if (object.getResponse().isEmpty()){
                remaning=false;
            }
        }
    }
    public class ForumDResponse extends ResponseArray<ForumDetailObject> {
    }

    public void showloading(){}
    public void hideloading(){}
    @Override
    public void endActivity() {
        finish();
        overridePendingTransition(R.anim.stay,R.anim.exit);
    }
    @Override
    protected void onDestroy() {
        // destroyed is set first so any callback that runs later returns early. The dialog is
        // closed before the window goes away.
        destroyed=true;
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
        if (pusher != null) {
            pusher.disconnect();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
    @Override
    public int myLayout() {
        return R.layout.activity_forum_detail;
    }
}
