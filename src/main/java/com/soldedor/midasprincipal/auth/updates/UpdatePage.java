/*
 * Sends an update request built from stored preferences and then, whether the request succeeds or
 * fails, moves on to the next screen. That screen is chosen from the "cndn" intent extra and the
 * parent flag. activityCreated creates the progress dialog, fires the request and appends "1" to
 * the "loginvouchercount" preference. initialize, which runs when the error view is tapped, loads
 * the same query URL into the AdvancedWebView. The Listener callbacks dismiss the dialog when that
 * page finishes and show a tap-to-reload error when it fails.
 */
package com.soldedor.midasprincipal.auth.updates;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.landing.FeaturesInfoActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import im.delight.android.webview.AdvancedWebView;

public class UpdatePage extends BaseActivity implements AdvancedWebView.Listener {
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.webcontent)
    AdvancedWebView webcontent;
    ProgressDialog pDialog;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @Override
    public void activityCreated() {
        pageTitle(" ", null,true);
        // Created here because initialize and the page callbacks all use pDialog without checking
        // for null.
        pDialog = new ProgressDialog(this);
        updateURL();
        // The value is joined as text, not added, so each visit appends one more "1"; for example
        // "11" becomes "111".
        setPref("loginvouchercount",getPref("loginvouchercount")+"1");
    }

    private void updateURL() {
        // The query carries authcode, the isparent boolean as "true" or "false", the parent mobile
        // number, the stored type and the child id, all read from preferences when the request is
        // made.
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).updateURL(getPref("updateurl") + "?" + "authcode="
                        + getPref("authcode")
                        + "&isparent=" + getisPref("isparent")
                        + "&mobileno=" + getPref("parentMobile")
                        + "&type=" + getPref("tempSel")
                        + "&childid=" + getPref("tempchildid")
                        ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                            // The response body is not read. Success and failure both lead to
                            // continueRegister, so the request never holds the user on this page.
                            continueRegister();
                    }

                    @Override
                    public void OnError(String error, String detail, int code) {
                        continueRegister();
                    }
                });
    }


    @OnClick(R.id.continue_register)
    public void continueRegister() {
        Intent i1 = new Intent();
        // Goes to ActiveSubjceActivity when "cndn" is "0" or "6", or when the user is not a
        // parent. Otherwise it goes to FeaturesInfoActivity with "tempSel" passed as "type".
        // Example: "cndn" "3" with isparent true opens FeaturesInfoActivity.
        if (getIntent().getStringExtra("cndn").equals("0") || getIntent().getStringExtra("cndn").equals("6") || !getisPref("isparent")) {
            i1.setClass(this, ActiveSubjceActivity.class);

        } else {
            i1.setClass(this, FeaturesInfoActivity.class);
            i1.putExtra("type", getPref("tempSel"));
        }
        startActivity(i1);
        // Finishing removes this page, so Back from the next screen does not return here.
        finish();
    }


    @OnClick(R.id.error_msg)
    public void initialize() {
        // The dialog cannot be dismissed by the user, so it stays up until onPageFinished or
        // onPageError dismisses it.
        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        webcontent.loadUrl(getPref("updateurl") + "?" + "authcode="
                +getPref("authcode")
                +"&isparent=" + getisPref("isparent")
                +"&mobileno=" + getPref("parentMobile")
                +"&type=" + getPref("tempSel")
                + "&childid=" + getPref("tempchildid")
                );
        // Logs the same URL with the authcode replaced by "***".
        L.d(getPref("updateurl") + "?" + "authcode="
                +"***"
                +"&isparent=" + getisPref("isparent")
                +"&mobileno=" + getPref("parentMobile")
                +"&type=" + getPref("tempSel")
                + "&childid=" + getPref("tempchildid")
                );


    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // Any exception from dismissing the dialog is swallowed, so a late finish callback cannot
        // crash the page.
        try {
            pDialog.dismiss();
        } catch (Exception e) {

        }

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // The "T" error view asks for a tap; that tap is bound to initialize, which shows the
        // dialog and loads the page again.
        pDialog.dismiss();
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
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_update_page2;
    }
}
