/*
 * Shows the exam routine screen. It fetches the organisation's exam terminal list, makes each
 * entry a slider page backed by an ExamSubjetListFragment, and caches the raw JSON in preferences
 * so the last result can be shown offline. activityCreated starts the network request and then
 * replays any cached response through filldata, which is also where the network result lands. The
 * request handle in call is shared with the lifecycle methods: onStop cancels a pending request,
 * and onRestart sends it again only if it was cancelled.
 */
package com.soldedor.midasprincipal.exam;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class ExamRoutineActivity extends BaseActivity {
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;


    /**
     * Slider pages built from the terminal list. Whether it is empty decides if filldata must
     * rebuild the slider and if showerror may show anything.
     */
    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.dummy)
    TextView dummy;
    @BindView(R.id.app_bar)
    LinearLayout app_bar;

    @Override
    public void activityCreated() {
        pageTitle("Exam Routine", null, true);
        app_bar.setVisibility(View.VISIBLE);
        CONTENT = new ArrayList<>();
        // The request starts before the cached response is replayed, so the spinner shown by
        // loadData is hidden again by filldata as soon as cached data exists.
        loadData();
        String myoffline = getPref(getofflinetag());
        // Only a non-empty cached string is replayed. A cached body that fails to parse is
        // ignored, and the screen waits for the network.
        if (!myoffline.equals(""))
            try {
                filldata(myoffline);
            } catch (Exception ignored) {
            }

    }

    private String getofflinetag() {
        // The cache key is per user, so different logged-in users never read each other's cached
        // routine.
        return "exam_list-studenid-" + getPref("tempuserid");
    }


    /**
     * Holds the pending request. It is set to null once any non-cancelled response arrives, so a
     * null value tells onRestart that nothing needs reloading.
     */
    Call<JsonObject> call;

    private void loadData() {

        showloading();

        call = AppController.getService1(getActivityContext()).getExamTerminal(getPref("temporgid"));
        new SetRequest().get(getActivityContext()).set(call).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                //failsafe code
                if (getActivityContext() == null) return;
                // Clearing the handle here keeps onRestart from sending a second request after one
                // has completed.
                call = null;

                filldata(object.toString());

            }

            @Override
            public void OnError(String message, String errorType, int code) {
                if (getActivityContext() == null) return;
                // A cancellation from onStop also reaches OnError. Returning here keeps that
                // cancellation from showing an error message.
                if (call != null && call.isCanceled()) return;
                call = null;
                hideloading();
                error_msg.setType(errorType);
                showerror(message);
            }
        });
    }

    private void filldata(String response) {
        // Each response, offline or online, overwrites the cache before it is parsed, so the cache
        // holds the last response handed in, even a failure reply.
        setPref(getofflinetag(), response);
        hideloading();
        TerminalResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, TerminalResponse.class);
        // On success, pages are rebuilt only when the stored request date for this user differs
        // from the response's date or no pages exist yet. Example: cached data dated D fills
        // CONTENT and saves D, then a network reply also dated D leaves the slider untouched,
        // while one dated E rebuilds it.
        if (resp.getType().toLowerCase().equals("success")) {
            //success cases
            //offline check of freshness
            if (!getPref("exam_update_date-studenid" + getPref("tempuserid")).equals(resp.getRequestdate()) || CONTENT.isEmpty()) {
                error_msg.setVisibility(View.GONE);
                //refresh now
                CONTENT.removeAll(CONTENT);
                for (ExamTerminalObject obj : resp.getResponse()) {
                    // Each terminal becomes one page keyed by its exam type id and titled with its
                    // exam type.
                    CONTENT.add(new SliderObject(obj.getExamtypeid(), obj.getExamtype()));
                }
                slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new ExamSubjetListFragment());
                slider.startFromFirst();
                //save date
                setPref("exam_update_date-studenid" + getPref("tempuserid"), resp.getRequestdate());
            }
        } else {
            //error cases
            error_msg.setType("S");
            // A failure reply shows its message only when no pages are loaded, leaving earlier
            // pages visible.
            showerror(resp.getMessage());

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


    private void showerror(String msg) {
        // With pages already loaded, the message is dropped rather than covering them.
        if (CONTENT.isEmpty()) {
            //data container is empty, so show the error msg
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling leaves call non-null and cancelled, which is exactly the state onRestart
        // checks.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads only a request that onStop cancelled. A finished request has already set call to
        // null.
        if (call != null && call.isCanceled())
            loadData();
    }

    @Override
    public Activity getActivityContext() {
        return ExamRoutineActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_exam_routine;
    }

    /**
     * Gson target type for the terminal list response. SingleRoutineFragment also parses with it.
     */
    public class TerminalResponse extends ResponseArray<ExamTerminalObject> {

    }
}
