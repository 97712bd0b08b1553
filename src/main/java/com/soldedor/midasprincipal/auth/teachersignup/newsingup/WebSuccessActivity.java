/*
 * Loads a signup success web page and offers a continue button that opens the landing activity on
 * a cleared task. The page URL is URLs.signupsuccess followed by the stored "authcode" preference.
 * Three views show the load state: the spinner while loading, the scroll container once loaded,
 * and the error view on failure. The WebViewClient callbacks switch between them.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebSuccessActivity extends BaseActivity {
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.myWebView)
    WebView myWebView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.scontainer)
    ScrollView scontainer;

    @Override
    public void activityCreated() {
        pageTitle("Congratulations!", null, true);
        initialize();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_congrats;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {

        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * showloading() runs before the client is set and the URL is loaded, so the spinner is visible
     * from the start.
     */
    private void initialize() {
        showloading();
        myWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true after loading the link in this same WebView keeps navigation
                // inside the app instead of handing the URL to a browser.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner check matters after a failure: showerror() has already hidden the
                // spinner, so a later onPageFinished leaves the error view showing instead of
                // revealing the container.
                if(isloading())
                {
                    hideloading();
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showerror();
            }
        });
        // The "authcode" preference is appended straight after the base URL with no separator
        // added here.
        myWebView.loadUrl(URLs.signupsuccess + getPref("authcode"));

    }
    /**
     * True only while the spinner is VISIBLE. The spinner's visibility serves as the loading flag.
     */
    public Boolean isloading() {
        if (loading_spinner.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;

    }

    /**
     * Each of the three state methods sets all three views, so exactly one of spinner, container
     * and error is visible at a time.
     */
    private void showloading()
    {
        loading_spinner.setVisibility(View.VISIBLE);
        scontainer.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading()
    {
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }
    private void showerror()
    {
        error_msg.setType("N");
        // The error view shows the no_connection string, whatever the WebView's errorCode was.
        error_msg.setError(getResources().getString(R.string.no_connection));
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.GONE);
    }

}
