/*
 * Lets the user compose a news post, choose its group and audience, optionally attach one image
 * from the photo picker or the camera, and upload it as a multipart request. activityCreated first
 * sets the group and audience from the launching intent. The dropdown handlers and the image flows
 * then update shared state: story, towhom, mediatype, isfile, imagedeleted and file. postData
 * reads that state only when the post button is pressed. It validates the fields, builds the
 * request, and on success hands the server's copy of the post back to the caller through setResult
 * before finishing.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedpost;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cocosw.bottomsheet.BottomSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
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

public class NewsPostActivity extends BaseActivity {
    /**
     * Request code for the camera intent; onActivityResult uses it to tell a camera result apart
     * from the photo picker's FilePickerConst.REQUEST_CODE_PHOTO.
     */
    private static final int CAMERA_REQUEST = 1;
    @BindView(R.id.viewtowhom)
    TextView viewtowhom;
    @BindView(R.id.viewuser)
    TextView viewuser;
    @BindView(R.id.btn_post)
    public TextView btn_post;
    public final int ForumGroupResult = 11;
    @BindView(R.id.del_image)
    public ImageView del_image;
    /**
     * Path of the attached image as parsed from a file path string; onActivityResult sets it and
     * file is built from its path.
     */
    Uri filePath;
    @BindView(R.id.post_image)
    public ImageView post_image;
    @BindView(R.id.post_name)
    TextView post_name;
    @BindView(R.id.post_type)
    TextView post_type;
    @BindView(R.id.post_line)
    View post_line;
    @BindView(R.id.btn_image)
    LinearLayout btn_image;
    @BindView(R.id.btn_camera)
    LinearLayout btn_camera;
    @BindView(R.id.post_et)
    public TextField post_et;
    @BindView(R.id.post_title)
    public TextField post_title;
    @BindView(R.id.post_url)
    public EditText post_url;
    @BindView(R.id.post_sel_image)
    public SimpleDraweeView post_sel_image;
    /**
     * Content URI inserted into MediaStore before launching the camera. It is held here so
     * onActivityResult can resolve the captured image's path once the camera returns.
     */
    static Uri mCapturedImageURI;
    private static final int FILE_SELECT_CODE = 0;
    private static final int VIDEO_SELECT_CODE = 2;
    private static final int REQUEST_VIDEO_CAPTURE = 3;
    Uri uri;
    List<String> mitem = new ArrayList<>();
    /**
     * Path returned by the photo picker; empty until a photo is picked.
     */
    String selectedFilePath = "";
    File file;
    String pathToVideo;
    /**
     * isfile decides whether postData sends a file part and skips the text checks. imagedeleted
     * makes postData send image "Y".
     */
    Boolean imagedeleted = false, videodeleted = false, isfile = false;
    String groupid = "";
    /**
     * Either "text" or "image"; sent as the media type of the post and reset to "text" whenever
     * the attachment is removed or capture fails.
     */
    String mediatype = "text";
    /**
     * A single space marks that no group has been chosen; postData refuses to send while story
     * still holds it.
     */
    String story = " ";
    /**
     * Audience code sent to the server; setTowhom writes one of all, org, teacher, principal, ma,
     * ea or da.
     */
    String towhom = "all";
    public Boolean isfileedit = false;
    /**
     * Scratch field that getTowhom writes before returning it.
     */
    int return_val = 0;

    @Override
    public void activityCreated() {
        // The intent defaults below pick the group and audience, so a fresh screen starts as a
        // Detail post. If forusertype is absent, the audience falls to whatever getTowhom gives
        // for a missing code.
        pageTitle(getResources().getString(R.string.new_post), null, true);
        post_title.setHint(getString(R.string.title));
        post_et.setHint(getString(R.string.description));
        post_name.setText(getPref("fullName"));
        Glide.with(NewsPostActivity.this).load(getPref("userImage")).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp)).into(post_image);
        // A missing grouptype extra defaults to 2, the Detail group. An out-of-range value leaves
        // story at " ", which blocks posting until a group is picked.
        setGroup(getIntent().getIntExtra("grouptype", 2));
        setTowhom(getTowhom(getIntent().getStringExtra("forusertype")));
    }

    @OnClick(R.id.towhom_dropdown)
    public void onToWhomDropdown() {
        // Maps each audience menu item to the index setTowhom understands. The indices follow
        // setTowhom's switch, not the menu order, for example municipality_admin maps to 4 and
        // education_admin to 5.
        new BottomSheet.Builder(NewsPostActivity.this).title(null).sheet(R.menu.news_towhom_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.my_school_only:
                        setTowhom(1);
                        break;
                    case R.id.all:
                        setTowhom(0);
                        break;
                    case R.id.all_principle:
                        setTowhom(3);
                        break;
                    case R.id.my_school_teacher:
                        setTowhom(2);
                        break;
                    case R.id.education_admin:
                        setTowhom(5);
                        break;
                    case R.id.municipality_admin:
                        setTowhom(4);
                        break;
                    case R.id.district_admin:
                        setTowhom(6);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @OnClick(R.id.post_dropdown)
    public void onDropdown() {
        // Maps the group menu items to setGroup indices: detail to 2, announcement to 0, website
        // to 1.
        new BottomSheet.Builder(NewsPostActivity.this).title(null).sheet(R.menu.news_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.detail:
                        setGroup(2);
                        break;
                    case R.id.announcement:
                        setGroup(0);
                        break;
                    case R.id.website:
                        setGroup(1);
                        break;
                }
            }
        }).show();
    }

    /**
     * Sets story and shows the inputs each group allows. Announcement (0) hides the image, camera
     * and URL inputs. Website (1) shows only the URL field. Detail (2) shows the image and camera
     * buttons and hides the URL. Any other value only changes the label and leaves story as it
     * was.
     */
    public void setGroup(int val) {
        switch (val) {
            case 0:
                story = "Announcement";
                viewuser.setText(getResources().getString(R.string.announcement));
                btn_image.setVisibility(View.GONE);
                btn_camera.setVisibility(View.GONE);
                post_line.setVisibility(View.GONE);
                post_url.setVisibility(View.GONE);
                break;
            case 1:
                story = "Website";
                viewuser.setText(getResources().getString(R.string.website));
                btn_image.setVisibility(View.GONE);
                btn_camera.setVisibility(View.GONE);
                post_line.setVisibility(View.GONE);
                post_url.setVisibility(View.VISIBLE);
                break;
            case 2:
                story = "Detail";
                viewuser.setText(getResources().getString(R.string.detail));
                btn_image.setVisibility(View.VISIBLE);
                btn_camera.setVisibility(View.VISIBLE);
                post_line.setVisibility(View.VISIBLE);
                post_url.setVisibility(View.GONE);
                break;
            default:
                viewuser.setText(getResources().getString(R.string.select_group));
                break;
        }
    }

    /**
     * Index-to-code mapping, the inverse of getTowhom. For example, 4 sets towhom to "ma" with the
     * municipality label. An unknown index changes neither the code nor the label.
     */
    public void setTowhom(int val) {
        switch (val) {
            case 0:
                towhom = "all";
                viewtowhom.setText(getResources().getString(R.string.all1));
                break;
            case 1:
                viewtowhom.setText(getResources().getString(R.string.my_school_only));
                towhom = "org";
                break;
            case 2:
                viewtowhom.setText(getResources().getString(R.string.my_school_teacher));
                towhom = "teacher";
                break;
            case 3:
                viewtowhom.setText(getResources().getString(R.string.all_principle));
                towhom = "principal";
                break;
            case 4:
                viewtowhom.setText(getResources().getString(R.string.municipality_admin));
                towhom = "ma";
                break;
            case 5:
                viewtowhom.setText(getResources().getString(R.string.education_admin));
                towhom = "ea";
                break;
            case 6:
                viewtowhom.setText(getResources().getString(R.string.district_admin));
                towhom = "da";
                break;
            default:
                break;
        }
    }

    /**
     * Converts a server audience code to the index setTowhom takes, so "principal" gives 3 and
     * setTowhom(3) restores "principal". Any unrecognised code gives 0, which means "all". The
     * argument must be non-null, because a switch on a null String throws NullPointerException.
     */
    public int getTowhom(String towhom) {
        switch (towhom) {
            case "da":
                return_val = 6;
                break;
            case "ea":
                return_val = 5;
                break;
            case "ma":
                return_val = 4;
                break;
            case "principal":
                return_val = 3;
                break;
            case "teacher":
                return_val = 2;
                break;
            case "org":
                return_val = 1;
                break;
            case "all":
                return_val = 0;
                break;
            default:
                return_val = 0;
        }
        return return_val;
    }


    @OnClick(R.id.del_image)
    public void deleteImage() {
        post_sel_image.setImageDrawable(null);
        del_image.setVisibility(View.GONE);
        imagedeleted = true;
        isfile = false;
        mediatype = "text";
    }

    @OnClick(R.id.btn_image)
    public void onImagePick() {
        // Storage permission is requested before opening the picker. If it is refused, only a
        // toast is shown and no state changes.
        PermissionHelper permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The picker is limited to one photo with no preselection, so onActivityResult can
                // read index 0 of the returned list.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .enableCameraSupport(false)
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
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper permissionHelper = new PermissionHelper(NewsPostActivity.this, permissions, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Inserting an empty MediaStore row yields a content URI that the camera app
                // writes the full-size photo to through EXTRA_OUTPUT. The row's title is
                // "temp.jpg".
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                // Extra sizing and aspect hints are passed along with the capture intent.
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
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
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results that are not RESULT_OK, such as a cancelled camera or picker, fall through both
        // branches and leave the current attachment unchanged.
        if ((requestCode == CAMERA_REQUEST) && (resultCode == Activity.RESULT_OK)) {
            try {
                // The flags are set before the path lookup. If the lookup throws, the catch block
                // below resets them to a text-only post.
                isfile = true;
                mediatype = "image";
                del_image.setVisibility(View.VISIBLE);
                imagedeleted = false;
                // Turns the MediaStore content URI into a filesystem path, because the upload
                // needs a File and not a content URI.
                File imgFile = new File(getRealPathFromURI(mCapturedImageURI));
                if (imgFile.toString() != null && !imgFile.toString().equals("")) {
                    filePath = Uri.parse(imgFile.toString());
                    post_sel_image.setImageURI(Uri.fromFile(new File(imgFile.toString())));
                    file = new File(filePath.getPath());
                } else {
                    Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                isfile = false;
                mediatype = "text";
                del_image.setVisibility(View.GONE);
                Toast.makeText(getActivityContext(), getResources().getString(R.string.cannot_upload), Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Result of the photo picker
            if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
                isfile = true;
                mediatype = "image";
                del_image.setVisibility(View.VISIBLE);
                imagedeleted = false;
                // The picker returns its selection as a list of file paths under
                // "SELECTED_PHOTOS".
                ArrayList<String> returnValue = data.getStringArrayListExtra("SELECTED_PHOTOS");
                selectedFilePath = returnValue.get(0);
                if (selectedFilePath != null && !selectedFilePath.equals("")) {
                    filePath = Uri.parse(selectedFilePath);
                    post_sel_image.setImageURI(Uri.fromFile(new File(selectedFilePath)));
                }
                file = new File(filePath.getPath());
            }
        }
    }

    @OnClick(R.id.btn_post)
    public void postData() {
        Log.d("video", "postData: " + this.filePath);
        // Checks run in a fixed order, and each one stops at the first failure with its own toast.
        // Group, audience, title, URL (Website only) and description are checked. An attached
        // image (isfile) skips the title, URL and description checks, so an image-only post can be
        // sent with an empty title.
        if (story.equals(" ")) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.please_select), Toast.LENGTH_SHORT).show();
            return;
        }
        if (towhom.equals("")) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.please_select), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isfile && post_title.getText().length() < 1 && !isfileedit) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.title_missing), Toast.LENGTH_SHORT).show();
            return;
        }
        if (story.equals("Website") && !isfile && post_url.getText().length() < 1 && !isfileedit) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.url_missing), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isfile && post_et.getText().length() < 1 && !isfileedit) {
            Toast.makeText(getActivityContext(), getResources().getString(R.string.empty_post), Toast.LENGTH_SHORT).show();
            return;
        }
        if (NetworkChecker.isAvailable(this)) {
            // "N" unless an image or video was removed, in which case the server is told with "Y".
            String image = "N";
            MultipartBody.Part body_img = null;
            if (isfile) {
                // The whole file is sent as the form part named "file", under its original file
                // name.
                RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body_img = MultipartBody.Part.createFormData("file", file.getName(), fbody);
                L.d("body:::" + body_img);
            }
            if (imagedeleted || videodeleted) {
                image = "Y";
            }
            // The news id argument comes from getnewsid, and the file part is null for text-only
            // posts.
            new SetRequest().get(getActivityContext())
                    .pdialog(false)
                    .set(AppController.getService1(getActivityContext()).newsPost(post_url.getText().toString(), getnewsid(), story, post_title.getText().toString(), image, post_et.getText().toString(), mediatype, towhom, body_img)
                    ).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject jsonObject) {
                    if (getActivityContext() == null) {
                        return;
                    }

                    // Parses the reply into NewsPostResponse and returns its fields as result
                    // extras. "pos" echoes the caller's "position" extra (default 0) so the caller
                    // knows which entry the post belongs to.
                    NewsPostResponse response = AppController.get(getActivityContext()).getGson().fromJson(jsonObject.toString(), NewsPostResponse.class);
                    Intent intent = new Intent();
                    intent.putExtra("pos", getIntent().getIntExtra("position", 0));
                    intent.putExtra("image", response.getResponse().getImage());
                    intent.putExtra("newsid", response.getResponse().getNewsid());
                    intent.putExtra("title", response.getResponse().getTitle());
                    intent.putExtra("type", response.getResponse().getType());
                    intent.putExtra("url", response.getResponse().getUrl());
                    intent.putExtra("description", response.getResponse().getDescription());
                    getActivityContext().setResult(Activity.RESULT_OK, intent);
                    Toast.makeText(getActivityContext(), getResources().getString(R.string.forum_posted_succesfully), Toast.LENGTH_SHORT).show();
                    getActivityContext().finish();
                }

                @Override
                public void OnError(String message, String response, int errorCode) {
                    if (getActivityContext() == null) {
                        return;
                    }
                    L.d("error::::" + response);
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(NewsPostActivity.this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the DATA column of the first row that the content URI resolves to, giving the image's
     * file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Falls back to the URI's own path when the resolver returns no cursor. Otherwise it reads the
     * DATA column of the first row and closes the cursor.
     */
    public String getRealPath(Uri contentUri) {
        Cursor cursor = getActivityContext().getContentResolver().query(contentUri, null, null, null, null);
        if (null == cursor) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    @Override
    public Activity getActivityContext() {
        return NewsPostActivity.this;
    }

    public String getMenutype() {
        return getIntent().getStringExtra("menutype");
    }

    public String getnewsid() {
        return null;
    }

    public String getGroupId() {
        return groupid;
    }

    /**
     * Concrete response type so Gson can deserialize a ResponseObject carrying a SchoolFeedObject.
     */
    public class NewsPostResponse extends ResponseObject<SchoolFeedObject> {
    }

    @Override
    public int myLayout() {
        return R.layout.activity_news_post;
    }
}
