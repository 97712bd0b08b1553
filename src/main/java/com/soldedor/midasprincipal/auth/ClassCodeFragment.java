/*
 * Lets a user continue sign-up by entering a student code and a class code, both filled in from
 * saved preferences at start. The continue button runs Saripaar validation, which requires only
 * the class code to be non-empty. When validation passes, the codes go to the verifyStudent
 * service while a spinner replaces the button. On success the returned detail and a login file are
 * saved, and the host SignUpActivity moves on to SignupDetailFragment. Errors appear in txt_error,
 * and the create button opens LocationActivity.
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.location.LocationActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.LoginFileHandle;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClassCodeFragment extends BaseFragment implements Validator.ValidationListener {

    /**
     * Built in activityCreated with this fragment as both the annotated source and the listener,
     * so continueRegister must not run before activityCreated.
     */
    Validator validator;

    /**
     * This annotation is the only rule checked, so an empty student code still passes validation.
     */
    @NotEmpty(message = "Please Enter Class Code")
    @BindView(R.id.classcode)
    EditText classcode;
    @BindView(R.id.studentcode)
    EditText studentcode;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.create_btn)
    Button create_btn;
    @BindView(R.id.continue_register)
    Button continue_register;
    Call<ResponseObject<StudentDeatilObject>> call;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The fields start from the codes stored in preferences.
        studentcode.setText(getPref("studentCode"));
        classcode.setText(getPref("classCode"));
    }


    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // validate() reports through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    /**
     * This clears the old error and hides the continue button while the request runs, so it cannot
     * be pressed again until hideLoading.
     */
    public void showLoading() {
        txt_error.setText("");
        loading_spinner.setVisibility(View.VISIBLE);
        continue_register.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loading_spinner.setVisibility(View.GONE);
        continue_register.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.create_btn)
    public void createNew() {
        startActivity(new Intent(getActivityContext(), LocationActivity.class));
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_classcode;
    }

    @Override
    public void onValidationSucceeded() {
        // Validation passed, so the raw request is sent with the student code first and the class
        // code second.
        showLoading();
        new SetRequest().get(getActivityContext())
                .setraw(
                        AppController.getService1(getActivityContext())
                                .verifyStudent(getText(studentcode), getText(classcode))).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                // The callback does nothing if the fragment has no activity any more.
                if (getActivityContext() != null) {
                    hideLoading();
                    // The returned user is saved before the next fragment opens, and the login
                    // file is written from the whole response.
                    UserDetail.saveUser(getActivityContext(), response.body().getResponse());
                    LoginFileHandle.writeLoginFile(getActivity(),response);
                    ((SignUpActivity) getActivityContext()).openFragment(new SignupDetailFragment(), R.anim.enter_from_right, R.anim.exit_to_left);
                }
            }

            @Override
            public void OnError(String pass, String description, int code, Response<ResponseObject<StudentDeatilObject>> raw) {
                if (getActivityContext() != null) {
                    hideLoading();
                    // Only the first string argument from the error callback is shown to the user.
                    txt_error.setText(pass);
                }
            }


        });
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());
            txt_error.setText(message);
            break;
        }
    }
}
