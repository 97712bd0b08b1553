/*
 * Shows the chosen organisation and location for a registration and, on confirm, sends the
 * registration details carried in the launching intent to the server through trackorg.
 * receivingIntents stores the district and country ids from intent extras in fields that
 * requestTrack sends later; the other values are read from the intent when the request is built.
 * After a successful trackorg call, a cndn extra of "12" goes to loginResopnseData, which may open
 * the landing or voucher screen, and any other value goes to OtherResponseData, which forwards the
 * extras to NewSignUpConditionActivity. Errors appear in a snackbar anchored to txt_error.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.voucher.VoucherActivity;
import com.mobsandgeeks.saripaar.annotation.Password;

import retrofit2.Call;

public class LocationConfirmActivity extends BaseActivity {

    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.continue_register)
    Button continue_register;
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
    @BindView(R.id.join_midas_as)
    TextView join_midas_as;
    @Password(message = "Invalid Mobile Number", min = 10)
    @BindView(R.id.mobile)
    EditText mobile;

    Call<JsonObject> continuecall;
    /**
     * Defaults sent to trackorg when the intent lacks an id: district "27" and a single-space
     * country id. Only one of them is replaced, because receivingIntents sets districtid when a
     * districtid extra exists and countryid otherwise.
     */
    String districtid = "27", countryid = " ";


    ProgressDialog pDialog;

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        pageTitle("Register", null, true);
        // The isparent preference picks the parent or student text; setSource() on the next line
        // may overwrite it for one app type.
        if (getisPref("isparent"))
            join_midas_as.setText(getString(R.string.midaseclass_parent));
        else
            join_midas_as.setText(getString(R.string.midaseclass_student));
        // Must come after the text above so that its override for the "SS" type takes effect.
        setSource();
        next.setVisibility(View.VISIBLE);

        // Fills the district label and the id fields that requestTrack sends.
        receivingIntents();
        school.setText(getIntent().getStringExtra("orgname"));
        schooladdress.setText(getIntent().getStringExtra("orgaddress"));

        // An address shorter than two characters after trimming, such as " ", hides the row; a
        // missing extra leaves empty text, length 0, which hides it too.
        if (schooladdress.getText().toString().trim().length() < 2)
            schooladdress.setVisibility(View.GONE);

        // Hides the footer while the soft keyboard is open and shows it again when the keyboard
        // closes.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {

                if (isVisible)
                    footer.setVisibility(View.GONE);
                else
                    footer.setVisibility(View.VISIBLE);
            }
        });

    }

    private void receivingIntents() {

        // Prefers the district name and shows the country name only when no districtname extra is
        // present.
        try {
            if (getIntent().getStringExtra("districtname") != null)
                district.setText(getIntent().getStringExtra("districtname"));

            else
                district.setText(getIntent().getStringExtra("countryname"));
        } catch (Exception ex) {

        }

        // For example, with a districtid extra of "14", districtid becomes "14" and countryid
        // stays " "; without that extra, districtid stays "27" and countryid takes the countryid
        // extra, which is null if that extra is absent too.
        try {
            if (getIntent().getStringExtra("districtid") != null)
                districtid = getIntent().getStringExtra("districtid");
            else
                countryid = getIntent().getStringExtra("countryid");
        } catch (Exception ex) {

        }

        Log.d("location", "districtid = : " + districtid + " countryid  = " + countryid);

    }

    public void setSource() {
        // Only the trimmed type "SS" maps to case 0, which replaces the join text; any other type
        // leaves it unchanged.
        String appType = AppType.getType().trim();
        int find = -1;
        switch (appType) {
            case "SS":
                find = 0;
                break;
        }

        switch (find) {
            case 0:
                join_midas_as.setText("Join MiDas App");

                break;
        }
    }

    @Override
    public void endActivity() {
        finish();
    }


    @OnClick(R.id.continue_register)
    public void continueRegister() {

        // For cndn "7" or "5" the logoutLogin preference is set to "Y" before the request; other
        // values leave it as it was.
        if(getIntent().getStringExtra("cndn").equals("7") || getIntent().getStringExtra("cndn").equals("5"))
            setPref("logoutLogin","Y");

        requestTrack();


    }

    @OnClick(R.id.next_menu)
    public void continueRegisters() {
        // Same behaviour as continueRegister, reached from the menu item.
        if(getIntent().getStringExtra("cndn").equals("7") || getIntent().getStringExtra("cndn").equals("5"))
            setPref("logoutLogin","Y");
        requestTrack();
    }
    /**
     * Builds a newsignup request from intent extras, with single spaces for several arguments and
     * the districtid extra as the address; a successful response goes through loginResopnseData.
     */
    private void request() {

        String cndn = getIntent().getStringExtra("cndn");
        String orgname = getIntent().getStringExtra("orgname");
        String address = getIntent().getStringExtra("districtid");
        String orgaddress = getIntent().getStringExtra("orgaddress");
        String orgid = getIntent().getStringExtra("orgid");
        String mobile = getIntent().getStringExtra("mobile");
        String support = getIntent().getStringExtra("support");
        String fname = getIntent().getStringExtra("fname");
        String lname = getIntent().getStringExtra("lname");
        String email = getIntent().getStringExtra("email");


        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).
                newsignup(" ",
                        " ",
                        " ",
                        " ",
                        support,
                        getIntent().getStringExtra("password"),
                        cndn,
                        " ",
                        email,
                        getPref("tempCountryCode"),
                        mobile,
                        orgid,
                        orgname,
                        address, orgaddress, fname, lname, countryid
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject details) {
                if (getActivityContext() != null)
                    loginResopnseData(details.toString());

            }

            @Override
            public void OnError(String error, String type, int code) {
                if (getActivityContext() != null)
                    seterror(error);
            }
        });
    }

    private void loginResopnseData(String details) {
        // Parses the raw JSON with the app's shared Gson into SuccessPage.Responses.
        Gson gson = AppController.get(getActivityContext()).getGson();

        SuccessPage.Responses responses = gson.fromJson(details, SuccessPage.Responses.class);

        // Nothing happens unless the type is "success", compared case-insensitively through
        // toLowerCase.
        if (responses.getType().toLowerCase().equals("success")) {


            // Resets tempsupportid to a single space and records the school as selected before
            // leaving.
            setPref("tempsupportid", " ");
            setPref("selschool", "Selected");
            // A bypass value of "true" opens the landing activity chosen by ReturnActivity; any
            // other value opens VoucherActivity with the server message.
            if (responses.getBypass().toLowerCase().equals("true")) {

                Intent i1 = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to the
                // registration screens.
                i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i1);
            } else {
                Intent i1 = new Intent(getActivityContext(), VoucherActivity.class);
                i1.putExtra("message", responses.getMessage());
                i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i1);
                finish();
            }
        }

    }

    /**
     * Takes districtid and countryid from the fields set in receivingIntents rather than from the
     * intent, so their defaults are sent when the extras are absent.
     */
    private void requestTrack() {

        String cndn = getIntent().getStringExtra("cndn");
        String orgname = getIntent().getStringExtra("orgname");

        String orgaddress = getIntent().getStringExtra("orgaddress");
        String orgid = getIntent().getStringExtra("orgid");
        String mobile = getIntent().getStringExtra("mobile");
        String support = getIntent().getStringExtra("support");
        String fname = getIntent().getStringExtra("fname");
        String lname = getIntent().getStringExtra("lname");
        String email = getIntent().getStringExtra("email");


        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).
                trackorg(

                        support,
                        getIntent().getStringExtra("password"),
                        cndn,
                        " ",

                        email,
                        mobile,
                        orgid,
                        orgname,
                        districtid,
                        countryid,
                        orgaddress, fname, lname
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject details) {
                if (getActivityContext() != null)
                {   if(getIntent().getStringExtra("cndn").equals("12"))
                        loginResopnseData(details.toString());
                    else
                     OtherResponseData(details.toString());
                }
            }
            @Override
            public void OnError(String error, String type, int code) {
                if (getActivityContext() != null)
                    seterror(error);
            }
        });
    }

    private void OtherResponseData(String details) {
        Gson gson = AppController.get(getActivityContext()).getGson();

        // Parses into this class's own Responses type, not SuccessPage.Responses.
        Responses responses = gson.fromJson(details, Responses.class);

        if (responses.getType().toLowerCase().equals("success")) {
            // Copies the registration extras to the next screen; districtid comes straight from
            // the intent, so a missing extra stays missing rather than becoming "27", while
            // countryid comes from the field. This activity is not finished, so back returns here.
            Intent i1 = new Intent(LocationConfirmActivity.this, NewSignUpConditionActivity.class);
            i1.putExtra("orgname", getIntent().getStringExtra("orgname"));
            i1.putExtra("districtid", getIntent().getStringExtra("districtid"));
            i1.putExtra("orgaddress", getIntent().getStringExtra("orgaddress"));
            i1.putExtra("orgid", getIntent().getStringExtra("orgid"));
            i1.putExtra("cndn", getIntent().getStringExtra("cndn"));
            i1.putExtra("mobile", getIntent().getStringExtra("mobile"));
            i1.putExtra("support", getIntent().getStringExtra("support"));
            i1.putExtra("password", getIntent().getStringExtra("password"));
            i1.putExtra("message", getIntent().getStringExtra("message"));
            i1.putExtra("fname", getIntent().getStringExtra("fname"));
            i1.putExtra("lname", getIntent().getStringExtra("lname"));
            i1.putExtra("email", getIntent().getStringExtra("email"));
            i1.putExtra("sfname", getIntent().getStringExtra("sfname"));
            i1.putExtra("slname", getIntent().getStringExtra("slname"));
            i1.putExtra("sclassid", getIntent().getStringExtra("sclassid"));

            i1.putExtra("countryid", countryid);
            startActivity(i1);
        } else {
            // A non-success type shows a generic toast, not the server message.
            Toast.makeText(getActivityContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Gson target for the trackorg response in OtherResponseData; all its fields come from
     * ResponseObject.
     */
    public class Responses extends ResponseObject<String> {

    }

    public class LoginResponses extends ResponseObject<String> {

    }

    private void seterror(String error) {
        CustomSnackBar.showSnackBar(txt_error, error);
    }


    @Override
    public Activity getActivityContext() {
        return LocationConfirmActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_sign_up_mobile;
    }
}
