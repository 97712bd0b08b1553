/*
 * Base activity for composing a creation, which is text plus an optional photo, and posting it
 * with a category and an audience. activityCreated fills in the author header and binds the share
 * bottom sheet. The category menu, the audience radio buttons, the photo picker and the camera
 * each update shared fields: story, share, isfile, imagedeleted and filePath. postData checks
 * those fields, sends them as one multipart request, and returns the new id and the list position
 * to the caller. Subclasses supply the creation id, the title and the menu, and may override the
 * author details.
 */
package com.soldedor.midasprincipal.creation.addnew;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.soldedor.midasprincipal.sugarrecord.FeedObject;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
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

/**
 * Subclasses must implement getCreationId, settitle and getmenu. The four getters below return
 * null here, so activityCreated falls back to stored preferences unless a subclass overrides them.
 */
public abstract class NewCreationCommon extends BaseActivity {


    @BindView(R.id.all_schools)
    RadioButton all_school;
    /**
     * Each of the four audience handlers does the same three things. It stores the audience code
     * in share for postData, updates the viewuser label, and collapses the sheet that sharwith
     * expanded.
     */
    @OnClick(R.id.all_schools)
    public void all_school() {
        share = "MYSCHOOL";
        viewuser.setText("My School");
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @BindView(R.id.backdrops)
    View backdrop;
    /**
     * Tapping the dimmed backdrop only collapses the sheet and leaves share unchanged.
     */
    @OnClick(R.id.backdrops)
    public void backdrop() {
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    Call<ResponseObject<FeedObject>> call;
    @BindView(R.id.all_classs)
    RadioButton all_class;
    @OnClick(R.id.all_classs)
    public void all_class() {
        share = "MYCLASS";
        viewuser.setText("My Class");
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @BindView(R.id.all_btns)
    RadioButton all_btn;
    @OnClick(R.id.all_btns)
    public void all_btn() {
        share = "ALL";
        viewuser.setText("All");
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @BindView(R.id.me_btns)
    RadioButton me_btn;
    @OnClick(R.id.me_btns)
    public void me_btn() {
        share = "ONLYME";
        viewuser.setText("Only Me");
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @BindView(R.id.del_image)
    ImageView del_image;
    /**
     * Sets imagedeleted so postData sends "Y" for the image-deleted flag, and clears isfile so no
     * file part is attached. A later pick or capture sets imagedeleted back to false.
     */
    @OnClick(R.id.del_image)
    public void deleteImage() {
        post_image.setImageDrawable(null);
        del_image.setVisibility(View.GONE);
        imagedeleted = true;
        isfile = false;
    }

    @BindView(R.id.groups)
    RadioGroup group;

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mclass)
    TextView mclass;

    @BindView(R.id.mimage)
    ImageView mimage;

    @BindView(R.id.photo_icon)
    ImageView photo_icon;

    /**
     * Nulls the camera helper first, because onRequestPermissionsResult forwards to every non-null
     * helper and both use request code 100. Only this request's callback should react.
     */
    @OnClick(R.id.photo_icon)
    public void addphoto() {
        permissionHelper1 = null;
        permissionHelper = new PermissionHelper(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The picker is limited to one photo with nothing preselected. Its result arrives
                // in onActivityResult under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance().setMaxCount(1)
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

    /**
     * Identifies camera results in onActivityResult. It must differ from the other request codes
     * switched on there, or the duplicate case labels would not compile.
     */
    private static final int CAMERA_REQUEST = 1;

    @BindView(R.id.cam_icon)
    ImageView cam_icon;

    @BindView(R.id.msubname)
    TextView msubname;

    @BindView(R.id.share_bottom_sheet)
    RelativeLayout linear_layout_bottom_sheet;

    /**
     * Assigned in activityCreated. Every audience handler, backdrop and sharwith call it, so none
     * of them may run before setup.
     */
    BottomSheetBehavior mbottomSheetBehavior;

    @BindView(R.id.mstory)
    TextView mstory;
    @BindView(R.id.story_conatiner)
    RelativeLayout story_conatiner;

    /**
     * Shows the category sheet built from R.menu.story and maps each chosen item id to a category
     * code through setStory. An item id not listed leaves story unchanged.
     */
    @OnClick(R.id.story_conatiner)
    public void viewMenu() {
        new BottomSheet.Builder(this)
                .title(null)
                .sheet(R.menu.story).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.story:
                        setStory("STORY");
                        break;
                    case R.id.poem:
                        setStory("POEM");
                        break;
                    case R.id.mreview:
                        setStory("MOVIE");
                        break;
                    case R.id.preview:
                        setStory("PLACE");
                        break;
                    case R.id.breview:
                        setStory("BOOK");
                        break;
                    case R.id.drawing:
                        setStory("DRAWING");
                        break;
                    case R.id.essay:
                        setStory("ESSAY");
                        break;
                }
            }

        }).show();

    }

    @BindView(R.id.post_image)
    SimpleDraweeView post_image;

    @OnClick(R.id.cam_icon)
    public void TakePhoto() {

        // Mirror of addphoto: the picker helper is dropped so only the camera helper's callback
        // fires for request code 100.
        permissionHelper = null;
        permissionHelper1 = new PermissionHelper(this ,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE} , 100);
        permissionHelper1.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Inserts an empty MediaStore image row titled temp.jpg and passes its uri as
                // EXTRA_OUTPUT, so the capture is written there. The uri is kept in
                // mCapturedImageURI for onActivityResult to resolve later.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500);
                intent.putExtra("outputY", 500);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                startActivityForResult(intent, CAMERA_REQUEST);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getActivityContext(), "Permission Denied" , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                Toast.makeText(getActivityContext() , "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        });



    }


    @BindView(R.id.share_conatiner)
    RelativeLayout share_conatiner;

    @BindView(R.id.viewuser)
    TextView viewuser;

    @OnClick(R.id.share_conatiner)
    public void sharwith() {
        // Hides the soft keyboard before expanding the sheet.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * One helper per button. Only the one created by the most recent tap is non-null.
     */
    PermissionHelper permissionHelper;
    PermissionHelper permissionHelper1;


    @BindView(R.id.post_text)
    EditText post_text;


    /**
     * The launching intent, reused as the result intent in postData so the caller gets back its
     * own extras plus updateid and position.
     */
    Intent returnIntent;

    /**
     * isfile is true once an image path is ready to upload. isfileedit is public and is not set in
     * this class; when true it lets postData accept a post with no new file and empty text.
     */
    Boolean isfile = false;
    public Boolean isfileedit = false;
    /**
     * share starts as "ALL". story uses a single space to mean no category, and postData rejects
     * it.
     */
    String share = "ALL";
    String story = " ";

    /**
     * Static, so it is shared by every instance of these activities and outlives a recreated
     * activity within the same process.
     */
    static Uri mCapturedImageURI;
    String selectedFilePath = "";

    /**
     * getCreationId is passed to postCreation, settitle runs first in activityCreated, and getmenu
     * is the menu resource inflated in onCreateOptionsMenu.
     */
    public abstract String getCreationId();
    public abstract void settitle();
    public abstract int getmenu();

    public String getname() {
        return null;
    }

    public String getclass() {
        return null;
    }

    /**
     * Passed straight to postCreation with no preference fallback, so a subclass that does not
     * override it sends null.
     */
    public String getuserid() {
        return null;
    }

    public String getimage() {
        return null;
    }

    Boolean imagedeleted = false;

    @Override
    public void activityCreated() {
        // The progress dialog must exist before postData, which shows and dismisses it.
        pDialog = new ProgressDialog(this);
        settitle();
        mbottomSheetBehavior = BottomSheetBehavior.from(linear_layout_bottom_sheet);
        returnIntent = getIntent();
        mname.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        mclass.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        msubname.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        mstory.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        viewuser.setTypeface(TypefaceHelper.getLight(getActivityContext()));
        post_text.setTypeface(TypefaceHelper.getRegular(getActivityContext()));

        // In parent mode the child's stored name, organisation, class and image are shown, and the
        // getters are ignored.
        if (getisPref("isparent")) {
            mname.setText(getPref("childname"));
            msubname.setText(getPref("childorg"));
            mclass.setText("Grade: " + getPref("childclassname"));
            Glide.with(this).load(getPref("childimage")).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp)).into(mimage);
        } else {

            mname.setText((getname() !=null ? getname() : getPref("fullName")));
            msubname.setText(getPref("orgName"));
            // For example, with getclass returning null and className stored as "5", the label
            // reads "Grade: 5".
            mclass.setText("Grade: " + (getclass() !=null ? getclass() : getPref("className")));

            Glide.with(this).load(getimage()!=null ? getimage() : getPref("userImage")).apply(RequestOptions.centerInsideTransform().placeholder(R.drawable.userp)).into(mimage);
        }
        // Checks the radio button that matches the current share value. Any unrecognised value
        // falls to the default and checks All.
        switch (share) {
            case "ALL":
            default:
                group.check(all_btn.getId());
                break;
            case "MYCLASS":
                group.check(all_class.getId());
                break;
            case "MYSCHOOL":
                group.check(all_school.getId());
                break;
            case "ONLYME":
                group.check(me_btn.getId());
                break;
        }

    }

    /**
     * Stores the code that postData sends. " " resets the label to "Select Category". A code not
     * listed is still stored, but the label keeps its previous text.
     */
    public void setStory(String storyl) {
        story = storyl;
        switch (storyl) {
            case " ":
                mstory.setText("Select Category");
                break;
            case "STORY":
                mstory.setText("Story");
                break;
            case "POEM":
                mstory.setText("Poem");
                break;
            case "PLACE":
                mstory.setText("Place Review");
                break;
            case "MOVIE":
                mstory.setText("Movie Review");
                break;
            case "BOOK":
                mstory.setText("Book Review");
                break;
            case "DRAWING":
                mstory.setText("Drawing");
                break;
            case "ESSAY":
                mstory.setText("Essay");
                break;

        }

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(getmenu(), menu);

        return true;
    }

    /**
     * Every path returns true, so the item is always consumed. Any item other than action_post
     * closes the screen without posting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        switch (id) {


            case R.id.action_post:
                postData();
                break;


            case R.id.home:
                finish();
                break;

            default:
                finish();

        }

        return true;
    }


    @Override
    public void endActivity() {
        finish();
    }


    /**
     * Set by both picker and camera results from a plain file path. For "/sdcard/a.jpg", getPath
     * returns "/sdcard/a.jpg", which postData turns into a File.
     */
    private Uri filePath;

    /**
     * Handles three request codes: photo picker, camera capture, and code 2, which carries a share
     * extra. Any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {


            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK && data != null) {
                    isfile = true;
                    del_image.setVisibility(View.VISIBLE);
                    imagedeleted = false;
                    // Only the first selected path is used, matching setMaxCount(1) in addphoto.
                    ArrayList<String> filesSeleted = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    selectedFilePath = filesSeleted.get(0);

                    // An empty path cancels the upload by clearing isfile, even though isfile was
                    // set true above.
                    if (selectedFilePath == null || selectedFilePath.equals("")) {
                        isfile = false;
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    } else {
                        filePath = Uri.parse(selectedFilePath);

                        File imgFile = new File(selectedFilePath);
                        post_image.setImageURI(Uri.fromFile(imgFile));

                    }
                }
                break;


            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    File imgFile1 = null;

                    try {
                        isfile = true;
                        del_image.setVisibility(View.VISIBLE);
                        imagedeleted = false;

                        // Resolves the MediaStore row created in TakePhoto to its file path. If
                        // that lookup throws, the catch clears isfile, hides the delete button and
                        // returns.
                        imgFile1 = new File(getRealPathFromURI(mCapturedImageURI));

                        if (imgFile1.toString() == null || imgFile1.toString().equals("")) {
                            isfile = false;
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        } else {
                            filePath = Uri.parse(imgFile1.toString());
                            post_image.setImageURI(Uri.fromFile(new File(imgFile1.toString())));

                        }

                    } catch (Exception e) {
                        isfile = false;
                        del_image.setVisibility(View.GONE);
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                break;

            case 2:

                // Reads the share extra to set the label. An unrecognised value shows "All".
                String TempPosition = data.getStringExtra("share");
                switch (TempPosition) {


                    case "ALL":
                        viewuser.setText("All");
                        break;
                    case "ONLYME":
                        viewuser.setText("Only Me");
                        break;
                    case "MYCLASS":
                        viewuser.setText("My Class");
                        break;
                    case "MYSCHOOL":
                        viewuser.setText("My School");
                        break;
                    default:
                        viewuser.setText("All");


                }
                // share receives the raw extra, so a value the label switch did not recognise is
                // still sent as is by postData.
                share = data.getStringExtra("share");


                break;
            default:
                break;


        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 100, inserts it into MediaStore under the title
     * "Title", and parses the returned content string into a Uri.
     */
    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Queries the DATA column for the given uri and returns it from the first row. managedQuery
     * ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(idx);
    }

