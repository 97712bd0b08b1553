/*
 * Contract between the notification screen and its presenter: the presenter loads a page and
 * reports either rows or an error back to the view.
 */
package com.soldedor.midasprincipal.notification;

import java.util.ArrayList;

interface Notification {


    interface View {

        void OnErrorRequest(String error_type, String error);

        void OnSuccessRequest(ArrayList<Offerlist> Successobject);

    }


    interface Presenter {
        void getNotificationList(int newnotification_num, String studid, String classid, String lastdatetime);

    }
}
