/*
 * Shows a chapter's true/false questions as slides. On creation it asks the fill-in-the-blank list
 * endpoint for the chapter id from the intent, with type "TF". On success it wraps each entry in a
 * SliderObject labelled with its position and hands the list to the QuizSlider, which builds one
 * TrueFalseFragment per entry. The slider's hint and reset buttons are forwarded to the fragment
 * on the current slide. The pending call is cancelled in onStop and sent again in onStart if it
 * was cut off, and the static stime is reset on every start.
 */
package com.soldedor.midasprincipal.eclass.truefalse;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class TrueFalseActivity extends BaseActivity {

    @BindView(R.id.slider)
    QuizSlider slider;
    /**
     * Starts null and is created in activityCreated before loadData runs; showerror reads it, so
     * it has to exist before any response arrives.
     */
    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    /**
     * Holds only the request still in flight, because both callbacks set it back to null; a
     * non-null cancelled call in onStart means onStop interrupted it.
     */
    Call<JsonObject> call;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    /**
     * Epoch millis read by TrueFalseFragment.trackarray to compute an answer's duration;
     * trackarray also overwrites it after each answer.
     */
    public static long stime;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        CONTENT = new ArrayList<>();
        loadData();
        // The cast holds because slider.initialize is always given a TrueFalseFragment as the page
        // template.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TrueFalseFragment) slider.getSelectedFragment(slider.getSlidePostion())).callHint();
            }
        });
        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TrueFalseFragment) slider.getSelectedFragment(slider.getSlidePostion())).resetAll();
            }
        });
    }

    @Override
    public void endActivity() {
        Checker.stopMedia();
        finish();
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        // Saved so each TrueFalseFragment can send the chapter id, read back as "tempChapter",
        // with its own question request.
        setPref("tempChapter", getIntent().getStringExtra("chapterid"));
        final Call<JsonObject> request = AppController.getService1(getActivityContext()).getFillInTheBlankList(getIntent().getStringExtra("chapterid"), "TF");
        call = request;
        new SetRequest().get(getActivityContext())
                .set(request)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // A callback from a request cancelled in onStop is ignored; onStart issues
                        // a fresh one.
                        if (request.isCanceled())
                            return;
                        call = null;
                        // The response can arrive after the activity is gone, so the UI is only
                        // touched while a context still exists.
                        if (getActivityContext() != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String m, String t, int c) {
                        if (request.isCanceled())
                            return;
                        call = null;
                        if (getActivityContext() != null) {
                            hideloading();
                            error_msg.setType(t);
                            showerror(m);
                        }
                    }
                });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void filldata(String dataresponse) {
        hideloading();
        // The true/false list is parsed with the fill-in-the-blank response type, because the same
        // endpoint returns it.
        FillBlankActivity.FITBResponse response = AppController.get(getActivityContext()).getGson().fromJson(dataresponse,
                FillBlankActivity.FITBResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the list before refilling it, so a reload from the error view does not add
            // duplicate slides.
            CONTENT.removeAll(CONTENT);
            // Position labels: with 10 questions the third entry (i = 2) gets "3/10", or
            // URLs.nepnum[3] + "/" + URLs.nepnum[10] when QuizesActivity.isnepali is set, so
            // nepnum needs an index for every count the server can return.
            if (QuizesActivity.isnepali) {
                for (int i = 0; i < response.getResponse().size(); i++)
                    CONTENT.add(new SliderObject(response.getResponse().get(i),
                            URLs.nepnum[(i + 1)] + "/" + URLs.nepnum[response.getResponse().size()]));
            } else {
                for (int i = 0; i < response.getResponse().size(); i++)
                    CONTENT.add(new SliderObject(response.getResponse().get(i),
                            (i + 1) + "/" + (response.getResponse().size())));
            }
            slider.initialize(this, getActivityContext(), CONTENT, new TrueFalseFragment());
            slider.startFromFirst();
        } else {
            // A reply that parses but whose type is not "success" is shown with error type "S" and
            // the server's message.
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
        // The error view appears only while no slides are loaded; once content exists, later
        // errors leave the current slides on screen.
        if (CONTENT.isEmpty()) {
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
        // Cancelling makes the callbacks return early and leaves call non-null, which is how
        // onStart knows to reload.
        if (call != null)
            call.cancel();
        Checker.stopMedia();
    }

    @Override
    protected void onStart() {
        super.onStart();
        stime = Calendar.getInstance().getTimeInMillis();
        if (call != null && call.isCanceled())
            loadData();
    }
}
