/*
 * Lets an "other" user sign in with a mobile number and password. A tap on login clears old field
 * errors, sets the app type to "CT", checks the network and runs the Saripaar validator. On
 * success it hides the keyboard, shows a blocking progress dialog and calls
 * LoginController.OtherLogin. The controller's callbacks close the dialog and either open the
 * landing screen or show the message. The footer is hidden while the soft keyboard is visible.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

public class OtherLoginFragment extends BaseFragment implements Validator.ValidationListener, Login.OtherView {
    /**
     * The regex needs a leading 9 followed by at least nine more characters of any kind. For
     * example, "9812345678" (ten characters) passes and "981234567" (nine) fails.
     */
    @Pattern(message = "Invalid mobile number", regex = "^[9].{9,}$")
    @BindView(R.id.mobile)
    TextInputEditText mobile;
    @BindView(R.id.mobno)
    TextInputLayout mobno;
    @Password(message = "Password must be at least 6 characters", min = 6)
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.pword)
    TextInputLayout pword;
    @BindView(R.id.supported)
    LinearLayout footer;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.login_btn)
    Button login;
    /**
     * Set through setActivity and used for the progress dialog, hiding the keyboard and finishing,
     * so it must be set before login. The controller gets getActivity() instead.
     */
    Activity activity;
    ProgressDialog pDialog;
    Validator validator;
    LoginController controller;
    String nepaliFirstPart = "<font face='0001ARAPBK'>यो एप प्रयोग गर्न आवश्यक </font>";
    String txt_userid = "<font color='#ce5d35'><b>UserID</b> </font>";
    String txt_pass = "<font color='#ce5d35'><b>Password</b> </font>";
    String nepaliSecondPart = "<br>सम्बन्धित विद्यालयबाट प्राप्त गर्न सक्नुहुन्छ।";
    String oldText = "<br>You will get password to use this App from your School.<br>Technical Support (7AM to 9 PM) <br> 9800000001, 9800000002, 01-0000000";


    @Override
    public int myLayout() {
        return R.layout.fragment_other_login;
    }

    /**
     * Returns this so the call can be chained where the fragment is created.
     */
    public OtherLoginFragment setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Builds the controller with this fragment as its OtherView, so the reply comes back to
     * onOtherLoginSuccess or onOtherLoginFailure.
     */
    @Override
    public void activityCreated() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        controller = new LoginController(OtherLoginFragment.this);
        mobile.requestFocus();
        // The help text is joined from the HTML fragments above, and Html.fromHtml renders their
        // font, color and bold markup.
        tv_msg.setText(Html.fromHtml(nepaliFirstPart + txt_userid + "र " + txt_pass + nepaliSecondPart + oldText));
        // hide the footer while the soft keyboard is shown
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

    @Override
    public void onValidationSucceeded() {
        // Hides the soft keyboard from whichever view holds focus. Any failure here is only
        // printed, so login still goes ahead.
        try {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        teacherlogin();
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it stays until one of the
     * controller callbacks dismisses it.
     */
    public void teacherlogin() {
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Loading ...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        controller.OtherLogin(getActivityContext(), getText(mobile), getText(password));


    }


    /**
     * Marks every failing field, not only the first. Each field's grandparent is taken as its
     * TextInputLayout, which matches a TextInputEditText placed directly in one; any other nesting
     * would throw a ClassCastException.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (int i = 0; i < errors.size(); i++) {
            TextInputLayout textInputLayout = (TextInputLayout) errors.get(i).getView().getParent().getParent();
            textInputLayout.setError(errors.get(i).getCollatedErrorMessage(getActivityContext()));
            L.d("Errmsg-->" + errors.get(i).getCollatedErrorMessage(getActivityContext()));
        }
    }

    /**
     * The app type is set to "CT" before validation. Without a connection, validation is skipped
     * and only a snackbar is shown.
     */
    @OnClick(R.id.login_btn)
    public void openNext() {
        resetFields();
        AppType.setAppType(getActivityContext(), "CT");
        AppType.resetAppType(getActivityContext());
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            SnackBar.View(getActivityContext(), getView(),
                    getString(R.string.no_connection));
        }
    }

    /**
     * Turning error display off clears messages left from an earlier attempt before validation
     * runs again.
     */
    public void resetFields() {
        mobno.setErrorEnabled(false);
        pword.setErrorEnabled(false);
    }

    /**
     * Opens the screen that ReturnActivity.getLanding picks for this context, then finishes the
     * host activity so back does not return to the login form.
     */
    @Override
    public void onOtherLoginSuccess() {
        pDialog.dismiss();
        Intent i = new Intent(getActivityContext(), SchoolListActivity.class);
        startActivity(new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext())));
        activity.finish();
    }

    /**
     * Closes the dialog and shows the service's message, leaving the form filled for another try.
     */
    @Override
    public void onOtherLoginFailure(String message, String status) {
        pDialog.dismiss();
        SnackBar.View(getActivityContext(), getView(), message);
    }
}
