/*
 * Shows an account page in a WebView inside a pull-to-refresh container, switching among a
 * spinner, the page and a no-connection error view. activityCreated calls initialize, which shows
 * the spinner, starts the first load and makes every pull-to-refresh call callWeb again. callWeb
 * installs a client whose finish and error callbacks stop the refresh indicator and then either
 * reveal the page or show the error. The purchase button sends parents to SubChildSelectActivity;
 * for others it logs a tracking event, copies class preferences into temporary keys and opens the
 * activity class returned by ReturnActivity.getC().
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MyAccountFragment extends BaseFragment {
    @BindView(R.id.myWebView)
    WebView myWebView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.purchase_voucher)
    Button purchase_voucher;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        initialize();
    }

    private void initialize() {
        // The spinner is made visible before the first load because onPageFinished only switches
        // to the page when isloading sees the spinner visible.
        showloading();
        callWeb();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callWeb();
            }
        });
    }

    void callWeb() {
        myWebView.setWebViewClient(new WebViewClient() {

            // Every navigated URL is loaded in this same WebView, and returning true tells the
            // WebView the load has been handled here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                swiper.setRefreshing(false);
                // Only the first finished load swaps the spinner for the page; after that the
                // spinner is GONE and later loads skip this.
                if (isloading())
                    hideloading();
            }

            // Uses the older four-argument error callback, hence the deprecation suppression; a
            // load error replaces both spinner and page with the error view.
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                swiper.setRefreshing(false);
                showerror();
            }


        });

        try {
            // The current millisecond time is sent as the time parameter, so each load, including
            // each refresh, requests a different URL.
            Long tsLong = System.currentTimeMillis();
            // The logged URL carries the same parameters as the loaded one except authcode.
            L.d("initialize: --" + URLs.myaccount + "?time=" + tsLong + "&isparent=" + getisPref("isparent") + "&mobileno=" + getPref("parentMobile") + "&type=" + getPref("tempSel"));
            myWebView.loadUrl(URLs.myaccount + "?authcode=" + getPref("authcode") + "&time=" + tsLong + "&isparent=" + getisPref("isparent") + "&mobileno=" + getPref("parentMobile") + "&type=" + getPref("tempSel"));
        } catch (IllegalStateException e) {
            showerror();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fargment_account_webview;
    }

    /**
     * Only VISIBLE counts as loading; INVISIBLE and GONE both return false.
     */
    public Boolean isloading() {
        if (loading_spinner.getVisibility() == View.VISIBLE) {
            return true;
        } else
            return false;
    }

    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        swiper.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        swiper.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    /**
     * Error type "N" with the no_connection text; spinner and refresh container are hidden so the
     * message stands alone.
     */
    private void showerror() {
        error_msg.setType("N");
        error_msg.setError(getResources().getString(R.string.no_connection));
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        swiper.setVisibility(View.GONE);
    }

    @OnClick(R.id.purchase_voucher)
    public void purchase_voucher() {
        // The isparent flag picks the path: parents choose a child first, everyone else goes
        // straight on with the stored child class.
        if (getisPref("isparent")) {
            startActivity(new Intent(getActivityContext(), SubChildSelectActivity.class));
        } else {
            TrackEvent.Tracker(getActivityContext(), "profilesubscription", "purchasenow");
            // The childclassid and childtempclassName values overwrite any earlier coursetemp
            // values before the activity starts.
            setPref("coursetempclassid", getPref("childclassid"));
            setPref("coursetempclassName", getPref("childtempclassName"));
            startActivity(new Intent(getActivityContext(), ReturnActivity.getC()));
        }
    }
}
