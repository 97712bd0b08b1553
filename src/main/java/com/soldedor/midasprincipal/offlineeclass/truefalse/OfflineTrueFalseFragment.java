/*
 * Shows one true/false question, parsed from the JSON string in the "id" argument. The question
 * and its reason are rendered as HTML in web views, with the asset folder as base. selectTrue and
 * selectFalse compare the tap with the stored answer ("y" or "n", in either case), colour and mark
 * the tapped button, and play a sound. A correct tap also reveals the hint. Each tap appends a
 * record to the "truefalseTrack" preference through trackarray. The disable flag makes the first
 * choice final until resetAll, and callHint reveals the answer and locks the page. Question audio
 * plays once the data is loaded and the page is visible, whichever of the two happens last.
 */
package com.soldedor.midasprincipal.offlineeclass.truefalse;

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

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class OfflineTrueFalseFragment extends BaseFragment {


    /**
     * Loaded in activityCreated before loadData; showhint and hidehint depend on them being set.
     */
    Animation slideup, slidedown, animShake;
    @BindView(R.id.questio_text)
    AdvancedWebView questio_text;
    @BindView(R.id.hint_text)
    WebView hint_text;
    @BindView(R.id.question_content)
    RelativeLayout question_content;
    @BindView(R.id.hint_content)
    LinearLayout hint_content;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.q_content)
    CardView q_content;

    @BindView(R.id.false_img)
    ImageView false_img;
    @BindView(R.id.false_btn)
    TextView false_btn;
    @BindView(R.id.true_img)
    ImageView true_img;
    @BindView(R.id.true_btn)
    TextView true_btn;

    /**
     * Set by filldata. The answer handlers dereference it without a null check, so they rely on
     * the data having been loaded.
     */
    QAObject mresponse;
    Call<JsonObject> call;
    /**
     * questionSound becomes true once the question has an audio path. fragmentVisible is set by
     * fragmentIsVisible, and together they decide whether the audio plays.
     */
    Boolean questionSound=false,fragmentVisible=false;
    String soundUrl=null;

    /**
     * The last choice, where true means the True button. It is meaningful only while selected is
     * true.
     */
    Boolean answer=false;
    /**
     * disable blocks further taps after an answer or a revealed hint; only resetAll clears it.
     */
    Boolean selected=false,disable=false;
    /**
     * True only when the reason text is longer than two characters after trimming; showhint does
     * nothing while it is false.
     */
    Boolean hintpresent=false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }



    @Override
    public int myLayout() {
        return R.layout.fragement_truefalse;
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
        // Plays only after the page has been shown and the question has audio.
        if(fragmentVisible && questionSound)
            Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(),soundUrl, OfflineTrueFalseActivity.offlineuri));


    }

    @OnClick(R.id.true_btn)
    public void selectTrue(){

        String id=getArguments().getString("id");

        // Once an answer is given, further taps on either button are ignored until resetAll.
        if(!disable) {
            this.selected = true;
            this.answer = true;
            this.disable=true;
            // Only "y", in either case, counts as correct for True; any other answer value, "n"
            // included, marks True as wrong.
            if (mresponse.getAnswer().toLowerCase().equals("y")) {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                true_img.setVisibility(View.VISIBLE);

                trackarray(id, "Y");


                // With no custom correct-answer audio the default sound plays; otherwise the audio
                // path is resolved against the activity's offlineuri.
                if (mresponse.getIscorrectaudio() == null)
                    Checker.correctsound(getContext());
                else
                    Checker.offlinesound(getActivityContext(), Checker.filterUrl(getActivityContext(),mresponse.getIscorrectaudio(), OfflineTrueFalseActivity.offlineuri));


                // The hint opens only on a correct answer; after a wrong one it stays hidden until
                // callHint.
                showhint();
            } else {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.cross));
                true_img.setVisibility(View.VISIBLE);



                true_btn.startAnimation(animShake);
                true_img.startAnimation(animShake);



                if (mresponse.getIsincorrectaudio() == null)
                    Checker.wrongsound(getContext());
                else
                    Checker.offlinesound(getActivityContext(), Checker.filterUrl(getActivityContext(),mresponse.getIsincorrectaudio(), OfflineTrueFalseActivity.offlineuri));


                trackarray(id, "N");
            }
        }
    }

    public void resetAll(){

        // hidehint runs its slide-out animation even if the hint is already hidden.
        hidehint();
        this.disable=false;
        this.selected=false;
        this.answer=false;

        true_img.setVisibility(View.GONE);
        false_img.setVisibility(View.GONE);
        // Puts back the outline background and primary text colour that the answer handlers
        // replaced.
        true_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.outline));
        true_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        false_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.outline));
        false_btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    public void callHint(){
        showhint();
        // Locks the buttons, so an answer cannot be recorded after the solution has been revealed.
        this.disable=true;
        try {
            // Only the correct button is highlighted, and no tracking record is written.
            if(mresponse.getAnswer().toLowerCase().equals("y"))
            {
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                true_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                true_img.setVisibility(View.VISIBLE);
            }
            else {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                false_img.setVisibility(View.VISIBLE);
            }
        }catch (Exception ignored){

        }

    }


    @OnClick(R.id.false_btn)
    public void selectFalse(){


        String id=getArguments().getString("id");

        if(!disable) {
            this.selected = true;
            this.answer = false;
            this.disable=true;
            // False is correct only when the answer is "n", in either case; an answer of "Y" turns
            // False red and records "N".
            if (mresponse.getAnswer().toLowerCase().equals("n")) {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                false_img.setVisibility(View.VISIBLE);

                showhint();

                trackarray(id, "Y");


                if (mresponse.getIscorrectaudio() == null)
                    Checker.correctsound(getContext());
                else {
                    Checker.offlinesound(getActivityContext(), Checker.filterUrl(getActivityContext(),mresponse.getIscorrectaudio(), OfflineTrueFalseActivity.offlineuri));
                }

            } else {
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                false_img.setImageDrawable(getResources().getDrawable(R.drawable.cross));
                false_img.setVisibility(View.VISIBLE);


                false_btn.startAnimation(animShake);
                false_img.startAnimation(animShake);


                if (mresponse.getIsincorrectaudio() == null) {
                    Checker.wrongsound(getContext());

                }
                else
                    Checker.offlinesound(getActivityContext(), Checker.filterUrl(getActivityContext(),mresponse.getIsincorrectaudio(), OfflineTrueFalseActivity.offlineuri));



                trackarray(id, "N");
            }
        }
    }

    /**
     * Re-colours the chosen button from the stored selection, without sounds or marks, and writes
     * one more tracking record on every call. For example, with answer "y" and False chosen, the
     * False button turns red and "N" is recorded. An answer that is neither "y" nor "n" matches no
     * branch.
     */
    public void checkAns(){
        String id=getArguments().getString("id");
        if(selected){
            disable=true;
            if(mresponse.getAnswer().toLowerCase().equals("y") && answer){
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "Y");
            }
            else if(mresponse.getAnswer().toLowerCase().equals("n") && !answer){
                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "Y");
            }
            else if(mresponse.getAnswer().toLowerCase().equals("y") && !answer){

                false_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                false_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "N");
            }
            else if(mresponse.getAnswer().toLowerCase().equals("n") && answer){
                true_btn.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                true_btn.setTextColor(getResources().getColor(android.R.color.white));
                trackarray(id, "N");
            }
        }
    }


    /**
     * Reads the JSON array string stored under "truefalseTrack" (or "[]" if nothing is stored),
     * appends one record with time, duration, questionid and iscorrect, and saves the whole array
     * again. The array grows by one entry per call.
     */
    public void trackarray(String qid, String iscorr) {
        String prefdata = SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "truefalseTrack", "[]");

        try {
            JSONArray obj = new JSONArray(prefdata);

            JsonObject jsonObject = new JsonObject();
            Calendar cm = Calendar.getInstance();
            // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss:SSS, so milliseconds follow a
            // colon.
            jsonObject.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(cm.getTime()));

            // Milliseconds since OfflineTrueFalseActivity.stime: with stime 10000 and the current
            // time 14500, the duration is 4500.
            jsonObject.addProperty("duration", Calendar.getInstance().getTimeInMillis() - OfflineTrueFalseActivity.stime);

            jsonObject.addProperty("questionid", qid);
            jsonObject.addProperty("iscorrect", iscorr);

            obj.put(jsonObject);

            setPref("truefalseTrack", obj.toString());

            L.d("Dtime:--" + (Calendar.getInstance().getTimeInMillis() - OfflineTrueFalseActivity.stime));
            L.d("Stime:--" + OfflineTrueFalseActivity.stime);
            L.d("Ctime:--" + Calendar.getInstance().getTimeInMillis());

            // Resetting stime makes the next record's duration count from this answer instead of
            // from the activity's start.
            OfflineTrueFalseActivity.stime = Calendar.getInstance().getTimeInMillis();

            L.d("Changedtime:--" + OfflineTrueFalseActivity.stime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.error_msg)
    public void loadData() {

        // The "id" argument is parsed as the question's JSON. The same string is what the answer
        // handlers pass to trackarray as questionid.
        String json = getArguments().getString("id");
        L.d("loadData: " + json);

        filldata(json);
    }

    public void showhint(){
        // Acts only when the hint is hidden and a hint exists, so repeated calls do not restart
        // the animation.
        if (hint_content.getVisibility() == View.GONE && hintpresent) {
            hint_content.startAnimation(slideup);
            hint_content.setVisibility(View.VISIBLE);
        }
    }

    public void hidehint(){
        hint_content.startAnimation(slidedown);
        hint_content.setVisibility(View.GONE);
    }

    private void filldata(String obj) {
        // Does nothing while the fragment has no activity.
        if(getActivityContext()!=null) {

            mresponse = AppController.get(getActivityContext()).getGson().fromJson(obj, QAObject.class);

            if(mresponse.getQuestionaudio()!=null)
            {
                soundUrl=mresponse.getQuestionaudio();
                questionSound=true;

            }

            // If the page is already visible when the data loads, the audio plays here; otherwise
            // fragmentIsVisible plays it later.
            if(fragmentVisible && questionSound)
                Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(),soundUrl, OfflineTrueFalseActivity.offlineuri));

            if(QuizesActivity.isnepali){
                true_btn.setText("ठिक");
                false_btn.setText("बेठिक");
            }
            else {
                true_btn.setText("True");
                false_btn.setText("False");
            }

            // The "postion" argument is 0-based and shown 1-based: position 0 is labelled "1.", or
            // nepnum[1] when isnepali is true.
            String fData = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                    "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                    "<style>img{ width:100% !important;  height:auto !important; }</style>" +
                    "<span style=\"float:left !important;\">" + ((QuizesActivity.isnepali) ? URLs.nepnum[getArguments().getInt("postion") + 1] : getArguments().getInt("postion") + 1) + ".&nbsp;</span>" +
                    "<div style=\"margin-left:25px\">" + Checker.filterUrl(getActivityContext(), mresponse.getQuestion().trim(), OfflineTrueFalseActivity.offlineuri) + "</div>" +
                    "</body></HTML>";

            questio_text.getSettings().setJavaScriptEnabled(true);


            questio_text.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning true swallows link taps, so the question view never navigates
                    // away.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The question and both buttons are shown only after the page finishes
                    // loading.
                    hideloading();

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // A load error replaces the question with the no_connection message and hides
                    // both answer buttons.
                    showerror(getString(R.string.no_connection));
                }
            });

            // The question, like the hint, loads with the asset folder as base, so its relative
            // stylesheet links resolve there.
            questio_text.loadDataWithBaseURL("file:///android_asset/", fData, "text/html", "UTF-8", "");

            // Tapping the web view plays the question audio, the same as tapping the surrounding
            // layout.
            questio_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    questionSound();
                }
            });

            try {


                // A reason of two characters or fewer, such as "ok", counts as no hint; a null
                // reason throws here, and the catch also treats it as no hint.
                if (mresponse.getReason().trim().length() > 2) {
                    hintpresent = true;


                    String data = mresponse.getReason().trim();

                    hint_text.getSettings().setJavaScriptEnabled(true);

                    String hint_data = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                            "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" +
                            "<style>img{ max-width:100% !important; height:auto !important; }</style>" + data + "</body></HTML>";

                    hint_text.loadDataWithBaseURL("file:///android_asset/", hint_data, "text/html", "UTF-8", "");

                } else {
                    hintpresent = false;
                }

            } catch (NullPointerException e) {
                hintpresent = false;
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

        loading_spinner.setVisibility(View.GONE);
        question_content.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        true_btn.setVisibility(View.VISIBLE);
        false_btn.setVisibility(View.VISIBLE);


    }


    private void showerror(String e) {
        error_msg.setText(e);
        error_msg.setVisibility(View.VISIBLE);

        loading_spinner.setVisibility(View.GONE);
        question_content.setVisibility(View.GONE);

        true_btn.setVisibility(View.GONE);
        false_btn.setVisibility(View.GONE);
    }


    public class QAFragmentResponse extends ResponseObject<QAObject> {

    }

    @Override
    public void onStop() {
        super.onStop();

        if (call != null)
            call.cancel();



    }

    @Override
    public void fragmentIsVisible() {
        fragmentVisible=true;

        // Plays again every time the page becomes visible, as long as the question has audio.
        if(questionSound)
            Checker.offlinesound(getContext(), Checker.filterUrl(getActivityContext(),soundUrl, OfflineTrueFalseActivity.offlineuri));
    }

    @Override
    public void fragmentGone() {

        // Media is stopped when the page leaves view, so audio does not carry over to the next
        // page.
        Checker.stopMedia();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Both web views are destroyed and set to null here, so no code that touches them may run
        // after detach.
        questio_text.clearHistory();
        // NOTE: clears RAM cache, if you pass true, it will also clear the disk cache.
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
