/*
 * Contract between the teacher attendance screen and its presenter. The presenter fetches
 * attendance for a year, a month and a filter, and it sends leave requests. The view then receives
 * the attendance lists with the present-day count, or an error title and message.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.app.Activity;
import android.app.Dialog;

import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;

import java.util.ArrayList;
import java.util.List;

public interface TeacherAttendanceContractor {
    interface View{
        /**
         * All rows and the leave rows arrive as separate lists, along with the count of present
         * days.
         */
        void onSuccess(ArrayList<StaffAttObj> list, List<StaffAttObj> leave_list, int present_days);
        void getLeaveListings(int year, int month, int day, int icon, String status);
        void onError(String title, String msg);
    }

    interface Presenter{
        void requestAttendnace(Activity context, String year, String month, String filter);
        /**
         * Every value, including the number of days, is passed as a String, and the open dialog
         * goes along with the request.
         */
        void sendLeaveRequest(Activity context, Dialog dialog, String reason, String date, String year, String no_day);
    }
}
