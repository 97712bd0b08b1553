/*
 * Screen where the user sets a new password after recovery. reset checks connectivity, a minimum
 * length of six and that both entries match, stopping at the first failing check and showing a
 * snackbar. Only when all checks pass does loadData send the password, the "tempCountryCode"
 * preference and the mobile number. The server's message appears in a dialog that Back cannot
 * dismiss, and its OK button opens the login screen as the only activity in a new task.
 */
package com.soldedor.midasprincipal.auth.newforgotpword;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Last step of password recovery: the new password (at least 6 characters, typed twice) is sent
 * with the country code and the mobile number from the "mobile" extra; on success the user goes
 * back to the login screen.
 */
public class NewPasswordActivity extends BaseActivity {

    EditText password, confirm_password;
    Button reset;

    @Override
    public void activityCreated() {
        pageTitle("New Password", null, true);
        password = (EditText) findViewById(R.id.pasword);
        confirm_password = (EditText) findViewById(R.id.confirm_password);
        reset = (Button) findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
    }

    void reset() {
        // Connectivity is checked first, so no length or match message appears while offline.
        if (!NetworkChecker.isAvailable(getActivityContext())) {
            showerror(getString(R.string.no_connection));
        } else if (getText(password).length() < 6) {
            showerror("Password must be at least 6 characters.");
        } else if (!getText(password).equals(getText(confirm_password))) {
            showerror("Passwords do not match.");
        } else {
            loadData();
        }
    }

    private void loadData() {
        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext())
                .changenewpassword(getText(password), getPref("tempCountryCode"), getIntent().getStringExtra("mobile")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;
                        // The response is parsed only to get the message shown in the dialog.
                        ResponseClass.FResponses res = AppController.get(getActivityContext()).getGson()
                                .fromJson(response, ResponseClass.FResponses.class);
                        new AlertDialog.Builder(getActivityContext())
                                .setMessage(res.getMessage())
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLogin(getActivityContext()));
                                        // NEW_TASK together with CLEAR_TASK removes every activity
                                        // of the recovery flow, so Back from the login screen does
                                        // not return here.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                }).show();
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        if (getActivityContext() != null)
                            showerror(error);
                    }
                });
    }

    private void showerror(String error) {
        // Every validation and server error is shown in a snackbar anchored to the reset button.
        CustomSnackBar.showSnackBar(reset, error);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_password;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
