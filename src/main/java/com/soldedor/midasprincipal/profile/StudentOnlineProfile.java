/*
 * Loads one child's profile from the server and shows it in IconView rows. Single fields can be
 * edited through a shared dialog or through picker activities started for a result.
 * activityCreated sets the row titles and icons, hides rows for parents, starts the load and wires
 * the edit buttons. fillprofile stores the returned object in onlinedata and caches the child's
 * ids; ShowDailog and filldata read onlinedata, so editing needs a completed load. Each accepted
 * edit writes one pending field and calls editProfile, which sends every pending field together. A
 * picked gallery image is compressed to JPEG, base64-encoded and uploaded; the reply's time value
 * keys Glide's cache.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.addchild.AddSchoolListActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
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
 * Views are bound through ButterKnife from fragment_student_profile. The string fields below live
 * as long as this fragment instance, so values accepted in one edit are still held for later
 * saves.
 */
public class StudentOnlineProfile extends BaseFragment {

    @BindView(R.id.user_image)
    ImageView user_image;

    @BindView(R.id.edit_image)
    ImageView edit_image;

    @BindView(R.id.username)
    IconView username;

    @BindView(R.id.mobile)
    IconView mobile;

    @BindView(R.id.email)
    IconView email;

    @BindView(R.id.dob)
    IconView dob;

    @BindView(R.id.gender)
    IconView gender;

    @BindView(R.id.blood)
    IconView blood;

