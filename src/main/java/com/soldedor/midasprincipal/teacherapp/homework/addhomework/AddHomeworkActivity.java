/*
 * Lets a teacher write or edit the homework for the class, section and subject stored in
 * preferences, with a due date and an optional attached file. On start it fills the header from
 * preferences, puts today's date into et_hd and asks editHomework for an existing entry for that
 * date, which filldata loads into Masterid, sfile_url, the due date and the question. An upload
 * sends the picked file through uploadhw and keeps the returned file url in sfile_url. A save
 * sends the text, both dates, sfile_url and Masterid through saveHomework and stores the returned
 * id back in Masterid. onResume reloads when the subject id in preferences no longer matches the
 * one kept in subject.
 */
package com.soldedor.midasprincipal.teacherapp.homework.addhomework;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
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
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.FileUtils;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import static com.soldedor.midasprincipal.util.SharedValue.TeacherClass;
import static com.soldedor.midasprincipal.util.SharedValue.TeacherClassId;
import static com.soldedor.midasprincipal.util.SharedValue.TeacherSection;
import static com.soldedor.midasprincipal.util.SharedValue.TeacherSectionID;
import static com.soldedor.midasprincipal.util.SharedValue.TeacherSubject;
import static com.soldedor.midasprincipal.util.SharedValue.TeacherSubjectId;

public class AddHomeworkActivity extends BaseActivity {
    /**
     * Request code passed with the file picker intent in openFile.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * subject holds the subject id the loaded data belongs to; Masterid is the server id of the
     * homework, empty until filldata or a save sets it; sfile_url is the attached file's url, used
     * both as the upload path and as the file field of a save.
     */
    String subject ="";String Masterid = "";String sfile_name="";String sfile_url ="";
    Call<JsonObject> edit_call,save_call,call;
    /**
     * et_hd holds the homework date and et_sd the due date; all these views are assigned by
     * AddHomeworkActivity_ViewBinding before activityCreated runs.
     */
    @BindView(R.id.et_sd) EditText et_sd;@BindView(R.id.et_hd) EditText et_hd;@BindView(R.id.question) EditText question;@BindView(R.id.sd_picker) ImageView sd_picker;@BindView(R.id.class_name) TextView class_name;@BindView(R.id.section_name) TextView section_name;@BindView(R.id.subject_name) TextView subject_name;@BindView(R.id.select_subject) CardView select_subject;@BindView(R.id.upload_btn) Button upload_btn;@BindView(R.id.save_btn) Button save_btn;@BindView(R.id.file_name) TextView file_name;@BindView(R.id.hw_container) LinearLayout hw_container;@BindView(R.id.error_msg) TextView error_msg;@BindView(R.id.loading_spinner) ProgressBar loading_spinner;
    @Override
    public int myLayout() {
        return R.layout.activity_add_homework;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Add Homework",null,true);
        // Remembered so onResume can tell whether another subject was chosen while this screen was
        // hidden.
        subject = getPref(TeacherSubjectId);
        Calendar cal = Calendar.getInstance();
        // The yyyy-MM-dd string written to et_hd is the date later sent to both editHomework and
        // saveHomework.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String tdate = sdf.format(cal.getTime());
        et_hd.setText(tdate);
        class_name.setText("Class: "+getPref(TeacherClass));
        section_name.setText("Section: "+getPref(TeacherSection));
        subject_name.setText("Subject: "+getPref(TeacherSubject));
        // Must come after et_hd is filled, because requestRetroFit reads the date from it.
        loadData();
    }

