/*
 * Loads the exam terms for the organisation in the "temporgid" preference and passes them, with a
 * MarksFragment, to a Slider. activityCreated starts the network request and then shows any cached
 * JSON; both paths meet in filldata, which stores the JSON, parses it as
 * ExamRoutineActivity.TerminalResponse and rebuilds the slider entries. Entries are rebuilt only
 * when the server's request date differs from the stored one or none exist yet. Tapping the error
 * view retries the load.
 */
package com.soldedor.midasprincipal.marks;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.exam.ExamTerminalObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class SingleMarksFargment extends BaseFragment {
    Call<JsonObject> call;
    /**
     * Slider entries, one per exam term (id and name); created once and then cleared and refilled
     * in place.
     */
    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.dummy)
    TextView dummy;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        CONTENT = new ArrayList<SliderObject>();
        // The cache is read after the request starts; filldata then hides the spinner and shows
        // cached entries while the request is still pending.
        loadData();
        String json = getPref(getofflinetag());
        if (!json.equals("")) {
            try {
                filldata(json);
            } catch (Exception ignore) {
            }
        }
    }


    private String getofflinetag() {
        // Depends only on the user, e.g. a tempuserid of 42 gives "exam_list-studenid-42".
        return "exam_list-studenid-" + getPref("tempuserid");
    }

    private void loadData() {
        showloading();
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getExamTerminal(getPref("temporgid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject body) {
                // hideloading is not called here because filldata calls it.
                if (getActivityContext() != null)
                    filldata(body.toString());
            }

            @Override
            public void OnError(String msg, String type, int code) {
                if (getActivityContext() != null) {
                    hideloading();
                    // The error view takes the failure type before the message is set.
                    error_msg.setType(type);
                    showerror(msg);
                }
            }
        });

    }

    private void filldata(String json) {
        // Stored before parsing, so the cache holds the latest reply whatever its type.
        setPref(getofflinetag(), json);
        hideloading();
        ExamRoutineActivity.TerminalResponse g = AppController.get(getActivityContext()).getGson().fromJson(json, ExamRoutineActivity.TerminalResponse.class);
        if (g.getType().toLowerCase().equals("success")) {
            // With the same stored date and entries present, the slider is left as is. The date is
            // saved after a rebuild, so a cache load followed by a network reply with the same
            // date skips the second rebuild.
            if (!getPref("exam_update_date-studenid" + getPref("tempuserid")).equals(g.getRequestdate()) || CONTENT.isEmpty()) {
                error_msg.setVisibility(View.GONE);
                CONTENT.removeAll(CONTENT);
                for (ExamTerminalObject c : g.getResponse()) {
                    CONTENT.add(new SliderObject(c.getExamtypeid(), c.getExamtype()));
                }
                // A running slider is refreshed with the new list; otherwise it is set up with the
                // activity, the list and a MarksFragment.
                if (slider.isRunning()) {
                    slider.refresh(CONTENT);
                } else {
                    slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new MarksFragment());
                }
                slider.startFromFirst();
                setPref("exam_update_date-studenid" + getPref("tempuserid"), g.getRequestdate());
            }
        } else {
            // A non-success reply sets the error type to "S" before showing the server message.
            error_msg.setType("S");
            showerror(g.getMessage());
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
        // Errors appear only while no entries exist, so entries already shown stay visible when a
        // reload fails.
        if (CONTENT.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_exam_routine;
    }

    /**
     * Tapping the error view retries the load.
     */
    @OnClick(R.id.error_msg)
    public void error_msg() {
        loadData();
    }

}
