/*
 * Fetches one month of staff attendance through the retrofit service and turns each record into a
 * calendar marker, which it pushes to the view one call at a time. It then hands the view the full
 * list, the leave records and the count of present days in a single onSuccess. It also submits
 * leave requests. The half-day flag is not a parameter of sendLeaveRequest, so the caller must set
 * the ishalfday field before calling, and the value stays until it is set again.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttPresenter implements TeacherAttendanceContractor.Presenter {

    /**
     * Half-day flag sent unchanged with the next leave request. The activity writes it just before
     * calling sendLeaveRequest.
     */
    String ishalfday;
    String no_day;
    TeacherAttendanceContractor.View tview;

    public TeacherAttPresenter(TeacherAttendanceContractor.View tview) {
        this.tview = tview;

    }

    /**
     * Shows a progress dialog while loading. The padding turns "3" into "03" and leaves "12" as it
     * is, but createLeaveLists still receives the unpadded smonth. The error callback is empty, so
     * a failed load changes nothing further in the view.
     */
    @Override
    public void requestAttendnace(final Activity a, String syear, String smonth, String filter) {
        // the service expects a two-digit month
        new SetRequest().get(a).pdialog().set(AppController.get(a).getService1()
                .getStaffAttendance(syear, smonth.trim().length() == 1 ? "0" + smonth : smonth, filter, "bs"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // Parses the body with the app's shared Gson and copies the records into a
                        // fresh list before sorting them.
                        if (a != null) {
                            ResponseClass.StaffAttendanceResponse response = AppController.get(a).getGson().fromJson(jsonObject, ResponseClass.StaffAttendanceResponse.class);
                            ArrayList<StaffAttObj> list = new ArrayList<>();
                            list.clear();
                            list.addAll(response.getResponse());

                            createLeaveLists(list, syear, smonth);
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int err_code) {
                    }
                });


    }

    /**
     * Walks the records in order and compares status case-insensitively. "p" is counted as present
     * and gets a green tick, and "a" gets a red cross. "l" gets a holiday icon only when its
     * leavestatus is approved, but it is always added to the leave list. Any other status gets a
     * red cross with status "na". Every marker callback runs before the single onSuccess.
     */
    private void createLeaveLists(ArrayList<StaffAttObj> list, String syear, String smonth) {

        int present_day = 0;
        List<StaffAttObj> leave_list = new ArrayList<>();
        List<String> a_list = new ArrayList<>();

        leave_list.clear();

        for (int i = 0; i < list.size(); i++) {
            // Year and month are parsed again for every record. A non-numeric value throws
            // NumberFormatException here and ends the loop.
            int a = Integer.parseInt(syear);
            int m = Integer.parseInt(smonth);
            int d = 0;
            // A day that cannot be parsed stays 0 instead of stopping the loop.
            try {
                d = Integer.parseInt(list.get(i).getDaybs());
            } catch (Exception e) {

            }

            if (list.get(i).getStatus().toLowerCase().equals("p")) {
                present_day++;
                a_list.add(String.valueOf(i));
                tview.getLeaveListings(a, m, d, R.drawable.ic_tick_green, list.get(i).getStatus());
            } else if (list.get(i).getStatus().toLowerCase().equals("a")) {
                tview.getLeaveListings(a, m, d, R.drawable.ic_cross_red, list.get(i).getStatus());
            } else if (list.get(i).getStatus().toLowerCase().equals("l")) {
                if ("approved".equalsIgnoreCase(list.get(i).getLeavestatus())) {
                    tview.getLeaveListings(a, m, d, R.drawable.ic_holiday, list.get(i).getStatus());
                }
                leave_list.add(list.get(i));
            } else {
                tview.getLeaveListings(a, m, d, R.drawable.ic_cross_red, "na");
            }

        }
        tview.onSuccess(list, leave_list, present_day);

    }

    /**
     * Sends ishalfday together with the given reason, date, year and day count. The success alert
     * appears only when the response field "type" equals "success", and its OK button dismisses
     * the caller's form dialog. Any other type, or an error, leaves the form open with no message.
     */
    @Override
    public void sendLeaveRequest(final Activity a, final Dialog dialog, String reason, String date, String year, String no_day) {

        new SetRequest().get(a).pdialog().set(AppController.get(a).getService1().staffLeaveRequestSave(
                ishalfday,
                reason,
                date,
                year,
                no_day)).start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                if (jsonObject.get("type").getAsString().equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(a);
                    builder.setTitle("Successful").setMessage("Your request for leave has been sent!").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }

            @Override
            public void OnError(String msg, String type, int err_code, JsonObject jsonObject) {

            }
        });

    }
}
