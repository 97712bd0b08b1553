/*
 * Defines the two-way contract between the task list screen and its presenter. The view asks for
 * data through Presenter and gets back either results or an error message with its type through
 * View.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import com.soldedor.midasprincipal.mytask.MyTaskModel;

import java.util.List;

public interface TaskCommonContractor {

    public interface View {
        void onTaskResponse(List<MyTaskModel> response);

        void onTaskBreakDownResponse(List<MyTaskModel> response);

        void onTaskErrorResponse(String error, String type);
    }

    public interface Presenter {
        /**
         * type selects the data set; the activity passes "cc" or "dlp".
         */
        void requestData(String title, String classid, String type, String orgid, Boolean isRefresh);
        /**
         * The date filter values arrive as strings straight from the launching intent.
         */
        void requestBreakDownData(String task_type, String startdate, String enddate,
                                  String month, String year, String type,
                                  String duration, Boolean isRefresh);

    }
}
