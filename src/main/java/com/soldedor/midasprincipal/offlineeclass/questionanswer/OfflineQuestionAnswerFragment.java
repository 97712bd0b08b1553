/*
 * Shows one offline question-and-answer item in two WebViews and lets the user hear either text
 * through the platform text-to-speech engine. The whole item arrives as a JSON string in the "id"
 * argument: activityCreated loads the slide animations and calls loadData, which parses that
 * string into mresponse and renders both pages. The questionspeak and answerspeak flags, along
 * with the tint of the speak and aspeak icons, record which text is playing, and each click
 * handler reads them to choose between speaking and stopping. The engine is rebuilt in onStart,
 * stopped in onStop and fragmentGone, and shut down in onDestroy.
 */
package com.soldedor.midasprincipal.offlineeclass.questionanswer;

import android.app.Activity;
import android.graphics.PorterDuff;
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

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.eclass.questionandanswer.QAObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.html.URLImageParser;

import java.util.Locale;

public class OfflineQuestionAnswerFragment extends BaseFragment {
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.answer_content)
    RelativeLayout answer_content;
    @BindView(R.id.questioncontent)
    ScrollView questioncontent;
    @BindView(R.id.questio_text)
    WebView questio_text;
    @BindView(R.id.answer_text)
    WebView answer_text;
    /**
     * Set by filldata and null until then, so the click handlers and fragmentIsVisible check it
     * before speaking.
     */
    QAObject mresponse;
    @BindView(R.id.speak)
    ImageView speak;
    @BindView(R.id.aspeak)
    ImageView aspeak;
    Animation slideup, slidedown;
    /**
     * Null until onStart builds it; every stop or shutdown call sits in a try/catch, which also
     * swallows the NullPointerException raised while it is still null.
     */
    TextToSpeech textToSpeech;
    /**
     * Set by fragmentIsVisible. filldata speaks the question at once only when this is already
     * true, so speech starts after whichever of the two happens last.
     */
    Boolean fragmentVisible = false;
    /**
     * Every setter below writes both flags, so at most one of them is true at a time.
     */
    Boolean questionspeak = false;
    Boolean answerspeak = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_questionanswer;
    }

    @Override
    public void activityCreated() {
        slideup = AnimationUtils.loadAnimation(getActivityContext(), R.anim.enter);
        slidedown = AnimationUtils.loadAnimation(getActivityContext(), R.anim.exit);
        loadData();
    }


    /**
     * Tints only the question icon and leaves the answer icon as it was, which is why speaksound
     * greys the other icon first.
     */
    public void setQuestionspeaker() {
        questionspeak = true;
        answerspeak = false;
        speak.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    public void setQuestionpause() {
        questionspeak = false;
        answerspeak = false;
        speak.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
    }

    public void setAnswerspeaker() {
        questionspeak = false;
        answerspeak = true;
        aspeak.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    public void setAnswerpause() {
        questionspeak = false;
        answerspeak = false;
        aspeak.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
    }

    /**
     * If the question is playing, this stops the engine and greys the icon. Otherwise it starts
     * the plain-text question, and speaksound only does that when the item's audio flag is "y".
     */
    @OnClick(R.id.speak)
    public void questionSpeaker() {
        if (questionspeak) {
            try {
                textToSpeech.stop();
            } catch (Exception e) {

            }
            setQuestionpause();
        } else {
            if (mresponse != null) {
                speaksound(mresponse.getPlainquestion(), true, mresponse.getHasaudio());
            }
        }
    }

    /**
     * Same toggle for the answer icon; it passes the plain-text answer with questions set to
     * false.
     */
    @OnClick(R.id.aspeak)
    public void answerSpeaker() {
        if (answerspeak) {
            try {
                textToSpeech.stop();
            } catch (Exception e) {

            }
            setAnswerpause();
        } else {
            if (mresponse != null) {
                speaksound(mresponse.getPlainanswer(), false, mresponse.getHasaudio());
            }
        }
    }

    /**
     * Only a hidden answer is revealed, so a repeat call neither replays the animation nor writes
     * the preference again. The "id" argument is merged into the stored questionAnswerTrack value
     * through Checker.addid.
     */
    public void answerView() {
        if (answer_content.getVisibility() == View.GONE) {
            answer_content.startAnimation(slideup);
            answer_content.setVisibility(View.VISIBLE);
            setPref("questionAnswerTrack", Checker.addid(getArguments().getString("id"), getPref("questionAnswerTrack")));
        }
    }

    public void reset() {
        answer_content.startAnimation(slidedown);
        answer_content.setVisibility(View.GONE);
    }

    /**
     * Also bound to clicks on error_msg, so tapping the error text parses and renders the same
     * argument again.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        String data = getArguments().getString("id");
        L.d("loadData: " + data);
        filldata(data);
    }

    private void filldata(String response) {
        hideloading();
        QAObject data = AppController.get(getActivityContext()).getGson().fromJson(response, QAObject.class);
        mresponse = data;
        error_msg.setVisibility(View.GONE);
        URLImageParser p = new URLImageParser(questio_text, getContext());
        URLImageParser pa = new URLImageParser(answer_text, getContext());
        // Html.fromHtml calls each parser's image getter for every img tag it finds; the returned
        // text is discarded.
        Html.fromHtml(data.getQuestion().trim(), p, null);
        Html.fromHtml(data.getAnswer().trim(), pa, null);
        StringBuilder question = new StringBuilder("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>");
        question.append("<style>img{ max-width:90% !important; height:auto !important; }</style>");
        Bundle bundle = getArguments();
        // The question is numbered as postion plus one, so a postion of 0 shows "1.". In Nepali
        // mode the label comes from URLs.nepnum at that same index, so the table must reach
        // postion + 1. Checker.filterUrl rewrites the body with the activity's offline URI before
        // it is indented 25px.
        question.append("<span style=\"float:left !important;\">" + (QuizesActivity.isnepali ? URLs.nepnum[bundle.getInt("postion") + 1] : "" + (bundle.getInt("postion") + 1)) + ".&nbsp;</span><div style=\"margin-left:25px\">" + Checker.filterUrl(getActivityContext(), data.getQuestion().trim(), OfflineQuestionAnswerActivity.offlineuri) + "</div>");
        question.append("</body></HTML>");
        questio_text.getSettings().setJavaScriptEnabled(true);
        // With the asset base URL, the relative math.css and mathmml.css links resolve against the
        // app's assets folder.
        questio_text.loadDataWithBaseURL("file:///android_asset/", question.toString(), "text/html", "UTF-8", "");
        if (fragmentVisible)
            speaksound(data.getPlainquestion(), true, data.getHasaudio());
        // The answer page is built like the question page, with the same 25px indent but no
        // number.
        String answerHtml = "<div style=\"margin-left:25px\">" + Checker.filterUrl(getActivityContext(), data.getAnswer().trim(), OfflineQuestionAnswerActivity.offlineuri) + "</div>";
        answer_text.getSettings().setJavaScriptEnabled(true);
        answer_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body><style>img{ max-width:90% !important; height:auto !important; }</style>" + answerHtml + "</body></HTML>", "text/html", "UTF-8", "");
    }

    @Override
    public void fragmentIsVisible() {
        fragmentVisible = true;
        if (mresponse != null) {
            speaksound(mresponse.getPlainquestion(), true, mresponse.getHasaudio());
        }

    }

    /**
     * Returns at once unless hasaudio, trimmed and lower-cased, equals "y", so "Y " also counts.
     * Any speech in progress is stopped first, and QUEUE_FLUSH drops queued utterances as well.
     */
    private void speaksound(String text, Boolean questions, String hasaudio) {
        if (hasaudio.trim().toLowerCase().equals("y")) {
            speak.setVisibility(View.VISIBLE);
            aspeak.setVisibility(View.VISIBLE);
            try {
                textToSpeech.stop();
            } catch (Exception e) {

            }
            try {
                if (text.length() > 0) {
                    // Lollipop and later use the four-argument speak with a Bundle and an
                    // utterance id; older releases only have the HashMap form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textToSpeech.speak(text.trim(), TextToSpeech.QUEUE_FLUSH, null, null);
                    } else {
                        textToSpeech.speak(text.trim(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                    // The other side is greyed first because each setter writes both flags, and
                    // the speaker setter must run last to leave its own flag true. Empty text
                    // skips this whole block, so flags and icons keep their previous state.
                    if (questions) {
                        setAnswerpause();
                        setQuestionspeaker();
                    } else {
                        setQuestionpause();
                        setAnswerspeaker();
                    }
                }
            } catch (Exception e) {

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

    private void showerror(String error) {
        error_msg.setText(error);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        questioncontent.setVisibility(View.GONE);
    }

    /**
     * Stops speech when the fragment stops; the engine itself stays alive until onStart replaces
     * it or onDestroy shuts it down.
     */
    @Override
    public void onStop() {
        super.onStop();
        questionspeak = false;
        answerspeak = false;
        try {
            textToSpeech.stop();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            textToSpeech.stop();
            textToSpeech.shutdown();
        } catch (Exception e) {

        }

    }

    /**
     * Stops speech and clears both flags when the base class reports the page gone.
     */
    @Override
    public void fragmentGone() {
        super.fragmentGone();
        questionspeak = false;
        answerspeak = false;
        try {
            textToSpeech.stop();
        } catch (Exception e) {

        }
    }

    /**
     * Any engine left from an earlier start is shut down before a new one is built, so only one
     * instance is held at a time. The language is set to Locale.ROOT only when initialisation did
     * not return ERROR.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getActivityContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.ROOT);
                }
            }
        });

    }

    /**
     * Fixes ResponseObject's type parameter to QAObject as a concrete class.
     */
    public class QAFragmentResponse extends ResponseObject<QAObject> {
    }

    /**
     * Destroys both WebViews and nulls their fields, so no code that touches questio_text or
     * answer_text may run after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        questio_text.clearHistory();
        questio_text.clearCache(true);
        questio_text.clearView();
        questio_text.destroy();
        questio_text = null;

        answer_text.clearHistory();
        answer_text.clearCache(true);
        answer_text.clearView();
        answer_text.destroy();
        answer_text = null;
    }
}
