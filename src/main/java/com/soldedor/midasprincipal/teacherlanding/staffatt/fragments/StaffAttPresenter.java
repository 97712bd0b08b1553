/*
 * Records one in or out punch for a staff member and date. It finds or creates that local row,
 * stamps the time, the location from shared preferences and the photo path on the chosen side,
 * marks it not uploaded, saves it and tells the view, then sends it to the server. A successful
 * reply overwrites the local row with the server's version; a failure leaves the local row marked
 * not uploaded.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

public class StaffAttPresenter implements StaffAttContractor.Presenter {

    StaffAttContractor.View view;
    Activity activity;
    List<StaffAttObj> dashSchoolList = new ArrayList<>();
    /**
     * Row from the latest requestData call, replaced on each call.
     */
    TeacherAttendanceTable obj;

    public StaffAttPresenter(StaffAttContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(int pos, String imgpath, String staffid, String date, String in_out, MultipartBody.Part body) {

        obj = AppController.getQuery(TeacherAttendanceTable.class).where(
                TeacherAttendanceTableDao.Properties.Staffid.eq(staffid),
                TeacherAttendanceTableDao.Properties.Attendancedate.eq(date)
        ).build().unique();
        if (obj == null)
            obj = new TeacherAttendanceTable();
        Calendar c = Calendar.getInstance();
        // Readable time such as "9:05 AM" for display; the millisecond timestamp is stored next to
        // it.
        SimpleDateFormat df = new SimpleDateFormat("h:mm a");
        String formattedDate = df.format(c.getTime());
        // Only the side being punched carries a photo part; the other stays null.
        MultipartBody.Part inimage = null, outimage = null;
        if (in_out.equals("in")) {
            obj.setInimage(imgpath);
            obj.setInlatitude(getPref("clat"));
            obj.setInlongitude(getPref("clong"));
            obj.setIntimestamp(c.getTimeInMillis());
            obj.setIntime(formattedDate);
            inimage = body;
        } else if (in_out.equals("out")) {
            obj.setOutimage(imgpath);
            obj.setOutlatitude(getPref("clat"));
            obj.setOutlongitude(getPref("clong"));
            obj.setOuttimestamp(c.getTimeInMillis());
            obj.setOuttime(formattedDate);
            outimage = body;
        }
        // Long.parseLong throws on a non-numeric id. The row's fields are already changed by then,
        // but nothing has been saved yet.
        obj.setStaffid(Long.parseLong(staffid.trim()));
        obj.setAttendancedate(date.trim());
        obj.setOrgid(getPref("orgId").trim());
        // Marked not uploaded until a server reply replaces the row.
        obj.setUploadstatus(false);
        AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj);
        // The view updates before the network call, so the punch shows even offline.
        view.onStaffAttResponse(pos, obj);
        // Both in and out timestamps and locations are sent, so an out punch also carries the
        // earlier in punch.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().saveOfflineAttendance(obj.getStaffid().toString(), obj.getAttendancedate(), obj.getIntimestamp(),
                        obj.getInlatitude(), obj.getInlongitude(), obj.getOuttimestamp(),
                        obj.getOutlatitude(), obj.getOutlongitude(), null, null, inimage, outimage)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.TeacherAttResponseObj res = AppController.get(activity).getGson().fromJson(object, ResponseClass.TeacherAttResponseObj.class);
                // The server's object replaces the local row.
                AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(res.getResponse());
                Toast.makeText(activity, activity.getResources().getString(R.string.attendance_saved), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnError(String error, String errortype, int code) {
            }
        });
    }


    /**
     * Returns "" when the activity is null or the key has no stored value.
     */
    public String getPref(String key) {
        String constraint = "";
        if (activity != null) {
            constraint = SharedPreferencesHelper.getSharedPreferences(activity, key, "");
        }
        return constraint;
    }
}
