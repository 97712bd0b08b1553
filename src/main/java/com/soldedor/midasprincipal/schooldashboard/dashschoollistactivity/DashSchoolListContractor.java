/*
 * Pairs the screen callbacks, which receive either rows or an error message with its type, with
 * the single request call that takes nine filter strings and a refresh flag.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import java.util.List;

public interface DashSchoolListContractor {

    interface View {
        void onDashSchoolListResponse(List<DashSchoolListObject> response);

        void onErroResponse(String error, String type);
    }

    interface Presenter {
        void requestDashSchoolList(String vdcid, String type, String duration, String startdate, String month, String enddate, String year, String datetype, String wardno, Boolean refresh);
    }

}
