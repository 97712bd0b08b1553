/*
 * Shows one teacher's profile and lets a management user edit it, working from the local
 * TeacherTable row that matches the signed-in user's organisation and the "teacherid" intent
 * extra. The rows start from intent extras. Each row's edit control opens a shared dialog whose OK
 * button checks the input, writes it to the local row and sends it to the server, and the
 * subtitles are redrawn on success. The management checkbox, the suspend button and the profile
 * picture each send their own request. Management goes with a valid-till date, suspend flips the
 * active flag and takes the server's copy of the row, and a camera or gallery photo is uploaded as
 * multipart and shown from the returned URL. Editing controls stay hidden until the edit button
 * toggles them on.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.teacherapp.assignsubject.AssignSubjectActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BaseActivity hooks below supply the context, the layout and the setup step that fills the
 * screen.
 */
public class UpdateTeacherProfileActivity extends BaseActivity {
    @BindView(R.id.tv_validtill)
    TextView tv_validtill;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.edit_image)
    ImageView edit_image;
    @BindView(R.id.btn_suspend)
    Button btn_suspend;
    @BindView(R.id.edit_all)
    Button edit_all;

    @BindView(R.id.teachername)
    IconView teachername;

    @BindView(R.id.teacherserial)
    IconView teacherserial;

    @BindView(R.id.teachergender)
    IconView teachergender;

    @BindView(R.id.teachermobile)
    IconView teachermobile;
    @BindView(R.id.name_txt)
    TextView name_txt;
    @BindView(R.id.subject_txt)
    TextView subject_txt;

    /**
     * The local row for this teacher; every local save writes this same object back with
     * insertOrReplaceInTx, so it must remain the row loaded in activityCreated or the one the
     * suspend reply returns.
     */
    TeacherTable teacherObject;
    /**
     * Choice from the gender radio buttons of the open dialog; copied into egender only when the
     * gender dialog is confirmed.
     */
    String Gender = "";

    //dialog
    EditText et_mobile, et_roll, et_Email, et_schoolname, et_schoollocation, usenname, et_Dob;
    TextField et_firstname, et_lastname;
    RadioGroup radio_gender;
    Spinner blood_spinner;

    //for image view
    private static final int FILE_SELECT_CODE = 0;
    private static final int CAMERA_REQUEST = 1;
    PermissionHelper permissionHelper,permissionHelper1;
    /**
     * MediaStore row the camera writes into; being static, one value is shared by every instance
     * of this activity, and onActivityResult reads it back for CAMERA_REQUEST.
     */
    static Uri mCapturedImageURI;

    //update values
    String selectedFilePath = "";
    Uri filePath;
    File file;
    /**
     * When true, uploadImage attaches file as the multipart "file" part; both result branches set
     * it before uploading.
     */
    Boolean isfile = false;
    /**
     * Working copies of the profile values that editProfile and editMobile send; fillData
     * overwrites the name, serial, gender and mobile copies from the intent extras, and a
     * confirmed dialog overwrites the one it edits.
     */
    String efname = " ", elname = " ", edob = " ", egender = " ", eemail = " ", eglname = " ", egfname = " ", eserial = " ",emobile=" ",s_serial=" ";
    /**
     * True while the screen is not editing; onEdit flips it, so a press of edit_all opens editing
     * when it is true and closes it when false, also switching the button label between edit and
     * done.
     */
    Boolean editmode = true;

    /**
     * Date picked for management validity and sent by sendIsManagement; emptied when the box is
     * unticked.
     */
    String validtill="";

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_update_teacher_profile;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.teacher_profile), null, true);
        teacherObject = new TeacherTable();
        // Looks up the row by the trimmed organisation id of the signed-in user and the
        // "teacherid" extra; unique() returns that single row, and the calls just below read from
        // it, so the row has to exist locally when this screen opens.
        teacherObject = AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Orgid.eq(UserDetail.getUser(getActivityContext()).getOrgid().trim())
                , TeacherTableDao.Properties.Staffid.eq(getIntent().getStringExtra("teacherid"))).limit(1).build().unique();
        // The screen opens in view mode with the checkbox disabled, then the suspend button and
        // the management checkbox are drawn from the stored row.
        hideEdit();
        setStatus();
        setIsManagement(teacherObject.getIscomanagement());
        edit_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sendProfilePicture();
                } catch (Exception e) {
                    Toast.makeText(getActivityContext(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // An OnClickListener runs after the click has already toggled the box, so isChecked here
        // is the state the user just asked for, not the previous one.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The management flag is saved locally and sent only after a date is picked. The
                // box stays unticked until a date is picked.
                if(cb.isChecked()){
                    cb.setChecked(false);
                    // call custom date picker dialogue
                    new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), "to", null, "bs",
                            new OnDateSelect() {
                                @Override
                                public void onSelect(String selectedDate, String selectedDateAD) {
                                    tv_validtill.setVisibility(View.VISIBLE);
                                    // The label and validtill take the date in the picker's first
                                    // argument, not the AD one.
                                    tv_validtill.setText(getString(R.string.validtill)+selectedDate);
                                    validtill=selectedDate;
                                    //update also to database and server for immediate effect
                                    cb.setChecked(true);
                                    // Ticking sets the admin flag, the management flag and the
                                    // valid-till date on the row together.
                                    teacherObject.setIsadmin(true);
                                    teacherObject.setIscomanagement("y");
                                    teacherObject.setComgmttillvalid(selectedDate);
                                    // Saved locally before the request so the row shows the change
                                    // at once; sendIsManagement's error handler sets it back.
                                    AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                                    sendIsManagement();
                                }
                            }).show();
                }else{
                    // Unticking needs no date: the valid-till line is hidden, validtill is emptied
                    // and sent with the false flag.
                    tv_validtill.setVisibility(View.GONE);
                    validtill="";
                    teacherObject.setIsadmin(false);
                    teacherObject.setIscomanagement("n");
                    AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                    sendIsManagement();
                }
            }
        });

        fillData();

        // A user whose stored TeacherIsManagement preference is "n", in any letter case, gets
        // neither the edit nor the suspend button, so the rows and the checkbox stay locked.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("n")) {
            edit_all.setVisibility(View.GONE);
            btn_suspend.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the staff id, the checkbox state and validtill. On a "success" reply the admin flag is
     * taken from the server and saved; a reply of another type changes nothing, and JSON that
     * cannot be read is only logged.
     */
    private void sendIsManagement() {

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).updateTeacherGroup(String.valueOf(teacherObject.getStaffid()),cb.isChecked(),validtill))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        try {
                            JSONObject jobj=new JSONObject(response.toString());
                            if(jobj.getString("type").equals("success")){
                                // The server's boolean decides the admin flag, which can differ
                                // from the checkbox.
                                teacherObject.setIsadmin(jobj.getBoolean("response"));
                                AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnError(String msg, String t, int code) {
                        // The local row goes back to the state the server still holds.
                        teacherObject.setIsadmin(!cb.isChecked());
                        teacherObject.setIscomanagement(cb.isChecked() ? "n" : "y");
                        AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                        setIsManagement(teacherObject.getIscomanagement());
                        if (getActivityContext() != null)
                            Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Draws the checkbox and valid-till line from a management flag compared without case, so "Y"
     * and "y" both tick the box; the date shown comes from the stored comgmttillvalid, not from
     * validtill.
     */
    private void setIsManagement(String ismgt){
        if(ismgt.toLowerCase().equals("y")){
            tv_validtill.setVisibility(View.VISIBLE);
            tv_validtill.setText(getString(R.string.validtill)+teacherObject.getComgmttillvalid());
            cb.setChecked(true);
        }else{
            tv_validtill.setVisibility(View.GONE);
            cb.setChecked(false);
        }
    }

    /**
     * View mode: hides the picture edit icon and every row's edit control and disables the
     * checkbox.
     */
    private void hideEdit() {
        edit_image.setVisibility(View.GONE);
        cb.setEnabled(false);
        teachername.hideEdit();
        teacherserial.hideEdit();
        teachermobile.hideEdit();
        teachergender.hideEdit();

    }

    /**
     * Edit mode: the reverse of hideEdit, enabling the same four rows, the picture icon and the
     * checkbox.
     */
    private void showEdit() {
        edit_image.setVisibility(View.VISIBLE);
        cb.setEnabled(true);
        teachername.showEdit();
        teacherserial.showEdit();
        teachermobile.showEdit();
        teachergender.showEdit();
    }


    /**
     * Fills the header and the four rows from the intent extras rather than from teacherObject,
     * and seeds the working copies that the dialogs prefill and the requests send.
     */
    private void fillData() {
        name_txt.setText(getIntent().getStringExtra("fname") + " " + getIntent().getStringExtra("lname"));
        subject_txt.setText(getIntent().getStringExtra("subject"));
        // Without an image extra the view keeps the image from its layout.
        if(getIntent().getStringExtra("image")!=null){
            setImage(getIntent().getStringExtra("image"));
        }

        teachername.setIcon(getResources().getDrawable(R.drawable.profile));
        teacherserial.setIcon(getResources().getDrawable(R.drawable.ic_serialno));
        teachergender.setIcon(getResources().getDrawable(R.drawable.gender));
        teachermobile.setIcon(getResources().getDrawable(R.drawable.cell));

        teachername.setTitle(getString(R.string.staff_name));
        teacherserial.setTitle(getString(R.string.s_no));
        teachergender.setTitle(getString(R.string.gender));
        teachermobile.setTitle(getString(R.string.mobile_number));

        teachername.setSubTitle(getIntent().getStringExtra("fname") + " " + getIntent().getStringExtra("lname"));
        teacherserial.setSubTitle(getIntent().getStringExtra("serial"));
        teachergender.setSubTitle(getIntent().getStringExtra("gender"));
        teachermobile.setSubTitle(getIntent().getStringExtra("mobile"));

        // These copies, not the subtitles, are what the dialogs prefill and what editProfile and
        // editMobile send.
        efname = getIntent().getStringExtra("fname");
        elname = getIntent().getStringExtra("lname");
        eserial = getIntent().getStringExtra("serial");
        s_serial=getIntent().getStringExtra("serial");
        egender = getIntent().getStringExtra("gender");
        emobile=getIntent().getStringExtra("mobile");

        // Each row's edit control opens the shared dialog with the type key that picks which
        // inputs it shows and how OK saves them.
        teachername.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("name");
            }
        });
        teacherserial.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("serial");
            }
        });
        teachergender.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("gender");
            }
        });
        teachermobile.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("mobile");
            }
        });
    }

    /**
     * Builds a fresh dialog on every call: all inputs are hidden first, then the switch on type
     * shows only those for that field and prefills them from the working copies. The OK handler
     * checks the input for the same type, updates the working copy, saves name, gender, serial and
     * mobile to the local row, and sends the change; the dialog stays open while a check fails.
     */
    public void ShowDailog(final String type) {
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_dialog);
        radio_gender = (RadioGroup) dialog.findViewById(R.id.radio_gender);
        LinearLayout name_layer = (LinearLayout) dialog.findViewById(R.id.name_layer);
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
        ImageView picker = (ImageView) dialog.findViewById(R.id.picker);
        //Radio Button
        RadioButton rd_male = (RadioButton) dialog.findViewById(R.id.rd_male);
        RadioButton rd_female = (RadioButton) dialog.findViewById(R.id.rd_female);


        et_firstname.setHint(getString(R.string.first_name));
        et_lastname.setHint(getString(R.string.last_name));
        // Adds the date mask watcher to this dialog's et_Dob before the dialog is shown.
        formateDOB();
        et_roll.setHint(getString(R.string.s_no));

        //Making layout Gone
        name_layer.setVisibility(View.GONE);
        et_mobile.setVisibility(View.GONE);
        et_roll.setVisibility(View.GONE);
        et_Email.setVisibility(View.GONE);
        et_schoollocation.setVisibility(View.GONE);
        et_schoolname.setVisibility(View.GONE);
        usenname.setVisibility(View.GONE);
        date_layer.setVisibility(View.GONE);
        gender_layer.setVisibility(View.GONE);
        blood_layer.setVisibility(View.GONE);


        // The radio clicks write into the Gender field, which the gender case of OK reads.
        rd_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender = "Female";
            }
        });
        rd_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender = "Male";
            }
        });

        // Only the inputs for the given type become visible; a type with no case leaves the dialog
        // showing just its buttons.
        switch (type) {
            case "email":
                et_Email.setVisibility(View.VISIBLE);
                break;

            case "name":
                et_firstname.setText(efname);
                et_lastname.setText(elname);
                name_layer.setVisibility(View.VISIBLE);

                break;

            case "dob":
                date_layer.setVisibility(View.VISIBLE);
                break;
            case "gender":
                // Any stored gender other than exactly "Male" preselects Female, so Gender holds
                // one of the two values even if the user confirms without touching the buttons.
                if (egender.equals("Male")) {
                    rd_male.setChecked(true);
                    rd_female.setChecked(false);
                    Gender = "Male";
                } else {
                    rd_male.setChecked(false);
                    rd_female.setChecked(true);
                    Gender = "Female";
                }
                gender_layer.setVisibility(View.VISIBLE);
                break;
            case "blood":
                blood_layer.setVisibility(View.VISIBLE);
                break;


            case "gname":
                name_layer.setVisibility(View.VISIBLE);
                break;

            case "mobile":
                et_mobile.setText(emobile);
                et_mobile.setVisibility(View.VISIBLE);
                break;

            case "serial":
                et_roll.setText(eserial);
                et_roll.setVisibility(View.VISIBLE);
                break;

        }

        // Opens a system date picker that starts at today; the chosen date is written to et_Dob.
        picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar newCalendar = Calendar.getInstance();
                final int year = newCalendar.get(Calendar.YEAR);
                final int month = newCalendar.get(Calendar.MONTH);
                final int day = newCalendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDateEventsPicker = new DatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int yearselected, int monthOfYear,
                                          int dayOfMonth) {
                        String yearC = "" + yearselected;
                        // the picker's month is zero-based
                        String monthC = "" + (monthOfYear + 1);
                        String dayC = "" + dayOfMonth;
                        // Pads month and day to two digits: for 5 March 2024 the picker gives
                        // monthOfYear 2, so the text becomes 2024-03-05, which the date mask then
                        // leaves as it is.
                        if (monthOfYear + 1 < 10) {
                            monthC = "0" + monthC;

                        }
                        if (dayOfMonth < 10) {
                            dayC = "0" + dayC;
                        }
                        String date = String.format("%s-%s-%s", yearselected, monthC, dayC);
                        et_Dob.setText(date);
                    }
                }, year, month, day);


                mDateEventsPicker.show();
            }
        });


        // Each case checks its input before saving, and only input that passes dismisses the
        // dialog.
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "email":
                        if (isValidEmail(et_Email.getText().toString())) {
                            eemail = et_Email.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_Email.setError("Please enter valid email.");
                        }

                        break;

                    case "dob":
                        if (isvalidateDate(et_Dob.getText().toString())) {
                            edob = et_Dob.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_Dob.setError("Please enter valid date.");
                        }

                        break;
                    case "gender":
                        // Gender needs no check, since the radio buttons only ever set Male or
                        // Female.
                        egender = Gender;
                        teacherObject.setGender(egender);
                        AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                        editProfile();
                        dialog.dismiss();
                        break;
                    case "blood":

                        editProfile();
                        dialog.dismiss();
                        break;
                    case "gname":
                        // Both name parts must be at least 3 characters; the first name is checked
                        // first, so only one error shows at a time.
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

                    case "name":
                        if (et_firstname.getText().length() > 2) {
                            if (et_lastname.getText().length() > 2) {
                                efname = et_firstname.getText().toString();
                                elname = et_lastname.getText().toString();
                                //update name locally, then on the server
                                teacherObject.setFirstname(efname);
                                teacherObject.setLastname(elname);
                                AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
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
                        // Accepts only exactly 10 characters; any other length, shorter or longer,
                        // shows the error and keeps the dialog open. This case is sent through
                        // editMobile rather than editProfile.
                        if (et_mobile.getText().length() == 10) {
                            emobile = et_mobile.getText().toString();
                            teacherObject.setMobileno(emobile);
                            AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                            editMobile();
                            dialog.dismiss();
                        } else {
                            et_mobile.setError("Mobile No. should be at least 10 character.");
                        }

                        break;

                    case "serial":
                        // Any non-empty serial passes. Saving the serial also writes the current
                        // gender and mobile copies to the row.
                        if (et_roll.getText().length() > 0) {
                            eserial = et_roll.getText().toString();
                            teacherObject.setSerialno(eserial);
                            teacherObject.setGender(egender);
                            teacherObject.setMobileno(emobile);
                            AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(teacherObject);
                            editProfile();
                            dialog.dismiss();
                        } else {
                            et_roll.setError("Roll No. should be at least 1 character");
                        }


                        break;
                }
            }
        });
        Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    //DateFormating
    private void formateDOB() {

        // Masks et_Dob as YYYY-MM-DD while the user types: digits fill from the left, places not
        // yet typed show mask letters, and once 8 digits are in, the date is clamped to a real
        // one. The watcher sets the text itself and remembers it in current, so the nested call
        // caused by its own setText finds no change and does nothing.
        TextWatcher tw = new TextWatcher() {
            private String current = "";
            // Mask letters for the places not yet typed, taken from the index where the digits
            // end.
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Only digits are kept, so the mask letters and dashes written on the
                    // previous pass drop out again and clean holds just what the user typed.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d]", "");

                    // The cursor goes after the last digit plus one for each dash already passed:
                    // with 4 digits the loop adds one (sel 5, just after 2023-), with 6 it adds
                    // two (sel 8, after 2023-05-), and with 8 or more it stays at two.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // Under 8 digits the rest is padded from the mask, so 2023 becomes 2023MMDD
                    // and then 2023-MM-DD below; at 8 or more only the first 8 digits are read.
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int year = Integer.parseInt(clean.substring(0, 4));
                        int mon = Integer.parseInt(clean.substring(4, 6));
                        int day = Integer.parseInt(clean.substring(6, 8));

                        // For 20231531 the month 15 becomes 12; a month of 00 becomes 01.
                        if (mon > 12) mon = 12;
                        if (mon < 1) mon = 1;
                        // The month is held to 1..12 and then set before the year, and the year is
                        // kept within 1900 to 2100, so the day clamp below uses the right month
                        // and year.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        // The day was set to 1 just before, so moving the month cannot carry the
                        // date into the following month before the maximum is read.
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;

                        // The year always prints as four digits here, since it was held to
                        // 1900..2100.
                        clean = String.format("%02d%02d%02d", year, mon, day);
                    }

                    // Either branch leaves exactly 8 characters, so these substrings always fit.
                    clean = String.format("%s-%s-%s", clean.substring(0, 4),
                            clean.substring(4, 6),
                            clean.substring(6, 8));

                    // sel drops to -1 when nothing is typed and the digits did not change, hence
                    // the floor; the upper bound keeps it within the 10-character text.
                    sel = sel < 0 ? 0 : sel;
                    // Stored before setText, so the watcher call that setText triggers sees equal
                    // text and returns at once.
                    current = clean;
                    et_Dob.setText(current);
                    et_Dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        et_Dob.addTextChangedListener(tw);

    }

    //date validation
    private boolean isvalidateDate(String dob) {
        // Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, each with an optional
        // leading zero, without checking the day against the month: 2023-02-31 passes, while a
        // partly typed mask such as 2023-MM-DD fails.
        String dateValidator = "((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])";
        Pattern pattern = Pattern.compile(dateValidator);
        Matcher matcher = pattern.matcher(dob);
        return matcher.matches();
    }


    //Email validation
    private boolean isValidEmail(String target) {
        // Requires a local part, one @, and a domain whose last label is a dot followed by at
        // least two letters; a domain with no dot fails.
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return EMAIL_ADDRESS_PATTERN.matcher(target).matches();
    }

    /**
     * Sends only the staff id and the mobile copy; on success all four subtitles are redrawn from
     * the working copies, and on error nothing is shown or undone.
     */
    private void editMobile() {
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).updateTeacherMobileno(String.valueOf(teacherObject.getStaffid()), emobile))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        teachername.setSubTitle(efname + " " + elname);
                        teacherserial.setSubTitle(eserial);
                        teachergender.setSubTitle(egender);
                        teachermobile.setSubTitle(emobile);

                    }

                    @Override
                    public void OnError(String msg, String t, int code) {

                    }
                });

    }

    /**
     * Sends every profile field at once, keyed by the "teacherid" extra, with the current active value
     * and the current checkbox state. On success all four subtitles are redrawn from the fields.
     */
    private void editProfile() {
        // Because every field is sent together, a value edited in an earlier dialog goes again
        // with each later edit.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).updateTeacherProfileInfo(getIntent().getStringExtra("teacherid"), efname, elname, eserial, egender, emobile, teacherObject.getActive(),cb.isChecked()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        teachername.setSubTitle(efname + " " + elname);
                        teacherserial.setSubTitle(eserial);
                        teachergender.setSubTitle(egender);
                        teachermobile.setSubTitle(emobile);

                    }

                    @Override
                    public void OnError(String msg, String t, int code) {
                        if (getActivityContext() != null)
                            Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Loads the image URL into user_image cropped to a circle.
     */
    public void setImage(String imageurl) {
        Glide.with(getActivityContext()).load(imageurl).apply(new RequestOptions().circleCrop()).into(user_image);
    }

    @OnClick(R.id.edit_tt)
    public void onAssign() {

        // The incoming intent is reused with a new target class, so every extra this screen
        // received, including "teacherid", reaches AssignSubjectActivity.
        Intent in = getIntent();
        in.setClass(getActivityContext(), AssignSubjectActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.edit_all)
    public void onEdit() {
        if (editmode) {
            showEdit();
            edit_all.setText(getString(R.string.done));
            editmode = false;

        } else {
            hideEdit();
            edit_all.setText(getString(R.string.edit));
            editmode = true;
        }
    }


    //action for edit image
    public void sendProfilePicture() {
        // Offers camera or gallery from a bottom sheet; each choice first asks for its permissions
        // and opens its picker only once they are granted, and the result comes back through
        // onActivityResult.
        new BottomSheet.Builder(getActivityContext())
                .title(null)
                .sheet(R.menu.menu_profile_pic)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.camera:
                                // The camera path also asks for write access, since the photo goes
                                // into a new MediaStore row before capture; request code 200 keeps
                                // it apart from the gallery request.
                                permissionHelper1 = new PermissionHelper(UpdateTeacherProfileActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE
                                  }, 200);
                                permissionHelper1.request(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        ContentValues values = new ContentValues();
                                        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                                        // Inserts an empty image row and passes its URI as
                                        // EXTRA_OUTPUT, so the camera writes the photo there and
                                        // the URI is all onActivityResult needs to find it.
                                        mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        //For Camera Intent
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                                        intent.putExtra("outputX", 500);
                                        intent.putExtra("outputY", 500);
                                        intent.putExtra("aspectX", 1);
                                        intent.putExtra("aspectY", 1);
                                        intent.putExtra("scale", false);
                                        startActivityForResult(intent, CAMERA_REQUEST);

                                    }

                                    @Override
                                    public void onPermissionDenied() {

                                    }

                                    @Override
                                    public void onPermissionDeniedBySystem() {

                                    }
                                });


                                break;


                            case R.id.photo:
                                // Gallery path with request code 100; a refusal only shows a
                                // toast.
                                permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                }, 100);

                                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // At most one photo, starting from an empty selection,
                                        // with the picker's own camera turned off, so the result
                                        // arrives under REQUEST_CODE_PHOTO.
                                        FilePickerBuilder.getInstance().setMaxCount(1)
                                                .setSelectedFiles(new ArrayList<String>())
                                                .setActivityTheme(R.style.PickerAppTheme)
                                                .enableCameraSupport(false)
                                                .pickPhoto(UpdateTeacherProfileActivity.this);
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

                        }
                    }
                }).show();
    }

    //image selected
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored for both request codes.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case CAMERA_REQUEST:
                    try {
                        // isfile is set before the path is resolved, so uploadImage attaches the
                        // file.
                        isfile = true;

                        // The content URI is turned into a file path through MediaStore's data
                        // column; any exception on the way ends in the catch and the cannot_upload
                        // toast.
                        File image = new File(getRealPathFromURI(mCapturedImageURI));

                        if (image.toString() != null && !image.toString().equals("")) {
                            filePath = Uri.parse(image.toString());
                            file = new File(filePath.getPath());
                            L.d(image.toString()+":::"+file.getAbsolutePath());
                            uploadImage();
                        } else {
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    } catch (Exception e) {
                        L.d(e.getMessage()+":::");
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    isfile = true;
                    // The picker returns paths under "SELECTED_PHOTOS"; with a maximum of one, the
                    // first entry is the chosen photo.
                    ArrayList<String> photoPaths2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedFilePath = photoPaths2.get(0);
                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);
                    }
                    file = new File(filePath.getPath());

                    uploadImage();

                    break;
            }
        }

    }

    /**
     * Queries the single DATA column for the given content URI and returns its value from the
     * first row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivityContext().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }


    /**
     * Offline, only a toast is shown and nothing is sent. Online, the file goes as the multipart
     * part "file" under its own name, and a progress dialog that cannot be cancelled stays up
     * until the reply.
     */
    private void uploadImage() {

        if(NetworkChecker.isAvailable(getActivityContext())) {
            MultipartBody.Part body = null;
            if (isfile) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            }

            new SetRequest().get(getActivityContext())
                    .pdialog("Updating profile...",false)
                    .set(AppController.getService1(getActivityContext()).updateTeacherProfile(getIntent().getStringExtra("teacherid"), body))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject response) {
                            // The activity may be gone when the reply arrives, so the result is
                            // only drawn while a context remains.
                            if (getActivityContext() != null) {
                                fillProfilePicUpdate(response.toString());
                            }

                        }

                        @Override
                        public void OnError(String msg, String t, int code) {
                            if (getActivityContext() != null)
                                Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }else{
            Toast.makeText(getActivityContext(),getString(R.string.no_connection),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a "type" of "success" with a "response" object holding "image", and shows the new
     * picture from that URL; an "error" type or any other type keeps the old picture, and JSON
     * that cannot be read is only logged.
     */
    public void fillProfilePicUpdate(String response) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(response);
            //response check
            if (jsonObj.getString("type").equals("success")) {
                JSONObject jsonresp = jsonObj.getJSONObject("response");
                String imgurl = jsonresp.getString("image");
                setImage(imgurl);
            } else if (jsonObj.getString("type").equals("error")) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to both helpers, whichever one asked; a helper not yet created is skipped.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(permissionHelper!=null){
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if(permissionHelper1!=null){
            permissionHelper1.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.btn_suspend)
    public void onTest(){

        // Sends the opposite of the current active flag; on success the server's teacher object
        // replaces both the local row and teacherObject and the button is redrawn from it, so the
        // button only changes once the server replies.
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...",false)
                .set(AppController.getService1(getActivityContext()).updateTeacherStatus(String.valueOf(teacherObject.getStaffid()),getStatus()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.TeacherObjResponse obj = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.TeacherObjResponse.class);
                        AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(obj.getResponse());
                        teacherObject = obj.getResponse();
                        setStatus();


                    }

                    @Override
                    public void OnError(String msg, String t, int code) {
                        if (getActivityContext() != null)
                            Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public String getStatus(){
        // Only an exact "Y" counts as active: for "Y" it returns "N" to suspend, for any other
        // value "Y" to reactivate.
        if (teacherObject.getActive().equals("Y")) {
            return "N";
        } else {
            return "Y";
        }

    }
    public void setStatus(){
        // Active teachers show a red suspend label; any other value shows a green active label.
        if (teacherObject.getActive().equals("Y")) {
            btn_suspend.setText(getString(R.string.suspend));
            btn_suspend.setTextColor(getResources().getColor(R.color.red));
        } else {
            btn_suspend.setText(getString(R.string.active));
            btn_suspend.setTextColor(getResources().getColor(R.color.green2));
        }
    }
}
