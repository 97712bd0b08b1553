/*
 * Loads the item list for the chapter id in the launching intent and wraps each item in a
 * SliderObject labelled with its position, such as "3/10". It hands that list to a QuizSlider that
 * shows one QuestionAnswerFragment per item. The pending request is kept in call so onStop can
 * cancel it and onStart can issue it again. The static stime marks when the screen last started,
 * and the fragment reads and resets it. The slider's hint and reset buttons are forwarded to the
 * fragment on the current slide.
 */
package com.soldedor.midasprincipal.eclass.questionandanswer;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class QuestionAnswerActivity extends BaseActivity {
    /**
     * Epoch milliseconds; QuestionAnswerFragment subtracts this from the current time to get time
     * spent, then overwrites it with the current time.
     */
    public static long stime;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    Call<JsonObject> call;
    @BindView(R.id.slider)
    QuizSlider slider;
    /**
     * Slide items, filled only by a successful response; showerror checks whether this is empty
     * before showing anything.
     */
    ArrayList<SliderObject> CONTENT=null;
    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);
        CONTENT=new ArrayList<>();
        loadData();
        // The cast holds because the slider is initialized with QuestionAnswerFragment pages; the
        // hint reveals the answer on the slide now selected.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionAnswerFragment) slider.getSelectedFragment(slider.getSlidePostion())).answerView();
            }
        });
        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionAnswerFragment) slider.getSelectedFragment(slider.getSlidePostion())).reset();
            }
        });
    }

    /**
     * Also bound to taps on the error view, so tapping an error message retries the load.
     */
    @OnClick(R.id.error_msg)
    public void loadData(){
        // Saves the chapter id under "tempChapter" so each fragment can send it with its
        // single-question request.
        setPref("tempChapter",getIntent().getStringExtra("chapterid"));
        showloading();
        final Call<JsonObject> request = AppController.getService1(getActivityContext()).getQuestionAnsList(getIntent().getStringExtra("chapterid"));
        call = request;
        new SetRequest().get(getActivityContext()).set(request).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                // A cancelled request's result is dropped, and call stays set so onStart can see
                // it was cancelled and reload.
                if (request.isCanceled())
                    return;
                // Clearing call here means a later onStart does not reload a list that already
                // arrived.
                call = null;
                // A null context means the activity is gone, so no views are touched.
                if(getActivityContext()!=null)
                    filldata(result.toString());
            }

            @Override
            public void OnError(final String message, String type, int isOtherError) {
                if (request.isCanceled())
                    return;
                call = null;
                if(getActivityContext()!=null) {
                    hideloading();
                    error_msg.setType(type);
                    showerror(message);
                }
            }
        });

    }

    private void filldata(String result) {
        hideloading();
        QAResponse response = AppController.get(getActivityContext()).getGson().fromJson(result,QAResponse.class);
        if(response.getType().toLowerCase().equals("success")){
            error_msg.setVisibility(View.GONE);
            // Empties the list so a reload replaces the slides instead of appending to them.
            CONTENT.removeAll(CONTENT);
            String[] strarray = URLs.nepnum;
            // With isnepali set, labels are built from URLs.nepnum entries: item 1 of 10 becomes
            // nepnum[1] + "/" + nepnum[10]. Otherwise the label uses plain digits, such as "1/10".
            if(QuizesActivity.isnepali) {
                for (int i = 0; i < response.getResponse().size(); i++)
                    CONTENT.add(new SliderObject(response.getResponse().get(i),strarray[i+1] + "/" + strarray[response.getResponse().size()]));
            }else{
                for (int i = 0; i < response.getResponse().size(); i++)
                    CONTENT.add(new SliderObject(response.getResponse().get(i),(i+1) + "/" + response.getResponse().size()));
            }
            slider.initialize(this,getActivityContext(),CONTENT,new QuestionAnswerFragment());
            slider.startFromFirst();
        }else{
            // A non-success type shows the server's message with error type "S".
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    private void showloading() {
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }
    private void showerror(String message) {
        // Errors appear only while no slides are loaded, so a failed reload leaves earlier slides
        // on screen.
        if(CONTENT.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling marks the request as cancelled, which onStart checks to decide whether to
        // load again.
        if (call != null)
            call.cancel();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on each start, so the first page's time is measured from when the screen became
        // visible.
        stime = Calendar.getInstance().getTimeInMillis();
        if (call != null && call.isCanceled())
            loadData();
    }

    /**
     * Fixes the element type to String for Gson; each element becomes one slide.
     */
    public  class QAResponse extends ResponseArray<String>{

    }

    @Override
    public Activity getActivityContext() {
        return QuestionAnswerActivity.this;
    }

}
