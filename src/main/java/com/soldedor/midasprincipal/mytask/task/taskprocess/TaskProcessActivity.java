/*
 * Collects a comment and at most one photo or video, and posts them with submitTaskOutCome. Each
 * attach button first asks for permissions through withPermission, then starts a picker, the
 * camera or a recorder. The answer comes back through onActivityResult, which turns it into a File
 * and hands it to setAttachment; filename_close undoes that. The fields file and mediatype hold
 * the current choice until close sends it, and a newer choice replaces an older one. close checks
 * the tick, the content and the network, in that order, before sending.
 */
package com.soldedor.midasprincipal.mytask.task.taskprocess;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.FileUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Dialog-like screen where a teacher sends the outcome (proof) of a task or of one of its
 * activities: a comment and, optionally, one photo or video. The extras say what it is for:
 * "taskmasterid", "level" ("task" or "activity"), "taskdetailid" (activities) and "chapterid"
 * (tasks). On success it returns RESULT_OK so the opener reloads.
 */
public class TaskProcessActivity extends BaseActivity {

    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.dlg_title)
    TextView dlg_title;
    @BindView(R.id.btn_img)
    LinearLayout btn_img;
    @BindView(R.id.btn_cam)
    LinearLayout btn_cam;
    @BindView(R.id.btn_vid)
    LinearLayout btn_vid;
    @BindView(R.id.btn_rec_vid)
    LinearLayout btn_rec_vid;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.dlg_filename)
    TextView dlg_filename;
    @BindView(R.id.upload_txt)
    TextField upload_txt;
    @BindView(R.id.filename_opt)
    RelativeLayout filename_opt;

    /**
     * Request codes 1 to 3 belong to the activities this screen starts; onActivityResult tells
     * their answers apart by them.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int VIDEO_SELECT_CODE = 2;
    private static final int REQUEST_VIDEO_CAPTURE = 3;
    /**
     * Request code on which the photo picker answers.
     */
    private static final int PHOTO_PICK_CODE = 233;

    /**
     * Static so the target still exists if this screen is recreated while the camera is open.
     */
    static Uri mCapturedImageURI;

    /**
     * The attachment, or null for a text-only outcome; mediatype follows it.
     */
    File file;
    /**
     * "text" while nothing is attached, otherwise "image" or "video"; it is sent as the media type
     * of the outcome.
     */
    String mediatype = "text";

    @Override
    public void activityCreated() {
        // binds the views; the screen shows its own title bar (dlg_title) instead of the app bar
        pageTitle("Task Process", null, false);
        hideappbar();
        // The file row stays hidden until setAttachment has a file to show.
        filename_opt.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_task_process;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Runs granted from the helper's granted callback; both denial callbacks show a toast instead,
     * so the action is not started.
     */
    private void withPermission(String[] permissions, final Runnable granted) {
        new PermissionHelper(this, permissions, 100).request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                granted.run();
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

    @OnClick(R.id.btn_img)
    public void openImagePicker() {
        withPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                // Allows at most one photo, with no preselection and no camera tile; the picker
                // answers on PHOTO_PICK_CODE with the paths under "SELECTED_PHOTOS".
                FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme).enableCameraSupport(false)
                        .pickPhoto(getActivityContext());
            }
        });
    }

    @OnClick(R.id.btn_cam)
    public void onImageCapture() {
        withPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                // An empty MediaStore image row is made first and its URI passed as EXTRA_OUTPUT,
                // so the camera writes the photo into it; onActivityResult reads the file path
                // back from that row.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
    }

    @OnClick(R.id.btn_vid)
    public void openVideoPicker() {
        withPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any video type may be chosen; the result is a content URI that FileUtils turns
                // into a file.
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            }
        });
    }

    @OnClick(R.id.btn_rec_vid)
    public void openRecVideo() {
        withPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // With no app that can record video, the click does nothing.
                if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves any earlier attachment as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            switch (requestCode) {
                // Reads the path of the row made in onImageCapture rather than using data, because
                // the camera saved into that row.
                case CAMERA_REQUEST:
                    setAttachment(new File(getPath(mCapturedImageURI, MediaStore.Images.Media.DATA)), "image");
                    break;
                case PHOTO_PICK_CODE:
                    ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first path is used; setMaxCount(1) allows no more.
                    setAttachment(new File(photoPaths.get(0)), "image");
                    break;
                case VIDEO_SELECT_CODE:
                    setAttachment(FileUtils.getFile(this, data.getData()), "video");
                    break;
                case REQUEST_VIDEO_CAPTURE:
                    // The recorder returns the new video's URI in data, and the DATA column of
                    // that row gives its path.
                    setAttachment(new File(getPath(data.getData(), MediaStore.Video.VideoColumns.DATA)), "video");
                    break;
            }
        } catch (Exception e) {
            // Any failure, such as a null data, an empty path list or a missing row, drops the
            // attachment and shows cannot_upload.
            filename_close();
            Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
        }
    }

    private void setAttachment(File f, String type) {
        file = f;
        mediatype = type;
        dlg_filename.setText(f.getName());
        filename_opt.setVisibility(View.VISIBLE);
    }

    /**
     * File path of a MediaStore row; falls back to the URI's own path when there is no row.
     */
    private String getPath(Uri uri, String column) {
        // Only the one column is asked for; getColumnIndexOrThrow throws if the result lacks it.
        Cursor cursor = getContentResolver().query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // On an empty cursor getString throws, and the catch in onActivityResult turns that
            // into the cannot_upload toast.
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        } finally {
            // The cursor is closed whether the read succeeds or throws.
            cursor.close();
        }
    }

    /**
     * Drops the chosen file; the outcome goes as text only.
     */
    public void filename_close() {
        // After this, saving needs text in upload_txt, since close refuses an empty outcome.
        file = null;
        mediatype = "text";
        dlg_filename.setText("");
        filename_opt.setVisibility(View.GONE);
    }

    /**
     * Leaves without sending anything.
     */
    @OnClick(R.id.img_close)
    public void dismiss() {
        // Returns RESULT_CANCELED rather than RESULT_OK, so the opener can tell that nothing was
        // sent.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Sends the outcome once the teacher has ticked that the work is done, then closes.
     */
    @OnClick(R.id.tv_save)
    public void close() {
        // Without the tick nothing else is checked and nothing is sent.
        if (!cb_check.isChecked()) {
            Toast.makeText(getActivityContext(), "Please tick to confirm the work is done.", Toast.LENGTH_SHORT).show();
            return;
        }
        // A file alone, or text alone, is enough; text made only of spaces counts as empty.
        if (file == null && upload_txt.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkChecker.isAvailable(getActivityContext())) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part body = null;
        if (file != null) {
            // The part is named "file", carries the file's own name and is typed
            // multipart/form-data, whatever the image or video format; with no file, body stays
            // null.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        // A missing taskdetailid (for tasks) or chapterid (for activities) is sent as "";
        // taskmasterid and level are sent as read.
        String taskdetailid = getIntent().getStringExtra("taskdetailid");
        String chapterid = getIntent().getStringExtra("chapterid");
        // The comment is sent as typed, without trimming; the user type comes from the
        // "otherusertype" preference ("" if unset), and the sixth argument is always empty.
        new SetRequest().get(getActivityContext())
                .pdialog(false)
                .set(AppController.getService1(getActivityContext()).submitTaskOutCome(
                        getIntent().getStringExtra("taskmasterid"),
                        upload_txt.getText().toString(),
                        mediatype,
                        SharedPreferencesHelper.getSharedPreferences(getActivityContext(), "otherusertype", ""),
                        taskdetailid == null ? "" : taskdetailid,
                        "",
                        chapterid == null ? "" : chapterid,
                        getIntent().getStringExtra("level"),
                        body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null)
                            return;
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void OnError(String message, String detail, int code) {
                        if (getActivityContext() == null)
                            return;
                        // On failure the screen stays open with its comment and file, so Save can
                        // be pressed again.
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
