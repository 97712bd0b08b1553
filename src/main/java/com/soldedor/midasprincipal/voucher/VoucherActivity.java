/*
 * Lets a user enter a voucher code, checks it with the server, and then moves on to the success
 * screen or the landing screen. On creation it sets up a Saripaar validator and shows the HTML
 * text from the intent extra "message". The menu action and the continue button both clear the
 * error, check the network and run validation. Only a non-empty voucher reaches
 * onValidationSucceeded, which sends the request and passes the reply to filldata. A separate
 * action asks the server to resend the voucher, and skip or endActivity returns to the landing
 * activity in a new task.
 */
package com.soldedor.midasprincipal.voucher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.voucher_again)
    TextView voucher_again;
    @NotEmpty(message = "Invalid Voucher Number")
    @BindView(R.id.voucher)
    EditText voucher;
    @BindView(R.id.skip)
    Button skip;
    @BindView(R.id.titlemsg)
    TextView titlemsg;

    @BindView(R.id.continue_register)
    Button continue_register;
    Validator validator;
    /**
     * Used only by resend, and made non-cancelable each time it is shown, so the user cannot
     * dismiss it while the resend call is pending.
     */
    ProgressDialog pDialog;
    Call<ResponseObject<String>> resendcall;
    Call<JsonObject> continuecall;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_voucher;
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Voucher", null, true);
        next.setVisibility(View.VISIBLE);

        // The two-argument Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT < 24) {
            titlemsg.setText(Html.fromHtml(getIntent().getStringExtra("message")));
        } else {
            titlemsg.setText(Html.fromHtml(getIntent().getStringExtra("message"),63));
        }

        // Hides the footer while the soft keyboard is open and shows it again when the keyboard
        // closes.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
             if (isVisible)
             {
                 footer.setVisibility(View.GONE);
             }
             else
             {
                 footer.setVisibility(View.VISIBLE);
             }
            }
        });
    }

    @Override
    public void endActivity() {
        // Clearing the task means that pressing back on the landing screen does not return here.
        Intent l = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        l.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(l);
    }

    /**
     * Menu action, identical to continueRegister, so both entry points follow the same path: check
     * the network, then validate.
     */
    @OnClick(R.id.next_menu)
    public void continueRegisters() {
        // Clears the previous message before validation or the network check can set a new one.
        txt_error.setText(null);
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            // Without a network the validator never runs, so no request is sent.
            seterror(getString(R.string.no_connection));
        }
    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        txt_error.setText(null);
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    /**
     * Error output shared by every path: it makes txt_error visible and replaces its text, so only
     * the latest message is shown.
     */
    private void seterror(String e) {
        txt_error.setVisibility(View.VISIBLE);
        txt_error.setText(e);
    }

    @Override
    public void onValidationSucceeded() {
        // Sends the voucher text to validateVoucher through SetRequest. The JSON reply is turned
        // back into a string for filldata, and failures go to seterror with the message the
        // callback supplies.
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext())
                        .validateVoucher(null,getText(voucher)))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                    if (getActivityContext() != null)
                    {
                        filldata(jsonObject.toString());
                    }
                    }

                    @Override
                    public void OnError(String errorMessage, String error, int code) {
                        if (getActivityContext()!=null)
                        {
                            seterror(errorMessage);
                        }
                    }
                });
    }

    @OnClick(R.id.voucher_again)
    public void resend() {
        // The dialog is shown before the call and dismissed first in both callbacks, so it closes
        // whatever the outcome.
        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        resendcall = AppController.get(getActivityContext()).getService().resendVoucher();

        resendcall.enqueue(new Callback<ResponseObject<String>>() {
            @Override
            public void onResponse(Call<ResponseObject<String>> call, Response<ResponseObject<String>> response) {
                pDialog.dismiss();
                // A 200 response always shows the server's own message. Status 500 maps to
                // try_again, and any other status maps to server_error.
                if (response.code() == 200) {
                    if (response.body().getMessage().toLowerCase().equals("success")) {
                        Toast.makeText(getActivityContext(),
                                response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(),
                                response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(getActivityContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseObject<String>> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(getActivityContext(), "Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each error overwrites txt_error, so when there are several errors only the last one stays on
     * screen.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            seterror(error.getCollatedErrorMessage(getActivityContext()));
        }
    }

    /**
     * Gives Gson a concrete class whose superclass fixes the payload type, so fromJson can be
     * called with a plain Class.
     */
    public class Responses extends ResponseObject<EclassSubjectObject> {
    }

    private void filldata(String data) {
        Gson gson = AppController.get(getActivityContext()).getGson();
        Responses resp = gson.fromJson(data, Responses.class);

        // The type is compared case-insensitively, so "SUCCESS" and "Success" both lower to
        // "success" and open VoucherSuccess. Any other type shows the message as an error and
        // keeps the user on this screen.
        if (resp.getType().toLowerCase().equals("success")) {
            Intent i = new Intent(VoucherActivity.this, VoucherSuccess.class);
            i.putExtra("message", resp.getMessage());
            // The value "signup" makes VoucherSuccess.endActivity go to the landing screen instead
            // of only finishing.
            i.putExtra("type", "signup");
            startActivity(i);
            // Finishing removes this screen, so pressing back on VoucherSuccess does not return to
            // the voucher form.
            VoucherActivity.this.finish();
        } else {
            seterror(resp.getMessage());
        }
    }

    /**
     * Same navigation as endActivity: the landing screen in a fresh task.
     */
    @OnClick(R.id.skip)
    public void skip() {
        Intent l = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        l.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(l);
    }
}
