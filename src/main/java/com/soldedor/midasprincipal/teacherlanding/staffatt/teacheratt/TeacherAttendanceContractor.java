package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.app.Activity;
import android.app.Dialog;

import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the teacher attendance screen and its presenter.
 */
public interface TeacherAttendanceContractor {
    interface View{
        /**
         * Header rows and item rows arrive as separate lists, along with a month count.
         */
        void onSuccess(ArrayList<StaffAttObj> heads, List<StaffAttObj> items, int months);
        void getLeaveListings(int total, int leave, int pay, int present, String username);
        void onError(String title, String msg);
    }

    interface Presenter{
        /**
         * Month and year are passed as strings.
         */
        void requestAttendnace(Activity context, String month, String year, String username);
        void sendLeaveRequest(Activity context, Dialog dialog, String fromDate, String fromMonth, String fromYear, String toDate);
    }
}
