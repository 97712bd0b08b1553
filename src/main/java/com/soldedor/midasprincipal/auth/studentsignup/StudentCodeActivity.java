/*
 * Lets a student sign in with a student code, or skip to entering the child's details by hand. A
 * tap on next_menu or continue_register checks the network and runs the validator, which requires
 * a non-empty code. On success the code is lowercased and sent to verifyStudentCode. A verified
 * code saves the returned user, writes a login file and starts the landing screen in a fresh task.
 * skip instead passes the extras received from the previous screen on to ChildDetailActivity.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.LoginFileHandle;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudentCodeActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.next_menu)
    TextView next;
    /**
     * The validator's only rule; onValidationFailed shows this message when the code is empty.
     */
    @BindView(R.id.student_code)
    @NotEmpty(message = "Invalid Student Code")
    EditText student_code;
    @BindView(R.id.skip)
    Button skip;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.txt_error)
    TextView txt_error;
    Validator validator;
    ArrayList<ClassObject> mlist;
    ProgressDialog pDialog;
    @BindView(R.id.apptitle)
    TextView apptitle;
    @BindView(R.id.studentcodetitle)
    TextView studentcodetitle;

    @Override
    public void activityCreated() {
        pageTitle("Enter your Detail", null, true);
        apptitle.setText(getString(R.string.join_midas_as_a_student));
        studentcodetitle.setText("If you have your Student Code, please enter.");
        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick(R.id.skip)
    public void skip() {
        // Forwards the code, support, names and mobile this screen received, unchanged. Nothing
        // typed here is passed on.
        Intent intent = new Intent(getActivityContext(), ChildDetailActivity.class);
        intent.putExtra("code", getIntent().getStringExtra("code"));
        intent.putExtra("support", getIntent().getStringExtra("support"));
        intent.putExtra("fname", getIntent().getStringExtra("fname"));
        intent.putExtra("lname", getIntent().getStringExtra("lname"));
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
        startActivity(intent);
    }

    @OnClick(R.id.continue_register)
    public void continueReg() {
        // Does the same as continueRegs but is bound to the button instead of the toolbar item.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            CustomSnackBar.ishowSnackBar(txt_error, R.string.no_connection);
        }
    }

    Call<ResponseObject<StudentDeatilObject>> continuecall;

    @OnClick(R.id.next_menu)
    public void continueRegs() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            CustomSnackBar.ishowSnackBar(txt_error, R.string.no_connection);
        }

    }

    @Override
    public void onValidationSucceeded() {
        // pdialog shows a progress dialog during the call. The code is sent lowercased, so "AB12"
        // and "ab12" produce the same request.
        new SetRequest().get(getActivityContext()).pdialog()
                .setraw(AppController.getService1(getActivityContext()).verifyStudentCode(
                        getText(student_code).toLowerCase())).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> jsonObject) {
                if (getActivityContext() != null) {
                    // Assumes a successful response has a body. The user record is saved before
                    // the login file is written.
                    UserDetail.saveUser(getActivityContext(), jsonObject.body().getResponse());
                    // A failure while writing the login file is ignored, and navigation continues.
                    try {
                        LoginFileHandle.writeLoginFile(getActivityContext(), jsonObject);
                    } catch (Exception ignored) {
                    }
                    Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                    // NEW_TASK with CLEAR_TASK removes the signup screens from the back stack, so
                    // Back on the landing screen does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void OnError(String message, String heading, int code, Response<ResponseObject<StudentDeatilObject>> jsonObject) {
                if (getActivityContext() != null) {
                    CustomSnackBar.showSnackBar(txt_error, message);
                }
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first validation error is shown.
        CustomSnackBar.showSnackBar(txt_error, errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    @Override
    public Activity getActivityContext() {
        return StudentCodeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_code;
    }

}
