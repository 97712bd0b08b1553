/*
 * Form screen that collects a voucher number, four serial parts, and school and contact details,
 * then asks the presenter to generate a password from them. Pressing the generate button runs the
 * Saripaar Validator over the annotated fields, and only on success are all ten field values read
 * and passed on. The presenter reports back through onSuccess, which shows the password in a
 * dialog, or through onError, which shows a snackbar anchored to the first serial field.
 */
package com.soldedor.midasprincipal.teacherlanding.passwordmidaseclass;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class MidasEclassPasswordActivity extends BaseActivity implements Validator.ValidationListener, MidasEclassPassword.View {
    @NotEmpty(message = "Invalid Serial Number")
    @BindView(R.id.et_serial1)
    EditText et_serial1;
    @NotEmpty(message = "Invalid Serial Number")
    @BindView(R.id.et_serial2)
    EditText et_serial2;
    @NotEmpty(message = "Invalid Serial Number")
    @BindView(R.id.et_serial3)
    EditText et_serial3;
    @NotEmpty(message = "Invalid Serial Number")
    @BindView(R.id.et_serial4)
    EditText et_serial4;
    @NotEmpty(message = "Invalid Voucher Number")
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.et_schoolname)
    EditText et_schoolname;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_lname)
    EditText et_lname;
    @BindView(R.id.et_schooladdress)
    EditText et_schooladdress;
    @BindView(R.id.et_schoolemail)
    EditText et_schoolemail;
    /**
     * Created in activityCreated with this activity as its listener, so validation results come
     * back to onValidationSucceeded or onValidationFailed.
     */
    Validator validator;
    MidasEclassPresenter midasEclassPresenter;
    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.midaseclassp), null, true);
        midasEclassPresenter=new MidasEclassPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);

    }

    @OnClick(R.id.btn_generate)
    public void generatePassword() {
        // Validation runs first, and nothing is sent unless every @NotEmpty field has text.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The argument order must match the presenter's parameters: voucher first, then the four
        // serials, then school name, name, lname, address and email.
        midasEclassPresenter.generatePassword(
                getActivityContext(),
                et_voucher.getText().toString(),
                et_serial1.getText().toString(),
                et_serial2.getText().toString(),
                et_serial3.getText().toString(),
                et_serial4.getText().toString(),
                et_schoolname.getText().toString(),
                et_name.getText().toString(),
                et_lname.getText().toString(),
                et_schooladdress.getText().toString(),
                et_schoolemail.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error in the list is shown, so with several empty fields the user sees
        // one message at a time.
        CustomSnackBar.showSnackBar(et_serial1,
                errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    @Override
    public void onSuccess(String password) {
        // Each success builds a new dialog with the pop theme. Its OK button only dismisses it and
        // leaves the form filled in.
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);

        dialog.setContentView(R.layout.dialog_password);
        TextView tvHead = (TextView) dialog.findViewById(R.id.tv_head);
        TextView tvPassword = (TextView) dialog.findViewById(R.id.tv_password);
        Button button = (Button) dialog.findViewById(R.id.dialogButtonOK);

        tvHead.setText(getResources().getString(R.string.ur_password_is));
        tvPassword.setText(password);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // finally show dialog
        dialog.show();

    }

    @Override
    public void onError(String message) {
        CustomSnackBar.showSnackBar(et_serial1,message);
    }
    /**
     * Strips whitespace, hyphens and parentheses, so "12-34 (5)" becomes "12345".
     */
    public String removeHyphen(String string) {
        return string.replaceAll("[\\s\\-()]", "");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_midaseclass_password;
    }
}
