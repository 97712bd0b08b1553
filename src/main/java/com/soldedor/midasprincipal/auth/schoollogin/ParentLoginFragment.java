/*
 * Runs the parent tab of the login screen. It validates the mobile number and password, shows a
 * progress dialog and asks LoginController for a parent login, then reacts to the controller
 * through the Login.View callbacks. When a parent login fails with a non-null err, it offers to
 * retry the same credentials as a teacher login. activityCreated must run before any click,
 * because it builds validator and controller. setActivity must also be called, because the
 * keyboard hiding, the progress dialog and the teacher finish use that stored activity.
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
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;
import java.util.regex.Matcher;

public class ParentLoginFragment extends BaseFragment implements Validator.ValidationListener, Login.View {

    @BindView(R.id.forgot_pw)
    TextView forgot_pw;

    /**
     * Requires a 9 followed by at least nine more characters of any kind. A 10-character value
     * starting with 9 passes, and a 9-character one fails with this message.
     */
    @Pattern(regex = "^[9].{9,}$", message = "Invalid mobile number")
    @BindView(R.id.mobile)
    TextInputEditText mobile;

    @Password(min = 6, message = "Password must be at least 6 characters")
    @BindView(R.id.password)
    TextInputEditText password;

    @BindView(R.id.mobno)
    TextInputLayout mobno;

    @BindView(R.id.pword)
    TextInputLayout pword;

    @BindView(R.id.supported)
    LinearLayout footer;

    @BindView(R.id.tv_msg)
    TextView tv_msg;
    Validator validator;

    Activity activity;

    String nepaliFirstPart = "<font face='0001ARAPBK'>यो एप प्रयोग गर्न आवश्यक </font>", txt_userid = "<font color='#ce5d35'><b>UserID</b> </font>",
            txt_pass = "<font color='#ce5d35'><b>Password</b> </font>";
    String nepaliSecondPart = "<br>सम्बन्धित विद्यालयबाट प्राप्त गर्न सक्नुहुन्छ।";

    String oldText = "<br>You will get password to use this App from your School.<br>Technical Support (7AM to 9 PM) <br> 9800000001, 9800000002, 01-0000000";
    ProgressDialog pDialog;
    /**
     * Created in activityCreated. Its ParentLogin and TeacherLogin requests report back through
     * the Login.View methods below.
     */
    LoginController controller;

    /**
     * Returns this so the call can be chained right after construction, as FragmentAdapter does.
     */
    public ParentLoginFragment setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The validator reads the @Pattern and @Password annotations on this fragment's fields and
        // reports through onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        controller = new LoginController(this);

        usernametrack();
        mobile.requestFocus();

        // The order is: first Nepali part, styled UserID label, a Nepali joining word, styled
        // Password label, second Nepali part, then the English text.
        tv_msg.setText(Html.fromHtml(nepaliFirstPart
                + txt_userid
                + "र "
                + txt_pass
                + nepaliSecondPart + oldText));


        // Hide the footer while the soft keyboard is shown
        KeyboardUtils.addKeyboardToggleListener(getActivityContext(), new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // This listener stays registered until SchoolLoginActivity.onDestroy calls
                // removeAllKeyboardToggleListeners.
                if (isVisible) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick(R.id.forgot_pw)
    public void onForgot() {
        // Sends the role "parent" and the trimmed mobile text to the forgot-password screen under
        // the extras user and numb.
        Intent intent = new Intent(getActivityContext(), NewForgotPasswordActivity.class);
        intent.putExtra("user", "parent");
        intent.putExtra("numb", getText(mobile).trim());
        startActivity(intent);
    }

    @OnClick(R.id.login_btn)
    public void onLogin() {
        // Errors from the previous attempt are cleared first. With no network, validation is
        // skipped and a snackbar reports it.
        resetFields();
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            SnackBar.View(getActivityContext(), getView(), getString(R.string.no_connection));
    }

    @Override
    public void onValidationSucceeded() {
        try {
            // Any exception while hiding the keyboard, for example when activity was never set, is
            // printed and ignored, so the login still goes ahead.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        parentlogin();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is set on the view two parents above the failing EditText. A
        // ClassCastException follows if that ancestor is not a TextInputLayout.
        for (int y = 0; y < errors.size(); y++) {
            ((TextInputLayout) errors.get(y).getView().getParent().getParent()).setError(errors.get(y).getCollatedErrorMessage(getActivityContext()));
            L.d("Errmsg-->" + errors.get(y).getCollatedErrorMessage(getActivityContext()));
        }

    }

    /**
     * Sends a tracking request on every text change that leaves exactly 10 characters starting
     * with 9. Editing a character inside a 10-character number sends it again.
     */
    private void usernametrack() {
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mobile.getText().toString().length() == 10 && isValidNumber(mobile.getText().toString()))
                    TrackEvent.RequestTrack(mobile.getText().toString(), getActivityContext());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Matches a 9 followed by at least one more character, so "9" alone fails. The caller checks
     * the length separately.
     */
    private boolean isValidNumber(String mobile) {
        java.util.regex.Pattern pattern;
        Matcher matcher;
        pattern = java.util.regex.Pattern.compile("^[9].{1,}");
        matcher = pattern.matcher(mobile);
        return matcher.matches();
    }


    /**
     * Runs only for 10 or more characters, which matches the validation rule. It saves the parent
     * flag, then shows a non-cancelable dialog that each login callback dismisses.
     */
    public void parentlogin() {
        if (mobile.getText().toString().length() >= 10) {
            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "isparent", true);
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage("Loading ...");
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            controller.ParentLogin(getActivityContext(), getText(mobile), getText(password));
        }

    }

    public void resetFields() {
        mobno.setErrorEnabled(false);
        pword.setErrorEnabled(false);
    }

    @Override
    public void OnParentLogin() {
        // NEW_TASK together with CLEAR_TASK leaves the landing screen alone in a fresh task, so
        // Back does not return to login.
        pDialog.dismiss();
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    public void OnTeacherLogin() {
        // Unlike the parent path, this keeps the task and finishes only the stored activity.
        pDialog.dismiss();
        startActivity(new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext())));
        activity.finish();
    }

    @Override
    public void OnParentError(String msg, String err) {


        // A null err is an ordinary failure and is shown in a snackbar. Any non-null err leads to
        // an offer to log in as a teacher with the same mobile and password.
        if(err==null){
            pDialog.dismiss();
            SnackBar.View(getActivityContext(),getView(),msg);
        }else {
            pDialog.dismiss();
            new SwipDialog(getActivityContext(), "You have not Signed Up as a parent. Are you a teacher?", new OnDialogSelect() {
                @Override
                public void onSuccess() {
                    // Reuses the same progress dialog, which OnTeacherLogin or OnTeacherError then
                    // dismisses.
                    pDialog.show();
                    controller.TeacherLogin(getActivityContext(), getText(mobile), getText(password));
                }

                @Override
                public void onCancel() {
                }
            })
                    .setyes("Login as teacher")
                    .setno("Cancel").show();
        }
    }

    @Override
    public void OnTeacherError(String msg, String err) {
        pDialog.dismiss();
        SnackBar.View(getActivityContext(),getView(),msg);
    }
}
