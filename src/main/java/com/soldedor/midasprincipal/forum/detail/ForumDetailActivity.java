/*
 * Shows one forum question with its answers, lets the user post an answer, and reloads when a
 * real-time event reports a new answer to the same question. activityCreated sets up the list, the
 * pull-to-refresh gesture and a Pusher channel, then loadData fetches the answers for the static
 * current question. filldata parses each reply, swaps in the server's copy of the question, and
 * rebuilds mlist as a header marker, the answers, then a footer marker. postanswer sends the typed
 * text and passes the reply through the same filldata path. onStart and onStop create and shut
 * down the text-to-speech engine and start and stop a handler-driven timer whose total is reported
 * in onDestroy.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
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
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ForumDetailActivity extends BaseActivity {
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.send_btn)
    ImageView send_btn;
    @BindView(R.id.anstext)
    EditText anstext;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    /**
     * Rebuilt in every onStart and shut down in every onStop, so it can speak only while the
     * activity is started.
     */
    public static TextToSpeech t1;
    /**
     * The question on screen, taken from the "forumobj" extra and replaced by filldata whenever a
     * reply carries a question. Because it is static, an intent without extras keeps the previous
     * value. loadData and postanswer dereference it, so it must be non-null before either runs.
     */
    public static ForumObject current;
    public static int cp;

    LinearLayoutManager lm;

    ForumDetailAdapter mAdapter;
    ArrayList<ForumDetailObject> mlist = null;
    ProgressDialog pDialog;
    Call<JsonObject> getlist;
    Boolean pending = false;
    Boolean remaning = true;
    /**
     * A single space means "load from the start": filldata clears the list before appending only
     * while it holds " ", and every full reload resets it to " ".
     */
    String lastdate = " ";
    String userid = "";
    /**
     * Milliseconds from earlier started periods; stoptimer adds each finished period here.
     */
    long timeSwapBuff = 0L;
    boolean timerstatus = false;
    Pusher pusher;

    private long startTime = 0L;
    private Handler customHandler = new Handler();
    /**
     * Length of the current period, and the running total that onDestroy reports. Example: a 5000
     * ms period, then a stop, then 3000 ms into the next gives timeSwapBuff 5000 and updatedTime
     * 8000.
     */
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;


    @Override
    public int myLayout() {
        return R.layout.activity_forum_detail;
    }

    @Override
    public void activityCreated() {
        pageTitle("Question & Answer",null,true);
        pDialog = new ProgressDialog(this);
        userid = getPref("userId").trim();
        anstext.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            current = extras.getParcelable("forumobj");
        }

        // When the stored permission equals "6", the answer box and the send button are hidden, so
        // this screen can only be read.
        if(getPref("forumpermission").trim().equals("6")){
            anstext.setVisibility(View.GONE);
            send_btn.setVisibility(View.GONE);
        }

        mlist = new ArrayList<>();
        // Seeds the list with the header marker, so the adapter has one item before any data
        // arrives.
        clearList();

        lm = new LinearLayoutManager(getActivityContext());
        mListView.setLayoutManager(lm);
        // The adapter is built on mlist itself, so filldata can change that list in place and then
        // call notifyDataSetChanged.
        mAdapter = new ForumDetailAdapter(getActivityContext(), mlist);
        mListView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting lastdate makes filldata replace the list rather than append to it.
                lastdate = " ";
                loadData();
            }
        });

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
                try {
                    // Stops speech once position cp is above the first visible row or below the
                    // last fully visible row. Example: cp 3 with rows 4 to 9 visible stops it. Any
                    // exception from the engine is ignored, so scrolling never fails because of
                    // speech state.
                    if (lm.findFirstVisibleItemPosition() > cp || lm.findLastCompletelyVisibleItemPosition() < cp)
                        t1.stop();
                } catch (Exception e) {
                }
            }
        });
        // Posting to the refresh view runs the first load on the UI thread after the current pass,
        // not inside activityCreated itself.
        reload.post(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }
        );
        pusher = new Pusher(getString(R.string.pusheridforum));

        Channel channel = pusher.subscribe("new_answer");

        // Pusher delivers events off the main thread, so the handler moves to the UI thread before
        // it touches views or shows a Toast.
        channel.bind("data_update", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channel, String event, final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jinbox = new JSONObject(data);
                            String questionsofstudentsid = jinbox.getString("questionsofstudentsid");
                            String user_id = jinbox.getString("userid");
                            // Reloads only for the question on screen, and only when the event's
                            // user differs from the stored "tempchildid". Both ids are trimmed
                            // before comparing.
                            if(questionsofstudentsid.trim().equals(current.getQuestionsofstudentsid()) && !getPref("tempchildid").trim().equals(user_id.trim())){
                                Toast.makeText(ForumDetailActivity.this, "Your question has been answered.", Toast.LENGTH_SHORT).show();
                                reload.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastdate = " ";
                                        loadData();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // The connection opens only after the listener is bound, so events that arrive on connect
        // reach it.
        pusher.connect();
    }

    /**
     * Leaves exactly one item, the "hdetail" header marker. filldata appends the answers and a
     * "bdetail" footer after it.
     */
    public void clearList() {
        mlist.clear();
        mlist.add(new ForumDetailObject("hdetail"));
    }

    @OnClick(R.id.send_btn)
    public void as() {
        KeyboardUtils.hideKeyboard(getActivityContext());
        postanswer();
    }

    public void postanswer() {
        String ans = anstext.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input is rejected here too.
        if (anstext.getText().toString().trim().length() < 1) {
            Toast.makeText(this, "Answer should not be empty.", Toast.LENGTH_SHORT).show();
            return;
        }
        new SetRequest()
                .get(getActivityContext())
                .pdialog("Posting Answer ...", false)
                .set(AppController.getService1(getActivityContext()).addAnswer(null, current.getQuestionsofstudentsid(), ans,getisPref("isparent")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jo) {
                        if (getActivityContext() != null) {
                            // A successful post returns the answer list, which goes through
                            // filldata just as a load reply does. The input is cleared only after
                            // that succeeds.
                            filldata(jo.toString());
                            Toast.makeText(ForumDetailActivity.this, "Answer posted successfully", Toast.LENGTH_SHORT).show();
                            anstext.setText(null);
                        }
                    }

                    @Override
                    public void OnError(String req, String msg, int errorcode) {
                        if (getActivityContext() != null) {
                            // Error code 1 shows the first callback argument as the message; any
                            // other code shows a generic failure.
                            if (errorcode == 1) {
                                Toast.makeText(ForumDetailActivity.this, req, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ForumDetailActivity.this, "Failed to post answer.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * A concrete subclass gives Gson the element type ForumDetailObject at runtime, which it
     * cannot get from a bare generic type.
     */
    public class ForumDResponse extends ResponseArray<ForumDetailObject> {
    }

    private void loadData() {
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).getAnswer(lastdate, current.getQuestionsofstudentsid(), null))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jo) {
                        if (getActivityContext() != null) {
                            // The spinner is stopped in both callbacks, so a failed load never
                            // leaves it spinning.
                            reload.setRefreshing(false);
                            filldata(jo.toString());
                            pending = false;
                        }
                    }

                    @Override
                    public void OnError(String req, String msg, int errorcode) {
                        if (getActivityContext() != null) {
                            // Only error code 1 shows the no-connection Toast; other errors just
                            // end the refresh.
                            if (errorcode == 1) {
                                Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                            }
                            reload.setRefreshing(false);
                            pending = false;
                        }
                    }
                });
    }

    /**
     * Rebuilds the list from a JSON reply. It does this only when type is "success" in any letter
     * case; otherwise, when errorcode is "1", it shows an expiry dialog.
     */
    private void filldata(String jo) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting().serializeNulls();
        Gson gson = builder.create();
        ForumDResponse responseObj = gson.fromJson(jo, ForumDResponse.class);
        if (responseObj.getType().toLowerCase().equals("success")) {
            if (responseObj.getQuestion() != null) {
                String tempshowteacher;
                // The server's question replaces current but keeps the showteacher value from
                // before, and its speaking flag is reset.
                tempshowteacher = current.getShowteacher();
                current = responseObj.getQuestion();
                current.setShowteacher(tempshowteacher);
                current.setSpeaking(false);
            }
            try {
                // The list is cleared only on a full load. If lastdate is null, the equals call
                // throws and the catch still clears it.
                if (lastdate.equals(" "))
                    clearList();
            } catch (NullPointerException e) {
                clearList();
            }

            for (int i = 0; i < responseObj.getResponse().size(); i++) {
                // Overwrites uid: answers whose answerbytype is "student" in any case get "u", and
                // every other answer gets "me".
                if(responseObj.getResponse().get(i).getAnswerbytype().toLowerCase().equals("student"))
                    responseObj.getResponse().get(i).setUid("u");
                else responseObj.getResponse().get(i).setUid("me");

                responseObj.getResponse().get(i).setSpeaking(false);
                mlist.add(responseObj.getResponse().get(i));
            }
            // The footer marker closes the list after the answers.
            mlist.add(new ForumDetailObject("bdetail"));
            mAdapter.notifyDataSetChanged();

            // An empty answer array sets remaning to false.
            if (responseObj.getResponse().isEmpty()) remaning = false;
        } else {
            try{
                if (responseObj.getErrorcode().equals("1")) {
                    // On confirm, it logs an "expire" event and opens the activity class returned
                    // by ReturnActivity.getC(). Any exception, such as a null errorcode, is
                    // ignored.
                    SwipDialog dialog = new SwipDialog(getActivityContext(), responseObj.getMessage(), new OnDialogSelect() {
                        @Override
                        public void onSuccess() {
                            TrackEvent.Tracker(getActivityContext(), "expire", "viewanswer");
                            Intent intent = new Intent();
                            intent.setClass(getActivityContext(), ReturnActivity.getC());
                            getActivityContext().startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    public void endActivity() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops Pusher events and every pending timer or checker runnable before the
        // elapsed time is reported.
        pusher.disconnect();
        customHandler.removeCallbacksAndMessages(null);
        // updatedTime is sent as a decimal string of milliseconds.
        TrackEvent.TrackDuration(this, getPref("tempSubject"), getPref("tempChapter"), "HH", "Answer", "" + updatedTime);
        if (getlist != null)
            getlist.cancel();
        // Only rows attached to the RecyclerView are visited, so only their ForumTeacherView
        // holders are released.
        int childCount = mListView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = mListView.getChildViewHolder(mListView.getChildAt(i));
            if (holder instanceof ForumTeacherView) {
                ((ForumTeacherView) holder).releaseview();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the timer, then stops and shuts down speech. refreshicons clears every speaking
        // flag so rows show idle when the user returns.
        stoptimer();
        try {
            t1.stop();
            t1.shutdown();
            refreshicons();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        starttimer();
        // A new engine is needed each time because onStop shut down the old one. The language is
        // set only when initialisation did not report ERROR.
        t1 = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.ROOT);
                }
            }
        });
    }

    /**
     * Starting resets startTime, so timeInMilliseconds measures only the new period, while
     * timeSwapBuff keeps earlier ones.
     */
    public void starttimer() {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();
        // A delay of 0 makes updateTimerThread re-post itself on every pass through the handler
        // queue.
        customHandler.postDelayed(updateTimerThread, 0);
    }

    public void stoptimer() {
        timerstatus = false;
        // Adds the length of the finished period to the buffer before the update loop is removed.
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
        stopchecker();
    }

    /**
     * While posted, this restarts the timer whenever it is stopped and re-posts itself with no
     * delay. starttimer and stoptimer both remove it.
     */
    private Runnable checkerThread = new Runnable() {
        public void run() {
            if (!timerstatus)
                starttimer();
            customHandler.postDelayed(this, 0);
        }
    };

    public void startchecker() {
        customHandler.postDelayed(checkerThread, 0);
    }

    public void stopchecker() {
        customHandler.removeCallbacks(checkerThread);
    }

    /**
     * Recomputes the period and the total on each run while timerstatus is true, and stops
     * re-posting once it turns false.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            if (timerstatus) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;
                customHandler.postDelayed(this, 0);
            }
        }

    };

    @Override
    public Activity getActivityContext() {
        return ForumDetailActivity.this;
    }

    /**
     * Clears the speaking flag on each row that has it and refreshes only those positions.
     */
    private void refreshicons(){
        for(int i = 0;i<mlist.size();i++){
            if(mlist.get(i).getSpeaking()){
                mlist.get(i).setSpeaking(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
