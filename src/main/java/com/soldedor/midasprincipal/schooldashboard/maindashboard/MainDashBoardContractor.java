/*
 * Pairs a presenter that fetches main dashboard data for a date range with a view that receives
 * the parsed list or an error.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import java.util.List;

public interface MainDashBoardContractor {

    interface Presenter {

        void requestData(String duration, String start, String month, String stop,
                         String year, String datetype, Boolean refresh, String initialload);

    }

    interface View {

        void onMainDashResponse(final List<MainDashObject> objList);

        void onErroResponse(String message, String type);

    }
}
