package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;

import java.util.List;

/**
 * Contract between the class-list attendance screen and its presenter.
 */
public interface ClasslistSAContractor {
    interface View {
        void onClasslistResponse(List<AttendanceResponse> classlistSAList);

        void onClasslistErrorResponse(String errorMessage, String type);
    }

    interface Presenter {
        /**
         * When refresh is true, a success toast is shown after the list is delivered.
         */
        void requestClasslist(String orgId, String type, String centerId, String source, String reportstatus, String classid, String sectionId, String currentDate, Boolean refresh);
    }
}
