/*
 * Loads one chapter's true/false questions from a stored JSON string and shows them as pages in a
 * QuizSlider. The preference key comes from the intent's "Chaptercode" extra. The parsed list of
 * QAObject items is turned back into one JSON string per question and handed to the slider with a
 * position label, and the slider builds OfflineTrueFalseFragment pages from them. Two static
 * fields are shared with those fragments: offlineuri, used to resolve media paths, and stime, the
 * start time for answer durations. The hint and reset buttons act on whichever fragment is
 * currently selected.
 */
package com.soldedor.midasprincipal.offlineeclass.truefalse;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.questionandanswer.QAObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

public class OfflineTrueFalseActivity extends BaseActivity {

    @BindView(R.id.slider)
    QuizSlider slider;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    ArrayList<SliderObject> CONTENT = null;
    /**
     * Set to the current time in onStart. Each fragment's trackarray subtracts it to get a
     * duration and then resets it, so each duration runs from the previous answer or from the last
     * start.
     */
    public static long stime;

    /**
     * Static so that fragments can pass it to Checker.filterUrl without holding a reference to
     * this activity.
     */
    static String offlineuri="";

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
        return R.layout.activity_fill_blank;
    }




    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        // Assigned before loadData, so the value is already set when the slider creates its
        // fragments.
        offlineuri = getIntent().getStringExtra("offlocation");

        CONTENT = new ArrayList<>();

        loadData();

        // The cast holds because the slider is initialised with OfflineTrueFalseFragment pages in
        // filldata.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineTrueFalseFragment) slider.getSelectedFragment(slider.getSlidePostion())).callHint();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineTrueFalseFragment) slider.getSelectedFragment(slider.getSlidePostion())).resetAll();
            }
        });

    }

    public String getofflineTag() {
        return getIntent().getStringExtra("Chaptercode");
    }


    /**
     * Also bound as the error view's click handler, so tapping the error reads the stored
     * preference again.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        filldata(getPref(getofflineTag()));
    }

    private void filldata(String MCQobj) {
        // Runs before parsing, so the slider is made visible even when the error branch is taken.
        hideloading();
        QResponse mcqResponse = AppController.get(getActivityContext()).getGson().fromJson(MCQobj, QResponse.class);


        // The type is lower-cased before comparing, so "Success" and "SUCCESS" both pass; a null
        // parse result falls through to the error branch.
        if (mcqResponse != null && mcqResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the list so that a reload does not add a second copy of every page.
            CONTENT.removeAll(CONTENT);

            if (QuizesActivity.isnepali)
                for (int i = 0; i < mcqResponse.getResponse().size(); i++) {
                    // The label is built from URLs.nepnum entries instead of digits, using 1-based
                    // positions: with 3 questions, the second page gets nepnum[2] + "/" +
                    // nepnum[3].
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(mcqResponse.getResponse().get(i)), (URLs.nepnum[i + 1] + "/" + URLs.nepnum[mcqResponse.getResponse().size()])));
                }
            else
                for (int i = 0; i < mcqResponse.getResponse().size(); i++) {
                    // Same 1-based label in plain digits, for example "2/3" for the second of
                    // three questions.
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(mcqResponse.getResponse().get(i)), (i + 1) + "/" + mcqResponse.getResponse().size()));
                }
            slider.initialize(this, getActivityContext(), CONTENT, new OfflineTrueFalseFragment());
            slider.startFromFirst();
        } else {
            error_msg.setType("S");
            // A null result shows "No data found"; otherwise the response's own message is shown.
            showerror(mcqResponse == null ? "No data found" : mcqResponse.getMessage());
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

    private void showerror(String e) {
        // The error is shown only while there are no pages, so a failed reload keeps pages that
        // were loaded before.
        if (CONTENT.isEmpty()) {
            error_msg.setError(e);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    public class QResponse extends ResponseArray<QAObject> {

    }


    @Override
    public void onStop() {
        super.onStop();

        Checker.stopMedia();
    }

    @Override
    protected void onStart() {
        super.onStart();

        stime = Calendar.getInstance().getTimeInMillis();
    }
}
