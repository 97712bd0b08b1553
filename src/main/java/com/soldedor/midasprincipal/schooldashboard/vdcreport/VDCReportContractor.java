/*
 * Pairs the view's callbacks for a report result or an error code and message with the presenter's
 * single data request.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

public interface VDCReportContractor {

    interface View{
        void onVDCResponse(VDCReportObject vdcReportObject);
        void onErroResponse(String code,String msg);
    }

    interface Presenter{
        void requestData();
    }
}
