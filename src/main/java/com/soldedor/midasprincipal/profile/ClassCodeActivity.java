/*
 * Lets a user view, enter, change or remove the class code linked to a student, then sends it to
 * the server and moves on. activityCreated fills in the child name and the code from intent extras
 * or saved preferences, and it picks a locked or an editable layout from the length of the code.
 * The buttons then toggle edit mode, skip ahead, or start VerifyCode. On a successful update, the
 * first record of the reply is written to shared preferences. openNextActivity then routes by the
 * 'type' extra, either to another screen or back to the caller with the class details as a result.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.event.CalanderActivity;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;

/**
 * The activity registers itself as its own Saripaar validation listener, so validator.validate()
 * in SendRequest ends in onValidationSucceeded or in onValidationFailed below.
 */
public class ClassCodeActivity extends BaseActivity implements Validator.ValidationListener {

    Validator validator;
    Call<JsonObject> call;

    /**
     * Saripaar checks this field when validate() runs; an empty field produces this message
     * through onValidationFailed, and no request is sent.
     */
    @NotEmpty(message = "Class Code cannot be empty")
    @BindView(R.id.classcode)
    EditText classcode;

    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.childname)
    TextView childname;

    @BindView(R.id.class_code_message)
    TextView class_code_message;

    @BindView(R.id.cancle)
    Button cancle;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.skip)
    Button skip;

    @BindView(R.id.remove)
    Button remove;

    @BindView(R.id.changecode)
    Button changecode;


    ProgressDialog pDialog;


    /**
     * Holds the class code taken from the intent. When that extra is missing or shorter than two
     * characters, it holds the preference key 'classCode' instead, which is used to look the code
     * up.
     */
    String classcodes=" ";

    @Override
    public int myLayout() {
        return R.layout.activity_class_code;
    }

    @Override
    public void activityCreated() {
        pDialog=new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Enter Class Code",null,true);

        // Parents and students see different explanatory text; 'isparent' is a saved boolean
        // preference.
        if(getisPref("isparent")){
            class_code_message.setText(getString(R.string.class_code_message_for_parent));
        }else {
            class_code_message.setText(getString(R.string.class_code_message_for_student));
        }



        // A missing 'studentnname' extra makes getStringExtra return null, so length() throws and
        // the catch falls back to the saved 'childname'. A one-character name such as 'A' also
        // falls back, because the test requires a length greater than 1.
        try {
            if(getIntent().getStringExtra("studentnname").length()>1){
                childname.setText(getIntent().getStringExtra("studentnname"));
            }else {

                childname.setText(getPref("childname"));
            }

        }catch (Exception e){
            childname.setText(getPref("childname"));
        }




        // The code uses the same fallback: an extra of at least two characters is shown as it is,
        // otherwise the code saved under the 'classCode' preference is shown.
        try {
            if(getIntent().getStringExtra("classcode").length()>1){
                classcodes=getIntent().getStringExtra("classcode");
                classcode.setText(classcodes);
            }else {

                classcodes="classCode";
                classcode.setText(getPref(classcodes));
            }

        }catch (Exception e){
            classcodes="classCode";
            classcode.setText(getPref(classcodes));
        }

        // Fewer than two characters counts as no code, so the field stays editable and only Submit
        // and Skip are offered. Otherwise the code is locked and the user must press Change code
        // or Remove; the keyboard is kept hidden because the field cannot be typed into.
        if(classcode.getText().toString().length()<2){
            remove.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);

            changecode.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.GONE);
        }else {

            classcode.setEnabled(false);
            remove.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            skip.setVisibility(View.GONE);
            changecode.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Moves the cursor after the last character, so editing continues at the end of the loaded
        // code.
        classcode.setSelection(classcode.getText().length());

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }


    /**
     * Leaves without saving. For the BACK type this still returns RESULT_OK, with every class
     * detail set to an empty string.
     */
    @OnClick(R.id.skip)
    public void skip() {
        openNextActivity("","","","","");


    }

    /**
     * Unlocks the field for editing and shows Submit and Cancel in place of Change code; Remove
     * keeps its current visibility.
     */
    @OnClick(R.id.changecode)
    public void changecode() {
        classcode.setEnabled(true);
        changecode.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);

    }

    /**
     * Returns to the locked state; the text in the field stays as typed and is not reset to the
     * loaded code.
     */
    @OnClick(R.id.cancle)
    public void cancle() {
        classcode.setEnabled(false);
        changecode.setVisibility(View.VISIBLE);
        submit.setVisibility(View.GONE);
        cancle.setVisibility(View.GONE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }


    @OnClick(R.id.remove)
    public void remove() {
        confirmDialog();

    }

    /**
     * Asks for confirmation before removing the code. OK sends a single space as the new code
     * through the same update call that Submit uses, so removal follows the same success path,
     * including the preference writes and navigation. Cancel only closes the dialog.
     */
    public void confirmDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView textView = (TextView) dialog.findViewById(R.id.text);
        textView.setText("If you remove the Class Code, you will no longer be connected to your child's class.\n\nAre you " +
                "sure you want to remove the class code? ");

        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyCode(" ");
                dialog.dismiss();
            }
        });
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Routes by the 'type' extra, upper-cased so that 'hw' and 'HW' both match. Screen types start
     * the matching activity and finish this one; PROFILE also forwards 'studentcode' and 'userid'.
     * BACK puts the five values into this activity's own intent and returns it as RESULT_OK. An
     * unlisted type does nothing and the screen stays open. The extra must be present, because
     * switching on a null string throws NullPointerException. Only BACK uses the arguments.
     */
    public void openNextActivity(String code, String district, String orgname, String address, String grade)  {
        switch (getIntent().getStringExtra("type").toUpperCase()) {
            case "ATT":
                startActivity(new Intent(this , AttendanceActivity.class));
                finish();
                break;
            case "ER":

                startActivity(new Intent(this , ExamRoutineActivity.class));
                finish();
                break;
            case "HW":
                startActivity(new Intent(this , HomeworkActivity.class));
                finish();
                break;
            case "MARK":
                startActivity(new Intent(this, MarksActivity.class));
                finish();
                break;
            case "SC":
                startActivity(new Intent(this , CalanderActivity.class));
                finish();
                break;
            case "MSG":
                startActivity(new Intent(this , MessengerActivity.class));
                finish();
                break;
            case "PROFILE":
                Intent intent = new Intent(this , ChildProfile.class);
                intent.putExtra("studentcode", getIntent().getStringExtra("studentcode"));
                intent.putExtra("userid", getIntent().getStringExtra("userid"));

                startActivity(intent);
                finish();
                break;
            case "BACK":
                Intent intent2 = getIntent();
                intent2.putExtra("code", code);
                intent2.putExtra("district", district);
                intent2.putExtra("orgname", orgname);
                intent2.putExtra("address", address);
                intent2.putExtra("grade", grade);
                setResult(RESULT_OK, intent2);
                finish();
                break;


        }
    }

    /**
     * Builds a preference key from the saved user id; for example, user '42' gives 'childlist-42'.
     * VerifyCode writes an empty string under this key after each successful update.
     */
    public String getOfflineTag(){
        return "childlist-"+getPref("userId");
    }

    /**
     * Sends the student code from the 'studentcode' extra, together with classCode, to the update
     * endpoint, showing a progress dialog through the request builder. Both callbacks return early
     * if no activity is available.
     */
    private void VerifyCode(final String classCode) {
                    new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).updateClassCode(getIntent().getStringExtra("studentcode"), classCode))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {

                        if (getActivityContext()==null)return;
                        // Only the first entry of the reply list is read below, so a success reply
                        // must contain at least one record.
                        ResponseClass.AddchildObj ro=AppController.get(getActivityContext()).getGson().fromJson(response,ResponseClass.AddchildObj.class);

                        setPref(getOfflineTag(),"");

                        // For any type other than BACK, the reply always replaces the stored
                        // details of the current child before navigating.
                        if (!getIntent().getStringExtra("type").toUpperCase().equals("BACK")){

                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "tempuserid", ro.getResponse().get(0).getStudentid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"temporgid",ro.getResponse().get(0).getOrgid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"orgId",ro.getResponse().get(0).getOrgid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childtempclassName",ro.getResponse().get(0).getClassname());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childclassname",ro.getResponse().get(0).getClassname());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"studentorgName",ro.getResponse().get(0).getOrgname());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childorg",ro.getResponse().get(0).getOrgname());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"schoolclassid",ro.getResponse().get(0).getClassid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childclassid",ro.getResponse().get(0).getEclassid());
                            // The stored name is the first and last name joined by one space.
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childname",ro.getResponse().get(0).getStudentfirstname()+" "+ro.getResponse().get(0).getStudentlastname());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"temsectionid",ro.getResponse().get(0).getSectionid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "tempchildid", ro.getResponse().get(0).getUserid());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "studentCode", ro.getResponse().get(0).getStudentcode());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "StudentclassCode", ro.getResponse().get(0).getClasscode());


                            // Students also get the organisation and class names under the general
                            // keys; for a parent, those values are left untouched.
                            if(!getisPref("isparent")){
                                setPref("orgName",ro.getResponse().get(0).getOrgname());
                                setPref("className",ro.getResponse().get(0).getClassname());
                            }
                            openNextActivity(ro.getResponse().get(0).getClasscode(), ro.getResponse().get(0).getDistrict(), ro.getResponse().get(0).getOrgname(), ro.getResponse().get(0).getAddress(), ro.getResponse().get(0).getClassname());



                        }else {

                            // Only refresh the stored child details when the edited child is the current one
                            if ( getPref("tempuserid").trim().equals(ro.getResponse().get(0).getStudentid().trim())){
                                // This branch writes the same keys as the branch above, except
                                // 'childorg'.
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "tempuserid", ro.getResponse().get(0).getStudentid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"temporgid",ro.getResponse().get(0).getOrgid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"orgId",ro.getResponse().get(0).getOrgid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childtempclassName",ro.getResponse().get(0).getClassname());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childclassname",ro.getResponse().get(0).getClassname());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"studentorgName",ro.getResponse().get(0).getOrgname());

                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"schoolclassid",ro.getResponse().get(0).getClassid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childclassid",ro.getResponse().get(0).getEclassid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"childname",ro.getResponse().get(0).getStudentfirstname()+" "+ro.getResponse().get(0).getStudentlastname());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(),"temsectionid",ro.getResponse().get(0).getSectionid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "tempchildid", ro.getResponse().get(0).getUserid());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "studentCode", ro.getResponse().get(0).getStudentcode());
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "StudentclassCode", ro.getResponse().get(0).getClasscode());
                                if(!getisPref("isparent")){
                                    setPref("orgName",ro.getResponse().get(0).getOrgname());
                                    setPref("className",ro.getResponse().get(0).getClassname());
                                }
                            }
                            // Navigation happens whether or not the preferences were updated, so
                            // the caller always receives the server's values for the edited child.
                            openNextActivity(ro.getResponse().get(0).getClasscode(), ro.getResponse().get(0).getDistrict(), ro.getResponse().get(0).getOrgname(), ro.getResponse().get(0).getAddress(), ro.getResponse().get(0).getClassname());


                        }



                    }

                    @Override
                    public void OnError(String tittle, String message, int code) {
                        // Only the title is shown; the message and the code are not displayed.
                        if (getActivityContext()==null)return;
                        showerror(tittle);

                    }
                });
    }

    private void showerror(String error){
        txt_error.setText(error);
    }

    /**
     * Clears the previous error, then validates only when a network is available; without one, the
     * no-connection text is shown and nothing is sent.
     */
    @OnClick(R.id.submit)
    public void SendRequest() {
        txt_error.setText(null);
        boolean isConnected = NetworkChecker.isAvailable(getActivityContext());
        if (isConnected) {
            validator.validate();
        } else {
                showerror(getString(R.string.no_connection));
        }

    }

    /**
     * This is reached only from validate(), so the field is known to be non-empty here.
     */
    @Override
    public void onValidationSucceeded() {
        VerifyCode(getText(classcode));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error overwrites txt_error, so only the last one stays visible.
        for (ValidationError error : errors) {
            showerror(error.getCollatedErrorMessage(getActivityContext()));
        }

    }

    public class FResponses extends ResponseArray<ChildObject> {

    }




}
