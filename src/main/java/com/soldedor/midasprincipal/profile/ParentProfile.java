/*
 * Shows the parent's stored details and edits them locally before one save. activityCreated sets
 * the row titles and icons, calls fillprofile to load values from the preferences into the views
 * and into the e-prefixed fields, and wires each pencil to askText or askChoice, which report back
 * through setValue. Those fields are the state shared between the dialogs and editProfile.
 * editProfile sends them; on success it stores the reply, and on either reply it reloads from the
 * preferences, so unsaved changes are dropped when the save fails. The photo flows from pickPhoto
 * through the permission request, the gallery result in onActivityResult and uploadImage.
 */
package com.soldedor.midasprincipal.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.customView.IconView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * First tab of ProfileActivity: the signed-in parent's details from the stored preferences. Edit
 * shows a pencil on each editable detail; a pencil asks for the new value, and Done saves all of
 * them with parentProfileSave. The photo is replaced from the gallery, the password changed in
 * ChangePasswordParentActivity, and logout clears everything but the push id.
 */
public class ParentProfile extends BaseFragment {
    /**
     * Detail rows; each IconView takes a title, icon and subtitle and has an edit pencil, the edit
     * field, which hideEdit and showEdit toggle.
     */
    IconView mobile, email, username, dob, gender, blood;
    Button logout, change_pword, edit;
    TextView user_name;
    ImageView user_image, edit_image, edit_name;

