/*
 * Screen for creating, editing or deactivating a calendar event. initialize() fills the form from
 * Intent extras, and save_btn() checks the text fields before calling saveEvent(), which sends the
 * form to the calendar service as a multipart request. The type spinner controls whether an image
 * may be attached. The photo picker result and the remove-image button toggle the preview views,
 * and saveEvent later reads that visibility to set file_status. On a "success" reply
 * checkHomeworkStatus() stores the returned event in the local DAO and closes the screen, and
 * deleting goes through the same save path with isactive set to "N".
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.utils.Date;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.notification.NotificationDetailActivity;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class AddEventActivity extends BaseActivity {
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.layout_upload)
    RelativeLayout layout_upload;
    @BindView(R.id.img_preview)
    ImageView img_preview;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.upload_img)
    Button upload_img;
    @BindView(R.id.et_hd)
    EditText et_hd;


    @BindView(R.id.event_title)
    EditText event_title;
    @BindView(R.id.event_desc)
    EditText event_desc;

    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.delete_btn)
    ImageView delete_btn;

    @BindView(R.id.type)
    Spinner type;

    /**
     * Built in initialize() from the year, month and day extras; saveEvent() turns it into the
     * date string sent to the server.
     */
    Date selectedday;

    ProgressDialog pDialog;
    /**
     * Starts as "web" and becomes "local" once a photo is picked; viewDetail() passes it on so the
     * detail screen knows whether to use the local path or the web URL.
     */
    String img_source = "web";
    String image = "";
    ArrayList<String> spinner_list = new ArrayList<>();
    /**
     * An empty id marks a new event, which hides the delete button; otherwise it is sent back
     * unchanged so the server edits that event.
     */
    String e_id = "";
    /**
     * Passed to the server unchanged, except that confirming a delete sets it to "N" before
     * saving.
     */
    String isactive = "";
    /**
     * Read only once, in setupSpinner(), to pick the starting spinner row; the value actually sent
     * is event_type.
     */
    String e_type;
    String english_date;

    @Override
    public int myLayout() {
        return R.layout.activity_add_event;
    }

    @Override
    public void activityCreated() {
        pageTitle("Add Event", null, true);

        initialize();
    }

    private void initialize() {

        pDialog = new ProgressDialog(this);

        // Display text only; it is also handed to the detail screen in viewDetail().
        et_hd.setText(getIntent().getStringExtra("selected_date"));

        // The fallbacks differ by mode: with sl equal to "np" a missing year becomes 2075,
        // otherwise 2018, and a missing month or day becomes 1, so in "np" mode with no extras the
        // date is Date(2075, 1, 1).
        if (SplashActivity.sl.equals("np")) {
            selectedday = new Date(getIntent().getIntExtra("year", 2075),
                    getIntent().getIntExtra("month", 1),
                    getIntent().getIntExtra("day", 1));

        } else {
            L.d("date::::" + getIntent().getIntExtra("year", 2018));

            selectedday = new Date(getIntent().getIntExtra("year", 2018),
                    getIntent().getIntExtra("month", 1),
                    getIntent().getIntExtra("day", 1));
        }
        event_title.setText(getIntent().getStringExtra("event_title"));
        event_desc.setText(getIntent().getStringExtra("event_desc"));
        e_id = getIntent().getStringExtra("event_id");
        isactive = getIntent().getStringExtra("isactive");
        image = getIntent().getStringExtra("image");
        e_type = getIntent().getStringExtra("event_type");
        // Must come after e_type and image are read, because setupSpinner() switches on e_type and
        // may load image into the preview.
        setupSpinner();
        // A new event has nothing to delete, so the delete button is removed from the layout.
        if (e_id.equals("")) {
            delete_btn.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.save_btn)
    public void save_btn() {
        // Old errors are cleared first so that a field fixed since the last attempt no longer
        // shows its message.
        event_title.setError(null);
        event_desc.setError(null);
        // Only a completely empty field is rejected; a single space passes.
        if (event_title.getText().toString().length() < 1) {
            event_title.setError("Invalid Event Title");
            return;
        }

        if (event_desc.getText().toString().length() < 1) {
            event_desc.setError("Invalid Description");
            return;
        }

        saveEvent();
    }

    Bitmap bitmap;
    String selectedFilePath;
    String file_status;
    Uri selectedImage;

    @OnClick(R.id.upload_img)
    public void uploadImage() {
        // Any exception thrown while setting up the permission request or the picker becomes a
        // short toast instead of a crash.
        try {
            sendProfilePicture();
        } catch (Exception e) {
            Toast.makeText(getActivityContext(), "Sorry!! Action not be completed", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendProfilePicture() {
        // Uses request code 100. When permission is granted it opens the picker for at most one
        // photo, with the camera off, and the chosen path comes back in onActivityResult under
        // FilePickerConst.REQUEST_CODE_PHOTO.
        new PermissionHelper(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100)
                .request(new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onPermissionGranted() {
                        FilePickerBuilder.getInstance().setMaxCount(1)
                                .setSelectedFiles(new ArrayList<String>())
                                .setActivityTheme(R.style.PickerAppTheme)
                                .enableCameraSupport(false)
                                .pickPhoto(getActivityContext());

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

    /**
     * File part built in saveEvent() from selectedImage; removeImage() and resetImage() set it
     * back to null.
     */
    MultipartBody.Part body;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the photo picker's request code is handled; results for any other code are ignored.
        switch (requestCode) {
            // result of the photo picker
            case FilePickerConst.REQUEST_CODE_PHOTO:
                switch (resultCode) {
                    case Activity.RESULT_OK:

                        switch (resultCode) {

                            case RESULT_OK:

                                if (data != null) {
                                    ArrayList<String> photoPaths = new ArrayList<>();
                                    // The picker is limited to one photo, so only the first path
                                    // is used.
                                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                                    selectedFilePath = photoPaths.get(0);

                                    // On a usable path the preview is shown and the upload button
                                    // hidden. The visibility of img_preview set here is what
                                    // saveEvent() later reads to choose file_status.
                                    if (selectedFilePath != null && !selectedFilePath.equals("")) {

                                        selectedImage = Uri.parse(selectedFilePath);
                                        img_preview.setImageURI(Uri.fromFile(new File(selectedFilePath)));
                                        img_preview.setVisibility(View.VISIBLE);
                                        layout_upload.setVisibility(View.VISIBLE);
                                        preview.setVisibility(View.VISIBLE);
                                        upload_img.setVisibility(View.GONE);
                                        img_source = "local";
                                    } else {
                                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                break;
                            case RESULT_CANCELED:
                                break;

                        }

                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }


                break;
        }
    }

    @OnClick(R.id.img_delete)
    public void removeImage() {

        // Unlike resetImage(), this shows the upload button again so another photo can be picked
        // for the same event.
        body = null;
        selectedImage = null;
        file_status = "y";
        img_preview.setImageResource(0);
        layout_upload.setVisibility(View.GONE);
        img_preview.setVisibility(View.GONE);
        preview.setVisibility(View.GONE);
        upload_img.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.delete_btn)
    public void delete_btn() {
        // Set only when Yes is chosen, which sends it through saveEvent as an ordinary
        // save.
        new AlertDialog.Builder(getActivityContext())
                .setMessage("Are you sure you want to delete this event?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        isactive = "N";
                        saveEvent();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //Do nothing
                    }
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivityContext() {
        return AddEventActivity.this;
    }

    String send_date;
    String event_type;
    private void saveEvent() {

        try {
            // If no photo was picked, selectedImage is null and this line throws. The exception is
            // swallowed, so body keeps whatever it held before and the request goes out without a
            // newly built file part.
            File file = new File(selectedImage.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        } catch (Exception ignored) {
        }

        // The flag follows the preview's visibility, not body: after removeImage() the preview is
        // hidden, giving "y", and after a pick it is visible, giving "n".
        if (img_preview.getVisibility() == View.VISIBLE)
            file_status = "n";
        else
            file_status = "y";

        // In "np" mode the date goes through convertToEnglish() and then Checker.getDate();
        // otherwise the Date object's own string form is sent.
        if (SplashActivity.sl.equals("np")) {
            send_date = Checker.getDate(selectedday.convertToEnglish());
        } else {
            send_date = String.valueOf(selectedday);
        }

        // The arguments are, in order: event_type, isactive, e_id, send_date, title, description,
        // file_status and body. event_type stays null until the spinner listener has reported a
        // selection.
        new SetRequest().get(getActivityContext()).pdialog("Saving", false).set(AppController.getService1(getActivityContext()).addCalenderEvents(
                event_type,isactive, e_id, send_date, event_title.getText().toString(), event_desc.getText().toString(), file_status, body
        )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                    return;
                checkHomeworkStatus(object.toString());
            }

            @Override
            public void OnError(String error, String message, int code) {
                if (getActivityContext() == null) {
                    return;
                }

                // A 500 response shows a fixed message; any other failure shows the error string
                // from the callback.
                if (code == 500)
                    Toast.makeText(getApplicationContext(), "Event not saved.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    Call<JsonObject> save_call;

    @OnClick(R.id.preview)
    public void viewDetail() {

        // Both the local path and the web URL are passed, and img_source tells the detail screen
        // which one applies.
        Intent intent = new Intent(getActivityContext(), NotificationDetailActivity.class);
        intent.putExtra("title", event_title.getText().toString());
        intent.putExtra("desc", event_desc.getText().toString());
        intent.putExtra("date", et_hd.getText().toString());
        intent.putExtra("image", selectedFilePath);
        intent.putExtra("from", "event");
        intent.putExtra("image_source", img_source);
        intent.putExtra("web_source", image);
        startActivity(intent);
    }

    /**
     * PNG compression is lossless, so the quality value 10 is ignored. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 10, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    private void checkHomeworkStatus(String response) {

        try {
            JSONObject obj = new JSONObject(response);

            // The "type" check ignores case, so "Success" also counts as success.
            if (obj.getString("type").toLowerCase().equals("success")) {
                JSONObject ob = obj.getJSONObject("response");
                // Every key must be present in "response". If one is missing, getString throws a
                // JSONException, which is caught below, so nothing is stored, no toast appears and
                // the screen stays open.
                TeacherCalEventObject teacherCalEventObject = new TeacherCalEventObject(ob.getString("eventtitlenep"), ob.getString("eventmonth"), ob.getString("eventyear"), ob.getString("eventid"),
                        ob.getString("eventtitle"), ob.getString("eventdescription"), ob.getString("eventdate"), ob.getString("weekday"), ob.getString("isactive"), ob.getString("eventday"), ob.getString("image")
                        , ob.getString("eventyearbs"), ob.getString("eventmonthbs"), ob.getString("eventdaybs"));

                // The org id is not in the reply, so it is taken from shared preferences, with an
                // empty string when unset.
                teacherCalEventObject.setOrgid(SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherOrgId, ""));
                teacherCalEventObject.setType(ob.getString("type"));

                // insertOrReplace means that saving an existing event overwrites its local row
                // instead of adding a second one.
                AppController.getDaoSession().getTeacherCalEventObjectDao().insertOrReplace(teacherCalEventObject);
                Toast.makeText(AddEventActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(AddEventActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();

            }

            pDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setupSpinner() {
        // The list is cleared so that calling this again does not duplicate the rows.
        spinner_list.clear();
        spinner_list.add("General");
        spinner_list.add("Holiday");
        spinner_list.add("School Event");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivityContext(),
                R.layout.custom_spinner_textview, R.id.tv_spinner, spinner_list);

        type.setAdapter(arrayAdapter);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Positions map to the order of spinner_list: 0 "event", 1 "holiday", 2
                // "schoolevent". This mapping and the pre-selection switch below must stay in step
                // with that list.
                switch (position) {
                    case 0:
                        event_type="event";
                        // General and Holiday take no image, so resetImage() drops any picked
                        // photo and hides the upload button.
                        resetImage();
                        break;
                    case 1:
                        event_type="holiday";
                        resetImage();

                        break;
                    case 2:
                        event_type="schoolevent";
                        // For a School Event the upload button appears only when no preview is
                        // already showing, so an attached image is not offered a second upload.
                        if (layout_upload.getVisibility() != View.VISIBLE)
                            upload_img.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        L.d("type:::"+e_type);

        // Pre-selects the row matching the stored type; any other value leaves the spinner on its
        // default row.
        switch (e_type) {
            case "event":
                type.setSelection(0);
                type.setSelected(true);
                break;
            case "holiday":
                type.setSelection(1);
                type.setSelected(true);
                break;
            case "schoolevent":
                  type.setSelection(2);
                  type.setSelected(true);
                // An existing image URL from the Intent is loaded with Glide into the preview, and
                // the upload button is hidden, so the user must remove it before picking a new
                // one.
                if (image != null && image.trim().length() != 0) {
                    Log.d("image_checker", "setupSpinner: " +image);
                    preview.setVisibility(View.VISIBLE);
                    layout_upload.setVisibility(View.VISIBLE);
                    upload_img.setVisibility(View.GONE);
                    Glide.with(getActivityContext()).load(image).into(img_preview);
                }
                break;

        }


    }
    /**
     * Clears the picked image and hides every image control, including the upload button; it is
     * used for types that take no image.
     */
    private void resetImage() {

        body = null;
        selectedImage = null;
        file_status = "y";
        img_preview.setImageResource(0);
        layout_upload.setVisibility(View.GONE);
        img_preview.setVisibility(View.GONE);
        upload_img.setVisibility(View.GONE);
        preview.setVisibility(View.GONE);


    }
}
