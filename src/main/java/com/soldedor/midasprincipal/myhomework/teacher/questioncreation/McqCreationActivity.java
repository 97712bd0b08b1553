/*
 * Screen where the user writes a multiple-choice question, its answer options, a reason and an
 * optional picture, then sends them to the server. The options live in mcqAnsList, which the
 * McqAnsAdapter rows edit in place; the add button appends a blank row. Submitting checks the
 * network, then runs the Saripaar validator over the annotated question and reason fields. Only
 * when validation succeeds does it build a request. The request carries the non-empty options as
 * JSON, the class, chapter and subject ids from the intent, and the picked image if there is one.
 * The image path comes back from the file picker, which opens once camera and storage permission
 * is granted.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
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
import com.soldedor.midasprincipal.myhomework.teacher.questioncreation.mcqobjects.Option;
import com.soldedor.midasprincipal.util.L;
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

import org.json.JSONArray;
import org.json.JSONException;

public class McqCreationActivity extends BaseActivity implements Validator.ValidationListener {


    /**
     * The validator checks each field annotated with NotEmpty; each one that fails produces a
     * toast in onValidationFailed.
     */
    @NotEmpty(message = "Please enter your question")
    @BindView(R.id.et_ques)
    EditText et_ques;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.rv_ques)
    RecyclerView rv_ques;
    McqAnsAdapter mcqAnsAdapter;
    @BindView(R.id.img_ques)
    SimpleDraweeView img;

    @NotEmpty(message = "Reason cannot be empty")
    @BindView(R.id.et_reason)
    EditText et_reason;



    @BindView(R.id.submit)
    TextView submit;

    /**
     * Shared with the adapter by reference: the rows edit these Option objects directly, and
     * submiProcess reads them back.
     */
    List<Option> mcqAnsList = new ArrayList<>();
    Validator validator;
    /**
     * filePath and isfile are set together in onActivityResult once a photo is picked, and
     * submiProcess attaches the file only when isfile is true.
     */
    Uri filePath;

    PermissionHelper permissionHelper;
    String selectedFilePath = "";
    Boolean isfile = false;
    /**
     * Holds the options JSON text of the most recent submit and is reassigned on each one.
     */
    String options;

    @Override
    public int myLayout() {
        Fresco.initialize(this);
        return R.layout.activity_mcq_creation;
    }

    @Override
    public void activityCreated() {
        pageTitle("Multiple Choice Question", null, true);
        validator = new Validator(this);
        validator.setValidationListener(this);
        setupViews();
    }

    private void setupViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        rv_ques.setLayoutManager(linearLayoutManager);
        // The list starts with one blank option marked N, so the screen opens with a row ready to
        // fill in.
        mcqAnsList.clear();
        mcqAnsList.add(new Option("","N"));
        mcqAnsAdapter = new McqAnsAdapter(getActivityContext(), mcqAnsList);
        rv_ques.setAdapter(mcqAnsAdapter);
    }

    @OnClick(R.id.btn_add)
    public void addnewRow() {

        mcqAnsList.add(new Option("","N"));
        // notifyDataSetChanged rebinds every row; the scroll then brings the new last row into
        // view, for example index 3 after a fourth option is added.
        mcqAnsAdapter.notifyDataSetChanged();
        rv_ques.scrollToPosition(mcqAnsList.size() - 1);
    }

    @OnClick(R.id.submit)
    public void continueMCQ() {
        // Validation, and so the upload, starts only when a network is available; otherwise the
        // user sees just a toast.
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            Toast.makeText(McqCreationActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onValidationSucceeded() {
        submiProcess();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its own toast, so with both the question and the reason empty,
        // two toasts appear in turn.
        for (ValidationError error : errors) {

            Toast.makeText(this, error.getCollatedErrorMessage(getActivityContext()),Toast.LENGTH_SHORT).show();
        }
    }

    public void submiProcess() {

        MultipartBody.Part body = null;
        // The image part stays null unless a photo was picked, and the request is still built with
        // that null part.
        if (isfile) {
            // filePath was parsed from a plain file path, so getPath gives back that same path for
            // the File.
            File file = new File(filePath.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        List<Option> mcqlist=new ArrayList<>();
        mcqlist.clear();

        // Rows with empty text are dropped, so blank rows left by the add button are not sent. For
        // example, options A, empty and C send two entries, each with its correct flag unchanged.
        for(int i=0;i< mcqAnsList.size();i++){
            if(!mcqAnsList.get(i).getOption().equals("")){
                mcqlist.add(mcqAnsList.get(i));
            }
        }
        // If every row is empty, nothing is sent and the user is asked to enter options.
        if(mcqlist.size()!=0) {
            // Gson turns the kept Option list into a JSON array string. Parsing that with
            // JSONArray and printing it again gives the same array in org.json form. If parsing
            // fails, the Gson text stays in options.
            options = AppController.get(this).getGson().toJson(mcqlist);
            try {
                JSONArray jsonArray = new JSONArray(options);
                options  = jsonArray.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            L.d("submiProcess: " + options);
            // The request carries the type MCQ, the question, the options JSON, the reason, and
            // the three ids passed in by QuestionTypeSelectionActivity. An extra missing from the
            // intent is sent as null.
            new SetRequest().get(getActivityContext())
                    .pdialog("Loading.. ", false)
                    .set(AppController.getService1(getActivityContext())
                            .createMCQ("MCQ", et_ques.getText().toString(), options, et_reason.getText().toString()
                                    , getIntent().getStringExtra("classid"), getIntent().getStringExtra("chapterid"), getIntent().getStringExtra("Subjectid"), body))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject response) {

                            // On success only a toast is shown; the screen stays open with
                            // everything still entered.
                            Toast.makeText(McqCreationActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void OnError(String title, String message, int errorCode) {
                            Toast.makeText(McqCreationActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
        }else{
            Toast.makeText(this, "Please enter options", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.img_ques)
    public void img() {
        // Asks for camera and storage access under request code 100; the picker is opened only
        // from the granted callback.
        permissionHelper = new PermissionHelper(McqCreationActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The picker allows one photo and starts with nothing preselected; its result
                // arrives in onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .pickPhoto(McqCreationActivity.this.getActivityContext());
            }

            @Override
            public void onPermissionDenied() {

                Toast.makeText(McqCreationActivity.this.getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                Toast.makeText(McqCreationActivity.this.getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }


        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionHelper run the callback set in img(); before img()
        // has run there is no helper to notify.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (resultCode == RESULT_OK && data != null) {

                        ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Only the first selected path is used, matching the picker's limit of
                        // one.
                        selectedFilePath = photoPaths.get(0);
                        if (selectedFilePath != null && !selectedFilePath.equals("")) {

                            // filePath keeps the raw path for the upload, while the preview needs
                            // a file Uri built from that path.
                            filePath = Uri.parse(selectedFilePath);
                            isfile = true;
                            FrescoFactory.getLoader().showImage(img, Uri.fromFile(new File(selectedFilePath)), null);
                        } else {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
