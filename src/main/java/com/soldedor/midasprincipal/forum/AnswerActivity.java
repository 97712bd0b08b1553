/*
 * Shows one web page inside a WebView and switches between three views: a loading spinner, an
 * error message and the page itself. `initialize` shows the spinner first and installs a client
 * that keeps link taps in this WebView. That client hides the spinner when a page finishes and
 * shows the error view when loading fails. Each state method leaves exactly one of the three views
 * visible.
 */
package com.soldedor.midasprincipal.forum;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AnswerActivity extends BaseActivity {
    @BindView(R.id.answer_view)WebView answer_view;
    @BindView(R.id.error_msg) ErrorView error_msg;
    @BindView(R.id.loading_spinner)ProgressBar loading_spinner;
    @Override
    public void activityCreated() {pageTitle("Answer",null,true);
        initialize();
    }

    private void initialize()
    {
        // The spinner must be visible before loading starts so the `isloading()` check in
        // `onPageFinished` passes on a normal load.
        showloading();
        answer_view.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After `showerror` hides the spinner, a later `onPageFinished` for the failed
                // page sees no loading state and skips `hideloading`, so the error view stays
                // shown.
                if (isloading()){
                    hideloading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showerror();
            }
        });

        answer_view.loadUrl("http://app.example/terms-of-service.html");
    }
    public void showloading(){
        loading_spinner.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        answer_view.setVisibility(View.GONE);
    }

    /**
     * Only VISIBLE counts as loading; INVISIBLE and GONE both return false.
     */
    public Boolean isloading(){
        if(loading_spinner.getVisibility() == View.VISIBLE){
            return true;
        }else{
            return false;
        }
    }

    public void hideloading(){
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        answer_view.setVisibility(View.VISIBLE);
    }

    public void showerror(){
        // `setType` is given "N" before `setError` sets the no-connection text.
        error_msg.setType("N");
        error_msg.setError(getResources().getString(R.string.no_connection));
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.VISIBLE);
        answer_view.setVisibility(View.GONE);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button finishes the activity, and the superclass handler still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_answer;
    }


}
