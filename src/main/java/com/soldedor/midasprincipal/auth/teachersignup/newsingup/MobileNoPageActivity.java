/*
 * Collects a mobile number for teacher registration, checks it locally, sends it in a verification
 * request and opens one of three next screens according to the code the server returns. A tap on
 * the continue button runs the Saripaar validator, and its success callback sends the request. The
 * parsed reply goes to filldata, which picks the next screen and forwards the number and the
 * reply's support value as intent extras. The validator must be built in activityCreated before
 * any tap reaches continueRegister.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.location.LocationActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

import retrofit2.Call;

public class MobileNoPageActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.continue_register)
    Button continue_register;

    /**
     * The pattern needs a leading 9 followed by at least one more character of any kind. So "98"
     * passes, while "9" and "812" fail, and the message is shown through seterror.
     */
    @Pattern(regex = "^[9].{1,}", message = "Invalid Mobile Number")
    @BindView(R.id.mobile)
    EditText mobile;




    Validator validator;
    ProgressDialog pDialog;
    Call<JsonObject> continuecall;




    @Override
    public int myLayout() {
        return R.layout.activity_mobile_no_page;
    }

    @Override
    public void activityCreated() {
            pageTitle("Register", null, true);

        pDialog = new ProgressDialog(getActivityContext());

        join_as.setText(R.string.join_as_teacher);

        // Registering this activity as the listener is what routes the results of validate() to
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Hides the footer while the soft keyboard is up and shows it again once the keyboard
        // closes.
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
        // Runs the annotation check on mobile; the request is sent only from the success callback.
        validator.validate();

    }

    private void seterror(String msg){
        CustomSnackBar.showSnackBar(txt_error, msg);
    }





    @Override
    public void onValidationSucceeded() {


        // The number is sent as it reads in the field. On failure, the returned message is shown
        // in a snackbar anchored on txt_error.
        new SetRequest().get(getActivityContext()).pdialog().set(AppController
                .getService1(getActivityContext()).verifyteachermobile(getText(mobile))).start(new OnResponse() {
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

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(this.getActivityContext());
        }
        // Only the first validation error is shown.
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }


    /**
     * A concrete subclass gives Gson a fixed String type argument to deserialize into.
     */
    public class Responses extends com.soldedor.midasprincipal.util.Retrofit.ResponseObject<String> {}

    private void filldata(String response) {
        Responses responses = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);

        // Codes 7 and 5 set the logoutLogin preference to Y before navigating. This runs ahead of
        // the branch below, so code 7 both sets the preference and opens NameInputActivity.
        if(responses.getResponse().equals("7") || responses.getResponse().equals("5")){
            setPref("logoutLogin","Y");
        }

        // Routing by code works like this: 10, 1 or 7 opens the name screen, and 4, 2 or 5 opens
        // the condition screen. Any other code, such as 3, opens the location screen. Every screen
        // receives the code as cndn.
        if( responses.getResponse().equals("10") || responses.getResponse().equals("1") || responses.getResponse().equals("7") ) {
            Intent intent = new Intent(this, NameInputActivity.class);
            intent.putExtra("cndn", responses.getResponse());
            intent.putExtra("mobile", getText(mobile));
            intent.putExtra("support", responses.getSupport());
            // NameInputActivity reads this password extra and sends it in its own request.
            intent.putExtra("password", " ");
            intent.putExtra("fname", " ");
            intent.putExtra("lname", " ");
            intent.putExtra("email", " ");
            startActivity(intent);


        } else if( responses.getResponse().equals("4") || responses.getResponse().equals("2") || responses.getResponse().equals("5")){
            // NewSignUpConditionActivity reads each of these eleven keys into its static fields.
            Intent intent = new Intent(this, NewSignUpConditionActivity.class);
            intent.putExtra("cndn",responses.getResponse());
            intent.putExtra("orgname"," ");
            intent.putExtra("districtid"," ");
            intent.putExtra("orgaddress"," ");
            intent.putExtra("orgid"," ");
            intent.putExtra("mobile",getText(mobile));
            intent.putExtra("support",responses.getSupport());
            intent.putExtra("fname"," ");
            intent.putExtra("lname"," ");
            intent.putExtra("email"," ");
            intent.putExtra("password"," ");
            startActivity(intent);


        }
        else{
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("cndn",responses.getResponse());
            intent.putExtra("mobile",getText(mobile));
            intent.putExtra("support",responses.getSupport());
            intent.putExtra("fname"," ");
            intent.putExtra("lname"," ");
            intent.putExtra("email"," ");
            intent.putExtra("password"," ");
            startActivity(intent);

        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


}
