/*
 * Shows staff attendance for one selected date from the local greenDAO table, and merges the
 * server's records for that date into the table. requestData draws the stored rows at once, then
 * fetches by date_filter and current_filter; the response is merged into the table and setData
 * rebuilds mlist from SyncDb's teachers and their rows for date_filter. Camera results reach
 * onActivityResult, which either has the adapter save a supplied time or compresses the photo and
 * hands it to StaffAttPresenter. The presenter then calls onStaffAttResponse or onErroResponse to
 * swap one row or reload all. boxcnt stays visible while SyncDb reports staff records waiting to
 * upload.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.base.background.MultiPart;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.TeacherDownload;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAdapter;
import com.soldedor.midasprincipal.util.CompressImage;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.greenrobot.greendao.query.QueryBuilder;

public class StaffAttFragment extends BaseFragment implements StaffAttContractor.View {

    @BindView(R.id.date_decrease)
    ImageView date_decrease;
    @BindView(R.id.date_increase)
    ImageView date_increase;
    @BindView(R.id.filtercnt)
    RelativeLayout filtercnt;
    @BindView(R.id.period_selector)
    TextView tv_period;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.pd)
    ProgressBar pd;
    @BindView(R.id.boxcnt)
    RelativeLayout boxcnt;

    /**
     * Selected attendance date, static and so shared by every instance. setupViews sets it to
     * today, and each fetch, local lookup, label and saved punch here reads it.
     */
    public static String date_filter;
    StaffAttPresenter presenter;
    SetRequest req;
    Boolean isfile = false;

    /**
     * Latest photo part built in onActivityResult, passed straight on to the presenter.
     */
    MultipartBody.Part body;
    StaffAdapter mAdapter;
    /**
     * Request codes that onActivityResult matches: CAMERA_REQUEST leads to an "in" punch and
     * CAMERA_REQUEST_OUT to an "out" punch.
     */
    public static int CAMERA_REQUEST = 200;
    public static int CAMERA_REQUEST_OUT = 201;
    public static Uri mCapturedImageURI;
    public static String dateTime = "";
    /**
     * Set to "all", "absent" or "present" by the bottom-sheet filter and passed unchanged to the
     * server query; it stays null until the user picks one.
     */
    String current_filter;
    /**
     * Index into mlist that onActivityResult falls back to for the staff id when the camera result
     * carries no position.
     */
    public static int pos;

    /**
     * Created in activityCreated for the camera and storage permissions under request code 100;
     * onRequestPermissionsResult forwards results to it.
     */
    public static PermissionHelper permissionHelper;
    /**
     * This same list instance is given to StaffAdapter, so setData clears and refills it in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    ArrayList<TeacherTable> mlist = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Has to come before requestData: setData needs mAdapter, and the queries need
        // date_filter, both of which setupViews sets.
        setupViews();
        permissionHelper = new PermissionHelper(getActivityContext(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        requestData();
        // Shows or hides the pending-upload box once on start; after that only the upload
        // callbacks re-check it.
        checkStaffStatus();
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is on before requestData runs, so requestData keeps the
                // centre progress bar hidden.
                reload.setRefreshing(true);
                requestData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a fetch still in flight. Any failure here, including a null req, is ignored.
        try {
            req.cancel();
        } catch (Exception e) {
        }

    }

    /**
     * Redraws from the local table first, then replaces any earlier fetch with a new one for the
     * current date and filter; the list is redrawn again once the response is merged.
     */
    public void requestData() {
        // Stored rows are shown at once, so the list is usable offline before the server answers.
        setData("No Data");
        // The spinner appears only when there is nothing to show yet; a non-empty list stays on
        // screen while loading.
        if (mlist.isEmpty()) {
            if (!reload.isRefreshing())
                pd.setVisibility(View.VISIBLE);
            error_msg.setVisibility(View.GONE);
            mlistView.setVisibility(View.GONE);
        }
        try {
            // Only one fetch is kept in flight; quick date changes drop the earlier request.
            req.cancel();
        } catch (Exception e) {
        }
        req = new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getOfflineStaffAttendance(date_filter, current_filter)).start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Skips the merge if the fragment has lost its activity by the time the
                        // reply arrives.
                        if (getActivityContext() != null) {
                            ResponseClass.TeacherAttResponse res = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.TeacherAttResponse.class);

                            try {
                                // Merge rule per server row, keyed by staff id and date. With no
                                // local row the server row is inserted. A local row with
                                // uploadstatus true is already synced and gets replaced. A local
                                // row with uploadstatus false still holds an unsent punch, so it
                                // is kept. Example: a local row for staff 7 on the shown date with
                                // uploadstatus false survives the server's copy.
                                for (int i = 0; i < res.getResponse().size(); i++) {
                                    QueryBuilder<TeacherAttendanceTable> b = AppController.getQuery(TeacherAttendanceTable.class).where(
                                            TeacherAttendanceTableDao.Properties.Staffid.eq(res.getResponse().get(i).getStaffid()),
                                            TeacherAttendanceTableDao.Properties.Attendancedate.eq(res.getResponse().get(i).getAttendancedate())
                                    );
                                    if (b.count() == 0) {
                                        AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(res.getResponse().get(i));
                                    } else if (b.limit(1).build().unique().getUploadstatus()) {
                                        AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(res.getResponse().get(i));
                                    }
                                }
                            } finally {
                                // In finally so the list is redrawn even if parsing or the loop
                                // throws, for example on a null response list.
                                setData("No Data");
                            }
                        }
                    }

                    @Override
                    public void OnError(String error, String errortype, int code) {
                        // The error type goes to the view first, so the empty-list message shows
                        // the right kind of error.
                        error_msg.setType(errortype);
                        setData(error);
                    }
                });
    }

    /**
     * Rebuilds mlist from SyncDb's teachers and attaches each teacher's row for date_filter. The
     * error text appears only when there are no teachers at all; success paths pass "No Data".
     */
    public void setData(String error) {
        // Hides every loading indicator whichever path called in.
        reload.setRefreshing(false);
        pd.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        mlistView.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(new SyncDb().getTeachers(true, getActivityContext()));
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setAtts(AppController.getQuery(TeacherAttendanceTable.class).where(
                    TeacherAttendanceTableDao.Properties.Staffid.eq(mlist.get(i).getStaffid()),
                    TeacherAttendanceTableDao.Properties.Attendancedate.eq(date_filter)
            ).limit(1).build().unique());
            // A teacher with no row gets an unsaved blank row for date_filter, so the adapter
            // never sees a null attendance. Nothing is inserted into the table here.
            if (mlist.get(i).getAtts() == null)
                mlist.get(i).setAtts(new TeacherAttendanceTable(null, null, date_filter, mlist.get(i).getStaffid()));
        }
        if (mlist.size() == 0) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
            mlistView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setupViews() {
        presenter = new StaffAttPresenter(this, getActivityContext());
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new StaffAdapter(mlist, getActivityContext(), this);
        mlistView.setAdapter(mAdapter);
        // The date resets to today each time the views are set up; the period label is not set
        // here.
        date_filter = CustomDatePicker.getTodayDate();
        dateDateIncreaseCondition();
    }


    /**
     * Position -1 means the camera result carried no "pos" extra, so the whole list reloads.
     * Otherwise only that row takes the saved object.
     */
    @Override
    public void onStaffAttResponse(int position, TeacherAttendanceTable obj) {
        if (position == -1) {
            requestData();
        } else {
            mlist.get(position).setAtts(obj);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handled like success: the row keeps the locally saved object even when the upload fails.
     */
    @Override
    public void onErroResponse(String error, String errortype, int position, TeacherAttendanceTable obj) {
        if (position == -1) {
            requestData();
        } else {
            mlist.get(position).setAtts(obj);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.filtercnt)
    public void openDatePicker() {
        // When SplashActivity.sl equals "np", the picker opens on the Nepali today date in "bs"
        // mode and date_filter takes the AD date, which that picker passes second.
        CustomDatePicker customDatePicker = new CustomDatePicker(getFragmentManager(), getActivityContext(), "from", SplashActivity.sl.equals("np") ? CustomDatePicker.getTodayNepaliDate() : CustomDatePicker.getTodayDate(),
                SplashActivity.sl.equals("np") ? "bs" : "ad", new OnDateSelect() {
            @Override
            public void onSelect(String dateinAd, String dateinNp) {
                date_filter = SplashActivity.sl.equals("np") ? dateinNp : dateinAd;
                requestData();
                try {
                    // If the Nepali conversion throws, the label falls back to the AD date alone.
                    tv_period.setText(date_filter + " / " + DateManager.convertToNepaliDate(date_filter));
                } catch (Exception e) {
                    tv_period.setText(dateinAd);
                }
                // Hides the forward arrow when the chosen date is today.
                dateDateIncreaseCondition();
            }
        });
        customDatePicker.show();
    }

    public void showApFilter() {
        new BottomSheet.Builder(getActivityContext()).title(getResources().getString(R.string.filterstaffby)).sheet(R.menu.ap_filter_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Any other item id leaves the filter unchanged and starts no fetch.
                switch (i) {
                    case R.id.ap_all:
                        current_filter = "all";
                        requestData();
                        break;
                    case R.id.ap_absent:
                        current_filter = "absent";
                        requestData();
                        break;
                    case R.id.ap_present:
                        current_filter = "present";
                        requestData();
                        break;
                }
            }
        }).show();
    }

    @OnClick(R.id.date_decrease)
    public void decreaseDate() {
        // Steps back one day and relabels with the date plus its Nepali form before fetching.
        date_filter = DateManager.yesterdayDate(date_filter);
        tv_period.setText(date_filter + " / " + DateManager.convertToNepaliDate(date_filter));
        requestData();
        dateDateIncreaseCondition();
    }

    @OnClick(R.id.date_increase)
    public void increaseDate() {
        // The forward button is hidden once date_filter equals today, so this step is only offered
        // for past dates.
        date_filter = DateManager.tomorrowDate(date_filter);
        tv_period.setText(date_filter + " / " + DateManager.convertToNepaliDate(date_filter));
        requestData();
        dateDateIncreaseCondition();
    }

    public void dateDateIncreaseCondition() {
        // Plain string comparison with getTodayDate(), so date_filter has to be in that same
        // format for the arrow to hide.
        if (date_filter.equals(CustomDatePicker.getTodayDate())) {
            date_increase.setVisibility(View.GONE);
        } else {
            date_increase.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the filter action that onOptionsItemSelected turns into showApFilter.
        inflater.inflate(R.menu.menu_filter, menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The static helper is null until activityCreated has run, so results that arrive earlier
        // are dropped.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed camera activity records nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {

                // With prev_attendance "y" the adapter saves the given new_time as the in time,
                // with no photo. The staff lookup falls back to the static pos, but the callback
                // position falls back to -1. Example: pos extra 3 uses mlist's row 3 and updates
                // that row only.
                if (data.getStringExtra("prev_attendance") != null && data.getStringExtra("prev_attendance").equals("y")) {
                    mAdapter.saveAttendance(mlist.get(data.getIntExtra("pos", pos)).getStaffid(), date_filter, data.getStringExtra("new_time"), null, data.getIntExtra("pos", -1));
                } else {
                    try {
                        File compressed = CompressImage.getCompressed(getActivityContext(), data.getStringExtra("Path"));
                        body = new MultiPart().get(compressed.getPath(), "inimage");
                        if (body != null) {
                            isfile = true;
                            // The uncompressed path is stored locally as the image path; only the
                            // compressed file is uploaded.
                            presenter.requestData(data.getIntExtra("pos", -1), data.getStringExtra("Path"), mlist.get(data.getIntExtra("pos", pos)).getStaffid().toString(), date_filter, "in", body);

                        } else {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A compression failure is logged and shown, and no attendance is recorded.
                        e.printStackTrace();
                        Toast.makeText(getActivityContext(), "Cannot compress image", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == CAMERA_REQUEST_OUT) {
                if (data.getStringExtra("prev_attendance") != null && data.getStringExtra("prev_attendance").equals("y")) {
                    // Same as the in branch, with new_time saved as the out time instead.
                    mAdapter.saveAttendance(mlist.get(data.getIntExtra("pos", pos)).getStaffid(), date_filter, null, data.getStringExtra("new_time"), data.getIntExtra("pos", -1));
                } else {
                    try {
                        File compressed = CompressImage.getCompressed(getActivityContext(), data.getStringExtra("Path"));
                        // Part name "outimage" tells the presenter's upload which side this photo
                        // belongs to.
                        body =  new MultiPart().get(compressed.getPath(), "outimage");
                        if (body != null) {
                            isfile = true;
                            presenter.requestData(data.getIntExtra("pos", -1), data.getStringExtra("Path"), mlist.get(data.getIntExtra("pos", pos)).getStaffid().toString(), date_filter, "out", body);

                        } else {
                            Toast.makeText(getActivityContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivityContext(), "Cannot compress image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    /**
     * Queries the content URI for the media DATA column and returns the first row's value as a
     * file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivityContext().managedQuery(contentUri,
                proj, // Which columns to return
                null,       // WHERE clause; which rows to return (all rows)
                null,       // WHERE clause selection arguments (none)
                null); // Order-by clause
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showApFilter();
        }
        // The parent's result is returned even when the filter item was handled here.
        return super.onOptionsItemSelected(item);
    }

    public class OZResponse extends ResponseArray<TeacherAttendanceTable> {
    }

    @OnClick(R.id.student_upload)
    public void uploadStudent() {
        new SyncDb().uploadStaffAttendance(getActivityContext(), false, new TeacherDownload() {
            @Override
            public void onCompleted(String message) {
                checkStaffStatus();
                new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();
            }

            @Override
            public void onError(String e) {
                checkStaffStatus();
                new SmallDialog(getActivityContext(), e, null).hideok().setno(getString(R.string.ok)).show();
            }
        });
    }

    @OnClick(R.id.closebox)
    public void closebox() {
        // Hides the box only until the next checkStaffStatus call.
        boxcnt.setVisibility(View.GONE);
    }

    private void checkStaffStatus() {
        if (isStaffUploadAvailable()) {
            boxcnt.setVisibility(View.VISIBLE);
        } else {
            boxcnt.setVisibility(View.GONE);
        }
    }

    public Boolean isStaffUploadAvailable() {
        // True when SyncDb counts at least one staff attendance record waiting to upload.
        return (new SyncDb().getStaffUploadableCount(getActivity()) > 0);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_staffatt;
    }
}
