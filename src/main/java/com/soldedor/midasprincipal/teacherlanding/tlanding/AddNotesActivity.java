/*
 * Lets a teacher type a note and attach files, either documents or gallery photos chosen through
 * the file picker library, or a picture shot with the camera into a new MediaStore entry. Each
 * button first asks for runtime permissions through a PermissionHelper, whose results arrive via
 * onRequestPermissionsResult; on grant it opens the picker or camera, and onActivityResult adds
 * the chosen file's name to fileList. fileList is the same list object the adapter shows and
 * deletes from, so the activity and the rows on screen stay in step. mCapturedImageURI is kept in
 * the saved state so a camera result can still be matched after recreation.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Checker;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddNotesActivity extends BaseActivity {
    @BindView(R.id.notes)
    EditText notes;
    @BindView(R.id.upload_file)
    ImageView upload_file;
    @BindView(R.id.upload_img)
    ImageView upload_img;
    @BindView(R.id.take_photo)
    ImageView take_photo;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.add_note)
    Button add_note;
    /**
     * Built in activityCreated around fileList itself, so adding to fileList and calling
     * notifyDataSetChanged is all it takes to show a new row.
     */
    FileListAdapter mAdapter;
    /**
     * Content URI of the MediaStore row the camera writes into; set in take_photo and read back
     * when request code 600 returns.
     */
    Uri mCapturedImageURI;
    /**
     * Raw path string from the picker for the latest document or photo; reset to empty before each
     * document read so a failed read can be detected afterwards.
     */
    String selectedFilePath = "";
    List<String> fileList = new ArrayList<>();
    /**
     * Parsed from the latest photo-picker or camera path; each new selection overwrites it, so
     * only one path is kept even when fileList holds several names.
     */
    private Uri filePath;
    /**
     * Replaced on every button press, so onRequestPermissionsResult forwards only to the newest
     * request's callback.
     */
    PermissionHelper permissionHelper;
    @Override
    public void activityCreated() {
        pageTitle("Add Note",null,true);
        listView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Passing fileList itself rather than a copy ties the adapter's rows to this list,
        // including removals made from the delete icon.
        mAdapter = new FileListAdapter(fileList, getActivityContext());
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera runs in another activity, and this one may be destroyed meanwhile; keeping
        // the URI in the saved state lets the 600 result still find the photo after recreation.
        outState.putParcelable("mCapturedImageURI", mCapturedImageURI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCapturedImageURI = savedInstanceState.getParcelable("mCapturedImageURI");
    }

    @OnClick(R.id.upload_file)
    public void upload_file(){



        // Request code 100 is shared by all three buttons; results reach the right callback only
        // because permissionHelper always points at the latest helper.
        permissionHelper = new PermissionHelper(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // With a maximum of one and an empty preselection, the picker returns a single
                // document under "SELECTED_DOCS", read in the REQUEST_CODE_DOC branch of
                // onActivityResult.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<>())
                        .setActivityTheme(R.style.PickerAppTheme)
                        .pickFile(getActivityContext());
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

    @OnClick(R.id.upload_img)
    public void upload_img(){

        permissionHelper = new PermissionHelper(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // At most one photo; the picker answers with REQUEST_CODE_PHOTO and puts the path
                // under "SELECTED_PHOTOS".
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setSelectedFiles(new ArrayList<>())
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

    @OnClick(R.id.take_photo)
    public void take_photo(){

        permissionHelper = new PermissionHelper(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Inserting an empty image row titled temp.jpg yields a content URI before the
                // picture exists; passing it as EXTRA_OUTPUT makes the camera write the full image
                // there instead of returning only a thumbnail.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                mCapturedImageURI = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                intent.putExtra("outputX", 500); // output image x size
                intent.putExtra("outputY", 500); // output image y size
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", false);
                startActivityForResult(intent, 600); // request code for the camera result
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored silently, so nothing is added to fileList.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // photo picker result
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    try {
                        // A null data intent or an empty list makes this line throw, and the catch
                        // shows the same toast as an empty path does.
                        selectedFilePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);

                        if (selectedFilePath != null && !selectedFilePath.equals("")) {
                            filePath = Uri.parse(selectedFilePath);
                            // The row shows the name Checker.saugatNameFinder derives from the
                            // path, not the path itself.
                            fileList.add(Checker.saugatNameFinder(selectedFilePath));
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // document picker result
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (data != null) {
                        // Clearing first means that if reading the extra throws, the check below
                        // still sees an empty path and shows the toast; otherwise an earlier
                        // selection's path would hide the failure.
                        selectedFilePath = "";
                        try {
                            selectedFilePath = data.getStringArrayListExtra("SELECTED_DOCS").get(0);
                            fileList.add(Checker.saugatNameFinder(selectedFilePath));
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (selectedFilePath == null || selectedFilePath.equals("")) {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case (600):
                    try {
                        // getRealPathFromURI maps the content URI back to a file path; if that
                        // path is null, the File constructor throws NullPointerException and the
                        // catch shows the toast.
                        File file = new File(getRealPathFromURI(mCapturedImageURI));
                        if (file.toString() != null && !file.toString().equals("")) {
                            filePath = Uri.parse(file.toString());
                            // Unlike the picker branches, the row shows File.getName(), the last
                            // path segment.
                            fileList.add(file.getName());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }

    /**
     * Queries only the DATA column for the given content URI and returns its value from the first
     * row. managedQuery ties the cursor's lifetime to this activity, so it is not closed here. If
     * no row matches, getString throws, and the camera branch of onActivityResult catches that.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, // Which columns to
                // return
                null, // WHERE clause; which rows to return (all rows)
                null, // WHERE clause selection arguments (none)
                null); // Order-by clause (ascending by name)
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null until a button has been pressed; the check avoids forwarding results before any
        // helper exists.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_add_notes;
    }
}
