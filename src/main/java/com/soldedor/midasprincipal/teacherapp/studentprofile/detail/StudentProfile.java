/*
 * Shows one student's profile from the server and lets a management-role teacher change it: each
 * field is edited in a shared dialog, the class is changed through a spinner, the active status is
 * toggled, and a photo is uploaded from the gallery or the camera. activityCreated reads the class
 * list from the local database and the fragment arguments, fills the spinner, wires the listeners
 * through initialize, and then calls loadData. loadData's response goes to filldata, which fills
 * the views and the cached plain fields that later prefill the dialogs. A confirmed edit copies
 * its value into the matching "e" field and calls editProfile, which sends every "e" field
 * together with the class and section. On success it updates the local StudentTable row when the
 * class changed, then reloads. Fetch, edit and upload use the static
 * StudentProfileActivity.student_id, while the status toggle uses the studentid returned by the
 * detail response.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.detail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.squareup.picasso.Picasso;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class StudentProfile extends BaseFragment {
    @BindView(R.id.edit_all)
    Button edit;
    @BindView(R.id.student_name_txt)
    TextView student_name_txt;
    @BindView(R.id.studentname)
    IconView studentname;
    @BindView(R.id.roll)
    IconView roll;
    @BindView(R.id.dob)
    IconView dob;
    @BindView(R.id.guardianname)
    IconView guardianname;
    @BindView(R.id.guardianmobile)
    IconView guardianmobile;
    @BindView(R.id.gender)
    IconView gender;
    @BindView(R.id.edit_image)
    ImageView edit_image;
    @BindView(R.id.user_image)
    ImageView user_image;
    /**
     * Active flag from the "isactive" argument and later from the status response. getStatus and
     * setStatus test only for exactly "Y", so any other value, lowercase "y" included, counts as
     * inactive. A null value makes setStatus throw, so the argument must be present.
     */
    String status;
    @BindView(R.id.btn_suspend)
    Button btn_suspend;
    /**
     * Filled only by filldata after a successful detail load. onTest sends this value rather than
     * StudentProfileActivity.student_id, so the suspend button depends on the load having
     * finished.
     */
    String studentid;
    // Edit Dialog
    RadioGroup radio_gender;
    /**
     * These dialog views are reassigned each time ShowDailog builds a new dialog, so they always
     * point at the latest dialog. The formateDOB watcher writes to et_Dob through this field.
     */
    EditText et_mobile, et_roll, et_Dob;
    EditText et_Email,et_schoolname,et_schoollocation;
    TextField et_firstname,et_lastname;
    EditText usenname;
    Spinner blood_spinner;
    @BindView(R.id.profile_container)
    LinearLayout profile_container;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /*
     * Image Picking
     * */
    Bitmap bitmap;
    File file;
    Uri filePath;
    private static final int FILE_SELECT_CODE = 0;
    String selectedFilePath = "";
    /**
     * Set to true before each uploadImage call. uploadImage builds the multipart part only while
     * this is true; otherwise it passes a null body.
     */
    Boolean isfile = false;
    /**
     * Set when the class spinner fires in edit mode and cleared when editProfile finishes, whether
     * it succeeds or fails. While it is true, a successful save also rewrites the student's local
     * StudentTable row.
     */
    Boolean classchanged = false;
    /**
     * Request code for the camera intent, matched in onActivityResult. The gallery picker reports
     * under FilePickerConst.REQUEST_CODE_PHOTO instead.
     */
    private static final int CAMERA_REQUEST = 1;
    /**
     * Working value of the gender dialog. It starts from the stored gender, or "" when none is
     * stored, and the radio buttons replace it with "Male" or "Female".
     */
    String Gender = "";
    ProgressDialog pDialog;
    Call<JsonObject> upload_call;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }//getActivityContext

    @Override
    public void activityCreated() {
        // A lowercase "n" hides both the edit and suspend buttons, and "y" later makes edit
        // visible. Any other value leaves both as the layout defines them.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("n")) {
            edit.setVisibility(View.GONE);
            btn_suspend.setVisibility(View.GONE);
        }
        classlist = new ArrayList<>();
        classlist.clear();
        classlist.addAll(new SyncDb().getClasses(getActivityContext()));
        // group_name[i] is the label for classlist[i]. The Nepali class name is used when
        // SplashActivity.sl is "np", otherwise the default name. selectClassByValue and the
        // spinner listener both rely on the two arrays sharing indexes.
        group_name = new String[classlist.size()];
        for (int i = 0; i < classlist.size(); i++) {
            if(SplashActivity.sl.equals("np"))
                group_name[i] = classlist.get(i).getClassnamenep();
            else
                group_name[i] = classlist.get(i).getClassname();
        }
        // The arguments must carry "isactive", "classid" and "sectionid". setStatus, called next,
        // needs status to be non-null.
        bundle = getArguments();
        status = bundle.getString("isactive");
        classid = bundle.getString("classid");
        sectionid = bundle.getString("sectionid");
        setStatus();
        arrayAdapter = new ArrayAdapter<>(getActivityContext(), R.layout.spinner_text, R.id.next_menu, group_name);
        // The spinner stays locked until edit mode, so the stored class can't be changed by
        // accident.
        spinner.setEnabled(false);
        spinner.setClickable(false);

        spinner.setAdapter(arrayAdapter);
        // Selects the stored class before any selection listener exists; the listener is attached
        // only when edit mode is entered.
        selectClassByValue(classid);
        pDialog=new ProgressDialog(getActivity());
        student_name_txt.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
            edit.setVisibility(View.VISIBLE);
        }
        // Listeners are wired before the first load, so the pencil buttons are ready as soon as
        // the data arrives.
        initialize();
        loadData();
    }//activityCreated

    /**
     * Linear search by class id; the first match wins. With no match the spinner stays on whatever
     * item it already shows.
     */
    private void selectClassByValue(String classId) {
        for (int i = 0; i < classlist.size(); i++) {
            if (classlist.get(i).getClassid().equals(classId)) {
                spinner.setSelection(i);
                return;
            }
        }
    }//selectClassByValue

    private void initialize() {
        guardianmobile.hideEdit();
        studentname.setTitle(getString(R.string.student_name));
        roll.setTitle(getString(R.string.roll_no));
        dob.setTitle(getString(R.string.dob));
        guardianname.setTitle(getString(R.string.guardian_name));
        guardianmobile.setTitle(getString(R.string.guardian_mobile));
        gender.setTitle(getString(R.string.gender));
        // All pencil buttons start hidden; they appear only in edit mode through showEdit.
        hideEdit();
        studentname.setIcon(getResources().getDrawable(R.drawable.email));
        guardianmobile.setIcon(getResources().getDrawable(R.drawable.cell));
        studentname.setIcon(getResources().getDrawable(R.drawable.profile));
        guardianname.setIcon(getResources().getDrawable(R.drawable.profile));
        roll.setIcon(getResources().getDrawable(R.drawable.roll));
        dob.setIcon(getResources().getDrawable(R.drawable.calender));
        gender.setIcon(getResources().getDrawable(R.drawable.gender));
        // Each pencil passes a type key that must match a case in both switch statements of
        // ShowDailog. An unknown key opens a dialog with no visible inputs whose OK button does
        // nothing.
        roll.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("roll");
            }
        });
        dob.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("dob");
            }
        });
        guardianmobile.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("mobile");
            }
        });
        studentname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("name");
            }
        });
        gender.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("gender");
            }
        });
        guardianname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("gname");
            }
        });
        // Any exception thrown while building the photo source sheet is reported as a toast
        // instead of crashing.
        edit_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sendProfilePicture();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editmode is true while the profile is read-only. A press in that state shows the
                // pencils, unlocks the spinner and relabels the button Done. A press in the other
                // state locks everything again.
                if (editmode) {
                    showEdit();
                    edit.setText(getString(R.string.done));
                    editmode = false;
                    spinner.setEnabled(true);
                    spinner.setClickable(true);
                    // A new listener replaces the old one each time edit mode is entered. Picking
                    // a class saves immediately: classid and sectionid are taken from the same
                    // classlist index, and sectionid is converted from its numeric form with
                    // String.valueOf.
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            classchanged = true;
                            classid = classlist.get(i).getClassid();
                            sectionid = String.valueOf(classlist.get(i).getSectionid());
                            editProfile();
                            L.d("cl:::" + classid + "___" + sectionid);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            classchanged = false;
                        }
                    });
                } else {
                    // Leaving edit mode sends nothing, because each change was already saved when
                    // its dialog or spinner selection was confirmed.
                    hideEdit();
                    edit.setText(getString(R.string.edit));
                    editmode = true;
                    spinner.setEnabled(false);
                    spinner.setClickable(false);
                }
            }
        });
    }//initialize

    private void noPermission() {
        Snackbar.make(rootView.findViewById(R.id.profile_parent_container), getString(R.string.nopermission), Snackbar.LENGTH_LONG).show();
    }//noPermission

    /**
     * showloading, hideloading and showerror switch between three mutually exclusive states:
     * spinner only, profile only, or message only.
     */
    void showloading() {
        profile_container.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }//showloading

    void hideloading() {
        profile_container.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }//hideloading

    void showerror(String message) {
        profile_container.setVisibility(View.GONE);
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }//showerror

    private void hideEdit() {
        edit_image.setVisibility(View.GONE);
        studentname.hideEdit();
        guardianname.hideEdit();
        guardianmobile.hideEdit();
        gender.hideEdit();
        roll.hideEdit();
        dob.hideEdit();
    }//hideEdit

    private void showEdit() {
        edit_image.setVisibility(View.VISIBLE);
        studentname.showEdit();
        guardianname.showEdit();
        guardianmobile.showEdit();
        gender.showEdit();
        roll.showEdit();
        dob.showEdit();
    }//showEdit

    /**
     * Builds a fresh dialog on every call. It hides every input group, then shows and prefills
     * only the one for the given type, using the values cached by filldata. OK validates that
     * input and copies it into its "e" field before calling editProfile. The dialog closes only
     * when validation passes, so a failed check leaves it open with an error on the field.
     */
    public void ShowDailog(final String type) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_dialog);
        radio_gender = (RadioGroup) dialog.findViewById(R.id.radio_gender);
        LinearLayout layer4 = (LinearLayout) dialog.findViewById(R.id.name_layer);
        et_mobile = (EditText) dialog.findViewById(R.id.et_mobile);
        et_roll = (EditText) dialog.findViewById(R.id.et_roll);
        et_Email = (EditText) dialog.findViewById(R.id.et_Email);
        et_firstname = (TextField) dialog.findViewById(R.id.et_firstname);
        et_lastname = (TextField) dialog.findViewById(R.id.et_lastname);
        et_schoolname = (EditText) dialog.findViewById(R.id.et_schoolname);
        et_schoollocation = (EditText) dialog.findViewById(R.id.et_schoollocation);
        usenname = (EditText) dialog.findViewById(R.id.usenname);
        et_Dob = (EditText) dialog.findViewById(R.id.et_Dob);
        blood_spinner = (Spinner) dialog.findViewById(R.id.blood_spinner);
        RelativeLayout date_layer = (RelativeLayout) dialog.findViewById(R.id.date_layer);
        RelativeLayout blood_layer = (RelativeLayout) dialog.findViewById(R.id.blood_layer);
        RelativeLayout gender_layer = (RelativeLayout) dialog.findViewById(R.id.gender_layer);
        ImageView imgView = (ImageView) dialog.findViewById(R.id.picker);
        final RadioButton rdMale = (RadioButton) dialog.findViewById(R.id.rd_male);
        final RadioButton rdFemale = (RadioButton) dialog.findViewById(R.id.rd_female);
        et_firstname.setHint(getString(R.string.first_name));
        et_lastname.setHint(getString(R.string.last_name));
        // Must run after et_Dob is assigned above, because the watcher is attached to this
        // dialog's field.
        formateDOB();
        layer4.setVisibility(View.GONE);
        et_mobile.setVisibility(View.GONE);
        et_roll.setVisibility(View.GONE);
        et_Email.setVisibility(View.GONE);
        et_schoollocation.setVisibility(View.GONE);
        et_schoolname.setVisibility(View.GONE);
        usenname.setVisibility(View.GONE);
        date_layer.setVisibility(View.GONE);
        gender_layer.setVisibility(View.GONE);
        blood_layer.setVisibility(View.GONE);

        // show only the field being edited
        switch (type) {
            case "name":
                et_firstname.setText(fname);
                et_lastname.setText(lname);
                layer4.setVisibility(View.VISIBLE);
                break;
            case "gname":
                et_firstname.setText(gfname);
                et_lastname.setText(glname);
                layer4.setVisibility(View.VISIBLE);
                break;
            case "mobile":
                et_mobile.setText(gmobile);
                et_mobile.setVisibility(View.VISIBLE);
                break;
            case "roll":
                et_roll.setText(rollno);
                et_roll.setVisibility(View.VISIBLE);
                break;
            case "dob":
                // Goes through the date mask. A stored "2070-02-30" comes out unchanged, while a
                // missing date shown as "-" becomes the bare mask "YYYY-MM-DD".
                et_Dob.setText(dobtxt);
                date_layer.setVisibility(View.VISIBLE);
                break;
            case "gender":
                // Any stored value other than exactly "Male" checks the Female button, including
                // no gender at all. In the no-gender case Gender stays "", so pressing OK without
                // a click sends "".
                Gender = gendertxt.equals("-") ? "" : gendertxt;
                if (gendertxt.equals("Male")) {
                    rdMale.setChecked(true);
                    rdFemale.setChecked(false);
                } else {
                    rdMale.setChecked(false);
                    rdFemale.setChecked(true);
                }
                gender_layer.setVisibility(View.VISIBLE);
                break;
            case "blood":
                blood_layer.setVisibility(View.VISIBLE);
                break;
            case "email":
                et_Email.setVisibility(View.VISIBLE);
                break;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        rdFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gender = "Female";
            }
        });
        rdMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gender = "Male";
            }
        });
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date picker in "bs" mode. The edate value it returns is written into
                // the field, where the mask reformats it.
                new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "from", null, "bs", new OnDateSelect() {
                    @Override
                    public void onSelect(String edate, String adate) {

                        et_Dob.setText(edate);
                        L.d("from:::_____" + adate + "__" + edate);
                    }
                }).show();
            }
        });

        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "name":
                        // A length above 2 means at least three characters. The first name is
                        // checked before the last name, so only one error shows at a time.
                        if (et_firstname.getText().length() > 2) {
                            if (et_lastname.getText().length() > 2) {
                                efname = et_firstname.getText().toString();
                                elname = et_lastname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else {
                                et_lastname.setError("Last Name should Be at least 3 character");
                            }
                        } else {
                            et_firstname.setError("First Name should Be at least 3 character");
                        }
                        break;
                    case "gname":
                        if (et_firstname.getText().length() > 2) {
                            if (et_lastname.getText().length() > 2) {
                                egfname = et_firstname.getText().toString();
                                eglname = et_lastname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else {
                                et_lastname.setError("Last Name should Be at least 3 character");
                            }
                        } else {
                            et_firstname.setError("First Name should Be at least 3 character");
                        }
                        break;
                    case "mobile":
                        // Requires exactly ten characters: both 9 and 11 are rejected.
                        if (et_mobile.getText().length() == 10) {
                            emobile = et_mobile.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_mobile.setError("Mobile No. should be at least 10 character.");
                        }
                        break;
                    case "roll":
                        // Any non-empty roll number is accepted; its content is not checked.
                        if (et_roll.getText().length() > 0) {
                            eroll = et_roll.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_roll.setError("Roll No. should be at least 1 character");
                        }
                        break;
                    case "dob":
                        // Checks the masked text. An untouched mask such as "YYYY-MM-DD" or a zero
                        // day like "2075-01-00" fails, so the dialog stays open.
                        if (isvalidateDate(et_Dob.getText().toString())) {
                            edob = et_Dob.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_Dob.setError("Please enter valid date.");
                        }
                        break;
                    case "gender":
                        // Gender starts as the stored value and changes when a radio button is
                        // clicked. Pressing OK without a click sends the stored value back.
                        egender = Gender;
                        editProfile();
                        dialog.dismiss();
                        break;
                    case "email":
                        if (isValidEmail(et_Email.getText().toString())) {
                            eemail = et_Email.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_Email.setError("Please enter valid email.");
                        }
                        break;
                    case "blood":
                        editProfile();
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }//ShowDailog

    /**
     * Attaches a watcher that keeps et_Dob in the form YYYY-MM-DD while typing. current holds the
     * last text the watcher wrote. Comparing the new text with it stops the loop that setText
     * would otherwise start, because setText fires onTextChanged again.
     */
    private void formateDOB() {
        TextWatcher tw = new TextWatcher() {
            private String current = "";
            // Supplies the placeholder tail for a partial entry: after "2075" is typed, "2075" +
            // "MMDD" formats as "2075-MM-DD".
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Only digits survive. The dashes and placeholder letters from the
                    // previous pass therefore never count as input.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d]", "");

                    // The cursor goes after the last typed digit, plus one for each dash already
                    // passed. With 5 digits the loop runs once (sel 6), so it lands after the "1"
                    // in "2075-1M-DD". With 6 digits it runs twice (sel 8), after "2075-12-". With
                    // 8 digits it lands at the end, 10.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // With eight or more digits, only the first eight are parsed, so any further
                    // digits are dropped.
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int year = Integer.parseInt(clean.substring(0, 4));
                        int mon = Integer.parseInt(clean.substring(4, 6));
                        int day = Integer.parseInt(clean.substring(6, 8));

                        // Once all eight digits are present, the month is capped at 12, the year
                        // is clamped to 1900–2100, and the day is capped at 32, the longest BS
                        // month. "20751340" becomes 2075-12-32.
                        if (mon > 12) mon = 12;
                        if (mon < 1) mon = 1;
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        // The date is in BS, whose months run to 32 days, so the Gregorian length
                        // of cal is not the limit: "20700230" stays 2070-02-30.
                        cal.set(Calendar.YEAR, year);

                        // The day has no lower bound here: "20750100" stays 2075-01-00, which
                        // isvalidateDate later rejects.
                        day = (day > 32) ? 32 : day;
                        clean = String.format("%02d%02d%02d", year, mon, day);
                    }
                    clean = String.format("%s-%s-%s", clean.substring(0, 4),
                            clean.substring(4, 6),
                            clean.substring(6, 8));

                    // Clamps the cursor to the range 0 to the text length. The separator step
                    // above can push sel to -1 on an empty field.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    et_Dob.setText(current);
                    et_Dob.setSelection(sel < current.length() ? sel : current.length());
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };

        et_Dob.addTextChangedListener(tw);
    }//formateDOB

    /**
     * Accepts years 1900–2099, months 1–12 and days 1–32 (a BS month has up to 32), with optional
     * leading zeros. A day is not checked against its month. A year of 2100, which the mask in
     * formateDOB can produce, does not match.
     */
    private boolean isvalidateDate(String date) {
        Pattern datePattern = Pattern.compile("((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[012])");
        Matcher matcher = datePattern.matcher(date);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }//isvalidateDate

    private boolean isValidEmail(String email) {
        Pattern EMAIL_PATTERN = Pattern
                .compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = EMAIL_PATTERN.matcher(email);
        return matcher.matches();
    }//isValidEmail

    /**
     * Offers the two entries of menu_profile_pic. The photo entry asks for storage permissions and
     * opens a single-photo picker with camera support turned off. The camera entry asks for camera
     * and storage permissions, creates an empty MediaStore image row and passes its URI as
     * EXTRA_OUTPUT, so the camera app writes the picture into that row. Both results come back
     * through onActivityResult.
     */
    public void sendProfilePicture() {
        new BottomSheet.Builder(getActivityContext()).title(null).sheet(R.menu.menu_profile_pic).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.photo:
                        new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100).request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                FilePickerBuilder.getInstance()
                                        .setMaxCount(1)
                                        .setSelectedFiles(new ArrayList<>())
                                        .setActivityTheme(R.style.PickerAppTheme)
                                        .enableCameraSupport(false)
                                        .pickPhoto(StudentProfile.this);
                            }

                            @Override
                            public void onPermissionDenied() {
                                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onPermissionDeniedBySystem() {
                                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                            }

                        });
                        break;
                    case R.id.camera:
                        new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200).request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                                // The row's URI must be kept until the camera returns, because
                                // onActivityResult reads the file path from it.
                                mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                cameraIntent.putExtra("outputX", 500);
                                cameraIntent.putExtra("outputY", 500);
                                cameraIntent.putExtra("aspectX", 1);
                                cameraIntent.putExtra("aspectY", 1);
                                cameraIntent.putExtra("scale", false);
                                startActivityForResult(cameraIntent, CAMERA_REQUEST);
                            }

                            @Override
                            public void onPermissionDenied() {

                            }

                            @Override
                            public void onPermissionDeniedBySystem() {

                            }

                        });
                        break;
                }
            }
        }).show();

    }//sendProfilePicture

    /**
     * Being static, this field outlives the fragment instance for as long as the process lives, so
     * the camera result can still find its target row.
     */
    static Uri mCapturedImageURI;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.d("request code ---> " + requestCode);
        // Results other than RESULT_OK, such as a cancelled picker or camera, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST:
                    try {
                        isfile = true;
                        // Resolves the MediaStore row to a file path. Any exception on the way,
                        // for example from the cursor, is caught and shown as the cannot-upload
                        // toast. The local file shadows the field, so the field is set through
                        // this.file.
                        File file = new File(getRealPathFromURI(mCapturedImageURI));
                        if (file.toString() == null || file.toString().equals("")) {
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                        } else {
                            filePath = Uri.parse(file.toString());
                            this.file = new File(filePath.getPath());
                            L.d(file.toString() + ":::" + this.file.getAbsolutePath());
                            uploadImage();
                        }
                    } catch (Exception e) {
                        L.d(e.getMessage() + ":::");
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();

                    }
                    break;

                // request code of the file picker's photo selection
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    isfile = true;
                    // The picker returns path strings under "SELECTED_PHOTOS". setMaxCount(1)
                    // limits the selection, so only the first entry is used.
                    selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    if (selectedFilePath == null || selectedFilePath.equals("")) {
                    } else {
                        filePath = Uri.parse(selectedFilePath);
                    }
                    this.file = new File(filePath.getPath());
                    uploadImage();
                    break;
            }
        }

    }//onActivityResult

    /**
     * Reads the DATA column of the first row for an image URI. It assumes the row exists; an
     * exception here is handled by the caller's catch.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivityContext().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }//getRealPathFromURI

    /**
     * Checks connectivity first; when offline only a toast is shown. Otherwise it sends the file
     * as a form part named "file" with the type "multipart/form-data". The null checks on the
     * activity stop the callbacks from touching the UI once the fragment has been detached.
     */
    private void uploadImage() {

        if (NetworkChecker.isAvailable(getActivityContext())) {

            MultipartBody.Part body=null;
            if (isfile) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                 body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                L.d("body:::"+body);
            }
            new SetRequest().get(getActivityContext())
                    .pdialog("Updating profile...", false)
                    .set(AppController.getService1(getActivityContext()).updateStudentImageFile(StudentProfileActivity.student_id, body))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject result) {
                            if (getActivityContext() != null) {
                                fillProfilePicUpdate(result.toString());
                            }
                        }

                        @Override
                        public void OnError(String type, String error_message, int code) {
                            if (getActivityContext() != null) {
                                L.d("error::::" + error_message);
                                Toast.makeText(getActivityContext(), type, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }

    }//uploadImage

    /**
     * On "success" the image URL from message.image is loaded into user_image with the same
     * transformation and 100×100 size that filldata uses. An "error" response changes nothing, and
     * bad JSON is only printed.
     */
    public void fillProfilePicUpdate(String result) {
        try {
            JSONObject response = new JSONObject(result);
            if (response.getString("type").equals("success")) {
                JSONObject messageobj = response.getJSONObject("message");
                Picasso.with(getActivity()).
                        load(messageobj.getString("image")).
                        transform(new RoundedTransformation(50, 4)).
                        resize(100, 100).
                        centerCrop().
                        placeholder(R.drawable.default_user).
                        into(user_image);
            } else if (response.getString("type").equals("error")) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//fillProfilePicUpdate

    /**
     * Sends every editable field on each save, not just the changed one. Fields never edited go as
     * the initial single space. On success the activity result is set to OK for the screen that
     * launched it. If the class changed, the local row is read first, deleted, updated with the
     * new class, section and spinner label (the Nepali name in Nepali mode), then inserted again.
     * Reading must come before the delete because the delete removes the row. loadData then
     * refreshes the screen.
     */
    private void editProfile() {
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).updateStudentProfile(StudentProfileActivity.student_id, classid, sectionid, efname, elname, eroll, edob, egender, egfname, eglname, emobile))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        getActivityContext().setResult(Activity.RESULT_OK);
                        if (classchanged) {
                            StudentTable studentTable = AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Studentid.eq(StudentProfileActivity.student_id)).unique();
                            AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Studentid.eq(StudentProfileActivity.student_id)).buildDelete().executeDeleteWithoutDetachingEntities();
                            studentTable.setClassid(classid);
                            studentTable.setSectionid(sectionid);
                            studentTable.setClassname(spinner.getSelectedItem().toString());
                            AppController.getDaoSession().getStudentTableDao().insert(studentTable);
                        }
                        classchanged = false;
                        loadData();
                    }

                    @Override
                    public void OnError(String errorobject, String error_message, int code) {
                        classchanged = false;
                    }
                });
    }//editProfile

    ArrayList<MClassTable> classlist = null;
    @BindView(R.id.spinner)
    Spinner spinner;
    String[] group_name;
    String classid, sectionid;
    Bundle bundle;
    ArrayAdapter<String> arrayAdapter;
    Boolean editmode = true;
    /**
     * Values sent by editProfile. Each starts as a single space and is overwritten by its dialog.
     * They are never reset, so a later save sends earlier edits again.
     */
    String efname = " ", elname = " ", edob = " ", egender = " ", eemail = " ", egfname = " ", eglname = " ", eroll = " ", emobile = " ";
    /**
     * Cache of the last loaded values, used only to prefill the edit dialogs. filldata rewrites it
     * on each successful load.
     */
    String fname = "", lname = "", rollno = "", dobtxt = "", gendertxt = "", gfname = "", glname = "", gmobile = "";

    /**
     * The request is kept in callreq so that onStop can cancel it. On error the profile is shown
     * again, and the first string replaces it as an error message only when the integer argument
     * is 1. With any other value the previously loaded content stays visible.
     */
    private void loadData() {
        showloading();
        callreq=new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getStudentDetail(StudentProfileActivity.student_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    filldata(result.toString());
                }
            }

            @Override
            public void OnError(String errorMsg, String errorCode, int errorObject) {
                if (getActivityContext() != null) {
                    hideloading();
                    if (errorObject == 1) {
                        showerror(errorMsg);
                    }
                }

            }
        });
    }//loadData

    /**
     * Here the response type is compared without regard to case, unlike in fillProfilePicUpdate.
     * If a key is missing, getString throws a JSONException that is only printed, hideloading is
     * never reached, and the loading spinner stays on screen.
     */
    private void filldata(String result) {
        try {
            new ArrayList<>();
            JSONObject response = new JSONObject(result);
            if (response.getString("type").toLowerCase().equals("success")) {
                student_name_txt.setText(response.getString("studentname"));
                studentname.setSubTitle(response.getString("studentname"));
                separateName(response.getString("studentname"), "s");
                roll.setSubTitle(Checker.NullCheckerForDash(response.getString("rollno")));
                rollno = Checker.NullCheckerForDash(response.getString("rollno"));
                dob.setSubTitle(Checker.NullCheckerForDash(response.getString("dob")));
                dobtxt = Checker.NullCheckerForDash(response.getString("dob"));
                guardianname.setSubTitle(Checker.NullCheckerForDash(response.getString("guardianname")));
                separateName(response.getString("guardianname"), "g");
                // The guardian mobile is shown as received, not passed through the dash check that
                // the other fields use.
                guardianmobile.setSubTitle(response.getString("guardianmobileno"));
                gmobile = response.getString("guardianmobileno");
                gender.setSubTitle(Checker.NullCheckerForDash(response.getString("gender")));
                gendertxt = Checker.NullCheckerForDash(response.getString("gender"));
                // Kept for onTest, which sends the status change for this id.
                studentid = response.getString("studentid");
                L.d("id:::" + studentid);
                Picasso.with(getActivity()).
                        load(response.getString("photo")).
                        transform(new RoundedTransformation(50, 4)).
                        resize(100, 100).
                        centerCrop().
                        placeholder(R.drawable.default_user).
                        into(user_image);
                hideloading();
            } else {
                showerror(response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }//filldata

    /**
     * A null name, or the text "null", sets the first name to "N/A" and clears the last name.
     * Otherwise the name is split on single spaces: the first and middle words form the first name
     * and the final word the last name. "First Middle Last" gives "First Middle" / "Last". A
     * guardian name "First Last (Role)" is cut before "(" and gives "First" / "Last". A one-word
     * name sets only the first name and leaves the last name as it was.
     */
    public void separateName(String full_name, String whosname) {
        if (full_name == null || full_name.equals("null")) {
            if (whosname.equals("g")) {
                gfname = "N/A";
                glname = "";
            } else {
                fname = "N/A";
                lname = "";
            }
        } else {
            String fn;
            // guardian names carry a trailing "(...)" part that is cut off
            if (whosname.equals("g") && full_name.indexOf("(") >= 0) {
                fn = full_name.substring(0, full_name.indexOf("("));
            } else {
                fn = full_name;
            }
            String[] words = fn.split(" ");
            for (int i = 0; i < words.length; i++) {
                if (i == 0) {
                    if (whosname.equals("g")) {
                        gfname = words[i];
                    } else {
                        fname = words[i];
                    }
                } else if (i > 0 && i != words.length - 1) {
                    if (whosname.equals("g")) {
                        gfname = gfname + " " + words[i];
                    } else {
                        fname = fname + " " + words[i];
                    }

                } else {
                    if (whosname.equals("g")) {
                        glname = words[i];
                    } else {
                        lname = words[i];
                    }
                }
            }
        }
    }//separateName

    Call<JsonObject> call;

    /**
     * Only loadData's request is cancelled here; the upload, edit and status requests are not kept
     * in a field.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (callreq != null) {
            callreq.cancel();
        }
    }

    SetRequest callreq;

    /**
     * Requests the opposite status through getStatus. On success the returned student row is
     * written to the local table with insert-or-replace, and the new status is taken from the
     * server's reply rather than from the value sent. The button is then relabelled and the
     * activity result set to OK. Errors are ignored.
     */
    @OnClick(R.id.btn_suspend)
    public void onTest() {
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).updateStudentStatus(studentid, getStatus()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.StudentObjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(result, ResponseClass.StudentObjectResponse.class);
                        AppController.getDaoSession().getStudentTableDao().insertOrReplaceInTx(response.getResponse());
                        status = response.getResponse().getIsactive();
                        setStatus();
                        getActivityContext().setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void OnError(String errorobject, String error_message, int code) {

                    }
                });
    }//onTest


    /**
     * Maps "Y" to "N" and every other value to "Y", so an unknown status is always switched to
     * active.
     */
    public String getStatus() {
        if (status.equals("Y"))
            return "N";
        else
            return "Y";
    }//getStatus

    /**
     * The label names the action the button will take: an active student shows Suspend in red, and
     * any other status shows Active in green.
     */
    public void setStatus() {
        if (status.equals("Y")) {
            btn_suspend.setText(getString(R.string.suspend));
            btn_suspend.setTextColor(getResources().getColor(R.color.red));
        } else {
            btn_suspend.setText(getString(R.string.active));
            btn_suspend.setTextColor(getResources().getColor(R.color.green2));
        }
    }//setStatus

    @Override
    public int myLayout() {
        return R.layout.fragment_student_detail;
    }

    private void requestRetroFit() {
    }
}
