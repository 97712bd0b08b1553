/*
 * Provides the shared screen for writing or editing a forum question with optional text and one
 * image, uploaded as a multipart request. Subclasses supply the creation id, the menu, the title
 * and the similar-question flag. The image comes from the camera or the file picker through
 * onActivityResult, which sets the isfile, selectedFilePath and filePath state that postData
 * reads. A successful post returns the created ForumObject to the caller. When the server reports
 * similar questions, the draft goes to SimilarQuestionActivity, and that screen's result (request
 * code 11) is passed back the same way.
 */
package com.soldedor.midasprincipal.forum.addnew;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.forum.similarques.SimilarQuestionActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.OptionDialog;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SwipDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public abstract class NewForum extends BaseActivity {
    ProgressDialog pDialog;
    /**
     * True only after a new local image was picked or captured; postData attaches a file part only
     * then.
     */
    Boolean isfile = false;
    /**
     * Set by EditForumActivity when the question already has an image, so an image-only edit with
     * empty text can still be posted.
     */
    Boolean isfileedit = false;

    String share = "ALL";

    String selectedFilePath = " ";
    /**
     * Set by deleteImage and cleared by a new pick; postData sends it as "Y"/"N".
     */
    Boolean imagedeleted = false;
    /**
     * Existing image URL, sent with every request and forwarded to SimilarQuestionActivity when a
     * file is attached.
     */
    String imageurl = " ";

    public abstract String getCreationId();

    public abstract int getmenu();

    public abstract void settitle();

    @BindView(R.id.photo_icon)
    ImageView photo_icon;
    @BindView(R.id.cam_icon)
    ImageView cam_icon;
    @BindView(R.id.post_text)
    EditText post_text;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mclass)
    TextView mclass;
    @BindView(R.id.mimage)
    ImageView mimage;
    Intent returnIntent;

    @BindView(R.id.post_image)
    SimpleDraweeView post_image;
    @BindView(R.id.del_image)
    ImageView del_image;

    PermissionHelper permissionHelper;
    PermissionHelper permissionHelpera;

    /**
     * settitle runs first so EditForumActivity can prefill fields before the header is drawn. The
     * launching intent is kept as returnIntent and later reused as the result intent. For a parent
     * account the header shows the child's name, organisation, class and image; otherwise it shows
     * the user's own. A blank class name hides the class row; otherwise it reads e.g. "Grade: 5".
     */
    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(this);
        settitle();
        post_text.setHint(Titles.getPostQuestionHere(NewForum.this));
        returnIntent = getIntent();
        mname.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        msubname.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        mclass.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        post_text.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        if (getisPref("isparent")) {
            mname.setText(getPref("childname"));
            msubname.setText(getPref("childorg"));
            if (getPref("childclassname").trim().isEmpty()) {
                mclass.setVisibility(View.GONE);
            } else {
                mclass.setText("Grade: " + getPref("childclassname"));
            }

            Glide.with(NewForum.this).load(getPref("childimage")).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.userp)).into(mimage);
        } else {
            mname.setText(getPref("fullName"));
            msubname.setText(getPref("orgName"));
            if (getPref("className").trim().isEmpty()) {
                mclass.setVisibility(View.GONE);
            } else {
                mclass.setText("Grade: " + getPref("className"));
            }
            Glide.with(NewForum.this).load(getPref("userImage")).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.userp)).into(mimage);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(getmenu(), menu);
        return true;
    }


    /**
     * Any item other than action_post, including home, closes the screen without posting; every
     * selection is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        // Handle action bar item clicks here.
        int id = i.getItemId();

        switch (id) {
            case R.id.action_post:
                as("Post question as " + getPref("childname") + ".");
                break;

            case android.R.id.home:
                finish();
                break;
            default:
                finish();
                break;
        }
        return true;
    }

    /**
     * Only parent accounts get a confirmation dialog, whose Ok button posts and then dismisses it;
     * other accounts post immediately. The title always uses the childname preference.
     */
    private void as(String title) {
        if (getisPref("isparent")) {
            OptionDialog d = new OptionDialog();
            d.Start(getActivityContext());
            d.setTitle(title);
            d.hideparent();
            d.setChild("Ok");
            d.show();

            d.button_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postData();
                    d.dismiss();
                }
            });
        } else {
            postData();
        }
    }


    /**
     * Static, so the URI of the row inserted before launching the camera is still available when
     * the camera result arrives.
     */
    static Uri mCapturedImageURI;
    private static final int CAMERA_REQUEST = 1;

    public void endActivity() {
        finish();
    }

    /**
     * Both permission helpers use request code 100, so each existing helper receives every result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (permissionHelpera != null) {
            permissionHelpera.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * After camera and storage permission are granted, an empty MediaStore image row titled
     * temp.jpg is inserted. Its URI is passed as EXTRA_OUTPUT so the camera writes the photo
     * there, and CAMERA_REQUEST routes the result to onActivityResult.
     */
    @OnClick(R.id.cam_icon)
    public void TakePhoto() {
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                L.d("camera-->" + mCapturedImageURI);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500); // output image size
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1); // aspect ratio of cropped image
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

    /**
     * Opens the file picker for a single photo with its own camera option disabled. The chosen
     * path comes back under FilePickerConst.REQUEST_CODE_PHOTO in the "SELECTED_PHOTOS" list.
     */
    @OnClick(R.id.photo_icon)
    public void addphoto() {
        permissionHelpera = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelpera.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(new ArrayList<String>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .enableCameraSupport(false)
                        .pickPhoto(NewForum.this);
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
     * Clears the preview and local selection so postData sends no file part and marks the image
     * for deletion with "Y"; imageurl is left as it is.
     */
    @OnClick(R.id.del_image)
    public void deleteImage() {
        post_image.setImageDrawable(null);
        del_image.setVisibility(View.GONE);
        imagedeleted = true;
        isfile = false;
        selectedFilePath = " ";
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST:
                    if (resultCode == RESULT_OK) {
                        try {
                            del_image.setVisibility(View.VISIBLE);
                            imagedeleted = false;
                            L.d("camera -->");
                            L.d("camera -->" + mCapturedImageURI);
                            // The content URI is resolved to a filesystem path through the DATA
                            // column. Any failure, including a null cursor, falls into the catch
                            // and shows the toast without changing isfile.
                            L.d("camera -->" + getRealPathFromURI(mCapturedImageURI).toString());
                            File imageFile = new File(getRealPathFromURI(mCapturedImageURI));
                            L.d("camera -->" + imageFile.toString());
                            if (imageFile.toString() != null && !imageFile.toString().equals("")) {
                                isfile = true;
                                selectedFilePath = imageFile.toString();
                                // filePath stores the plain path as a Uri, so postData's
                                // filePath.getPath() gives the same path back for the File.
                                filePath = Uri.parse(imageFile.toString());
                                post_image.setImageURI(Uri.fromFile(new File(imageFile.toString())));
                            } else {
                                Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }


                    }
                    break;
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        if (resultCode == RESULT_OK) {
                            if (data != null) {
                                del_image.setVisibility(View.VISIBLE);
                                imagedeleted = false;
                                L.d("onActivityResult: " + data);
                                L.d("onActivityResult: " + data.getStringExtra("SELECTED_PHOTOS"));
                                L.d("onActivityResult: " + data.getStringArrayListExtra("SELECTED_PHOTOS"));
                                // Only the first selected path is used, matching the picker's max
                                // count of 1.
                                selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
                                if (selectedFilePath != null && !selectedFilePath.equals("")) {
                                    isfile = true;
                                    filePath = Uri.parse(selectedFilePath);
                                    post_image.setImageURI(Uri.fromFile(new File(selectedFilePath)));
                                } else {
                                    Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                // Result from SimilarQuestionActivity, started with request code 11 in postData.
                // Its "forumobj" is copied onto returnIntent and returned as this screen's result,
                // the same way as a direct post.
                case 11:
                    Bundle BUNDLE = data.getExtras();
                    ForumObject obj = BUNDLE.getParcelable("forumobj");
                    BUNDLE.putParcelable("forumobj", obj);
                    returnIntent.putExtras(BUNDLE);
                    setResult(RESULT_OK, returnIntent);
                    getActivityContext().finish();
                    break;


            }
        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 into an in-memory stream, then inserts the
     * bitmap into the MediaStore with the title "Title" and returns the resulting content path as
     * a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row; the cursor is closed in finally even if the read
     * throws.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    Call<ResponseArray<ForumObject>> call;
    private Uri filePath;

    /**
     * Passed as the first addQuestion argument; AskForumActivity returns "true" and
     * EditForumActivity returns "false".
     */
    public String getsimilar() {
        return "false";
    }

    /**
     * Posts only when there is something to send: a new image, at least one character of text, or
     * an existing image while editing. A failure to build the file part leaves body null, so the
     * request goes without an attachment. Location and class ids come from the temsectionid,
     * tempChapter, tempSubject, schoolclassid and tempclassId preferences. The progress dialog
     * blocks input until either callback dismisses it.
     */
    public void postData() {
        if (isfile || post_text.getText().length() >= 1 || isfileedit) {
            if (NetworkChecker.isAvailable(getActivityContext())) {
                pDialog.setMessage("Loading ...");
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                MultipartBody.Part body = null;

                if (isfile) {
                    try {
                        File file = new File(filePath.getPath());
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // MultipartBody.Part is used to send also the actual file name
                        body = MultipartBody.Part.
                                createFormData("file", file.getName(), requestFile);
                    } catch (Exception e) {
                        body = null;
                    }
                }
                String markedtodelete = "N";
                if (imagedeleted) {
                    markedtodelete = "Y";
                }
                // Callbacks are skipped when getActivityContext() returns null.
                new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).addQuestion(getsimilar(), imageurl, getPref("temsectionid"), getPref("tempChapter"), getPref("tempSubject"), getPref("schoolclassid"), getPref("tempclassId"), markedtodelete, getCreationId(), "image", getText(post_text), body)).start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject r) {
                        if (getActivityContext() != null) {
                            pDialog.dismiss();
                            ResponseClass.ForumObjectResponse res = AppController.get(getActivityContext()).getGson().fromJson(r, ResponseClass.ForumObjectResponse.class);
                            // A "false" sqisavailable means the question was saved. The first
                            // ForumObject in the response goes back with the caller's "position"
                            // extra, which defaults to 0. Otherwise the whole response and the
                            // draft state go to SimilarQuestionActivity, whose result is handled
                            // under request code 11.
                            if (res.getSqisavailable().toLowerCase().equals("false")) {
                                Toast.makeText(getActivityContext(), "Question Posted Succesfully.", Toast.LENGTH_SHORT).show();
                                returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                                if (!getisPref("isPaidUser")) {
                                    purchaseNotice();
                                }
                                Bundle BUNDLE = new Bundle();
                                ForumObject obj = res.getResponse().get(0);
                                BUNDLE.putParcelable("forumobj", obj);
                                returnIntent.putExtras(BUNDLE);
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            } else {
                                String responseJson = AppController.get(getActivityContext()).getGson().toJson(res);
                                Intent x = new Intent(getActivityContext(), SimilarQuestionActivity.class);
                                x.putExtra("selectedFilePath", selectedFilePath);
                                x.putExtra("msg", getText(post_text));
                                x.putExtra("resp", responseJson);
                                x.putExtra("isfile", isfile);

                                x.putExtra("isfileedit", false);
                                x.putExtra("qid", getCreationId());
                                x.putExtra("imagedeleted", false);
                                // Without a new file, both image extras are sent as " ".
                                x.putExtra("imageurl", !isfile ? " " : imageurl);
                                x.putExtra("filepath", !isfile ? " " : filePath.getPath());

                                startActivityForResult(x, 11);
                            }
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String errorLog, int errorCode, JsonObject ro) {
                        if (getActivityContext() != null) {
                            // Only an error whose code is 200 and whose body has errorcode "1"
                            // shows the purchase dialog, using the server's message. Confirming it
                            // logs an "expire" event and opens the activity class returned by
                            // ReturnActivity.getC(). The progress dialog is dismissed for every
                            // error.
                            if (errorCode == 200) {
                                String errorcode = ro.get("errorcode").getAsString();
                                if (errorcode.equals("1")) {
                                    new SwipDialog(getActivityContext(), ro.get("message").getAsString(), new OnDialogSelect() {
                                        @Override
                                        public void onSuccess() {
                                            TrackEvent.Tracker(getActivityContext(), "expire", "addquestion");
                                            Intent sd = new Intent();
                                            sd.setClass(getActivityContext(), ReturnActivity.getC());
                                            getActivityContext().startActivity(sd);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).setyes("PURCHASE NOW").setno("Cancel").show();
                                }
                            }
                            pDialog.dismiss();
                        }
                    }
                });


            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(getActivityContext(), "Empty Post", Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty here; postData calls it after a successful post when the isPaidUser preference is
     * false.
     */
    public void purchaseNotice() {

    }

    /**
     * Returns the activity itself, so the callbacks and dialogs above run against this screen.
     */
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ask_forum;
    }
}
