/*
 * Drives the screen where a teacher edits the homework for one date, class, section and subject.
 * On start it fetches any existing entry and fills the form; if there is none, it clears the form
 * and suggests a submission date. A file can be attached from the camera, the photo picker or the
 * document picker. Each file is uploaded as soon as it is chosen, and the returned name and URL
 * are kept in fields. A later save sends the form with that file name and the stored master id.
 * Masterid, sfile_name and sfile_url carry state from load to upload to save, and
 * returningFromResult stops onResume from reloading after a permission or picker result.
 */
package com.soldedor.midasprincipal.teacherapp.homework.edithwfragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.HomeWorkStudentActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.SnackBar;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The BindView fields are filled by ButterKnife when the layout is bound, so they can only be used
 * after that, starting from activityCreated.
 */
public class EditHwFragment extends BaseFragment {
    @BindView(R.id.take_photo)
    ImageView take_photo;
    @BindView(R.id.upload_img_btn)
    ImageView upload_img_btn;
    @BindView(R.id.chapter)
    EditText chapter;
    @BindView(R.id.page)
    EditText page;
    @BindView(R.id.question)
    EditText question;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.monitor_btn)
    FloatingActionButton monitor_btn;
    @BindView(R.id.sd_picker)
    ImageView sd_picker;
    @BindView(R.id.et_sd)
    EditText et_sd;
    @BindView(R.id.file_name)
    TextView file_name;
    @BindView(R.id.upload_btn)
    ImageView upload_btn;
    @BindView(R.id.cancle_btn)
    ImageView cancel_btn;
    @BindView(R.id.hw_container)
    LinearLayout hw_container;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    Call<JsonObject> call;
    Call<JsonObject> save_call;
    Call<JsonObject> edit_call;
    Bitmap bitmap;
    ProgressDialog pDialog;
    PermissionHelper permissionHelper;
    /**
     * CAMERA_REQUEST is matched in onActivityResult, and FILE_REQUEST is matched in
     * onRequestPermissionsResult, so each must stay distinct from the other request codes used
     * there.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int FILE_SELECT_CODE = 0;
    private static final int FILE_REQUEST = 2;
    private String selectedFilePath;
    private Uri filePath;
    /**
     * Empty until a load returns an existing entry or a save succeeds; it is passed with every
     * save, so a save after a successful save carries the id the server returned.
     */
    String Masterid="";
    /**
     * Set together with sfile_url by a successful upload in checkStatus. The URL is also set by
     * loadData, and both are cleared by the cancel button; saveHomework sends no file name while
     * the URL is empty.
     */
    String sfile_name="";
    String sfile_url="";
    /**
     * Content Uri of the MediaStore row created just before the camera starts; onActivityResult
     * reads it back to find the image file to upload.
     */
    Uri mCapturedImageURI;
    /**
     * Set by both result callbacks and cleared once by onResume, so returning from a picker,
     * camera or permission dialog does not trigger a reload that would wipe the form.
     */
    boolean returningFromResult;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The check methods dismiss this dialog after each save or upload response.
        pDialog = new ProgressDialog(getActivity());
        // Both buttons stay hidden until filldata or a save proves that a homework entry or an
        // attached file exists.
        monitor_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.GONE);
        loadData();
    }

    @OnClick(R.id.sd_picker)
    public void sd_picker(){
        Calendar mcurrentDate;
        int mYear, mMonth, mDay;
        mcurrentDate = Calendar.getInstance();
        mYear = mcurrentDate.get(Calendar.YEAR);
        mMonth = mcurrentDate.get(Calendar.MONTH);
        mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker=new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String sy=selectedyear+"";
                String sm=(selectedmonth+1)+"";
                String sd=(selectedday)+"";

            // DatePicker months are zero-based, so one is added before padding; for example, month
            // index 2 and day 5 give "03" and "05", producing Y-03-05.
            if(selectedmonth+1<10){
                sm="0"+sm;
            }
                if(selectedday-10<0){
                    sd="0"+sd;
                }
                String smm=String.format("%s-%s-%s",selectedyear,sm,sd);
                et_sd.setText(smm);
            }
        },mYear, mMonth, mDay);
        // Sets the earliest selectable day to today, so a submission date in the past cannot be
        // chosen.
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        mDatePicker.show();
    }

    @OnClick(R.id.upload_btn)
    public void upload_btn(){
        if(Checker.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                openFile();
        }else{
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    FILE_REQUEST);
        }

    }
    @OnClick(R.id.monitor_btn)
    public void monitor_btn(){
        Intent intent=new Intent(getContext(), HomeWorkStudentActivity.class);
        String classid=getPref(SharedValue.TeacherClassId);
        String sectionid=getPref(SharedValue.TeacherSectionID);
        String subjectid=getPref(SharedValue.TeacherSubjectId);
        String hwdate=getArguments().getString("datead");
        intent.putExtra("classid",classid);
        intent.putExtra("section_id",sectionid);
        intent.putExtra("subjectid",subjectid);
        intent.putExtra("hwdate",hwdate);
        L.d(classid+sectionid+subjectid);
        startActivity(intent);
    }
    @OnClick(R.id.save_btn)
    public void save_btn(){
        question.setError(null);
        et_sd.setError(null);
        // A question of fewer than three characters is rejected; for example, the single space
        // that filldata puts in for a new entry fails until the teacher types text.
        if(question.getText().toString().length()<3){
            question.setError("Invalid question");
        }else if(et_sd.getText().toString().length()<1){
            et_sd.setError("Invalid date");
        }else{
            saveHomework();
        }
    }

    @OnClick(R.id.take_photo)
    public void take_photo(){
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper
                .request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {

                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                        // An empty MediaStore image row is inserted first so that the camera has a
                        // content Uri to write the photo into.
                        mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera save the full image at mCapturedImageURI
                        // instead of returning it in the result intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        takePictureIntent.putExtra("outputX",500);
                        takePictureIntent.putExtra("outputY",500);
                        takePictureIntent.putExtra("aspectX",1);
                        takePictureIntent.putExtra("aspectY",1);
                        takePictureIntent.putExtra("scale",false);
                        startActivityForResult(takePictureIntent, CAMERA_REQUEST);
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

    @OnClick(R.id.upload_img_btn)
    public void upload_img_btn() {
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper
                .request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        FilePickerBuilder.getInstance().setMaxCount(1)
                                .setSelectedFiles(new ArrayList<String>())
                                .setActivityTheme(R.style.PickerAppTheme)
                                .pickPhoto(EditHwFragment.this);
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

    @OnClick(R.id.cancle_btn)
    public void setCancel_btn() {
        sfile_name="";
        sfile_url="";
        file_name.setText("No file selected. ");
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        // Set before any handling so the onResume that follows the permission dialog skips
        // reloading.
        returningFromResult = true;
        if (permissionHelper != null) {
            // Lets PermissionHelper run the callbacks for the requests made by take_photo and
            // upload_img_btn; the switch below handles the codes that this fragment requests
            // directly.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        switch (requestCode) {
            // Checks the write permission again rather than reading grantResults, then goes on to
            // openFile, which may still ask for read permission.
            case FILE_REQUEST: {
                if(Checker.checkPermission(getActivity(),android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openFile();
                }else{
                    SnackBar.View(getActivity(), rootView.findViewById(R.id.add_hw_parent), "Permission Denied.");
                }
                break;
            }
            // Code 3 restarts the camera through TakePhoto, but only when both storage and camera
            // permissions are now held.
            case 3:{
                if(Checker.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        &&  Checker.checkPermission(getActivity(), Manifest.permission.CAMERA)){
                    TakePhoto();
                }else{
                    SnackBar.View(getActivity(), rootView.findViewById(R.id.add_hw_parent), "Permission Denied.");
                }

                break;
            }
        }
    }

    /**
     * Creates a MediaStore row into mCapturedImageURI and launches the camera with CAMERA_REQUEST,
     * so its result goes through the same camera branch of onActivityResult.
     */
    private void TakePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        mCapturedImageURI = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_REQUEST);

    }

    private void requestRetroFit() {

    }

    private void loadData() {
        // Hides the form behind the spinner until the server answers; on error the form is shown
        // again with whatever it held.
        showloading();
        String classid=getPref(SharedValue.TeacherClassId);
        String sectionid=getPref(SharedValue.TeacherSectionID);
        String subjectid=getPref(SharedValue.TeacherSubjectId);
        String datead=getArguments().getString("datead");
        // This runs from activityCreated and again on onResume, except when returning from a
        // permission or picker result. Each run refills the form from the server and replaces
        // any unsaved edits.
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).editHomework(datead,subjectid,classid,sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The callback can arrive after the fragment has been detached, so views
                        // are touched only while an activity is still attached.
                        if (getActivityContext() != null) {
                            hideloading();
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String errorMsg, String errorBody, int errorCode) {
                        if (getActivityContext() != null) {
                            hideloading();
                        }
                    }
                });

    }
    /**
     * Fills the form from the editHomework response when "type" is success; otherwise it prepares
     * a blank entry with a suggested submission date. Any key missing from the response throws
     * JSONException, which is only logged, and fields set before that point keep their new values.
     */
    private void filldata(String json) {
        try {
           List<String> absent_student=new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            // The "type" value is compared in lowercase, so "Success" and "SUCCESS" are also taken
            // as success.
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                JSONObject response = jsonObject.getJSONObject("response");
                // Storing the master id and URL here ties a later upload and save to the loaded
                // entry.
                Masterid=response.getString("masterid");
                sfile_url=response.getString("url");
                question.setText(response.getString("homework"));
                et_sd.setText(response.getString("submitdate"));
                chapter.setText(response.getString("chapter"));
                page.setText(response.getString("page"));
                if (!response.getString("url").equals("") || response.getString("url").equals(null)) {
                    String filename=response.getString("homeworkfile");
                    file_name.setText("File name: " + filename);
                    cancel_btn.setVisibility(View.VISIBLE);
                }

                hideloading();
                // The monitor button is offered only once an entry exists on the server.
                monitor_btn.setVisibility(View.VISIBLE);

            }else{
                // With no entry to load, the suggested submission date is the day after the
                // "datead" argument, moved one more day when that next day is a Saturday.
                hideloading();
                String datead=getArguments().getString("datead");
                // The argument must be in year/month/day form with slashes; if parsing fails,
                // ParseException is caught below and the date field keeps its old text.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                Date date = dateFormat.parse(datead);

                Calendar cal = new GregorianCalendar();
                cal.setTime(date);
                cal.add(Calendar.DAY_OF_MONTH, 1);
                Date tomorrow = cal.getTime();
                // Single spaces, not empty strings, are written into the three text fields.
                chapter.setText(" ");
                page.setText(" ");
                question.setText(" ");
                // skip Saturday
                if(cal.getTime().getDay()==6){
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }
                String year = new SimpleDateFormat("yyyy").format(cal.getTime());
                String month = new SimpleDateFormat("MM").format(cal.getTime());
                String day = new SimpleDateFormat("dd").format(cal.getTime());

                int day_n=Integer.parseInt(day);
                int year_n=Integer.parseInt(year);
                int month_n=Integer.parseInt(month);

                // The parts go through Integer.parseInt, so leading zeros are dropped; for
                // example, month 03 and day 05 give Y-3-5, unlike the zero-padded form that
                // sd_picker writes.
                String date2=String.format("%s-%s-%s",year_n,month_n,day_n);
                et_sd.setText(date2);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * The three view helpers switch between mutually exclusive states: loading shows only the
     * spinner, loaded shows only the form, and error shows only the message.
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

    void showerror(String message) {
        hw_container.setVisibility(View.GONE);
        error_msg.setText(message);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    /**
     * Sends all form fields, the ids from preferences, the "datead" argument, the uploaded file
     * name and Masterid in one saveHomework call, with a progress dialog shown while it runs.
     */
    private void saveHomework() {
        String chap=chapter.getText().toString();
        String pg=page.getText().toString();
        String ques=question.getText().toString();
        String classid=getPref(SharedValue.TeacherClassId);
        String sectionid=getPref(SharedValue.TeacherSectionID);
        String subjectid=getPref(SharedValue.TeacherSubjectId);
        String datead=getArguments().getString("datead");
        String submitdate=et_sd.getText().toString();
        String fname=sfile_name;
        // Whether a file is attached depends on the URL, not the name; a URL set by loadData with
        // no upload in this session still sends sfile_name, which may be empty.
        if(sfile_url.equals("")){
            fname=null;
        }
        new SetRequest()
                .get(getActivityContext())
                .pdialog("Saving...",false)
                .set(AppController.getService1(getActivityContext()).saveHomework(chap,pg,ques,classid,sectionid,subjectid,datead,submitdate,fname,Masterid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            // A non-success type still reaches checkHomeworkStatus, which shows
                            // the server's message; only a failed request leads to the "not saved"
                            // toast.
                            checkHomeworkStatus(response.toString());

                        }
                    }
                    @Override
                    public void OnError(String errorMsg, String errorBody, int errorCode) {
                        if (getActivityContext() != null) {
                            Toast.makeText(getActivity(),"Homework not saved.",Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Read permission is requested through the activity with the FILE_REQUEST code if it is
     * missing. Otherwise the document picker opens for a single file, and its result arrives in
     * onActivityResult as REQUEST_CODE_DOC.
     */
    private void openFile() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    FILE_REQUEST);
        }else{
            FilePickerBuilder.getInstance().setMaxCount(1)
                    .setSelectedFiles(new ArrayList<String>())
                    .setActivityTheme(R.style.PickerAppTheme)
                    .pickFile(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        L.d(requestCode+"----233");
        // Set even when the result is cancelled or there is no network, so the following onResume
        // never reloads and overwrites the form.
        returningFromResult = true;
        // Without a connection no result is handled at all; the chosen file is dropped and only
        // the no-connection snackbar appears.
        if (NetworkChecker.isAvailable(getActivity())) {
            switch (requestCode) {
                case CAMERA_REQUEST :
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // Any failure while resolving the path, such as a null cursor or a
                            // null path given to File, is caught by the catch below and shows the
                            // toast.
                            String bpath=getRealPathFromURI(mCapturedImageURI);
                            final File path = new File(bpath);
                            if (path.toString() == null || path.toString().equals("")) {
                                Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            } else {
                                filePath = Uri.parse(path.toString());
                                uploadFile(filePath);
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
                        if(resultData!=null){
                            ArrayList<String> photoPaths = new ArrayList<> ();
                            photoPaths.addAll(resultData.getStringArrayListExtra("SELECTED_PHOTOS"));
                            // Only the first path is used, which matches the picker's limit of one
                            // item set by setMaxCount(1).
                            selectedFilePath=photoPaths.get(0);
                            if (selectedFilePath == null || selectedFilePath.equals("")) {
                                Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            } else {
                                filePath = Uri.parse(selectedFilePath);
                                uploadFile(filePath);
                            }
                        }
                    }
                    break;
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (resultCode == Activity.RESULT_OK) {
                        if(resultData!=null){
                            ArrayList<String> docPaths = new ArrayList<>();
                            docPaths.addAll(resultData.getStringArrayListExtra("SELECTED_DOCS"));
                            // The document path is parsed straight into a Uri without being kept
                            // in filePath, unlike the photo branch.
                            selectedFilePath=docPaths.get(0);
                            if (selectedFilePath == null || selectedFilePath.equals("")) {
                                Toast.makeText(getActivity(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            } else {
                                uploadFile(Uri.parse(selectedFilePath));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            SnackBar.View(getActivity(), rootView.findViewById(R.id.add_hw_parent), getString(R.string.no_connection));
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Queries the content Uri and returns its DATA column, the file system path, from the first
     * row; the cursor is closed in finally even when a read throws.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void uploadFile(Uri filePath) {
        // For a Uri parsed from a plain path, getPath gives back that path, so the file is read
        // from disk and sent as a multipart part named "file" carrying its own name.
        File file = new File(filePath.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The current sfile_url goes with the upload; it is empty when no file has been attached
        // or loaded.
        String fileurl=sfile_url;
        new SetRequest()
                .get(getActivityContext())
                .pdialog("Uploading File...",false)
                .set(AppController.getService1(getActivityContext()).uploadhw(fileurl, body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            // A non-success type still goes to checkStatus, where the server's
                            // message is shown; only a failed request shows "Upload Failed."
                            checkStatus(response.toString());

                        }
                    }
                    @Override
                    public void OnError(String errorMsg, String errorBody, int errorCode) {
                        if (getActivityContext() != null) {
                            Toast.makeText(getActivity(),"Upload Failed.",Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * On success the response field holds the master id itself rather than an object, and it
     * replaces Masterid so later saves refer to the same entry.
     */
    private void checkHomeworkStatus(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                Masterid=jsonObject.getString("response");
                monitor_btn.setVisibility(View.VISIBLE);
                SnackBar.ViewSuccess(getActivity(),rootView.findViewById(R.id.add_hw_parent),jsonObject.getString("message"));
            } else {
                SnackBar.View(getActivity(), rootView.findViewById(R.id.add_hw_parent), jsonObject.getString("message"));
            }
            pDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success it stores the returned name and URL, shows the name with a cancel option and
     * confirms with the server's message. A missing key throws JSONException, which is only
     * logged.
     */
    private void checkStatus(String json) {
        try {
            List<String> absent_student = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                JSONObject res=jsonObject.getJSONObject("response");
                sfile_name=res.getString("filename");
                // These two values are what saveHomework reads next, so a second upload replaces
                // the first attachment.
                sfile_url=res.getString("fileurl");
                file_name.setText("File name: " + sfile_name);
                cancel_btn.setVisibility(View.VISIBLE);
                SnackBar.ViewSuccess(getActivity(),rootView.findViewById(R.id.add_hw_parent),jsonObject.getString("message"));
            } else {
                SnackBar.View(getActivity(), rootView.findViewById(R.id.add_hw_parent), jsonObject.getString("message"));
            }
            pDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_edithw;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(call!=null){
            call.cancel();
        }
        if (save_call!=null){
            save_call.cancel();
        }
        if (edit_call!=null){
            edit_call.cancel();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (returningFromResult) {
            returningFromResult = false;
        } else {
            loadData();
        }
    }
}
