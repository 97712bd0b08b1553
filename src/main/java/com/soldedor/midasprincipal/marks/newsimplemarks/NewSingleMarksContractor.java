/*
 * Links the marks screen and its presenter. The view asks the presenter to export or save a
 * marksheet, and the presenter reports back through the View callbacks.
 */
package com.soldedor.midasprincipal.marks.newsimplemarks;

import com.soldedor.midasprincipal.sugarrecord.MarksObject;

import java.util.ArrayList;
import java.util.List;

public interface NewSingleMarksContractor {

    /**
     * Callbacks the presenter invokes on the screen when an export or a save finishes.
     */
    interface View{

        void showExportedDialog(String location);

        /**
         * Called after a save; the fragment's version of this method and of onMarksSaveError both
         * dismiss the loader dialog opened for the save.
         */
        void onMarksSaveSuccess(String message);

        void onMarksSaveError(String error);
    }

    interface Presenter{

        /**
         * Receives the full and pass marks that are on screen, the students' marks, and the class
         * and exam names used for the exported file.
         */
        void exportMarksheet(String theoryFullMark, String theoryPassMark, String practicalFullMark, String practicalPassMark, ArrayList<MarksObject> originList, String className, String examType);

        /**
         * Unlike the export, this takes only the theory full and pass marks and the record ids
         * that identify the marksheet.
         */
        void saveMarkSheets(List<MarksObject> list, String tfullmark, String tpassmark, String classid, String sectionid, String subjectid, String examtypeid, String fullmarksid);
    }
}
