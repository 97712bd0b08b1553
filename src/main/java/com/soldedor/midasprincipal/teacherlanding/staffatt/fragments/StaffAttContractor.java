package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;

import okhttp3.MultipartBody;

/**
 * Contract between the staff attendance presenter and its view.
 */
public interface StaffAttContractor {

    interface Presenter {

        void requestData(int action, String subject, String date, String user, String time, MultipartBody.Part file);
    }

    /**
     * Both callbacks hand back the TeacherAttendanceTable involved.
     */
    interface View {

        void onErroResponse(String error, String type, int action, TeacherAttendanceTable table);

        void onStaffAttResponse(int type, TeacherAttendanceTable table);
    }

}
