/*
 * Lets a teacher enter a school code, checks with Saripaar that it is not empty, and sends it to
 * the schoolcode service. submit hides the keyboard and starts validation. The Validator then
 * calls onValidationSucceeded, which sends the request, or onValidationFailed. A successful reply
 * stores the organization and school details in preferences and replaces this screen with
 * AddSubjectFragment. Errors from validation, from the request, or from a non-success reply all go
 * to txt_error.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.AddSubjectFragment;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;

public class SchoolCodeFragment extends BaseFragment implements Validator.ValidationListener {
    /**
     * Created in activityCreated, so submit depends on that having run first.
     */
    Validator validator;
    ProgressDialog pDialog;
    Call<JsonObject> continuecall;
    /**
     * This message is what onValidationFailed shows when the field is left empty.
     */
    @NotEmpty(message = "Invalid School Code")
    @BindView(R.id.schoolcode)
    EditText schoolcode;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.txt_error)
    TextView txt_error;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick({R.id.submit})
    public void submit() {
        // Clears the previous error text before validating, so only the new outcome is shown.
        txt_error.setText(null);
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        validator.validate();
    }

    private void seterror(String error_msg) {
        txt_error.setVisibility(View.VISIBLE);
        txt_error.setText(error_msg);
    }

    public void openFragment(Fragment fragment, int start, int end) {
        if (fragment == null) return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().setCustomAnimations(start, end).replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void onValidationSucceeded() {
        // Sends the entered text to schoolcode; the JsonObject reply is turned back into a string
        // and handed to filldata.
        new SetRequest().get(getActivityContext()).pdialog().
                set(AppController.getService1(getActivityContext()).schoolcode(getText(schoolcode))).
                start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responsestring) {
                        if (getActivityContext() != null) {
                            filldata(responsestring.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String msgtype, int result) {
                        if (getActivityContext() != null) {
                            seterror(msg);
                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error overwrites txt_error, so only the last collated message stays visible.
        for (ValidationError error : errors) {
            seterror(error.getCollatedErrorMessage(getActivityContext()));
        }
    }

    private void filldata(String response) {
        // Gson parses the reply into OZResponse, and the type field is compared in lower case
        // against "success".
        OZResponse resp = AppController.get(getActivityContext()).getGson().fromJson(response, OZResponse.class);
        if (resp.getType().toLowerCase().equals("success")) {
            // The organization id and name are each stored under two keys. Schoolcode_value is the
            // key MySchoolContainer.onResume checks to skip this screen.
            setPref("Schoolcode_orgid", resp.getResponse().getOrganizationid());
            setPref("Schoolcode_orgname", resp.getResponse().getOrganizationname());
            setPref("Schoolcode_orglocation", resp.getResponse().getAddress());
            setPref("Schoolcode_value", resp.getResponse().getSchoolcode());
            setPref("teacher_org_id", resp.getResponse().getOrganizationid());
            setPref("teacher_orgname", resp.getResponse().getOrganizationname());
            setPref("is_management", "N");
            setPref(SharedValue.TeacherSchoolProfile, "y");
            openFragment(new AddSubjectFragment(), 0, 0);
        } else {
            seterror(resp.getMessage());
        }
    }

    /**
     * Gives Gson a concrete class whose ResponseObject payload type is SchoolCodeObject.
     */
    public class OZResponse extends ResponseObject<SchoolCodeObject> {
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_schoolcode;
    }
}
