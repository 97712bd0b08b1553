/*
 * Screen where a student types a question, optionally records a WAV voice clip, and submits them
 * to the server. Tapping record discards any earlier clip, picks a new file path and opens the
 * recorder; onActivityResult marks the clip usable only on success and shows its name. Sending
 * needs text or a clip, checks connectivity, shows a blocking progress dialog and uploads the
 * question as a multipart request with the class, subject and chapter preferences. On success the
 * screen closes; on failure the dialog is dismissed and a message is shown.
 */
package com.soldedor.midasprincipal.teacheronline.askteacher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AskTeacherActivity extends BaseActivity {


    @BindView(R.id.btn_send)
    Button btn_send;

    @BindView(R.id.question)
    EditText question;

    @BindView(R.id.record)
    ImageView record;

    @BindView(R.id.filename)
    TextView filename;

    /**
     * Both are set by record. fileName is displayed once the recorder succeeds, and saveData reads
     * filePath to build the upload part.
     */
    String filePath;
    String fileName;
    /**
     * Created in activityCreated, shown by saveData and dismissed in both response callbacks.
     */
    ProgressDialog pDialog;

    Call<ResponseObject<String>> call;

    /**
     * Becomes true only once the recorder reports RESULT_OK; reset to false on each record tap.
     */
    Boolean isfile = false;

    @Override
    public void activityCreated() {
        pageTitle("New Question", null, true);

        pDialog = new ProgressDialog(this);

        initialize();

    }

    @Override
    public void endActivity() {
        finish();

    }

    private void initialize() {

    }

    @OnClick(R.id.record)
    public void record(){
        // Clearing the flag first means a cancelled or failed new recording leaves nothing to
        // upload, even if an earlier recording succeeded.
        isfile = false;
        filename.setText("");
        // The name embeds the current Date's toString text, so each tap targets a new file in the
        // external storage root.
        fileName = "midasask_"+ Calendar.getInstance().getTime() +".wav";
        filePath = Environment.getExternalStorageDirectory() + "/" + fileName;

        // Request code 0 here is the code onActivityResult checks. Capture starts at once from the
        // microphone, in stereo at 48 kHz, with the screen kept on.
        AndroidAudioRecorder.with(this)
                .setFilePath(filePath)
                .setColor(getResources().getColor(R.color.colorPrimaryDark))
                .setRequestCode(0)

                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(true)
                .setKeepDisplayOn(true)

                // Start recording
                .record();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and RESULT_OK must match. Any other outcome leaves isfile false,
        // as record set it.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            isfile = true;
            filename.setText(fileName);
        }
    }

    @OnClick(R.id.btn_send)
    public void saveData() {

        // Sending is refused only when there is neither a recording nor any typed text; either one
        // alone is enough.
        if (!isfile && question.getText().length()<1)
        {
            Toast.makeText(this, "Invalid question", Toast.LENGTH_SHORT).show();
        }
        else {

            if (NetworkChecker.isAvailable(getActivityContext())) {
                pDialog.setMessage("Loading ...");
                // The dialog can't be cancelled by back or an outside touch, so the user waits
                // until a callback dismisses it.
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                // Stays null when there is no recording, so saveQuestion receives null as its
                // audio argument.
                MultipartBody.Part audio=null;
                if (isfile){
                    File file = new File(filePath);

                    RequestBody rFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The part is named file and carries the recorded file under its own name.
                    audio = MultipartBody.Part.createFormData("file", file.getName()
                                    , rFile);
                }

                // The fixed "student" value goes first, followed by the question text and the
                // classId, tempSubject and tempChapter preferences, in the order saveQuestion
                // takes them.
                new SetRequest().get(getActivityContext())
                        .set(AppController.getService1(getActivityContext()).saveQuestion("student",
                                getText(question),getPref("classId"),
                                getPref("tempSubject"),getPref("tempChapter"),audio))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(final JsonObject returnObject) {

                                if (getActivityContext() != null) {

                                    Toast.makeText(AskTeacherActivity.this, "Question Submited Succesfully.", Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                    finish();

                                }
                            }

                            @Override
                            public void OnError(String message, String detail, int code) {

                                if (getActivityContext() != null) {

                                    pDialog.dismiss();

                                    // Code 1 shows the server's own message; any other code gets a
                                    // generic retry prompt.
                                    if (code == 1) {
                                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(AskTeacherActivity.this, "Please try again.", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            }
                        });
            }
            else {
                // With no connection, no dialog is shown and no request is built.
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }



    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ask_teacher;
    }
}
