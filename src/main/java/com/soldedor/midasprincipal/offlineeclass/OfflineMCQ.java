/*
 * Shows the multiple choice questions for the chapter and subject saved in preferences as a
 * slider, and works offline from a cached JSON copy. loadData reads the cache into the static
 * offline field, which is keyed by getofflineTag. If that cache is too short, it downloads the
 * questions, stores them and then calls filldata. Otherwise it calls filldata at once. filldata
 * rebuilds CONTENT with one slide per question and hands it to the slider. The hint and reset
 * buttons forward to the OfflineMCQFragment on the current slide.
 */
package com.soldedor.midasprincipal.offlineeclass;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.offlineeclass.mcq.OfflineMCQFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class OfflineMCQ extends BaseActivity {
    @BindView(R.id.slider) QuizSlider slider;
    @BindView(R.id.error_msg) TextView error_msg;
    @BindView(R.id.loading_spinner) ProgressBar loading_spinner;

    /**
     * One slide per question, in question order. It is created in activityCreated before loadData
     * runs, because filldata and showerror both use it, and showerror only shows its message while
     * it is empty.
     */
    ArrayList<SliderObject> CONTENT = null;

    Call<ResponseArray<FITBObject>> call;

    /**
     * Holds the cached question JSON for the current key. filldata reads this field rather than
     * taking a parameter, so it must be set before filldata is called. Being static, its value is
     * shared by every instance of this activity.
     */
    public static String offline;

    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    @Override
    public void activityCreated() {


        pageTitle("Multiple Choice Questions", null, true);

        CONTENT = new ArrayList<>();
        loadData();

        // The cast holds because filldata builds every slide from an OfflineMCQFragment.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OfflineMCQFragment) slider.getSelectedFragment(slider.getSlidePostion())).callHint();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OfflineMCQFragment) slider.getSelectedFragment(slider.getSlidePostion())).resetAns();
            }
        });
    }

    @Override
    public void endActivity() {
        Checker.stopMedia();
        finish();
    }

    /**
     * Also bound to taps on the error message, so tapping it retries the whole load.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {

        offline = getPref(getofflineTag());

        // A cached string shorter than 5 characters is treated as having no usable cache.
        if (offline.length() < 5) {
            showloading();
            new SetRequest().get(getActivityContext())
                    .set(AppController.getService1(getActivityContext()).downloadquestions(getPref("tempChapter"), "MCQ", getPref("tempSubject"), "ALL")).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    if (getActivityContext() != null) {
                        ResponseClass.OfflineResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.OfflineResponse.class);

                        hideloading();
                        // The cached text is Gson's serialization of OfflineResponse, and filldata
                        // later parses it back as QResponse.
                        offline = AppController.get(getActivityContext()).getGson().toJson(response);
                        setPref(getofflineTag(), offline);

                        filldata();
                    }

                }

                @Override
                public void OnError(String error, String errordeatils, int code) {
                    if (getActivityContext() != null) {
                        hideloading();
                        // On code 1 the slides are still built from offline when it holds a
                        // cached copy.
                        if (code == 1 && offline.length() >= 5) {
                            filldata();
                        }
                        // showerror only makes this visible when CONTENT is empty, so the message
                        // stays hidden whenever slides were built.
                        showerror(getString(R.string.tap_to_reload));
                    }
                }
            });
        } else {
            filldata();
        }


    }

    private void filldata() {
        QResponse response = AppController.get(getActivityContext()).getGson().fromJson(offline, QResponse.class);

        // Empties the list first, so a reload replaces the slides instead of appending copies of
        // them.
        CONTENT.removeAll(CONTENT);
        L.d("filldata: "+offline);
        //create the slides in loop
        for (int i = 0; i < response.getResponse().size(); i++) {

            L.d("filldata: "+AppController.get(getActivityContext()).getGson().toJson(response.getResponse().get(i)));
            // Each question is serialized back to JSON for its slide and labelled with its
            // position. With 3 questions the labels are "1/3", "2/3" and "3/3".
            CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(response.getResponse().get(i)), (i + 1) + "/" + response.getResponse().size()));
        }

        slider.initialize(this, getActivityContext(), CONTENT, new OfflineMCQFragment(), 5);

        slider.startFromFirst();
    }


    private void showloading() {
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    private void showerror(String msg) {
        if (CONTENT.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) call.cancel();

        Checker.stopMedia();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * The key depends on the tempChapter and tempSubject preferences, so each chapter and subject
     * pair has its own cache. Chapter 12 with subject 4 gives
     * "Chapterid-12quiztype-MCQsubjectid-4quantityALL".
     */
    public String getofflineTag() {
        return "Chapterid-" + getPref("tempChapter") + "quiztype-" + "MCQ" + "subjectid-" + getPref("tempSubject") + "quantity" + "ALL";
    }

    /**
     * Gives Gson a concrete type, so that filldata can parse the cached string into a list of
     * FITBObject.
     */
    public class QResponse extends ResponseArray<FITBObject> {

    }

}
