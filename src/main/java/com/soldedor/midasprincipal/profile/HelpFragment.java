/*
 * Shows help pages in a WebView, choosing the page by app type and by the user's role. A spinner
 * is shown while the first page loads. onPageFinished swaps the spinner for the page, and
 * onReceivedError replaces both with an error view. showloading, hideloading and showerror each
 * leave exactly one of the three views visible.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class HelpFragment extends BaseFragment {

    @BindView(R.id.myWebView)
    WebView myWebView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @Override
    public int myLayout() {
        return R.layout.fragment_help;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        initialize();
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
                // The guard matters after an error: showerror hides the spinner, so the finish
                // callback that follows leaves the error view in place instead of showing the
                // failed page.
                if (isloading()) {
                    hideloading();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any exception raised while updating the views is swallowed, so this callback
                // never throws.
                try {
                    showerror();
                } catch (Exception e) {

                }

            }
        });
        // The 'CT' app type shows the management page when the TeacherIsManagement preference
        // equals 'y' in any letter case, and the teacher page otherwise; every other type gets the
        // parent page.
        switch (AppType.getAppType(getActivity())) {
            case "CT":
                if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                    myWebView.loadUrl(URLs.helpschoolManagementwebview);
                }else {
                    myWebView.loadUrl(URLs.helpschoolTeacherwebview);
                }

                break;
            default:
                myWebView.loadUrl(URLs.helpschoolParentrwebview);
                break;
        }
    }

    /**
     * The visibility of the spinner is the only loading state; nothing else records whether a page
     * is still loading.
     */
    public Boolean isloading() {

        if (loading_spinner.getVisibility() == View.VISIBLE) {

            return true;
        }
        return false;
    }

    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        myWebView.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror() {
        error_msg.setType("N");
        error_msg.setError("Please try again.");
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        myWebView.setVisibility(View.GONE);
    }
}
