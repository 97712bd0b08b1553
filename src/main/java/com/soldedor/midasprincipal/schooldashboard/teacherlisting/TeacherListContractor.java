/*
 * Defines the teacher list screen's callbacks and the presenter request that feeds them, with
 * either the parsed list or an error message and type.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import java.util.List;

public interface TeacherListContractor {

  public interface  View{

      void onTeacherListResponse(List<TeacherListObject> arrList);
      void onErroResponse(String message, String type);
  }

public interface Presenter{

   /**
    * The presenter passes every filter string through unchanged; refresh only decides whether a
    * success toast appears.
    */
   void requestTeacherList( String reportype,  String duration,  String startdate,  String month,
                             String enddate,  String year,  String datetype,  String organizationid,
                            Boolean refresh);


}


}
