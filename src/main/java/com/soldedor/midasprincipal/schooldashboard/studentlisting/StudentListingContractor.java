package com.soldedor.midasprincipal.schooldashboard.studentlisting;

import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailObject;

import java.util.List;

/**
 * Contract between the student listing screen and its presenter: the attendance of each student
 * of a class section over the chosen period.
 */
public interface StudentListingContractor {

    interface Presenter {
        void requestData(String sectionid, String startdate, String enddate, String duration, String year, String month,
                         String classid, String sort, String type, String orgid, Boolean refresh);
    }

    interface View {
        void onStudentListResponse(List<MultipleAttDetailObject> response);

        void onErroResponse(String error, String type);
    }
}
