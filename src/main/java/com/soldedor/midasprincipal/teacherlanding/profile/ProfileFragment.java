/*
 * Shows the signed-in user's profile from stored preferences and lets the user edit single fields,
 * replace the photo, change the password or log out. activityCreated wires the rows and buttons.
 * Each row's edit control opens ShowDailog with a type key, which reveals one input, checks it on
 * OK, copies it into one of the e* fields and calls editProfile. editProfile sends every e* field
 * in one request; on success it writes the server's values back to preferences and redraws through
 * fillprofile. The photo path runs from sendProfilePicture through the system picker and
 * onActivityResult to uploadImage and fillProfilePicUpdate. Edit mode is kept in editmode and
 * toggled from either the Edit button or the host activity's popup menu.
 */
package com.soldedor.midasprincipal.teacherlanding.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.ChangePasswordParentActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ProfileFragment extends BaseFragment {
    @BindView(R.id.email)IconView email;
    @BindView(R.id.fab_cancel) FloatingActionButton fab_cancel;
    @BindView(R.id.fab_done)FloatingActionButton fab_done;
    @BindView(R.id.edit_image)ImageView edit_image;
    @BindView(R.id.blood)IconView blood;
    @BindView(R.id.gender)IconView gender;
    @BindView(R.id.dob)IconView dob;
    @BindView(R.id.mobile) IconView mobile;
    @BindView(R.id.username) IconView username;
    @BindView(R.id.edit_all)Button edit;
    @BindView(R.id.change_pword)Button change_pword;
    @BindView(R.id.edit_name)ImageView edit_name;
    @BindView(R.id.logout)Button logout;
    @BindView(R.id.user_image)ImageView user_image;
    View rootView;
    @BindView(R.id.user_name) TextView user_name;
    /**
     * The dialog inputs below are looked up again on every ShowDailog call, so they always point
     * at the views of the most recently opened dialog.
     */
    TextField et_firstname,et_lastname;
    EditText et_mobile,et_Email,et_schoolname,et_schoollocation,et_Dob,usenname;
    /**
     * Set only by clicks on the male or female radio button; the radio that filldata pre-checks
     * does not set it, so without a click it keeps the last clicked value, initially empty.
     */
    String Gender="";
    Spinner blood_spinner;
    ProgressDialog pDialog;
    /**
     * True while the screen is in view mode, so the next toggle enters edit mode and sets it to
     * false.
     */
    Boolean editmode=true;
    /**
     * Values of the blood_list resource, indexed by the spinner position when a blood group is
     * confirmed.
     */
    String[] eblood;
    String districtid="";
    String classid="";
    /**
     * The e* values start as a single space and are all sent in every editProfile request; a
     * dialog's OK overwrites only its own field, so the others keep what was last confirmed in
     * this fragment.
     */
    String efname=" ";
    String elname=" ";
    String edob=" ";
    String egender=" ";
    String eemail=" ";
    String ebloodgroup=" ";
    String orgname=" ";
    String address=" ";
    String eusenname=" ";
    /**
     * Last picked image, decoded in onActivityResult and compressed by uploadImage.
     */
    Bitmap bitmap;
    RadioGroup radio_gender;
    /**
     * Returns the host activity; it is null once the fragment is detached, which the network
     * callbacks check before touching views.
     */
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        classid=getPref("classId");
        eblood=getResources().getStringArray(R.array.blood_list);
        pDialog            = new ProgressDialog(getActivity());
        // Mobile's edit control is hidden here and neither hideEdit nor showEdit touches it again,
        // so mobile stays read-only; username can be shown again by showEdit.
        mobile.hideEdit();
        username.hideEdit();
        email.setTitle("Email");
        mobile.setTitle("Mobile");
        username.setTitle("UserId");
        dob.setTitle("Date of birth");
        gender.setTitle("Gender");
        blood.setTitle("Blood Group");
        // Fill first, then hide the edit controls, so the screen opens in view mode with stored
        // values.
        fillprofile();
        hideEdit();
        email.setIcon(getResources().getDrawable(R.drawable.ic_profile_email));
        mobile.setIcon(getResources().getDrawable(R.drawable.ic_profile_mobile));
        username.setIcon(getResources().getDrawable(R.drawable.ic_profile_userid));
        dob.setIcon(getResources().getDrawable(R.drawable.ic_profile_bday));
        gender.setIcon(getResources().getDrawable(R.drawable.ic_profile_gender));
        blood.setIcon(getResources().getDrawable(R.drawable.ic_profile_blood));
        // Each row passes its own key to ShowDailog; note that the username row uses "name" while
        // the name pencil uses "ename".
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
        // Any exception from the permission and picker setup is turned into a toast, so a failure
        // here cannot crash the screen.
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
        // The Edit button path shows and hides only the done FAB, while the popup menu path shows
        // and hides both FABs.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Edit button path shows and hides only the done FAB; the popup menu path
                // below shows and hides both FABs.
                if(editmode){
                    showEdit();
                    edit.setText("Done");
                    editmode=false;
                    fab_done.show();
                }else{
                    hideEdit();
                    edit.setText("Edit");
                    editmode=true;
                    fab_done.hide();
                }
            }
        });
        change_pword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordParentActivity.class));
            }
        });
        // img_context is a static view owned by SchoolProfileActivity; it must already be set when
        // this runs, otherwise the call throws a NullPointerException.
        SchoolProfileActivity.img_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupmenu();
            }
        });
        // Sends the current e* values as they stand, without opening any dialog.
        fab_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editProfile();
            }
        });
        // Cancel only returns to view mode; values already confirmed in e* fields stay and are
        // sent with the next save.
        fab_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFabs();
                hideEdit();
                edit.setText("Edit");
                editmode=true;
            }
        });
    }
    /**
     * The popup is anchored to the host activity's img_context view; its edit entry uses the same
     * editmode flag as the Edit button, so the two controls stay in step.
     */
    private void showPopupmenu(){
        PopupMenu popupMenu = new PopupMenu(getActivityContext(), SchoolProfileActivity.img_context);
        popupMenu.getMenuInflater().inflate(R.menu.menu_profile, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.mp_edit:
                        if (editmode) {
                            showFabs();
                            showEdit();
                            edit.setText("Done");
                            editmode = false;
                        } else {
                            hideFabs();
                            hideEdit();
                            edit.setText("Edit");
                            editmode = true;
                        }
                        break;
                    case R.id.mp_change_password:
                        startActivity(new Intent(getActivity(), ChangePasswordParentActivity.class));
                        break;
                    case R.id.mp_logout:
                        confirmDialog();
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Logout button handler; both this and the popup's logout entry go through the same
     * confirmation dialog.
     */
    @OnClick(R.id.logout)
    public void endActivity(){
        confirmDialog();
    }
    /**
     * On OK it clears the local message table, cancels all notifications, wipes preferences except
     * the push id, and opens the login screen as a fresh task.
     */
    public void confirmDialog() {
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = dialog.findViewById(R.id.text);
        text.setText("Are you sure you want to logout from " + getString(R.string.app_name) + "? ");

        Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                synchronized (this) {
                    // AppType "T" selects the teacher message table, any other type the parent
                    // one; an exception from the delete is swallowed so logout still completes.
                    final boolean isTeacher = AppType.getType().equals("T");
                    try {
                        if (isTeacher)
                            TeacherMessagesObject.deleteAll(TeacherMessagesObject.class);
                        else
                            MessagesObject.deleteAll(MessagesObject.class);
                    } catch (Exception e) {

                    }
                    // Cancels every notification this app has posted, so none from the old session
                    // remain after logout.
                    NotificationManager notificationManager = (NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    // Keep the push registration id across the preference wipe
                    String GCMId = getPref("gcmId");
                    // The push id read just above must be read before clearAll, or it would be
                    // lost with the rest of the preferences.
                    SharedPreferencesHelper.clearAll(getActivity());
                    SharedPreferencesHelper.setSharedPreferences(getActivity(),"gcmId",GCMId);
                    Intent intent = new Intent(getActivity(), ReturnActivity.getLogin(getActivityContext()));
                    // NEW_TASK together with CLEAR_TASK removes the current back stack, so Back
                    // from the login screen cannot return to this profile.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
        Button dialogButtonCancle = dialog.findViewById(R.id.dialogButtonCancle);

        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Returns the rows to view mode; called at start, on cancel, when the popup leaves edit mode
     * and after a successful save.
     */
    private void hideEdit(){
        email.hideEdit();
        dob.hideEdit();
        gender.hideEdit();
        blood.hideEdit();
        edit_name.setVisibility(View.GONE);
    }
    private void showEdit(){
        edit_image.setVisibility(View.VISIBLE);
        email.showEdit();
        dob.showEdit();
        gender.showEdit();
        blood.showEdit();
        // Name and username editing depend on server-set flags kept in preferences and compared
        // case-insensitively with "y"; allownameedit is refreshed from every save response.
        if (getPref("allownameedit").toLowerCase().equals("y")) {
            edit_name.setVisibility(View.VISIBLE);
        }
        if (getPref("allowusernameedit").toLowerCase().equals("y")) {
            username.showEdit();
        }

    }
    /**
     * Redraws all rows from preferences; the mobile row shows the "username" preference here, as
     * does the username row.
     */
    private void fillprofile(){
        email.setSubTitle(getPref("emailId"));
        mobile.setSubTitle(getPref("username"));
        username.setSubTitle(getPref("username"));
        dob.setSubTitle(getPref("dateOfBirth"));
        gender.setSubTitle(getPref("gender"));
        user_name.setText(getPref("fullName"));
        blood.setSubTitle(getPref("bloodGroup"));
        String url=getPref("userImage");
        String image_time = getPref("image_time");
        // An image time shorter than five characters, such as an empty one, is replaced by the
        // current millisecond count and stored, so later loads reuse the same cache key.
        if (image_time.length()<5){
            setPref("image_time",System.currentTimeMillis()+"");
            image_time = System.currentTimeMillis()+"";
        }
        // The photo is requested only when a URL is stored; otherwise user_image keeps whatever it
        // already shows.
        if (!url.isEmpty() && !url.equals("")){
            RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(url);
            // The image time acts as cache key so a replaced photo is reloaded
            requestBuilder
                    .apply(RequestOptions.signatureOf(new ObjectKey(image_time)))
                    .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                    .into(user_image);

        }

    }

    /**
     * Builds a fresh dialog on each call, hides every input, then reveals the one chosen by type;
     * an unmatched type shows no input and its OK button does nothing.
     */
    public void ShowDailog(final String type){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_dialog);
        radio_gender=dialog.findViewById(R.id.radio_gender);
        final LinearLayout ename_layout=(LinearLayout)dialog.findViewById(R.id.name_layer);
        et_mobile=(EditText)dialog.findViewById(R.id.et_mobile);
        et_Email=(EditText)dialog.findViewById(R.id.et_Email);
        et_firstname=(TextField)dialog.findViewById(R.id.et_firstname);
        et_schoolname=(EditText)dialog.findViewById(R.id.et_schoolname);
        et_schoollocation=(EditText)dialog.findViewById(R.id.et_schoollocation);
        usenname=(EditText)dialog.findViewById(R.id.usenname);
        et_lastname=(TextField)dialog.findViewById(R.id.et_lastname);
        et_Dob=(EditText)dialog.findViewById(R.id.et_Dob);
        blood_spinner=(Spinner)dialog.findViewById(R.id.blood_spinner);
        final RelativeLayout date_layer=(RelativeLayout)dialog.findViewById(R.id.date_layer);
        final RelativeLayout blood_layer=(RelativeLayout)dialog.findViewById(R.id.blood_layer);
        final RelativeLayout gender_layer=(RelativeLayout)dialog.findViewById(R.id.gender_layer);
        ImageView picker=(ImageView)dialog.findViewById(R.id.picker);
        RadioButton male=(RadioButton)dialog.findViewById(R.id.rd_male);
        RadioButton female=(RadioButton)dialog.findViewById(R.id.rd_female);

        // formateDOB attaches its watcher before filldata sets the stored date, so that date
        // passes through the formatter; e.g. "1990-05-12" becomes digits "19900512" and is written
        // back unchanged.
        et_firstname.setHint(getString(R.string.first_name));
        et_lastname.setHint(getString(R.string.last_name));
        formateDOB();
        filldata();
        ename_layout.setVisibility(View.GONE);
        et_schoollocation.setVisibility(View.GONE);
        et_schoolname.setVisibility(View.GONE);
        et_mobile.setVisibility(View.GONE);
        et_Email.setVisibility(View.GONE);
        usenname.setVisibility(View.GONE);
        date_layer.setVisibility(View.GONE);
        gender_layer.setVisibility(View.GONE);
        blood_layer.setVisibility(View.GONE);
        // Only these clicks change Gender; confirming the gender dialog without a click sends
        // whatever Gender already holds.
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender="Female";
            }
        });
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gender="Male";
            }
        });
        switch (type){
            case"ename":
                ename_layout.setVisibility(View.VISIBLE);
                break;
            case"email":
                et_Email.setVisibility(View.VISIBLE);
                break;
            case"name":
                usenname.setVisibility(View.VISIBLE);
                break;
            case"dob":
                date_layer.setVisibility(View.VISIBLE);
                break;
            case"gender":
                gender_layer.setVisibility(View.VISIBLE);
                break;
            case"blood":
                blood_layer.setVisibility(View.VISIBLE);
                break;
            case"schoolname":
                et_schoolname.setVisibility(View.VISIBLE);
                break;
            case"schoollocation":
                et_schoollocation.setVisibility(View.VISIBLE);
                break;
        }
        // The picker opens on today's date; DatePicker months are zero-based, so one is added and
        // month and day are zero-padded, e.g. year 1990, month index 4, day 7 gives "1990-05-07".
        picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        selectedmonth = selectedmonth + 1;
                        String Himonth="" + selectedmonth;
                        String Hiday=""+selectedday;
                        if (selectedmonth < 10){
                            Himonth="0"+Himonth;
                        }
                        if (selectedday < 10){
                            Hiday="0"+Hiday;
                        }
                        String date=String.format("%s-%s-%s",selectedyear, Himonth, Hiday);
                        // Setting the text also fires the date watcher, which leaves an already
                        // well-formed date as it is.
                        et_Dob.setText(date);
                    }
                }, mYear,mMonth, mDay);
                mDatePicker.show();
            }
        });
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // Every case that passes its check stores the value, saves and closes; a failed check sets
        // an error on the input and keeps the dialog open.
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    // Both names need at least three characters; first name is checked first, so
                    // only one error shows at a time.
                    case"ename":
                        if (et_firstname.getText().length()>2){
                            if (et_lastname.getText().length()>2){
                                efname=et_firstname.getText().toString();
                                elname=et_lastname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            }else{
                                et_lastname.setError("Last Name should Be at least 3 character");
                            }
                        }else{
                            et_firstname.setError("First Name should Be at least 3 character");
                        }
                        break;
                    case"email":
                        if (isValidEmail(et_Email.getText().toString())){
                            eemail=et_Email.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        }else{
                            et_Email.setError("Please enter valid email.");
                        }
                        break;
                    case"name":
                        if (usenname.getText().length()>2){
                            eusenname=usenname.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        }else {
                            usenname.setError("Invalid username");
                        }
                        break;
                    case"dob":
                        if (isvalidateDate(et_Dob.getText().toString())){
                            edob=et_Dob.getText().toString();
                            editProfile();
                            dialog.dismiss();
                        }else{
                            et_Dob.setError("Please enter valid date.");
                        }
                        break;
                    // Takes Gender as it stands, with no check, and saves at once.
                    case"gender":egender=Gender;
                        editProfile();
                        dialog.dismiss();
                        break;
                    // Assumes the spinner lists its entries in the same order as blood_list, since
                    // the position indexes eblood.
                    case"blood":ebloodgroup=eblood[blood_spinner.getSelectedItemPosition()];
                        editProfile();
                        dialog.dismiss();
                        break;
                    case"schoolname":
                        if (et_schoolname.getText().length()>2){
                            if (et_schoolname.length()>2){
                                orgname=et_schoolname.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            }else{
                                et_schoolname.setError("Invalid School Name");
                            }
                        }else {
                            et_schoolname.setError("Invalid School Name");
                        }
                        break;
                    case"schoollocation":
                        if (et_schoollocation.getText().length()>2){
                            if (et_schoollocation.length()>2){
                                address=et_schoollocation.getText().toString();
                                editProfile();
                                dialog.dismiss();
                            }else{
                                et_schoollocation.setError("Invalid School Location");
                            }
                        }else {
                            et_schoollocation.setError("Invalid School Location");
                        }
                        break;
                }

            }
        });
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Preloads the dialog inputs from preferences; gender is matched case-insensitively, and any
     * other stored value leaves both radios unchecked.
     */
    private void filldata(){
        if (getPref("gender").toLowerCase().equals("male")){
            radio_gender.check(R.id.rd_male);
        }else if (getPref("gender").toLowerCase().equals("female")){
            radio_gender.check(R.id.rd_female);
        }
        String name=getPref("fullName");
        // Splits the full name at its last space: "First Middle Last" gives firstname "First
        // Middle" and lastname " Last" with the leading space kept; a name with no space gives the
        // whole name as first name and an empty last name.
        int last_index=name.lastIndexOf(" ");
        String firstname=last_index < 0 ? name : name.substring(0,last_index);
        String subname = name.substring(firstname.length(),name.length());
        et_Email.setText(getPref("emailId"));
        et_firstname.setText(firstname);
        et_lastname.setText(subname);
        et_Dob.setText(getPref("dateOfBirth"));
        user_name.setText(getPref("fullName"));
        String blood=getPref("bloodGroup");
        // Defaults to index 0 when the stored blood group is not in the list; if it appears more
        // than once, the last match wins.
        int b=0;
        String[] blood_list=getResources().getStringArray(R.array.blood_list);
        for (int i=0;i<blood_list.length;i++){
            if (blood_list[i].equals(blood)){
                b=i;
            }
        }
        blood_spinner.setSelection(b);
    }
    // Formats typed digits as YYYY-MM-DD, clamping month, year and day to valid values
    private void formateDOB() {
        // Rewrites the text on each change, keeping the cursor just after the digits typed.
        et_Dob.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote; comparing against it stops the setText below from
            // triggering an endless rewrite.
            private String current = "";
            // Letters that fill the positions not yet typed, so a partial entry still shows all
            // ten characters.
            private String ddmmyyyy = "YYYYMMDD";
            private Calendar cal = Calendar.getInstance();
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Cursor position is the digit count plus one for each dash passed: 5 digits
                    // gives 6, 6 gives 8, and 8 or more gives 10, because the loop stops below 8.
                    String clean = s.toString().replaceAll("[^\\d]", "");
                    String cleanC = current.replaceAll("[^\\d]", "");
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 4; i <= cl && i < 8; i += 2) {
                        sel++;
                    }
                    // When the digits did not change, for example when a dash was deleted, the
                    // cursor steps back one place.
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        // Pads with the mask, e.g. "1990" becomes "1990MMDD" and then shows as
                        // "1990-MM-DD".
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        // Only the first eight digits are read, so extra digits are dropped; e.g.
                        // "19901340" becomes month 12 and day 31, giving "1990-12-31".
                        int year  = Integer.parseInt(clean.substring(0,4));
                        int mon  = Integer.parseInt(clean.substring(4,6));
                        int day = Integer.parseInt(clean.substring(6,8));
                        // A month above 12 becomes 12 and month 00 becomes 01; the calendar month
                        // is zero-based, hence mon-1.
                        if(mon > 12) mon = 12;
                        if(mon < 1) mon = 1;
                        // Day 1 is set before the month so a lenient Calendar does not roll into
                        // the next month when today's day exceeds the target month's length.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.MONTH, mon-1);
                        // Years are clamped to 1900 through 2100 before the month length is taken,
                        // so the leap year is judged on the final year.
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);
                        // Clamps the day to the real month length, e.g. 1990 month 02 day 30
                        // becomes 28.
                        if(day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                        clean = String.format("%02d%02d%02d",year, mon, day);
                    }
                    clean = String.format("%s-%s-%s", clean.substring(0, 4), clean.substring(4, 6), clean.substring(6, 8));
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    et_Dob.setText(current);
                    // The cursor is capped at the text length, which is always ten here.
                    int s_1=(sel>current.length())?current.length():sel;
                    et_Dob.setSelection(s_1);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, each with an optional leading
     * zero; the day is not checked against the month, so "2000-02-31" passes.
     */
    private boolean isvalidateDate(String dateToValidate) {
        boolean valid = false;
        String reg = "((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(dateToValidate);
        if (!matcher.matches()) {
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }
    private boolean isValidEmail(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Asks for storage permission, then opens the image picker with request code 100, which
     * onActivityResult matches; a marker preference is stored before the picker starts.
     */
    public void sendProfilePicture() {
        String[] permissionsString = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper permissionHelper = new PermissionHelper(this, permissionsString, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                setPref("current_edit_photo", "current_edit_photo");
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, 100);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 100 is handled; the stream is closed by
        // try-with-resources, and if BitmapFactory cannot decode it, bitmap becomes null.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            try (InputStream in = getActivity().getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
                uploadImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A null bitmap sends an empty string; otherwise the image goes as JPEG at quality 50, Base64
     * encoded with the DEFAULT flag, which inserts line breaks.
     */
    private void uploadImage(){
        String encodedString="";
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] byteArray = stream.toByteArray();
            encodedString = Base64.encodeToString(byteArray, 0);
        }
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).parentProfilePhotoSave(encodedString))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Skips UI work when the fragment has been detached before the response
                        // arrives.
                        if (getActivityContext()!=null)
                        fillProfilePicUpdate(object.toString());
                    }

                    @Override
                    public void OnError(String errorDescription, String errorCode, int responseCode) {
                        if (getActivityContext()!=null) {
                            // A 500 shows a fixed message; any other error shows the server's
                            // description.
                            if (responseCode==500)
                                Toast.makeText(getActivity(), "Profile not saved.", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), errorDescription, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Expects type "success" with a message holding "time" and "file"; both are stored and the
     * photo reloads with the new time as cache key, while type "error" is ignored.
     */
    public void fillProfilePicUpdate(String json) {
        try {
            JSONObject jObj = new JSONObject(json);
            String type = jObj.getString("type");
            if (type.equals("success")) {
                JSONObject jsonObject=jObj.getJSONObject("message");
                setPref("image_time",jsonObject.getString("time"));
                setPref("userImage",jsonObject.getString("file"));
                String url=getPref("userImage");
                if (!url.isEmpty() && !url.equals("")){
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(url);
                    requestBuilder
                            .apply(RequestOptions.signatureOf(new ObjectKey(jsonObject.getString("time"))))
                            .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                            .into(user_image);

                }
            } else if (type.equals("error")) {

            }
        } catch (JSONException e) {
            // A missing key or malformed body ends here, leaving the stored photo unchanged.
            e.printStackTrace();
        }
    }
    /**
     * Sends every e* value with classid, an empty districtid and the stored country code and
     * mobile number; on success it stores the server's values.
     */
    private void editProfile(){
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).parentProfileSave(efname,elname,eusenname,orgname,
                        districtid,address,classid,getPref("tempCountryCode"),getPref("mobileNo"),edob,egender,eemail,ebloodgroup))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            hideFabs();
                            hideEdit();
                            edit_name.setVisibility(View.GONE);
                            // These subtitles still come from the old preferences; fillprofile,
                            // run after the writes below, is what shows the saved values.
                            email.setSubTitle(getPref("emailId"));
                            mobile.setSubTitle(getPref("mobileNo"));
                            username.setSubTitle(getPref("username"));
                            dob.setSubTitle(getPref("dateOfBirth"));
                            gender.setSubTitle(getPref("gender"));
                            user_name.setText(getPref("fullName"));
                            blood.setSubTitle(getPref("bloodGroup"));
                            JsonObject jsonObject=object.getAsJsonObject("message");
                            // Reads fname, lname, gender, dob, bloodgroup, email and allownameedit
                            // from "message"; a missing key throws inside the callback before the
                            // toast.
                            setPref("firstName",jsonObject.get("fname").getAsString());
                            setPref("lastName",jsonObject.get("lname").getAsString());
                            setPref("fullName",jsonObject.get("fname").getAsString() + " " + jsonObject.get("lname").getAsString());
                            setPref("gender",jsonObject.get("gender").getAsString());
                            setPref("dateOfBirth",jsonObject.get("dob").getAsString());
                            setPref("bloodGroup",jsonObject.get("bloodgroup").getAsString());
                            setPref("emailId",jsonObject.get("email").getAsString());
                            setPref("allownameedit", jsonObject.get("allownameedit").getAsString());
                            fillprofile();
                            Toast.makeText(getActivity(), "Profile updated successfully.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnError(String errorDescription, String errorCode, int responseCode) {
                        if (getActivityContext() != null)
                            Toast.makeText(getActivity(), "Profile not saved.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancels save_call and upload_call when they hold a request.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (save_call != null)  save_call.cancel();
        if (upload_call != null) upload_call.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_profile_temp;
    }

    /**
     * Both FABs are shown only by the popup menu path; the Edit button shows just the done FAB.
     */
    public void showFabs(){
        fab_cancel.show();
        fab_done.show();
    }
    public void hideFabs(){
        fab_done.hide();
        fab_cancel.hide();
    }
    /**
     * Checked in onStop and cancelled there if set.
     */
    Call<JsonObject> save_call,upload_call;
}
