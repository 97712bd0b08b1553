/*
 * Post composer screen where the user writes text, attaches at most one image (from a picker or
 * the camera) or one video (from a picker or the recorder), chooses target groups and submits. The
 * click handlers launch other activities, and onActivityResult writes the shared fields file,
 * filePath, isfile, mediatype and groupid. postData reads those fields, validates them and sends
 * one multipart saveForum request. filtertype adapts the controls to the menu type when the screen
 * is created. Subclasses change the menu type and forum id through getMenutype and getforumid.
 */
package com.soldedor.midasprincipal.feeds.edit;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.feeds.filter.ForumFilterActivity;
import com.soldedor.midasprincipal.util.FileUtils;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewPostActivity extends BaseActivity {

    @BindView(R.id.post_name)
    TextView post_name;

    @BindView(R.id.post_image)
    ImageView post_image;

    @BindView(R.id.post_et)
    TextField post_et;

    @BindView(R.id.post_sel_image)
    SimpleDraweeView post_sel_image;

    @BindView(R.id.post_sel_video)
    VideoView post_sel_video;

    @BindView(R.id.post_dropdown)
    LinearLayout post_dropdown;

    @BindView(R.id.post_type)
    TextView post_type;

    @BindView(R.id.btn_post)
    TextView btn_post;

    @BindView(R.id.btn_image)
    LinearLayout btn_image;

    @BindView(R.id.btn_camera)
    LinearLayout btn_camera;

    @BindView(R.id.btn_rec_vid)
    LinearLayout btn_rec_vid;

    @BindView(R.id.btn_vid)
    LinearLayout btn_vid;

    @BindView(R.id.viewuser)
    TextView viewuser;

    @BindView(R.id.downimg)
    ImageView downimg;

    @BindView(R.id.del_image)
    ImageView del_image;

    @BindView(R.id.del_video)
    ImageView del_video;

    /**
     * Request code for the group filter screen, kept apart from the codes 0 to 3 used below so
     * onActivityResult can tell the results apart.
     */
    final public int ForumGroupResult = 11;

    List<String> mitem = new ArrayList<>();

    String selectedFilePath = "";

    private static final int FILE_SELECT_CODE = 0;

    /**
     * Set by the delete handlers and cleared by a new pick of the same kind; either one being true
     * makes postData send removed = "Y".
     */
    Boolean imagedeleted = false;
    Boolean videodeleted = false;

    /**
     * True only while a newly picked or captured file is attached. It gates the multipart part and
     * the empty-post check.
     */
    Boolean isfile = false;

    /**
     * Holds one group id or several comma-separated ids. Null means no group is chosen, which
     * blocks submit while the filter is shown.
     */
    String groupid = null;

    /**
     * Sent unchanged as the media type; the results below switch it to "image" or "video".
     */
    String mediatype = "text";

    private static final int CAMERA_REQUEST = 1;

    /**
     * Filled just before the camera launches and read back when the CAMERA_REQUEST result arrives.
     * Being static, it is shared by every instance of this screen.
     */
    static Uri mCapturedImageURI;

    private final static int VIDEO_SELECT_CODE = 2;

    private final static int REQUEST_VIDEO_CAPTURE = 3;

    Uri uri;

    String pathToVideo;

    /**
     * Set by the edit screen when the post already has an image; it lets a post with empty text
     * and no new file pass the empty check.
     */
    public Boolean isfileedit = false;

    /**
     * When false, the dropdown click does nothing and a null groupid no longer blocks submit.
     */
    Boolean showfilter = true;

    /**
     * Prompt shown in the group label; it is also passed to the filter screen as its title.
     */
    String filtertype = "";

    ArrayList<String> selected_users = new ArrayList<>();

    @Override
    public void activityCreated() {

        // The intent must carry a menutype extra, since equals is called on it directly.
        if(getIntent().getStringExtra("menutype").equals("announcement"))
            pageTitle(getResources().getString(R.string.new_announcement), null, true);
        else
            pageTitle(getResources().getString(R.string.new_post), null, true);

        post_name.setText(this.getPref("fullName"));

        Glide.with(this)
                .load(this.getPref("userImage"))
                .apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp))
                .into(post_image);

        filtertype(getMenutype());
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_post;
    }

    /**
     * The type is trimmed and lowercased first, so " Forum " selects the forum case. Unknown types
     * leave the layout as inflated, and a null type throws at trim().
     */
    public void filtertype(String type) {
        switch (type.trim().toLowerCase()) {
            case "announcement":

                groupid = getIntent().getStringExtra("groupid");

                // Splits groupid into selected_users so the label below can count them.
                get_selected_users();

                if(groupid == null) {
                    filtertype = getString(R.string.creation_filter);
                    viewuser.setText(filtertype);
                } else if(selected_users.size() > 1) {
                    viewuser.setText(selected_users.size() + getResources().getString(R.string.group_selected));
                } else {
                    viewuser.setText(getIntent().getStringExtra("grouptitle"));
                }

                btn_vid.setVisibility(View.GONE);
                btn_rec_vid.setVisibility(View.GONE);
                break;
            // groupid stays null here, so submit is refused until a group is picked on the filter
            // screen.
            case "forum":
                filtertype = getString(R.string.select_group);
                viewuser.setText(filtertype);
                btn_vid.setVisibility(View.VISIBLE);
                btn_rec_vid.setVisibility(View.VISIBLE);
                break;
            // The group is fixed by the intent. Only the arrow is hidden, so the dropdown stays
            // visible, but with showfilter false it does nothing.
            case "discussion":
                viewuser.setText(getIntent().getStringExtra("groupname"));
                btn_vid.setVisibility(View.GONE);
                btn_rec_vid.setVisibility(View.GONE);
                downimg.setVisibility(View.GONE);
                groupid = getIntent().getStringExtra("groupid");
                showfilter = false;
                break;
            case "schoolact":
                // Hides the whole dropdown and turns off the group requirement in postData.
                hidefilter();
                btn_vid.setVisibility(View.GONE);
                btn_rec_vid.setVisibility(View.GONE);
                break;
        }
    }

    private void hidefilter() {
        showfilter = false;
        post_dropdown.setVisibility(View.GONE);
    }


    @OnClick(R.id.post_dropdown)
    public void onDropdown() {
        // selected_users is rebuilt from the current groupid first, so the filter screen opens
        // with the present choice ticked. The chosen group returns through ForumGroupResult.
        if (showfilter) {

            get_selected_users();

            startActivityForResult(new Intent(NewPostActivity.this, ForumFilterActivity.class)
                    .putExtra("menutype", getMenutype())
                    .putExtra("menutitle", getFilterTitle())
                    .putStringArrayListExtra("selected_users", selected_users), ForumGroupResult);
            overridePendingTransition(R.anim.enter, R.anim.stay);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * A null groupid leaves the list as it was. Otherwise the list is cleared and refilled, so
     * repeated calls add no duplicates. For example, "4,9" gives ["4", "9"], and an empty string
     * gives one empty entry.
     */
    public void get_selected_users() {

        if(this.groupid != null) {
            String[] arr = this.groupid.split(",");
            this.selected_users.clear();

            for (int i = 0; i < arr.length; i++) {
                this.selected_users.add(arr[i]);
            }
        }
    }

    /**
     * Clears only the preview and the flags; file and filePath keep their values, but with isfile
     * false no upload is built. isfileedit is left unchanged.
     */
    @OnClick(R.id.del_image)
    public void deleteImage() {
        post_sel_image.setImageDrawable(null);
        del_image.setVisibility(View.GONE);
        imagedeleted = true;
        isfile = false;
    }

    /**
     * Stops the preview and marks the video as removed. As with images, file stays set but is not
     * uploaded because isfile is false.
     */
    @OnClick(R.id.del_video)
    public void deleteVideo() {
        uri = null;
        del_video.setVisibility(View.GONE);
        post_sel_video.setVisibility(View.GONE);
        post_sel_video.stopPlayback();
        videodeleted = true;
        isfile = false;
    }

    @OnClick(R.id.btn_image)
    public void onImagePick() {

        PermissionHelper permissionHelper = new PermissionHelper(getActivityContext(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // One photo at most, with no preselected paths and camera support off inside the
                // picker. The result arrives as FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme).enableCameraSupport(false)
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

    @OnClick(R.id.btn_camera)
    public void onCaptureImage() {
        PermissionHelper permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                // An empty MediaStore image row is inserted first to get a content Uri for the
                // camera to write into. That Uri is later resolved to a path in the CAMERA_REQUEST
                // result.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                cameraIntent.putExtra("outputX", 500);
                cameraIntent.putExtra("outputY", 500);
                cameraIntent.putExtra("aspectX", 1);
                cameraIntent.putExtra("aspectY", 1);
                cameraIntent.putExtra("scale", false);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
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

    @OnClick(R.id.btn_vid)
    public void onVideoPick() {
        PermissionHelper permissionHelper = new PermissionHelper(this, new String[]
                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Opens any app that can supply video content; its Uri comes back in data under
                // VIDEO_SELECT_CODE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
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

    @OnClick(R.id.btn_rec_vid)
    public void onRecVid() {

        PermissionHelper permissionHelper = new PermissionHelper(this, new String[]
                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // If no app handles video capture, nothing is launched and no message is shown.
                if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                }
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
     * The upload source; the results below set it, and postData reads it only while isfile is
     * true.
     */
    File file;

    Uri filePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the current attachment and group stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ForumGroupResult:
                    viewuser.setText(data.getStringExtra("grouptitle"));
                    // Replaces the whole selection; the value may hold several comma-separated
                    // ids.
                    groupid = data.getStringExtra("groupid");
                    break;

                case CAMERA_REQUEST:
                    try {
                        // These flags are set before the path lookup. The catch below clears
                        // isfile again.
                        isfile = true;
                        mediatype = "image";
                        del_image.setVisibility(View.VISIBLE);
                        imagedeleted = false;

                        // The MediaStore Uri is turned into a filesystem path. A failed lookup or
                        // a null path throws, and the catch clears isfile and hides the delete
                        // button.
                        File newFile = new File(getRealPathFromURI(mCapturedImageURI));
                        if (newFile.toString() != null && !newFile.toString().equals("")) {
                            filePath = Uri.parse(newFile.toString());
                            post_sel_image.setImageURI(Uri.fromFile(new File(newFile.toString())));

                            file = new File(filePath.getPath());
                        } else {
                            Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        isfile = false;
                        del_image.setVisibility(View.GONE);
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                    }
                    break;

                // result of the photo picker
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    isfile = true;
                    mediatype = "image";
                    del_image.setVisibility(View.VISIBLE);
                    imagedeleted = false;

                    ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first selected path is used, which matches the picker's limit of
                    // one.
                    selectedFilePath = photoPaths.get(0);

                    if (selectedFilePath != null && !selectedFilePath.equals("")) {
                        filePath = Uri.parse(selectedFilePath);
                        post_sel_image.setImageURI(Uri.fromFile(new File(selectedFilePath)));
                    }
                    file = new File(filePath.getPath());

                    break;

                case VIDEO_SELECT_CODE:
                    try {
                        isfile = true;
                        mediatype = "video";
                        del_video.setVisibility(View.VISIBLE);
                        videodeleted = false;
                        uri = data.getData();
                        post_sel_video.setVisibility(View.VISIBLE);
                        post_sel_video.setVideoURI(uri);
                        post_sel_video.start();

                        filePath = uri;

                        // FileUtils.getFile turns the picked content Uri into the File that gets
                        // uploaded.
                        file = FileUtils.getFile(this, filePath);

                    } catch (Exception e) {
                        isfile = false;
                        del_video.setVisibility(View.GONE);
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case REQUEST_VIDEO_CAPTURE:
                    try {
                        isfile = true;
                        mediatype = "video";

                        del_video.setVisibility(View.VISIBLE);
                        videodeleted = false;
                        uri = data.getData();
                        post_sel_video.setVisibility(View.VISIBLE);
                        post_sel_video.setVideoURI(uri);
                        post_sel_video.start();
                        // The recorder's Uri is resolved to a path and then parsed back, so file
                        // points at a plain path such as "/storage/x/VID_1.mp4".
                        pathToVideo = getRealPath(uri);
                        filePath = Uri.parse(pathToVideo.toString());

                        file = new File(filePath.getPath());
                    } catch (Exception e) {
                        isfile = false;
                        del_video.setVisibility(View.GONE);
                        Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.btn_post)
    public void postData() {

        Log.d("video", "postData: " + filePath);

        // The checks run in order: missing group, then empty post, then network. A forum post with
        // text but no group gets only the group message.
        if(groupid == null && showfilter) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.please_select_group), Toast.LENGTH_SHORT).show();
        }
        else if (!isfile && post_et.getText().length() < 1 && !isfileedit) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
        } else {
            if (NetworkChecker.isAvailable(getActivityContext())) {

                MultipartBody.Part body = null;
                if (isfile) {
                    // The upload goes as a part named "file" carrying the file's own name; without
                    // a new file, body stays null.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    L.d("body:::" + body);
                }

                // "Y" if an image or video was deleted and not replaced by a later pick of the
                // same kind. For example, deleting an image and picking another resets
                // imagedeleted and gives "N".
                String removed = (!imagedeleted && !videodeleted) ? "N" : "Y";

                new SetRequest()
                        .get(getActivityContext())
                        .pdialog(false)
                        .set(AppController.getService1(getActivityContext()).saveForum(getMenutype(), getforumid(), post_et.getText().toString(), removed, getGroupId(), mediatype, body))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject rawresult) {
                                // The context is checked before use. On success the screen reports
                                // RESULT_OK to its caller and closes.
                                if (getActivityContext() != null) {
                                    getActivityContext().setResult(RESULT_OK);
                                    Toast.makeText(getActivityContext(), getResources().getString(R.string.forum_posted_succesfully), Toast.LENGTH_SHORT).show();
                                    getActivityContext().finish();
                                }
                            }

                            @Override
                            public void OnError(String errorMessage, String detailMessage, int code) {
                                if (getActivityContext() != null) {
                                    L.d("error::::" + detailMessage);
                                    Toast.makeText(getActivityContext(), errorMessage, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Returns the DATA column of the first row. A missing column makes getColumnIndexOrThrow
     * throw, which the camera branch's catch handles.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public String getRealPath(Uri uri) {
        String result;
        // A null cursor falls back to the Uri's own path. Otherwise the DATA column of the first
        // row is used, and the finally block always closes the cursor.
        Cursor cursor = getActivityContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                result = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * No forum id for a new post; the edit screen returns the one from its intent.
     */
    public String getforumid () {
        return null;
    }

    /**
     * Read by filtertype, the filter screen launch and the save request; the edit screen overrides
     * it.
     */
    public String getMenutype() {
        return getIntent().getStringExtra("menutype");
    }

    public String getGroupId() {
        return groupid;
    }

    public String getFilterTitle() {
        return filtertype;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
