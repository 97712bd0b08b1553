/*
 * Lists a staff member's attendance records and lets them add a new one, backed by a selfie photo.
 * On start it requests the records through the presenter, and pull-to-refresh repeats that
 * request. Results come back through the MidasStaffAttendance.View callbacks, which refill the
 * shared mList. The add menu opens a dialog; tapping its image asks for camera and storage
 * permission, then launches the camera, which writes into a MediaStore entry. onActivityResult
 * uploads that photo with the remarks and the date-time captured at tap time. A successful store
 * reloads the list.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MidasStaffAttendanceActivity extends BaseActivity implements MidasStaffAttendance.View{

    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.reload)
    SwipyRefreshLayout reload;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    MidasStaffAttendancePresenter presenter;

    MidasStaffAttendanceAdapter adapter;

    PermissionHelper permissionHelper;
    Dialog dialog;
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    int CAMERA_REQUEST = 200;
    Boolean isfile = false;

    private Uri filePath;
    /**
     * MediaStore entry the camera writes the photo into; it is saved in instance state so the
     * result can still be found if the activity is recreated.
     */
    Uri mCapturedImageURI;
    MultipartBody.Part body;

    String staffId = "";
    /**
     * staffId and staffCode come from the intent; both are null if the extras are missing.
     */
    String staffCode = "";
    /**
     * sRemarks and dateTime are copied from the dialog just before the camera opens, because the
     * upload happens later in onActivityResult.
     */
    String sRemarks = "";
    String dateTime = "";

    ArrayList<MidasStaffAttendanceResponse> mList = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_midas_staff_attendance;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.my_attendance), null, true);

        presenter = new MidasStaffAttendancePresenter(getActivityContext(), this);

        staffId = getIntent().getStringExtra("staffid");
        staffCode = getIntent().getStringExtra("staffcode");

        setupRecyclerView();

        // Posting defers the first load until the refresh layout is attached, so
        // setRefreshing(true) can show the spinner.
        reload.post(new Runnable() {
            @Override
            public void run() {
                requestStaffAttendance();
            }
        });

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                requestStaffAttendance();
            }
        });
    }

    /**
     * Hides any error, shows the spinner and fires the fetch; the spinner is stopped by
     * onResponseSuccess or onResponseError.
     */
    void requestStaffAttendance() {
        hideError();
        reload.setRefreshing(true);

        presenter.getMidasStaffAttendance(staffId);
    }

    private void setupRecyclerView() {
        rv_attendance.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter is given mList itself, so onResponseSuccess updates it in place and only
        // needs notifyDataSetChanged.
        adapter = new MidasStaffAttendanceAdapter(getActivityContext(),mList);
        rv_attendance.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only action_add opens the dialog; every other item, including home, ends in finish().
        if (id == R.id.action_add) {
            addAttendance();
        } else {
            if (id == R.id.home) {
                finish();
            }
            finish();
        }
        return true;
    }

    public void addAttendance() {
        dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_add_attendance);

        EditText remarks = dialog.findViewById(R.id.et_remarks);
        TextView date = dialog.findViewById(R.id.date);
        ImageView selfieImage = dialog.findViewById(R.id.selfie_image);

        Calendar c = Calendar.getInstance();

        // The "hh:mm a" part gives 12-hour time with an AM/PM marker, so the shown text is a date,
        // a space, then for example "09:05 PM"; onActivityResult relies on that first space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        String strDate = sdf.format(c.getTime());
        date.setText(strDate);


        selfieImage.setOnClickListener(view -> {
            // The helper is created on each tap with request code 100, and
            // onRequestPermissionsResult forwards results to it.
            permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "attendance.jpg");
                    // Inserting an empty image row yields a Uri; passing it as EXTRA_OUTPUT makes
                    // the camera save the full photo there instead of returning only data in the
                    // result intent.
                    mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // ask for the front camera
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                    intent.putExtra("outputX", 500);
                    intent.putExtra("outputY", 500);
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("scale", false);


                    // Remarks and date-time are read here, at tap time, so text typed after the
                    // camera opens is not sent.
                    sRemarks = remarks.getText().toString();
                    dateTime = date.getText().toString();

                    startActivityForResult(intent, CAMERA_REQUEST);
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    // A user denial closes the dialog, whereas a denial by the system below only
                    // shows the toast and leaves the dialog open.
                    dialog.dismiss();
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    Toast.makeText(getActivityContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            });
        });

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper exists only after the selfie image has been tapped, hence the null check
        // before forwarding the result to its callbacks.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Together with onRestoreInstanceState, this keeps the photo Uri, remarks and date-time if
        // the activity is destroyed while the camera is in front.
        outState.putParcelable("capturedImageUri", mCapturedImageURI);
        outState.putString("remarks", sRemarks);
        outState.putString("dateTime", dateTime);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCapturedImageURI = savedInstanceState.getParcelable("capturedImageUri");
        sRemarks = savedInstanceState.getString("remarks", "");
        dateTime = savedInstanceState.getString("dateTime", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled captures and other request codes are ignored.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                isfile = true;

                // The content Uri is turned into a file path; a null Uri or path throws here and
                // ends in the toast below.
                File file = new File(getRealPathFromURI(mCapturedImageURI));

                // split the shown date-time into its date and time parts
                String[] dateParts = dateTime.split(" ", 2);

                if (file.toString() != null && !file.toString().equals("")) {
                    RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The photo is sent as form field "file" under its own file name.
                    body = MultipartBody.Part.createFormData("file", file.getName(), fileReqBody);

                    // Organisation id and coordinates are read from preferences at upload time,
                    // not when the dialog opened.
                    presenter.storeMidasStaffAttendance(staffId,staffCode,sRemarks,dateParts[0],dateParts[1],getPref("orgId"),getPref("clat"),getPref("clong"),body);
                } else {
                    Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the DATA column, which holds a file-system path, from the first row of a query on the
     * Uri.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onResponseSuccess(List<MidasStaffAttendanceResponse> MidasStaffAttendanceResponses) {
        title.setVisibility(View.VISIBLE);
        reload.setRefreshing(false);
        // The list is replaced, not appended, so a reload after storing does not duplicate rows.
        mList.clear();
        mList.addAll(MidasStaffAttendanceResponses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, String type) {
        reload.setRefreshing(false);
        showError(message, type);
    }

    @Override
    public void onStoreAttendanceResponseSuccess() {
        if (dialog != null) {
            // The dialog is closed only after the server accepts the record, then the list reloads
            // so the new entry appears.
            dialog.dismiss();
        }
        requestStaffAttendance();
    }

    @Override
    public void onStoreAttendanceResponseError(String message) {
        // On a store error the dialog stays open, so the user can tap the image again to retry.
        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
    }

    void showError(String message, String type) {
        // The error view appears only when there are no rows; after a failed refresh, earlier rows
        // stay visible.
        if (mList.isEmpty()) {
            title.setVisibility(View.GONE);
            error_msg.setType(type);
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    void hideError() {
        error_msg.setVisibility(View.GONE);

        // With no rows, the header stays hidden while loading, so neither the header nor the error
        // shows.
        if (mList.isEmpty()) {
            title.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivityContext() {
        return MidasStaffAttendanceActivity.this;
    }
}
