/*
 * Declares the chapter status exchange: the presenter takes a chapter id and list position, and
 * the view gets back the changed course rows for that position or an error.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.coursebreakdownstatuspresenter;

import com.soldedor.midasprincipal.offlinemode.table.CourseTable;

import java.util.List;

public interface CBDStatusContractor {
    interface Presenter {
        void setChapterStatus(String chapId, int status, int position);
        void setChapterTaskStatus(String chapId, int position);
    }

    interface View {
        void onChapterStatusResponse(List<CourseTable> courseTable, int position);
        void onChapterStatusError(String msg, String type);
    }
}
