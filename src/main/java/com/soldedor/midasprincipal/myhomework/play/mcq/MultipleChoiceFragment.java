/*
 * Shows one multiple-choice homework question and times how long it stays on screen. loadData
 * requests the question for the "id" argument, and filldata turns the reply into a numbered HTML
 * question, an optional hint and the option list held in mlist and shown through MCQAdapter. It
 * also stores the correct option ids in the PlayHomework.alltrack entry at the "postion" argument.
 * checkAns, callHint and resetAns copy or edit the option answers in mlist, then refresh the
 * adapter. Two runnables on customHandler take turns following PlayHomework.slider: one waits for
 * the timer to turn on, the other counts elapsed time into the same alltrack entry.
 */
package com.soldedor.midasprincipal.myhomework.play.mcq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankFragment;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

/**
 * Implements AdvancedWebView.Listener so that both the question and the hint web views report page
 * finish and page errors to hideloading and showerror.
 */
public class MultipleChoiceFragment extends BaseFragment implements AdvancedWebView.Listener {

    @BindView(R.id.mcqquestion)
    public AdvancedWebView mcqquestion;
    @BindView(R.id.error_msg)
    public TextView error_msg;
    @BindView(R.id.loading_spinner)
    public ProgressBar loading_spinner;
    @BindView(R.id.hint_content)
    public LinearLayout hint_content;
    @BindView(R.id.hint_text)
    public AdvancedWebView hint_text;
    @BindView(R.id.timer)
    public TextView timer;
    @BindView(R.id.mlistView)
    public RecyclerView mlistView;
    @BindView(R.id.menucont)
    public RelativeLayout menucont;
    @BindView(R.id.flag)
    public ImageView flag;
    public MCQAdapter mAdapter;
    public Animation slideup, slidedown;
    public FillBlankFragment.FITBFragmentResponse mresponse;
    /**
     * Stays null until activityCreated, then is handed once to MCQAdapter; later code clears and
     * refills this same list instead of reassigning it.
     */
    public ArrayList<FITBObject.Answer> mlist = null;
    /**
     * Becomes true in checkAns only when at least one option was selected; while true, checkAns
     * and callHint mark every option as submitted.
     */
    public Boolean submited = false;
    /**
     * True only when the reply carried a non-empty reason; showhint does nothing while it is
     * false.
     */
    public Boolean hintpresent = false;
    public Boolean questionSound = false;
    public Boolean fragmentVisible = false;
    public String soundUrl = null;
    /**
     * Elapsed time is split across runs. timeInMilliseconds is the current run, timeSwapBuff is
     * the sum of earlier runs, and updatedTime is their total. For example, 5000 ms before a pause
     * plus 2000 ms into the next run gives 7000.
     */
    long timeInMilliseconds = 0L;
    long updatedTime = 0L;
    long timeSwapBuff = 0L;
    /**
     * True from starttimer until stoptimer, while updateTimerThread is the runnable being
     * scheduled.
     */
    boolean timerstatus = false;
    private long startTime = 0L;
    int position;
    /**
     * Holds the most recent instance, set in activityCreated.
     */
    public static AdvancedWebView.Listener lsnsr;
    public String resetString;
    private Handler customHandler = new Handler();
    /**
     * While the timer is stopped, this polls the slider and starts the timer once it reports on.
     * It reposts itself with zero delay, so it keeps running on the handler's thread until
     * stopchecker removes it.
     */
    private Runnable checkerThread = new Runnable() {

        public void run() {
            if (PlayHomework.slider.isTimerOn() && !timerstatus) {
                starttimer();
            }
            customHandler.postDelayed(this, 0);
        }
    };
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            // Turning the slider timer off stops this runnable and hands polling back to
            // checkerThread; the else branch starts a run if one is not marked active.
            if (!PlayHomework.slider.isTimerOn()) {
                stoptimer();
            } else if (PlayHomework.slider.isTimerOn() && !timerstatus) {
                starttimer();
            }

            if (PlayHomework.slider.isTimerOn()) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                updatedTime = timeSwapBuff + timeInMilliseconds;

