/*
 * Shows a screen where one question about a staff member on a selected date is answered, either
 * with a star rating or a typed number, plus remarks and an optional photo proof. On creation it
 * reads id, title, type and pos from its arguments, shows the matching input and loads any saved
 * answer through getQuestionRatings. Gallery or camera results reach onActivityResult, which
 * stores the chosen image in file and sets isfile. postData sends the score, remarks, the deletion
 * flag and the optional file through setQuestionRatings; it runs on save, when the fragment is
 * hidden, and on destroy. The staff id and date come from static fields of
 * MidasStaffVerifyActivity.
 */
package com.soldedor.midasprincipal.midasstaff.review;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostReviewActivity extends BaseFragment {

    @BindView(R.id.post_sel_image)
    public SimpleDraweeView post_sel_image;
    @BindView(R.id.del_image)
    public ImageView del_image;
    @BindView(R.id.btn_image)
    LinearLayout btn_image;

    @BindView(R.id.btn_camera)
    LinearLayout btn_camera;

    @BindView(R.id.post_et)
    public TextField post_et;
    @BindView(R.id.rate)
    public RatingBar rate;

    public final int ForumGroupResult = 11;
    /**
     * Request code for the camera intent, matched in onActivityResult; gallery picks come back
     * under FilePickerConst.REQUEST_CODE_PHOTO instead.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int REQUEST_VIDEO_CAPTURE = 3;
    private static final int FILE_SELECT_CODE = 0;
    private static final int VIDEO_SELECT_CODE = 2;

    Uri uri;
    /**
     * MediaStore content URI created just before the camera opens; the camera writes the photo
     * there and onActivityResult resolves it to a file path. Being static, it is shared by every
     * instance of this fragment.
     */
    static Uri mCapturedImageURI;
    List<String> mitem = new ArrayList<>();
    Uri filePath;
    String selectedFilePath = "";

    String pathToVideo;
    /**
     * Sent to the server by postData; set by deleteImage and reset to false whenever a new image
     * is picked or captured.
     */
    Boolean imagedeleted=false;
    Boolean videodeleted=false;
    /**
     * True only while file points at a newly chosen local image; postData then attaches it as a
     * multipart part and skips the empty-answer check.
     */
    Boolean isfile = false;
    String groupid = "";
    /**
     * Switched to "image" after a successful pick or capture.
     */
    String mediatype = "text";
    String story = " ";
    File file;
    /**
     * True when the loaded answer already has a proof string longer than 4 characters; it lets
     * postData send even with an empty score.
     */
    public Boolean isfileedit=false;

    Bundle bundle;

    @Override
    public int myLayout() {
        return R.layout.activity_post_review;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @BindView(R.id.post_line)
    View post_line;
    @BindView(R.id.et_output)
    EditText et_output;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    @Override
    public void activityCreated() {
        // The arguments must contain "type", and for type "n" also a numeric "pos"; a missing type
        // throws on toLowerCase and a non-numeric pos throws NumberFormatException.
        bundle = getArguments();
        id = bundle.getString("id");
        title = bundle.getString("title");
        type = bundle.getString("type");

        // Type "n" in either case selects the star bar with pos stars, so pos "5" gives five
        // stars; any other type shows the numeric count field instead.
        if (type.toLowerCase().equals("n")) {
            rate.setVisibility(View.VISIBLE);
            ll_count.setVisibility(View.GONE);
            rate.setNumStars(Integer.parseInt(bundle.getString("pos")));
        } else {
            rate.setVisibility(View.GONE);
            ll_count.setVisibility(View.VISIBLE);
        }

        // Runs after the input is chosen so the loaded value lands in the visible control.
        fillevalulation();

    }

    @Override
    public void fragmentIsVisible() {
        // For count questions the keyboard opens on et_output each time the fragment becomes
        // visible.
        if (type.toLowerCase().equals("y")) {
            KeyboardUtils.viewKeyboard(getActivityContext(), et_output);
        }
    }

    @Override
    public void fragmentGone() {
        // Saves silently when the fragment is hidden: star questions always call postData, count
        // questions only when the field holds text.
        if (type.toLowerCase().equals("n")) {
            rate.setVisibility(View.VISIBLE);
            ll_count.setVisibility(View.GONE);
            rate.setNumStars(Integer.parseInt(bundle.getString("pos")));
            postData(false,false);
        } else {
            rate.setVisibility(View.GONE);
            ll_count.setVisibility(View.VISIBLE);
            if (et_output.getText().toString().length() > 0) {
                postData(false,false);
            }
        }
    }

    private void fillevalulation() {
        // Asks for the saved answer of this organisation, question id, staff id and date; the
        // reply is parsed with the app's Gson into PastEvaluationObj.
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1().getQuestionRatings(getPref("orgId"), id,
                MidasStaffVerifyActivity.staffid, MidasStaffVerifyActivity.selecteddate)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.PastEvaluationObj outputObj = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.PastEvaluationObj.class);

                if (type.toLowerCase().equals("n")) {
                    // The received output fills the star bar, or for count questions is written
                    // into et_output as its string form.
                    rate.setRating(outputObj.getResponse().getReceivedoutput());
                } else {
                    et_output.setText(String.valueOf(outputObj.getResponse().getReceivedoutput()));
                }
                post_et.setText(outputObj.getResponse().getRemarks());
                post_sel_image.setImageURI(outputObj.getResponse().getPerformerproof());

                try {
                    // A proof string longer than 4 characters is treated as an existing image, so
                    // the delete button appears and isfileedit becomes true.
                    if (outputObj.getResponse().getPerformerproof().length() > 4) {
                        del_image.setVisibility(View.VISIBLE);
                        isfileedit=true;
                    } else {
                        del_image.setVisibility(View.GONE);
                        isfileedit=false;
                    }

                } catch (NullPointerException e) {
                    del_image.setVisibility(View.GONE);
                    isfileedit=true;
                }


            }

            // Load errors are ignored and the form keeps its defaults.
            @Override
            public void OnError(String message, String details, int errorCode) {

            }
        });
    }

    @OnClick(R.id.del_image)
    public void deleteImage() {
        // Only the preview and local flags change here; the server learns of the deletion through
        // imagedeleted on the next postData.
        post_sel_image.setImageDrawable(null);
        del_image.setVisibility(View.GONE);
        imagedeleted=true;
        isfile=false;
    }


    @OnClick(R.id.btn_image)
    public void onImagePick() {
        // Storage permission is asked for, with request code 100, before the picker opens.
        PermissionHelper permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ArrayList<String> mSelectedImagePaths = new ArrayList<String>();
                // The picker allows one photo without camera support and returns to this
                // fragment's onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(mSelectedImagePaths)
                        .setActivityTheme(R.style.PickerAppTheme)
                        .enableCameraSupport(false)
                        .pickPhoto(PostReviewActivity.this);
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

    @OnClick(R.id.btn_camera)
    public void onCaptureImage() {
        PermissionHelper permissionHelper = new PermissionHelper(PostReviewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                // Inserts a new MediaStore row titled temp.jpg for each capture so the camera app
                // has a content URI to write into.
                mCapturedImageURI = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                // Started from the fragment so the result returns to this fragment's
                // onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving the previous image and flags as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST:
                    try {
                        isfile = true;
                        mediatype = "image";
                        del_image.setVisibility(View.VISIBLE);
                        imagedeleted=false;
                        // Resolves the content URI through its DATA column; a failed lookup ends
                        // in the catch, which clears isfile and hides the delete button.
                        File f = new File(getRealPathFromURI(mCapturedImageURI));
                        // An empty path shows cannot_upload and leaves isfile false.
                        if (f.toString() != null && !f.toString().equals("")) {
                            // The path is parsed into a Uri and its getPath rebuilds file, so file
                            // and the preview point at the same local path.
                            filePath = Uri.parse(f.toString());
                            post_sel_image.setImageURI(Uri.fromFile(new File(f.toString())));
                            file = new File(filePath.getPath());
                        } else {
                            isfile = false;
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        isfile = false;
                        del_image.setVisibility(View.GONE);
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                    }
                    break;

                // result from the photo picker
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    mediatype = "image";
                    del_image.setVisibility(View.VISIBLE);
                    imagedeleted=false;
                    // The picker returns paths under SELECTED_PHOTOS; with a maximum of one only
                    // index 0 is read.
                    selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);
                        post_sel_image.setImageURI(Uri.fromFile(new File(selectedFilePath)));
                        file = new File(filePath.getPath());
                        // isfile is set only after a non-empty path is confirmed, whereas the
                        // camera branch sets it first and clears it on failure.
                        isfile = true;
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.save_btn)
    public void onSave() {
        // A user save passes showtoast true, so success and empty-answer toasts appear, and nowait
        // false, so the request gets pdialog(false).
        postData(true,false);
    }

    /**
     * showtoast controls the success and empty-rating toasts; nowait true builds the request
     * without the pdialog(false) call, as onDestroy does.
     */
    public void postData(boolean showtoast,Boolean nowait) {
        // The empty-answer check runs only without a new file: a rating below 1, or an empty count
        // field, aborts unless an existing proof is present. Example: rating 0, no proof, no new
        // file returns before any request.
        if (!isfile) {
            if (type.toLowerCase().equals("n")) {
                if (rate.getRating() < 1&&!isfileedit) {
                    if (showtoast)
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
                    return;
                }
            }else{
                if (et_output.getText().toString().length() < 1&&!isfileedit) {
                    Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // Without a connection only the no_connection toast appears and nothing is sent, even for
        // silent saves.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            MultipartBody.Part body = null;
            RequestBody fileBody = null;
            // The image is sent as form part "file" under its own file name; with no new image
            // body stays null.
            if (isfile) {
                fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                L.d("body:::" + body);
            }

            // RatingBar returns a float, so three stars become "3.0"; count questions send the raw
            // field text.
            if (type.toLowerCase().equals("n")) {
                rating_no=String.valueOf(rate.getRating());
            }else{
                rating_no=String.valueOf(et_output.getText());
            }
            // The host activity is marked RESULT_OK before the request finishes, so the caller
            // sees OK whatever the outcome.
            getActivityContext().setResult(Activity.RESULT_OK);



            (nowait?new SetRequest().get(getActivityContext()):new SetRequest().get(getActivityContext()).pdialog(false)).set(AppController.getService1(getActivityContext()).setQuestionRatings(getPref("orgId"),
                    id, imagedeleted, rating_no, MidasStaffVerifyActivity.staffid, MidasStaffVerifyActivity.selecteddate, post_et.getText().toString(), body
            )).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    // The fragment may be detached by the time the reply arrives, especially after
                    // onDestroy, so the context is checked first.
                    if (getActivityContext() != null) {
                        Intent returnIntent = new Intent();
                        if (showtoast)
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.forum_posted_succesfully), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void OnError(String message, String details, int errorCode) {
                    // Shows the server's message only while still attached.
                    if (getActivityContext() != null) {
                        L.d("error::::" + details);
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the DATA column of the first row returned by managedQuery; a null cursor or missing
     * column throws, which the camera branch catches.
     */
    public String getRealPathFromURI(Uri contentUri) {

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivityContext().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Falls back to the URI's own path when the resolver returns no cursor; otherwise reads the
     * DATA column of the first row.
     */
    public String getRealPath(Uri uri) {
        Cursor cursor = getActivityContext().getContentResolver()
                .query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
    }

    public String getnewsid() {
        return null;
    }

    public String getGroupId() {
        return groupid;
    }

    /**
     * Defaults until activityCreated reads the arguments; type "n" means a star question.
     */
    String id = "", title = "", type = "n";
    /**
     * Last score sent by postData, written just before each request.
     */
    String rating_no ="0";

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (type.toLowerCase().equals("n")) {
            rate.setVisibility(View.VISIBLE);
            ll_count.setVisibility(View.GONE);
            rate.setNumStars(Integer.parseInt(bundle.getString("pos")));
            postData(false,true);
        } else {
            rate.setVisibility(View.GONE);
            ll_count.setVisibility(View.VISIBLE);
            if (et_output.getText().toString().length() > 0) {
                postData(false,true);
            }
        }
    }

}
