package com.soldedor.midasprincipal.schooldashboard;

import com.soldedor.midasprincipal.schooldashboard.response.SchoolDashboards;

import java.util.List;

public interface SchoolDashboardContractor {

    interface  Presenter{
        /**
         * The implementation receives startdate, month, enddate, year and datetype in the date1,
         * date2, date3, date4 and eng slots, in that order.
         */
        void requestData(String duration, String date1,String date2,String date3,String date4,String eng);
    }

   interface  View{

       void onDataResponse(List<SchoolDashboards> data);
       void onErroResponse(String message,String type);
   }

}