                // Reads the question index from the "postion" argument on every tick, so that the
                // elapsed time is written to this question's alltrack entry.
                Bundle args = getArguments();
                position = args.getInt("postion");
                PlayHomework.alltrack.get(position).setDuration("" + updatedTime);

                // Formats the time as m:ss. For example, 75400 ms gives secs 75, mins 1, secs 15,
                // shown as "1:15".
                int secs = (int) (updatedTime / 1000);
                int mins = secs / 60;
                secs = secs % 60;
                timer.setText("" + mins + ":" + String.format("%02d", secs));
                // Reposts only while the timer is on, so this runnable ends after a tick in which
                // the slider is off.
                customHandler.postDelayed(this, 0);
            }
        }
    };


    public MultipleChoiceFragment() {
    }


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        // Both web views call back into this fragment's onPageFinished and onPageError.
        hint_text.setListener(getActivityContext(), this);
        mcqquestion.setListener(getActivityContext(), this);

        loadData();
        menucont.setVisibility(View.VISIBLE);

        timer.setTypeface(TypefaceHelper.getBold(getActivity()));

        mlist = new ArrayList<FITBObject.Answer>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        lsnsr = this;
        mAdapter = new MCQAdapter(mlist, this);
        mlistView.setAdapter(mAdapter);


    }

    @OnClick(R.id.flag)
    public void flagquestion() {

        PlayHomework.slider.setflag(getContext());

    }


    /**
     * Returns the total as of the last timer tick, earlier runs included.
     */
    public long gettotaltime() {

        return updatedTime;
    }

    /**
     * Restarts startTime so the new run counts from zero while timeSwapBuff keeps the earlier
     * total. It removes the checker so that only the timer runnable polls the slider.
     */
    public void starttimer() {

        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();

        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Adds the current run into timeSwapBuff and zeroes it, so a second stoptimer call adds
     * nothing. It then restarts the checker so that timing resumes when the slider turns back on.
     */
    public void stoptimer() {

        timerstatus = false;
        timeSwapBuff += timeInMilliseconds;
        timeInMilliseconds = 0L;
        customHandler.removeCallbacks(updateTimerThread);
        startchecker();

    }

    public void startchecker() {
        customHandler.postDelayed(checkerThread, 0);
    }

    public void stopchecker() {
        customHandler.removeCallbacks(checkerThread);
    }


    public void hidetimer() {

        stoptimer();
        timer.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the question audio only when the fragment is visible and filldata found an audio URL.
     */
    @OnClick(R.id.mcqquestion)
    public void questionSound() {
        if (fragmentVisible) {
            if (questionSound) {
                Checker.onlinesound(getContext(), soundUrl);
            }
        }
    }

    /**
     * Reads the list saved under "mcqTrack" (default "[]"), appends one entry with a
     * millisecond timestamp, and writes the result under "mcqTrack".
     */
    public void trackarray(String iscorrect) {
        String type = "mcqTrack";
        Bundle args = getArguments();
        // The logged entry is keyed by this question's "id" argument.
        String s = args.getString("id");
        String savedtemp = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), type, "[]");

        JSONArray trackarray = null;

        try {
            trackarray = new JSONArray(savedtemp);
            JsonObject j = new JsonObject();
            Calendar cal = Calendar.getInstance();
            // The timestamp adds milliseconds after a colon.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            j.addProperty("time", sdf.format(cal.getTime()));
            j.addProperty("questionid", s);
            j.addProperty("iscorrect", iscorrect);


            trackarray.put(j);
            setPref("mcqTrack", trackarray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //hintcontroller
    public void showhint() {
        // Animates only from the hidden state, so repeated calls, such as one per correct option
        // in checkAns, show the hint once.
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    public void hidehint() {

        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    /**
     * Locks the list, then marks each selected option "c" if it is correct or "w" if it is wrong.
     */
    public void checkAns() {

        mlistView.setEnabled(false);
        mlistView.setClickable(false);


        // The adapter's list is copied into b before mlist is cleared, so the copy survives even
        // if getModifyList returns the same list object.
        ArrayList<FITBObject.Answer> b = new ArrayList<FITBObject.Answer>();
        b.addAll(mAdapter.getModifyList());
        mlist.clear();
        mlist.addAll(b);

        // A selected option has tempans "y", compared case-insensitively. An option whose tempans
        // or iscorrect is null throws NullPointerException and is skipped.
        for (int n = 0; n < mlist.size(); n++) {
            // options without a selection or correctness flag are skipped
            try {
                if (mlist.get(n).getTempans().toLowerCase().equals("y")) {
                    submited = true;
                    if (mlist.get(n).getIscorrect().toLowerCase().equals("y")) {
                        mlist.get(n).setTempans("c");
                        showhint();
                    } else {

                        mlist.get(n).setTempans("w");
                    }
                }
            } catch (NullPointerException e) {
            }
        }


        // If nothing was selected, no option is marked submitted and the answer can still be
        // chosen.
        if (submited) {
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setSubmited(true);
            }
        }

        mAdapter.notifyDataSetChanged();

    }

    /**
     * Reveals the answer by showing the hint and setting every correct option's tempans to "y".
     * Any exception, such as a null iscorrect, abandons the rest without refreshing the adapter.
     */
    public void callHint() {

        try {
            showhint();
            ArrayList<FITBObject.Answer> a = new ArrayList<FITBObject.Answer>();
            a.addAll(mAdapter.getModifyList());

            mlist.clear();
            mlist.addAll(a);
            for (int n = 0; n < mlist.size(); n++) {

                if (mlist.get(n).getIscorrect().toLowerCase().equals("y")) {
                    mlist.get(n).setTempans("y");
                }
            }

            if (submited) {
                for (int i = 0; i < mlist.size(); i++) {
                    mlist.get(i).setSubmited(true);
                }
            }

            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Clears every option's choice and submitted flag and hides the hint, letting the question be
     * answered again.
     */
    public void resetAns() {

        hidehint();
        submited = false;
        for (int x = 0; x < mlist.size(); x++) {
            mlist.get(x).setTempans(null);
            mlist.get(x).setSubmited(false);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Also bound to taps on error_msg, so tapping an error retries. The request sends the question
     * id, the stored "mcqTrack" log, "MCQ", and the current chapter and subject ids.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {

        showloading();
        Bundle args = getArguments();
        String s = args.getString("id");

        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getFillInTheBlankQuestion(s, getPref("mcqTrack"), "MCQ", PlayHomework.chapterid, PlayHomework.subjectid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {

                // Skips the reply if the fragment has no activity by then.
                if (getActivityContext() != null) {
                    filldata(response.toString());
                }

            }

            @Override
            public void OnError(String error, String string, int code) {
                if (getActivityContext() != null) {
                    hideloading();
                    // Error code 1 shows the server's message; any other code shows the generic
                    // tap-to-reload text.
                    if (code == 1) {
                        showerror(error);
                    } else {
                        showerror(getString(R.string.tap_to_reload));
                    }
                }
            }
        });

    }

    public void filldata(final String data) {
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(data, FillBlankFragment.FITBFragmentResponse.class);
        // Any reply type other than "success", compared case-insensitively, shows the reply's
        // message instead of a question.
        if (mresponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);

            // questionSound is only ever set true here, so once audio has been found it stays
            // enabled.
            if (mresponse.getResponse().getQuestionaudio() != null) {
                soundUrl = mresponse.getResponse().getQuestionaudio();
                questionSound = true;
            }
            List<String> correctanslist = new ArrayList<String>();
            correctanslist.clear();
            // Collects the optionid of each option whose iscorrect is "y" in any case. For
            // example, options flagged "Y", "n", "y" give the first and third ids.
            for (int i = 0; i < mresponse.getResponse().getAnswer().size(); i++) {
                if (mresponse.getResponse().getAnswer().get(i).getIscorrect().toLowerCase().equals("y")) {
                    correctanslist.add(mresponse.getResponse().getAnswer().get(i).getOptionid());
                }
            }
            Bundle args = getArguments();
            position = args.getInt("postion");
            PlayHomework.alltrack.get(position).setMcqcorrectanswer(correctanslist);

            // Starts the audio immediately if the fragment is already showing; otherwise
            // fragmentIsVisible plays it later.
            if (fragmentVisible) {
                if (questionSound) {
                    Checker.onlinesound(getContext(), soundUrl);
                }
            }

            String questiontext = mresponse.getResponse().getQuestion().trim();
            final String html = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                    "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>"
                    + "<style>img{ max-width:100% !important; height:auto !important; }</style>" +
                    "<span style=\"float:left !important;\">" + ((QuizesActivity.isnepali) ? URLs.nepnum[args.getInt("postion") + 1] : (args.getInt("postion") + 1) + "") + ".&nbsp;</span><div style=\"margin-left:25px\">" +
                    questiontext + "</div>"
                    + "</body></HTML>";

            L.d("mcq question: " + mresponse.getResponse().getQuestion().trim());

            mcqquestion.getSettings().setJavaScriptEnabled(true);
            // Hides the spinner when the page finishes and shows the no-connection text on a load
            // error. Returning true from shouldOverrideUrlLoading keeps links in the question from
            // being followed.
            mcqquestion.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    hideloading();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    showerror(getString(R.string.no_connection));
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                    return true;
                }
            });
            L.d("overallquestion: " + html);
            mcqquestion.getSettings().setAllowFileAccess(true);
            mcqquestion.getSettings().setJavaScriptEnabled(true);
            mcqquestion.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");
            // Replaces all options with the reply's answers.
            mlist.clear();
            mlist.addAll(mresponse.getResponse().getAnswer());
            mAdapter.notifyDataSetChanged();

            // A null reason throws NullPointerException and leaves hintpresent false. An empty
            // reason is still loaded into hint_text, but hintpresent stays false.
            try {
                String hint = mresponse.getResponse().getReason().trim();

                hint_text.getSettings().setJavaScriptEnabled(true);
                hint_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                        "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>"
                        + "<style>img{ max-width:100% !important; height:auto !important; }</style>" + hint + "</body></HTML>", "text/html", "UTF-8", "");
                if (!mresponse.getResponse().getReason().trim().isEmpty()) {
                    hintpresent = true;
                }

            } catch (NullPointerException e) {

                hintpresent = false;
            }


        } else {

            showerror(mresponse.getMessage());

        }
    }


    /**
     * Hides the option list and error text during a request while the question view stays visible.
     */
    public void showloading() {

        loading_spinner.setVisibility(View.VISIBLE);

        mcqquestion.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    public void hideloading() {

        loading_spinner.setVisibility(View.GONE);

        mcqquestion.setVisibility(View.VISIBLE);
        mlistView.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    /**
     * Hides both the question and the options, so only the message and its tap-to-retry action
     * remain.
     */
    public void showerror(String msg) {

        error_msg.setText(msg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);

        mcqquestion.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);

    }


    @Override
    public int myLayout() {
        return R.layout.fragment_multiplechoice;
    }
    /**
     * Starts timing unless a run is already active, and replays the question audio each time the
     * page becomes visible.
     */
    @Override
    public void fragmentIsVisible() {
        fragmentVisible = true;
        if (!timerstatus) {
            starttimer();
        }
        if (questionSound) {
            Checker.onlinesound(getContext(), soundUrl);
        }
    }

    @Override
    public void fragmentGone() {

        // stoptimer restarts the checker, so stopchecker must follow it to leave no runnable
        // posted while the page is hidden.
        stoptimer();
        stopchecker();
        Checker.stopMedia();

    }

    public Call<JsonObject> call;

    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
    }

    @Override
    public void onPageStarted(String s, Bitmap bitmap) {

    }

    @Override
    public void onPageFinished(String s) {
        hideloading();
    }

    @Override
    public void onPageError(int i, String s, String s1) {
        showerror(getString(R.string.no_connection));
    }

    @Override
    public void onDownloadRequested(String s, String s1, String s2, long l, String s3, String s4) {

    }

    @Override
    public void onExternalPageRequest(String s) {

    }

    /**
     * Removes both runnables so that neither one ticks after detach, then destroys the question
     * web view and nulls the field.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        customHandler.removeCallbacks(updateTimerThread);
        stopchecker();
        mcqquestion.clearHistory();
        mcqquestion.clearCache(true);
        mcqquestion.clearView();
        mcqquestion.destroy();
        mcqquestion = null;
        onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
