/*
 * Shows a screenshot image file with a question field and uploads both as a multipart request.
 * activityCreated reads the file path, the "durations" position and the video id from the
 * launching Intent. It sets up the toolbar so next_menu acts as Send, hides btn_send, and loads
 * the image. Tapping next_menu calls sendScreenShot, which requires a non-blank question and sends
 * the file with the question, video id, position and stored preference values. On success a dialog
 * finishes the activity; on error an indefinite snackbar shows the message.
 */
package com.soldedor.midasprincipal.videoplayer;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendScreenshotActivity extends BaseActivity {

    @BindView(R.id.img_screenshot)
    ImageView img_screenshot;

    @BindView(R.id.et_ques)
    EditText et_ques;

    @BindView(R.id.btn_send)
    TextView btn_send;

    @BindView(R.id.next_menu)
    TextView next_menu;

    /**
     * Filled from Intent extras in activityCreated and read by sendScreenShot, so activityCreated
     * must run before a send.
     */
    String path, videoid, current_pos;
    /**
     * Kept in a field so the snackbar's own OK action can dismiss it.
     */
    Snackbar snackbar;
    Uri filePath;
    File imgFile;

    @OnClick(R.id.next_menu)
    public void sendScreenShot() {
        KeyboardUtils.hideKeyboard(getActivityContext());
        File file;

        // Trimming rejects a whitespace-only question, but the untrimmed text is what gets sent.
        if (et_ques.getText().toString().trim().length() > 0) {
            file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form part is named "file" and carries the file's own name as its filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            // Context values come from getPref with the keys tempChapter, tempSubject,
            // schoolclassid and tempclassId, sent alongside the literal "screenshot", the
            // question, the part, videoid and current_pos.
            new SetRequest().get(getActivityContext())
                    .pdialog("Loading..", false)
                    .set(AppController.getService1(getActivityContext()).sendScreenshot(null, null, null, getPref("tempChapter"), getPref("tempSubject"), getPref("schoolclassid"), getPref("tempclassId"), null, null, "screenshot", et_ques.getText().toString(), part, videoid, current_pos))
                    .start(new OnRes() {
                        @Override
                        public void OnSuccess(JsonObject jsonObject) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
                            builder.setTitle("Successful")
                                    .setMessage("Thank you for your question.")
                                    .setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Confirming success closes this screen and returns
                                                    // to the caller.
                                                    getActivityContext().finish();
                                                }
                                            });
                            builder.show();
                        }

                        @Override
                        public void OnError(String message, String error, int status, JsonObject errorResponse) {
                            // LENGTH_INDEFINITE keeps the error visible until the user taps OK.
                            snackbar = Snackbar.make(btn_send, message, Snackbar.LENGTH_INDEFINITE)
                                    .setAction("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            snackbar.dismiss();
                                        }
                                    });
                            snackbar.show();
                        }
                    });
        } else {
            // A blank question sends nothing and moves focus to the field with an error.
            et_ques.setError("Enter question");
            et_ques.requestFocus();
        }

    }

    @Override
    public int myLayout() {
        return R.layout.activity_send_screenshot;
    }

    @Override
    public void activityCreated() {
        pageTitle("Question", null, true);
        next_menu.setVisibility(View.VISIBLE);
        // Clears all compound drawables so next_menu shows only the "Send" text.
        next_menu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        next_menu.setText("Send");
        btn_send.setVisibility(View.GONE);

        path = getIntent().getStringExtra("screenshot");
        current_pos = getIntent().getStringExtra("durations");
        L.d("video_duration = " + current_pos);
        videoid = getIntent().getStringExtra("videoid");
        loadImage();
    }

    private void loadImage() {
        imgFile = new File(path);

        // If the file is absent the image view is left empty; decodeFile returns null for data it
        // cannot decode.
        if (imgFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            img_screenshot.setImageBitmap(myBitmap);
        }
    }

    /**
     * Supplies this activity as the context for the keyboard helper, the request and the dialogs.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
