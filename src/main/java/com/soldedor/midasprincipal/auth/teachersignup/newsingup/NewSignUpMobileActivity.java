/*
 * Shows a teacher-registration confirmation screen and, when its continue button is tapped, sends
 * the signup data to one of two service calls. The district, school and school address labels are
 * filled from the launching Intent's extras. The "cndn" extra picks the path. Codes 5, 6, 7 and 9
 * go to request(): a "success" response saves the teacher and opens SuccessPage on a cleared task.
 * Any other code goes to requestTrack(): its success passes the same extras on to
 * NewSignUpConditionActivity. Both paths report failures through seterror(), and
 * continueRegister() calls equals on "cndn", so the Intent must always carry that extra.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.annotation.Password;

import retrofit2.Call;

public class NewSignUpMobileActivity extends BaseActivity {
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.schooladdress)
    TextView schooladdress;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.continue_register)
    Button continue_register;
    /**
     * Saripaar length rule of at least 10 characters attached to the mobile field, with the
     * message shown above.
     */
    @Password(min = 10, message = "Invalid Mobile Number")
    @BindView(R.id.mobile)
    EditText mobile;
    ProgressDialog pDialog;
    Call<JsonObject> continuecall;
    /**
     * Concrete subtype that fixes ResponseObject's type argument to String, so Gson has a
     * non-generic class to deserialize into and getResponse() yields the payload as a String.
     */
    public class Responses extends ResponseObject<String> {
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());

        pageTitle("Register", null, true);
        // The labels take their text straight from the extras "districtname", "orgname" and
        // "orgaddress" set by the previous screen.
        district.setText(getIntent().getStringExtra("districtname"));
        school.setText(getIntent().getStringExtra("orgname"));
        schooladdress.setText(getIntent().getStringExtra("orgaddress"));
        // An empty or one-character address, such as "" or "-", hides the address row rather than
        // showing a blank or placeholder line.
        if(schooladdress.getText().toString().trim().length()<2) {
            schooladdress.setVisibility(View.GONE);
        }


        // The footer's visibility is kept as the inverse of the soft keyboard's: hidden while the
        // keyboard is up, shown again once it closes.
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
    public int myLayout() {
        return R.layout.activity_signup_detail;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }


    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // Codes "7" and "5" also set the "logoutLogin" preference to "Y". This happens before the
        // request starts, so it holds even if the request then fails.
        if(getIntent().getStringExtra("cndn").equals("7")||
                getIntent().getStringExtra("cndn").equals("5"))
        {
            setPref("logoutLogin","Y");
        }


        // Routing example: cndn "9" calls request(), while "3" or any other value not listed calls
        // requestTrack().
        if(getIntent().getStringExtra("cndn").equals("6")||
                getIntent().getStringExtra("cndn").equals("7")||
                getIntent().getStringExtra("cndn").equals("5")||
                getIntent().getStringExtra("cndn").equals("9")) {
            request();
        }else
        {
            requestTrack();
        }
    }
    /**
     * Reads every signup extra and passes them, with the "password" extra and a single-space
     * string in fourth position, to the newsignup service call, run through SetRequest with its
     * pdialog() option.
     */
    private void request() {
        String activationCondition=getIntent().getStringExtra("cndn");
        String orgname=getIntent().getStringExtra("orgname");
        String districtid=getIntent().getStringExtra("districtid");
        String orgAddress=getIntent().getStringExtra("orgaddress");
        String orgid=getIntent().getStringExtra("orgid");
        String mobile=getIntent().getStringExtra("mobile");
        String support=getIntent().getStringExtra("support");
        String firstname=getIntent().getStringExtra("fname");
        String lastname=getIntent().getStringExtra("lname");
        String email=getIntent().getStringExtra("email");


        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext()).newsignup(support,getIntent().getStringExtra("password"),activationCondition, " ",
                        email,mobile,orgid,orgname,districtid,orgAddress,firstname,lastname))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // The parsed JsonObject is turned back into text because filldata()
                        // deserializes it again into Responses.
                        if (getActivityContext() != null)
                            filldata(jsonObject.toString());
                    }


                    @Override
                    public void OnError(String error, String msg, int code) {
                        if (getActivityContext() != null)
                            seterror(error);
                    }
                });
    }
    /**
     * Logs the raw body, parses it, and compares the type case-insensitively, so "Success" and
     * "SUCCESS" both take the success branch.
     */
    private void filldata(String response) {
        L.d("teacher:   " + response);

        Responses responses = AppController.get(getActivityContext())
                .getGson().fromJson(response, Responses.class);

        if (responses.getType().toLowerCase().equals("success")) {
                // The response payload string is stored as the teacher's details before the next
                // screen opens.
                UserDetail.saveTeacher(getActivityContext(), responses.getResponse());
                Intent intent = new Intent(getActivityContext(), SuccessPage.class);
                // CLEAR_TASK together with NEW_TASK makes SuccessPage the only activity in a fresh
                // task, so Back cannot return to the signup screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);



        } else {
            // Any other type gives only a generic toast and leaves the user on this screen to
            // retry.
            Toast.makeText(getActivityContext(), "Please Try Again",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the same parameters as request() to teachertrackorg. On success the response body is
     * ignored and control moves to the condition screen.
     */
    private void requestTrack() {
        String activationCondition=getIntent().getStringExtra("cndn");
        String orgname=getIntent().getStringExtra("orgname");
        String districtid=getIntent().getStringExtra("districtid");
        String orgAddress=getIntent().getStringExtra("orgaddress");
        String orgid=getIntent().getStringExtra("orgid");
        String mobile=getIntent().getStringExtra("mobile");
        String support=getIntent().getStringExtra("support");
        String firstname=getIntent().getStringExtra("fname");
        String lastname=getIntent().getStringExtra("lname");
        String email=getIntent().getStringExtra("email");


        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext()).teachertrackorg(support,getIntent().getStringExtra("password"),activationCondition, " ",
                        email,mobile,orgid,orgname,districtid,orgAddress,firstname,lastname))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        if (getActivityContext() != null) {

                            // Forwards eleven extras, including cndn and password. "districtname"
                            // is not among them.
                            Intent intent = new Intent(NewSignUpMobileActivity.this, NewSignUpConditionActivity.class);
                            intent.putExtra("orgname", getIntent().getStringExtra("orgname"));
                            intent.putExtra("districtid", getIntent().getStringExtra("districtid"));
                            intent.putExtra("orgaddress", getIntent().getStringExtra("orgaddress"));
                            intent.putExtra("orgid", getIntent().getStringExtra("orgid"));
                            intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                            intent.putExtra("mobile",getIntent().getStringExtra("mobile"));
                            intent.putExtra("support",getIntent().getStringExtra("support"));
                            intent.putExtra("fname",getIntent().getStringExtra("fname"));
                            intent.putExtra("lname",getIntent().getStringExtra("lname"));
                            intent.putExtra("email",getIntent().getStringExtra("email"));
                            intent.putExtra("password",getIntent().getStringExtra("password"));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void OnError(String error, String msg, int code) {
                        if (getActivityContext() != null)
                            seterror(error);
                    }
                });
    }


    /**
     * Errors show as a CustomSnackBar anchored to the txt_error view.
     */
    private void seterror(String error) {
        CustomSnackBar.showSnackBar(txt_error, error);
    }
}
