/*
 * Shows a chapter's multiple-choice questions offline. It reads the chapter's JSON from
 * preferences under the key given by the Chaptercode extra and turns each question into a slide
 * with a position label. The slides go to a QuizSlider together with an OfflineMCQFragment. The
 * slider's hint and reset buttons forward to the fragment on the current slide. offlineuri is
 * static so the adapter and fragments can resolve media paths against it.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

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
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class OfflineMCQ extends BaseActivity {
    /**
     * Raw chapter JSON last read in loadData; being static, it keeps that value until the next
     * load replaces it.
     */
    public static String offline;
    static String offlineuri = "";
    ArrayList<SliderObject> CONTENT = null;
    Call<ResponseArray<FITBObject>> call;
    @BindView(R.id.slider)
    QuizSlider slider;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @Override
    public void activityCreated() {
        pageTitle("Multiple Choice Questions", null, true);
        // Set before loadData so that media in the slides built there resolves against this
        // location.
        offlineuri = getIntent().getStringExtra("offlocation");
        CONTENT = new ArrayList<>();
        loadData();

        // Both button handlers cast the current slide to OfflineMCQFragment, which matches the
        // fragment type filldata passes to initialize.
        slider.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfflineMCQFragment offlineMCQFragment = (OfflineMCQFragment) slider.getSelectedFragment(slider.getSlidePostion());
                offlineMCQFragment.callHint();
            }
        });

        slider.resetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfflineMCQFragment offlineMCQFragment = (OfflineMCQFragment) slider.getSelectedFragment(slider.getSlidePostion());
                offlineMCQFragment.resetAns();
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
        offline = getPref(getofflineTag());
        filldata();
    }

    private void filldata() {
        // Gson returns null for null or empty input, and that case becomes the "No data found"
        // message rather than an empty slider.
        QResponse response = AppController.get(getActivityContext()).getGson().fromJson(offline, QResponse.class);
        if (response == null) {
            showerror("No data found");
            return;
        }
        // Empties the list before refilling, so a reload from the error view does not append
        // duplicate slides.
        CONTENT.removeAll(CONTENT);
        L.d("filldata: " + offline);

        // Each slide holds its question re-serialised to JSON plus a label. For example, the third
        // of ten gives 3/10, or with isnepali the entries of URLs.nepnum at indexes 3 and 10, so
        // nepnum needs at least size+1 entries.
        if (QuizesActivity.isnepali) {

            for (int i = 0; i < response.getResponse().size(); i++) {
                CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(response.getResponse().get(i)), URLs.nepnum[(i + 1)] + "/" + URLs.nepnum[response.getResponse().size()]));
            }
        } else {
            for (int i = 0; i < response.getResponse().size(); i++) {
                CONTENT.add(new SliderObject(AppController.get(getActivityContext()).getGson().toJson(response.getResponse().get(i)), i + 1 + "/" + response.getResponse().size()));
            }
        }


        slider.initialize(OfflineMCQ.this, getActivityContext(), CONTENT, new OfflineMCQFragment(), 5);
        slider.startFromFirst();

    }

    public String getofflineTag() {
        return getIntent().getStringExtra("Chaptercode");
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
     * Shows the error only while no slides are loaded, so a failed reload leaves slides that are
     * already shown in place.
     */
    private void showerror(String msg) {
        if (CONTENT.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops any question or option audio when the activity leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
        Checker.stopMedia();
    }

    @Override
    public Activity getActivityContext() {
        return OfflineMCQ.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_fill_blank;
    }

    /**
     * A concrete subclass gives Gson a non-generic type to deserialize the response array into.
     */
    public class QResponse extends ResponseArray<FITBObject> {

    }
}
