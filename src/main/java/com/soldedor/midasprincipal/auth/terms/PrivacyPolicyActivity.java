/*
 * Shows a privacy policy page in a WebView, with the page's URL picked from the app type, and
 * switches the screen between a loading spinner, the scroll container holding the page, and an
 * error view. activityCreated sets the title and calls initialize. initialize shows the spinner,
 * installs a WebViewClient and then starts the load; the client's callbacks make every later
 * visibility change. Each of the three view-state helpers sets all three views, so exactly one of
 * them is visible.
 */
package com.soldedor.midasprincipal.auth.terms;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PrivacyPolicyActivity extends BaseActivity {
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
        pageTitle("Privacy Policy", null,true);
        initialize();
    }

    @Override
    public void endActivity() {
        finish();
    }

    private void initialize() {
        showloading();
        // The client is installed before loadUrl so that the finish and error callbacks of the
        // very first load reach it.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link in this same view and returning true keeps navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, final String url) {
                // Only a finish that arrives while the spinner is still showing swaps in the
                // content. After showerror the spinner is gone, so a later finish leaves the error
                // view in place.
                if (isloading()) {
                    hideloading();
                }
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                showerror();
            }


        });


        // Any type other than "SS", "S" or "T" falls back to the student policy, the same page "S"
        // gets.
        switch (AppType.getType()) {

            case "SS":
                myWebView.loadUrl(URLs.policyschool);
                break;
            case "S":
                myWebView.loadUrl(URLs.policystudent);
                break;
            case "T":
                myWebView.loadUrl(URLs.policyteacher);
                break;
            default:
                myWebView.loadUrl(URLs.policystudent);
                break;
        }
    }

    /**
     * The loading state is read from the spinner's visibility rather than a separate flag, so it
     * always matches what the three helpers last set.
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

    /**
     * Uses the ErrorView's "N" type with the no-connection string, and hides both the spinner and
     * the page.
     */
    private void showerror() {
        error_msg.setType("N");
        error_msg.setError(getResources().getString(R.string.no_connection));
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_webview;
    }


}
