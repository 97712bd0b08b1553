/*
 * Collects a true-or-false question from a teacher and posts it as a multipart request: question
 * text, reason, answer, and an optional photo. The radio group listener stores the answer as "Y"
 * or "N" in tf_checker. Tapping submit checks the network, then runs the Saripaar validator; its
 * success callback also requires an answer before submitProcess sends everything. Picking a photo
 * first asks for camera and storage permission, then opens a single-photo picker. onActivityResult
 * records the picked path and sets isfile so the upload includes a file part. Class, chapter and
 * subject ids come from the launching Intent's extras.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.fresco.FrescoFactory;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TruesFalseCreationActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * Picked photo path parsed into a Uri; submitProcess reads it only when isfile is true.
     */
    Uri filePath;
    /**
     * Becomes true only after a non-empty photo path has been picked, and decides whether a file
     * part is attached.
     */
    Boolean isfile = false;
    String selectedFilePath = "";
    @BindView(R.id.img_que)
    SimpleDraweeView img;
    @BindView(R.id.tv_submit)
    TextView submit;
    @NotEmpty(message = "Please enter your question.")
    @BindView(R.id.et_ques)
    EditText tf_ques;
    @BindView(R.id.rg_answer)
    RadioGroup rg_answer;
    /**
     * Holds "Y" or "N" from the radio group and stays null until an answer is checked, which
     * onValidationSucceeded treats as missing input.
     */
    String tf_checker;
    @NotEmpty(message = "Please enter your reason.")
    @BindView(R.id.et_reason)
    EditText et_reason;
    /**
     * Kept as a field so onRequestPermissionsResult can pass the system's answer to the same
     * helper that made the request.
     */
    PermissionHelper permissionHelper;
    Validator validator;

    @Override
    public int myLayout() {
        // Fresco is initialized while the layout id is supplied, before the SimpleDraweeView in
        // that layout is used.
        Fresco.initialize(this);
        return R.layout.activity_tf_creation;
    }

    @Override
    public void activityCreated() {
        pageTitle("True or False", null, true);

        // The validator reads this activity's annotated fields and reports through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        rg_answer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Any other checked id, such as -1 when the group is cleared, leaves the previous
                // value in place.
                if (id == R.id.rb_true) {
                    tf_checker = "Y";
                } else if (id == R.id.rb_false) {
                    tf_checker = "N";
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void continueTF() {
        // Validation, and with it the upload, only starts when a connection is available;
        // otherwise only a toast appears.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_que)
    public void img() {
        //start check permission
        permissionHelper = new PermissionHelper(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 100);
        // Request code 100 ties this request to the result routed back through
        // onRequestPermissionsResult; both denial paths only show a toast.
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                // An empty starting selection and a max count of 1 allow at most one photo; the
                // result comes back to onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme)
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

    public void submitProcess() {

        // Stays null when no photo was picked, so the request is then sent with a null file part.
        MultipartBody.Part fileUpload = null;

        if (isfile) {
            // For a plain absolute path, Uri.parse keeps it as the Uri path, so getPath() gives
            // back the original file path.
            File file = new File(filePath.getPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is named "file" and carries the picked file's own name.
            fileUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        SetRequest req = new SetRequest();
        // Shows a "Loading..." dialog while createTrueFalse runs with type "TF"; the Intent extra
        // keys "classid", "chapterid" and "Subjectid" must match in case.
        req.get(getActivityContext())
                .pdialog("Loading...", false)
                .set(AppController.getService1(getActivityContext()).createTrueFalse(
                        "TF",
                        tf_ques.getText().toString(),
                        tf_checker,
                        et_reason.getText().toString(),
                        getIntent().getStringExtra("classid"),
                        getIntent().getStringExtra("chapterid"),
                        getIntent().getStringExtra("Subjectid"),
                        fileUpload
                )).start(new OnResponse() {
            // Both outcomes only show a toast; the activity stays open and its inputs keep their
            // values.
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                Toast.makeText(TruesFalseCreationActivity.this, "successs", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError(String s, String s1, int i) {
                Toast.makeText(TruesFalseCreationActivity.this, "failed", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onValidationSucceeded() {
        // The annotations do not cover the radio group, so a missing answer is caught here after
        // the text fields have passed.
        if (tf_checker == null) {
            Toast.makeText(this, "Please select true or false.", Toast.LENGTH_SHORT).show();
            return;
        }
        submitProcess();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule gets its own toast, so an empty question and an empty reason give two
        // toasts in a row.
        for (ValidationError error : errors) {
            Toast.makeText(this, error.getCollatedErrorMessage(getActivityContext()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is only created when the image is tapped, so results that arrive before
        // that go to the superclass only.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful photo-picker result with data is handled; cancelling keeps any earlier
        // photo selection.
        if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    // The picker returns paths under "SELECTED_PHOTOS", and with a max count of 1
                    // the first entry is the chosen photo.
                    ArrayList<String> filepathlist = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedFilePath = filepathlist.get(0);

                    if (selectedFilePath == null || selectedFilePath.equals("")) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    } else {
                        // The same path feeds both the upload Uri and, wrapped as a file Uri, the
                        // preview shown in the image view.
                        filePath = Uri.parse(selectedFilePath);
                        isfile = true;
                        FrescoFactory.getLoader().showImage(img, Uri.fromFile(new File(selectedFilePath)), null);
                    }
                }
            }
        }
    }
}
