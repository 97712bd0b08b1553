/*
 * Collects a child's details during parent registration. Startup loads the class list into the
 * spinner, keeping a ClassObject list and a parallel list of names. A checkbox reveals an optional
 * student code field. Typing more than six characters looks the code up, fills and locks the name,
 * district, school and class fields, and sets fromStudentCode; a shorter code clears and unlocks
 * them. Continue or next runs Saripaar validation, then stores the child with storeChildToLog. On
 * success it opens NewSignUpConditionActivity with the looked-up school data, or, for manual
 * entry, either LocationActivity or NewSignUpConditionActivity depending on the saved country
 * code.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.auth.location.LocationActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

    /**
     * Implements Validator.ValidationListener, so validator.validate() answers through
     * onValidationSucceeded or onValidationFailed.
     */
    public class NewStudentCodeDetailActivity extends BaseActivity implements Validator.ValidationListener{

        @BindView(R.id.next_menu)
        TextView next;

        @BindView(R.id.student_code)
        EditText student_code;

        @NotEmpty(message = "Invalid Student First Name")
        @BindView(R.id.student_name)
        EditText student_name;

        @NotEmpty(message = "Invalid Last Name")
        @BindView(R.id.student_lname)
        EditText student_lname;

        @BindView(R.id.classlist)
        Spinner classlist;

        @BindView(R.id.district)
        TextView district;

        @BindView(R.id.school)
        TextView school;

        @BindView(R.id.schooladdress)
        TextView schooladdress;

        @BindView(R.id.txt_error)
        TextView txt_error;

        @BindView(R.id.title_ssd)
        TextView title_ssd;

        @BindView(R.id.school_field)
        LinearLayout school_field;

        @BindView(R.id.gradecnt)
        LinearLayout gradecnt;

        Validator validator;
        ProgressDialog pDialog;
        /**
         * mlist and list are kept in the same order: list holds the name of mlist at each index. A
         * spinner position can therefore be used directly as an index into mlist.
         */
        ArrayList<ClassObject> mlist;
        ArrayList<String> list;

        @BindView(R.id.continue_register)
        Button continue_register;
        ArrayAdapter<String> adapter;

        @BindView(R.id.check_register)
        CheckBox check_register;

        /**
         * All except classid are filled from the student code response. classid is set in
         * onValidationSucceeded, from either the spinner or the "classsid" extra.
         */
        String orgname, orgaddress, districtname, districtid, orgid, studentid,
                sfname,slname, sclassid, classid;

        /**
         * True only after a successful code lookup, and reset to false by enableView.
         * onValidationSucceeded uses it to choose the next screen and which extras to send.
         */
        Boolean fromStudentCode = false;

        @Override
        public void activityCreated() {

            pageTitle("Register", null, true);

            // The school details stay hidden until a code lookup succeeds.
            school_field.setVisibility(View.GONE);

            setSource();

            pDialog = new ProgressDialog(getActivityContext());

            validator = new Validator(this);
            validator.setValidationListener(this);

            // Both lists must exist before loadData, whose success callback fills them in
            // filldata.
            mlist = new ArrayList<>();
            list = new ArrayList<>();

            loadData();

            L.d("signup--->"+getIntent().getStringExtra("classsid"));

            // When the intent already carries "classsid", the grade chooser is hidden and that
            // extra supplies the class on submit.
            if(getIntent().getStringExtra("classsid")!=null){
                gradecnt.setVisibility(View.GONE);
            }else{
                gradecnt.setVisibility(View.VISIBLE);
            }

            // Look up the student's details once a full code has been typed
            student_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {

                    // More than six means at least seven characters. For example, "AB12345"
                    // triggers a lookup and "AB1234" resets the form. Every edit that leaves seven
                    // or more characters sends a new request. The code is lowercased before it is
                    // sent.
                    if (student_code.getText().toString().length() > 6){
                        hideError();
                        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).studentCodeDetail(getText(student_code).toLowerCase())).start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                if (getActivityContext() == null) return;

                                // The JSON is parsed with the app's shared Gson into
                                // ResponseClass.Responses; every value below comes from its
                                // getResponse().
                                ResponseClass.Responses resp = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.Responses.class);

                                school_field.setVisibility(View.VISIBLE);
                                orgname = resp.getResponse().getOrgname();
                                orgid = resp.getResponse().getOrgid();
                                orgaddress = resp.getResponse().getAddress();
                                districtid = resp.getResponse().getDistrictid();
                                districtname = resp.getResponse().getDistrictname();
                                sfname = resp.getResponse().getStudentfirstname();
                                slname = resp.getResponse().getStudentlastname();
                                sclassid = resp.getResponse().getGclassid();
                                studentid = resp.getResponse().getStudentid();


                                // Each looked-up field is filled and then disabled, so the user
                                // cannot change it. enableView restores them.
                                student_name.setText(sfname);
                                student_name.setEnabled(false);

                                student_lname.setText(slname);
                                student_lname.setEnabled(false);

                                district.setText(districtname);
                                district.setEnabled(false);

                                school.setText(orgname);
                                school.setEnabled(false);

                                // An empty address hides the row. A non-empty address shows it
                                // again.
                                if(resp.getResponse().getAddress().equals("")){
                                    schooladdress.setVisibility(View.GONE);
                                }else{
                                    schooladdress.setVisibility(View.VISIBLE);
                                }

                                schooladdress.setText(orgaddress);
                                schooladdress.setEnabled(false);

                                // Rebuilds the name list from mlist in the same order, so
                                // positions still match mlist. posi ends at the index of the last
                                // class whose trimmed id equals the trimmed gclassid, or at 0 if
                                // none matches. For example, a gclassid of " 12" matching classid
                                // "12" at index 3 gives posi 3.
                                list.clear();

                                int i = 0, posi = 0;

                                for (ClassObject obj : mlist) {
                                    if(resp.getResponse().getGclassid().trim().equals(obj.getClassid().trim())){
                                        posi = i;
                                    }
                                    list.add(obj.getClassname());
                                    i++;
                                }


                                classlist.setSelection(posi);
                                classlist.setEnabled(false);

                                // Set last, after every field has been filled.
                                fromStudentCode = true;
                            }

                            @Override
                            public void OnError(String error, String errorCode, int code) {

                                if (getActivityContext() == null) return;
                                if (code==1){
                                    school_field.setVisibility(View.GONE);
                                }
                                // On a failed lookup the form is reset and unlocked,
                                // fromStudentCode goes back to false, and the error is then shown.
                                enableView();
                                showError(error);
                            }
                        });
                    }else{
                        // Any edit that leaves six or fewer characters runs enableView. That
                        // clears the name fields too, even if the user typed the names by hand.
                        pDialog.dismiss();
                        enableView();
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });


            // Only toggles the code field's visibility. Hiding it does not clear the code or any
            // values already looked up.
            check_register.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        student_code.setVisibility(View.VISIBLE);
                    }else{
                        student_code.setVisibility(View.GONE);
                    }

                }
            });

            // The next menu item is made visible and submits the same way as the continue button.
            next.setVisibility(View.VISIBLE);
            next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        }

        /**
         * Only the "SS" app type changes the title; the type is trimmed before comparison. Any
         * other type keeps the layout's text.
         */
        public void setSource() {
            switch (AppType.getType().trim()) {
                case "SS":
                    title_ssd.setText("Join MiDas App");
                    break;
            }

        }

        /**
         * Undoes a code lookup. It hides the school row, clears and re-enables every looked-up
         * field, and unlocks the class spinner.
         */
        void enableView(){
            school_field.setVisibility(View.GONE);
            fromStudentCode = false;
            classlist.setEnabled(true);

            student_name.setText(null);
            student_name.setEnabled(true);

            student_lname.setText(null);
            student_lname.setEnabled(true);

            district.setText(null);
            district.setEnabled(true);

            school.setText(null);
            school.setEnabled(true);

            schooladdress.setText(null);
            schooladdress.setEnabled(true);
        }

        /**
         * Fetches the class list. Success passes the raw JSON to filldata. Failure finishes the
         * running SignUpActivity, if there is one, but leaves this activity open.
         */
        void loadData() {
            new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).getDummyClassList()).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    if (getActivityContext() == null) return;
                    filldata(response.toString());
                }

                @Override
                public void OnError(String error, String errorCode, int code) {
                    if (getActivityContext() == null) return;
                    if (SignUpActivity.getInstace() != null)
                        SignUpActivity.getInstace().finish();
                }
            });
        }

        /**
         * The response type is compared case-insensitively with "success". On success both lists
         * are emptied and refilled, a new adapter is set, and the first class is selected. Any
         * other type finishes this activity.
         */
        void filldata(String result){
            ClassListActivity.ClassResponse response = AppController.get(getActivityContext()).getGson().fromJson(result, ClassListActivity.ClassResponse.class);
            if (response.getType().toLowerCase().equals("success")) {

                mlist.removeAll(mlist);
                mlist.addAll(response.getResponse());

                list.removeAll(list);
                for (ClassObject obj : mlist) {
                    list.add(obj.getClassname());
                }
                adapter = new ArrayAdapter<String>(getActivityContext(), R.layout.row_class_dropdown, R.id.searchName, list);
                classlist.setAdapter(adapter);
                classlist.setSelection(0);
                pDialog.dismiss();
            } else {
                pDialog.dismiss();
                finish();
            }
        }

        // For the registration request
        @Override
        public void onValidationSucceeded() {
            // Without the extra, a loaded class list and a valid selection are needed. With no
            // classes loaded, an error is shown instead.
            if(getIntent().getStringExtra("classsid")==null){
                // The selection is checked before indexing. An empty spinner gives -1, and an
                // empty mlist fails for any position, so either case shows "Please select a class"
                // and stops.
                int pos = classlist.getSelectedItemPosition();
                if(pos < 0 || pos >= mlist.size()){
                    showError("Please select a class");
                    return;
                }
                classid = mlist.get(pos).getClassid();
            }

            // When the extra is present it always supplies the class, and the spinner is not read.
            if(getIntent().getStringExtra("classsid")!=null){
                classid = getIntent().getStringExtra("classsid");
            }

            // The child is stored first, with an empty first argument, the "support" extra, both
            // names and classid. The next screen opens only when this request succeeds.
            new SetRequest()
                    .get(getActivityContext())
                    .pdialog()
                    .set(AppController.getService1(getActivityContext()).storeChildToLog("",getIntent().getStringExtra("support"), getText(student_name)
                    , getText(student_lname), classid))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject response) {
                            if (getActivityContext() == null) return;
                            // The lookup path forwards the school, district and student ids from
                            // the code response. sclassid is sent as classid, not as the looked-up
                            // sclassid, and "message" is not forwarded on this path.
                            if(fromStudentCode==true){
                                Intent intent = new Intent(getActivityContext(), NewSignUpConditionActivity.class);
                                intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                                intent.putExtra("support", getIntent().getStringExtra("support"));
                                intent.putExtra("password", getIntent().getStringExtra("password"));
                                intent.putExtra("fname", getIntent().getStringExtra("fname"));
                                intent.putExtra("lname", getIntent().getStringExtra("lname"));
                                intent.putExtra("email", getIntent().getStringExtra("email"));
                                intent.putExtra("orgname", orgname);
                                intent.putExtra("orgid", orgid);
                                intent.putExtra("orgaddress", orgaddress);
                                intent.putExtra("districtid", districtid);
                                intent.putExtra("districtname", districtname);
                                intent.putExtra("studentid", studentid);
                                intent.putExtra("sfname", sfname);
                                intent.putExtra("slname", slname);
                                intent.putExtra("sclassid", classid);
                                startActivity(intent);
                            }else{
                                // The default is LocationActivity. A saved tempCountryCode other
                                // than "+977" switches to NewSignUpConditionActivity. For example,
                                // "+91" goes straight to the condition screen, while "+977" goes
                                // to LocationActivity.
                                Intent intent = new Intent(getActivityContext(), LocationActivity.class);
                                if(!getPref("tempCountryCode").equals("+977") && !getPref("tempCountryCode").equals(null) ) {
                                    intent = new Intent(getActivityContext(), NewSignUpConditionActivity.class);
                                }
                                intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
                                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                                intent.putExtra("password", getIntent().getStringExtra("password"));

                                intent.putExtra("support", getIntent().getStringExtra("support"));

                                intent.putExtra("fname", getIntent().getStringExtra("fname"));
                                intent.putExtra("lname", getIntent().getStringExtra("lname"));
                                intent.putExtra("email", getIntent().getStringExtra("email"));
                                intent.putExtra("message", getIntent().getStringExtra("message"));
                                // No school was looked up on this path, so the four school and
                                // district extras are sent as a single space instead of being left
                                // absent.
                                intent.putExtra("orgname", " ");
                                intent.putExtra("districtid", " ");
                                intent.putExtra("orgaddress", " ");
                                intent.putExtra("orgid", " ");

                                // The names come from the editable fields here, not from a lookup.
                                intent.putExtra("sfname", getText(student_name));
                                intent.putExtra("slname", getText(student_lname));
                                intent.putExtra("sclassid", classid);
                                startActivity(intent);
                            }                       }

                        @Override
                        public void OnError(String error, String errorCode, int code) {
                            if (getActivityContext() == null) return;
                            showError(error);
                        }
                    });
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            for (ValidationError error : errors) {
                error.getCollatedErrorMessage(getActivityContext());
            }
            // Only the first error in the list is shown to the user.
            showError(errors.get(0).getCollatedErrorMessage(NewStudentCodeDetailActivity.this));
        }

        /**
         * Both the continue button and the next menu clear any visible error and then validate.
         * The result arrives in the listener methods.
         */
        @OnClick(R.id.continue_register)
        void continue_register() {
            hideError();
            validator.validate();
        }

        @OnClick(R.id.next_menu)
        void continue_registers() {
            hideError();
            validator.validate();
        }

        /**
         * The snackbar is anchored to txt_error; hideError dismisses it.
         */
        public void showError(String error) {
            CustomSnackBar.showSnackBar(txt_error, error);
        }

        public void hideError() {
            CustomSnackBar.dismisSnackBar();
        }

        @Override
        public Activity getActivityContext() {
            return NewStudentCodeDetailActivity.this;
        }

        @Override
        public int myLayout() {
            return R.layout.activity_student_school_detail;
        }

        /**
         * Response wrapper whose payload type is StudentDetail.
         */
        public class Responses extends ResponseObject<StudentDetail> {

        }

        /**
         * Response wrapper whose payload is a plain String.
         */
        public class ResponsesStore extends ResponseObject<String> {

        }

    }
