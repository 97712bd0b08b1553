/*
 * Pairs a course coverage class list view, which gets either the rows or an error message with its
 * type, with a presenter that loads rows for an organization and type.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import java.util.List;

public interface DashClassListContractor {

    interface View {

        void onDashClassListResponse(List<DashClassListObject> dashClassListObjectList);

        void onErroResponse(String errorMessage, String type);
    }

    interface Presenter {

        void requestDashClassList(String orgId, String type, Boolean refresh);
    }
}
