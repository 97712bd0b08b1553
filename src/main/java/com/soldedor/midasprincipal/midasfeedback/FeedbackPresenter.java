/*
 * Checks the feedback input and, if it passes, posts the title and description through the app's
 * service and reports the outcome to the view. The checks run in a fixed order: prompt entry still
 * selected, then empty description, then empty title. The first failing check shows its message
 * and no request is made. On a pass, SetRequest shows a "Submitting" progress dialog and later
 * calls OnSuccess or OnError, which map to completed or showError.
 */
package com.soldedor.midasprincipal.midasfeedback;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class FeedbackPresenter implements Feedback.Presenter, OnResponse {

    private Feedback.View fview;

    public FeedbackPresenter(Feedback.View fview) {
        this.fview = fview;
    }

    @Override
    public void submit(Activity activity, String selectedProblem, String description) {
        // matches("") is true only for an empty string, so whitespace-only input passes; for
        // example, a description of " " is sent. An empty title is possible only when "others" is
        // chosen and the title field is left blank.
        if (selectedProblem.equals(activity.getResources().getString(R.string.select_problem_type)))
            fview.showValidationError(activity.getResources().getString(R.string.please_select_problem_type));
        else if (description.matches(""))
            fview.showValidationError(activity.getResources().getString(R.string.please_describe_your_problem));
        else if (selectedProblem.matches(""))
            fview.showValidationError(activity.getResources().getString(R.string.title_missing));

        else
            new SetRequest().get(activity).pdialog("Submitting", false).set(AppController.getService1(activity).postFeedback(
                    selectedProblem, description
            )).start(FeedbackPresenter.this);

    }

    @Override
    public void OnSuccess(JsonObject result) {
        fview.completed();
    }

    @Override
    public void OnError(String errorResponse, String url, int stsCode) {
        fview.showError(errorResponse);
    }
}
