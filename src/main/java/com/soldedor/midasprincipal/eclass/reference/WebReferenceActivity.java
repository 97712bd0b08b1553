/*
 * Shows a web page named by the "url" intent extra in a WebView, under a title taken from the
 * "title" extra. Three views take turns on screen: a spinner while loading, the page once it has
 * loaded, or an error view when loading fails. The WebViewClient callbacks drive these switches,
 * and the spinner's visibility doubles as the loading state.
 */
package com.soldedor.midasprincipal.eclass.reference;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class WebReferenceActivity extends BaseActivity {

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        initialize();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_web_reference;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @BindView(R.id.myWebView)
    WebView myWebView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)

    ProgressBar loading_spinner;

    private void initialize(){
        myWebView=findViewById(R.id.myWebView);
        error_msg=findViewById(R.id.error_msg);
        loading_spinner=findViewById(R.id.loading_spinner);
        showloading();
        // With caching off, each load goes to the network, and a lost connection reaches
        // onReceivedError rather than showing stored content.
        myWebView.getSettings().setAppCacheEnabled(false);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the activity instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load. Because showerror has already
                // hidden the spinner, this check stops the page from replacing the error view.
                if (isloading()){
                    hideloading();
                }

            }

            @Override

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showerror();
            }
        });
        myWebView.loadUrl(getIntent().getStringExtra("url"));

    }



    public void showloading(){
        loading_spinner.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        myWebView.setVisibility(View.GONE);
    }

    /**
     * Returns true only while the spinner is visible, which is from showloading until either
     * hideloading or showerror runs.
     */
    public Boolean isloading(){
        if( loading_spinner.getVisibility() == View.VISIBLE ){
            return true;
        }
        else{
            return false;
        }
    }

    public void hideloading(){
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        myWebView.setVisibility(View.VISIBLE);
    }


    public void showerror(){
        error_msg.setType("N");
        error_msg.setError(getResources().getString(R.string.no_connection));
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return WebReferenceActivity.this;
    }
}
