/*
 * Loads the multiple choice questions of a chapter and shows them one per page in a QuizSlider.
 * loadData shows a spinner, requests the list and keeps the pending call. On success filldata
 * turns each question string into a slider page with a position label; on failure an ErrorView
 * offers a retry tap. The call field ties loading to the lifecycle: onStop cancels a pending
 * request, and onStart reloads when it finds that request cancelled.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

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

public class MultipleChoiceActivity extends BaseActivity {
    @BindView(R.id.slider)
    QuizSlider slider;
    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @Override
    public void endActivity() {
        Checker.stopMedia();
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // Reuses the layout of the fill-in-the-blank screen.
        return R.layout.activity_fill_blank;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        CONTENT = new ArrayList<>();
        loadData();
        // The hint and reset buttons act on the fragment of the slide now shown, which must be a
        // MultipleChoiceFragment.
        slider.hint.setOnClickListener((View v) -> {
            ((MultipleChoiceFragment) slider.getSelectedFragment(slider.getSlidePostion())).callHint();
        });
        slider.resetall.setOnClickListener((View v) -> {
            ((MultipleChoiceFragment) slider.getSelectedFragment(slider.getSlidePostion())).resetAns();
        });
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        setPref("tempChapter", getIntent().getStringExtra("chapterid"));
        // Uses the fill-in-the-blank list endpoint with the type MCQ; the request is kept in call
        // so that onStop can cancel it.
        Call<JsonObject> request = AppController.getService1(getActivityContext()).getFillInTheBlankList(getIntent().getStringExtra("chapterid"), "MCQ");
        call = request;
        new SetRequest().get(getActivityContext())
                .set(request).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject body) {
                call = null;
                if (getActivityContext() != null) {
                    filldata(body.toString());
                }
            }

            @Override
            public void OnError(String reason, String type, int httpError) {
                // A cancelled request returns without clearing call, so onStart can find it
                // cancelled and run loadData again.
                if (request.isCanceled()) {
                    return;
                }
                call = null;
                if (getActivityContext() != null) {
                    hideloading();
                    error_msg.setType(type);
                    showerror(reason);
                }
            }
        });
    }

    private void filldata(String response) {
        hideloading();
        FITBResponse data = AppController.get(getActivityContext()).getGson().fromJson(response, FITBResponse.class);
        // The type check ignores letter case; any other type shows the server's message as an
        // error.
        if (data.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Cleared in place, so a reload replaces the pages instead of adding to them.
            CONTENT.removeAll(CONTENT);
            if (QuizesActivity.isnepali) {
                for (int i = 0; i < data.getResponse().size(); i++) {
                    // Labels show position over total; for example, the third of five questions
                    // gives 3/5. This branch maps both numbers through nepnum, which needs an
                    // entry for the total count, and it also trims each question, which the other
                    // branch does not.
                    CONTENT.add(new SliderObject(data.getResponse().get(i).trim(), URLs.nepnum[i + 1] + "/" + URLs.nepnum[data.getResponse().size()]));
                }
            } else {
                for (int i = 0; i < data.getResponse().size(); i++) {
                    CONTENT.add(new SliderObject(data.getResponse().get(i), (i + 1) + "/" + data.getResponse().size()));
                }
            }


            // A new MultipleChoiceFragment is handed to the slider together with the pages.
            slider.initialize(this, getActivityContext(), CONTENT, new MultipleChoiceFragment());
            slider.startFromFirst();
        } else {
            error_msg.setType("S");
            showerror(data.getMessage());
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

    private void showerror(String reason) {
        // An error shows only while no questions are loaded, so a failed reload leaves the pages
        // already shown in place.
        if (CONTENT.isEmpty()) {
            error_msg.setError(reason);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public class FITBResponse extends ResponseArray<String> {
    }

    Call<JsonObject> call;

    @Override
    public void onStop() {
        super.onStop();
        // call stays non-null after it is cancelled, and onStart takes that as the sign to reload.
        if (call != null) {
            call.cancel();
        }
        Checker.stopMedia();
    }

    /**
     * Start time in milliseconds, reset on every onStart and shared by all instances because it is
     * static.
     */
    public static long stime = 0;

    @Override
    protected void onStart() {
        super.onStart();
        stime = Calendar.getInstance().getTimeInMillis();
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }
}
