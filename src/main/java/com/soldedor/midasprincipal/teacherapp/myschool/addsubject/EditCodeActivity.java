/*
 * Shows the teacher's saved school code and lets the user change or remove it. The screen opens
 * read-only; Change unlocks the field and swaps in Submit and Cancel, and Cancel switches back.
 * Submit closes at once if the code is unchanged, otherwise it runs the Saripaar validator, whose
 * success sends the new code. Remove asks for confirmation and sends a null code. Both need a
 * network connection and go through requestToServer. On success filldata saves the returned school
 * details to preferences and closes the screen, and any failure shows in txt_error.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.myschool.SchoolCodeFragment;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;

public class EditCodeActivity extends BaseActivity implements Validator.ValidationListener{
    Call<JsonObject> call;

    /**
     * The validator checks this annotation; an empty field goes to onValidationFailed with this
     * message and no request is sent.
     */
    @BindView(R.id.schoolcode)
    @NotEmpty(message = "Invalid School Code")
    EditText schoolCode;
    @BindView(R.id.change_schoolCode_btn)
    Button changeButton;
    @BindView(R.id.submit_btn)
    Button submitButton;
    @BindView(R.id.cancel_btn)
    Button cancelButton;
    @BindView(R.id.remove_code_btn)
    Button removeButton;
    @BindView(R.id.txt_error)
    TextView txt_error;
    Validator validator;
    /**
     * Code loaded at start, which Submit compares against the field to skip an unchanged submit.
     */
    String schoolCodeValue;

    @Override
    public int myLayout() {
        return R.layout.activity_edit_schoolcode;
    }

    @Override
    public void activityCreated() {
        pageTitle("Edit School Code",null,true);
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Initial view mode: field disabled and only Change and Remove visible.
        submitButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        schoolCodeValue=getPref("Schoolcode_value");
        schoolCode.setText(schoolCodeValue);
        schoolCode.setEnabled(false);
    }

    @Override
    public Activity getActivityContext() {
        return EditCodeActivity.this;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @OnClick(R.id.parent)
    public void hideKeyboard() {
        // The keyboard is closed through the focused view's window token, so a tap on the root
        // layout hides it.
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        // nothing to hide when no view has focus
        if (focused != null) {
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(),
                    0);
        }
    }
    /**
     * Shows the message and makes the error view visible. Submit and Remove clear the text first
     * but leave the view visible.
     */
    private void seterror(String message)
    {
        txt_error.setVisibility(View.VISIBLE);
        txt_error.setText(message);
    }


    @OnClick(R.id.change_schoolCode_btn)
    public void ChangeCode() {
        schoolCode.setEnabled(true);
        changeButton.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.cancel_btn)
    public void Cancel() {
        schoolCode.setEnabled(false);
        submitButton.setVisibility(View.GONE);
        changeButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.submit_btn)
    public void Submit() {
        txt_error.setText(null);
        if (NetworkChecker.isAvailable(getActivityContext())) {
            // For example, saved code X with the field still reading X closes without a request.
            // Any other field value, empty included, goes to validation.
            if (schoolCodeValue.equals(getText(schoolCode))){
                finish();
            } else {
                // The validator reports back through onValidationSucceeded or onValidationFailed,
                // as set up in activityCreated.
                validator.validate();
            }
        }
        else{
            seterror(getString(R.string.no_connection));
        }
    }

    @OnClick(R.id.remove_code_btn)
    public void Remove() {
        txt_error.setText(null);
        // Connectivity is checked before the dialog, so offline the user gets the error text and
        // no confirmation.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            confirmDialog();
        }
        else{
            seterror(getString(R.string.no_connection));
        }
    }
    public void confirmDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // All-caps is turned off so the removal message shows in the case it was written.
        text.setAllCaps(false);
        text.setText(R.string.remove_msg);
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Removal reuses the school code request with a null code.
                requestToServer(null);
            }
        });

        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
// if decline button is clicked, close the custom dialog
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onValidationSucceeded() {
        requestToServer(getText(schoolCode));
    }

    /**
     * code is the new school code, or null for removal, so both actions hit the same schoolcode
     * endpoint. A progress dialog shows while the request runs. Both callbacks check that the
     * activity still exists before touching views.
     */
    public void requestToServer(String code)
    {
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).schoolcode(code))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        if(getActivityContext()!=null) {
                            filldata(data.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String data, int code) {
                        if(getActivityContext()!=null) {
                            seterror(message);
                        }
                    }
                });

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error calls seterror, so with several errors only the last message stays on screen.
        for (ValidationError error : errors) {
            seterror(error.getCollatedErrorMessage(getActivityContext()));
        }
    }

    /**
     * Parses the reply with the app's shared Gson into SchoolCodeFragment.OZResponse. If the type
     * is "success" in any case, the organisation id, name, address and code are saved. The id and
     * name are also saved under the teacher_ keys, is_management is set to "N", and the screen
     * closes. AddSubjectFragment reads the name and location keys for its header when it resumes.
     * Any other type shows the server message and keeps the screen open.
     */
    private void filldata(String json) {
        final SchoolCodeFragment.OZResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, SchoolCodeFragment.OZResponse.class);
        if (response.getType().toLowerCase().equals("success")) {
            setPref("Schoolcode_orgid", response.getResponse().getOrganizationid());
            setPref("Schoolcode_orgname", response.getResponse().getOrganizationname());
            setPref("Schoolcode_orglocation", response.getResponse().getAddress());
            setPref("Schoolcode_value", response.getResponse().getSchoolcode());
            setPref("teacher_org_id", response.getResponse().getOrganizationid());
            setPref("teacher_orgname", response.getResponse().getOrganizationname());
            setPref("is_management", "N");
            finish();
        } else {
            seterror(response.getMessage());
        }
    }
}
