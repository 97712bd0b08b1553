/*
 * Collects a new student's details in a form, stores the student in the local database, and sends
 * it to the server. activityCreated loads the classes from the local database into mList, builds
 * the class spinner from their names in the same order, and attaches the date-of-birth formatter.
 * Because of that shared order, the class spinner's position indexes mList directly. Saving builds
 * a StudentTable, inserts it locally with isuploaded false, and posts it as a one-element JSON
 * array. On a successful reply the local row is swapped for the server's copy, matched by
 * timestamp; the screen closes with RESULT_OK as soon as the request starts, without waiting for
 * that reply.
 */
package com.soldedor.midasprincipal.addstudent;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddstudentActivity extends BaseActivity {

    @BindView(R.id.spinner_class)
    Spinner spinner_class;
    @BindView(R.id.spinner_relation)
    Spinner spinner_relation;
    @BindView(R.id.et_name)
    TextField et_name;
    @BindView(R.id.et_lname)
    TextField et_lname;
    @BindView(R.id.et_roll)
    EditText et_roll;
    @BindView(R.id.dob)
    EditText dob;
    @BindView(R.id.picker)
    ImageView picker;

    @BindView(R.id.radio_gender)
    RadioGroup radio_gender;
    @BindView(R.id.rd_male)
    RadioButton rd_male;
    @BindView(R.id.rd_female)
    RadioButton rd_female;
    @BindView(R.id.et_pname)
    TextField et_pname;
    @BindView(R.id.et_plname)
    TextField et_plname;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.txt_error)
    TextView txt_error;

    /**
     * Classes read from the local store; each position lines up with group_name and so with
     * spinner_class.
     */
    List<MClassTable> mList = new ArrayList<>();
    String[] group_name;
    String[] relation_name;

    ArrayAdapter<String> arrayAdapter;
    ArrayAdapter<String> relationAdapter;
    String classid;
    String sectionid;

    /**
     * Set only by genderSelect; it stays null if neither radio button is clicked, and is saved as
     * it stands.
     */
    String gender;
    /**
     * Replaced by a fresh object on each save that passes the checks.
     */
    StudentTable studentObject = new StudentTable();

    int mYear;
    int mMonth;
    int mDay;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_addstudent;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.add_new_student), null, true);

        et_name.setHint(getString(R.string.first_name));
        et_lname.setHint(getString(R.string.last_name));
        et_name.setStyle();
        et_lname.setStyle();

        et_pname.setHint(getString(R.string.first_name));
        et_plname.setHint(getString(R.string.last_name));
        et_pname.setStyle();
        et_plname.setStyle();


        // Cleared first so a repeated call does not append the classes a second time.
        mList.clear();
        mList.addAll(new SyncDb().getClasses(getActivityContext()));
        relation_name = getResources().getStringArray(R.array.relation_names);
        // One label per class; an empty class list gives an empty array and an empty spinner.
        group_name = new String[mList.size()];

        for (int i = 0; i < mList.size(); i++) {
            group_name[i] = mList.get(i).getClassname();
        }
        // The watcher is attached before any text is set, so every later text in dob, including
        // the picker's, passes through it.
        formateDOB();
        setupViews();
    }

    private void setupViews() {
        // Both spinners use the same row layout and show their text in tv_spinner.
        arrayAdapter = new ArrayAdapter<>(getActivityContext(), R.layout.custom_spinner_group, R.id.tv_spinner, group_name);
        spinner_class.setAdapter(arrayAdapter);

        relationAdapter = new ArrayAdapter<>(getActivityContext(), R.layout.custom_spinner_group, R.id.tv_spinner, relation_name);
        spinner_relation.setAdapter(relationAdapter);

    }

    @OnClick(R.id.picker)
    public void datePick() {
        // The picker's result arrives as the from string and is written to dob, where the watcher
        // from formateDOB rewrites it if it differs from the last text it wrote.
        new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), "from",null, "bs", new OnDateSelect() {
            @Override
            public void onSelect(String from, String to) {
                dob.setText(from);
                L.d("from:::_____" + to + "__" + from);
            }
        }).show();
    }

    /**
     * Reformats the date of birth as YYYY-MM-DD while the user types, keeping only digits
     * and placing the caret after each edit.
     */
    private void formateDOB() {
        TextWatcher tw = new TextWatcher() {
            // Last text the watcher wrote; it is compared on each change so the watcher's own
            // setText does not loop.
            private String current = "";
            // Placeholder letters fill the positions not yet typed; they are not digits, so the
            // next pass strips them out again.
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The setText below fires this callback again with the same text, and this check
                // makes that call do nothing.
                if (!s.toString().equals(current)) {
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    int cl = clean.length();
                    // The caret goes after the typed digits plus one for each separator already
                    // passed. Example: six digits "202405" run the loop at 4 and 6, so sel is 8
                    // and the caret sits after "2024-05-"; four digits give 5, just after "2024-".
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // Example: "2024" is padded to "2024MMDD" and shown as "2024-MM-DD".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                    } else {
                        // Only the first eight digits are read; any further digits are dropped,
                        // because the format below writes back just year, month and day.
                        int year = Integer.parseInt(clean.substring(0, 4));
                        int mon = Integer.parseInt(clean.substring(4, 6));
                        int day = Integer.parseInt(clean.substring(6, 8));

                        // Months are held to 1..12, and years to 1900..2100.
                        mon = mon > 12 ? 12 : mon < 1 ? 1 : mon;
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // The date is in BS, whose months run to 32 days, so the day is capped at
                        // 32, not at the Gregorian length of cal.
                        day = (day > 32) ? 32 : day;
                        // Example: "20241345" gives month 13→12 and day 45→32, so clean becomes
                        // "20241232", shown as "2024-12-32".
                        clean = String.format("%02d%02d%02d", year, mon, day);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 4),
                            clean.substring(4, 6),
                            clean.substring(6, 8));

                    // Keeps the caret from going negative after the decrement above; the next
                    // lines also stop it past the end of the text.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    dob.setText(current);
                    dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        dob.addTextChangedListener(tw);
    }

    @OnClick({  R.id.rd_male, R.id.rd_female})
    public void genderSelect() {
        // Reads the checked state after the click, so the button now checked decides; anything
        // other than female gives "Male".
        gender =rd_female.isChecked()?"Female":"Male";
    }

    @OnClick(R.id.tv_save)
    public void onSave() {
        checkIfValid();
    }

    public void checkIfValid() {
        // Only the first and last names, and that a class is chosen, are checked before saving.
        if (et_name.getText().length() < 1)
            CustomSnackBar.showSnackBar(txt_error, getString(R.string.invalid_first_name));
        else if (et_lname.getText().length() < 1) {
            CustomSnackBar.showSnackBar(txt_error, getString(R.string.invalid_last_name));
        } else if (spinner_class.getSelectedItemPosition() < 0) {
            CustomSnackBar.showSnackBar(txt_error, getString(R.string.select_class_msg));
        } else {
            // All checks passed; the student is built from the form fields and the class chosen.
            studentObject = new StudentTable();
            studentObject.setOrgid(getPref("orgId").trim());
            studentObject.setGuardianfirstname(et_pname.getText().toString());
            // Relation is stored as a 1-based position in relation_names, so the first entry saves
            // as "1".
            studentObject.setRelation(String.valueOf(spinner_relation.getSelectedItemPosition() + 1));
            studentObject.setGuardianlastname(et_plname.getText().toString());
            studentObject.setGuardianmobileno(et_mobile.getText().toString());
            // The full name joins first and last names with a single space.
            studentObject.setStudentname(et_name.getText().toString() + " " + et_lname.getText().toString());
            // The roll number is set only when one was typed; otherwise the StudentTable keeps its
            // default.
            if (et_roll.getText().length() > 0)
                studentObject.setRollno(Integer.parseInt(et_roll.getText().toString()));
            // The spinner position indexes mList because group_name was built in mList's order.
            studentObject.setClassname(mList.get(spinner_class.getSelectedItemPosition()).getClassname());
            studentObject.setClassid(mList.get(spinner_class.getSelectedItemPosition()).getClassid());
            studentObject.setSectionname(mList.get(spinner_class.getSelectedItemPosition()).getSection());
            studentObject.setSectionid(String.valueOf(mList.get(spinner_class.getSelectedItemPosition()).getSectionid()));


            // Student id and user id both come from the current time in whole seconds.
            studentObject.setStudentid(String.valueOf(System.currentTimeMillis() / 1000));
            studentObject.setUserid(String.valueOf(System.currentTimeMillis() / 1000));
            studentObject.setIsactive("Y");
            studentObject.setPappuser("Y");

            studentObject.setAppuser("N");
            studentObject.setSappuser("N");

            // The timestamp, also in seconds, is the key OnSuccess uses to find this row again.
            studentObject.setTimestamp(System.currentTimeMillis() / 1000);
            // Marked not uploaded until the server's reply replaces the row.
            studentObject.setIsuploaded(false);
            studentObject.setGender(gender);
            // The date of birth is saved as shown, so an unfinished entry keeps its placeholders,
            // e.g. "2024-MM-DD".
            studentObject.setDob(dob.getText().toString());

            L.d("---" + System.currentTimeMillis() / 1000);

            txt_error.setVisibility(View.GONE);

            // The service takes a JSON array, so the single student is wrapped in a list.
            List<StudentTable> mList1 = new ArrayList<>();
            mList1.add(studentObject);
            // Saved locally before the request, so the student is stored even if the upload fails.
            AppController.getDaoSession().getStudentTableDao().insertOrReplace(studentObject);
            new SetRequest().get(getActivityContext()).
                    set(AppController.getService1(getActivityContext()).addStudentProfile(AppController.get(getActivityContext()).getGson().toJson(mList1))).
                    start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject jsonObject) {
                            // Any parse or database error in this block is caught and ignored,
                            // leaving the local row as inserted, with isuploaded false.
                            try {
                                ResponseClass.StudentArrResponse mResponse=AppController.get(getActivityContext()).getGson().fromJson(jsonObject, ResponseClass.StudentArrResponse.class);
                                // Each returned student deletes the local rows with its timestamp,
                                // removing the pending copy, before all returned rows are inserted
                                // in one transaction.
                                for(int i=0;i<mResponse.getResponse().size();i++){
                                    AppController.getQuery(StudentTable.class).where(
                                            StudentTableDao.Properties.Timestamp.eq(mResponse.getResponse().get(i).getTimestamp()))
                                            .buildDelete().executeDeleteWithoutDetachingEntities();
                                }
                                AppController.getDaoSession().getStudentTableDao().insertOrReplaceInTx(mResponse.getResponse());
                            } catch (Exception e) {

                            }
                        }
                        // On an error nothing is changed, and the local row stays in place.
                        @Override
                        public void OnError(String strCode, String strTitle, int statusCode) {

                        }
                    });
            // Runs right after the request starts, so the callbacks may arrive after the activity
            // has finished.
            getActivityContext().setResult(RESULT_OK);
            finish();
        }
    }
}
