/*
 * Pairs the student listing presenter with its view: the presenter takes the chapter, start page,
 * class, section and a Boolean flag, and answers through the view's response or error callback.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import com.soldedor.midasprincipal.offlinemode.table.StudentTable;

import java.util.List;

public interface StudentEvaluationContractor {

    public interface Presenter {
        void requestStudentListing(String chapterId, String start, String classId, String sectionID, Boolean offline);
    }

    public interface View {
        void onStudentListingResponse(List<StudentTable> studentTables, String nextpage);

        void onStudentListingError(String message, String type);
    }
}
