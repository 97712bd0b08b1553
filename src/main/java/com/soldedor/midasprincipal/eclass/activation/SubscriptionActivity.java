/*
 * Shows the subscription page in a WebView, with a loading spinner and an error view.
 * activityCreated sets the title and calls initialize. initialize shows the spinner, installs a
 * WebViewClient, and loads URLs.subscription with the stored authcode as a query parameter.
 * onPageFinished swaps the spinner for the page, and onReceivedError replaces both with a
 * no-connection message. showloading, hideloading and showerror each set the spinner, the
 * container and the error view, so only one of them is visible at a time.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class SubscriptionActivity extends BaseActivity {
    @BindView(R.id.scontainer)
    ScrollView scontainer;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.myWebView)
    WebView myWebView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @Override
    public void activityCreated() {
        pageTitle("Subscription", null, true);
        initialize();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_webview;
    }

    private void initialize() {
        showloading();
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Checking the spinner means that a page finishing after an error leaves the error
                // shown, because showerror has already hidden the spinner.
                if (isloading()) {
                    hideloading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showerror();
            }
        });
        String authcode = getPref("authcode");
        // The authcode read from preferences is sent as the authcode query parameter of the
        // subscription URL.
        myWebView.loadUrl(URLs.subscription + "?authcode=" + authcode);
    }

    /**
     * The spinner's visibility serves as the loading flag, so there is no separate state to keep
     * in step.
     */
    public Boolean isloading() {
        if (loading_spinner.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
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

    private void showerror() {
        error_msg.setType("D");
        error_msg.setError(getResources().getString(R.string.no_connection));
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.GONE);
    }
}
