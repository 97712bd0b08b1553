/*
 * Shows one slide. It fetches the question by the "id" argument, renders the HTML question and
 * answer into two web views, and speaks plain text through TextToSpeech when the item has audio.
 * The answer panel stays hidden until the activity's hint button calls answerView, which adds the
 * id to the "questionAnswerTrack" preference sent with later requests. Four Boolean flags track
 * visibility and which speaker is active. The speech engine is recreated in onStart, stopped when
 * the page stops or leaves view, and shut down in onDestroy. The web views are destroyed in
 * onDetach.
 */
package com.soldedor.midasprincipal.eclass.questionandanswer;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.html.URLImageParser;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class QuestionAnswerFragment extends BaseFragment {
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    Animation slideup,slidedown;
    /**
     * fragmentVisible gates automatic speech after loading, questionspeak and answerspeak make a
     * second tap stop playback, and hintpresent is true only when an answer long enough to show
     * was loaded.
     */
    Boolean fragmentVisible=false,questionspeak=false,answerspeak=false,hintpresent=false;
    @BindView(R.id.questio_text)
    WebView questio_text;
    @BindView(R.id.speak)
    ImageView speak;
    @BindView(R.id.aspeak)
    ImageView aspeak;
    @BindView(R.id.questioncontent)
    ScrollView questioncontent;
    @BindView(R.id.answer_text)
    WebView answer_text;
    @BindView(R.id.answer_content)
    RelativeLayout answer_content;
    /**
     * Null until the first response is parsed; the speaker taps check it before reading the item.
     */
    QAFragmentResponse mresponse;
    TextToSpeech textToSpeech;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        loadData();
    }

    /**
     * Each of these four methods sets both speaking flags and tints only its own icon. speaksound
     * therefore pauses the other icon first, so both tints stay correct.
     */
    public void setQuestionspeaker(){
        questionspeak=true;
        answerspeak=false;
        speak.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setQuestionpause(){
        questionspeak=false;
        answerspeak=false;
        speak.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setAnswerspeaker(){
        questionspeak=false;
        answerspeak=true;
        aspeak.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setAnswerpause(){
        questionspeak=false;
        answerspeak=false;
        aspeak.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @OnClick(R.id.speak)
    public void questionSpeaker(){
        // A tap on an active speaker stops speech; stop is wrapped because the engine is null
        // before onStart and unusable after shutdown.
        if(questionspeak) {
            try{ textToSpeech.stop();}catch (Exception e){}
            setQuestionpause();
        }else if(mresponse!=null){
            speaksound(mresponse.getResponse().getPlainquestion(),true,mresponse.getResponse().getHasaudio());
        }
    }

    @OnClick(R.id.aspeak)
    public void answerSpeaker(){
        if(answerspeak) {
            try{ textToSpeech.stop();}catch (Exception e){}
            setAnswerpause();
        }else if(mresponse!=null){
            speaksound(mresponse.getResponse().getPlainanswer(),false,mresponse.getResponse().getHasaudio());
        }
    }

    public void answerView(){
        // Reveals the answer only when it is hidden and one exists: it speaks the answer, slides
        // the panel up, and adds this id to the tracking list through Checker.addid.
        if(answer_content.getVisibility()==View.GONE && hintpresent) {
            speaksound(mresponse.getResponse().getPlainanswer(),false,mresponse.getResponse().getHasaudio());
            answer_content.startAnimation(slideup);
            answer_content.setVisibility(View.VISIBLE);
            setPref("questionAnswerTrack", Checker.addid(getArguments().getString("id"),getPref("questionAnswerTrack")));

        }
    }

    public void reset(){
        // Hides the panel with the exit animation; hintpresent is unchanged, so the hint can open
        // it again.
        answer_content.startAnimation(slidedown);
        answer_content.setVisibility(View.GONE);
    }


    @OnClick(R.id.error_msg)
    public void loadData(){
        showloading();

        final String id = getArguments().getString("id");
        // Strips one leading comma from the stored list before it is sent, so ",12,15" becomes
        // "12,15".
        if(getPref("questionAnswerTrack").length()>0)
            if (getPref("questionAnswerTrack").substring(0, 1).equals(","))
                setPref("questionAnswerTrack", getPref("questionAnswerTrack").substring(1));
        long timett = Calendar.getInstance().getTimeInMillis();
        // Milliseconds since the screen or previous page last reset stime, such as 46000 - 1000 =
        // 45000. The value is sent as time spent, and stime is then reset for the next page.
        final long time = timett-QuestionAnswerActivity.stime;
        QuestionAnswerActivity.stime = Calendar.getInstance().getTimeInMillis();
        // Local time with millisecond precision, sent along with the request.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(Calendar.getInstance().getTime());
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getSingleQuestion(date, time, id, getPref("questionAnswerTrack"), getPref("tempChapter"),getPref("tempSubject"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if(getActivityContext()!=null)
                    filldata(result.toString());
            }

            @Override
            public void OnError(final String message, String type, int isOtherError) {
                if(getActivityContext()!=null) {
                    hideloading();
                    // isOtherError == 1 shows the server's message, and anything else shows the
                    // generic tap-to-reload text. Tapping the error view calls loadData again.
                    if(isOtherError==1)
                        showerror(message);
                    else
                        showerror(getString(R.string.tap_to_reload));
                }
            }
        });
    }

    private void filldata(String result) {
        hideloading();
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(result,QAFragmentResponse.class);
        if(mresponse.getType().toLowerCase().equals("success")){
            error_msg.setVisibility(View.GONE);
            // Html.fromHtml hands each img source in the question and answer to a URLImageParser
            // built on the matching web view.
            final URLImageParser mq = new URLImageParser(questio_text, getContext());
            final URLImageParser mw = new URLImageParser(answer_text, getContext());
            Html.fromHtml(mresponse.getResponse().getQuestion().trim(), mq,null);
            Html.fromHtml(mresponse.getResponse().getAnswer().trim(), mw,null);
            String newdata="<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                    "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" />" +
                    "</HEAD><body>";
            // Limits images to 90% of the page width while keeping their aspect ratio.
            String styledata="<style>img{ max-width:90% !important; height:auto !important; }</style>";
            newdata+=styledata;
            Bundle args = getArguments();
            // "postion" is zero-based, so postion 2 shows as "3." or as nepnum[3] in Nepali mode.
            String number = QuizesActivity.isnepali?URLs.nepnum[args.getInt("postion")+1]:""+(args.getInt("postion")+1);
            newdata+="<span style=\"float:left !important;\">"+number+".&nbsp;</span><div style=\"margin-left:25px\">"+mresponse.getResponse().getQuestion().trim()+"</div>";
            newdata+="</body></HTML>";
            questio_text.getSettings().setJavaScriptEnabled(true);
            questio_text.loadDataWithBaseURL("file:///android_asset/",newdata, "text/html", "UTF-8","");
            // Speaks now only if the page is already on screen; otherwise fragmentIsVisible speaks
            // when it appears.
            if(fragmentVisible)
                speaksound(mresponse.getResponse().getPlainquestion(),true,mresponse.getResponse().getHasaudio());
            try {
                // An answer of two characters or fewer counts as absent. A NullPointerException
                // here also leaves hintpresent false, so the hint does nothing.
                if (mresponse.getResponse().getAnswer().trim().length() > 2) {
                    newdata = "";
                    newdata += "<div style=\"margin-left:25px\">"+mresponse.getResponse().getAnswer().trim()+"</div>";
                    answer_text.getSettings().setJavaScriptEnabled(true);
                    answer_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                            "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" />" +
                            "</HEAD><body>"+styledata+newdata+"</body></HTML>", "text/html", "UTF-8","");
                    hintpresent = true;
                } else
                    hintpresent = false;
            }catch(NullPointerException e){
                hintpresent = false;
            }
            }else{
            showerror(mresponse.getMessage());
        }
    }

    @Override
    public void fragmentIsVisible() {
        fragmentVisible=true;
        if(mresponse!=null)
            speaksound(mresponse.getResponse().getPlainquestion(),true,mresponse.getResponse().getHasaudio());
    }

    private void speaksound(String mresponse, Boolean isquestion, String hasaudio) {
        // Without "y" nothing happens: no icons are shown and the flags do not change.
        if(hasaudio.trim().toLowerCase().equals("y")){
            speak.setVisibility(View.VISIBLE);
            aspeak.setVisibility(View.VISIBLE);
            try{textToSpeech.stop();}catch (Exception e){}
            try {
                // Empty text is not spoken and leaves the flags unchanged. QUEUE_FLUSH drops
                // anything still queued, and from Lollipop the four-argument overload is used with
                // a null utterance id.
                if (mresponse.length() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        textToSpeech.speak(mresponse.trim(), TextToSpeech.QUEUE_FLUSH, null, null);
                    else
                        textToSpeech.speak(mresponse.trim(), TextToSpeech.QUEUE_FLUSH, null);

                    // Pausing the other speaker first clears its tint and flag before this one is
                    // marked active.
                    if (isquestion) {
                        setAnswerpause();
                        setQuestionspeaker();
                    } else {
                        setQuestionpause();
                        setAnswerspeaker();
                    }
                }
            }catch (Exception e){

            }
        }
    }

    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        questioncontent.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        questioncontent.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }
    private void showerror(String message) {
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        questioncontent.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flags means the next tap starts speech instead of trying to stop it.
        questionspeak=false;
        answerspeak=false;
        try{textToSpeech.stop();}catch (Exception e){}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }catch(Exception e){}
    }

    @Override
    public void fragmentGone() {
        super.fragmentGone();
        // Leaving view clears the flags and stops speech, so no audio plays for a page that isn't
        // shown.
        fragmentVisible=false;
        questionspeak=false;
        answerspeak=false;
        try{textToSpeech.stop();}catch (Exception e){}
    }

    @Override
    public int myLayout() {
        return  R.layout.fragment_questionanswer;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any earlier engine is shut down before it is replaced, so each start leaves one live
        // engine.
        try{ if(textToSpeech!=null) textToSpeech.shutdown(); }catch (Exception e){}
        textToSpeech = new TextToSpeech(getActivityContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // The language is set to Locale.ROOT only when initialization did not report
                // ERROR.
                if(i != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.ROOT);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Each web view is cleared and destroyed, and the field is nulled because a destroyed
        // WebView cannot be used again.
        questio_text.clearHistory();
        questio_text.clearCache(true);
        questio_text.clearView();
        questio_text.destroy();
        questio_text=null;
        answer_text.clearHistory();
        answer_text.clearCache(true);
        answer_text.clearView();
        answer_text.destroy();
        answer_text=null;
    }

    /**
     * Fixes the payload type so Gson parses the "response" object as a QAObject.
     */
    public class QAFragmentResponse extends ResponseObject<QAObject>{

    }
}
