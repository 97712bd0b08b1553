/*
 * Shows an offline fill-in-the-blank quiz as slides, reading its questions from a string stored
 * under the chapter code passed in the intent. activityCreated reads the intent extras, prepares
 * the slide list and loads the quiz at once. The same load runs again when the error view is
 * tapped. The stored JSON is parsed with the app's Gson into FITB objects, and each object is
 * serialised back into a slide with a position label before the slider starts at the first slide.
 * The hint and reset buttons forward to whichever slide fragment is showing.
 */
package com.soldedor.midasprincipal.offlineeclass.fillintheblank;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FITBObject;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Calendar;

public class OfflineFillBlankActivity extends BaseActivity {
    @BindView(R.id.slider)
    QuizSlider slider;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    /**
     * Slides handed to the slider; whether this list is empty decides if an error is displayed.
     */
    ArrayList<SliderObject> CONTENT = null;
    static String offlineuri = "";
    /**
     * Set in onStart to the time the activity became visible, in milliseconds. It is public and
     * static, so it is readable without an instance and is overwritten by each start.
     */
    public static long stime;

    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        offlineuri = getIntent().getStringExtra("offlocation");

        // Must exist before loadData runs, since filldata clears and fills it and showerror checks
        // it.
        CONTENT = new ArrayList<>();
        loadData();
        // The cast assumes the current page is an OfflineFillBlankFragment, the fragment type
        // passed to slider.initialize in filldata.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineFillBlankFragment) slider.getSelectedFragment(slider.getSlidePostion())).callHint();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OfflineFillBlankFragment) slider.getSelectedFragment(slider.getSlidePostion())).resetAnswer();
            }
        });
    }

    @Override
    public void endActivity() {
        OfflineFillBlankActivity.this.finish();
    }

    public String getofflineTag() {
        return getIntent().getStringExtra("Chaptercode");
    }

    /**
     * Also bound to taps on the error view, so tapping it retries the read from stored
     * preferences.
     */
    @OnClick(R.id.error_msg)
    public void loadData() {
        filldata(getPref(getofflineTag()));
    }

    /**
     * Concrete subclass that gives Gson the FITBObject element type, which erasure would hide if
     * the generic class were passed directly.
     */
    public class FITBResponse extends ResponseArray<FITBObject> {
    }

    private void filldata(String data) {
        hideloading();
        // A null parse result takes the error branch below with "No data found".
        FITBResponse fill = AppController.get(getActivityContext()).getGson().fromJson(data, FITBResponse.class);
        if (fill != null && fill.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the list so a retry does not add a second copy of the slides.
            CONTENT.removeAll(CONTENT);

            int i = 0;
            // Both loops build 1-based labels: get(i) is evaluated before ++i, so three items give
            // 1/3, 2/3 and 3/3. This branch looks up both numbers in URLs.nepnum instead of
            // printing them as decimals.
            if (QuizesActivity.isnepali) {
                while (i < fill.getResponse().size()) {
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(fill.getResponse().get(i)), URLs.nepnum[++i] + "/" + URLs.nepnum[fill.getResponse().size()]));
                }
            } else {
                while (i < fill.getResponse().size()) {
                    CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(fill.getResponse().get(i)), ++i + "/" + fill.getResponse().size()));
                }
            }

            // Hands the slides and a fragment instance to the slider, then shows the first slide.
            slider.initialize(this, getActivityContext(), CONTENT, new OfflineFillBlankFragment());
            slider.startFromFirst();
        } else {
            error_msg.setType("S");
            showerror(fill == null ? "No data found" : fill.getMessage());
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

    private void showerror(String error) {
        // The error is shown only when no slides are loaded, so a failed reload leaves slides from
        // an earlier load in place.
        if (CONTENT.isEmpty()) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
        }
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

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
