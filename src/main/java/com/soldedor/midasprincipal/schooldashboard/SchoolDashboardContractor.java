/*
 * Declares the two-sided contract: the presenter takes six filter values and fetches data, and the
 * view receives either the dashboard list or an error message and type.
 */
package com.soldedor.midasprincipal.schooldashboard;

import com.soldedor.midasprincipal.schooldashboard.response.SchoolDashboards;

import java.util.List;

public interface SchoolDashboardContractor {

    interface  Presenter{
        void requestData(String duration, String startdate,String month,String enddate,String year,String datetype);
    }

   interface  View{

       void onDataResponse(List<SchoolDashboards> data);
       void onErroResponse(String message,String type);
   }

}
