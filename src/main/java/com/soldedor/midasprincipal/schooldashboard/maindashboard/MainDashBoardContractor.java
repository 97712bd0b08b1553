package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import java.util.List;

/**
 * Pairs the dashboard presenter, which fetches data, with the view that receives the list or an
 * error.
 */
public interface MainDashBoardContractor {

    interface Presenter {

        void requestData(String academicyear, String start, String classtname, String stop,
                         String schoolid, String staffname, Boolean refresh, String cY);

    }

    interface View {

        void onMainDashResponse(final List<MainDashObject> objList);

        /**
         * MainDashBoardPresenter passes the error title first and the message second.
         */
        void onErroResponse(String message, String type);

    }
}
