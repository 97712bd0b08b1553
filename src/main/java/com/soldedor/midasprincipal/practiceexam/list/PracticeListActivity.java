/*
 * Lists the practice exams of one subject (intent extra "Subjectid") in a swipe-to-refresh list,
 * with a button that opens the chapter screen to start a new practice. Each server response is
 * stored as a JSON string in preferences under a key built from the user id and subject id.
 * activityCreated can therefore show the last stored copy at once, and onResume then fetches a
 * fresh one; both paths end in filldata. A Handler-driven timer adds up the time between onStart
 * and onStop, and onDestroy reports the total.
 */
package com.soldedor.midasprincipal.practiceexam.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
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
import com.soldedor.midasprincipal.practiceexam.chapterlist.PracticeChapterActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class PracticeListActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place and
     * never reassigned after activityCreated.
     */
    ArrayList<PracticeListObject> mlist = null;
    PracticeListAdapter mAdapter;
    @BindView(R.id.add_new_btn)
    Button add_new_btn;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_practice_list;
    }

    @Override
    public void activityCreated() {
        // The title joins the practice-exam label and the "title" extra, e.g. "<label> - Science".
        pageTitle(Titles.getPE(this) + " - " + getIntent().getStringExtra("title"), null, true);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new PracticeListAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Shows the stored copy before any network call. Only a non-empty stored string is parsed.
        String templist = getPref(offlinetag());
        if (!templist.equals("")) {
            // valid is false for the stored copy, so a stored failure response can show its
            // message but can never trigger the redirect in filldata.
            filldata(templist, false);
        }
    }

    @OnClick(R.id.add_new_btn)
    public void addNew() {
        // Passes the "title" extra on, and "minchap" with 0 when that extra is absent.
        startActivity(new Intent(this, PracticeChapterActivity.class)
                .putExtra("title", getIntent().getStringExtra("title"))
                .putExtra("minchap", getIntent().getIntExtra("minchap", 0)));
    }

    private void loadData() {
        // The spinner is turned off again either in filldata or in OnError.
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).practiceExamList(null, null, getIntent().getStringExtra("Subjectid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Skips UI work when the callback arrives and getActivityContext() returns
                        // null.
                        if (getActivityContext() != null) {
                            filldata(object.toString(), true);
                        }

                    }

                    @Override
                    public void OnError(String response, String type, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // The error type goes to ErrorView before the message is shown.
                            // showerror displays it only when the list is empty, so rows that are
                            // already loaded stay on screen.
                            error_msg.setType(type);
                            showerror(response);
                        }
                    }
                });
    }

    private void filldata(String semlist2, boolean valid) {
        // Every response is stored before it is parsed, failure responses included, so the next
        // launch shows whatever came last.
        setPref(offlinetag(), semlist2);
        PracticeExamListResponse data = AppController.get(getActivityContext()).getGson().fromJson(semlist2, PracticeExamListResponse.class);
        reload.setRefreshing(false);
        // Compares the type case-insensitively, so "Success" and "SUCCESS" also count as success.
        if ("success".equals(data.getType().toLowerCase())) {
            error_msg.setVisibility(View.GONE);
            // Clears in place so the adapter, which holds this same list, sees the change after
            // notifyDataSetChanged.
            mlist.removeAll(mlist);
            mlist.addAll(data.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(data.getMessage());
            // Only for a live response that reports failure: opens the chapter screen with the
            // title and closes this screen, so a subject with no exams goes straight to choosing
            // chapters.
            if (valid) {
                if (mlist.size() == 0) {
                    startActivity(new Intent(this, PracticeChapterActivity.class)
                            .putExtra("title", getIntent().getStringExtra("title")));
                    finish();
                }
            }
        }
    }

    private void showerror(String response) {
        if (mlist.isEmpty()) {
            error_msg.setError(response);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public String offlinetag() {
        // Example: tempuserid "7" and Subjectid "12" give
        // "eclassPracticeExamsubjectchapter_list-studentid-7-subject-12", so each user and subject
        // has its own stored copy.
        return "eclassPracticeExamsubjectchapter_list" + "-studentid-" + getPref("tempuserid") + "-subject-" + getIntent().getStringExtra("Subjectid");
    }
    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Deferred through post so loadData runs from the view's message queue. The list reloads
        // every time the screen resumes.
        reload.post(new Runnable() {
            @Override public void run() {
                loadData();
            }
        });
    }

    public class PracticeExamListResponse extends ResponseArray<PracticeListObject> {
    }

    /**
     * timeSwapBuff holds the time from earlier start/stop sessions, and updatedTime is that total
     * plus the current session.
     */
    long timeSwapBuff = 0L;
    boolean timerstatus = false;
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;

    /**
     * While the timer is off, re-posts itself with no delay and starts the timer. Only
     * startchecker posts it; starttimer and stopchecker remove it.
     */
    private Runnable checkerThread = new Runnable() {
        @Override
        public void run() {
            if (!timerstatus) {
                starttimer();
            }
            customHandler.postDelayed(this, 0);
        }
    };

    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            if (timerstatus) {
                // Example: startTime 1000 and uptime now 4000 give 3000 for this session; with
                // timeSwapBuff 2000, updatedTime becomes 5000.
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;
                customHandler.postDelayed(this, 0);
            }
        }
    };

    public void starttimer() {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    public void stoptimer() {
        timerstatus = false;
        // Adds the last measured session time to the buffer, so the next starttimer continues the
        // total instead of restarting it.
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
        stopchecker();
    }

    public void startchecker() {
        customHandler.postDelayed(checkerThread, 0);
    }

    public void stopchecker() {
        customHandler.removeCallbacks(checkerThread);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stoptimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stoptimer in onStop, so only the time between start and stop is counted.
        starttimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the accumulated updatedTime as a string, together with the subject and chapter
        // stored in preferences, under "PE" and "ExamList".
        TrackEvent.TrackDuration(PracticeListActivity.this, getPref("tempSubject"), getPref("tempChapter"), "PE", "ExamList", "" + updatedTime);
    }
}