    /**
     * False shows "Edit" on the button; the first tap switches to edit mode and the next tap
     * saves.
     */
    boolean editmode = false;
    /**
     * Working copies of the editable values: fillprofile resets them from the preferences,
     * setValue changes them, and editProfile sends them.
     */
    String efname, elname, edob, egender, eemail, ebloodgroup;
    /**
     * Kept as a field so onRequestPermissionsResult can hand the system's answer to the helper
     * that made the request.
     */
    PermissionHelper permissionHelper;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_profile;
    }

    @Override
    public void activityCreated() {
        // Mobile and user id are never editable; they are hidden here and are not among the rows
        // showEdit reveals.
        mobile.hideEdit();
        username.hideEdit();
        email.setTitle("Email");
        mobile.setTitle("Mobile");
        username.setTitle("UserId");
        dob.setTitle("Date of birth");
        gender.setTitle("Gender");
        blood.setTitle("Blood Group");
        email.setIcon(getResources().getDrawable(R.drawable.ic_profile_email));
        mobile.setIcon(getResources().getDrawable(R.drawable.ic_profile_mobile));
        username.setIcon(getResources().getDrawable(R.drawable.ic_profile_userid));
        dob.setIcon(getResources().getDrawable(R.drawable.ic_profile_bday));
        gender.setIcon(getResources().getDrawable(R.drawable.ic_profile_gender));
        blood.setIcon(getResources().getDrawable(R.drawable.ic_profile_blood));
        // Loads the values and starts the screen in view mode before any pencil can be tapped.
        fillprofile();
        hideEdit();

        email.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askText("Email", eemail, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, "email");
            }
        });
        dob.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askText("Date of birth (YYYY-MM-DD)", edob, InputType.TYPE_CLASS_DATETIME, "dob");
            }
        });
        edit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is offered as one line; trim drops the trailing space when the last
                // name is empty, so "Ram" + " " + "" shows as "Ram".
                askText("Full name", (efname + " " + elname).trim(), InputType.TYPE_TEXT_VARIATION_PERSON_NAME, "name");
            }
        });
        gender.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askChoice("Gender", new String[]{"Male", "Female"}, "gender");
            }
        });
        blood.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askChoice("Blood Group", getResources().getStringArray(R.array.blood_list), "blood");
            }
        });
        edit_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });
        change_pword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordParentActivity.class));
            }
        });
        // Edit mode ends only through endEdit, which runs when the save request answers.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editmode) {
                    editmode = true;
                    edit.setText("Done");
                    showEdit();
                } else {
                    editProfile();
                }
            }
        });
    }

    /**
     * Shows the stored details and resets the values an edit starts from.
     */
    private void fillprofile() {
        efname = getPref("firstName");
        elname = getPref("lastName");
        edob = getPref("dateOfBirth");
        egender = getPref("gender");
        eemail = getPref("emailId");
        ebloodgroup = getPref("bloodGroup");
        email.setSubTitle(eemail);
        mobile.setSubTitle(getPref("parentMobile"));
        username.setSubTitle(getPref("username"));
        dob.setSubTitle(edob);
        gender.setSubTitle(egender);
        blood.setSubTitle(ebloodgroup);
        user_name.setText(getPref("fullName"));
        String url = getPref("userImage");
        String image_time = getPref("image_time");
        // A stored time shorter than 5 characters, such as an empty one, is replaced by the
        // current millis and saved. The Glide signature then stays the same across launches until
        // an upload stores a new time, and a changed time makes Glide load the same URL afresh.
        if (image_time.length() < 5) {
            image_time = System.currentTimeMillis() + "";
            setPref("image_time", image_time);
        }
        // An empty URL leaves the image view as the layout set it.
        if (!url.isEmpty()) {
            Glide.with(getActivity()).load(url)
                    .apply(RequestOptions.signatureOf(new ObjectKey(image_time)))
                    .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                    .into(user_image);
        }
    }

    private void hideEdit() {
        email.hideEdit();
        dob.hideEdit();
        gender.hideEdit();
        blood.hideEdit();
        edit_name.setVisibility(View.GONE);
    }

    private void showEdit() {
        email.showEdit();
        dob.showEdit();
        gender.showEdit();
        blood.showEdit();
        // The name pencil appears only when the stored allownameedit flag is "y" in any case;
        // editProfile refreshes that flag from the save reply.
        if (getPref("allownameedit").toLowerCase().equals("y")) {
            edit_name.setVisibility(View.VISIBLE);
        }
    }

    private void askText(String title, String value, int inputType, final String field) {
        final EditText input = new EditText(getActivity());
        // Variations such as TYPE_TEXT_VARIATION_EMAIL_ADDRESS carry no class bits, so
        // TYPE_CLASS_TEXT is added to them; TYPE_CLASS_DATETIME already has class bits and is used
        // as it is.
        input.setInputType((inputType & InputType.TYPE_MASK_CLASS) != 0 ? inputType : InputType.TYPE_CLASS_TEXT | inputType);
        input.setText(value);
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(input)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed; an empty entry is accepted and stored as empty.
                        setValue(field, input.getText().toString().trim());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void askChoice(String title, final String[] items, final String field) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped item, so the stored value is the item's
                        // text, such as "Female" or an entry of blood_list.
                        setValue(field, items[which]);
                    }
                })
                .show();
    }

    /**
     * Keeps the new value for the next save and shows it at once.
     */
    private void setValue(String field, String value) {
        switch (field) {
            case "email":
                eemail = value;
                email.setSubTitle(value);
                break;
            case "dob":
                edob = value;
                dob.setSubTitle(value);
                break;
            case "gender":
                egender = value;
                gender.setSubTitle(value);
                break;
            case "blood":
                ebloodgroup = value;
                blood.setSubTitle(value);
                break;
            case "name":
                // The last word is the last name: "Ram Bahadur Thapa" is "Ram Bahadur" + "Thapa".
                int cut = value.lastIndexOf(' ');
                // One word such as "Ram" has no space (cut is -1), so all of it becomes the first
                // name and the last name is empty; askText trims the text, so a space at position
                // 0 does not occur here.
                efname = cut > 0 ? value.substring(0, cut) : value;
                elname = cut > 0 ? value.substring(cut + 1) : "";
                // Shows the text as typed, not rebuilt from the two parts.
                user_name.setText(value);
                break;
        }
    }

    private void endEdit() {
        editmode = false;
        edit.setText("Edit");
        hideEdit();
    }

    /**
     * Saves every detail; the reply's "message" holds the stored values, which replace the
     * preferences.
     */
    private void editProfile() {
        // Arguments are positional and must follow parentProfileSave's parameter order; the edited
        // values come from the e-prefixed fields and the others straight from the preferences.
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).parentProfileSave(efname, elname, getPref("username"), " ",
                        " ", " ", getPref("classId"), getPref("tempCountryCode"), getPref("parentMobile"), edob, egender, eemail, ebloodgroup))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // getActivityContext is getActivity, which is null once the fragment is
                        // detached, so a late reply is ignored.
                        if (getActivityContext() == null) return;
                        JsonElement message = object.get("message");
                        // Without an object message, the preferences stay as they were, and
                        // fillprofile below shows the old values.
                        if (message != null && message.isJsonObject()) {
                            JsonObject m = message.getAsJsonObject();
                            savePref(m, "fname", "firstName");
                            savePref(m, "lname", "lastName");
                            savePref(m, "gender", "gender");
                            savePref(m, "dob", "dateOfBirth");
                            savePref(m, "bloodgroup", "bloodGroup");
                            savePref(m, "email", "emailId");
                            savePref(m, "allownameedit", "allownameedit");
                            // fullName is rebuilt from the stored parts; with an empty last name,
                            // "Ram" + " " trims to "Ram".
                            setPref("fullName", (getPref("firstName") + " " + getPref("lastName")).trim());
                        }
                        // Leaves edit mode, then reloads the fields from the preferences so the
                        // next edit starts from the saved values.
                        endEdit();
                        fillprofile();
                        Toast.makeText(getActivity(), "Profile updated successfully.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void OnError(String errorDescription, String errorCode, int responseCode) {
                        if (getActivityContext() == null) return;
                        // The same reload on error discards every unsaved change.
                        endEdit();
                        fillprofile();
                        Toast.makeText(getActivity(), "Profile not saved.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void savePref(JsonObject m, String name, String key) {
        // A missing or JSON-null entry keeps the preference's current value.
        if (m.has(name) && !m.get(name).isJsonNull()) setPref(key, m.get(name).getAsString());
    }

    private void pickPhoto() {
        // Request code 100 is reused for the gallery intent, and onActivityResult checks only that
        // code.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        Intent pick = new Intent(Intent.ACTION_PICK);
                        pick.setType("image/*");
                        startActivityForResult(pick, 100);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            try {
                InputStream in = getActivity().getContentResolver().openInputStream(imageUri);
                Bitmap bitmap;
                try {
                    // decodeStream returns null when the data cannot be decoded; uploadImage then
                    // sends an empty string.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // The stream is closed in finally, so it is released even when decoding
                    // throws.
                    if (in != null) in.close();
                }
                uploadImage(bitmap);
            } catch (IOException e) {
                Toast.makeText(getActivity(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the photo as base64 JPEG; the reply's "message" names the new file and its time,
     * which is the cache key that makes the new photo show.
     */
    private void uploadImage(Bitmap bitmap) {
        String encoded = "";
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality is 50 on a 0 to 100 scale; Base64.DEFAULT breaks the output into lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }
        new SetRequest().get(getActivityContext())
                .pdialog("Updating profile...", false)
                .set(AppController.getService1(getActivityContext()).parentProfilePhotoSave(encoded))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null) return;
                        JsonElement message = object.get("message");
                        if (message != null && message.isJsonObject()) {
                            // The new time is saved before fillprofile, so the changed Glide
                            // signature forces a reload even when the file URL is unchanged.
                            savePref(message.getAsJsonObject(), "time", "image_time");
                            savePref(message.getAsJsonObject(), "file", "userImage");
                            fillprofile();
                        }
                    }

                    @Override
                    public void OnError(String errorDescription, String errorCode, int responseCode) {
                        if (getActivityContext() != null)
                            Toast.makeText(getActivity(), errorDescription, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Bound to the logout button: asks, then logs out.
     */
    public void endActivity() {
        new AlertDialog.Builder(getActivity())
                .setMessage(Titles.getLogoutMessage(getActivity()))
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutUser();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void logoutUser() {
        try {
            MessagesObject.deleteAll(MessagesObject.class);
        } catch (Exception ignored) {
        }
        // Removes every notification this app is showing.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // The push id is read before clearAll and written back after it, so it is the only
        // preference that survives logout.
        String gcmId = getPref("gcmId");
        SharedPreferencesHelper.clearAll(getActivity());
        SharedPreferencesHelper.setSharedPreferences(getActivity(), "gcmId", gcmId);
        Intent intent = new Intent(getActivity(), ReturnActivity.getLogin(getActivityContext()));
        // CLEAR_TASK with NEW_TASK empties the task, so Back from the login screen cannot return
        // to the profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
