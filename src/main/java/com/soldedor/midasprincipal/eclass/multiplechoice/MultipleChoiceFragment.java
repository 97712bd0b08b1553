/*
 * Shows one multiple-choice question. loadData requests the question for the "id" argument,
 * sending along the stored "mcqTrack" log and the temp chapter and subject preferences. filldata
 * parses the reply, renders the numbered question and the hint as HTML in web views, and fills the
 * answer list behind the MCQAdapter. checkAns, callHint and resetAns copy or rewrite that list's
 * per-answer tempans and submitted flags and then notify the adapter. Visibility callbacks from
 * the base fragment control the question audio and reset the answers, while onStop and onStart
 * cancel and reload an unfinished request.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class MultipleChoiceFragment extends BaseFragment implements AdvancedWebView.Listener {

    @BindView(R.id.mcqquestion)
    public AdvancedWebView mcqquestion;
    @BindView(R.id.error_msg)
    public TextView error_msg;
    @BindView(R.id.loading_spinner)
    public ProgressBar loading_spinner;
    @BindView(R.id.mlistView)
    public RecyclerView mlistView;
    @BindView(R.id.hint_content)
    public LinearLayout hint_content;
    @BindView(R.id.hint_text)
    public AdvancedWebView hint_text;
    public String resetString;
    /**
     * Last parsed server reply; filldata replaces it on every response it handles.
     */
    public FillBlankFragment.FITBFragmentResponse mresponse;
    /**
     * Shared with mAdapter by reference, so it is only cleared and refilled in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList<FITBObject.Answer> mlist = null;
    /**
     * Pending request, kept so onStop can cancel it; callbacks set it to null, so onStart reloads
     * only when a kept call was cancelled.
     */
    public Call<JsonObject> call;
    public Animation slideup, slidedown;
    public MCQAdapter mAdapter;
    /**
     * submited is set once a picked answer is graded and then flags every answer as submitted;
     * hintpresent is set only when the reply has a non-empty reason; questionSound with soundUrl
     * allows playback, which also needs fragmentVisible.
     */
    public Boolean submited = false, hintpresent = false, questionSound = false, fragmentVisible = false;
    /**
     * Static reference to the fragment, set in activityCreated and cleared in onDestroy.
     */
    public static AdvancedWebView.Listener lsnsr;
    public String soundUrl = null;

    @Override
    public int myLayout() {
        return R.layout.fragment_multiplechoice;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Slide animations used by showhint and hidehint.
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);

        hint_text.setListener(getActivityContext(), this);
        mcqquestion.setListener(getActivityContext(), this);

        // filldata refills mlist and notifies mAdapter, so both must exist before a response is
        // handled.
        loadData();
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        lsnsr = this;
        mAdapter = new MCQAdapter(mlist, MultipleChoiceFragment.this);
        mlistView.setAdapter(mAdapter);
    }

    @OnClick(R.id.mcqquestion)
    public void questionSound() {
        if (fragmentVisible && questionSound) {
            Checker.onlinesound(getContext(), soundUrl);
        }
    }

    /**
     * Appends one entry to the JSON array stored under "mcqTrack": a timestamp, milliseconds since
     * MultipleChoiceActivity.stime, the question id and the given correctness string. It then
     * resets stime so the next entry measures from now; for example, stime 1000 and a current time
     * of 4500 give a duration of 3500. If the stored text is not a valid JSON array, the error is
     * only logged and nothing is saved.
     */
    public void trackarray(String iscorrect) {
        String questionid = getArguments().getString("id");
        String json = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "mcqTrack", "[]");
        JsonObject track = new JsonObject();
        try {
            JSONArray mJSONArray = new JSONArray(json);
            track.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Calendar.getInstance().getTime()));
            track.addProperty("duration", Calendar.getInstance().getTimeInMillis() - MultipleChoiceActivity.stime);
            track.addProperty("questionid", questionid);
            track.addProperty("iscorrect", iscorrect);
            mJSONArray.put(track);
            setPref("mcqTrack", mJSONArray.toString());
            MultipleChoiceActivity.stime = Calendar.getInstance().getTimeInMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showhint() {
        // Checking for GONE first keeps repeated calls from restarting the slide-in animation.
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    public void hidehint() {
        // Plays the slide-out even when the panel is already hidden.
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    /**
     * Grades the picks. Each answer whose tempans is "y" sets submited and gets tempans "c" if its
     * iscorrect is "y" (which also reveals the hint), or "w" otherwise. If any pick was found,
     * every answer is flagged submitted so the adapter shows the graded state.
     */
    public void checkAns() {
        mlistView.setEnabled(false);
        mlistView.setClickable(false);
        ArrayList<FITBObject.Answer> mlist1 = new ArrayList<>();
        // Copying before clearing keeps the picks even if getModifyList returns the same list as
        // mlist.
        mlist1.addAll(mAdapter.getModifyList());
        mlist.clear();
        mlist.addAll(mlist1);
        for (int i = 0; i < mlist.size(); i++) {
            try {
                if (mlist.get(i).getTempans().toLowerCase().equals("y")) {
                    submited = true;
                    if (mlist.get(i).getIscorrect().toLowerCase().equals("y")) {
                        mlist.get(i).setTempans("c");
                        showhint();
                    } else {
                        mlist.get(i).setTempans("w");
                    }
                }
            } catch (NullPointerException ne) {

            }
        }
        if (submited) {
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setSubmited(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reveals the answer by showing the hint and setting tempans "y" on every correct answer,
     * without grading. Submitted flags are re-applied only if a check already happened. Any
     * exception, such as a null iscorrect, silently stops the rest.
     */
    public void callHint() {
        try {
            showhint();
            ArrayList<FITBObject.Answer> mlist1 = new ArrayList<>();
            mlist1.addAll(mAdapter.getModifyList());
            mlist.clear();
            mlist.addAll(mlist1);
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getIscorrect().toLowerCase().equals("y")) {
                    mlist.get(i).setTempans("y");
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

    public void resetAns() {
        // Clears every selection and submitted flag and hides the hint, so a page that is
        // revisited starts unanswered.
        hidehint();
        submited = false;
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setTempans(null);
            mlist.get(i).setSubmited(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        String questionid = getArguments().getString("id");
        // The fill-in-the-blank endpoint is reused with type "MCQ", and the track log travels with
        // the request.
        final Call<JsonObject> request = AppController.getService1(getActivityContext()).getFillInTheBlankQuestion(questionid,
                getPref("mcqTrack"), "MCQ",
                getPref("tempChapter"),
                getPref("tempSubject"));
        call = request;
        new SetRequest().get(getActivityContext())
                .set(request)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // A request cancelled by onStop is ignored and leaves call set, which lets
                        // onStart detect it and reload.
                        if (request.isCanceled()) {
                            return;
                        }
                        call = null;
                        // Skipped once the fragment is no longer attached to an activity.
                        if (getActivityContext() != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String e, int code) {
                        if (request.isCanceled()) {
                            return;
                        }
                        call = null;
                        if (getActivityContext() != null) {
                            hideloading();
                            // Code 1 shows the server's message; any other code shows a
                            // tap-to-reload prompt.
                            if (code == 1) {
                                showerror(msg);
                            } else {
                                showerror(getString(R.string.tap_to_reload));
                            }
                        }
                    }
                });

    }

    /**
     * The loading spinner is hidden by the question web view's page-finished callbacks, not
     * directly here.
     */
    public void filldata(String s) {
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(s, FillBlankFragment.FITBFragmentResponse.class);
        if (mresponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            if (mresponse.getResponse().getQuestionaudio() != null) {
                soundUrl = mresponse.getResponse().getQuestionaudio();
                questionSound = true;
            }
            // Plays the audio at once if the page is already visible; otherwise fragmentIsVisible
            // starts it later.
            if (fragmentVisible && questionSound) {
                Checker.onlinesound(getContext(), soundUrl);
            }
            String trimmed = mresponse.getResponse().getQuestion().trim();
            StringBuilder overallquestion = new StringBuilder();
            overallquestion.append("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                    "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>");
            overallquestion.append("<style>img{ max-width:100% !important; height:auto !important; }</style>");
            Bundle bundle = getArguments();
            String numbering = "";
            // The number is the "postion" argument plus one: position 0 gives 1, or in Nepali mode
            // the entry at index 1 of URLs.nepnum.
            if (QuizesActivity.isnepali) {
                numbering = URLs.nepnum[bundle.getInt("postion") + 1];
            } else {
                numbering += bundle.getInt("postion") + 1;
            }
            overallquestion.append("<span style=\"float:left !important;\">" + numbering + ".&nbsp;</span>" +
                    "<div style=\"margin-left:25px\">" + trimmed + "</div>");
            overallquestion.append("</body></HTML>");
            L.d("mcq question: " + mresponse.getResponse().getQuestion().trim());
            mcqquestion.getSettings().setJavaScriptEnabled(true);
            mcqquestion.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    hideloading();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    showerror(getString(R.string.no_connection));
                }
            });
            L.d("overallquestion: " + overallquestion.toString());
            mcqquestion.getSettings().setAllowFileAccess(true);
            mcqquestion.getSettings().setJavaScriptEnabled(true);
            mcqquestion.loadDataWithBaseURL("", overallquestion.toString(), "text/html", "utf-8", "");
            // Answers replace any earlier list, so a reload does not show them twice.
            mlist.clear();
            // Answers replace any earlier list, so a reload does not show them twice.
            mlist.addAll(mresponse.getResponse().getAnswer());
            mAdapter.notifyDataSetChanged();
            try {
                // A null reason throws here and is caught below with hintpresent false. The hint
                // page loads even when the reason is blank, but hintpresent is set only when the
                // trimmed reason is non-empty.
                String reason = mresponse.getResponse().getReason().trim();
                hint_text.getSettings().setJavaScriptEnabled(true);
                hint_text.loadDataWithBaseURL("file:///android_asset/",
                        "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                                "<style>img{ max-width:100% !important; height:auto !important; }</style>" +
                                reason + "</body></HTML>", "text/html", "UTF-8", "");
                if (!mresponse.getResponse().getReason().trim().isEmpty()) {
                    hintpresent = true;
                }
            } catch (NullPointerException ne) {
                hintpresent = false;
            }
        } else {
            // Any type other than "success" shows the server's message in place of the question.
            showerror(mresponse.getMessage());
        }
    }

    public void showloading() {
        // The question view stays visible while loading so it can render and fire the
        // page-finished callback that ends loading.
        loading_spinner.setVisibility(View.VISIBLE);
        mcqquestion.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    public void hideloading() {
        // Called from page callbacks and request callbacks alike; any exception from the view
        // calls is ignored.
        try {
            loading_spinner.setVisibility(View.GONE);
            mcqquestion.setVisibility(View.VISIBLE);
            mlistView.setVisibility(View.VISIBLE);
            error_msg.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    public void showerror(String msg) {
        // Replaces question and answers with the message, which doubles as the retry button.
        error_msg.setText(msg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        mcqquestion.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    @Override
    public void fragmentIsVisible() {
        // Plays the question audio on arrival only if a loaded reply had an audio URL.
        fragmentVisible = true;
        if (questionSound) {
            Checker.onlinesound(getContext(), soundUrl);
        }
    }

    @Override
    public void fragmentGone() {
        // Stops any playing media and clears the answers, so leaving the page discards unchecked
        // picks.
        fragmentVisible = false;
        Checker.stopMedia();
        resetAns();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // Listener callbacks for both the question and hint views: a finished page ends loading,
        // and a failed page shows a no-connection error.
        hideloading();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        showerror(getString(R.string.no_connection));
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when onStop cancelled a request before any reply; a call that already
        // completed was set to null, so nothing reloads.
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling keeps callbacks from updating views while the fragment is stopped.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onDetach() {
        // Destroys the question web view, then runs onDestroy, which clears the static listener.
        super.onDetach();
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
        lsnsr = null;
    }
}
