/*
 * Shows a registration-success web page inside a fragment and, when the button is tapped, restarts
 * the app at the landing screen. Once the activity is created, initialize puts the screen into its
 * loading state, installs a WebViewClient and loads a URL built from a fixed base plus the stored
 * "authcode" preference. Three helpers switch among spinner, scroll container and error view, and
 * each leaves exactly one of the three visible. The client calls hideloading when a page finishes
 * and showerror when a load fails.
 */
package com.soldedor.midasprincipal.auth.newsignup;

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
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebSuccessFragment extends BaseFragment {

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
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        initialize();
    }

    @OnClick(R.id.continue_register)
    public void continueRegister(){
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        // NEW_TASK together with CLEAR_TASK discards the current task's back stack, so pressing
        // Back on the landing screen does not return to this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    private void initialize(){
        showloading();
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished (WebView view, String url){
                // After showerror has hidden the spinner, this check stops a later onPageFinished
                // from replacing the error with the content.
                if (isloading()){
                    hideloading();
                }
            }


            @Override
            public void onReceivedError (WebView view,int errorCode, String description, String failingUrl){
                showerror();
            }
        });
        // The preference value is appended directly to the base string, with no separator or
        // encoding added here.
        myWebView.loadUrl(URLs.registrationsuccess + getPref("authcode"));
    }

    /**
     * The loading state is read from the spinner's visibility rather than kept in a separate flag.
     */
    public Boolean isloading() {
        if (loading_spinner.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    private void showloading(){
        loading_spinner.setVisibility(View.VISIBLE);
        scontainer.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading(){
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror(){
        error_msg.setType("N");
        // The message is always the no-connection string, whatever errorCode or description the
        // WebView reported.
        error_msg.setError(getResources().getString(R.string.no_connection));
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        scontainer.setVisibility(View.GONE);
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_webview;
    }

}
