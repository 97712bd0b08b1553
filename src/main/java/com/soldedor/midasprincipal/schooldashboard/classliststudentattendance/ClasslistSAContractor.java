/*
 * Pairs a view that receives either the loaded attendance class list or an error message with its
 * type, and a presenter that loads that list from report filter strings.
 */
package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;

import java.util.List;

public interface ClasslistSAContractor {
    interface View {
        void onClasslistResponse(List<AttendanceResponse> classlistSAList);

        void onClasslistErrorResponse(String errorMessage, String type);
    }

    interface Presenter {
        void requestClasslist(String reportype, String duration, String startdate, String month, String enddate, String year, String datetype, String organizationid, Boolean refresh);
    }
}
