/*
 * Edits or creates the homework for one class, section, subject and date, using ids read from the
 * launching intent. loadData asks the server for the existing record. On success filldata fills
 * the form. Otherwise it blanks the form and proposes the next day as the submit date. Attaching a
 * file through the document picker, photo picker or camera always ends in uploadFile, whose
 * success stores the server's file name and url in sfile_name and sfile_url. saveHomework later
 * sends the form with that file name and Masterid, and closes the screen when the server reports
 * success. Masterid, for_save, sfile_name, sfile_url and dataLoaded are the state shared between
 * these steps.
 */
package com.soldedor.midasprincipal.teacherapp.homework.edithwfragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.SingleHomeworkActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EditHwActivity extends BaseActivity {

    /**
     * Starts empty and is replaced by the loaded record's masterid or by the id returned from a
     * successful save; saveHomework always sends its current value.
     */
    String Masterid = "";
    @BindView(R.id.monitor_btn)
    ImageView monitor_btn;
    @BindView(R.id.cancle_btn)
    ImageView cancel_btn;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.hw_container)
    LinearLayout hw_container;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.chapter)
    EditText chapter;
    @BindView(R.id.question)
    EditText question;
    @BindView(R.id.page)
    EditText page;
    @BindView(R.id.et_sd)
    EditText et_sd;

    @BindView(R.id.sd_picker)
    ImageView sd_picker;

    @BindView(R.id.take_photo)
    ImageView take_photo;

    @BindView(R.id.upload_btn)
    ImageView upload_btn;
    @BindView(R.id.file_name)
    TextView file_name;
    @BindView(R.id.save_btn)
    Button save_btn;

    @BindView(R.id.upload_img_btn)
    ImageView upload_img_btn;
    @BindView(R.id.delete_hw)
    ImageView delete_hw;
    /**
     * Request codes: CAMERA_REQUEST is matched in onActivityResult, and FILE_REQUEST tags storage
     * permission requests so onRequestPermissionsResult can reopen the file picker.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static final int CAMERA_REQUEST = 1;
    private static final int FILE_REQUEST = 2;

    ProgressDialog pDialog;
    /**
     * MediaStore row the camera result is tied to; it is written before the camera opens and read
     * back in onActivityResult.
     */
    Uri mCapturedImageURI;
    /**
     * sfile_name and sfile_url describe the attached file; they are set by a load or a successful
     * upload and cleared by the cancel button.
     */
    String sfile_name = "";
    String sfile_url = "";
    /**
     * Homework id from the intent; a non-empty value shows the delete button and is the id sent by
     * the delete request.
     */
    String hwmasterid;
    /**
     * Becomes true only when a load succeeds, which stops onResume from reloading over the form.
     */
    boolean dataLoaded = false;

    /**
     * Reads the intent extras before loading, because every request here is keyed by those ids and
     * the date.
     */
    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.homework), null, true);
        pDialog = new ProgressDialog(getActivityContext());
        // The monitor and cancel buttons stay hidden until a load, save or upload shows that a
        // record or file exists.
        monitor_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.GONE);
        hwmasterid=getIntent().getStringExtra("hwmasterid");
        Classid=getIntent().getStringExtra("classid");
        Sectionid=getIntent().getStringExtra("section_id");
        Subjectid=getIntent().getStringExtra("subjectid");
        Homeworkdate=getIntent().getStringExtra("date");

        Log.d("checker", "activityCreated: "+hwmasterid);
        // Delete is offered only when the intent carried a non-empty homework id.
        if (!hwmasterid.equals("")){
            delete_hw.setVisibility(View.VISIBLE);
        }
        loadData();
    }





    PermissionHelper permissionHelper;
    private String selectedFilePath;
    /**
     * The submit date string actually sent on save, which can differ from the text shown in et_sd.
     */
    String for_save;
    /**
     * In "np" mode the picker works in BS dates: the field shows the English string while for_save
     * keeps the Nepali one. In any other mode both hold the English string.
     */
    @OnClick(R.id.sd_picker)
    public void sd_picker() {
        if (SplashActivity.sl.equals("np")) {
            // pop up of bs date
            CustomDatePicker picker = new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), "day", null, "bs", new OnDateSelect() {
                @Override
                public void onSelect(String english, String nepali) {
                    et_sd.setText(english);
                    for_save = nepali;
                }
            });
            picker.show();
        } else {
            // pop up of ad date
            CustomDatePicker picker = new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), "day", null, "ad", new OnDateSelect() {
                @Override
                public void onSelect(String english, String nepali) {
                    et_sd.setText(english);
                    for_save = english;
                }
            });
            picker.show();
        }
    }

    /**
     * Without storage permission this asks for it under FILE_REQUEST, and
     * onRequestPermissionsResult calls openFile once it is granted.
     */
    @OnClick(R.id.upload_btn)
    public void  upload_btn(){
            //Permission For file Picker
            if (!Checker.checkPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, FILE_REQUEST);
            } else {
                openFile();
            }
    }

    /**
     * Opens the per-student view for the same class, section, subject and date, forwarding the
     * allowhw flag with false as default.
     */
    @OnClick(R.id.monitor_btn)
    public void monitor_btn() {

        Intent intent = new Intent(getActivityContext(), SingleHomeworkActivity.class);
        intent.putExtra("classid",Classid);
        intent.putExtra("section_id",Sectionid);
        intent.putExtra("subjectid",Subjectid);
        intent.putExtra("hwdate",Homeworkdate);
        intent.putExtra("allowhw",getIntent().getBooleanExtra("allowhw", false));

        startActivity(intent);
    }

    /**
     * Old errors are cleared first so only the first failing field shows a message. A question of
     * "ab" fails the three-character minimum, and an empty for_save fails the date check even when
     * et_sd shows text.
     */
    @OnClick(R.id.save_btn)
    public void save_btn() {
        question.setError(null);
        et_sd.setError(null);

        String q = question.getText().toString();
        if (q.length() < 3) {
            question.setError(getResources().getString(R.string.invalid_question));
        } else if (for_save == null || for_save.length() < 1) {
            et_sd.setError(getResources().getString(R.string.invalid_date));
        } else {
            saveHomework();
        }
    }
    /**
     * Asks for camera and storage together under code 100 and starts the capture only in the
     * granted callback.
     */
    @OnClick(R.id.take_photo)
    public void take_photo() {
        permissionHelper=new PermissionHelper(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},100);

        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // An empty MediaStore image row is created and passed as EXTRA_OUTPUT, so the
                // camera writes its photo there.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                // The URI is kept in a field because onActivityResult needs it after the camera
                // returns.
                mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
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
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the photo picker limited to one image, with no preselected files, once camera and
     * storage are granted; the pick comes back under FilePickerConst.REQUEST_CODE_PHOTO.
     */
    @OnClick(R.id.upload_img_btn)
    public void upload_img_btn() {

        permissionHelper=new PermissionHelper(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},100);

        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .pickPhoto(EditHwActivity.this);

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
     * Only detaches the file locally: an empty sfile_url makes saveHomework send a null file name
     * and gives the next upload an empty action.
     */
    @OnClick(R.id.cancle_btn)
    public void setCancel_btn() {
        sfile_name = "";
        sfile_url = "";
        file_name.setText(getResources().getString(R.string.tap_to_upload));
    }

    /**
     * Each case checks the permission again through Checker instead of reading grantResults, and
     * shows a snackbar on denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case FILE_REQUEST:
                if (Checker.checkPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openFile();
                } else {
                    SnackBar.View(getActivityContext(), findViewById(R.id.add_hw_parent), "Permission Denied.");
                }
                break;
            // Code 3 leads to TakePhoto only when both storage and camera are granted.
            case 3:
                if (Checker.checkPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Checker.checkPermission(getActivityContext(), Manifest.permission.CAMERA)) {
                    TakePhoto();
                } else {
                    SnackBar.View(getActivityContext(), findViewById(R.id.add_hw_parent), "Permission Denied.");
                }
                break;

        }

    }

    /**
     * Stores a new MediaStore row in mCapturedImageURI and starts the camera under CAMERA_REQUEST,
     * so the result goes through the same branch as take_photo.
     */
    private void TakePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    /**
     * Hides the form behind the spinner while the record for this date, subject, class and section
     * is fetched.
     */
    private void loadData() {
        showloading();
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).editHomework( Homeworkdate,Subjectid,Classid,Sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The activity is checked before touching views, because the reply can
                        // arrive after the screen has gone.
                        if (getActivityContext() == null) {
                            return;
                        }
                        hideloading();
                        // Set before filling so that onResume stops reloading. The error path
                        // leaves it false, so the next resume tries again.
                        dataLoaded = true;
                        filldata(object.toString());
                    }

                    @Override
                    public void OnError(String m, String s, int i) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        hideloading();
                    }
                });
    }

    /**
     * A "type" of "success", in any letter case, means a record exists. Any other type is treated
     * as new homework with a suggested submit date. JSON or date parse errors are printed, and the
     * form keeps whatever was already set.
     */
    private void filldata(String sdata) {
        ArrayList<Object> array;
        JSONObject jsonObject;
        try {

            array = new ArrayList<>();
            jsonObject = new JSONObject(sdata);

            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                JSONObject response = jsonObject.getJSONObject("response");

                // Kept so a later save refers to this record.
                Masterid = response.getString("masterid");

                sfile_url = response.getString("url");
                question.setText(response.getString("homework"));
                et_sd.setText(response.getString("submitdate"));
                // The server's submitdate is used both as the shown text and as the saved value.
                for_save = response.getString("submitdate");
                chapter.setText(response.getString("chapter"));
                page.setText(response.getString("page"));

                if (!response.getString("url").equals("")||response.getString("url").equals(null)) {
                    sfile_name = response.getString("homeworkfile");
                    file_name.setText("File name: " + response.getString("homeworkfile"));
                    cancel_btn.setVisibility(View.VISIBLE);
                }

                hideloading();
                monitor_btn.setVisibility(View.VISIBLE);

            } else {
                hideloading();

                // Homeworkdate is parsed as year/month/day with slashes, and the suggested submit
                // date starts one day later.
                Date date = new SimpleDateFormat("yyyy/MM/dd").parse(Homeworkdate);
                Calendar cal = new GregorianCalendar();
                cal.setTime(date);
                cal.add(Calendar.DAY_OF_MONTH, 1);
                Date to_date = cal.getTime();

                //reset fields
                chapter.setText(" ");
                page.setText(" ");
                question.setText(" ");
                // Date.getDay counts Sunday as 0, so 6 is Saturday. A Friday homework gives a
                // Saturday submit date, which is moved on to Sunday.
                if (cal.getTime().getDay() == 6) {
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }

                // Year, month and day are formatted separately. The int copies drop leading zeros
                // for display, while the strings keep them.
                String year = new SimpleDateFormat("yyyy").format(cal.getTime());
                int y = Integer.parseInt(year);
                String month = new SimpleDateFormat("MM").format(cal.getTime());
                int m = Integer.parseInt(month);
                String date1 = new SimpleDateFormat("dd").format(cal.getTime());
                int d = Integer.parseInt(date1);

                // With month "03" and day "07", et_sd shows 3 and 7 but for_save keeps 03 and 07,
                // both joined by dashes.
                String ad_date = String.format("%s-%s-%s", y, m, d);

                et_sd.setText(ad_date);
                for_save = String.format("%s-%s-%s", year, month, date1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * showloading, hideloading and showerror each leave exactly one of the form, the error text
     * and the spinner visible.
     */
    void showloading() {
        hw_container.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }

    void hideloading() {
        hw_container.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }

    void showerror(String msg) {
        hw_container.setVisibility(View.GONE);
        error_msg.setText(msg);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);

    }
    /**
     * Filled from the intent in activityCreated and reused by the load, save and monitor requests.
     */
    String Classid;
    String Sectionid;
    String Subjectid;
    String Homeworkdate;
    /**
     * Collects the form text, with for_save as the submit date, and posts it with the ids, the
     * homework date and Masterid under a "saving" progress dialog.
     */
    private void saveHomework() {
        String _chapter = chapter.getText().toString();
        String _page = page.getText().toString();
        String _question = question.getText().toString();
        String _sd = for_save;

        // no uploaded file url means no file is attached
        String filename = sfile_url.equals("") ? null : sfile_name;
        new SetRequest()
                .get(getActivityContext())
                .pdialog(getResources().getString(R.string.saving), false)
                .set(AppController.getService1(getActivityContext()).saveHomework(_chapter, _page, _question, Classid, Sectionid, Subjectid, Homeworkdate,_sd,filename,Masterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        // A successful call only means a reply arrived; checkHomeworkStatus reads
                        // the reply's type to decide the outcome.
                        checkHomeworkStatus(object.toString());
                    }

                    @Override
                    public void OnError(String m, String s, int i) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.homework_not_saved), Toast.LENGTH_SHORT).show();

                    }
                });
    }


    private void openFile() {
        boolean hasPermission = (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILE_REQUEST);
        } else {

            // The document picker is limited to one file with nothing preselected; its result
            // returns under FilePickerConst.REQUEST_CODE_DOC.
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .setSelectedFiles(new ArrayList<>())
                    .setActivityTheme(R.style.PickerAppTheme)
                    .pickFile(this);

        }

    }

    /**
     * Every branch uploads the chosen file right away, so a result that arrives without a network
     * connection is dropped after a snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        L.d(requestCode+"----233");

        if (!NetworkChecker.isAvailable(getActivityContext())) {
            SnackBar.View(getActivityContext(), findViewById(R.id.add_hw_parent), getString(R.string.no_connection));
            return;
        }

        switch (requestCode) {
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    try {
                        // The MediaStore URI is turned into a file path through the DATA column.
                        // Any failure on the way, such as a missing row, is caught and shown as a
                        // toast.
                        File f = new File(getRealPathFromURI(mCapturedImageURI));
                        if (f.toString() == null || f.toString().equals("")) {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        } else {
                            // Parsing a plain path gives a Uri whose getPath returns that path,
                            // which is the form uploadFile expects.
                            filePath = Uri.parse(f.toString());
                            uploadFile(filePath);
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // photo picker result
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> photoPaths = new ArrayList<>();
                    // The picker returns a list, and only the first entry is used because the
                    // count was capped at one.
                    photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    selectedFilePath = photoPaths.get(0);

                    if (selectedFilePath == null || selectedFilePath.equals("")) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    } else {
                        filePath = Uri.parse(selectedFilePath);
                        uploadFile(filePath);
                    }
                }
                break;
            // document picker result
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == RESULT_OK && data != null) {
                    // Documents come back under the "SELECTED_DOCS" key and are handled like
                    // photos: the first path is turned into a Uri and uploaded.
                    ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_DOCS");
                    selectedFilePath=paths.get(0);
                    if (selectedFilePath == null || selectedFilePath.equals("")) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    } else {
                        Uri uri=   Uri.parse(selectedFilePath);
                        uploadFile(uri);
                    }
                }


                break;

        }


    }

    /**
     * Inserts the bitmap into MediaStore under the title "Title" and returns the URI of the new
     * entry.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row the query returns. The cursor is closed in finally,
     * so it is released even when reading the column throws.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivityContext().getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    Bitmap bitmap;

    private Uri filePath;

    /**
     * Builds a multipart body from the local file under the part name "file" with the file's own
     * name, so the server can report that name back.
     */
    private void uploadFile(Uri fileUri) {
        File file = new File(fileUri.getPath());

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        // The current file url is sent as the action, so a second upload carries the url of the
        // file already attached, or an empty string when none is.
        String action = sfile_url;
        new SetRequest()
                .get(getActivityContext())
                .pdialog("Uploading File...", false)
                .set(AppController.getService1(getActivityContext()).uploadhw(action, body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null) {
                            return;
                        }

                        // checkStatus decides success from the reply's type and records the new
                        // file name and url.
                        checkStatus(object.toString());
                    }

                    @Override
                    public void OnError(String m, String s, int i) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        Toast.makeText(getActivityContext(), "Upload Failed.", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * On a success type, "response" holds the master id, which replaces Masterid so later saves
     * refer to the stored record.
     */
    private void checkHomeworkStatus(String sdata) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(sdata);
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                Masterid = jsonObject.getString("response");
                // The monitor button is shown after a save except when the app type is "CT".
                if(!AppType.getDefaultType().equals("CT"))
                monitor_btn.setVisibility(View.VISIBLE);
                SnackBar.ViewSuccess(getActivityContext(), findViewById(R.id.add_hw_parent), jsonObject.getString("message"));

            } else {
                SnackBar.View(getActivityContext(), findViewById(R.id.add_hw_parent), jsonObject.getString("message"));
            }

            pDialog.dismiss();

            // The screen closes only after a save response that reports success; otherwise it
            // stays open with the message shown.
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * On success the server's filename and fileurl replace sfile_name and sfile_url. saveHomework
     * then sends this name, and the next upload uses this url as its action.
     */
    private void checkStatus(String sdata) {
        JSONObject jsonObject;
        ArrayList<Object> array = new ArrayList<>();
        try {
            jsonObject = new JSONObject(sdata);
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                JSONObject response = jsonObject.getJSONObject("response");

                sfile_name = response.getString("filename");
                sfile_url = response.getString("fileurl");

                // The label and cancel button show that a file is attached; a failed upload leaves
                // the previous file in place.
                file_name.setText("File name: " + sfile_name);
                cancel_btn.setVisibility(View.VISIBLE);

                SnackBar.ViewSuccess(getActivityContext(), findViewById(R.id.add_hw_parent), jsonObject.getString("message"));
            } else {
                SnackBar.View(getActivityContext(), findViewById(R.id.add_hw_parent), jsonObject.getString("message"));
            }

            pDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only until a load has succeeded, so returning from the camera or a
        // picker keeps what is on screen, including sfile_url.
        if (!dataLoaded) {
            loadData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The bottom sheet passes the chosen menu item id, and each item leads to the matching entry
     * point: file picker, photo picker or camera.
     */
    @OnClick(R.id.h_upload)
    public void openUploadOptions(){
        new BottomSheet.Builder(getActivityContext()).title("Upload Options").sheet(R.menu.upload_file_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case R.id.h_upload_file:
                        upload_btn();
                        break;
                    case R.id.h_upload_image:
                        upload_img_btn();
                        break;
                    case R.id.h_take_pic:
                        take_photo();
                        break;
                }
            }
        }).show();
    }

    @OnClick(R.id.delete_hw)
    public void deletHomework(){
        // Nothing is deleted until the confirmation dialog reports success; cancel does nothing.
        new SmallDialog(getActivityContext(), getResources().getString(R.string.are_u_sure_delete_homework), new OnDialogSelect() {
            @Override
            public void onSuccess() {
                new SetRequest()
                        . get(getActivityContext())
                        .pdialog(getResources().getString(R.string.deleting_homework), false)
                        .set(AppController.getService1(getActivityContext()).deleteHomework(hwmasterid))
                        .start(new OnResponse() {
                                   @Override
                                   public void OnSuccess(JsonObject object) {
                                       if (getActivityContext() == null) {
                                           return;
                                       }
                                       // Only a "success" type closes the screen after the toast.
                                       // Any other reply shows the server's message and leaves the
                                       // screen open.
                                       if (object.get("type").getAsString().equals("success")){
                                           Toast.makeText(EditHwActivity.this, getResources().getString(R.string.homework_has_been_delete), Toast.LENGTH_SHORT).show();
                                           finish();
                                       }else {
                                           Toast.makeText(EditHwActivity.this, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                                       }

                                   }

                                   @Override
                                   public void OnError(String m, String s, int i) {
                                       // On a failed request the first error string is shown as a
                                       // toast.
                                       Toast.makeText(EditHwActivity.this, m, Toast.LENGTH_SHORT).show();
                                   }
                               }
                        );


            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @OnClick(R.id.delete_hw)
    public void deleteHomework(){
    }

    /**
     * Gives the callbacks and helpers this activity as their Activity and Context.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Layout inflated for this screen; it holds every view id bound above.
     */
    @Override
    public int myLayout() {
        return R.layout.activity_edit_hw;
    }
}
