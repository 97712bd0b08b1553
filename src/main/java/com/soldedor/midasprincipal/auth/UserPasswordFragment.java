/*
 * Final sign-up step: collects a username, password and repeated password, checks them with
 * Saripaar annotations, then sends them with the details stored through UserDetail to the
 * createUser service. A button click first checks the network, then calls validate(), whose
 * listener callbacks lead either to an error snackbar or to an asynchronous Retrofit call. A
 * successful reply is saved as the user and a login file, and the app opens the landing screen on
 * a fresh task. onDestroyView cancels any pending call so its callbacks stop touching a destroyed
 * view.
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.LoginFileHandle;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Fragment is used for get user email, password,repeat-password
 */

public class UserPasswordFragment extends BaseFragment implements Validator.ValidationListener {

    /**
     * Created in activityCreated and used by continueRegister, so that setup must run before any
     * click.
     */
    Validator validator;
    /**
     * Kept as a field so onDestroyView can cancel a request still in flight.
     */
    Call<ResponseObject<StudentDeatilObject>> call;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.back_btn)
    Button back_btn;
    /**
     * Saripaar only rejects an empty value here; the text is not checked for email format.
     */
    @NotEmpty(message = "Invalid Email")
    @BindView(R.id.user_name)
    EditText user_name;
    /**
     * A value shorter than 6 characters fails validation with this message.
     */
    @Password(message = "Password must be at least 6 characters", min = 6)
    @BindView(R.id.password)
    EditText password;

    @ConfirmPassword
    @BindView(R.id.repassword)
    EditText repassword;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.txt_error)
    TextView txt_error;

    /**
     * Switches both password boxes between plain-text and masked display.
     */
    @BindView(R.id.chk_sow)
    CheckBox chk_sow;

    public UserPasswordFragment() {
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Built with this fragment so Saripaar scans its annotated fields. Results go to the
        // ValidationListener methods below.
        validator = new Validator(this);
        validator.setValidationListener(this);
        chk_sow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chkBox, boolean isChecked) {

                if (isChecked) {
                    // show password
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    repassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    // hide password
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    repassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_userpassword;
    }

    /**
     * Hiding the continue button while the spinner shows keeps the user from sending a second
     * request.
     */
    public void showLoading() {
        loading_spinner.setVisibility(View.VISIBLE);
        continue_register.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loading_spinner.setVisibility(View.GONE);
        continue_register.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // Validation only starts when a network is available, so the server call that follows a
        // successful validation is not attempted offline.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            CustomSnackBar.ishowSnackBar(this.txt_error, R.string.no_connection);
        }

    }

    /**
     * Casts the host to SignUpActivity, which throws ClassCastException under any other activity.
     * Returns to ParentDetailFragment with the backward slide animation.
     */
    @OnClick(R.id.back_btn)
    public void back() {
        ((SignUpActivity) getActivityContext()).openFragment(new ParentDetailFragment(), R.anim.enter_from_left,
                R.anim.exit_to_right);
    }

    @Override
    public void onValidationSucceeded() {
        showLoading();
        // Reads the stored record for every request value except the username and password, which
        // come from this screen.
        StudentDeatilObject user = UserDetail.getUser(getActivityContext());
        // Argument order must match the createUser signature: parent fields, guardianrealtion,
        // student fields, organisation, then the typed username and password.
        call = AppController.get(getActivityContext()).getService().createUser(user.getParentfirstname(), user.getParentlastname(),
                user.getParentmobile(), user.getGuardianrealtion(), user.getFirstname(), user.getLastname(), user.getDob(),
                user.getGender(), user.getStudentcode(), user.getClasscode(), user.getOrgid(), user.getOrgname(), getText(user_name)
                , getText(password));
        call.enqueue(new Callback<ResponseObject<StudentDeatilObject>>() {
            @Override
            public void onResponse(Call<ResponseObject<StudentDeatilObject>> call, Response<ResponseObject<StudentDeatilObject>> response) {
                // Runs first so the continue button reappears on every response path.
                hideLoading();
                // Retrofit gives a null body for non-2xx statuses, and this path shows a retry
                // message instead.
                if (response.body() == null) {
                    CustomSnackBar.ishowSnackBar(txt_error, R.string.try_again);
                    return;
                }
                // Case-insensitive match, so "Success" or "SUCCESS" both count; any other type
                // shows the server's message.
                if (response.body().getType().toLowerCase().equals("success")) {

                    // The user and login file are saved before the landing screen starts, so that
                    // screen can read them.
                    UserDetail.saveUser(getActivityContext(), response.body().getResponse());
                    LoginFileHandle.writeLoginFile(getActivity(), response);

                    Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                    // NEW_TASK with CLEAR_TASK removes the sign-up screens from the back stack, so
                    // Back cannot return to them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    CustomSnackBar.showSnackBar(txt_error, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseObject<StudentDeatilObject>> call, Throwable t) {
                // Cancelled in onDestroyView: the screen is gone.
                if (call.isCanceled()) {
                    return;
                }
                // Network or conversion failure: restore the button and offer a retry.
                hideLoading();
                CustomSnackBar.ishowSnackBar(txt_error, R.string.try_again);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // call is null when no validation has succeeded yet.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());

        }
        // Only the first error in Saripaar's list is shown, so with an empty username and a
        // 3-character password the user sees one message at a time.
        CustomSnackBar.showSnackBar(txt_error, errors.get(0).getCollatedErrorMessage(getActivityContext()));

    }
}
