/*
 * Screen that collects a district, a nagarpalika entry and a ward number and sends them to the
 * server. The district and nagarpalika values come from separate picker screens, whose results
 * return through onActivityResult under request codes 1 and 2; the ward number is typed. Confirm
 * runs the Saripaar validator on the two NotEmpty fields, and only a passing check calls
 * setStudentVDC. On success, setStudentVDC stores the returned district and closes the screen.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.location.LocationObject;
import com.soldedor.midasprincipal.auth.studentsignup.ChildLocation;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class VDCActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.district)
    TextView district;
    @NotEmpty
    @BindView(R.id.nagarpalika)
    EditText nagarpalika;
    @NotEmpty
    @BindView(R.id.ward_no)
    EditText ward_no;
    @BindView(R.id.confirm_vdc)
    Button confirm_vdc;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    String districtid = "";
    String districtname = "";
    /**
     * vdcid and vdcname change only through a request-code 2 result.
     */
    String vdcid = "";
    String vdcname = "";
    String lt, lg;

    Validator validator;

    String from;

    @Override
    public void activityCreated() {
       pageTitle("Address", null, true);
        validator = new Validator(getActivityContext());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        validator.setValidationListener(this);

        from = getIntent().getStringExtra("from");

        // The district starts from the stored name and id, so confirming without opening the
        // picker sends the saved districtid.
        district.setText(getPref("districtName"));

        districtname = getPref("districtName");
        districtid = getPref("districtid");


    }

    @Override
    public int myLayout() {
        return R.layout.activity_vdc;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    @OnClick(R.id.district)
    public void district() {
        startActivityForResult(new Intent(getActivityContext(), ChildLocation.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity c = getActivityContext();

        // Cancelled picker results are ignored, which leaves the earlier values in place.
        if (resultCode == c.RESULT_OK) {
            switch (requestCode) {
                // Request code 1 is the picker started in district(); it returns the location,
                // locationid, lg and lt extras.
                case 1: {
                    district.setText(data.getStringExtra("location"));

                    districtname = data.getStringExtra("location");
                    districtid = data.getStringExtra("locationid");
                    lg = data.getStringExtra("lg");
                    lt = data.getStringExtra("lt");

                    break;
                }
                // Request code 2 is the listing opened by openVdcLister; its vdcname fills a field
                // that the validation checks.
                case 2: {

                    nagarpalika.setText(data.getStringExtra("vdcname"));
                    vdcid = data.getStringExtra("vdcid");
                    vdcname = data.getStringExtra("vdcname");

                    break;
                }
            }
        }
    }

    @OnClick(R.id.confirm_vdc)
    public void confirm_vdc() {
        txt_error.setText(null);

        validator.validate();
    }


    @Override
    public void onValidationSucceeded() {

        setStudentVDC();

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Both validated fields are EditTexts, and this lookup by the error view's id relies
            // on that. Each failing field also requests focus, so the last error in the list ends
            // up focused.
            EditText x = findViewById(view.getId());
            x.setError(message);
            x.requestFocus();

        }
    }

    public void setStudentVDC() {
        SetRequest req = new SetRequest();
        // Sends districtid, the tempchildid preference, the ward text, vdcid and the nagarpalika
        // text, followed by three nulls and "true".
        req.get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).setStudentVdc(districtid, getPref("tempchildid"), ward_no.getText().toString(), vdcid, nagarpalika.getText().toString(), null, null, null, "true")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {

                // The flag is stored before parsing, so it stays set even if reading the response
                // fails afterwards.
                setPref("haslocationdetails", "Y");

                Resobj obj = AppController.get(getActivityContext()).getGson().fromJson(jsonObject, VDCActivity.Resobj.class);
                LocationObject response = obj.getResponse();

                setPref("districtid", response.getIds());
                setPref("districtName", response.getName());


                finish();

            }

            @Override
            public void OnError(String message, String devMessage, int errorCode) {
                // On error only the message is shown, and the screen stays open for another try.
                txt_error.setText(message);
            }
        });
    }

    /**
     * This concrete subclass fixes ResponseObject's type argument to LocationObject, so Gson can
     * resolve the response field from a class literal.
     */
    public class Resobj extends ResponseObject<LocationObject> {
    }


    @OnClick(R.id.nagarpalika)
    public void openVdcLister() {
        Intent i = new Intent(getActivityContext(), VdcListingActivity.class);
        // The current districtid goes with the request, and the pick comes back under request code
        // 2.
        i.putExtra("districtid", districtid);
        startActivityForResult(i, 2);

    }
}
