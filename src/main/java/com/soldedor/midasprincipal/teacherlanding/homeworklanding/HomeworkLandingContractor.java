/*
 * Pairs the homework landing screen with its presenter. The presenter fetches and filters the
 * data, then reports back through the View callbacks: errors, the full result, and the filtered
 * list with its label.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import java.util.List;

public interface HomeworkLandingContractor {
  interface View {
    void onErrorResponse(String errorType,String error_msg);
    void homeworkResponseSuccess(List<HomeworkLandingObject> homeworkLandingObjects);
    void getModifiedList(Boolean refresh,List<HomeworkLandingObject> homeworkLandingObjects,String filterLabel);
  }

  interface Presenter {
    void requestData(String reportType,String duration,String date,String examId,String yearid,String month,String endDate,String year,String datetype,String checkedId,Boolean refresh);
    void modifyMainData(Boolean refresh,String action,List<HomeworkLandingObject> homeworkLandingObjects);
  }
}
