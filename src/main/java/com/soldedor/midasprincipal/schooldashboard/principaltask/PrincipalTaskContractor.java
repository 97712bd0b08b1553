/*
 * Defines the contract between the task screen and its presenter. The presenter takes the filter
 * values and answers through the View callbacks.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import java.util.List;

public interface PrincipalTaskContractor {
    interface View {
        void onPrincipalTaskResponse(List<PrincipalTaskObject> myTaskModels);

        void onTaskErrorResponse(String sessionError, String s);
    }

    interface Presenter {
        void requestData(String startdate, String enddate, String orgid, String duration, String month, String year, String datetype, String type, Boolean isrefresh);
    }
}