    @BindView(R.id.classcode)
    IconView classcode;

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

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.request_pword_block)
    CardView request_pword_block;

    @BindView(R.id.error_msg)
    TextView error_msg;

    @BindView(R.id.parentsection)
    CardView parentsection;

    /**
     * Rebound from the dialog layout each time ShowDailog runs, so it always points at the most
     * recently built dialog.
     */
    Spinner blood_spinner;


    /**
     * Blood group labels from R.array.blood_list, loaded in activityCreated. The blood dialog
     * indexes this array by spinner position, so the spinner must list the same array in the same
     * order.
     */
    String[] eblood;
    View rootView;

    /**
     * onStop cancels save_call and upload_call when they are non-null.
     */
    Call<ResponseObject<StudentDeatilObject>> getprofile;
    Call<ResponseObject<StudentDeatilObject>> save_call;
    Call<JsonObject> upload_call;
    /**
     * Seeded from onlinedata.getGender() whenever a dialog opens and overwritten by the radio
     * buttons; the gender dialog copies it into egender on OK.
     */
    String Gender = "";
    Boolean editmode = true;
    ProgressDialog pDialog;
    RadioGroup radio_gender;
    EditText et_schoolname;
    EditText et_schoollocation;

    EditText et_mobile;
    EditText usenname;
    EditText et_Email;
    TextField et_firstname;
    TextField et_lastname;
    EditText et_Dob;

    /**
     * districtid and classid are sent by editProfile. classid starts from the "classId" pref, and
     * both are replaced by picker results in onActivityResult.
     */
    String districtid = "";
    String classid = "";
    /**
     * The latest profile returned by the server; null until the first fillprofile call. ShowDailog
     * and filldata dereference it, so they must only run after a successful load.
     */
    StudentDeatilObject onlinedata;

    /**
     * Pending values for editProfile. Each starts as a single space and keeps the last accepted
     * value, so every save resends all fields accepted so far in this fragment.
     */
    String efname = " ";
    String elname = " ";
    String edob = " ";
    String egender = " ";
    String eemail = " ";
    String ebloodgroup = " ";
    String orgname = " ";
    String address = " ";
    String eusenname = " ";
    /**
     * Child identity copied from the profile in fillprofile. childuserID, childStudentCode and
     * orgid identify the child in the update and upload calls; childname and childusername appear
     * in the password request and the class code picker extras.
     */
    String childname = " ";
    String cclasscode = " ";
    String cstudentcode = " ";
    String orgid = " ";
    String childusername = " ";
    String childuserID = " ";
    String childStudentCode = " ";
    /**
     * Set from the school picker result (request code 500).
     */
    String districtname;

    /**
     * Image URL from the last loaded profile, as passed to Glide in fillprofile.
     */
    String image = " ";

    /**
     * Holds the decoded gallery image between onActivityResult and uploadImage. A failed decode
     * leaves it null.
     */
    Bitmap bitmap;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_student_profile;
    }

    /**
     * Order matters. The request block is hidden first so that parentfilter can show it for
     * parents. Titles are set before any data arrives. getChildProfile starts the async load. Edit
     * handlers are wired last, and their dialogs still need the load to finish before they can
     * read onlinedata.
     */
    @Override
    public void activityCreated() {
        classid = getPref("classId");
        eblood = getResources().getStringArray(R.array.blood_list);
        request_pword_block.setVisibility(View.GONE);
        pDialog = new ProgressDialog(getActivity());
        // These four rows lose their edit buttons from the start.
        mobile.hideEdit();
        username.hideEdit();
        studentcode.hideEdit();
        schooladdress.hideEdit();
        setFieldTitle();
        parentfilter();
        getChildProfile();
        setClickListener();

    }

    private void setFieldTitle() {

        email.setTitle("Email");
        mobile.setTitle("Mobile");
        username.setTitle("User Name");
        dob.setTitle("Date of birth");
        gender.setTitle("Gender");
        blood.setTitle("Blood Group");
        parentname.setTitle("Parent Name");
        parentmob.setTitle("Parent Mobile Number");
        studentcode.setTitle("Student Code");
        district.setTitle("District");
        schoolname.setTitle("School Name");
        schooladdress.setTitle("School Address");
        classname.setTitle("Grade");
        classcode.setTitle("Class Code");

        //setting icons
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

    /**
     * Reads the boolean pref "isparent". When true, the password-request card is shown and the
     * parent card is hidden; otherwise only the parent card is made visible.
     */
    private void parentfilter() {

        if (getisPref("isparent")) {
            request_pword_block.setVisibility(View.VISIBLE);
            parentsection.setVisibility(View.GONE);
        } else parentsection.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the spinner in place of the scrolling content while a profile request is in flight.
     */
    public void showload() {
        scroll_view.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the content once profile data has arrived.
     */
    public void hideload() {
        scroll_view.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    /**
     * Hides the picture edit button and the edit buttons of every row except mobile and class
     * code.
     */
    private void hideEdit() {
        edit_image.setVisibility(View.GONE);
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

    }

    /**
     * Which edit buttons appear depends on prefs. The username edit is shown when
     * "allowusernameedit", lowercased, is "y" or "n"; any other value leaves it hidden. The
     * school-related rows get edit buttons only when the stored studentCode is shorter than 2
     * characters, e.g. "" or "7".
     */
    private void showEdit() {
        edit_image.setVisibility(View.VISIBLE);
        email.showEdit();
        if (getPref("allowusernameedit").toLowerCase().equals("y"))
            username.showEdit();
        dob.showEdit();
        gender.showEdit();
        blood.showEdit();
        if (getPref("studentCode").length() < 2) {
            district.showEdit();
            schoolname.showEdit();
            schooladdress.showEdit();
            classname.showEdit();
        }
        if (getPref("allowusernameedit").toLowerCase().equals("n"))
            username.showEdit();
    }


    /**
     * Bound to the reload view and also called from activityCreated. It sends ChildProfile.sc and
     * ChildProfile.uid and, on success, hands the response payload to fillprofile. On error it
     * hides the spinner but leaves the content hidden. A status of 200 shows the server's message;
     * any other status shows a tap-to-reload prompt.
     */
    @OnClick(R.id.reload)
    public void getChildProfile() {
        error_msg.setVisibility(View.GONE);
        showload();
        new SetRequest().get(getActivityContext()).setraw(
                AppController.getService1(getActivityContext()).getchildProfile(ChildProfile.sc, ChildProfile.uid)).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                // The reply can arrive after the fragment has left its activity; skipping the UI
                // work then avoids touching detached views.
                if (getActivityContext() != null) {
                    hideload();
                    fillprofile(response.body().getResponse());

                }
            }

            @Override
            public void OnError(String errorMessage, String errorDetail, int statusCode, Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null) {
                    if (statusCode == 200) {
                        loading_spinner.setVisibility(View.GONE);
                        error_msg.setVisibility(View.VISIBLE);
                        error_msg.setText(errorMessage);
                    } else {
                        loading_spinner.setVisibility(View.GONE);
                        error_msg.setVisibility(View.VISIBLE);
                        error_msg.setText("Please tap to reload.");
                    }

                }
            }
        });
    }

    /**
     * Both the initial load and every successful save pass through here, so after a save the rows
     * show the server's copy rather than the typed values. Besides filling the rows, it refreshes
     * onlinedata and the cached identity fields used by later requests.
     */
    private void fillprofile(StudentDeatilObject studentobject) {

        onlinedata = studentobject;
        image = studentobject.getImage();
        // Loads the URL center-cropped and circled, with default_user as the placeholder while the
        // request is pending.
        Glide.with(getActivityContext())
                .load(image)
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(user_image);

        user_name.setText(studentobject.getFirstname() + " " + studentobject.getLastname());
        username.setSubTitle(studentobject.getUsername());
        dob.setSubTitle(studentobject.getDob());
        gender.setSubTitle(studentobject.getGender());

        // Kept for the class code picker extras.
        cstudentcode = studentobject.getStudentcode();


        district.setSubTitle(studentobject.getDistrict());
        schoolname.setSubTitle(studentobject.getOrgname());
        schooladdress.setSubTitle(studentobject.getAddress());
        classname.setSubTitle(studentobject.getClassname());
        classcode.setSubTitle(studentobject.getClasscode());

        // Cached for the password request dialog and for the ids sent with updates and uploads.
        childusername = studentobject.getUsername();
        cclasscode = studentobject.getClasscode();
        childname = studentobject.getFirstname() + " " + studentobject.getLastname();
        childuserID = studentobject.getUserid();
        childStudentCode = studentobject.getStudentcode();
        orgid = studentobject.getOrgid();


        email.setSubTitle(studentobject.getEmail());
        // The mobile row shows the parent's mobile number, the same value as the parent mobile
        // row.
        mobile.setSubTitle(studentobject.getParentmobile());
        // The blood row is always cleared here; the stored blood group is used only to preselect
        // the spinner in filldata.
        blood.setSubTitle("");
        parentname.setSubTitle(studentobject.getParentfirstname() + " " + studentobject.getParentlastname());
        parentmob.setSubTitle(studentobject.getParentmobile());
        studentcode.setSubTitle(studentobject.getStudentcode());
    }

    /**
     * Each row's edit view either opens ShowDailog with a type key or starts a picker for a
     * result. The request codes must match the cases in onActivityResult: 1 district, 2 class
     * list, 10 class code, 100 gallery, 500 school list.
     */
    private void setClickListener() {
        email.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("email");
            }
        });

        username.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("name");
            }
        });
        dob.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("dob");
            }
        });
        district.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1: the result sets the district row and districtid, then saves.
                startActivityForResult(new Intent(getActivityContext(), DistrictforProfileActivity.class), 1);
            }
        });

        classcode.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current student name, class code and student code. The code 10 result
                // updates the class code and school rows on screen without calling editProfile.
                startActivityForResult(new Intent(getActivity(), ClassCodeActivity.class)
                        .putExtra("type", "BACK")
                        .putExtra("studentnname", childname)
                        .putExtra("classcode", cclasscode)
                        .putExtra("studentcode", cstudentcode), 10);

            }
        });

        schoolname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The school list is seeded with the district held in prefs, not the one picked in
                // this screen. The result arrives under code 500.
                Intent in = new Intent(getActivityContext(), AddSchoolListActivity.class);
                in.putExtra("districtid", getPref("districtid"));
                in.putExtra("districtname", getPref("districtName"));
                startActivityForResult(in, 500);

            }
        });

        schooladdress.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("schoollocation");
            }
        });

        classname.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivityContext(), ClassListActivity.class), 2);
            }
        });
        gender.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("gender");
            }
        });
        blood.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDailog("blood");
            }
        });

        // Opens the gallery. Any exception while starting the picker is turned into a toast.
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
    }

    /**
     * Builds a new dialog on every call and rebinds the input fields to its views. It hides every
     * input section, fills them all from onlinedata, then reveals the single section for viewtype.
     * Recognised keys are email, name, dob, gender, blood, schoolname and schoollocation; an
     * unknown key shows no input. On OK, valid input is stored in a pending field, saved through
     * editProfile, and the dialog is dismissed. Invalid input sets an error and keeps the dialog
     * open.
     */
    public void ShowDailog(final String viewtype) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_dialog);
        radio_gender = (RadioGroup) dialog.findViewById(R.id.radio_gender);
        LinearLayout name_layer = (LinearLayout) dialog.findViewById(R.id.name_layer);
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
        ImageView date_picker = (ImageView) dialog.findViewById(R.id.picker);
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        RadioButton rm = (RadioButton) dialog.findViewById(R.id.rd_male);
        RadioButton rf = (RadioButton) dialog.findViewById(R.id.rd_female);

        et_firstname.setHint(getString(R.string.first_name));
        et_lastname.setHint(getString(R.string.last_name));
        // The mask watcher is attached before filldata sets the date, so the stored value passes
        // through it. For example, "2005-03-07" yields the digits 20050307 and comes back as
        // 2005-03-07.
        formateDOB();

        // Every section starts hidden so that only the one picked by the switch below is visible.
        name_layer.setVisibility(View.GONE);
        et_schoollocation.setVisibility(View.GONE);
        et_schoolname.setVisibility(View.GONE);
        et_mobile.setVisibility(View.GONE);
        et_Email.setVisibility(View.GONE);
        usenname.setVisibility(View.GONE);
        date_layer.setVisibility(View.GONE);
        gender_layer.setVisibility(View.GONE);
        blood_layer.setVisibility(View.GONE);
        // Fills all inputs regardless of viewtype, so the visible one shows the current server
        // value.
        filldata();
        Gender = onlinedata.getGender();
        // Gender changes on a click. It starts from the stored value, so an untouched dialog
        // sends it back unchanged.
        rf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender = "Female";
            }
        });
        rm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender = "Male";
            }
        });

        switch (viewtype) {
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
        // The picker opens on today's date. The result is zero-padded to yyyy-MM-dd; for example,
        // year 2010, month index 2 and day 5 give "2010-03-05". Setting the text then runs the
        // mask watcher, which keeps an in-range 8-digit date unchanged.
        date_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        String y = "" + selectedyear;
                        // the picker's month is zero-based
                        String m = "" + (selectedmonth + 1);
                        String d = "" + selectedday;
                        // Pads single digits so the text has exactly 8 digits for the mask watcher
                        // and matches the validation pattern.
                        if (selectedmonth + 1 < 10) {
                            m = "0" + m;
                        }
                        if (selectedday < 10) {
                            d = "0" + d;
                        }
                        String date = String.format("%s-%s-%s", selectedyear, m, d);
                        et_Dob.setText(date);
                    }
                }, mYear, mMonth, mDay);
                mDatePicker.show();
            }

        });

        // The dialog's viewtype is captured by the closure, so OK validates and stores only the
        // field that was shown.
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (viewtype) {
                    case "email":
                        // On an invalid address the error stays on the field and nothing is sent.
                        if (isValidEmail(et_Email.getText().toString())) {
                            eemail = et_Email.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else et_Email.setError("Please enter valid email.");
                        break;
                    case "ename":
                        // Accepts only when both names have more than 2 characters. The first name
                        // is checked first, so when both are short only its error shows.
                        if (et_firstname.getText().length() > 2) {
                            if (et_lastname.getText().length() > 2) {
                                efname = et_firstname.getText().toString();
                                elname = et_lastname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else
                                et_lastname.setError("Last Name should Be at least 3 character");
                        } else
                            et_firstname.setError("First Name should Be at least 3 character");

                        break;
                    case "name":
                        // Needs more than 2 characters: "abc" is accepted and "ab" is rejected.
                        if (usenname.getText().length() > 2) {
                            eusenname = usenname.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else usenname.setError("Invalid username");

                        break;
                    case "dob":
                        // The masked text must match isvalidateDate. A partly typed date such as
                        // "2005-0M-DD" fails because the mask letters are still present.
                        if (isvalidateDate(et_Dob.getText().toString())) {
                            edob = et_Dob.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        } else et_Dob.setError("Please enter valid date.");

                        break;
                    case "gender":
                        // Sends whatever Gender holds, which is the stored gender when no radio
                        // button was tapped.
                        egender = Gender;
                        editProfile();
                        dialog.dismiss();
                        break;
                    case "blood":
                        // Maps the spinner position back to the label from the same resource array
                        // used to preselect it.
                        ebloodgroup = eblood[blood_spinner.getSelectedItemPosition()];
                        editProfile();

                        dialog.dismiss();
                        break;
                    case "schoolname":
                        // Both school checks need more than 2 characters, e.g. "ABC" is accepted.
                        if (et_schoolname.getText().length() > 2) {
                            if (et_schoolname.getText().length() > 2) {
                                orgname = et_schoolname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else et_schoolname.setError("Invalid School Name");
                        } else et_schoolname.setError("Invalid School Name");

                        break;
                    case "schoollocation":
                        if (et_schoollocation.getText().length() > 2) {
                            if (et_schoollocation.getText().length() > 2) {
                                address = et_schoollocation.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            } else
                                et_schoollocation.setError("Invalid School Location");
                        } else et_schoollocation.setError("Invalid School Location");

                        break;
                }

            }
        });
        // Closes without saving; pending fields keep any values accepted earlier.
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Preselects the gender radio by a case-insensitive match on "male" or "female"; any other
     * value leaves both unchecked. It also refreshes the header name. The blood spinner is set by
     * a linear search in which the last match wins; no match, or a null stored value, leaves
     * position 0.
     */
    private void filldata() {
        StudentDeatilObject dataobj = onlinedata;
        if (dataobj.getGender().toLowerCase().equals("male"))
            radio_gender.check(R.id.rd_male);
        else if (dataobj.getGender().toLowerCase().equals("female"))
            radio_gender.check(R.id.rd_female);
        String getName = dataobj.getFirstname() + " " + dataobj.getLastname();
        String fname = dataobj.getFirstname();
        String lname = dataobj.getLastname();
        L.d("emal---" + dataobj.getEmail() + "---");

        et_Email.setText(dataobj.getEmail());
        et_firstname.setText(fname);
        et_lastname.setText(lname);
        et_Dob.setText(dataobj.getDob());
        user_name.setText(getName);
        // String.equals returns false for a null argument, so a missing blood value falls back to
        // index 0 instead of throwing.
        String bcode = dataobj.getBlood();
        String[] blood_arr = getResources().getStringArray(R.array.blood_list);
        int postion = 0;
        for (int i = 0; i < blood_arr.length; i++) {
            if (blood_arr[i].equals(bcode)) {
                postion = i;
            }
        }
        blood_spinner.setSelection(postion);

    }

    /**
     * Adds a YYYY-MM-DD input mask to et_Dob. current holds the last text this watcher wrote. Text
     * equal to current is ignored, which stops the setText below from re-entering the formatting.
     * Fewer than 8 digits are padded with the remaining letters of "YYYYMMDD". Exactly 8 digits
     * are clamped to a real date. The cursor is then placed after the typed digits.
     */
    private void formateDOB() {

        final TextWatcher onTextChangedListener = new TextWatcher() {
            // Shared across all edits in this dialog; the watcher is attached to a fresh et_Dob
            // each time a dialog is built.
            String current = "";
            String ddmmyyyy = "YYYYMMDD";
            Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Keeps only digits. This drops the dashes and the mask letters, so
                    // only typed characters are counted.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    // If the digits are unchanged from the last pass, the edit removed a dash or
                    // mask letter, so the cursor is moved back one.
                    String cleanC = current.replaceAll("[^\\d]", "");

                    int cl = clean.length();
                    // Cursor is the digit count plus one per dash passed. For example, 3 digits
                    // leave it at 3 ("200Y-MM-DD"); 4 digits move it to 5, just after the first
                    // dash; 6 digits move it to 8, after the second dash.
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    // Padding example: "200" becomes "200" plus "YMMDD", i.e. "200YMMDD", later
                    // split into "200Y-MM-DD".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int year = Integer.parseInt(clean.substring(0, 4));
                        int mon = Integer.parseInt(clean.substring(4, 6));
                        int day = Integer.parseInt(clean.substring(6, 8));

                        // Month is clamped to 1..12 (13 becomes 12, 00 becomes 1) and year to
                        // 1900..2100.
                        mon = mon > 12 ? 12 : mon < 1 ? 1 : mon;
                        // Day is set to 1 before the month so that a reused calendar on, say, day
                        // 31 does not roll over when a shorter month is set.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // A year from 1900 to 2100 always has 4 digits, so the result is exactly 8
                        // characters for the split below.
                        clean = String.format("%02d%02d%02d", year, mon, day);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 4),
                            clean.substring(4, 6),
                            clean.substring(6, 8));

                    // Deleting the last digit can drive sel to -1, since the empty digit strings
                    // compare equal, so it is floored at 0.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    et_Dob.setText(current);
                    // The selection cannot pass the 10-character text.
                    et_Dob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        et_Dob.addTextChangedListener(onTextChangedListener);
    }


    /**
     * Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, each with an optional leading
     * zero, e.g. "2005-3-7" and "2005-03-07". It does not check the length of the month; the mask
     * watcher handles that.
     */
    private boolean isvalidateDate(String inner) {
        Pattern p = Pattern.compile("((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])");
        Matcher m = p.matcher(inner);
        return m.matches();
    }


    private boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    /**
     * Sets the "current_edit_photo" pref, then opens any app that can pick an image; the result
     * arrives under request code 100.
     */
    public void sendProfilePicture() {
        setPref("current_edit_photo", "current_edit_photo");
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, 100);
    }

    /**
     * Only RESULT_OK results are handled, so cancelling a picker changes nothing. Each handled
     * case reads extras from data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Activity acontext = getActivityContext();

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 10:
                    // The class code picker changes only what is shown and cclasscode; no save
                    // request is sent here.
                    cclasscode = data.getStringExtra("code");
                    classcode.setSubTitle(data.getStringExtra("code"));

                    schooladdress.setSubTitle(data.getStringExtra("address"));
                    schoolname.setSubTitle(data.getStringExtra("orgname"));
                    district.setSubTitle(data.getStringExtra("district"));
                    classname.setSubTitle(data.getStringExtra("grade"));

                    break;
                case 100:

                    if (resultCode == Activity.RESULT_OK) {

                        // The stream is closed in finally even when decoding fails. The upload
                        // starts only after the stream was opened; FileNotFoundException is logged
                        // and no upload happens.
                        Uri imageUri = data.getData();

                        try {
                            InputStream in = getActivity()
                                    .getContentResolver().openInputStream(imageUri);
                            try {
                                bitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                            uploadImage();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                    break;

                // Saves right away; editProfile sends the new districtid along with all other
                // pending values.
                case 1:

                    district.setSubTitle(data.getStringExtra("location"));
                    districtid = data.getStringExtra("locationid");
                    editProfile();
                    break;
                // Stores the picked class id and saves right away.
                case 2:
                    classname.setSubTitle(data.getStringExtra("classname"));
                    classid = data.getStringExtra("classid");
                    editProfile();

                    break;
                // Takes address, name, district id and org id from the school picker, then saves.
                // The district row shows the "districtName" pref rather than the returned
                // districtname.
                case 500:

                    address = data.getStringExtra("orgaddress");
                    orgname = data.getStringExtra("orgname");
                    districtid = data.getStringExtra("districtid");
                    orgid = data.getStringExtra("orgid");
                    districtname = data.getStringExtra("districtname");
                    schooladdress.setSubTitle(address);
                    schoolname.setSubTitle(orgname);
                    district.setSubTitle(getPref("districtName"));
                    editProfile();

                    break;
            }

        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and base64-encodes it with Base64.DEFAULT, which
     * wraps lines. A null bitmap sends an empty string. The image is sent with childuserID and
     * orgid. Success passes the raw JSON text to fillProfilePicUpdate. A 500 status shows a fixed
     * toast; any other status shows the server's message.
     */
    private void uploadImage() {
        String profile_image = "";

        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] imageBytes = baos.toByteArray();
            profile_image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }

        new SetRequest().get(getActivityContext()).pdialog("Updating profile...", false).set(
                AppController.getService1(getActivityContext()).
                        uploadImage(childuserID, orgid, profile_image

                        )
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    fillProfilePicUpdate(response.toString());
                }
            }

            @Override
            public void OnError(String errorMessage, String errorDetail, int statusCode) {
                if (getActivityContext() != null) {
                    if (statusCode == 500) {
                        Toast.makeText(getActivity(), "Profile not saved.",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), errorMessage,
                                Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Expects type "success" with a message object holding "time" and "file". The time is stored
     * in the "image_time" pref and used as the Glide signature, so a new time forces a fresh load
     * even for the same URL. Type "error" does nothing. A missing key throws JSONException, which
     * is caught and printed.
     */
    public void fillProfilePicUpdate(String data) {
        try {
            JSONObject jobj = new JSONObject(data);
            String type = jobj.getString("type");
            if (type.equals("success")) {

                JSONObject message = jobj.getJSONObject("message");
                final String cache_time = message.getString("time");
                setPref("image_time", cache_time);
                final String imageurl = message.getString("file");

                // An empty file URL leaves the current picture in place.
                if (!imageurl.isEmpty() && !imageurl.equals("")) {

                    RequestBuilder<Drawable> glide = Glide.with(getActivity()).load(imageurl);
                    glide = glide.apply(RequestOptions.signatureOf(new ObjectKey(message.getString("time"))));

                    glide
                            .apply(RequestOptions
                                    .centerCropTransform()
                                    .circleCrop()
                                    .placeholder(R.drawable.default_user))
                            .into(user_image);

                }
            } else if (type.equals("error")) {

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every pending field, plus the "tempCountryCode" and "mobileNo" prefs, in one update.
     * Fields never edited go out with their initial single-space value. On success, the returned
     * profile replaces the shown data through fillprofile and the server's message is toasted. Any
     * failure shows a fixed "Profile not saved." toast.
     */
    private void editProfile() {
        new SetRequest().get(getActivityContext()).pdialog("Updating profile...", false).
                setraw(AppController.getService1(getActivityContext()).
                        updateProfile(
                                childuserID,
                                childStudentCode,
                                efname, elname,
                                eusenname,
                                orgname,
                                districtid,
                                address,
                                classid,
                                getPref("tempCountryCode"),
                                getPref("mobileNo"),
                                edob,
                                egender,
                                eemail,
                                ebloodgroup,
                                orgid)).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null) {

                    fillprofile(response.body().getResponse());
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void OnError(String errorMessage, String errorDetail, int statusCode, Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null) {
                    Toast.makeText(getActivity(), "Profile not saved.",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Cancels these requests when they are set, so their replies do not arrive while the fragment
     * is stopped.
     */
    @Override
    public void onStop() {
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

    /**
     * Asks for confirmation using the child's name and username. On OK it sends a password request
     * with the country code and parent mobile prefs, the child's username and the string "false".
     * The reply is parsed with Gson; only a response code of "2" shows a success alert with the
     * server's message, and other codes show nothing. NO just closes the dialog.
     */
    @OnClick(R.id.request_pword)
    public void request_pword() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivityContext());
        alertDialog.setTitle("Request Password");
        alertDialog.setMessage("Do you want to request password for your child " + childname + " with username " + childusername + "?");

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new SetRequest().get(getActivityContext()).pdialog().set(
                                AppController.getService1(getActivityContext()).fotgotpword(getPref("tempCountryCode"), getPref("parentMobile"), childusername, "false")
                        ).start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                // Returns early when the fragment has left its activity, since
                                // building an alert needs a context.
                                if (getActivityContext() == null) {
                                    return;
                                }
                                ResponseClass.FResponses student = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.FResponses.class);
                                if (student.getResponse().equals("2")) {
                                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivityContext());
                                    alertDialog2.setTitle("Success!!!");
                                    alertDialog2.setMessage(student.getMessage());
                                    alertDialog2.setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                    alertDialog2.show();
                                }

                            }

                            @Override
                            public void OnError(String errorMessage, String errorDetail, int statusCode) {
                                if (getActivityContext() != null) {
                                    Toast.makeText(getActivityContext(), errorMessage, Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    }
                });

        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
    }
}
