/*
 * Collects a teacher's first name, last name and email and sends them with the registration values
 * received from the previous screen. It then either completes sign-in or moves on to the location
 * screen. Saripaar first checks that the three fields are filled. onValidationSucceeded adds a
 * stricter email pattern check and sends the request, and filldata handles the reply. When the
 * cndn extra is 8, the reply message is stored as the teacher's details and the user goes to a
 * screen chosen from saved preferences. Otherwise, the entered values go on to LocationActivity.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.location.LocationActivity;
import com.soldedor.midasprincipal.auth.teachersignup.securitychekc.AskConfirmationActivity;
import com.soldedor.midasprincipal.auth.teachersignup.securitychekc.SecurityCheckActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class NameInputActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.continue_register)
    Button continue_register;

    /**
     * All three annotated fields must be non-empty for validate() to succeed.
     */
    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.fname)
    EditText fname;

    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.lname)
    EditText lname;

    @NotEmpty(message = "Invalid Email")
    @BindView(R.id.email)
    EditText email;




    Validator validator;
    ProgressDialog pDialog;
    Call<JsonObject> continuecall;




    @Override
    public int myLayout() {
        return R.layout.activity_name_input;
    }

    @Override
    public void activityCreated() {
            pageTitle("Register", null, true);

        pDialog = new ProgressDialog(getActivityContext());

        join_as.setText(R.string.join_as_teacher);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // prefill the email field with a device account that looks like an email address
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // Each device account whose name matches the platform's email pattern is written into the
        // field, so the last match wins. With no match, the field keeps its layout text.
        Account[] accounts = AccountManager.get(getApplicationContext()).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                String possibleEmail = account.name;
                email.setText(possibleEmail);
            }
        }


        // Hides the footer while the keyboard is shown.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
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
    public void endActivity() {
        finish();
    }
    @OnClick(R.id.continue_register)
    public void continueRegister() {
        validator.validate();

    }

    private void seterror(String msg){
        CustomSnackBar.showSnackBar(txt_error, msg);
    }





    @Override
    public void onValidationSucceeded() {

        // A non-empty email that fails isValidEmail stops here with an error, and no request is
        // sent.
        if( ! isValidEmail(getText(email)) && !getText(email).isEmpty()) {
            seterror("Invalid Email");
        } else {

            // These extras come from the starting screen; MobileNoPageActivity sets all four of
            // them.
            String cndn = getIntent().getStringExtra("cndn");
            String mobile = getIntent().getStringExtra("mobile");
            String support = getIntent().getStringExtra("support");
            String password = getIntent().getStringExtra("password");

            // Besides the forwarded extras and the entered email and names, the remaining
            // arguments are fixed strings of one or two spaces.
            new SetRequest().get(getActivityContext()).pdialog().set(AppController
                    .getService1(getActivityContext()).storeTeacherNameToLog(
                            support, password, cndn, " ", getText(email), mobile, " ", "  ", " ", " ", getText(fname),getText(lname))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    if (getActivityContext() != null) {
                        filldata(response.toString());
                    }
                }

                @Override
                public void OnError(String msg, String response, int errorcode) {
                    if (getActivityContext() != null) {
                        seterror(msg);
                    }
                }
            });
        }
    }

    private boolean isValidEmail(String email) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(this.getActivityContext());
        }
        // Only the first validation error is displayed.
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }


    public class Responses extends com.soldedor.midasprincipal.util.Retrofit.ResponseObject<String> {}

    private void filldata(String response) {
        Responses responses = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);

        // The type is compared without regard to case, so "Success" also counts. Any other type
        // shows the returned message instead.
        if( responses.getType().toLowerCase().equals("success") ) {

            // The code is trimmed first, so " 8" also takes the stored-details path.
            if( getIntent().getStringExtra("cndn").trim().equals("8") ){
                splitUserInfo(responses.getMessage());
            } else {
                // The values received from the previous screen are passed on unchanged, together
                // with the names and email entered here.
                Intent intent = new Intent(this, LocationActivity.class);
                intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                intent.putExtra("password", getIntent().getStringExtra("password"));
                intent.putExtra("support", getIntent().getStringExtra("support"));

                intent.putExtra("fname", getText(fname));
                intent.putExtra("lname", getText(lname));
                intent.putExtra("email", getText(email));
                startActivity(intent);
            }
        }
        else{
            seterror(responses.getMessage());
        }
    }

    public void splitUserInfo(String TeacherData){
        // The reply message holds the teacher data to save. The preferences below are read only
        // after this save has run.
        UserDetail.saveTeacher(this,TeacherData);
        pDialog.dismiss();

        // The checks run in order: a security-check value of 1 takes priority over the terms
        // value. Only when neither matches does the confirmation screen open. Both values are
        // trimmed and lowercased, so "Y" also counts for the terms.
        if(getPref(SharedValue.TeacherSecurityCheck).trim().toLowerCase().equals("1")){
            Intent intent = new Intent(getActivityContext(), SecurityCheckActivity.class);
            // Clearing the task removes the sign-up screens from the back stack, so pressing back
            // does not return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        else if(getPref(SharedValue.TeacherTermsAndConditions).trim().toLowerCase().equals("y")){


            // The landing class is whatever ReturnActivity returns for this context.
            Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
        else{
            Intent intent = new Intent(getActivityContext(), AskConfirmationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


}
