/*
 * Fetches one chapter's summary and shows it as HTML in a WebView, switching between a spinner,
 * the summary card and an error view. activityCreated titles the page from the title extra and
 * calls loadData, which also runs when the error view is tapped. loadData requests the summary for
 * the chapterid extra; filldata then renders it through setData or shows the server message. Each
 * of the three view helpers leaves exactly one of spinner, card and error visible.
 */
package com.soldedor.midasprincipal.eclass.summary;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import retrofit2.Call;

public class SummeryActivity extends BaseActivity {
    @BindView(R.id.summery_txt)
    WebView summery_txt;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.scontainer)
    CardView scontainer;
    Call<JsonObject> call;


    @Override
    public void activityCreated() {

        pageTitle(getIntent().getStringExtra("title"), null, true);
        loadData();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }


    @OnClick(R.id.error_msg)
    public void loadData() {
        // The chapter id is copied into tempChapter on every load, so a retry from the error view
        // asks for the same chapter.
        setPref("tempChapter", getIntent().getStringExtra("chapterid"));
        showloading();
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getChapterSummary(getPref("tempChapter"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext()!=null)
                    filldata(response.toString());

            }

            @Override
            public void OnError(String message, String type, int status) {
                if (getActivityContext()!=null) {
                    hideloading();
                    // Status 1 shows the request layer's message and type; any other status shows
                    // a tap-to-reload prompt, and tapping the error view calls loadData again.
                    if (status == 1) {
                        error_msg.setType(type);
                        showerror(message);
                    } else {
                        error_msg.setType("T");
                        showerror(getString(R.string.tap_to_reload));
                    }
                }
            }
        });
    }

    private void filldata(String response) {
        hideloading();
        // hideloading runs before parsing, so the card is briefly shown even for a non-success
        // reply, which showerror then hides again.
        SummaryResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, SummaryResponse.class);

        if (resp.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Here the response is a single SummaryObject, not a list.
            setData(resp.getResponse().getSummary());


        } else {
            error_msg.setType("S");
            showerror(resp.getMessage());
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_summery;
    }


    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        scontainer.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror(String message) {
        error_msg.setError(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.GONE);
    }

    private void setData(String txt) {
        txt = txt.trim();
        // JavaScript is enabled before loading, so any script inside the summary markup runs.
        summery_txt.getSettings().setJavaScriptEnabled(true);
        summery_txt.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" + txt + "</body></HTML>", "text/html", "UTF-8", "");


    }

    /**
     * Typed wrapper for the single-object reply; filldata reads its type, message and response.
     */
    public class SummaryResponse extends ResponseObject<SummaryObject> {
    }
}
