/*
 * Shows the signed-in student's profile from stored preferences and lets the user change one field
 * at a time, with each change sent to the server. activityCreated reads the preferences, decides
 * which sections are visible, fills every row, starts in read-only mode and wires the edit
 * controls. Text-like fields open one shared dialog that reveals a single input for a type key,
 * while district, class, class code and school come back from picker activities through
 * onActivityResult. Every accepted change lands in a pending field and then calls editProfile,
 * which posts all pending values together and refreshes the rows when the save succeeds. The photo
 * path goes from a permission request to a gallery pick, then decoding, a Base64 JPEG upload and a
 * Glide reload whose cache key is the returned time.
 */
package com.soldedor.midasprincipal.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.addchild.AddSchoolListActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment whose layout comes from myLayout. The view fields below are filled by ButterKnife
 * bindings before activityCreated runs.
 */
public class StudentProfile extends BaseFragment {
    @BindView(R.id.change_pword)
    Button change_pword;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.edit_image)
    ImageView edit_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.email)
    IconView email;
    @BindView(R.id.mobile)
    IconView mobile;
    @BindView(R.id.username)
    IconView username;
    @BindView(R.id.dob)
    IconView dob;
    @BindView(R.id.gender)
    IconView gender;
    @BindView(R.id.blood)
    IconView blood;
    @BindView(R.id.parentname)
    IconView parentname;
    @BindView(R.id.parentmob)
    IconView parentmob;
    @BindView(R.id.studentcode)
    IconView studentcode;
    @BindView(R.id.district)
    IconView district;
    @BindView(R.id.schoolname)
    IconView schoolname;
    @BindView(R.id.schooladdress)
    IconView schooladdress;
    @BindView(R.id.classname)
    IconView classname;
    @BindView(R.id.edit_all)
    Button edit_all;
    @BindView(R.id.classcode)
    IconView classcode;
    @BindView(R.id.detailsection)
    CardView detailsection;
    @BindView(R.id.parentsection)
    CardView parentsection;
    @BindView(R.id.studentcodesection)
    CardView studentcodesection;
    @BindView(R.id.edit_name)
    ImageView edit_name;
    @BindView(R.id.edit_school)
    TextView edit_school;
    @BindView(R.id.line)
    View line;
    View rootView;

    ProgressDialog pDialog;

    /**
     * Blood group labels from the same array resource that filldata matches against. The blood
     * dialog maps the spinner position back to a label through this array.
     */
    String[] eblood;
    /**
     * Gender choice inside the gender dialog. Each ShowDailog call seeds it from the stored value,
     * and tapping a radio button overwrites it.
     */
    String Gender = "";

    LinearLayout school_block;
    /**
     * The two calls are cancelled in onStop when they are non-null.
     */
    Call<ResponseObject<StudentDeatilObject>> save_call;
    Call<JsonObject> upload_call;
    RadioGroup radio_gender;
    EditText et_mobile, et_Dob, et_Email, usenname, et_schoolname, et_schoollocation;
    TextField et_firstname, et_lastname;
    Spinner blood_spinner;
    /**
     * True while the screen is read-only, so the next tap on edit_all enters edit mode and flips
     * this to false.
     */
    Boolean editmode=true;
    /**
     * Ids sent with every profile update. classid is seeded from the stored "classId" in
     * activityCreated, so a save that picks no class still sends the stored one.
     */
    String districtid = "", classid = "";
    /**
     * Values that editProfile sends, each starting as a single space. A field changes only when
     * its own dialog or picker sets it, so every later save resends all values set earlier in this
     * fragment's life together with the new one. childname, cclasscode and cstudentcode are only
     * read by the class code picker.
     */
    String efname=" ",elname=" ",edob=" ",egender=" ",eemail=" ",ebloodgroup=" ",orgname=" ",address=" ",eusenname=" ",childname=" ",cclasscode=" ",cstudentcode=" ",orgid=" ";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Read before any update can run, because editProfile sends classid with every request.
        classid = getPref("classId");
        eblood = getResources().getStringArray(R.array.blood_list);
        pDialog = new ProgressDialog(getActivity());
        // "I" hides the student code and detail sections. The switch below runs afterwards, and
        // its default branch makes both sections visible again.
        if (getPref("updateschool").trim().equals("I")) {
            studentcodesection.setVisibility(View.GONE);
            detailsection.setVisibility(View.GONE);
        }
        String type = getPref("landingcat");
        // Upper-casing makes the match case-insensitive, so "cc", "k" and "nk" also hide the
        // parent, student code and detail sections. Any other value, including an empty one, shows
        // all three.
        switch (type.toUpperCase()) {
            case "CC":
                hideForCattle();
                break;
            case "K":
                hideForCattle();
                break;
            case "NK":
                hideForCattle();
                break;
            default:
                showForCattle();
                break;
        }
        // Titles and values are set first, and hideEdit runs last so the screen always opens
        // read-only whatever the rows set up.
        settitlename();
        fillprofile();
        hideEdit();

        seticons();

        email.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("email");
            }
        });
        username.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("name");
            }
        });
        dob.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("dob");
            }
        });
        district.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is read back in onActivityResult, which stores the district id
                // and saves at once.
                startActivityForResult(new Intent(getActivityContext(), DistrictforProfileActivity.class), 1);
            }
        });
        classcode.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the student's current name and codes to the picker. Request code 10 only
                // updates the display and the stored class code, without a server call.
                startActivityForResult(new Intent(getActivity(), ClassCodeActivity.class).putExtra("type", "BACK").putExtra("studentnname", childname).putExtra("classcode", cclasscode).putExtra("studentcode", cstudentcode), 10);
            }
        });
        schoolname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The school picker starts from the stored district. Its result (code 500) sets
                // address, organisation, district and organisation id before a save.
                Intent i = new Intent(getActivityContext(), AddSchoolListActivity.class);
                i.putExtra("callFrom", "changeprofile");
                i.putExtra("districtid", getPref("districtid"));
                i.putExtra("districtname", getPref("districtName"));
                startActivityForResult(i, 500);
            }
        });
        schooladdress.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("schoollocation");
            }
        });
        classname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 returns the class name and id, which are saved immediately.
                startActivityForResult(new Intent(getActivityContext(), ClassListActivity.class), 2);
            }
        });
        gender.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("gender");
            }
        });
        blood.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("blood");
            }
        });
        edit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDailog("ename");
            }
        });
        edit_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while requesting the permission or starting the picker is
                // turned into a toast instead of reaching the caller.
                try {
                    sendProfilePicture();
                } catch (Exception o) {
                    Toast.makeText(getActivity(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        edit_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between showing and hiding the edit controls, with the button label
                // showing the action the next tap will take.
                if (editmode) {
                    showEdit();
                    edit_all.setText("Done");
                    editmode = false;
                } else {
                    hideEdit();
                    edit_all.setText("Edit");
                    editmode = true;
                }
            }
        });
        change_pword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordStudentActivity.class));
            }
        });
    }

    /**
     * Hides the parent, student code and detail cards. Both methods change only card visibility,
     * not any data.
     */
    public void hideForCattle(){
        parentsection.setVisibility(View.GONE);
        studentcodesection.setVisibility(View.GONE);
        detailsection.setVisibility(View.GONE);
    }
    public void showForCattle(){
        parentsection.setVisibility(View.VISIBLE);
        studentcodesection.setVisibility(View.VISIBLE);
        detailsection.setVisibility(View.VISIBLE);
    }

    private void settitlename() {
        // Mobile and username edit controls are hidden here. showEdit never shows the mobile one
        // and shows the username one only when allowed by preference.
        mobile.hideEdit();
        username.hideEdit();
        email.setTitle("Email");
        mobile.setTitle("Mobile");
        username.setTitle("User Name");
        dob.setTitle("Date of birth");
        gender.setTitle("Gender");
        blood.setTitle("Blood Group");
        parentname.setTitle("Parent Name");
        // The check is case-insensitive and ignores surrounding spaces. When it matches, the
        // parent name row is removed and the mobile row is titled as the student's own number.
        if(getPref("Ishigherclass").trim().toLowerCase().equals("true")){
            parentname.setVisibility(View.GONE);
            parentmob.setTitle("Mobile Number");
        }else {
            parentmob.setTitle("Parent Mobile Number");
        }
        studentcode.setTitle("Student Code");
        district.setTitle("District");
        schoolname.setTitle("School Name");
        schooladdress.setTitle("School Address");
        classname.setTitle("Grade");
        classcode.setTitle("Class Code");
    }

    private void seticons() {
        // Sets each row's leading icon. The order does not matter because every call touches a
        // different row.
        email.setIcon(getResources().getDrawable(R.drawable.email));
        mobile.setIcon(getResources().getDrawable(R.drawable.cell));
        username.setIcon(getResources().getDrawable(R.drawable.profile));
        dob.setIcon(getResources().getDrawable(R.drawable.calender));
        gender.setIcon(getResources().getDrawable(R.drawable.gender));
        blood.setIcon(getResources().getDrawable(R.drawable.syring));
        classcode.setIcon(getResources().getDrawable(R.drawable.code));
        parentname.setIcon(getResources().getDrawable(R.drawable.profile));
        parentmob.setIcon(getResources().getDrawable(R.drawable.cell));
        studentcode.setIcon(getResources().getDrawable(R.drawable.code));
        district.setIcon(getResources().getDrawable(R.drawable.location_ic));
        schoolname.setIcon(getResources().getDrawable(R.drawable.school_ic));
        schooladdress.setIcon(getResources().getDrawable(R.drawable.location_ic));
        classname.setIcon(getResources().getDrawable(R.drawable.classroom));
    }

    @OnClick(R.id.logout)
    public void endActivity() {
        confirmDialog();
    }



    /**
     * Confirmation dialog for logout. Cancel only dismisses it, and OK wipes local state and
     * returns to login.
     */
    public void confirmDialog() {
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);

        TextView txt = (TextView) dialog.findViewById(R.id.text);
        txt.setText("Are your sure you want to logout from " + getString(R.string.app_name) + "? ");

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // clear local data and return to the login screen
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Order matters: the stored push id is read before clearAll wipes the preferences,
                // then written back so it survives the logout. Failures while deleting stored
                // messages are ignored so the rest of the logout still runs.
                synchronized (this) {
                    try {
                        MessagesObject.deleteAll(MessagesObject.class);
                    } catch (Exception e) {

                    }
                    NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE);
                    nMgr.cancelAll();
                    String gcmid = getPref("gcmId");
                    SharedPreferencesHelper.clearAll(getActivity());
                    SharedPreferencesHelper.setSharedPreferences(getActivity(), "gcmId", gcmid);
                    Intent it = new Intent(getActivity(), ReturnActivity.getLogin(getActivityContext()));
                    // NEW_TASK with CLEAR_TASK starts login in a fresh task and drops the existing
                    // back stack, so Back cannot return to this profile.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(it);
                }
            }
        });
        Button dialogButtonCa = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Hides every row's edit control plus the school and name edit controls and the divider.
     * edit_image is not touched here, so once showEdit shows it, it stays visible.
     */
    private void hideEdit() {
        email.hideEdit();
        username.hideEdit();
        dob.hideEdit();
        gender.hideEdit();
        blood.hideEdit();
        parentname.hideEdit();
        parentmob.hideEdit();
        studentcode.hideEdit();
        district.hideEdit();
        schoolname.hideEdit();
        schooladdress.hideEdit();
        classname.hideEdit();
        classcode.hideEdit();
        edit_school.setVisibility(View.GONE);
        edit_name.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    /**
     * Reveals only the controls allowed for this user. Mobile and parent rows never become
     * editable here.
     */
    private void showEdit() {
        edit_image.setVisibility(View.VISIBLE);
        email.showEdit();
        dob.showEdit();
        gender.showEdit();
        blood.showEdit();
        classcode.showEdit();
        // District, school and grade are editable only while the stored class code is shorter than
        // two characters, for example empty. Once a class code is stored (see request code 10),
        // these rows are not shown as editable by this method.
        if (getPref("classCode").length()<2) {
            district.showEdit();
            schoolname.showEdit();
            classname.showEdit();
        }
        // Both flags compare case-insensitively against "y". Any other value, including empty,
        // leaves the control hidden.
        if (getPref("allowusernameedit").toLowerCase().equals("y")){
            username.showEdit();
        }
        if (getPref("allownameedit").toLowerCase().equals("y")){
            edit_name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies stored preference values into every row and the header name. It is called again after
     * each successful save so the screen matches what was stored.
     */
    private void fillprofile() {
        email.setSubTitle(getPref("emailId"));
        mobile.setSubTitle(getPref("mobileNo"));
        username.setSubTitle(getPref("username"));
        dob.setSubTitle(getPref("dateOfBirth"));
        gender.setSubTitle(getPref("gender"));
        user_name.setText(getPref("fullName"));
        blood.setSubTitle(getPref("bloodGroup"));
        classcode.setSubTitle(getPref("StudentclassCode"));

        // Kept in fields because the class code picker listener reads them when it builds its
        // intent.
        cclasscode=getPref("StudentclassCode");
        cstudentcode= getPref("studentCode");
        childname=getPref("fullName");
        parentname.setSubTitle(getPref("parentFNAme") + " " + getPref("parentLName"));
        parentmob.setSubTitle(getPref("parentMobile"));
        studentcode.setSubTitle(getPref("studentCode"));
        schooladdress.setSubTitle(getPref("Address"));
        schoolname.setSubTitle(getPref("orgName"));
        district.setSubTitle(getPref("districtName"));
        classname.setSubTitle(getPref("className"));

        // "image_time" is the Glide cache signature. The same picture URL is served from cache
        // until the signature changes, as it does after an upload.
        String pic = getPref("userImage");
        String tempimage=getPref("image_time");
        // A value shorter than five characters, such as empty on first use, is replaced by the
        // current time in milliseconds, and that time is stored and used as the key.
        if (tempimage.length()<5){
            setPref("image_time",""+System.currentTimeMillis());
            tempimage=""+System.currentTimeMillis();
        }
        // With no stored picture URL nothing is loaded, so the image view keeps whatever drawable
        // the layout gave it.
        if (!(pic.isEmpty()) && !pic.equals("")) {
            RequestBuilder<Drawable> load = Glide.with(getActivity()).load(pic);
            load = load.apply(RequestOptions.signatureOf(new ObjectKey(tempimage)));
            load.apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(user_image);
        }
    }


    /**
     * One dialog layout serves every text-like field. The type key decides which input is shown
     * and how OK validates it. The input views are kept in fields and replaced on every call, so
     * they always refer to the dialog currently open.
     */
    public void ShowDailog(final String type) {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_dialog);
        radio_gender = (RadioGroup) dialog.findViewById(R.id.radio_gender);
        LinearLayout llEditName = (LinearLayout) dialog.findViewById(R.id.name_layer);
        et_mobile = (EditText) dialog.findViewById(R.id.et_mobile);
        et_Email = (EditText) dialog.findViewById(R.id.et_Email);
        et_firstname = (TextField) dialog.findViewById(R.id.et_firstname);
        et_schoolname = (EditText) dialog.findViewById(R.id.et_schoolname);
        et_schoollocation = (EditText) dialog.findViewById(R.id.et_schoollocation);
        usenname = (EditText) dialog.findViewById(R.id.usenname);
        et_lastname = (TextField) dialog.findViewById(R.id.et_lastname);
        et_Dob = (EditText) dialog.findViewById(R.id.et_Dob);
        blood_spinner = (Spinner) dialog.findViewById(R.id.blood_spinner);
        RelativeLayout date_layer = (RelativeLayout) dialog.findViewById(R.id.date_layer);
        RelativeLayout blood_layer = (RelativeLayout) dialog.findViewById(R.id.blood_layer);
        RelativeLayout gender_layer = (RelativeLayout) dialog.findViewById(R.id.gender_layer);
        ImageView picker = (ImageView) dialog.findViewById(R.id.picker);
        RadioButton rd_male = (RadioButton) dialog.findViewById(R.id.rd_male);
        RadioButton rd_female = (RadioButton) dialog.findViewById(R.id.rd_female);
        et_firstname.setHint(getString(R.string.first_name));
        et_lastname.setHint(getString(R.string.last_name));
        // The date mask is attached before filldata puts the stored date into the field, so the
        // stored value passes through the mask. For example, "1999-05-07" becomes digits 19990507
        // and comes back unchanged as "1999-05-07".
        formateDOB();
        filldata();
        // Seeds the choice with the stored gender, so pressing OK without tapping a radio button
        // sends the current value back.
        Gender = getPref("gender");

        // Every input starts hidden, and the switch reveals only the one for this type. A key not
        // listed leaves the dialog with buttons only.
        llEditName.setVisibility(View.GONE);
        et_schoollocation.setVisibility(View.GONE);
        et_schoolname.setVisibility(View.GONE);
        et_mobile.setVisibility(View.GONE);
        et_Email.setVisibility(View.GONE);
        usenname.setVisibility(View.GONE);
        date_layer.setVisibility(View.GONE);
        gender_layer.setVisibility(View.GONE);
        blood_layer.setVisibility(View.GONE);
        rd_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gender = "Female";
            }
        });
        rd_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gender = "Male";
            }
        });

        switch (type) {
            case "ename":
                llEditName.setVisibility(View.VISIBLE);
                break;
            case "email":
                et_Email.setVisibility(View.VISIBLE);
                break;
            case "name":
                usenname.setVisibility(View.VISIBLE);
                break;
            case "dob":
                date_layer.setVisibility(View.VISIBLE);
                break;
            case "gender":
                gender_layer.setVisibility(View.VISIBLE);
                break;
            case "blood":

                blood_layer.setVisibility(View.VISIBLE);
                break;
            case "schoolname":
                et_schoolname.setVisibility(View.VISIBLE);
                break;
            case "schoollocation":
                et_schoollocation.setVisibility(View.VISIBLE);
                break;
        }
        picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date rather than the stored one.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                Calendar calendar = Calendar.getInstance();

                DatePickerDialog datepick = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String y = year + "";
                        // DatePicker months are zero-based, so one is added, and month and day are
                        // zero-padded. For example, year 2005, monthOfYear 2, day 9 gives
                        // "2005-03-09". Setting this text runs the mask watcher, which leaves a
                        // complete valid date as it is.
                        String m = (monthOfYear + 1) + "";
                        String d = dayOfMonth + "";
                        if (monthOfYear + 1 < 10)
                            m = "0" + m;
                        if (dayOfMonth < 10)
                            d = "0" + d;

                        String datetime = String.format("%s-%s-%s", year, m, d);
                        et_Dob.setText(datetime);
                    }
                }, year, month, day);
                datepick.show();
            }
        });
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // validate the edited field and save the profile
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a failed check the error is shown on the input and the dialog stays open.
                // Only accepted input is copied into a pending field before editProfile runs.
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
                    case "ename":
                        // Both names need at least three characters, and the first name is checked
                        // first, so only one error shows at a time.
                        if (et_firstname.getText().length() > 2) {
                            if (et_lastname.getText().length() > 2) {
                                efname = et_firstname.getText().toString();
                                elname = et_lastname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else et_lastname.setError("Last Name should Be at least 3 character");
                        } else et_firstname.setError("First Name should Be at least 3 character");
                        break;
                    case "name":
                        if (usenname.getText().length() > 2) {
                            eusenname = usenname.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else usenname.setError("Invalid username");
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
                        // Gender starts from the stored value and changes when a radio button
                        // is tapped, so with no tap the stored value is sent.
                        egender = Gender;
                        editProfile();
                        dialog.dismiss();
                        break;
                    case "blood":
                        // Maps the selected spinner position back to its label. The spinner is
                        // expected to be backed by the same array as eblood.
                        ebloodgroup = eblood[blood_spinner.getSelectedItemPosition()];
                        editProfile();
                        dialog.dismiss();
                        break;
                    case "schoolname":
                        if (et_schoolname.getText().length() > 2) {
                            if (et_schoolname.length() > 2) {
                            orgname = et_schoolname.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else et_schoolname.setError("Invalid School Name");
                        } else et_schoolname.setError("Invalid School Name");
                        break;
                    case "schoollocation":
                        if (et_schoollocation.getText().length() > 2) {
                            if (et_schoollocation.length() > 2) {
                            address = et_schoollocation.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else et_schoollocation.setError("Invalid School Location");
                        }
                        else et_schoollocation.setError("Invalid School Location");
                        break;
                }
            }
        });
        Button dialogButtonCa = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Pre-fills the dialog's inputs from stored values, whichever input the dialog will show.
     */
    private void filldata() {

        // Case-insensitive match. A stored value other than male or female leaves no radio button
        // checked.
        if (getPref("gender").toLowerCase().equals("male")) {
            radio_gender.check(R.id.rd_male);
        } else if (getPref("gender").toLowerCase().equals("female")) {
            radio_gender.check(R.id.rd_female);
        }
        String name = getPref("fullName");
        // Splits at the last space. "Ram Kumar Shah" gives first name "Ram Kumar" and last name "
        // Shah", with the space kept, because the substring starts right at the split index. A
        // name without a space gives the whole name as first name and an empty last name.
        int e = name.lastIndexOf(" ");
        String fname = e >= 0 ? name.substring(0, e) : name;
        String lname = name.substring(fname.length(), (name.length()));
        et_Email.setText(getPref("emailId"));
        et_firstname.setText(fname);
        et_lastname.setText(lname);
        et_Dob.setText(getPref("dateOfBirth"));

        user_name.setText(getPref("fullName"));


        String b = getPref("bloodGroup");
        // Index of the exact stored label in the array. With no match the spinner falls back to
        // position 0.
        int x = 0;
        String[] blood = getResources().getStringArray(R.array.blood_list);
        for (int i = 0; i < blood.length; i++) {
            if (blood[i].equals(b))
                x = i;
        }
        blood_spinner.setSelection(x);

    }

    /**
     * Forces the date field into a YYYY-MM-DD mask while the user types, filling missing digits
     * with letters from the template.
     */
    private void formateDOB() {
        et_Dob.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote. Its own setText re-enters onTextChanged, and this
            // comparison stops that from looping.
            private String current = "";
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Everything but digits is stripped, so the dashes the mask inserted
                    // are not counted as typed characters.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d]", "");

                    int cl = clean.length();
                    // The cursor goes after the typed digits plus each dash already passed. Four
                    // digits give 5, six give 8, and eight give 10, which lands past the second
                    // dash.
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    // step the cursor back when only a separator was deleted
                    if (clean.equals(cleanC)) sel--;

                    // Fewer than eight digits are padded from the template, so "1998" becomes
                    // "1998MMDD" and shows as "1998-MM-DD".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int year = Integer.parseInt(clean.substring(0, 4));
                        int mon = Integer.parseInt(clean.substring(4, 6));
                        int day = Integer.parseInt(clean.substring(6, 8));

                        if (mon > 12) mon = 12;
                        if (mon < 1) mon = 1;
                        // The day is set to 1 before month and year change, so the calendar cannot
                        // roll into the next month, and the month's real length can then be read.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, mon - 1);
                        //correct day according to month and leap years
                        if (year < 1900) year = 1900;
                        else if (year > 2100) year = 2100;
                        cal.set(Calendar.YEAR, year);
                        // Caps the day at the month's length, leap years included. "20230231"
                        // becomes "2023-02-28". A day of 00 is not raised and stays as "00".
                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        clean = String.format("%02d%02d%02d", year, mon, day);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 4),
                            clean.substring(4, 6),
                            clean.substring(6, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    et_Dob.setText(current);
                    // The cursor is clamped to the text length because the computed position can
                    // point past the formatted text.
                    et_Dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    // date validation
    private boolean isvalidateDate(String dateString) {
        // Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, each with an optional
        // leading zero. It does not check month length, so "2001-02-31" matches, and a day of "00"
        // does not.
        Pattern p = null;
        //  yyyy-mm-dd
        p = Pattern.compile("((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])");
        Matcher m = p.matcher(dateString);
        return m.matches();
    }

    //email id validation
    private boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public void sendProfilePicture() {
        // The helper is kept in a field so that onRequestPermissionsResult can hand the system's
        // answer back to it.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                // Starts the system image picker. Request code 100 routes the chosen image to the
                // decode-and-upload branch of onActivityResult.
                setPref("current_edit_photo", "current_edit_photo");
                final Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 100);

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

    }

    PermissionHelper permissionHelper;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so the helper can fire its granted or denied callback. The null
        // check covers results that arrive before any picture request has created the helper.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker changes nothing. Each branch
        // reads data without a null check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    district.setSubTitle(data.getStringExtra("districtname"));
                    // Sets the pending district id and saves at once. editProfile sends it
                    // together with every other pending value.
                    districtid = data.getStringExtra("districtid");
                    editProfile();
                    break;
                case 2:
                    classname.setSubTitle(data.getStringExtra("classname"));
                    classid = data.getStringExtra("classid");
                    editProfile();
                    break;
                case 10:
                    cclasscode=data.getStringExtra("code");
                    // Storing the code makes showEdit stop showing the district, school and grade
                    // edit controls. The rows show the values the picker returned, and no save is
                    // sent from this branch.
                    setPref("classCode",data.getStringExtra("code"));
                    showEdit();
                    schooladdress.setSubTitle(data.getStringExtra("address"));
                    schoolname.setSubTitle(data.getStringExtra("orgname"));
                    district.setSubTitle(data.getStringExtra("district"));
                    classcode.setSubTitle(data.getStringExtra("code"));
                    classname.setSubTitle(data.getStringExtra("grade"));
                    break;
                case 500:
                    address = data.getStringExtra("orgaddress");
                    orgname = data.getStringExtra("orgname");
                    districtid = data.getStringExtra("districtid");
                    orgid = data.getStringExtra("orgid");
                    // The pending values come from the picker, but the rows are redrawn from
                    // stored preferences. They show the new school only after a successful save
                    // refreshes the screen through fillprofile.
                    schooladdress.setSubTitle(getPref("Address"));
                    schoolname.setSubTitle(getPref("orgName"));
                    district.setSubTitle(getPref("districtName"));
                    editProfile();
                    break;
                case 100:
                    if (resultCode == Activity.RESULT_OK) {
                        Uri imageUri = data.getData();
                        InputStream in = null;
                        try {
                            in = getActivity().getContentResolver().openInputStream(imageUri);
                            // decodeStream returns null for data it cannot decode, and uploadImage
                            // then sends an empty string. The stream is closed in the finally
                            // block on every path.
                            bitmap = BitmapFactory.decodeStream(in);
                            uploadImage();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
            }
        }
    }
    Bitmap bitmap;

    /**
     * Sends the picked bitmap as Base64 text of a quality-50 JPEG. The progress dialog shows while
     * the request runs.
     */
    private void uploadImage() {
        String encodedImage = "";
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }

        new SetRequest().get(getActivityContext()).pdialog("Updating profile...",false).set(AppController.getService1(getActivityContext()).uploadImage(null, null, encodedImage)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The fragment may no longer be attached when the response arrives, so nothing is
                // touched unless an activity is still present.
                if (getActivityContext() != null) {
                    fillProfilePicUpdate(response.toString());
                }
            }

            @Override
            public void OnError(String msg, String debug, int responseCode) {
                if (getActivityContext() != null) {
                    // A 500 status shows a fixed message, and any other error shows the server's
                    // message.
                    if (responseCode == 500) {
                        Toast.makeText(getActivity(), "Profile not saved.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Expects type "success" with a message object holding "time" and "file". Both are stored, and
     * the picture is reloaded using the new time as its cache signature, so Glide fetches the new
     * image even when the URL is unchanged. An "error" type or malformed JSON leaves the picture
     * and preferences as they were.
     */
    public void fillProfilePicUpdate(String res) {
        try {
            JSONObject response = new JSONObject(res);

            if (response.getString("type").equals("success")) {
                JSONObject mssage = response.getJSONObject("message");
                setPref("image_time",mssage.getString("time"));
                setPref("userImage",mssage.getString("file"));
                String pic = getPref("userImage");
                if (!(pic.isEmpty()) && !pic.equals("")) {
                    RequestBuilder<Drawable> load = Glide.with(getActivity()).load(pic);
                    load = load.apply(RequestOptions.signatureOf(new ObjectKey(mssage.getString("time"))));
                    load.apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(user_image);
                }

            } else if (response.getString("type").equals("error")) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void editProfile() {
        // When the app type is "C", no class id is sent, whatever was picked.
        if (AppType.getType().trim().equals("C")){
            classid = "";
        }
        // Posts every pending field at once, together with the stored country code and mobile
        // number, which this screen never edits.
        new SetRequest().get(getActivityContext()).pdialog("Updating profile...",false).setraw(AppController.getService1(getActivityContext()).updateProfile(null, null, efname, elname, eusenname, orgname, districtid, address, classid, getPref("tempCountryCode"), getPref("mobileNo"), edob, egender, eemail,ebloodgroup, orgid)).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null) {
                    // Saves the returned user, then rebuilds every row from preferences through
                    // fillprofile and hides the name edit control again.
                    UserDetail.saveUser(getActivityContext(), response.body().getResponse());
                    fillprofile();
                    edit_name.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void OnError(String msg, String debug, int responseCode, Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null) {
                    Toast.makeText(getActivity(), "Profile not saved.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    @Override
    public void onStop() {
        // Cancels any call still pending when the fragment stops.
        super.onStop();
        if (save_call != null)
            save_call.cancel();
        if (upload_call != null)
            upload_call.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_profile;
    }
}
