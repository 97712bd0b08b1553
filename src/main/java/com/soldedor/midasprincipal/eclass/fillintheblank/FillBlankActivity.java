/*
 * Loads the fill-in-the-blank questions for the chapter in the "chapterid" extra and shows them
 * one per slide in a QuizSlider, each slide backed by a FillBlankFragment. loadData() starts the
 * request and keeps it in call. The callbacks clear call and then either build the slides in
 * filldata() or show an error. onStop() cancels a pending call, and onStart() reloads when it
 * finds a cancelled call, so leaving mid-request retries on return.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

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
import com.soldedor.midasprincipal.util.Checker;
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

public class FillBlankActivity extends BaseActivity {

    @BindView(R.id.slider)
    QuizSlider slider;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    Call< JsonObject> call;
    ArrayList<SliderObject> CONTENT=null;
    /**
     * Set in every onStart(). Because it is static, it holds the time of the latest start of any
     * instance.
     */
    public static long stime;
    @Override
    public Activity getActivityContext() {
        return this;
    }
    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);
        CONTENT=new ArrayList<>();
        loadData();
        // Both buttons belong to the slider and act on the slide currently shown, cast to
        // FillBlankFragment.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FillBlankFragment f=(FillBlankFragment)slider.getSelectedFragment(slider.getSlidePostion());
                f.callHint();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FillBlankFragment f=(FillBlankFragment)slider.getSelectedFragment(slider.getSlidePostion());
                f.resetAnswer();
            }
        });
    }

    @Override
    public void endActivity() {
        finish();
    }

    @OnClick(R.id.error_msg)
    public void loadData(){
        showloading();
        // The chapter id is stored under "tempChapter" before the request, even if the request
        // later fails.
        setPref("tempChapter",getIntent().getStringExtra("chapterid"));
        final Call<JsonObject> request = AppController.getService1(getActivityContext()).getFillInTheBlankList(getIntent().getStringExtra("chapterid"),"FITB");
        // Kept so onStop() can cancel it and onStart() can tell a cancelled load from a finished
        // one.
        call = request;
        SetRequest re=new SetRequest();
        re.get(getActivityContext())
                .set(request).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // A cancelled request's result is dropped, and call stays set so onStart()
                // reloads.
                if (request.isCanceled())
                    return;
                call = null;
                if(getActivityContext()!=null)
                filldata(object.toString());
            }
            @Override
            public void OnError(String message, String errorType, int errorCode) {
                if (request.isCanceled())
                    return;
                call = null;
                if(getActivityContext()!=null){
                    hideloading();
                    error_msg.setType(errorType);
                    showerror(message);
                }
            }
        });

    }
    private void filldata(String json){
        hideloading();
        FITBResponse response = AppController.get(getActivityContext()).getGson().fromJson(json,FITBResponse.class);
        // The type check ignores case, so "Success" or "SUCCESS" also count as success.
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Emptying the list first means a reload replaces the slides instead of adding to
            // them.
            CONTENT.removeAll(CONTENT);
            if(QuizesActivity.isnepali) {
                for (int i = 0; i < response.getResponse().size(); i++) {
                    // Labels read position over total, so three questions give 1/3, 2/3 and 3/3.
                    // The Nepali branch builds the same labels from URLs.nepnum entries.
                    CONTENT.add(new SliderObject(response.getResponse().get(i), URLs.nepnum[i+1] + "/" + URLs.nepnum[response.getResponse().size()]));
                }
            }else{
                for (int i = 0; i < response.getResponse().size(); i++) {
                    CONTENT.add(new SliderObject(response.getResponse().get(i), (i + 1) + "/" + response.getResponse().size()));
                }
            }

            slider.initialize(this,getActivityContext(),CONTENT,new FillBlankFragment());
            slider.startFromFirst();
        }else{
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
            // The error shows only when no slides are loaded, so a failed reload leaves earlier
            // questions visible.
            if(CONTENT.isEmpty()) {
                error_msg.setError(message);
                error_msg.setVisibility(View.VISIBLE);
            }
    }
    @Override
    public void onStop() {
        super.onStop();
        if(call!=null){
            call.cancel();
        }
        // Media is stopped whenever the screen leaves view, with or without a pending request.
        Checker.stopMedia();

    }


    @Override
    protected void onStart() {
        super.onStart();
        stime=  Calendar.getInstance().getTimeInMillis();
        if (call != null && call.isCanceled())
            loadData();
    }

    public class FITBResponse extends ResponseArray<String>{

    }
}
