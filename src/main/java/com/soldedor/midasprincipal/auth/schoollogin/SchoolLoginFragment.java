/*
 * Drives the school login screen, where the user enters a mobile number and password. A Saripaar
 * validator checks the annotated fields. When the form passes, the fragment hides the keyboard,
 * shows a blocking progress dialog and hands the credentials to a LoginController. The controller
 * answers through the Login.View callbacks, which dismiss the dialog and either open the landing
 * screen or show a snackbar. A text watcher reports complete numbers as they are typed, and a
 * keyboard listener hides the footer while the keyboard is open. setActivity must be called before
 * a login, since the keyboard, dialog and finish steps use that stored activity.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newforgotpword.NewForgotPasswordActivity;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;
import java.util.regex.Matcher;

public class SchoolLoginFragment extends BaseFragment implements Validator.ValidationListener,
        Login.View {
    @BindView(R.id.forgot_pw)
    TextView forgot_pw;
    /**
     * Needs a 9 followed by at least nine more characters of any kind, so 9812345678 (ten
     * characters) passes and 981234567 (nine) fails.
     */
    @Pattern(message = "Invalid mobile number", regex = "^[9].{9,}$")
    @BindView(R.id.mobile)
    TextInputEditText mobile;
    @Password(message = "Password must be at least 6 characters", min = 6)
    @BindView(R.id.password)
    TextInputEditText password;

    @BindView(R.id.mobno)
    TextInputLayout mobno;
    @BindView(R.id.pword)
    TextInputLayout pword;
    @BindView(R.id.supported)
    LinearLayout footer;

    LoginController controller;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * activityCreated joins these four parts, with a connecting word between the two colored
     * labels, and renders the result as HTML into tv_msg.
     */
    String nepaliFirstPart = "<font face='0001ARAPBK'>यो एप प्रयोग गर्न आवश्यक </font>";
    String txt_userid = "<font color='#ce5d35'><b>UserID</b> </font>";
    String txt_pass = "<font color='#ce5d35'><b>Password</b> </font>";
    String nepaliSecondPart = "<br>सम्बन्धित विद्यालयबाट प्राप्त गर्न सक्नुहुन्छ।";
    String oldText = "<br>You will get password to use this App from your School.<br>Technical Support (7AM to 9 PM) <br> 9800000000, 9800000001, 01-0000000";
    /**
     * Stores the host activity used for hiding the keyboard, building the progress dialog and
     * finishing. It returns this so the call can be chained after construction.
     */
    public SchoolLoginFragment setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }


    Activity activity;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_login;
    }

    ProgressDialog pDialog;
    Validator validator;

    @Override
    public void activityCreated() {
        // The validator reads the Pattern and Password annotations on this fragment's fields and
        // reports back through onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        controller = new LoginController(this);
        usernametrack();
        mobile.requestFocus();

        tv_msg.setText(Html.fromHtml(nepaliFirstPart + txt_userid + "र " + txt_pass + nepaliSecondPart + oldText));


        // Hides the footer while the soft keyboard is shown and restores it when the keyboard
        // closes.
        KeyboardUtils.addKeyboardToggleListener(getActivityContext(), new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @OnClick(R.id.login_btn)
    public void onLogin() {

        AppType.setAppType(getActivityContext(), "CT");
        AppType.resetAppType(getActivityContext());
        // Clears error text left from an earlier attempt before validating again, so only the
        // current failures are shown.
        resetFields();
        // Validation and login run only when a network is available; otherwise a no-connection
        // snackbar appears and nothing else happens.
        if (NetworkChecker.isAvailable(getActivityContext())) {

            validator.validate();
        } else
            SnackBar.View(getActivityContext(), getView(), getString(R.string.no_connection));
    }

    @OnClick(R.id.forgot_pw)
    public void onForgot() {
        Intent intent = new Intent(getActivityContext(), NewForgotPasswordActivity.class);
        // Passes the trimmed mobile text so the next screen can start from the number already
        // typed.
        intent.putExtra("user", "parent");
        intent.putExtra("numb", getText(mobile).trim());
        startActivity(intent);
    }


    @Override
    public void onValidationSucceeded() {
        try {
            // Hides the soft keyboard from whichever view has focus before the progress dialog
            // appears. A failure here is only printed, so the login still goes ahead.
            View v1 = activity.getCurrentFocus();
            if (v1 != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v1.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        teacherlogin();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (int i = 0; i < (errors.size()); i++) {
            // Climbs two parents from the failing edit text to reach its enclosing
            // TextInputLayout, whose error line shows the collated message. When both fields are
            // wrong, both layouts get a message.
            TextInputLayout view = (TextInputLayout) errors.get(i).getView().getParent().getParent();
            view.setError(errors.get(i).getCollatedErrorMessage(getActivityContext()));
            L.d("Errmsg-->" + errors.get(i).getCollatedErrorMessage(getActivityContext()));
        }
    }

    // Reports the mobile number once ten digits starting with 9 have been typed.
    private void usernametrack() {
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on each edit but reports only at exactly ten characters with a leading 9,
                // e.g. 9812345678. An eleventh character stops the reports, and deleting back to
                // ten characters reports again.
                if (mobile.getText().toString().length() == 10 && isValidNumber(mobile.getText().toString())){
                    TrackEvent.RequestTrack(mobile.getText().toString(), getActivityContext());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private boolean isValidNumber(String str) {
        // matches() requires the whole string to fit: a 9 and then at least one more character, so
        // "9" fails and "98" passes.
        java.util.regex.Pattern phonepattern = java.util.regex.Pattern.compile("^[9].{1,}");
        Matcher m = phonepattern.matcher(str);
        return m.matches();
    }


    public void teacherlogin() {
        try {
            // The non-cancelable dialog blocks input until a Login.View callback dismisses it.
            // Those callbacks rely on this dialog having been created here.
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage("Loading ...");
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
            // The raw field texts are passed untrimmed, unlike the number sent to the
            // forgot-password screen.
            controller.TeacherLogin(getActivityContext(), getText(mobile), getText(password));
        } catch (Exception e) {
            // Any exception thrown while showing the dialog or starting the request is only
            // logged.
            L.d("eeeee:::" + e.getMessage());
        }
    }



    public void resetFields() {
        mobno.setErrorEnabled(false);
        pword.setErrorEnabled(false);
    }


    @Override
    public void OnParentLogin() {
        pDialog.dismiss();
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        // Clearing the task makes the landing screen the only activity, so Back does not return to
        // login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public void OnTeacherLogin() {
        pDialog.dismiss();
        // Unlike the parent path, this keeps the task and only finishes the host activity after
        // opening the landing screen.
        startActivity(new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext())));
        activity.finish();
    }

    @Override
    public void OnTeacherError(String msg, String admsg) {
        pDialog.dismiss();
        // Only msg is shown, as a snackbar on this fragment's view.
        SnackBar.View(getActivityContext(), getView(), msg);
    }

    @Override
    public void OnParentError(String msg, String admsg) {
        pDialog.dismiss();
        SnackBar.View(getActivityContext(), getView(), msg);
    }
}
