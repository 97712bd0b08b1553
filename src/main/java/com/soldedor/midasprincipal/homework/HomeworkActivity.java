/*
 * Shows a swipeable list of dates, with one HomeworkFragment page per date. On creation it sets
 * the title, reveals the app bar and fetches the date list. A success rebuilds the shared CONTENT
 * list, reverses it and hands it to the slider. A failure shows the error view only if no pages
 * exist yet. showloading and hideloading swap the slider and the spinner around each request.
 */
package com.soldedor.midasprincipal.homework;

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
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class HomeworkActivity extends BaseActivity {

    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.dummy)
    TextView dummy;
    /**
     * The success callback and showerror both read this page list, so it must exist before
     * loadData runs, as activityCreated ensures; otherwise both would throw on null.
     */
    ArrayList<SliderObject> CONTENT = null;

    @BindView(R.id.app_bar)
    LinearLayout app_bar;

    Call<JsonObject> call = null;

    @Override
    public void activityCreated() {
        pageTitle("Homework", null, true);
        app_bar.setVisibility(View.VISIBLE);
        CONTENT = new ArrayList<>();
        loadData();
    }

    public class DateResponse extends ResponseArray<DateObject> {}

    private void loadData() {
        showloading();
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getDatesList()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    hideloading();
                    ResponseClass.DateResponse dateResponse = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.DateResponse.class);
                    error_msg.setVisibility(View.GONE);
                    // Empties the list in place so that a repeated load replaces the pages instead
                    // of appending to them.
                    CONTENT.removeAll(CONTENT);
                    for (DateObject date : dateResponse.getResponse()){
                        // The page key is addate, and the label is addate, two spaces, bsdate in
                        // brackets, then weekday: entry (A, B, W) gives key A and label "A  [B]
                        // W".
                        CONTENT.add(new SliderObject(date.getAddate(), date.getAddate()+ "  [" + date.getBsdate() + "] " +  date.getWeekday()));
                    }
                    // Reverses the server order, so entries [d1, d2, d3] become pages [d3, d2, d1]
                    // before the slider is told to start from its end.
                    Collections.reverse(CONTENT);
                    slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new HomeworkFragment());
                    slider.startFromEnd();
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    hideloading();
                    error_msg.setType(type);
                    showerror(message);
                }
            }
        });
    }


    private void showloading() {
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    private void showerror(String message) {
        // A failed reload leaves the existing pages in place and shows no message; the error view
        // appears only when nothing has loaded.
        if (CONTENT.isEmpty()) {
            error_msg.setError(message);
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
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // Every view bound in HomeworkActivity_ViewBinding must exist in this layout, because each
        // lookup there is required.
        return R.layout.activity_exam_routine;
    }
}
