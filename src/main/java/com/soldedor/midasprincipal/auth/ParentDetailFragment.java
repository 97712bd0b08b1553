/*
 * Second sign-up step, where parent names and mobile number are edited. It starts from the
 * StudentDeatilObject saved by UserDetail, and the mobile field is locked when the saved detail
 * marks an existing app user. Continue checks the network and then runs validation, and on success
 * it writes the fields back, saves the detail and moves SignUpActivity on to UserPasswordFragment.
 * Back returns to SignupDetailFragment without saving.
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

public class ParentDetailFragment extends BaseFragment implements Validator.ValidationListener {

    Validator validator;


    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.first_name)
    EditText first_name;
    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.last_name)
    EditText last_name;
    /**
     * Saripaar's Password rule with min = 10 makes the mobile field need at least 10 characters.
     */
    @Password(message = "Invalid Mobile Number", min = 10)
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.back_btn)
    Button back_btn;
    @BindView(R.id.continue_register)
    Button continue_register;


    /**
     * Loaded in activityCreated and changed in place on success, so the save keeps all its other
     * fields.
     */
    StudentDeatilObject detail;

    @Override
    public int myLayout() {
        return R.layout.fragment_parentdetail;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        detail = UserDetail.getUser(getActivityContext());
        first_name.setText(detail.getParentfirstname());
        last_name.setText(detail.getParentlastname());
        mobile.setText(detail.getParentmobile());
        // Existing app users cannot change their mobile number
        if(detail.getIsappuser().toLowerCase().equals("y")){
            mobile.setEnabled(false);
            mobile.setInputType(InputType.TYPE_NULL);
            mobile.setFocusable(false);
        }

    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // Validation runs only with a connection, and otherwise a no-connection snackbar is shown.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            CustomSnackBar.ishowSnackBar(txt_error, R.string.no_connection);
        }
    }

    @OnClick(R.id.back_btn)
    public void back() {
        ((SignUpActivity) getActivityContext()).openFragment(new SignupDetailFragment(), R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onValidationSucceeded() {
        // The new values are written to the loaded detail and saved before the next fragment
        // opens.
        detail.setParentmobile(mobile.getText().toString());
        detail.setParentfirstname(first_name.getText().toString());
        detail.setParentlastname(last_name.getText().toString());
        UserDetail.saveUser(getActivityContext(), detail);
        ((SignUpActivity) getActivityContext()).openFragment(new UserPasswordFragment(), R.anim.enter_from_right, R.anim.exit_to_left);

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        String message = "";
        for (ValidationError error : errors) {
            message = error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first validation error is shown, in a snackbar anchored to txt_error.
        CustomSnackBar.showSnackBar(txt_error, errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }
}
