/*
 * Shows a slider of homework dates: on creation it requests the date list, turns each returned
 * date into a slider item, reverses the list and hands it to the Slider with a HomeworkFragment,
 * starting at the end. The field call holds the request in flight; onStop cancels it, onResume
 * reloads when it was cancelled, and a tap on the error view retries. onResume also shows the
 * downloads shortcut only when the homework download folder exists, and tapping it opens a file
 * browser there.
 */
package com.soldedor.midasprincipal.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aditya.filebrowser.FileBrowser;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class SingleHomeworkFragment extends BaseFragment {

    Call<JsonObject> call;
    /**
     * Items from the latest successful load; activityCreated creates it, so loadData and showerror
     * depend on that having run first.
     */
    ArrayList<SliderObject> CONTENT = null;


    public class DateResponse extends ResponseArray<DateObject> {
    }


    @BindView(R.id.show_downloads) RelativeLayout show_downloads;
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
        CONTENT = new ArrayList<>();
        loadData();
    }

    /**
     * Runs on every resume, so the shortcut reflects whether the folder exists at that moment.
     */
    private void checkDownloads() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + "Download/Midas/Homework");
        if (dir.exists() && dir.isDirectory()) {
            show_downloads.setVisibility(View.VISIBLE);
        } else {
            show_downloads.setVisibility(View.GONE);

        }
    }

    private void loadData() {
        showloading();
        call = AppController.getService1(getActivityContext()).getDatesList();
        new SetRequest()
                .get(getActivityContext())
                .set(call)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Clearing call on success stops onResume from reloading after a finished
                        // request; OnError leaves call set.
                        call = null;
                        // A response can arrive after the fragment has detached, when getActivity
                        // returns null; the views are then left untouched.
                        if (getActivityContext() != null) {
                            hideloading();
                            ResponseClass.DateResponse response = AppController.get(getActivityContext())
                                    .getGson().fromJson(object.toString(), ResponseClass.DateResponse.class);
                            error_msg.setVisibility(View.GONE);
                            // Empties the list so a retry does not append to items from an earlier
                            // load.
                            CONTENT.removeAll(CONTENT);
                            for (DateObject dateObject : response.getResponse()) {
                                // The label for dates A and B and weekday W reads "A  [B] W": two
                                // spaces, B in brackets, then the weekday; the item's first
                                // argument is A alone.
                                SliderObject item = new SliderObject(dateObject.getAddate(),
                                        dateObject.getAddate() + "  [" +
                                                dateObject.getBsdate() + "]" + " " +
                                                dateObject.getWeekday());
                                CONTENT.add(item);
                            }

                            // After reversing, startFromEnd opens the slider on the last item,
                            // which is the first date the server returned.
                            Collections.reverse(CONTENT);
                            slider.initialize(getActivityContext(), getActivityContext(),
                                    CONTENT, new HomeworkFragment());
                            slider.startFromEnd();
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int code) {
                        if (getActivityContext() != null) {
                            hideloading();
                            error_msg.setType(type);
                            // showerror only shows the error view while CONTENT is empty, so a
                            // failed reload after an earlier success keeps the slider visible,
                            // because hideloading has just shown it.
                            showerror(msg);
                        }
                    }
                });
    }

    private void showloading(){
        slider.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    private void hideloading(){
        slider.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    private void showerror(String msg) {
        if (CONTENT.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // call stays set after cancel, so onResume sees isCanceled() and starts loadData again.
        if (call != null) {
            call.cancel();
        }
    }

    @OnClick(R.id.error_msg)
    public void setError_msg() {
        loadData();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_exam_routine;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkDownloads();
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

    @OnClick(R.id.show_downloads)
    public void showDownloads() {
        Intent intent = new Intent(getActivity(), FileBrowser.class);
        // The browser starts in the homework download folder under Checker.getFileLocation().
        intent.putExtra("INITIAL_DIRECTORY", new File(Checker.getFileLocation()+"/Download/Midas/Homework/").getAbsolutePath());
        getActivity().startActivity(intent);
    }
}
