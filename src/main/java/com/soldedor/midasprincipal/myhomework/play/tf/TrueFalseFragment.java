/*
 * Shows one true/false question as a page of a homework play session. activityCreated reads the
 * page position and calls loadData, which fetches the question by id along with the stored answer
 * history. filldata then renders the question HTML, records the answer in PlayHomework.alltrack at
 * this position and prepares an optional hint. The True and False buttons overwrite that same
 * alltrack entry. While the page is visible, a Handler loop times it whenever the shared slider
 * reports its timer on, writing elapsed milliseconds into alltrack. showloading, hideloading and
 * showerror switch between the loading, question and error views.
 */
package com.soldedor.midasprincipal.myhomework.play.tf;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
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
import com.soldedor.midasprincipal.eclass.questionandanswer.QAObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class TrueFalseFragment extends BaseFragment {


    @BindView(R.id.q_content)
    CardView q_content;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.questio_text)
    AdvancedWebView questio_text;
    @BindView(R.id.menucont)
    RelativeLayout menucont;
    @BindView(R.id.true_btn)
    TextView true_btn;
    @BindView(R.id.true_img)
    ImageView true_img;
    @BindView(R.id.false_btn)
    TextView false_btn;
    @BindView(R.id.false_img)
    ImageView false_img;
    @BindView(R.id.question_content)
    RelativeLayout question_content;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    @BindView(R.id.hint_text)
    WebView hint_text;
    Animation animShake;
    Call<JsonObject> call;
    /**
     * Zero-based page index used to pick this page's entry in PlayHomework.alltrack.
     */
    int position;
    /**
     * questionSound becomes true once the response carries an audio URL; fragmentVisible gates
     * automatic playback.
     */
    Boolean questionSound = false, fragmentVisible = false;
    String soundUrl = null;
    Animation slideup, slidedown;
    @BindView(R.id.timer)
    public TextView timer;
    QAFragmentResponse mresponse;
    /**
     * answer, selected and disable are cleared by resetAll and read by checkAns, which does
     * nothing unless selected is true.
     */
    Boolean answer = false;
    Boolean selected = false;
    Boolean disable = false;
    /**
     * Set by filldata when the server's reason text is long enough; showhint reveals the hint only
     * when this is true.
     */
    Boolean hintpresent = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The key is read as "postion", so the caller's bundle must use that spelling; a missing
        // key yields 0.
        position = getArguments().getInt("postion");

        slideup = AnimationUtils.loadAnimation(getActivityContext(),
                R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(),
                R.anim.exit);
        animShake = AnimationUtils.loadAnimation(getActivityContext(), R.anim.shake);

        menucont.setVisibility(View.VISIBLE);

        //timer
        timer.setTypeface(TypefaceHelper.getBold(getActivity()));
        loadData();
    }


    //*******************starting timer***********************************************************


    private long startTime = 0L;

    private Handler customHandler = new Handler();

    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    boolean timerstatus = false;

    /**
     * Returns the last total computed by the update loop, which changes only while that loop runs.
     */
    public long gettotaltime() {
        return updatedTime;
    }

    /**
     * Sets the flag first so neither loop restarts the timer, and removes the checker so only the
     * update runnable stays posted.
     */
    public void starttimer() {
        timerstatus = true;
        startTime = SystemClock.uptimeMillis();
        stopchecker();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Folds the current run into timeSwapBuff before zeroing it, so time survives pauses. It then
     * posts the checker to wait for the slider timer to turn back on.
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

    /**
     * Reposts itself with no delay until removed, polling the slider's timer. When the timer is on
     * and this page's timer is stopped, it calls starttimer, which removes this checker.
     */
    private Runnable checkerThread = new Runnable() {

        public void run() {
            if (PlayHomework.slider.isTimerOn() && !timerstatus) {
                starttimer();
            }
            customHandler.postDelayed(this, 0);
        }

    };

    /**
     * When the slider timer is off, it calls stoptimer, which removes this runnable and posts the
     * checker. The later isTimerOn check then fails, so the loop isn't reposted. Otherwise it
     * recomputes the total and reposts itself for the next pass.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            if (!PlayHomework.slider.isTimerOn()) {
                stoptimer();
            } else if (PlayHomework.slider.isTimerOn() && !timerstatus) {
                starttimer();
            }
            if (PlayHomework.slider.isTimerOn()) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

                updatedTime = timeSwapBuff + timeInMilliseconds;
                // Writes the running total, as a string of milliseconds, into this page's tracking
                // entry.
                PlayHomework.alltrack.get(position).setDuration(updatedTime + "");
                // Example: 125400 ms gives 125 seconds, so 2 minutes and 5 seconds, shown as
                // "2:05".
                int secs = (int) (updatedTime / 1000);
                int mins = secs / 60;
                secs = secs % 60;
                timer.setText(mins + ":"
                        + String.format("%02d", secs));
                customHandler.postDelayed(this, 0);
            }
        }

    };

    //*******************starting timer***********************************************************


    @OnClick(R.id.questionsoundbtn)
    public void questionSound() {
        // Plays the audio only while the page is visible and a question audio URL has arrived.
        if (fragmentVisible) {
            if (questionSound) {
                Checker.onlinesound(getContext(), soundUrl);
            }
        }
    }

    /**
     * Highlights True, outlines False and stores true as this page's answer; the selected and
     * answer fields are left unchanged.
     */
    @OnClick(R.id.true_btn)
    public void selectTrue() {
        false_btn.setBackground(getResources().getDrawable(R.drawable.outline));
        false_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        true_btn.setBackgroundColor(getResources().getColor(R.color.gray_1));
        true_btn.setTextColor(getResources().getColor(android.R.color.white));

        PlayHomework.alltrack.get(position).setTfanswer(true);
    }

    /**
     * Mirror of selectTrue: highlights False and stores false as the answer.
     */
    @OnClick(R.id.false_btn)
    public void selectFalse() {
        true_btn.setBackground(getResources().getDrawable(R.drawable.outline));
        true_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        false_btn.setBackgroundColor(getResources().getColor(R.color.gray_1));
        false_btn.setTextColor(getResources().getColor(android.R.color.white));

        PlayHomework.alltrack.get(position).setTfanswer(false);
    }


    /**
     * Restores both buttons to the outlined style, hides both tick images and the hint, and clears
     * the answer flags.
     */
    public void resetAll() {
        hidehint();
        disable = false;
        selected = false;
        answer = false;
        true_img.setVisibility(View.GONE);
        false_img.setVisibility(View.GONE);
        true_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.outline));
        true_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        false_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.outline));
        false_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }


    /**
     * Reveals the hint and marks the correct button green with a tick: an answer of "y", in any
     * case, means True, and anything else means False. Any exception, for example mresponse still
     * null before loading ends, is swallowed, so nothing gets marked.
     */
    public void callHint() {
        showhint();
        disable = true;
        try {
            if (mresponse.getResponse().getAnswer().toLowerCase().equals("y")) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                true_img.setVisibility(View.VISIBLE);
            } else {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                false_img.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Colours the chosen button green or red and logs "Y" or "N" for the question. Example: the
     * server answer is "Y" and answer is false, so False turns red and "N" is logged. A server
     * answer other than y or n matches no branch, so nothing is coloured or logged, though disable
     * is still set.
     */
    public void checkAns() {
        String questionid = getArguments().getString("id");
        if (selected) {
            disable = true;
            if (mresponse.getResponse().getAnswer().toLowerCase().equals("y") && answer) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(questionid, "Y");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("n") && !answer) {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(questionid, "Y");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("y") && !answer) {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(questionid, "N");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("n") && answer) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(questionid, "N");
            }

        }
    }

    /**
     * Appends an entry with the time, question id and correctness flag to the history stored under
     * "truefalseTrack", which defaults to "[]". If the stored string fails to parse, the stack
     * trace is printed and the stored history stays unchanged.
     */
    public void trackarray(String qid, String s) {
        String track = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "truefalseTrack", "[]");
        try {
            JSONArray trackingarray = new JSONArray(track);
            JsonObject ints = new JsonObject();
            final Calendar c = Calendar.getInstance();
            // The timestamp has millisecond precision, with a colon before the milliseconds.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            String formattedDate = df.format(c.getTime());
            ints.addProperty("time", formattedDate);
            ints.addProperty("questionid", qid);
            ints.addProperty("iscorrect", s);
            trackingarray.put(ints);
            setPref("truefalseTrack", trackingarray.toString());
            L.d("Ctime:--" + Calendar.getInstance().getTimeInMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Typed Gson target, so getResponse yields a QAObject.
     */
    public class QAFragmentResponse extends ResponseObject<QAObject> {

    }

    /**
     * Also bound to error_msg, so tapping the error retries. The request sends the question id,
     * the stored history, the type "TF" and the chapter and subject ids. Both callbacks return
     * early if the fragment has lost its activity. Error code 1 shows the server's message, and
     * other codes show the reload prompt. On success the spinner stays up until the WebView page
     * finishes.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();

        final String questionId = getArguments().getString("id");
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getFillInTheBlankQuestion(questionId, getPref("truefalseTrack"), "TF", PlayHomework.chapterid, PlayHomework.subjectid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String description, int code) {
                        if (getActivityContext() != null) {
                            hideloading();
                            if (code == 1) {
                                showerror(message);
                            } else {
                                showerror(getString(R.string.tap_to_reload));
                            }
                        }
                    }
                });


    }

    /**
     * Animates only when the hint is hidden and exists, so repeated calls don't replay the
     * slide-up.
     */
    public void showhint() {

        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Runs the slide-down and hides the hint even when it is already hidden.
     */
    public void hidehint() {
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    private void filldata(String s) {

        if (getActivityContext() != null) {
            mresponse = AppController.get(getActivityContext()).getGson().fromJson(s,
                    QAFragmentResponse.class);
            // A response type other than "success", checked case-insensitively, shows the server's
            // message as an error.
            if (mresponse.getType().toLowerCase().equals("success")) {
                error_msg.setVisibility(View.GONE);

                // The URL is kept for later; if the page is already visible it plays now, and
                // otherwise fragmentIsVisible plays it.
                if (mresponse.getResponse().getQuestionaudio() != null) {
                    soundUrl = mresponse.getResponse().getQuestionaudio();
                    questionSound = true;
                }
                if (fragmentVisible) {
                    if (questionSound)
                        Checker.onlinesound(getContext(), soundUrl);
                }

                if (QuizesActivity.isnepali) {
                    true_btn.setText("ठिक");
                    false_btn.setText("बेठिक");
                } else {
                    true_btn.setText("True");
                    false_btn.setText("False");
                }

                // Loading with the assets base URL lets math.css and mathmml.css resolve from app
                // assets, and the style forces images to full width.
                String webcontent = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                        "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                        "<style>img{ width:100% !important;  height:auto !important; }</style>";
                // The displayed number is one-based. In Nepali mode it is looked up in
                // URLs.nepnum, so that array needs an entry at index pos.
                int pos = getArguments().getInt("postion") + 1;
                String spos;
                if (QuizesActivity.isnepali) {
                    spos = URLs.nepnum[pos];
                } else {
                    spos = "" + pos;
                }
                webcontent = webcontent + "<span style=\"float:left !important;\">" + spos + ".&nbsp;</span>";
                webcontent = webcontent + "<div " + "style=\"margin-left:25px\">" + mresponse.getResponse().getQuestion().trim() + "</div>" + "</body></HTML>";
                questio_text.getSettings().setJavaScriptEnabled(true);
                questio_text.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        hideloading();
                    }

                    // A failed page load replaces the question with the no-connection message.
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        showerror(getString(R.string.no_connection));
                    }

                    // Returning true keeps any link tapped inside the question from navigating the
                    // WebView.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        return true;
                    }
                });

                // Seeds this page's answer with true when the trimmed, lowercased answer is "y";
                // the True and False buttons overwrite it later.
                PlayHomework.alltrack.get(position).setTfanswer(mresponse.getResponse().getAnswer().trim().toLowerCase().equals("y"));
                questio_text.loadDataWithBaseURL("file:///android_asset/", webcontent, "text/html", "UTF-8", "");

                questio_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        questionSound();
                    }
                });


                try {
                    // The hint is enabled only when the trimmed reason is longer than 2
                    // characters. A null reason throws inside the try and leaves the hint off.
                    if (mresponse.getResponse().getReason().trim().length() > 2) {
                        String reason = mresponse.getResponse().getReason().trim();
                        hint_text.getSettings().setJavaScriptEnabled(true);
                        hint_text.loadDataWithBaseURL("file:///android_asset/",
                                "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                                        "<style>img{ max-width:100% !important; height:auto !important; }</style>" +
                                        reason + "</body></HTML>",
                                "text/html", "UTF-8", "");
                        hintpresent = true;
                    } else {
                        hintpresent = false;
                    }
                } catch (NullPointerException e) {
                    hintpresent = false;
                }
            } else {
                showerror(mresponse.getMessage());
            }
        }
    }


    /**
     * Loading state: only the spinner shows, with the question, the error and both buttons hidden.
     */
    private void showloading() {

        loading_spinner.setVisibility(View.VISIBLE);
        question_content.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        true_btn.setVisibility(View.GONE);
        false_btn.setVisibility(View.GONE);
    }

    /**
     * Question state, also entered from onPageFinished once the question HTML has rendered.
     */
    private void hideloading() {

        loading_spinner.setVisibility(View.GONE);
        question_content.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        true_btn.setVisibility(View.VISIBLE);
        false_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Error state: the message shows in error_msg, which the user can tap to run loadData again.
     */
    private void showerror(String message) {
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        question_content.setVisibility(View.GONE);
        true_btn.setVisibility(View.GONE);
        false_btn.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragement_truefalse;
    }

    /**
     * Starts the timer and plays the question audio if it has already loaded.
     */
    @Override
    public void fragmentIsVisible() {
        fragmentVisible = true;
        starttimer();
        if (questionSound)
            Checker.onlinesound(getContext(), soundUrl);
    }

    @Override
    public void fragmentGone() {
        // stoptimer starts the checker loop, which is stopped again while the page is gone.
        stoptimer();
        stopchecker();
        Checker.stopMedia();
    }


    /**
     * Removes every pending runnable first, so the timer and checker loops stop touching views. It
     * then destroys both WebViews and drops the references to them.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        customHandler.removeCallbacksAndMessages(null);
        questio_text.clearHistory();
        questio_text.clearCache(true);
        questio_text.clearView();
        questio_text.destroy();
        questio_text = null;
        hint_text.clearHistory();
        hint_text.clearCache(true);
        hint_text.clearView();
        hint_text.destroy();
        hint_text = null;
    }
}
