/*
 * Shows the students of the teacher's section for one date, lets the teacher mark attendance, and
 * posts the marks to the server. activityCreated wires the adapter to mlist and triggers loadData,
 * which downloads that date's records and merges them into the local StudentAttendanceTable before
 * calling setData. setData rebuilds mlist from the local tables and attaches one attendance record
 * to each student, and the save button sends getArrayJson's payload through updateAttendance. The
 * date comes from the "datead" argument, and the class and section come from shared preferences;
 * each of these steps reads them again.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.studentlisting;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceStudentListing extends BaseFragment {

    @BindView(R.id.attListView)
    RecyclerView mListView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.save_btn)
    FloatingActionButton save_btn;

    AttendanceStudentAdapter mAdapter;
    /**
     * Owned here and shared by reference with mAdapter; setData refills it in place rather than
     * replacing it, so the adapter keeps seeing the same list.
     */
    public ArrayList<StudentTable> mlist = null;
    /**
     * Only the load request is kept, so onStop can cancel it.
     */
    SetRequest callreq;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AttendanceStudentAdapter(mlist);

        mListView.setAdapter(mAdapter);
        // Stays hidden until setData has built the list.
        save_btn.setVisibility(View.GONE);
        // Posted to the layout's queue so the first load runs after the current setup finishes
        // rather than inside activityCreated.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();

            }
        });
        // A pull-to-refresh repeats the same download, merge and rebuild.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();

            }
        });


    }

    @OnClick(R.id.save_btn)
    public void save_btn() {
        updateAttendance(getArrayJson());
    }

    private void updateAttendance(JSONObject object) {

        // The payload is logged, then sent as a string through saveAttendance.
        L.d(object.toString());
        new SetRequest().get(getActivityContext())
                .pdialog("Saving", false)
                .set(AppController.getService1(getActivityContext())
                        .saveAttendance(object.toString()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Callbacks can arrive after the fragment has left its activity; the null
                        // check skips all UI work then.
                        if (getActivityContext() != null) {
                            checkStatus(object.toString());

                        }
                    }

                    @Override
                    public void OnError(String strMessage, String details, int code) {
                        if (getActivityContext() != null) {
                            // A 500 response gets a fixed message; any other error shows the
                            // server's own message.
                            if (code == 500)
                                Toast.makeText(getActivity(), "Attendance not saved.", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Expects a JSON body with "type" and "message". A type of "success" in any letter case shows
     * a success snackbar, and anything else shows the plain one; both are anchored to att_parent.
     * A missing key or an unparsable body throws JSONException, which is only logged, so no
     * message appears.
     */
    private void checkStatus(String object) {
        try {
            JSONObject object1 = new JSONObject(object);
            if (object1.getString("type").toLowerCase().equals("success")) {
                SnackBar.ViewSuccess(getActivity(), rootView.findViewById(R.id.att_parent), object1.getString("message"));
            } else
                SnackBar.View(getActivity(), rootView.findViewById(R.id.att_parent), object1.getString("message"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_recycler_view;
    }

    private void loadData() {

        // The same date and ids serve the download here and the local lookups in setData.
        String mDate = getArguments().getString("datead");
        String classid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherClassId, "");
        String sectionid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherSectionID, "");
        reload.setRefreshing(true);

        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getOfflineStudentAttendance(mDate, classid, sectionid)).start(new OnResponse() {

            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    ResponseClass.StudentAttResponse mresponse = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.StudentAttResponse.class);
                    try {
                        // keep local records that have not been uploaded yet
                        for (int i = 0; i < mresponse.getResponse().size(); i++) {
                            QueryBuilder query = AppController.getQuery(StudentAttendanceTable.class)
                                    .where(StudentAttendanceTableDao.Properties.Studentid.eq(mresponse
                                            .getResponse().get(i).getStudentid()), StudentAttendanceTableDao.Properties.Attendancedate.eq(mresponse.getResponse().get(i).getAttendancedate()));
                            // Example: a student with no local row for the date gets the server
                            // row; one whose local row has upload status true is overwritten; one
                            // whose row has false keeps the local marks.
                            if (query.count() == 0)
                                AppController.getDaoSession().getStudentAttendanceTableDao()
                                        .insertOrReplace(mresponse.getResponse().get(i));
                            else if (((StudentAttendanceTable) query.limit(1).build().unique()).getUploadstatus()) {
                                AppController.getDaoSession().getStudentAttendanceTableDao()
                                        .insertOrReplace(mresponse.getResponse().get(i));
                            }
                        }
                    } finally {
                        // Runs in finally so the list is rebuilt from local data even if the merge
                        // throws. "No Data" is shown only if records exist for the date but the
                        // section has no students.
                        setData("No Data");
                    }
                }
            }

            @Override
            public void OnError(String strMessage, String details, int responseCode) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    // On failure the list is still built from whatever is stored locally, and the
                    // server message appears only if that yields no students.
                    setData(strMessage);
                }
            }
        });
    }

    public void setData(String msg) {
        String mDate = getArguments().getString("datead");
        String classid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherClassId, "");
        String sectionid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherSectionID, "");
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // Cleared in place so the adapter's reference stays valid.
        mlist.clear();
        // Students are listed only when at least one attendance record for this date and section
        // is stored locally. Otherwise the list stays empty, and the message becomes the
        // attendancena string with error type "S".
        if (AppController.getQuery(StudentAttendanceTable.class)
                .where(StudentAttendanceTableDao.Properties.Attendancedate.eq(mDate), StudentAttendanceTableDao.Properties.Sectionid.eq(sectionid.trim()))
                .count() > 0) {
            mlist.addAll(AppController
                    .getQuery(StudentTable.class)
                    .where(StudentTableDao.Properties.Sectionid.eq(sectionid.trim()))
                    .build().list());
        } else {
            msg = getString(R.string.attendancena);
            error_msg.setType("S");
        }
        // The save button is shown even when the list is empty.
        save_btn.setVisibility(View.VISIBLE);
        for (int i = 0; i < mlist.size(); i++) {
            // Attaches the stored record for this student and date; greenDAO's unique() yields
            // null when none exists.
            mlist.get(i).setAtt(AppController.getQuery(StudentAttendanceTable.class)
                    .where(StudentAttendanceTableDao.Properties.Studentid.eq(mlist.get(i).getStudentid())
                            , StudentAttendanceTableDao.Properties.Attendancedate.eq(mDate))
                    .limit(1)
                    .build().unique());
            if (mlist.get(i).getAtt() == null) {
                L.d("att-->inside");
                // A student with no stored record gets a fresh one built from the date, the
                // section and the student's own ids, so every row has an attendance object for the
                // adapter to bind.
                mlist.get(i).setAtt(new StudentAttendanceTable(mDate, sectionid,
                        null, mlist.get(i).getStudentid(),
                        mlist.get(i).getOrgid(), mlist.get(i).getClassid()));
            }
            L.d("att-->outside");
        }
        // msg is either the caller's text or the attendancena string set above.
        if (mlist.size() == 0) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showError(String msg) {
        // Only shown when nothing is listed, so a failed call over cached data keeps the list
        // visible.
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Example: students 11 and 12 marked "y" and "N" produce Studentlist
     * [{"Status":"Y","Studentid":11},{"Status":"N","Studentid":12}], together with Classid,
     * Sectionid, Attendancedate and a single-space Subjectid. A JSONException is only logged, and
     * whatever was filled in so far is returned.
     */
    public JSONObject getArrayJson() {
        JSONArray array = null;
        JSONObject Main = new JSONObject();
        try {
            array = new JSONArray();
            for (int i = 0; i < mlist.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("Status", mlist.get(i).getAtt().getStatus().toUpperCase());
                obj.put("Studentid", mlist.get(i).getStudentid());
                // Index i keeps array order equal to mlist order.
                array.put(i, obj);

            }
            String mDate = getArguments().getString("datead");
            String classid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherClassId, "");
            String sectionid = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherSectionID, "");

            Main.put("Classid", classid);
            Main.put("Subjectid", " ");
            Main.put("Sectionid", sectionid);
            Main.put("Attendancedate", mDate);
            Main.put("Studentlist", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Main;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending load request when the fragment stops; the save request is not
        // stored, so it is not cancelled here.
        if (callreq != null)
            callreq.cancel();
    }
}
