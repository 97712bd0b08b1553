/*
 * Runs a homework quiz: it fetches the questions, builds a slide and an answer-tracking record for
 * each supported question, and submits the tracked answers. activityCreated stores the intent
 * extras in static fields, clears the shared track list and calls loadData. filldata then fills
 * CONTENT, mfg and alltrack in step and hands them to the slider. The submit menu item serializes
 * alltrack with Gson, posts it and then opens ScoreActivity. The static fields hold the state of
 * the most recently created instance and can be reached from other classes without a reference to
 * the activity.
 */
package com.soldedor.midasprincipal.myhomework.play;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.myhomework.Quizobj;
import com.soldedor.midasprincipal.myhomework.play.mcq.MultipleChoiceFragment;
import com.soldedor.midasprincipal.myhomework.play.tf.TrueFalseFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.DynamicQuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class PlayHomework extends BaseActivity {

    /**
     * Slide titles and ids, kept at the same index as the matching fragment in mfg; showerror also
     * checks it to decide whether an error may cover the screen.
     */
    ArrayList<SliderObject> CONTENT = null;
    ArrayList<Fragment> mfg = new ArrayList<>();
    /**
     * Static, so the slider can be reached without a reference to this activity; it is looked up
     * again on each creation.
     */
    public static DynamicQuizSlider slider;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    public static String chapterid, studenthomeworkmasterid,subjectid;


    /**
     * One entry per shown question, in slide order; submitanswers sends this list.
     */
    public static ArrayList<TrackObj> alltrack = new ArrayList<>();
    /**
     * Reset to the current clock time in milliseconds each time the activity starts or returns to
     * the foreground.
     */
    public static long stime;

    Call<JsonObject> call;

    @Override
    public void activityCreated() {

        pageTitle("Homework", null, true);

        chapterid = getIntent().getStringExtra("chapterid");
        subjectid = getIntent().getStringExtra("subjectid");
        studenthomeworkmasterid = getIntent().getStringExtra("studenthomeworkmasterid");

        // The list is static, so it is cleared here to keep a new quiz from inheriting records
        // from an earlier one.
        alltrack.clear();

        slider = findViewById(R.id.slider);
        CONTENT = new ArrayList<>();

        loadData();
    }

    @Override
    public void endActivity() {
        Checker.stopMedia();
        finish();
    }

    public class FITBResponse extends ResponseArray<Quizobj> {
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        // The questions are requested with the "id" extra, and submitanswers sends the same extra
        // back.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getQuestionstest(getIntent().getStringExtra("id"), "o"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (getActivityContext() == null) {
                            return;
                        }
                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {

                        if (getActivityContext() == null) {
                            return;
                        }

                        hideloading();
                        error_msg.setType(type);
                        showerror(message);
                    }
                });
    }

    private void filldata(String response) {

        hideloading();

        FITBResponse api = AppController.get(getActivityContext()).getGson().fromJson(response, FITBResponse.class);

        if (api.getType().toLowerCase().equals("success")) {

            error_msg.setVisibility(View.GONE);

            // All three lists are emptied, so a retry after an error rebuilds them instead of
            // appending to them.
            CONTENT.removeAll(CONTENT);
            mfg.clear();
            alltrack.clear();

            for (int i = 0; i < api.getResponse().size(); i++) {

                // The track and slide entries are added before the type is checked; the default
                // branch removes them again, which keeps the three lists the same length.
                alltrack.add(new TrackObj(api.getResponse().get(i).getQid(), api.getResponse().get(i).getQtype()));

                // The label counts the full response, so with three questions where the second has
                // an unsupported type, the two slides read 1/3 and 3/3.
                CONTENT.add(new SliderObject(api.getResponse().get(i).getQid(), "" + (i + 1) + "/" + api.getResponse().size()));

                // Matching ignores case, so "MCQ" and "mcq" both pick the multiple choice
                // fragment.
                switch (api.getResponse().get(i).getQtype().toLowerCase()) {

                    case "mcq":
                        mfg.add(new MultipleChoiceFragment());
                        break;

                    case "tf":
                        mfg.add(new TrueFalseFragment());
                        break;

                    default:
                        CONTENT.remove(CONTENT.size() - 1);
                        alltrack.remove(alltrack.size() - 1);
                        break;

                }

            }

            // initialize must come before startFromFirst and starttimer, which act on the content
            // it receives.
            slider.initialize(PlayHomework.this, getActivityContext(), CONTENT, mfg);
            slider.startFromFirst();
            slider.starttimer();

        } else {
            error_msg.setType("S");
            showerror(api.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_submit:

                submitanswers();

                break;

            case R.id.home:

                finish();
                break;

        }
        return true;
    }

    private void submitanswers() {

        // Posts the track list as a JSON string, along with the "id" extra and the student
        // homework id.
        new SetRequest().get(getActivityContext()).pdialog(false)
                .set(AppController.getService1(getActivityContext()).submitHomework(AppController.get(this).getGson().toJson(alltrack),
                        getIntent().getStringExtra("id"), studenthomeworkmasterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (getActivityContext() == null) {
                            return;
                        }
                        L.d("studenthomeworkmasterid-->" + studenthomeworkmasterid);
                        L.d("Submitted answers-->" + AppController.get(getActivityContext()).getGson().toJson(object));

                        // Finishing after opening the score screen means Back does not return to
                        // the answered quiz.
                        startActivity(new Intent(getActivityContext(), ScoreActivity.class));
                        finish();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        hideloading();
                        error_msg.setType(type);
                        // A failed submit only shows a toast; the quiz stays open so the student
                        // can submit again.
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });

        L.d("Submitted answers-->" + AppController.get(this).getGson().toJson(alltrack));


    }

    private void showloading() {
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);

    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);

    }

    private void showerror(String errmsg) {
        // Once questions are loaded the error view is never shown, so a later failure does not
        // hide the quiz behind it.
        if (!CONTENT.isEmpty()) {
            return;
        }
        error_msg.setError(errmsg);
        error_msg.setVisibility(View.VISIBLE);

    }


    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
        // Stops any playing media when the activity leaves the screen; endActivity does the same
        // before finishing.
        Checker.stopMedia();
    }

    @Override
    protected void onStart() {
        super.onStart();
        stime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public Activity getActivityContext() {
        return PlayHomework.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_dynamic_quiz;
    }
}
