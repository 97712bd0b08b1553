/*
 * Shows one section's students with their attendance for one date, lets the teacher save it, and
 * syncs it with the server. Each screen refresh rebuilds the list from the local database
 * (setData), so the network only changes what appears by writing into those tables first. loadData
 * shows local rows at once, then fetches the server's records, merges them into the local table
 * and redraws. Saving marks rows as not uploaded, writes them locally, then posts every unsent row
 * for the date, class and section. The date, section and class ids come from the launching intent
 * and are fixed for the screen's lifetime.
 */
package com.soldedor.midasprincipal.teacherapp.attendance;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.teacherapp.attendance.studentlisting.AttendanceStudentAdapter;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SingleAttendanceActivity extends BaseActivity {


    @BindView(R.id.attListView)
    RecyclerView mListView;

    @BindView(R.id.error_msg)
    com.soldedor.midasprincipal.util.customView.ErrorView error_msg;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    public ArrayList<StudentTable> mlist = null;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.save_btn)
    FloatingActionButton save_btn;


    AttendanceStudentAdapter mAdapter;

    String datead;
    String subjectid;
    String sectionid;
    String classid;
    /**
     * Sort key for setData: "alphabetical" sorts by name, any other value by roll number.
     */
    String order = "rollno";

    /**
     * Holds only the latest load request, so onStop can cancel it.
     */
    SetRequest callreq;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        datead = getIntent().getStringExtra("date");
        sectionid = getIntent().getStringExtra("section_id");
        subjectid = null;
        classid = getIntent().getStringExtra("classid");


        mlist = new ArrayList<>();

        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new AttendanceStudentAdapter(mlist);
        mListView.setAdapter(mAdapter);

        save_btn.setVisibility(View.GONE);

        // Posting to the view defers the first load until the layout's queue runs it, so the
        // spinner is set on a view that is laid out.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // A count of zero means no attendance row exists locally for this date and section, so the
        // teacher is prompted to take it.
        if (AppController.getQuery(StudentAttendanceTable.class)
                .where(StudentAttendanceTableDao.Properties.Attendancedate.eq(datead),
                        StudentAttendanceTableDao.Properties.Sectionid.eq(sectionid.trim())).count() == 0) {

            SmallDialog smallDialog = new SmallDialog(SingleAttendanceActivity.this, getString(R.string.please_take_attendance), null);
            smallDialog.hideok()
                    .setno(getString(R.string.ok1))
                    .show();


        }
    }

    @OnClick(R.id.save_btn)
    public void save_btn() {
        updateAttendance();
    }

    /**
     * Writes each shown row to the local database with its upload flag cleared, then sends all
     * pending rows in one request.
     */
    private void updateAttendance() {

        for (int i = 0; i < mlist.size(); i++) {
            // An untouched row has a null status and is saved as present ("Y"); rows whose status
            // is neither y nor n are not saved here.
            if (mlist.get(i).getAtt().getStatus() == null) {

                mlist.get(i).getAtt().setStatus("Y");
                mlist.get(i).getAtt().setUploadstatus(false);
                AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplace(mlist.get(i).getAtt());

            } else if (mlist.get(i).getAtt().getStatus().toLowerCase().trim().equals("y")) {
                mlist.get(i).getAtt().setUploadstatus(false);
                AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplace(mlist.get(i).getAtt());

            } else if (mlist.get(i).getAtt().getStatus().toLowerCase().trim().equals("n")) {

                mlist.get(i).getAtt().setUploadstatus(false);
                AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplace(mlist.get(i).getAtt());

            }

        }

        // Collects every unsent row for this date, class and section, including ones left from
        // earlier saves that never reached the server.
        List<StudentAttendanceTable> list = AppController.getQuery(StudentAttendanceTable.class)
                .where(StudentAttendanceTableDao.Properties.Attendancedate.eq(datead),
                        StudentAttendanceTableDao.Properties.Classid.eq(classid),
                        StudentAttendanceTableDao.Properties.Sectionid.eq(sectionid),
                        StudentAttendanceTableDao.Properties.Uploadstatus.eq(false))
                .build().list();

        // Reported once the local write is done; the upload result is not shown.
        SnackBar.ViewSuccess(getActivityContext(), findViewById(R.id.att_parent), "Attendance saved.");

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).storeOfflineStudentAttendance(AppController.get(SingleAttendanceActivity.this).getGson().toJson(list)))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            ResponseClass.StudentAttResponse studentAttResponse = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.StudentAttResponse.class);
                            // Rows the server sends back replace the local copies, so their upload
                            // flag becomes whatever the server's copy carries.
                            AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplaceInTx(studentAttResponse.getResponse());

                        }
                    }

                    @Override
                    public void OnError(String errorBody, String errorMsg, int errorCode) {

                    }
                });

    }

    /**
     * Draws local data first, then fetches server records for the date, class and section and
     * redraws once they are merged.
     */
    private void loadData() {

        setData("No data");
        if (mlist.isEmpty())
            reload.setRefreshing(true);


        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getOfflineStudentAttendance(datead, classid, sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            ResponseClass.StudentAttResponse studentAttResponse = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.StudentAttResponse.class);

                            try {

                                // Only overwrite local records that have already been uploaded
                                for (int i = 0; i < studentAttResponse.getResponse().size(); i++) {
                                    QueryBuilder<StudentAttendanceTable> attBuilder = AppController.getQuery(StudentAttendanceTable.class)
                                            .where(StudentAttendanceTableDao.Properties.Studentid.eq(studentAttResponse.getResponse().get(i).getStudentid()),
                                                    StudentAttendanceTableDao.Properties.Attendancedate.eq(studentAttResponse.getResponse().get(i).getAttendancedate()));

                                    // For a server row for student S on date D: no local row means
                                    // insert; a local row already uploaded is replaced; a local
                                    // row still waiting to upload is kept, so unsent edits are not
                                    // lost.
                                    if (attBuilder.count() == 0) {
                                        AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplace(studentAttResponse.getResponse().get(i));
                                    } else {
                                        StudentAttendanceTable studentAttendanceTable = attBuilder.limit(1).build().unique();
                                        if (studentAttendanceTable.getUploadstatus()) {
                                            AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplace(studentAttResponse.getResponse().get(i));

                                        }
                                    }

                                }
                            } finally {
                                // Runs even if the merge throws, so the list always reflects
                                // whatever reached the database.
                                setData("No Data");
                            }
                        }

                    }

                    @Override
                    public void OnError(String errorBody, String errorMsg, int errorCode) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);

                            // The server's error body becomes the message, shown only if no
                            // students are stored locally.
                            setData(errorBody);
                        }
                    }
                });

    }


    private void showError(String error) {
        if (mlist.isEmpty()) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Rebuilds the list from local tables: the section's students in the chosen order, each paired
     * with its attendance row for the date. The argument is shown only when the section has no
     * students.
     */
    public void setData(String error) {
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);

        mlist.clear();
        L.d("section id-->" + sectionid);

        mlist.addAll(AppController.getQuery(StudentTable.class)
                .where(StudentTableDao.Properties.Sectionid.eq(sectionid.trim()))
                .orderAsc(order.equals("alphabetical") ? StudentTableDao.Properties.Studentname : StudentTableDao.Properties.Rollno)
                .build().list());

        save_btn.setVisibility(View.VISIBLE);

        for (int i = 0; i < mlist.size(); i++) {

            // At most one attendance row per student and date is attached.
            mlist.get(i).setAtt(AppController.getQuery(StudentAttendanceTable.class)
                    .where(StudentAttendanceTableDao.Properties.Studentid.eq(mlist.get(i).getStudentid()),
                            StudentAttendanceTableDao.Properties.Attendancedate.eq(datead))
                    .limit(1).build().unique());


            if (mlist.get(i).getAtt() == null) {
                L.d("att-->inside");

                // With no stored row, a new one is built from the date, section and the student's
                // ids; it is written only when the teacher saves.
                mlist.get(i).setAtt(new StudentAttendanceTable(datead, sectionid, null, mlist.get(i).getStudentid(), mlist.get(i).getOrgid(), mlist.get(i).getClassid()));
            }
            L.d("att-->outside");

        }
        if (mlist.size() == 0) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);

        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the load request is cancelled; a save request in flight still runs and its callback
        // checks the context.
        if (callreq != null)
            callreq.cancel();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_single_attendance;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            new BottomSheet.Builder(getActivityContext()).title(getResources().getString(R.string.sort_in))
                    .sheet(getfiltermenu())
                    .listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the id of the tapped item; either choice stores the sort
                            // key and reloads, which redraws in the new order.
                            switch (which) {
                                case R.id.menu_alphabetical:
                                    order = "alphabetical";
                                    loadData();
                                    break;
                                case R.id.menu_roll:
                                    order = "rollno";
                                    loadData();
                                    break;

                            }
                        }
                    }).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When SplashActivity.sl equals "np" the alternate sort menu is used, otherwise the default
     * one.
     */
    public int getfiltermenu() {
        if(SplashActivity.sl.equals("np"))
            return R.menu.menu_sort_nep;
        else
            return R.menu.menu_sort;
    }

    /**
     * Used as the context for requests, dialogs and queries, and as the non-null check in request
     * callbacks.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
