/*
 * Shows the exam terminal pages inside a fragment, following the same load, cache and rebuild flow
 * as ExamRoutineActivity but without setting a title or app bar. It uses the same cache key and
 * saved-date preference as that activity, so either one can display what the other last stored. A
 * matching date can skip a rebuild when pages are already present. The shared call handle ties the
 * lifecycle together: onStop cancels a pending request, onStart reissues it only if it was
 * cancelled, and tapping the error view reloads at any time.
 */
package com.soldedor.midasprincipal.exam;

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
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

import retrofit2.Call;

public class SingleRoutineFragment extends BaseFragment {
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;


    ArrayList<SliderObject> CONTENT = null;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.dummy)
    TextView dummy;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        // Reuses the activity's layout, so that layout must hold the slider, spinner, error and
        // dummy ids bound here.
        return R.layout.activity_exam_routine;
    }

    @Override
    public void activityCreated() {
        CONTENT = new ArrayList<>();
        // The request starts first. A cached replay then hides the spinner right away.
        loadData();
        String myoffline = getPref(getofflinetag());
        if (!myoffline.equals(""))
            try {
                filldata(myoffline);
            } catch (Exception ignored) {
            }

    }

    private String getofflinetag() {
        // Identical to ExamRoutineActivity's key, so both read and write the same cache entry for
        // a user.
        return "exam_list-studenid-" + getPref("tempuserid");
    }


    Call<JsonObject> call;

    private void loadData() {

        showloading();

        call = AppController.getService1(getActivityContext()).getExamTerminal(getPref("temporgid"));
        new SetRequest().get(getActivityContext()).set(call).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                //failsafe code
                if (getActivityContext() == null) return;
                // Clearing the handle makes onStart skip reloading after a completed request.
                call = null;

                filldata(object.toString());

            }

            @Override
            public void OnError(String message, String errorType, int code) {
                if (getActivityContext() == null) return;
                // A cancellation from onStop ends here without showing an error.
                if (call != null && call.isCanceled()) return;
                call = null;
                hideloading();
                error_msg.setType(errorType);
                showerror(message);
            }
        });
    }

    private void filldata(String response) {
        setPref(getofflinetag(), response);
        hideloading();
        // Parses with ExamRoutineActivity.TerminalResponse, the same type the activity uses.
        ExamRoutineActivity.TerminalResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, ExamRoutineActivity.TerminalResponse.class);
        // Pages are rebuilt when the stored date for this user differs from the response's request
        // date or when no pages exist. Example: stored D, response D and pages present leave the
        // slider as is. The date key is shared with ExamRoutineActivity.
        if (resp.getType().toLowerCase().equals("success")) {
            //success cases
            //offline check of freshness
            if (!getPref("exam_update_date-studenid" + getPref("tempuserid")).equals(resp.getRequestdate()) || CONTENT.isEmpty()) {
                error_msg.setVisibility(View.GONE);
                //refresh now
                CONTENT.removeAll(CONTENT);
                for (ExamTerminalObject obj : resp.getResponse()) {
                    // Each terminal becomes a page keyed by its exam type id and titled with its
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
        // Loaded pages suppress the message, so it appears only while there is nothing else to
        // show.
        if (CONTENT.isEmpty()) {
            //data container is empty, so show the error msg
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resends a request that onStop cancelled before it finished. A finished request has
        // already left call null.
        if (call != null && call.isCanceled())
            loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // cancel keeps the handle set, which marks it for onStart.
        if (call != null)
            call.cancel();
    }

    @OnClick(R.id.error_msg)
    public void error_msg() {
        loadData();
    }

    /**
     * Same shape as ExamRoutineActivity.TerminalResponse: a ResponseArray of ExamTerminalObject.
     */
    public class TerminalResponse extends ResponseArray<ExamTerminalObject> {

    }
}
