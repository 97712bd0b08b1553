/*
 * Second registration screen: it prefills school, class, names, date of birth and gender from the
 * saved user, and on Continue it validates through Saripaar before saving and moving on. The field
 * annotations drive the validator, and the fragment is its listener, so validate() ends in
 * onValidationSucceeded or onValidationFailed. The date can be typed, which a text watcher
 * reshapes to YYYY-MM-DD, or picked in a dialog. The detail object is loaded in activityCreated,
 * and genderSelect and the success callback write into it, so they depend on activityCreated
 * having run.
 */
package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Past;

import java.util.Calendar;
import java.util.List;

public class SignupDetailFragment extends BaseFragment implements Validator.ValidationListener {

    @NotEmpty(message = "Invalid School Name")
    @BindView(R.id.school_name)
    EditText school_name;

    @NotEmpty(message = "Invalid Class Name")
    @BindView(R.id.class_name)
    EditText class_name;

    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.first_name)
    EditText first_name;

    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.last_name)
    EditText last_name;

    @Past(message = "Invalid Date Of Birth")
    @BindView(R.id.dob)
    EditText dob;

    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.back_btn)
    Button back_btn;

    @BindView(R.id.continue_register)
    Button continue_register;

    @BindView(R.id.radio_gender)
    RadioGroup radio_gender;

    @BindView(R.id.rd_male)
    RadioButton rd_male;

    @BindView(R.id.rd_female)
    RadioButton rd_female;

    Validator validator;

    int mYear, mMonth, mDay;

    /**
     * The saved user being edited; gender changes land here at once, the other fields only after
     * validation succeeds.
     */
    StudentDeatilObject detail;

    @BindView(R.id.picker)
    ImageView picker;
    @Override
    public int myLayout() {
        return R.layout.fragment_signup_detail;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        validator = new Validator(this);
        validator.setValidationListener(this);

        detail = UserDetail.getUser(getActivityContext());

        school_name.setText(detail.getOrgname());
        class_name.setText(detail.getClassname());
        first_name.setText(detail.getFirstname());
        last_name.setText(detail.getLastname());
        dob.setText(detail.getDob());
        // The watcher is attached after the stored date is set, so that value shows as stored and
        // reformatting begins with the next edit.
        formateDOB();
        // Any stored gender other than "female" checks the male button and is written back as
        // "male", so detail agrees with the checked button.
        if(detail.getGender().toLowerCase().equals("female"))
            rd_female.setChecked(true);
        else{
            rd_male.setChecked(true);
            detail.setGender("male");
        }
    }

    @OnClick(R.id.picker)
    public  void datePick(){
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    String y = "" +year;
                    String m = "" +(monthOfYear + 1);
                    String d = "" +dayOfMonth;

                    // Pads month and day to two digits: for March 5, 2010 the picker passes
                    // monthOfYear 2 and day 5, giving "2010-03-05", the same layout the text
                    // watcher produces.
                    m = (monthOfYear + 1)<10?"0"+m:m;
                    d = (dayOfMonth-10)<0?"0"+d:d;

                    String date = String.format("%s-%s-%s",year,m,d);

                    dob.setText(date);
                }
            }, mYear, mMonth, mDay);
       datePickerDialog.show();
    }

    private void formateDOB() {
        TextWatcher tw = new TextWatcher() {
            // Last text this watcher wrote; comparing against it keeps the setText below from
            // reformatting again.
            private String current = "";
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Keeps only digits.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d]", "");

                    // sel is the cursor position after formatting: the digit count plus one for
                    // each dash already passed, where the dashes come after four and six digits.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // Short input is padded from the placeholder so the three substrings below
                    // always exist; typing "2010" gives "2010MMDD", shown as "2010-MM-DD" with the
                    // cursor at 5.
                    if (clean.length() < 8){
                        clean = clean + ddmmyyyy.substring(clean.length());
                    }else{
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int year  = Integer.parseInt(clean.substring(0,4));
                        int month = Integer.parseInt(clean.substring(4,6));
                        int day   = Integer.parseInt(clean.substring(6,8));

                        // Complete input is clamped: month to 1–12, year to 1900–2100 and day to
                        // that month's length, so "20101345" becomes "2010-12-31".
                        if(month > 12) month = 12;
                        if(month < 1) month = 1;
                        // The day is set to 1 before the month so that an earlier day such as 31
                        // cannot roll the calendar into the next month before the maximum is read.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, month-1);

                        if(year<1900){
                            year = 1900;
                        }else if(year>2100){
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);

                        if(day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                        clean = String.format("%02d%02d%02d",year, month, day);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0,4),
                        clean.substring(4,6),
                        clean.substring(6,8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    // This setText fires onTextChanged again, which returns at once because the
                    // text now equals current.
                    dob.setText(current);
                    dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        };

        dob.addTextChangedListener(tw);
    }

    @OnClick(R.id.continue_register)
    public void continueRegister(){
            // Validation runs only with a network connection; otherwise the no-connection message
            // is shown.
            if(NetworkChecker.isAvailable(getActivityContext()))
                validator.validate();
            else
                CustomSnackBar.ishowSnackBar(txt_error,R.string.no_connection);
    }

    /**
     * The cast requires the host activity to be SignUpActivity.
     */
    @OnClick(R.id.back_btn)
    public void back(){
        ((SignUpActivity)getActivityContext()).openFragment(new ClassCodeFragment(),R.anim.enter_from_left,R.anim.exit_to_right);
    }

    @OnClick({R.id.rd_male,R.id.rd_female})
    public void genderSelect(){
        // Both radio buttons call this, so the value comes from the female button's state rather
        // than from the view that was clicked.
        boolean isChecked = rd_female.isChecked();
        String gender = "";
        if(isChecked)
            gender = "female";
        else
            gender = "male";

        detail.setGender(gender);
    }

    @Override
    public void onValidationSucceeded() {

        // Only the date and the two names are copied back before saving, and then
        // ParentDetailFragment replaces this screen.
        detail.setDob(dob.getText().toString());
        detail.setFirstname(first_name.getText().toString());
        detail.setLastname(last_name.getText().toString());

        UserDetail.saveUser(getActivityContext(),detail);

        ((SignUpActivity)getActivityContext()).openFragment(new ParentDetailFragment(),R.anim.enter_from_right,R.anim.exit_to_left);

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());
        }

        // Only the first error's message is shown.
        CustomSnackBar.showSnackBar(txt_error, errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }
}
