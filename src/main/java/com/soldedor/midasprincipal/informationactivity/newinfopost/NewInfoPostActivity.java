/*
 * Screen for composing an information post made of text, at most one picked image or document, and
 * an optional target group. The pick buttons ask for storage permission and open the file picker.
 * onActivityResult then records the chosen file in shared fields (isfile, mediatype, file,
 * selectedFilePath) and shows its name with a type badge. postData reads those same fields to
 * build an optional multipart part and sends it with the text, orgid and mediatype. Group choice
 * goes through SchoolListActivity and is only offered when the user has several schools. A
 * successful post sets RESULT_OK and closes the screen.
 */
package com.soldedor.midasprincipal.informationactivity.newinfopost;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewInfoPostActivity extends BaseActivity {

    @BindView(R.id.del_image)
    ImageView del_image;
    @BindView(R.id.viewuser)
    TextView viewuser;
    @BindView(R.id.downimg)
    ImageView downimg;
    @BindView(R.id.ll_filename)
    LinearLayout ll_filename;
    @BindView(R.id.post_dropdown)
    LinearLayout post_dropdown;
    @BindView(R.id.post_image)
    ImageView post_image;
    @BindView(R.id.post_name)
    TextView post_name;
    @BindView(R.id.btn_image)
    LinearLayout btn_image;
    @BindView(R.id.btn_doc)
    LinearLayout btn_doc;
    @BindView(R.id.filename)
    TextView filename;
    @BindView(R.id.file_icon)
    TextView file_icon;
    @BindView(R.id.post_et)
    TextField post_et;

    /**
     * Cached platform API level, compared with JELLY_BEAN to choose between setBackgroundDrawable
     * and setBackground for the file badge.
     */
    int sdk;

    /**
     * Request code for the group list. onActivityResult switches on it alongside the picker codes,
     * so it must not equal either of them.
     */
    public final int ForumGroupResult = 11;

    /**
     * deleteImage sets both deleted flags; a new photo clears imagedeleted and a new document
     * clears docdeleted. isfile alone decides whether postData attaches the file.
     */
    Boolean imagedeleted = false, docdeleted = false, isfile = false;
    Uri filePath;
    String selectedFilePath = "";
    /**
     * Sent with every post. The last pick switches it to "doc" or "image", and deleteImage leaves
     * it unchanged.
     */
    String mediatype = "image";
    /**
     * Upper-cased suffix of the last picked document, used to choose its badge.
     */
    String extension = "";
    File file;
    private static final int CAMERA_REQUEST = 1;
    private static final int FILE_SELECT_CODE = 0;

    @Override
    public int myLayout() {
        return R.layout.activity_new_info_post;
    }

    /**
     * orgid stays null until a group comes back from SchoolListActivity, so a post without a group
     * choice sends a null orgid.
     */
    String orgid = null,orgname = "",orgnamenep = "";
    /**
     * When true, postData accepts a post with neither text nor a newly picked file.
     */
    public Boolean isfileedit = false;
    /**
     * Set in activityCreated. When false, tapping the dropdown does nothing.
     */
    Boolean showfilter = true;

    /**
     * Sets the title, caches the API level, and fills the author row from the stored fullName and
     * userImage preferences. multiSchool then decides whether the group selector is active.
     */
    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.new_post), null, true);
        sdk = Build.VERSION.SDK_INT;
        post_name.setText(getPref("fullName"));
        // The userp drawable stands in while Glide loads the stored image URL.
        Glide.with(this).load(getPref("userImage")).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp)).into(post_image);

        if(UserDetail.multiSchool(this)){
            viewuser.setText(getResources().getString(R.string.select_group));
            downimg.setVisibility(View.VISIBLE);
            showfilter = true;
        } else {
            viewuser.setText(getResources().getString(R.string.school_committee));
            downimg.setVisibility(View.GONE);
            showfilter = false;
        }
    }

    @OnClick(R.id.btn_image)
    public void onImagePick() {
        // Requests WRITE_EXTERNAL_STORAGE with request code 100. On grant the picker opens for a
        // single photo with no preselection and no camera. Its result returns to onActivityResult
        // under REQUEST_CODE_PHOTO.
        new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100).request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                //Permission has been granted
                FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(new ArrayList<String>()).setActivityTheme(R.style.PickerAppTheme).enableCameraSupport(false).pickPhoto(getActivityContext());
            }

            @Override
            public void onPermissionDenied() {
                //Permission has been denied
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                //Permission has been denied by system
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btn_doc)
    public void onDocPick(){
        // Same permission flow as onImagePick, but pickFile opens the document picker, whose
        // result arrives under REQUEST_CODE_DOC.
        new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100).request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                //Permission has been granted
                FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(new ArrayList<String>()).setActivityTheme(R.style.PickerAppTheme).enableCameraSupport(false).pickFile(getActivityContext());
            }

            @Override
            public void onPermissionDenied() {
                //Permission has been denied
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                //Permission has been denied by system
                Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.del_image)
    public void deleteImage(){
        // Hides the file row and sets isfile to false, so postData sends no part. The file and
        // mediatype fields keep their last values.
        ll_filename.setVisibility(View.GONE);
        imagedeleted = true;
        docdeleted = true;
        isfile = false;
    }

    @OnClick(R.id.post_dropdown)
    public void onDropdown() {
        // ForumGroupResult routes the chosen group back to onActivityResult. The keyboard is kept
        // hidden when the screen returns.
        if(showfilter) {
            Intent intent1 = new Intent(this, SchoolListActivity.class).putExtra("source", "information");
            startActivityForResult(intent1, ForumGroupResult);
            overridePendingTransition(R.anim.enter, R.anim.stay);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled pick, is ignored and the earlier selection
        // stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // document picked
                case FilePickerConst.REQUEST_CODE_DOC:
                    isfile = true;
                    mediatype = "doc";
                    del_image.setVisibility(View.VISIBLE);
                    docdeleted = false;
                    // The picker was limited to one file, so only the first path is read.
                    selectedFilePath = data.getStringArrayListExtra("SELECTED_DOCS").get(0);
                    // Example: "/sdcard/report.docx" gives "DOCX", which contains "DOC" and gets
                    // the doc badge. "notes.txt" gives "TXT" and gets the normal badge.
                    extension = getFileExtension(selectedFilePath).toUpperCase();
                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);
                        ll_filename.setVisibility(View.VISIBLE);
                        filename.setText(getFileName(selectedFilePath));
                        if(extension.equals("PDF")){
                            file_icon.setText(extension);
                            if(sdk<Build.VERSION_CODES.JELLY_BEAN)
                                file_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pdf));
                            else
                                file_icon.setBackground(getResources().getDrawable(R.drawable.bg_pdf));
                        } else if(extension.contains("DOC")){
                            file_icon.setText(extension);
                            if(sdk<Build.VERSION_CODES.JELLY_BEAN)
                                file_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_doc));
                            else
                                file_icon.setBackground(getResources().getDrawable(R.drawable.bg_doc));
                        } else {
                            file_icon.setText(extension);
                            if(sdk<Build.VERSION_CODES.JELLY_BEAN)
                                file_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_normal));
                            else
                                file_icon.setBackground(getResources().getDrawable(R.drawable.bg_normal));
                        }
                    }
                    // The File built from the parsed path is what postData uploads.
                    file = new File(filePath.getPath());
                    break;
                // photo picked
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    isfile = true;
                    mediatype = "image";
                    del_image.setVisibility(View.VISIBLE);
                    imagedeleted = false;
                    selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);
                        ll_filename.setVisibility(View.VISIBLE);
                        filename.setText(getFileName(selectedFilePath));
                        // Photos always get the fixed "IMG" label, whatever their extension.
                        file_icon.setText("IMG");
                        if(sdk<Build.VERSION_CODES.JELLY_BEAN)
                            file_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_img));
                        else
                            file_icon.setBackground(getResources().getDrawable(R.drawable.bg_img));
                    }
                    file = new File(filePath.getPath());
                    break;
                case ForumGroupResult:
                    // orgid is what postData sends as the target group. Both names are kept for
                    // the label below.
                    orgid = data.getStringExtra("orgid");
                    orgname = data.getStringExtra("orgname");
                    orgnamenep = data.getStringExtra("orgnamenep");
                    // The Nepali-keyed name is shown only when SplashActivity.sl is "np";
                    // otherwise orgname is shown.
                    if (SplashActivity.sl.equals("np"))
                        viewuser.setText(orgnamenep);
                    else
                        viewuser.setText(orgname);
                    break;
            }
        }
    }

    @OnClick(R.id.btn_post)
    public void postData(){
        // A post is refused only when there is no file, no text and no edit-mode file. Example:
        // empty text with a picked photo passes; empty text after deleteImage shows empty_post.
        if((!isfile && post_et.getText().length()<1 && !isfileedit) ){
            Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
        } else {
            // Connectivity is checked before anything is built, so offline taps only show
            // no_connection.
            if(NetworkChecker.isAvailable(getActivityContext())){
                MultipartBody.Part body = null;
                if(isfile){
                    // The file goes under the form field "file" with its own name as
                    // multipart/form-data. body stays null when isfile is false.
                    RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
                    L.d("body:::" +body);
                }

                Boolean deletefile = false;

                if(imagedeleted){
                    deletefile = true;
                } else if(docdeleted){
                    deletefile = true;
                }

                // Sends the text, orgid (possibly null), mediatype and the optional file part
                // through the first service's saveNewInfo.
                new SetRequest().get(getActivityContext()).pdialog(false).set(AppController.getService1(getActivityContext()).saveNewInfo(post_et.getText().toString(), orgid, mediatype, body)).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if(getActivityContext()!=null) {
                            // RESULT_OK tells the screen that started this one that a post was
                            // made; the activity then finishes.
                            getActivityContext().setResult(RESULT_OK);
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.forum_posted_succesfully), Toast.LENGTH_SHORT).show();
                            getActivityContext().finish();
                        }
                    }

                    @Override
                    public void OnError(String message, String detail, int code) {
                        if(getActivityContext()!=null) {
                            // The detail is only logged; the user sees the message.
                            L.d("error::::" + detail);
                            Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                Toast.makeText(this,getString(R.string.no_connection),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public String getFileName(String filePath){
        // Takes the segment after the last "/", e.g. "/sdcard/Download/a.pdf" gives "a.pdf". A
        // path with no slash comes back whole.
        String[] split = filePath.split("/");
        return split[split.length-1];
    }

    public String getFileExtension(String filePath){
        // Takes the text after the last dot, e.g. "a.b.pdf" gives "pdf". Without a dot lastIndexOf
        // gives -1, so the start index is 0 and the whole path is returned.
        return filePath.substring(filePath.lastIndexOf(".")+1, filePath.length());
    }
}
