/*
 * Shows the exam terms as pages of a Slider, each page backed by a MarksFragment. activityCreated
 * starts a network request using the temporgid preference and also renders any cached response
 * right away. filldata parses either source and caches successful raw responses under a per-user
 * key. It rebuilds the slider only when the response date differs from the stored one or nothing
 * is shown yet. onStop cancels the request and onRestart repeats it if it was cancelled.
 */
package com.soldedor.midasprincipal.marks;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.exam.ExamTerminalObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class MarksActivity extends BaseActivity {

    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * Pages currently given to the slider. While it is non-empty, showerror stays quiet, so loaded
     * content is not covered by an error message.
     */
    ArrayList<SliderObject> CONTENT = null;

    /**
     * Kept so onStop can cancel the request and onRestart can tell whether it was cancelled.
     */
    Call<JsonObject> call;

    @BindView(R.id.dummy)
    TextView dummy;

    @BindView(R.id.app_bar)
    LinearLayout app_bar;

    @Override
    public int myLayout() {
        // Reuses the exam routine layout for this screen.
        return R.layout.activity_exam_routine;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Marks", null, true);

        CONTENT = new ArrayList<>();
        app_bar.setVisibility(View.VISIBLE);
        // The extra is optional: when it is missing, getStringExtra returns null and equals
        // throws, which the empty catch swallows, leaving dummy hidden.
        try {
            String dumm = getActivityContext().getIntent().getStringExtra("dummy");
            if (dumm.equals("Y")) {
                dummy.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        // The cache is parsed right here during creation, so its content can appear before the
        // network answer arrives; the answer then replaces it only if its date differs.
        loadData();
        String data = getPref(getofflinetag());
        if (!data.equals("")) {
            // A stored entry that fails to parse is ignored, leaving the screen to the network
            // result.
            try {
                filldata(data);

            } catch (Exception e) {

            }
        }
    }

    /**
     * One cache key per tempuserid; for tempuserid 42 it is "exam_list-studenid-42".
     */
    private String getofflinetag() {
        return "exam_list-studenid-"+getPref("tempuserid");
    }

    private void loadData() {
        showloading();
        new SetRequest()
                .get(getActivityContext())
                .set(call = AppController.getService1(getActivityContext()).getExamTerminal(getPref("temporgid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null) {
                            return;
                        }

                        filldata(response.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        // Only the error path hides the spinner here; on success filldata does it.
                        hideloading();
                        error_msg.setType(type);
                        showerror(message);
                    }
                });

    }

    /**
     * Throws if data is not JSON matching TerminalResponse or has no type; the cache path wraps
     * this call in a try.
     */
    private void filldata(String data) {
        // The raw data is stored only after the type is checked, so an error response keeps the
        // cache.
        hideloading();
        Gson gson = AppController.get(getActivityContext()).getGson();
        ExamRoutineActivity.TerminalResponse response = gson.fromJson(data, ExamRoutineActivity.TerminalResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            setPref(getofflinetag(), data);
            // The date key has no dash before the user id, so for user 42 it is
            // "exam_update_date-studenid42". The slider is rebuilt when the stored date differs
            // from requestdate or CONTENT is empty. For example, a network response with the same
            // date as the already-shown cache skips the rebuild.
            if (!getPref("exam_update_date-studenid"+ getPref("tempuserid")).equals(response.getRequestdate()) || CONTENT.isEmpty()) {

                error_msg.setVisibility(View.GONE);
                // Empties CONTENT in place, keeping the same list object that was passed to the
                // slider.
                CONTENT.removeAll(CONTENT);
                for (ExamTerminalObject o : response.getResponse()) {
                    CONTENT.add(
                            new SliderObject(o.getExamtypeid(), o.getExamtype())
                    );
                }
                // A running slider is refreshed with the new pages; otherwise it is set up with a
                // new MarksFragment.
                if (slider.isRunning()) {
                    slider.refresh(CONTENT);
                } else {
                    slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new MarksFragment());
                }
                slider.startFromFirst();
                // The date is stored after the rebuild, so the next response with the same date
                // and loaded content is skipped.
                setPref("exam_update_date-studenid" +getPref("tempuserid"), response.getRequestdate());
            }
        } else {
            // A non-success response is shown with error type "S", but only when no pages are
            // already on screen.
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

    /**
     * The error stays hidden while any pages are loaded.
     */
    private void showerror(String message) {
        if (CONTENT.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancelling leaves call marked as cancelled, which onRestart checks.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads only after onStop cancelled a request; a call that is not marked cancelled is
        // not repeated.
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

}
