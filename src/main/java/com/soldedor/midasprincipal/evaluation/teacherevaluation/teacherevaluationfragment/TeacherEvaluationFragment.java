/*
 * Loads the list of students to rate for the teacher, category, class and organisation held in
 * static fields of TeacherEvaluationActivity, and shows them in a Slider. activityCreated prepares
 * the page list and calls requestData. requestData shows the progress bar, then its success
 * callback turns each response entry into a SliderObject holding the student id and first name. It
 * then either refreshes a running slider or initializes it with a TeacherRatingFragment, and
 * restarts from the first page. Errors go to an ErrorView, but only while no pages are loaded.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.TeacherEvaluationActivity;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment.TeacherRatingFragment;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherEvaluationFragment extends BaseFragment {

    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Slider pages, null until activityCreated creates it; showerror and the success callback both
     * rely on that call having run first.
     */
    ArrayList<SliderObject> CONTENT = null;
    /**
     * Entries from the latest response; cleared before each refill so repeated loads never pile up
     * duplicates.
     */
    List<TeacherRatingObject> mList = new ArrayList<>();
    Bundle bundle;
    @BindView(R.id.error_msg)
    ErrorView error_msg;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        bundle = getArguments();
        CONTENT = new ArrayList<>();
        requestData();
    }


    public void requestData() {
        showloading();
        // Query values come from static fields of TeacherEvaluationActivity, so they must be set
        // before this fragment requests data.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getTeacherRatings(TeacherEvaluationActivity.teacherid, TeacherEvaluationActivity.categoryid, TeacherEvaluationActivity.classid, TeacherEvaluationActivity.orgid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                hideloading();
                // getActivity returns null once the fragment is detached, so a late response is
                // dropped instead of touching views.
                if (getActivityContext() != null)
                {
                    ResponseClass.TeacherRatingResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.TeacherRatingResponse.class);
                    mList.clear();
                    mList.addAll(response.getResponse());
                    CONTENT.clear();
                    for(int i=0;i<mList.size();i++)
                    {
                        // One page per entry in response order, for example three students in the
                        // response give three pages.
                        CONTENT.add(new SliderObject(mList.get(i).getStudentid(), mList.get(i).getStudentfirstname()));
                    }
                    // Initialize only once; later loads reuse the running slider and just swap its
                    // content.
                    if (slider.isRunning()) {
                        slider.refresh(CONTENT);
                    } else {
                        slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new TeacherRatingFragment());
                        slider.setVisibility(View.VISIBLE);
                    }
                    // Runs after both branches, so every successful load returns to the first
                    // student.
                    slider.startFromFirst();
                }
            }

            @Override
            public void OnError(String message, String detail, int code) {
                hideloading();
                showerror(message);
            }
        });
    }


    private void showerror(String message) {
        // A failed reload keeps already loaded pages on screen and shows no error over them.
        if (CONTENT.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    private void showloading() {
        // Hides the slider while a request is in flight; hideloading shows it again on both
        // success and error.
        slider.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_evaluation;
    }
}