    @OnClick(R.id.select_subject)
    public void select_subject(){
        // On return, onResume rereads the preferences and reloads only if the subject id changed.
        startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class).putExtra("to","finish"));
        overridePendingTransition(R.anim.enter,R.anim.stay);
    }

    @OnClick(R.id.sd_picker)
    public void sd_picker(){

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The listener pads month and day to two digits so the due date matches the yyyy-MM-dd
        // form used for et_hd.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String i_yr = "" + i;
                // DatePicker months are zero-based, so 1 is added; i1 = 2 gives "3", then padded
                // to "03".
                String i_m = "" + (i1 + 1);
                String i_d = "" + i2;
                if (i1 + 1 < 10) i_m = "0" + i_m;
                // i2 - 10 < 0 is the same test as i2 < 10, so day 7 becomes "07".
                if (i2 - 10 < 0) i_d = "0" + i_d;
                String formattedDate = String.format("%s-%s-%s", i, i_m, i_d);
                et_sd.setText(formattedDate);
            }
        }, year, month, day);
        // Setting the minimum one second before now keeps today selectable while blocking earlier
        // days.
        datePickerDialog.getDatePicker().setMinDate((new Date()).getTime() - 1000);
        datePickerDialog.show();

    }

    @OnClick(R.id.save_btn)
    public void save_btn(){
        // Old errors are cleared first so a message from a previous attempt does not linger.
        question.setError(null);
        et_sd.setError(null);
        // Checks run in order and only the first failure is shown: the question needs at least 3
        // characters, the due date at least 1.
        if(question.getText().toString().length()<3) question.setError("Invalid question");
        else if(et_sd.getText().toString().length()<1) et_sd.setError("Invalid date");
        else{
            saveHomework();
        }
    }

    @OnClick(R.id.upload_btn)
    public void upload_btn(){
        openFile();
    }

    private void loadData() {
        // The form stays hidden until the reply; both OnSuccess and OnError call hideloading, so
        // it reappears either way.
        showloading();
        requestRetroFit();
    }

    private void requestRetroFit() {
        // Missing ids come back as "" through the default argument.
        String class_id = SharedPreferencesHelper.getSharedPreferences(this,TeacherClassId,"");
        String section_id = SharedPreferencesHelper.getSharedPreferences(this,TeacherSectionID,"");
        String subject_id = SharedPreferencesHelper.getSharedPreferences(this,TeacherSubjectId,"");
        String date = et_hd.getText().toString();
        // editHomework looks up the homework for this date, subject, class and section.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).editHomework(date,subject_id,class_id,section_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    hideloading();
                    filldata(result.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int status) {
                if (getActivityContext() != null) {
                    hideloading();
                }

            }
        });

    }

    private void filldata(String jsonString) {
        try {
            new ArrayList<>();
            JSONObject result = new JSONObject(jsonString);
            // type is compared case-insensitively; any other value just shows the form without
            // filling it.
            if(result.getString("type").toLowerCase().equals("success")){
                JSONObject resObj = result.getJSONObject("response");
                Masterid = resObj.getString("masterid");
                sfile_url = resObj.getString("url");
                et_sd.setText(resObj.getString("submitdate"));
                question.setText(resObj.getString("homework"));
                // A non-empty url means a file is attached, so its name from homeworkfile is shown
                // and the button offers replacement.
                if(!(resObj.getString("url").equals("") || resObj.getString("url")==null)){
                    file_name.setText("File name: "+resObj.getString("homeworkfile"));
                    upload_btn.setText("Replace File");
                }
                hideloading();
            }else {
                hideloading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * After any of these three methods exactly one of the form, the error text and the spinner is
     * visible.
     */
    void showloading(){
        hw_container.setVisibility(View.GONE);error_msg.setVisibility(View.GONE);loading_spinner.setVisibility(View.VISIBLE);
    }
    void hideloading(){
        hw_container.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    void showerror(String msg){
        hw_container.setVisibility(View.GONE);error_msg.setText(msg);error_msg.setVisibility(View.VISIBLE);loading_spinner.setVisibility(View.GONE);
    }
    private void saveHomework() {
        String homework = question.getText().toString();
        String class_id = getPref(TeacherClassId);
        String section_id = getPref(TeacherSectionID);
        String subject_id = getPref(TeacherSubjectId);
        // date comes from et_hd (the homework date), duedate from et_sd.
        String date = et_hd.getText().toString();
        String duedate = et_sd.getText().toString();
        // Url of the last uploaded or loaded file; empty when none has been attached.
        String file = sfile_url;
        String to = "";
        String toID = "";

        // Masterid is passed as loaded or returned by an earlier save, so repeated saves carry the
        // same id.
        new SetRequest().get(getActivityContext()).pdialog("Saving ...",false).set(AppController.getService1(getActivityContext()).saveHomework(to,toID,homework,class_id,section_id,subject_id,date,duedate,file,Masterid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    checkHomeworkStatus(result.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int status) {
                if (getActivityContext() != null) {
                    // Status 500 or 0 gives a fixed toast, status 1 shows the server message in a
                    // snackbar on add_hw_parent, and any other status toasts the message.
                    if(status==500 || status==0) Toast.makeText(getApplicationContext(),"Homework not saved.",Toast.LENGTH_SHORT).show();
                    else if(status==1) SnackBar.View(AddHomeworkActivity.this,findViewById(R.id.add_hw_parent),message);
                    else Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen with the exit animation; super still runs afterwards.
            finish();
            overridePendingTransition(R.anim.stay,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        class_name.setText("Class: "+getPref(TeacherClass));
        section_name.setText("Section: "+getPref(TeacherSection));
        subject_name.setText("Subject: "+getPref(TeacherSubject));
        // The header is refreshed on every resume, but data reloads only when the subject id
        // changed, after which the new id is remembered.
        if(!subject.equals(getPref(TeacherSubjectId))){
            loadData();
            subject = getPref(TeacherSubjectId);
        }

    }

    private void openFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type may be picked.
        intent.setType("*/*");
        startActivityForResult(intent,FILE_SELECT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker does nothing.
        if (resultCode == RESULT_OK) {
            // Get the Uri of the selected file
            Uri uri = data.getData();
            uploadFile(uri);
        }
    }

    private void uploadFile(Uri fileUri) {
        // The picker answers with a content uri, which FileUtils turns into a readable file.
        File file = FileUtils.getFile(this, fileUri);
        // When the uri cannot be turned into a file, a toast is shown and no request is made.
        if (file == null) {
            Toast.makeText(getApplicationContext(),"Upload Failed.",Toast.LENGTH_SHORT).show();
            return;
        }
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The current file url (empty before any file) goes with the multipart body to uploadhw.
        String requestPath = sfile_url;
        new SetRequest().get(getActivityContext()).pdialog("Uploading File...",false).set(AppController.getService1(getActivityContext()).uploadhw(requestPath,body)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    checkStatus(result.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int status) {
                if (getActivityContext() != null) {
                    Toast.makeText(getApplicationContext(),"Upload Failed.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void checkHomeworkStatus(String jsonString) {
        try {
            JSONObject result = new JSONObject(jsonString);
            if(result.getString("type").toLowerCase().equals("success")){
                // On success response holds the homework id, kept in Masterid for later saves.
                Masterid = result.getString("response");
                SnackBar.ViewSuccess(this,findViewById(R.id.add_hw_parent), result.getString("message"));
            }else SnackBar.View(this,findViewById(R.id.add_hw_parent), result.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkStatus(String jsonString) {
        try {
            new ArrayList<>();
            JSONObject result = new JSONObject(jsonString);
            // filename and fileurl from the reply replace the stored values; sfile_url then feeds
            // the next save and the next upload path.
            if(result.getString("type").toLowerCase().equals("success")){
                JSONObject resObj = result.getJSONObject("response");
                sfile_name=resObj.getString("filename");
                sfile_url= resObj.getString("fileurl");
                file_name.setText("File name: "+sfile_name);upload_btn.setText("Replace File");
                SnackBar.ViewSuccess(this,findViewById(R.id.add_hw_parent), result.getString("message"));
            }else SnackBar.View(this,findViewById(R.id.add_hw_parent), result.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