    ProgressDialog pDialog;

    /**
     * Checks run in this order: category, then content, then network. For example, story "POEM"
     * with no file, empty text and isfileedit false stops at "Empty Post" before any request is
     * made.
     */
    public void postData() {


        if (story.equals(" ")) {
            Toast.makeText(getActivityContext(), "Please select category.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isfile && post_text.getText().length() < 1 && !isfileedit ) {
            Toast.makeText(getActivityContext(), "Empty Post", Toast.LENGTH_SHORT).show();
            return;
        }

        if (NetworkChecker.isAvailable(getActivityContext())) {


            // The dialog cannot be cancelled, so the user cannot leave while the request is in
            // flight. Both callbacks dismiss it.
            pDialog.setMessage("Loading ...");
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();

            MultipartBody.Part filebody = null;

            // isfile is true only after a pick or capture whose path was read, and goes false on
            // deleteImage; the file is sent as form part "file" under its own file name.
            if (isfile) {

                File file = new File(filePath.getPath());

                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);

                filebody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            }

            // Reports whether the user removed the image with deleteImage: "Y" if so, otherwise
            // "N".
            String imagedel = "N";
            if (imagedeleted)
                imagedel = "Y";

            // Arguments go in this order: user id, category code, imageurl, deletion flag,
            // creation id, the literal "image", the post text, audience code and file part. The
            // file part is null when isfile is false.
            SetRequest setRequest = new SetRequest();
            setRequest.get(getActivityContext()).set(AppController.getService1(getActivityContext()).
                    postCreation(getuserid(),story, imageurl, imagedel ,  getCreationId() , "image", getText(post_text) , share  , filebody))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject  object ) {

                            // On success the response is parsed as FeedObjectResponse. Its forum
                            // id and the caller's position extra (0 if absent) go back with
                            // RESULT_OK before the screen closes.
                            if (getActivityContext() != null) {
                                pDialog.dismiss();
                                ResponseClass.FeedObjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.FeedObjectResponse.class);
                                Toast.makeText(getActivityContext(), "Creation Posted Succesfully.", Toast.LENGTH_SHORT).show();
                                returnIntent.putExtra("updateid" , response.getResponse().getforumid());
                                returnIntent.putExtra("position",getIntent().getIntExtra("position",0));
                                setResult(RESULT_OK,  returnIntent);
                                getActivityContext().finish();

                            }
                        }

                        @Override
                        public void OnError(String Cause, String errorBody, int code) {
                            if (getActivityContext() != null) {
                                pDialog.dismiss();
                                Toast.makeText(getActivityContext(), Cause, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



        } else {
            // No progress dialog has been shown yet on this path, so there is nothing to dismiss.
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            return;
        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // Every subclass shares this layout unless it overrides myLayout, so all the BindView ids
        // above must exist in it.
        return R.layout.activity_add_new_creation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards to whichever helper is set. addphoto and TakePhoto null the other helper so
        // that only one reacts.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (permissionHelper1 != null) {
            permissionHelper1.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sent as the imageurl argument of postCreation. This class only reads it, in postData.
     */
    String imageurl = " ";

}
