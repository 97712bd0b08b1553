/*
 * Shows a chapter's recorded videos followed by a pageable list of forum questions, all in one
 * RecyclerView backed by mflist. loadData fetches the video list, and whether it succeeds or fails
 * it then calls callQuestion, which asks for questions using the elapsed time, a timestamp and the
 * lastdate cursor. filldata turns each video into an "svideo" row at the head of mflist, and
 * filldatas either appends the question page or rebuilds the list behind those rows. Reaching the
 * bottom requests the next page, guarded by pending and remaning, with a trailing "load" row shown
 * meanwhile. The TextToSpeech in t1 lives from onStart to onStop, and any speaking row is reset
 * when scrolled away or on stop.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListActivity;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListObject;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RecordedVideoActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;


    LinearLayoutManager lm;
    public static int cp;
    /**
     * Static, so these are shared by every instance: ctime is when the last question request was
     * made (0 before the first), duration sums the milliseconds between requests, and cdate is the
     * formatted time of the latest request.
     */
    public static long duration, ctime;
    public static String cdate = "", chaptersid;
    public static TextToSpeech t1;
    /**
     * lastdate is the paging cursor: a single space means a refresh that replaces the questions,
     * while any other value asks for the page after it.
     */
    String display = "ALL", lastdate = "";
    /**
     * Set false once a question page comes back empty, which stops further bottom-of-list loading
     * until a non-empty page arrives.
     */
    Boolean remaning = true;

    /**
     * mlist holds the raw videos; mflist is what the adapter draws: video rows, then questions,
     * then possibly one "load" row.
     */
    ArrayList<VideoListObject> mlist = null;
    ArrayList<ForumObject> mflist = null;


    RecordedAdapter mAdapter;
    /**
     * True while a question request is in flight, so scrolling cannot start a second one.
     */
    Boolean pending = false;
    /**
     * Filled by a failed video request and shown if the following question request fails too.
     */
    String errmsg = "Please try again", errcod = "";

    @Override

    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        chaptersid = getIntent().getStringExtra("chapterid");
        mlist = new ArrayList<>();
        mflist = new ArrayList<>();
        lm = new LinearLayoutManager(getActivityContext());
        mlistView.setLayoutManager(lm);
        mAdapter = new RecordedAdapter(this, mlist, mflist);
        mlistView.setAdapter(mAdapter);

        /*swipe to refresh*/
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The single space makes filldatas clear old questions instead of appending to
                // them.
                lastdate = " ";
                loadData();
            }
        });
        /*initial loading */
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });


        mlistView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Once cp lies above the first visible or below the last fully visible
                    // position, speech stops and each speaking row is reset and redrawn; any
                    // exception here is ignored.
                    if (lm.findFirstVisibleItemPosition() > cp || lm.findLastCompletelyVisibleItemPosition() < cp) {
                        t1.stop();
                        for (int i = 0; i < mflist.size(); i++) {
                            if (mflist.get(i).getSpeaking()) {
                                mflist.get(i).setSpeaking(false);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                try {
                    // canScrollVertically(1) is false at the bottom; the next page is asked for
                    // only when the last row is not already "load" and there are at least two
                    // rows. On an empty list, get(-1) throws and the catch swallows it.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!mflist.get(mflist.size() - 1).getUid().equals("load") && mflist.size() > 1) {
                            onScrolledToBottom();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    private void loadData() {
        reload.setRefreshing(true);

        // Both callbacks lead to callQuestion (through filldata on success), so questions load
        // even when the video list fails.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getVideoList(getIntent().getStringExtra("chapterid"), "App"))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String code, int status) {
                if (getActivityContext() != null) {
                    callQuestion();
                    // Kept for the question request's OnError, which shows them.
                    errmsg = message;
                    errcod = code;
                }
            }
        });
    }

    private void filldata(String json) {
        // The type is compared to "success" ignoring case; any other value clears the videos and
        // shows the server message if no rows remain.
        VideoListActivity.EclassVideoResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, VideoListActivity.EclassVideoResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            // Runs while mlist is still empty, so it only empties mflist; checkvideolist below
            // then adds each video row exactly once.
            clearList();
            mlist.addAll(response.getResponse());
            mAdapter.notifyDataSetChanged();
            checkvideolist();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }
        callQuestion();
    }

    /**
     * Builds one "svideo" ForumObject per video, copying fields across (duration into
     * dataposteddatetime, slidescontentid into questionsofstudentsid, link into questionvideo). It
     * appends to mflist, so the rows are on top only when mflist was just cleared.
     */
    private void checkvideolist() {
        // adding video on top
        if (!mlist.isEmpty()) {
            for (int i = 0; i < mlist.size(); i++) {
                ForumObject mObject = new ForumObject("svideo");
                mObject.setQuestiontext(mlist.get(i).getTitle());
                mObject.setViews(mlist.get(i).getViews());
                mObject.setDataposteddatetime(mlist.get(i).getDuration());
                mObject.setQuestionimage(mlist.get(i).getThumb());
                mObject.setQuestionsofstudentsid(mlist.get(i).getSlidescontentid());
                mObject.setMediatype(mlist.get(i).getSource());
                mObject.setQuestionvideo(mlist.get(i).getLink());
                mObject.setIsviewed(mlist.get(i).getIsviewed());
                mflist.add(mObject);
            }
        }

    }

    private void callQuestion() {
        pending = true;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        cdate = sdf.format(cal.getTime());
        // Adds the time since the last request: with ctime 10,000 and now 12,500, duration grows
        // by 2,500. When ctime is 0 nothing is added. Only a successful response resets duration
        // to 0.
        duration = duration + (ctime == 0 ? 0 : Calendar.getInstance().getTimeInMillis() - ctime);
        ctime = Calendar.getInstance().getTimeInMillis();

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getQuestion(getPref("tempSel"), String.valueOf(duration), cdate, lastdate, display,
                                getPref("tempSubject"), getPref("tempChapter"), ""))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    // Drops the "load" row before the page is merged so it never sits between
                    // questions.
                    hideloading();
                    reload.setRefreshing(false);
                    filldatas(object.toString());
                    pending = false;
                }
            }

            @Override
            public void OnError(String message, String code, int status) {
                if (getActivityContext() != null) {
                    hideloading();
                    reload.setRefreshing(false);
                    // Uses the code from the failed video request, or "" if that request
                    // succeeded.
                    error_msg.setType(errcod);
                    reload.setRefreshing(false);
                    showerror(errmsg);
                    pending = false;

                }
            }
        });
    }

    /**
     * On success, duration, ctime and cdate restart from now. With lastdate " " (a refresh),
     * clearList rebuilds the video rows and the page follows them; otherwise the page is appended.
     * A page of 10 questions sets lastdate to the tenth one's lastdate, which the next scroll
     * sends.
     */
    private void filldatas(String json) {
        ForumActivity.ForumResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, ForumActivity.ForumResponse.class);
        reload.setRefreshing(false);
        if (response.getType().toLowerCase().equals("success")) {
            duration = 0;
            ctime = Calendar.getInstance().getTimeInMillis();
            cdate = "";
            error_msg.setVisibility(View.GONE);
            try {
                if (lastdate.equals(" ")) {
                    clearList();
                }
            } catch (NullPointerException e) {
                clearList();
            }
            mflist.addAll(response.getResponse());
            mAdapter.notifyDataSetChanged();
            // An empty page ends paging and tells the user there is nothing more.
            if (response.getResponse().isEmpty()) {
                remaning = false;
                Toast.makeText(getActivityContext(), "No more videos available.", Toast.LENGTH_SHORT).show();
            } else {
                remaning = true;
                lastdate = response.getResponse().get(response.getResponse().size() - 1).getLastdate();
            }
        } else {
            // On failure a refresh still empties the questions, leaving only video rows.
            if (lastdate.equals(" ")) {
                clearList();
            }
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    /**
     * Empties every row, then re-adds the video rows from mlist.
     */
    private void clearList() {
        mflist.clear();
        checkvideolist();
    }

    /**
     * Moves the cursor to the last row's lastdate and shows the loading row before the request.
     * When blocked, it only stops the refresh spinner.
     */
    private void onScrolledToBottom() {
        if (!pending && remaning) {
            if (!mflist.isEmpty()) {
                L.d("lastdate--->" + lastdate);
                lastdate = mflist.get(mflist.size() - 1).getLastdate();
            }
            L.d("lastdate1--->" + lastdate);
            showloading();
            callQuestion();
        } else {
            reload.setRefreshing(false);
        }
    }

    /**
     * Appends a "load" row unless the last row already is one, so at most one trails the list.
     */
    public void showloading() {
        if (mflist.size() > 0) {
            if (!mflist.get(mflist.size() - 1).getUid().equals("load")) {
                mflist.add(new ForumObject("load"));
                mAdapter.notifyItemInserted(mflist.size() - 1);
            }
        } else {
            mflist.add(new ForumObject("load"));
            mAdapter.notifyItemInserted(mflist.size() - 1);
        }

    }

    /**
     * Removes only a trailing "load" row; after removal, mflist.size() equals the removed index,
     * which is what notifyItemRemoved gets.
     */
    public void hideloading() {
        if (mflist.size() > 0) {
            if (mflist.get(mflist.size() - 1).getUid().equals("load")) {
                mflist.remove(mflist.size() - 1);
                mAdapter.notifyItemRemoved(mflist.size());
            }
        }

    }

    /**
     * Shows the error view only when no rows are left, so existing rows stay visible after a
     * failed load.
     */
    private void showerror(String errmsg) {
        if (mflist.isEmpty()) {
            error_msg.setError(errmsg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int myLayout() {
        return R.layout.activity_video_list;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases the speech engine and resets speaking icons; any exception is
        // ignored.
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


        // A new engine is built on each start to pair with the shutdown in onStop; the language is
        // set once init reports anything but ERROR.
        t1 = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR) {
                            t1.setLanguage(Locale.ROOT);
                        }
                    }
                });
    }

    /**
     * Clears every speaking flag and redraws those rows, as the scroll listener does.
     */
    private void refreshicons() {
        for (int i = 0; i < mflist.size(); i++) {
            if (mflist.get(i).getSpeaking()) {
                mflist.get(i).setSpeaking(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    public class EclassVideoResponse extends ResponseArray<VideoListObject> {
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
