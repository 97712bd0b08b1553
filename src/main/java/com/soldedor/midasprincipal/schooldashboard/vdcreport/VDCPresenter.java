/*
 * Supplies the report screen with data: requestData builds one fixed VDCReportObject and passes it
 * straight back to the view through onVDCResponse, without touching the stored activity.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

import android.app.Activity;

public class VDCPresenter implements VDCReportContractor.Presenter {

    VDCReportContractor.View view;
    Activity activity;

    public VDCPresenter(VDCReportContractor.View view,Activity activity){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        VDCReportObject vdcReportObject = new VDCReportObject("1","Title 1","51","95","80");
        view.onVDCResponse(vdcReportObject);
    }
}
