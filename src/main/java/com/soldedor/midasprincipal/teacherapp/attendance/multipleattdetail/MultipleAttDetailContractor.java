/*
 * Defines the contract between the attendance detail screen and its presenter: the view receives
 * fetched rows, error messages and the path of an exported file, while the presenter fetches the
 * data and writes the CSV.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import java.io.IOException;
import java.util.List;

public interface MultipleAttDetailContractor{

    interface View{

        void onRequestDataSuccess(List<MultipleAttDetailObject> list);
        void onRequestDataError(String error, String type);
        void showExportedDialog(String filename);
    }

    interface Presenter{

        void requestData(String sectionid,String startdate, String enddate, String duration, String syear, String smonth, String teacher_class_id,String order,String datetype);
        void exportToCsvFile(List<MultipleAttDetailObject> multipleAttDetailObjectList, String file_name) throws IOException;
    }
}
