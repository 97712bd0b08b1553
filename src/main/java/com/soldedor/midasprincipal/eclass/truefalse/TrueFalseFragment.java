/*
 * Runs a single true/false question inside the quiz slider. It loads the question by its "id"
 * argument, sending the saved answer log and the stored chapter and subject with the request.
 * filldata renders the question as numbered HTML in a WebView and records any question audio and
 * hint text. A tap on True or False is compared with the answer field ("y" or "n"), colours the
 * button, plays a sound and appends the result to the answer log through trackarray. The activity
 * calls callHint and resetAll from the slider's buttons, and the slider's visibility callbacks
 * start or stop audio and reset the slide.
 */
package com.soldedor.midasprincipal.eclass.truefalse;

import android.app.Activity;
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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class TrueFalseFragment extends BaseFragment {
    @BindView(R.id.true_btn)
    TextView true_btn;
    @BindView(R.id.false_btn)
    TextView false_btn;
    @BindView(R.id.q_content)
    CardView q_content;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    /**
     * Becomes true only after filldata receives a question audio URL; together with
     * fragmentVisible it makes audio play only on the visible, loaded slide.
     */
    Boolean questionSound = false;
    /**
     * Set by fragmentIsVisible and fragmentGone when the slider shows or leaves this slide.
     */
    Boolean fragmentVisible = false;
    String soundUrl = null;
    @BindView(R.id.questio_text)
    AdvancedWebView questio_text;
    @BindView(R.id.hint_text)
    WebView hint_text;
    @BindView(R.id.true_img)
    ImageView true_img;
    @BindView(R.id.false_img)
    ImageView false_img;
    Call<JsonObject> call;
    QAFragmentResponse mresponse;
    /**
     * answer is the last choice (true means the True button), selected records that a choice was
     * made, and disable locks both buttons after a correct answer or a hint.
     */
    Boolean answer = false, selected = false, disable = false;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    @BindView(R.id.question_content)
    RelativeLayout question_content;
    Animation slideup, slidedown, animShake;
    /**
     * Set in filldata: true only when the trimmed reason text is longer than 2 characters.
     */
    Boolean hintpresent = false;

    @Override
    public int myLayout() {
        return R.layout.fragement_truefalse;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        animShake = AnimationUtils.loadAnimation(getActivityContext(), R.anim.shake);
        loadData();

    }

    @OnClick(R.id.question_content)
    public void questionSound() {
        // Tapping the question area or the question WebView both end here; the question audio
        // replays only when the slide is visible and audio exists.
        if (fragmentVisible && questionSound)
            Checker.onlinesound(getContext(), soundUrl);
    }


    @OnClick(R.id.true_btn)
    public void selectTrue() {
        String id = getArguments().getString("id");
        if (!disable) {
            selected = true;
            answer = true;
            // The expected answer is matched without regard to case, so "Y" and "y" both mean True
            // is correct.
            if (mresponse.getResponse().getAnswer().toLowerCase().equals("y")) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                // Only a correct choice locks the buttons, so after a wrong tap the learner can
                // still try the other button. For example, a wrong True logs "N", then a correct
                // False logs "Y", and both entries end up in the log.
                disable = true;
                true_img.setVisibility(View.VISIBLE);
                trackarray(id, "Y");
                // Falls back to the built-in correct sound when the question has no audio of its
                // own for a correct answer.
                if (mresponse.getResponse().getIscorrectaudio() == null) {
                    Checker.correctsound(getContext());
                } else {
                    Checker.onlinesound(getActivityContext(), mresponse.getResponse().getIscorrectaudio());
                }
                showhint();
            } else {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.cross));
                true_img.setVisibility(View.VISIBLE);
                true_btn.startAnimation(animShake);
                true_img.startAnimation(animShake);
                if (mresponse.getResponse().getIsincorrectaudio() == null) {
                    Checker.wrongsound(getContext());
                } else {
                    Checker.onlinesound(getActivityContext(), mresponse.getResponse().getIsincorrectaudio());
                }
                trackarray(id, "N");
            }

        }
    }


    /**
     * Puts the slide back to its unanswered state: outline buttons, no tick or cross, hint hidden
     * and all three flags cleared. The reset button and fragmentGone both call it.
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
     * Shows the hint if there is one, then marks the correct button green and locks both buttons.
     * The empty catch covers a call made before the question has loaded, when mresponse is still
     * null.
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


    @OnClick(R.id.false_btn)
    public void selectFalse() {
        String id = getArguments().getString("id");

        if (!disable) {
            selected = true;
            answer = false;
            if (mresponse.getResponse().getAnswer().toLowerCase().equals("n")) {
                disable = true;
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                false_img.setVisibility(View.VISIBLE);
                showhint();
                trackarray(id, "Y");
                if (mresponse.getResponse().getIscorrectaudio() == null) {
                    Checker.correctsound(getContext());
                } else {
                    Checker.onlinesound(getActivityContext(), mresponse.getResponse().getIscorrectaudio());
                }

            } else {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.cross));
                false_img.setVisibility(View.VISIBLE);
                false_btn.startAnimation(animShake);
                false_img.startAnimation(animShake);

                if (mresponse.getResponse().getIsincorrectaudio() == null) {
                    Checker.wrongsound(getContext());
                } else {
                    Checker.onlinesound(getActivityContext(), mresponse.getResponse().getIsincorrectaudio());
                }
                trackarray(id, "N");
            }
        }

    }

    /**
     * Grades the stored choice afterwards without icons or sounds. It does nothing unless a choice
     * was made, and exactly one of the four answer/choice branches colours the chosen button green
     * or red and logs the result.
     */
    public void checkAns() {
        String id = getArguments().getString("id");
        if (selected) {
            disable = true;
            if (mresponse.getResponse().getAnswer().toLowerCase().equals("y") && answer) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "Y");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("n") && !answer) {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "Y");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("y") && !answer) {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "N");
            } else if (mresponse.getResponse().getAnswer().toLowerCase().equals("n") && answer) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "N");

            }
        }
    }

    /**
     * Reads the JSON array saved under "truefalseTrack" (an empty array when absent), appends one
     * record with time, duration, question id and "Y"/"N", then writes the whole array back.
     */
    public void trackarray(String question_id, String isCorrect) {

        String prefdata = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "truefalseTrack", "[]");
        JSONArray arra;
        try {
            arra = new JSONArray(prefdata);
            JsonObject temp = new JsonObject();

            Calendar timestamp = Calendar.getInstance();
            // The timestamp is formatted as date plus hour:minute:second:millisecond, using a
            // colon before the milliseconds.
            SimpleDateFormat mDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            temp.addProperty("time", mDateFormatter.format(timestamp.getTime()));
            // Duration is measured since the activity started or the previous answer was logged.
            // If stime was set 7,500 ms before this tap, duration is 7500.
            temp.addProperty("duration", Calendar.getInstance().getTimeInMillis() - TrueFalseActivity.stime);
            temp.addProperty("questionid", question_id);
            temp.addProperty("iscorrect", isCorrect);
            arra.put(temp);
            setPref("truefalseTrack", arra.toString());

            L.d("Dtime:--" + (Calendar.getInstance().getTimeInMillis() - TrueFalseActivity.stime));
            L.d("Stime:--" + TrueFalseActivity.stime);
            L.d("Ctime:--" + Calendar.getInstance().getTimeInMillis());
            // Restarts the clock so the next answer's duration counts from this one.
            TrueFalseActivity.stime = Calendar.getInstance().getTimeInMillis();
            L.d("Changedtime:--" + TrueFalseActivity.stime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        String id = getArguments().getString("id");
        // Each question request carries the full answer log so far, together with the chapter and
        // subject saved in preferences.
        final Call<JsonObject> request = AppController.getService1(getActivityContext()).
                getFillInTheBlankQuestion(id, getPref("truefalseTrack"),
                        "TF", getPref("tempChapter"), getPref("tempSubject"));
        call = request;
        new SetRequest()
                .get(getActivityContext())
                .set(request)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (request.isCanceled())
                            return;
                        call = null;
                        if (getActivityContext() != null)
                            filldata(response.toString());
                    }

                    @Override
                    public void OnError(String m, String t, int c) {
                        if (request.isCanceled())
                            return;
                        call = null;
                        if (getActivityContext() != null) {
                            hideloading();
                            // Error code 1 shows the message as given; any other code shows the
                            // generic tap-to-reload text, and tapping error_msg calls loadData
                            // again.
                            if (c == 1)
                                showerror(m);
                            else
                                showerror(getString(R.string.tap_to_reload));
                        }
                    }
                });
    }

    public void showhint() {
        // The slide-up animation runs only when the hint is hidden and this question has one, so
        // repeated correct taps or hint presses do not replay it.
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    public void hidehint() {
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);

    }

    private void filldata(String dataresponse) {
        if (getActivityContext() != null) {
            mresponse = AppController.get(getActivityContext()).getGson().fromJson(dataresponse,
                    QAFragmentResponse.class);
            if (mresponse.getType().toLowerCase().equals("success")) {
                error_msg.setVisibility(View.GONE);

                // A missing audio URL leaves questionSound false, so the question area stays
                // silent.
                if (mresponse.getResponse().getQuestionaudio() != null) {
                    soundUrl = mresponse.getResponse().getQuestionaudio();
                    questionSound = true;
                }
                // If the slide is already visible when the data arrives, the audio starts now;
                // otherwise fragmentIsVisible starts it later.
                if (fragmentVisible && questionSound)
                    Checker.onlinesound(getContext(), soundUrl);

                if (QuizesActivity.isnepali) {
                    true_btn.setText("ठिक");
                    false_btn.setText("बेठिक");
                } else {
                    true_btn.setText("True");
                    false_btn.setText("False");

                }


                // Wraps the question in a page that links math.css and mathmml.css, which resolve
                // against the asset base URL below. The page is prefixed with the position
                // argument plus one: "postion" 0 gives "1.&nbsp;", or the URLs.nepnum entry in
                // Nepali mode.
                String dataque = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                        "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                        "<style>img{ width:100% !important;  height:auto !important; }</style>" +
                        "<span style=\"float:left !important;\">" + (QuizesActivity.isnepali ? URLs.nepnum[getArguments().getInt("postion") + 1] : ("" + (getArguments().getInt("postion") + 1))) + ".&nbsp;</span>" +
                        "<div style=\"margin-left:25px\">" +
                        mresponse.getResponse().getQuestion().trim() + "</div>" +
                        "</body></HTML>";
                questio_text.getSettings().setJavaScriptEnabled(true);
                // The spinner stays until the page has rendered rather than until the response
                // arrives; returning true from shouldOverrideUrlLoading keeps link taps from
                // navigating the WebView.
                questio_text.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        hideloading();
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        showerror(getString(R.string.no_connection));
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                questio_text.loadDataWithBaseURL("file:///android_asset/", dataque, "text/html", "UTF-8", "");
                questio_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        questionSound();
                    }
                });

                // A null reason throws here and is caught below as "no hint"; a reason such as
                // "ok" (2 characters) also gives no hint.
                try {
                    if (mresponse.getResponse().getReason().trim().length() > 2) {
                        String hint_data = mresponse.getResponse().getReason().trim();
                        hint_text.getSettings().setJavaScriptEnabled(true);
                        hint_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                                "<style>img{ max-width:100% !important; height:auto !important; }</style>" + hint_data + "</body></HTML>", "text/html", "UTF-8", "");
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

    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        question_content.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        true_btn.setVisibility(View.GONE);
        false_btn.setVisibility(View.GONE);

    }

    private void hideloading() {
        try {
            loading_spinner.setVisibility(View.GONE);
            question_content.setVisibility(View.VISIBLE);
            error_msg.setVisibility(View.GONE);
            true_btn.setVisibility(View.VISIBLE);
            false_btn.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the question and both buttons so only the message shows; this view is bound to
     * loadData, so tapping it retries.
     */
    private void showerror(String message) {
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        question_content.setVisibility(View.GONE);
        true_btn.setVisibility(View.GONE);
        false_btn.setVisibility(View.GONE);
    }

    /**
     * Gson target type for the single-question response, with a QAObject as its payload.
     */
    public class QAFragmentResponse extends ResponseObject<QAObject> {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when onStop cancelled an unfinished request; a completed request has
        // already set call to null.
        if (call != null && call.isCanceled())
            loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
    }

    @Override
    public void fragmentIsVisible() {
        // Plays the question audio when the slide becomes visible, if it has already loaded.
        fragmentVisible = true;
        if (questionSound)
            Checker.onlinesound(getContext(), soundUrl);
    }

    @Override
    public void fragmentGone() {
        // Leaving the slide stops any audio and clears the answer, so returning to it shows an
        // unanswered question.
        fragmentVisible = false;
        Checker.stopMedia();
        resetAll();
    }

    @Override
    public void onDetach() {
        // Both WebViews are destroyed and their fields set to null when the fragment detaches.
        super.onDetach();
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
