/*
 * Shows an HTML message passed in the "message" extra, and when the user taps continue, asks the
 * server for a voucher and routes on its answer. One shared ProgressDialog covers both kinds of
 * loading. initialize shows it and the web view callbacks onPageFinished or onPageError hide it.
 * getVoucher shows it again, and its callback hides it before filldata chooses between the landing
 * screen and VoucherActivity. Leaving the screen goes through a yes/no confirm dialog instead of
 * closing at once.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.voucher.VoucherActivity;

import im.delight.android.webview.AdvancedWebView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuccessPage extends BaseActivity implements

        AdvancedWebView.Listener {


    /**
     * One progress dialog is reused for the page load and the voucher request. It is made
     * non-cancelable each time it is shown, so the user cannot dismiss it while work is pending.
     */
    ProgressDialog pDialog;
    /**
     * Holds the latest voucher request; each continue tap replaces it with a new call.
     */
    Call<JsonObject> continuecall;
    @BindView(R.id.webcontent)
    AdvancedWebView webcontent;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.continue_register)
    Button continue_register;


    @Override
    public void activityCreated() {
        pageTitle("   Congratulations!!", null, false);
        pDialog = new ProgressDialog(getActivityContext());
        // initialize shows pDialog, so it must run after pDialog is created on the line above.
        initialize();
        webcontent.setListener(this, this);

    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        getVoucher();
    }

    @Override
    public void endActivity() {

        // Leaving does not finish the activity here; only the OK button of the confirm dialog
        // calls finish.
        confirmDialog();
    }


    public void confirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);

        TextView textView = dialog.findViewById(R.id.text);
        textView.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButton_ok = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the dialog and the activity
        dialogButton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window does not outlive the
                // activity that owns it.
                dialog.dismiss();
                finish();

            }
        });

        Button dialogButton_cancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        // if button is clicked, close the dialog
        dialogButton_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialogButton_ok.setText(getResources().getString(R.string.yes1));
        dialogButton_cancle.setText(getResources().getString(R.string.no1));

        dialog.show();
    }

    /**
     * Gson maps the voucher reply onto this type; filldata reads its type, bypass and message.
     */
    public class Responses extends ResponseObject<String> {

    }

    private void getVoucher() {
        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        // The three request values are read from stored preferences under these keys.
        String classid = getPref("childclassid");
        String childid = getPref("tempchildid");
        String parentid = getPref("parentMobile");

        continuecall = AppController.get(getActivityContext()).getService().getvoucher(classid, childid, parentid);
        continuecall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                pDialog.dismiss();

                // Only a 200 reply is parsed. A 500 asks the user to retry, any other code shows a
                // server error, and in those cases the user stays on this page.
                if (response.code() == 200) {
                    filldata(response.body().toString());
                } else if (response.code() == 500) {
                    Toast.makeText(getActivityContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivityContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                pDialog.dismiss();

                // A failed call ends the same way as a 500, with only a retry toast.
                Toast.makeText(getActivityContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initialize() {

        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        // The HTML comes from the caller's "message" extra; ConditionFive fills it with the
        // message from the sign-up reply.
        webcontent.loadHtml(getIntent().getStringExtra("message"));

    }


    private void filldata(String response) {

        Responses myresponse = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);
        // Both checks ignore case, so "Success" or "TRUE" also match. A type other than success
        // does nothing more: the progress dialog is already gone and the user stays here.
        if (myresponse.getType().toLowerCase().equals("success")) {
            if (myresponse.getBypass().toLowerCase().equals("true")) {
                Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                // NEW_TASK with CLEAR_TASK starts a fresh task without the existing activities, so
                // back cannot return to this page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else {
                Intent intent = new Intent(getActivityContext(), VoucherActivity.class);
                intent.putExtra("message", myresponse.getMessage());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }


        }
    }


    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        // This also ends the loading state that initialize started for the first loadHtml.
        pDialog.dismiss();

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // A failed page load ends the spinner and swaps the web view for the error view.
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
        return R.layout.activity_success_page;
    }
}
