/*
 * Defines the contract between the urgent-notice screen and its presenter: the presenter builds
 * notice types, sends notices and fetches mobile numbers, and reports each result back through the
 * view callbacks.
 */
package com.soldedor.midasprincipal.teacherlanding.notice;

import java.util.ArrayList;
import java.util.List;

public interface UrgentNoticeContractor {

    interface View {

        void receiveNoticeTypes(ArrayList<String> notice_types);

        void onNoticeSent();

        void onNoticeError(String title,String error_msg);

        void onMobileResponse(List<String> mobile, String raw_mobile);

        void onMobileError(String stat);

    }

    interface Presenter{

        void createNoticeTypes();

        void sendNotices(String title,String desc);

        void getAllMobileNumbers();

    }


}
