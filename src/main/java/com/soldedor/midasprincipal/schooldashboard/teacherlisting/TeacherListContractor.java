package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import java.util.List;

public interface TeacherListContractor {

  public interface  View{

      void onTeacherListResponse(List<TeacherListObject> arrList);
      void onErroResponse(String message, String type);
  }

public interface Presenter{

   /**
    * The eight strings go to getDashTeacher in this order. refresh only decides whether a success
    * toast is shown.
    */
   void requestTeacherList( String arg0,  String arg1,  String arg2,  String arg3,
                             String arg4,  String arg5,  String arg6,  String arg7,
                            Boolean refresh);


}


}
