/*
 * Shows questions fetched page by page and reacts to live answer events. activityCreated wires up
 * the list, pull-to-refresh and bottom paging, then posts the first reloadAll. Every fetch goes
 * through loadData, whose reply counts only if its request number is still the latest, and
 * filldata then replaces the list for a first page or appends to it. mlist is shared with the
 * adapter and may end with one "load" placeholder row, which showloading adds and hideloading
 * removes. The static speech engine t1 lives from onStart to onStop, and the Pusher connection
 * from activityCreated to onDestroy.
 */
package com.soldedor.midasprincipal.forum;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * "Homework Help": the questions asked for the current subject (pref "tempSubject") and chapter
 * (extra "chapterid", else pref "tempChapter"), newest first, paged by lastdate like ForumSearch.
 * The app-bar menu opens a bottom sheet that filters them by who asked (ALL, MYSCHOOL, MYCLASS,
 * ONLYME). A live "new_answer" event for a listed question shows the update bar, whose tap
 * reloads.
 */
public class ForumActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.purchase_btn)
    Button purchase_btn;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    @BindView(R.id.linear_layout_bottom_sheet)
    RelativeLayout linear_layout_bottom_sheet;
    @BindView(R.id.all_btn)
    RadioButton all_btn;
    @BindView(R.id.all_school)
    RadioButton all_school;
    @BindView(R.id.all_class)
    RadioButton all_class;
    @BindView(R.id.me_btn)
    RadioButton me_btn;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.backdrop)
    View backdrop;
    @BindView(R.id.update)
    TextView update;

    /**
     * Position of the row being read aloud, and the shared speech engine (also used by
     * ForumSearch and ForumAdapter).
     */
    public static int cp;
    public static TextToSpeech t1;

    /**
     * The adapter receives this same list instance, so every change here must be followed by a
     * notify call; its last entry may be the "load" placeholder.
     */
    ArrayList<ForumObject> mlist = new ArrayList<>();
    ForumAdapter mAdapter;
    LinearLayoutManager lm;
    /**
     * Created in listenAnswers and disconnected in onDestroy.
     */
    Pusher pusher;

    /**
     * " " asks for the first page; otherwise the dataposteddatetime of the last row.
     */
    String lastdate = " ";
    String filter = "ALL";
    String chapterid;
    /**
     * pending is true from loadData until the reply to the latest request arrives. remaning turns
     * false when a page comes back empty, and bottom paging stays off until reloadAll sets it
     * again.
     */
    Boolean pending = false, remaning = true;
    /**
     * Number of the latest request; replies to older ones are dropped.
     */
    int requestId = 0;
    /**
     * Milliseconds spent on the list between two requests, sent with each request.
     */
    long duration = 0, ctime;

    @Override
    public void activityCreated() {
        // The title falls back to "Homework Help" when the intent has no "title" extra.
        pageTitle(getIntent().getStringExtra("title") == null ? "Homework Help" : getIntent().getStringExtra("title"), "Filter", true);
        chapterid = getIntent().getStringExtra("chapterid");
        if (chapterid == null) {
            chapterid = getPref("tempChapter");
        }
        // a subject not yet paid for shows the purchase button with the server's message
        String paidsubject = getIntent().getStringExtra("paidsubject");
        // Trimming and lower-casing mean " False " also counts; a missing extra or any other text
        // hides the button.
        if (paidsubject != null && paidsubject.trim().toLowerCase().equals("false")) {
            purchase_btn.setVisibility(View.VISIBLE);
            purchase_btn.setText(getIntent().getStringExtra("subjectmessage"));
        } else {
            purchase_btn.setVisibility(View.GONE);
        }
        linear_layout_bottom_sheet.setVisibility(View.GONE);
        backdrop.setVisibility(View.GONE);
        update.setVisibility(View.GONE);
        all_btn.setChecked(true);

        lm = new LinearLayoutManager(getActivityContext());
        mlistView.setLayoutManager(lm);
        mAdapter = new ForumAdapter(ForumActivity.this, mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull in either direction while a request is running only stops the spinner, so
                // no second request overlaps the pending one.
                if (pending) {
                    reload.setRefreshing(false);
                    return;
                }
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    reloadAll();
                } else {
                    // A bottom pull does nothing; further pages come from the scroll listener
                    // instead.
                    reload.setRefreshing(false);
                }
            }
        });
        mlistView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any exception in this speech check is swallowed, so scrolling goes on even when
                // t1 cannot be used.
                try {
                    // speech stops once the row being read leaves the screen
                    if (lm.findFirstVisibleItemPosition() > cp || lm.findLastCompletelyVisibleItemPosition() < cp) {
                        t1.stop();
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getSpeaking()) {
                                mlist.get(i).setSpeaking(false);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // canScrollVertically(1) is false at the bottom of the list; a trailing loading
                // row means a page is already on its way, so no request is made then.
                if (!recyclerView.canScrollVertically(1) && !mlist.isEmpty()
                        && !"load".equals(mlist.get(mlist.size() - 1).getUid())) {
                    onScrolledToBottom();
                }
            }
        });

        // Start of the first duration window; loadData measures from here.
        ctime = Calendar.getInstance().getTimeInMillis();
        // Posted to the view's queue, so the first load and its spinner start after this setup has
        // returned.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reloadAll();
            }
        });
        listenAnswers();
    }

    /**
     * Answers posted to any question in the list raise the update bar.
     */
    private void listenAnswers() {
        pusher = new Pusher(getString(R.string.pusheridforum));
        Channel channel = pusher.subscribe("new_answer");
        channel.bind("data_update", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channel, String event, final String data) {
                // Pusher calls onEvent on its own thread, so the list and the views are touched
                // only inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A payload that is not JSON or lacks questionsofstudentsid throws
                            // JSONException, which is printed and otherwise ignored.
                            String qid = new JSONObject(data).getString("questionsofstudentsid").trim();
                            for (ForumObject o : mlist) {
                                if (qid.equals(o.getQuestionsofstudentsid())) {
                                    // Only the bar is shown here; the list is reloaded when the
                                    // user taps the bar (notifychange).
                                    update.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        pusher.connect();
    }

    private void onScrolledToBottom() {
        // No new page is requested while a request runs, or after an empty page has ended the
        // list.
        if (pending || !remaning) {
            return;
        }
        // The last row is a real question here, because the scroll listener skips this call when
        // the last row is the loading row; its date becomes the paging cursor.
        lastdate = mlist.get(mlist.size() - 1).getDataposteddatetime();
        showloading();
        loadData();
    }

    /**
     * Does not check pending itself: the refresh listener checks it first, while setFilter and
     * notifychange rely on requestId to drop the older reply.
     */
    private void reloadAll() {
        lastdate = " ";
        remaning = true;
        reload.setRefreshing(true);
        loadData();
    }

    public void showloading() {
        // Adds the placeholder only when the list does not already end with one, so there is never
        // more than one.
        if (mlist.isEmpty() || !"load".equals(mlist.get(mlist.size() - 1).getUid())) {
            mlist.add(new ForumObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {
        if (!mlist.isEmpty() && "load".equals(mlist.get(mlist.size() - 1).getUid())) {
            mlist.remove(mlist.size() - 1);
            // After the removal, size() equals the removed row's old index; for example, with 11
            // rows index 10 is removed and size becomes 10.
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    private void loadData() {
        pending = true;
        // Example: a page request gets id 3; picking another filter before it answers starts id 4,
        // so the reply for 3 returns early and the list is filled from request 4 only.
        final int id = ++requestId;
        error_msg.setVisibility(View.GONE);
        // Local time of this request, with milliseconds, sent as text together with the duration.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // Time spent on the list since the last request is added to duration, which is reset only
        // after a success. After a failed request the next one reports both spans, for example
        // 40000 + 20000 = 60000 ms.
        duration = duration + (Calendar.getInstance().getTimeInMillis() - ctime);
        ctime = Calendar.getInstance().getTimeInMillis();
        String searchtype = getIntent().getStringExtra("searchtype");
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getQuestions(searchtype == null ? "" : searchtype,
                        String.valueOf(duration), time, lastdate, filter, getPref("tempSubject"), chapterid, ""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Replies that arrive after the activity is gone, or for a superseded
                        // request, change nothing, not even pending.
                        if (getActivityContext() == null || id != requestId)
                            return;
                        pending = false;
                        duration = 0;
                        reload.setRefreshing(false);
                        // The placeholder is removed before filldata runs, so a new page is
                        // appended after the last real row.
                        hideloading();
                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() == null || id != requestId)
                            return;
                        pending = false;
                        reload.setRefreshing(false);
                        hideloading();
                        error_msg.setType(type);
                        showerror(message);
                    }
                });
    }

    private void filldata(String data) {
        ForumResponse response = AppController.get(getActivityContext()).getGson().fromJson(data, ForumResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            // A " " or null cursor marks a first page: the old rows are dropped, so a reload
            // replaces the list instead of extending it.
            if (" ".equals(lastdate) || lastdate == null) {
                mlist.clear();
            }
            mlist.addAll(response.getResponse());
            mAdapter.notifyDataSetChanged();
            // An empty page ends paging until a later reloadAll turns it back on.
            if (response.getResponse().isEmpty()) {
                remaning = false;
            }
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                showerror(response.getMessage());
            }
        } else {
            // When a first page fails, the list empties so the error view can show; when a later
            // page fails, its rows stay and showerror shows nothing.
            if (" ".equals(lastdate)) {
                mlist.clear();
            }
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    private void showerror(String message) {
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void menuClicked() {
        if (linear_layout_bottom_sheet.getVisibility() == View.VISIBLE) {
            backdrop();
        } else {
            linear_layout_bottom_sheet.setVisibility(View.VISIBLE);
            backdrop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the filter sheet.
     */
    public void backdrop() {
        linear_layout_bottom_sheet.setVisibility(View.GONE);
        backdrop.setVisibility(View.GONE);
    }

    private void setFilter(String value) {
        backdrop();
        // Picking the current filter only closes the sheet; picking another clears the list at
        // once and loads its first page.
        if (!filter.equals(value)) {
            filter = value;
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            reloadAll();
        }
    }

    /**
     * Each of these four methods maps its button to the filter text sent to the server.
     */
    public void all_btn() {
        setFilter("ALL");
    }

    public void all_school() {
        setFilter("MYSCHOOL");
    }

    public void all_class() {
        setFilter("MYCLASS");
    }

    public void me_btn() {
        setFilter("ONLYME");
    }

    /**
     * Tap on the update bar: hides it and loads the list again from the top.
     */
    public void notifychange() {
        update.setVisibility(View.GONE);
        mlistView.scrollToPosition(0);
        reloadAll();
    }

    public void purchase_btn() {
        // Opens the class returned by ReturnActivity.getC(), records a
        // "homeworkhelp"/"purchasenow" event and closes this screen.
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getC());
        TrackEvent.Tracker(getActivityContext(), "homeworkhelp", "purchasenow");
        startActivity(intent);
        finish();
    }

    /**
     * An edited question comes back as "forumobj" and replaces the row at "position".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ForumAdapter.EDIT_QUESTION && data != null
                && data.getExtras() != null) {
            ForumObject edited = data.getExtras().getParcelable("forumobj");
            // -1 when the extra is missing; the range check drops any position that no longer fits
            // the list.
            int position = data.getIntExtra("position", -1);
            if (edited != null && position >= 0 && position < mlist.size()) {
                mlist.set(position, edited);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter sheet first, and only leaves the screen when the sheet is
        // hidden.
        if (linear_layout_bottom_sheet.getVisibility() == View.VISIBLE) {
            backdrop();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new engine is made on each start; the language is set to Locale.ROOT only when
        // initialisation did not report ERROR.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.ROOT);
                }
            }
        });
    }

    /**
     * The engine is released while the screen is hidden; onStart makes a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Speech is stopped and the engine released, and rows still marked as speaking are reset
        // so they no longer show as speaking on return; exceptions here are ignored.
        try {
            t1.stop();
            t1.shutdown();
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getSpeaking()) {
                    mlist.get(i).setSpeaking(false);
                    mAdapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pusher != null)
            pusher.disconnect();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_forum;
    }

    /**
     * Gson target of the question list reply; also read by liveclass.RecordedVideoActivity.
     */
    public class ForumResponse extends ResponseArray<ForumObject> {
    }
}
