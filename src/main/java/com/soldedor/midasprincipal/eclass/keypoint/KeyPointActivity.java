/*
 * Loads the key point ids for the chapter passed in the intent, turns them into numbered slides
 * and hands them to a QuizSlider that shows a KeyPointsFragment per slide. loadData shows the
 * spinner, stores the chapter id under the preference tempChapter for those fragments to read, and
 * sends the request. Its callbacks either fill the slider or show an error. The pending request is
 * kept in call so that onStop can cancel it and onStart can restart it.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class KeyPointActivity extends BaseActivity {
    /**
     * Non-null while a request is pending, or after onStop cancelled it; a cancelled request's
     * callbacks return early without clearing it, and that is how onStart detects an interrupted
     * load.
     */
    Call<JsonObject> call;

    @BindView(R.id.slider)
    QuizSlider slider;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * Shared by filldata and showerror; it is created in activityCreated before the first load,
     * because showerror reads it.
     */
    ArrayList<SliderObject> CONTENT = null;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        CONTENT = new ArrayList<>();

        slider.hidebtns();
        loadData();
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        setPref("tempChapter", getIntent().getStringExtra("chapterid"));
        final Call<JsonObject> request = AppController.getService1(getActivityContext())
                .getKeyPointsIds(getIntent().getStringExtra("chapterid"));
        call = request;
        new SetRequest().get(getActivityContext())
                .set(request)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (request.isCanceled()) {
                            return;
                        }
                        call = null;
                        if (getActivityContext() != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String error, String code, int status) {
                        if (request.isCanceled()) {
                            return;
                        }
                        call = null;
                        if (getActivityContext() != null) {
                            hideloading();
                            showerror(error);
                        }
                    }
                });
    }

    private void filldata(String s) {
        hideloading();
        FillBlankActivity.FITBResponse response = AppController.get(getActivityContext()).getGson().fromJson(s, FillBlankActivity.FITBResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Removes every earlier slide before rebuilding, so a reload does not append
            // duplicates.
            CONTENT.removeAll(CONTENT);
            if (QuizesActivity.isnepali) {
                // The counter advances inside the label expression: the id is read at i, then ++i
                // selects the one-based slot of URLs.nepnum, shown over the slot for the total
                // count.
                for (int i = 0; i < response.getResponse().size(); ) {
                    CONTENT.add(new SliderObject(response.getResponse().get(i), URLs.nepnum[++i] + "/" + URLs.nepnum[response.getResponse().size()]));
                }
            } else {
                // Same pre-increment pattern: the item is read at i before ++i, so three ids get
                // the labels 1/3, 2/3 and 3/3.
                for (int i = 0; i < response.getResponse().size(); ) {
                    CONTENT.add(new SliderObject(response.getResponse().get(i), (++i) + "/" + response.getResponse().size()));
                }
            }
            // The closing slide with id all is added only when at least one key point arrived, so
            // an empty response leaves the slider empty.
            if (!CONTENT.isEmpty())
                CONTENT.add(new SliderObject("all", "All"));
            slider.initialize(this, getActivityContext(), CONTENT, new KeyPointsFragment());
            slider.startFromFirst();
        } else {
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

    /**
     * The error view appears only while there are no slides; if a reload fails after slides were
     * shown, the old slides stay and the message is not shown.
     */
    private void showerror(String s) {
        if (CONTENT.isEmpty()) {
            error_msg.setError(s);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only a request that onStop cancelled; a request that already finished set call
        // to null and is not repeated.
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
