/*
 * Shows a practice exam's answer sheet. It fetches the sheet for the intent's "masterid" extra,
 * renders the returned HTML in a WebView, and times how long the screen stays in the foreground.
 * loadData, filldata and setData form the load path, switching between the spinner, content and
 * error states. A failed load leaves the error view visible, and tapping it retries. onStart and
 * onStop start and pause a Handler-driven timer whose total, updatedTime, is reported with the
 * stored subject and chapter when the activity is destroyed.
 */
package com.soldedor.midasprincipal.practiceexam;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class AnswerSheetActivity extends BaseActivity {


    /**
     * Elapsed time from earlier foreground periods. stoptimer adds each finished period here, so a
     * restart continues the total.
     */
    long timeSwapBuff = 0L;
    /**
     * True while the timer is running; updateTimerThread stops reposting itself once this is
     * false.
     */
    boolean timerstatus = false;
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;

    @BindView(R.id.summery_txt)
    WebView summery_txt;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.containers)
    ScrollView containers;

    /**
     * Restarts the timer if it has stopped, then reposts itself with no delay. starttimer removes
     * it once the timer is running.
     */
    private Runnable checkerThread = new Runnable() {

        @Override
        public void run() {

            if (!timerstatus) {
                starttimer();
            }
            customHandler.postDelayed(this, 0L);
        }

    };

    /**
     * While the timer runs, this recomputes the current period from startTime and the running
     * total, then reposts itself with no delay so the total stays current. Example: 5000 ms banked
     * in timeSwapBuff and 2000 ms since startTime gives updatedTime 7000.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            if (timerstatus) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

                updatedTime = timeSwapBuff + timeInMilliseconds;

                customHandler.postDelayed(this, 0L);
            }
        }

    };

    @Override
    public void activityCreated() {
        pageTitle("Practice Exam - Answer Sheet",null,true);
        loadData();
    }

    @Override
    public void endActivity() {
        finish();
    }


    /**
     * Also bound to taps on the error view, so the same call retries after a failure.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getAnswerSheet(getIntent().getStringExtra("masterid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (getActivityContext() != null) {

                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int mode) {
                        // mode 1 shows the server's message and error type. Any other mode shows
                        // the generic tap-to-reload text with type "T".
                        if (getActivityContext() != null) {
                            hideloading();
                            if (mode == 1) {
                                error_msg.setType(type);
                                showerror((msg));
                            } else {
                                error_msg.setType("T");
                                showerror((getString(R.string.tap_to_reload)));
                            }
                        }
                    }
                });
    }

    public class SummaryResponse extends ResponseObject<String> {
    }

    /**
     * Parses the raw JSON into a response whose payload is an HTML string. The type check ignores
     * case, so "Success" also counts. Any other type shows the server message with error type "S".
     */
    private void filldata(String data) {
        hideloading();
        SummaryResponse g = AppController.get(getActivityContext()).getGson().fromJson(data, SummaryResponse.class);
        if (g.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            setData(g.getResponse());

        } else {
            error_msg.setType("S");
            showerror(g.getMessage());
        }
    }

    /**
     * These three helpers keep exactly one of spinner, content and error view visible.
     */
    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        containers.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror(String s) {
        error_msg.setError(s);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.GONE);
    }

    private void setData(String html) {
        html = html.trim();
        summery_txt.getSettings().setJavaScriptEnabled(true);
        summery_txt.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" + html + "</body></HTML>", "text/html", "UTF-8", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Begins a new foreground period. It stamps startTime, drops any pending checker run so it
     * cannot restart the timer again, and starts updateTimerThread.
     */
    public void starttimer() {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Banks the last computed period into timeSwapBuff and stops the updates; updatedTime keeps
     * the value from the last update.
     */
    public void stoptimer() {
        timerstatus = false;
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

    /**
     * Pausing here and restarting in onStart means only time spent visible is counted.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stoptimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        starttimer();
    }

    @Override
    protected void onDestroy() {
        // Clears every pending runnable first so neither timer loop keeps running after the
        // activity goes away. It then reports the accumulated updatedTime as a string.
        customHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        TrackEvent.TrackDuration(this, getPref("tempSubject"), getPref("tempChapter"), "PE", "Answer", "" + updatedTime);

    }


    @Override
    public int myLayout() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
