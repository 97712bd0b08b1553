/*
 * Declares both sides of staff attendance: the presenter takes one attendance request, and the
 * view receives success or error for a list position and table row.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;

import okhttp3.MultipartBody;

public interface StaffAttContractor {

    interface Presenter {

        void requestData(int pos, String imgpath, String staffid, String date, String in_out, MultipartBody.Part body);
    }

    interface View {

        void onErroResponse(String error, String type, int position, TeacherAttendanceTable table);

        void onStaffAttResponse(int position, TeacherAttendanceTable table);
    }

}
