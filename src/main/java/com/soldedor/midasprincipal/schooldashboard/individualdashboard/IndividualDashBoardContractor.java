/*
 * Pairs the dashboard request with the two callbacks a screen must handle: a parsed item list on
 * success, or an error message with its type.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import java.util.List;

public interface IndividualDashBoardContractor {
    interface Presenter {
        void requestData(String duration, String startdate, String month, String enddate, String year, String datetype);
    }

    interface View {
        void onDataResponse(List<IndividualListObject> list);

        void onErroResponse(String error, String type);
    }
}
