/*
 * Shows a student's submitted answers for one homework as HTML in a WebView. activityCreated reads
 * the homeworkmasterid extra and calls loadData, which requests the answers; filldata then parses
 * the JSON into a summary object, and setData renders its HTML. showloading, hideloading and
 * showerror each set the spinner, the scroll container and the error view together, so the screen
 * is in one state at a time. Tapping the error view calls loadData again to retry.
 */
package com.soldedor.midasprincipal.myhomework;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.practiceexam.AnswerSheetActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class SubmittedHomeworkActivity extends BaseActivity{



    @BindView(R.id.summery_txt)
    WebView summery_txt;
    /**
     * Homework id from the launching intent; loadData sends it with every request, retries
     * included.
     */
    String homeworkmasterid;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.containers)
    ScrollView containers;

    @Override
    public void activityCreated() {

        pageTitle("Answersheet", null, true);

        // Must be set before loadData, because the request is built from this value; a missing
        // extra leaves it null.
        homeworkmasterid = getIntent().getStringExtra("homeworkmasterid");

        loadData();

    }

    /**
     * Runs on taps on the error view as well as at startup, so a failed load can be retried.
     */
    @OnClick(R.id.error_msg)
    public void loadData(){

        showloading();


        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getStudentAnswers(homeworkmasterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (getActivityContext() == null) {
                            return;
                        }
                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {

                        if (getActivityContext() == null) {
                            return;
                        }
                        hideloading();

                        // A code of 1 shows the server's own message and type; any other code
                        // falls back to the fixed type "T" and the tap-to-reload text.
                        if (code == 1) {
                            error_msg.setType(type);
                            showerror(message);
                        } else {
                            error_msg.setType("T");
                            showerror(getString(R.string.tap_to_reload));
                        }
                    }
                });
    }


    private void filldata(String response) {

        // Shows the content container first; if the response reports a failure, showerror hides it
        // again.
        hideloading();

        AnswerSheetActivity.SummaryResponse api = AppController.get(getActivityContext()).getGson().fromJson(response, AnswerSheetActivity.SummaryResponse.class);

        // The comparison ignores case, so "Success" and "SUCCESS" also count as success.
        if (api.getType().toLowerCase().equals("success")) {

            error_msg.setVisibility(View.GONE);

            setData(api.getResponse());

        } else {
            error_msg.setType("S");
            showerror(api.getMessage());
        }
    }

    private void setData(String summeryHtml) {

        // Surrounding whitespace is trimmed before the text is placed inside the body tag.
        summeryHtml = summeryHtml.trim();

        summery_txt.getSettings().setJavaScriptEnabled(true);
        // The base URL points at the app's assets folder, so the relative links to math.css and
        // mathmml.css load from there.
        summery_txt.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD>" +
                "<link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />" +
                "\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" />" +
                "</HEAD>" +
                "<body>" +
                summeryHtml +
                "</body></HTML>", "text/html", "UTF-8", "");
    }

    private void showloading() {

        loading_spinner.setVisibility(View.VISIBLE);
        containers.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {

        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    /**
     * Hides both the spinner and the content so that only the message remains, which the user can
     * tap to reload.
     */
    private void showerror(String errmsg) {

        error_msg.setError(errmsg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        containers.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return SubmittedHomeworkActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_submitted_homework;
    }
}
