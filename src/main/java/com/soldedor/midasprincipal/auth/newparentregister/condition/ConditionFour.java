/*
 * Runs the password step of sign-up for a mobile number that already has an account, and logs that
 * number in. activityCreated sets up the Saripaar validator and shows the host toolbar's next
 * item. Both that item and the login button check the network and then run validation. When
 * validation passes, onValidationSucceeded sends the mobile number held in
 * NewSignUpConditionActivity and the typed password. The reply either opens the landing screen or,
 * for some coded replies, moves on to name entry. A checkbox and an eye icon each switch the
 * password between masked and plain text, and reset opens the forgot-password screen for the same
 * number.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.newforgotpword.NewForgotPasswordActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NameInputActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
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
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets its views bound before activityCreated runs, which reads chk_showPswd and eye_new_pw.
 */
public class ConditionFour extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.txt_error)
    TextView txt_error;
    ProgressDialog pDialog;
    Call<ResponseObject<StudentDeatilObject>> call;
    @BindView(R.id.pasword)
    @Password(message = "Password must be at least 6 characters.", min = 6)
    EditText pasword;
    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    /**
     * Both come from the host activity's layout, not this fragment's, so they only resolve while
     * the fragment is attached.
     */
    Toolbar toolbar;
    TextView next;
    Validator validator;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.login)
    Button login;
    /**
     * False while the field is masked; each click on the eye icon flips it, and the icon and
     * transformation follow it.
     */
    Boolean password_default=false;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The validator must exist before any click can reach login() or nextCondition(), which is
        // why it is built first here.
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        setSource();

        toolbar = getActivity().findViewById(R.id.app_tool_bar);
        // Makes the toolbar's next item a second way to submit, on top of the login button.
        next = toolbar.findViewById(R.id.next_menu);
        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextCondition();
            }
        });
        // The checkbox and the eye icon both change the same field, but only the eye keeps a flag,
        // so the two can disagree about the current state.
        chk_showPswd.setOnCheckedChangeListener(this);
        passwordEyeToggler();
    }

    public void setSource(){
        // Only the trimmed type "SS" changes the label; any other type keeps the text from the
        // layout.
        switch (AppType.getType().trim()) {
            case "SS":
                join_as.setText("Join MiDas App");
                break;
        }
    }

    @OnClick(R.id.login)
    public void login() {
        // With no network the validator never runs, so no request is made and only the
        // no-connection message is shown.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is true when checked, which shows plain text. Moving the selection to the end keeps
        // the cursor after the last character once the transformation is swapped.
        if (!b) {
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        } else {
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        }
    }

    private void seterror(String message) {

        // Every error, validation and server alike, goes through this snackbar anchored on
        // txt_error.
        CustomSnackBar.showSnackBar(txt_error, message);
    }

    @Override
    public void onValidationSucceeded() {
        // pdialog() asks SetRequest to show progress during the call. setraw() passes in the login
        // call built from the shared mobile number and password, and start() reports the raw
        // Retrofit response through OnRaw.
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .setraw(AppController.getService1(getActivityContext())
                        .loginUser(NewSignUpConditionActivity.mobile,
                                getText(pasword)))
                .start(new OnRaw() {
                    @Override
                    public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> object) {
                        // The reply can arrive after the fragment has detached; getActivity() is
                        // then null and the reply is dropped.
                        if (getActivityContext()!=null){
                            UserDetail.saveUser(getActivityContext(), object.body().getResponse());
                            Intent i = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                            // CLEAR_TASK with NEW_TASK makes the landing activity the only one in
                            // its task, so Back cannot return to sign-up.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void OnError(String jsonobj, String message_s, int resultcode,Response<ResponseObject<StudentDeatilObject>> object) {
                        if (getActivityContext()!=null){
                            // The server's error text is shown first, even when the code below
                            // then navigates away.
                            seterror(jsonobj);
                            // The body's code is only read when the HTTP result is 200.
                            if (resultcode == 200){
                                try {
                                    // codes 7 and 8 send the user on to enter their name
                                    if (object.body().getCode().equals("8") || object.body().getCode().equals("7")) {
                                        Intent intent = new Intent(getActivityContext(), NameInputActivity.class);
                                        // NameInputActivity gets the condition code, trimmed
                                        // mobile, password and support value, so it can carry on
                                        // with this account.
                                        intent.putExtra("cndn", object.body().getCode());
                                        intent.putExtra("mobile",NewSignUpConditionActivity.mobile.trim());
                                        intent.putExtra("password", getText(pasword));
                                        intent.putExtra("support",object.body().getSupport());
                                        startActivity(intent);
                                    }
                                }catch (Exception ignored){

                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());

        }
        // Only the first error's message is shown, even if several fields failed.
        String message = errors.get(0).getCollatedErrorMessage(getActivityContext());
        seterror(message);
    }

    @OnClick(R.id.reset)
    public void reset() {
        // Opens password recovery as a parent, with the number pre-filled from the shared mobile
        // value.
        Intent intent = new Intent(getActivityContext(), NewForgotPasswordActivity.class);
        intent.putExtra("user", "parent");
        intent.putExtra("numb", NewSignUpConditionActivity.mobile);
        startActivity(intent);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_four;
    }

    /**
     * Same gate as login(), reached from the toolbar's next item.
     */
    public void nextCondition(){
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    public void passwordEyeToggler(){
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!password_default) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());


                } else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                }

            }
        });

    }
}
