/*
 * Runs a two-step mobile payment confirmed with a one-time code. A tap on continue validates the
 * number field; when it is valid, ntcrequestotp is sent with the number and the "Busicode" and
 * "Txncode" extras. The reply's value is kept in trid and a code dialog opens. A code of at least
 * five characters then goes to ntcverify with trid, and success returns RESULT_OK with a
 * "Transaction Completed." message. setdialog must run in activityCreated before any reply
 * arrives, because both request callbacks use dialog and etcode.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;
import java.util.regex.Matcher;

public class NTCPayActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * The number must be ten digits starting with 9; "9812345678" passes, while "981234567" (nine
     * digits) and "8812345678" fail.
     */
    @BindView(R.id.number)
    @Pattern(regex = "^[9]\\d{9}$", message = "Invalid Mobile Number")
    EditText number;
    @BindView(R.id.continues)
    Button continues;

    @BindView(R.id.txt_error)
    TextView txt_error;
    Validator validator;


    @Override
    public void activityCreated() {

        // The validator reads the rule annotations on this activity's fields and reports the
        // outcome through the listener set below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        pageTitle("NTC Pay", null, true);
        hideappbar();
        setdialog();
    }


    /**
     * Returns the first run of six digits in the text, or an empty string if there is none; "code
     * 1234567" gives "123456".
     */
    private String checkPattern(String str) {
        String pattern = "(\\d{6})";

        java.util.regex.Pattern r = java.util.regex.Pattern.compile(pattern);
        Matcher m = r.matcher(str);
        String message = "";

        if (m.find()) {
            message = m.group(1);
        }
        return message;
    }


    @OnClick(R.id.continues)
    public void continues() {
        // validate() calls exactly one of onValidationSucceeded or onValidationFailed with the
        // result.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        hideerror();
        String telecom = getIntent().getStringExtra("Busicode");
        String txncode = getIntent().getStringExtra("Txncode");

        new SetRequest().get(getActivityContext()).pdialog("Loading ...", false)
                .set(AppController.getService1(getActivityContext())
                        .ntcrequestotp(number.getText().toString(), telecom, txncode))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jResponse) {
                        NTCResponse mresponse = AppController.get(getActivityContext()).getGson()
                                .fromJson(jResponse, NTCResponse.class);
                        trid = mresponse.getResponse();
                        // The dialog opens once the reply arrives. Any earlier code is cleared
                        // for each new request.
                        etcode.setText(null);
                        dialog.show();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        seterror(message);
                    }
                });
    }


    Dialog dialog;
    EditText etcode;
    /**
     * trid starts empty and is replaced by each OTP reply; cancelling the dialog keeps it, so a
     * later code is checked against the latest request.
     */
    String trid = "";
    public void setdialog() {
        // The dialog is built once and reused, so each OTP request shows the same instance with
        // its code field cleared.
        dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ntc);
        dialog.setTitle(null);

        etcode = (EditText) dialog.findViewById(R.id.et_code);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_code);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked after trimming, so " 1234 " is rejected, but the text sent
                // on is the untrimmed field value.
                if (etcode.getText().toString().trim().length() < 5) {
                    etcode.setError("Invalid Code");
                    etcode.requestFocus();
                } else {
                    sendreq(etcode.getText().toString());
                }
            }
        });

        Button cancel = (Button) dialog.findViewById(R.id.cancelbtn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private void sendreq(String code) {

        // The number is read from the field again here, so an edit made while the dialog is open
        // changes what ntcverify receives.
        String txncode = getIntent().getStringExtra("Txncode");
        String telecom = getIntent().getStringExtra("Busicode");

        new SetRequest().get(getActivityContext()).pdialog("Loading ...", false)
                .set(AppController.getService1(getActivityContext())
                        .ntcverify(number.getText().toString(), telecom, code, trid, txncode))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The caller receives RESULT_OK with a "msg" extra; the dialog is
                        // dismissed before finish so it is not left attached to a closing window.
                        Intent intent = new Intent();
                        intent.putExtra("msg", "Transaction Completed.");
                        setResult(RESULT_OK, intent);
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // A failed check only shows a toast and leaves the dialog open, so the
                        // user can type the code again.
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first failed rule's message is shown in the error text.
        if (errors.size() > 0) {
            seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));
        }
    }

    @Override
    public void endActivity() {
        Intent intent = new Intent();
        intent.putExtra("msg", "Transaction Failed.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void seterror(String error) {
        txt_error.setVisibility(View.VISIBLE);
        txt_error.setText(error);

    }

    private void hideerror() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when an error appears.
        txt_error.setVisibility(View.INVISIBLE);
        txt_error.setText("");

    }

    @Override
    public Activity getActivityContext() {
        return NTCPayActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ntcpay;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Gives Gson a concrete type for a reply whose payload is a String, read through getResponse
     * as the trid.
     */
    public class NTCResponse extends ResponseObject<String> {

    }
}
