/*
 * Opens a payment web page for the transaction code passed as the "txncode" extra and blocks the
 * screen with a progress dialog while it loads. The page's load callbacks reach this activity as
 * the web view's listener: a finished page closes the dialog, and a load error swaps the web view
 * for an error view. Tapping the error view runs initialize again to retry the load.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import im.delight.android.webview.AdvancedWebView;

public class HblWebView extends BaseActivity implements AdvancedWebView.Listener {


    @BindView(R.id.webcontent)
    AdvancedWebView webcontent;
    ProgressDialog pDialog;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @Override
    public void activityCreated() {
        pageTitle("HBL ", null, true);
        pDialog = new ProgressDialog(this);

        initialize();
        webcontent.setListener(this, this);

        // The stored value is extended as text, so a stored "1" becomes "11"; its value is not
        // increased by adding a number.
        setPref("loginvouchercount",getPref("loginvouchercount")+"1");

    }

    /**
     * Besides the first load, this is the click handler for the error view, so each tap on it
     * reloads the page.
     */
    @OnClick(R.id.error_msg)
    public void initialize() {
        pDialog.setMessage("Loading ...");
        pDialog.show();
        // The dialog cannot be cancelled by the user; only onPageFinished or onPageError closes
        // it.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        error_msg.setVisibility(View.GONE);
        webcontent.setVisibility(View.VISIBLE);
        // Uri.encode percent-encodes the transaction code so characters such as spaces or
        // ampersands cannot break the query string.
        webcontent.loadUrl("https://www.payments.example/account/api/hblpay/?txncode=" + Uri.encode(getIntent().getStringExtra("txncode")));
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // Any exception from dismiss is ignored, so a finished load after the screen has gone does
        // not crash the app.
        try {
            pDialog.dismiss();
        } catch (Exception e) {
        }

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        pDialog.dismiss();
        // The error view is given type "T" and a retry hint; tapping it runs initialize again.
        error_msg.setType("T");
        error_msg.setError("Tap to reload.");
        error_msg.setVisibility(View.VISIBLE);
        webcontent.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public Activity getActivityContext() {
        return HblWebView.this;
    }

    @Override
    public int myLayout() {
        return R.layout.hblwebview;
    }
}
