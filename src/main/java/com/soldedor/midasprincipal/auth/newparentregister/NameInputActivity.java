/*
 * Collects the user's first and last names and an optional email, then stores them on the server
 * together with values from the previous registration step. On start it offers the Google account
 * picker, and a chosen account fills the email field. The validator checks the two name fields.
 * onValidationSucceeded then checks the email and sends the storeNameToLog request, and filldata
 * reads the reply. The incoming "cndn" extra decides both how the reply is parsed and where the
 * user goes next: "8" saves a user and opens the landing screen, "9" or "10" open
 * NewSignUpConditionActivity, and any other value opens NewStudentCodeDetailActivity.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.AccountPicker;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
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

public class NameInputActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.join_as)
    TextView join_as;

    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.continue_register)
    Button continue_register;

    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.fname)
    EditText fname;
    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.email)
    EditText email;

    Validator validator;
    ProgressDialog pDialog;

    /**
     * Request code matched in onActivityResult to recognise the account picker's result.
     */
    private static final int REQUEST_CODE_EMAIL = 1;

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Register", null, true);
        setSource();

        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));


        try {
            // Asks only for accounts of type "com.google". On devices with no picker, the catch
            // below lets the screen go on and the email is typed by hand.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"},
                    false, null, null, null, null);
            intent.putExtra("overrideTheme", 1);
            startActivityForResult(intent, REQUEST_CODE_EMAIL);
        }
        catch (ActivityNotFoundException e) {
            // no account picker available; the email is typed in by hand
        }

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

    public void setSource() {

        // Trims the app type first. Only "SS" replaces the heading; every other type keeps the
        // layout's text.
        switch (AppType.getType().trim()) {
            case "SS":
                join_as.setText("Join MiDas App");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or another request code leaves the email field as it was. A chosen
        // account's name is written in as the email.
        if (requestCode == REQUEST_CODE_EMAIL && resultCode == RESULT_OK) {
            final String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            email.setText(accountName);
        }
    }

    @Override
    public void endActivity() {
        finish();

    }

    @Override
    public int myLayout() {
        return R.layout.activity_name_input;
    }

    @OnClick(R.id.next_menu)
    public void continueRegister() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            // Offline taps show the no-connection message and never reach validation or the
            // request.
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    @OnClick(R.id.continue_register)
    public void continueRegisters() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String s) {
        CustomSnackBar.showSnackBar(txt_error, s);
    }

    @Override
    public void onValidationSucceeded() {
        if (isValidEmail(getText(email)) || getText(email).isEmpty()) {
            String cndn = getIntent().getStringExtra("cndn");
            String mobile = getIntent().getStringExtra("mobile");
            // "cndn", "mobile" and "support" come from the launching intent. From
            // MobileNoPageActivity they are the server's condition, the typed number and the
            // reply's support value.
            String support = getIntent().getStringExtra("support");

            // Arguments are positional and must match the service method's parameter order.
            // Literal spaces fill the slots this screen does not collect. The dial code is read
            // from the preference set by the mobile screen, and the typed names go last.
            new SetRequest().get(getActivityContext()).pdialog()
                    .set(AppController.getService1(getActivityContext())
                            .storeNameToLog(
                                    support,
                                    getIntent().getStringExtra("password"),
                                    cndn,
                                    " ",
                                    getText(email),
                                    getPref("tempCountryCode"),
                                    mobile,
                                    " ",
                                    "  ",
                                    " ",
                                    " ",
                                    getText(fname),
                                    getText(lname)
                            )).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    if (getActivityContext() != null) {
                        filldata(response.toString());
                    }
                }

                @Override
                public void OnError(String message, String jResponseJsonObject, int statusCode) {
                    if (getActivityContext() != null) {
                        seterror(message);
                    }
                }
            });
        } else {
            seterror("Invalid Email");
        }
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first error's message is shown; that is the first of the two name rules that
        // failed.
        seterror(errors.get(0).getCollatedErrorMessage(this));

    }

    /**
     * Payload typed as a plain string, used by the non-login branches.
     */
    public class Responses extends ResponseObject<String> {

    }

    /**
     * Payload typed as StudentDeatilObject, so a "cndn" of "8" can be parsed into a user to save.
     */
    public class LoginResponses extends ResponseObject<StudentDeatilObject> {

    }

    private void filldata(String response) {
        // Needs a "cndn" extra, since trim on a missing one throws. Of the shown launchers,
        // MobileNoPageActivity sends only "1" or "10". So "10" takes the next branch and "1" takes
        // the last.
        if (getIntent().getStringExtra("cndn").trim().equals("8")) {
            LoginResponses responses = AppController.get(getActivityContext()).getGson().fromJson(response, LoginResponses.class);
            if (responses.getType().toLowerCase().equals("success")) {
                // The user is saved before the landing screen opens, so that screen can read it.
                UserDetail.saveUser(getActivityContext(), responses.getResponse());
                Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the landing screen
                // cannot return to registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else {
                // On failure the server message appears both as a toast and in the snackbar.
                Toast.makeText(getActivityContext(), responses.getMessage(), Toast.LENGTH_SHORT).show();
                seterror(responses.getMessage());
            }


        } else if (getIntent().getStringExtra("cndn").trim().equals("9") || getIntent().getStringExtra("cndn").trim().equals("10")) {
            Responses responses = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);
            if (responses.getType().toLowerCase().equals("success")) {
                Intent intent = new Intent(getActivityContext(), NewSignUpConditionActivity.class);
                intent.putExtra("orgname", " ");

                intent.putExtra("orgid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("districtid", " ");
                intent.putExtra("districtname", " ");
                intent.putExtra("studentid", " ");

                intent.putExtra("sfname", " ");
                intent.putExtra("slname", " ");
                intent.putExtra("sclassid", " ");

                // The raw, untrimmed "cndn" extra is forwarded, along with the mobile, password
                // and support values received.
                intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                intent.putExtra("password", getIntent().getStringExtra("password"));
                intent.putExtra("support", getIntent().getStringExtra("support"));
                // The names and email typed here replace the single-space placeholders that the
                // mobile screen sent.
                intent.putExtra("fname", getText(fname));
                intent.putExtra("lname", getText(lname));
                intent.putExtra("email", getText(email));
                startActivity(intent);


            } else {
                seterror(responses.getMessage());
            }

        } else {
            Responses responses = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);
            if (responses.getType().toLowerCase().equals("success")) {
                Intent intent = new Intent(getActivityContext(), NewStudentCodeDetailActivity.class);
                intent.putExtra("orgname", " ");

                intent.putExtra("orgid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("districtid", " ");

                // Only this branch forwards "classsid". It is the value MobileNoPageActivity
                // received and passed along.
                intent.putExtra("classsid", getIntent().getStringExtra("classsid"));

                intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                intent.putExtra("password", getIntent().getStringExtra("password"));
                intent.putExtra("support", getIntent().getStringExtra("support"));
                intent.putExtra("fname", getText(fname));
                intent.putExtra("lname", getText(lname));
                intent.putExtra("email", getText(email));
                startActivity(intent);
            } else {
                seterror(responses.getMessage());
            }
        }


    }

    private boolean isValidEmail(String email) {
        // Before the @: letters, digits, underscore, hyphen or plus, optionally followed by
        // dot-separated segments. After the @: hyphenated labels, then a final dot and at least
        // two letters.
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        // matches() needs the whole string to fit the pattern, so trailing spaces make it fail.
        return matcher.matches();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
