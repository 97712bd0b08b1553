/*
 * Pairs the staff-attendance screen with its presenter. The View asks the Presenter to fetch a
 * staff member's records or store a new one, and the Presenter reports back through separate
 * success and error callbacks for each of the two calls.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import java.util.List;

import okhttp3.MultipartBody;

public interface MidasStaffAttendance {
    interface Presenter {
        void getMidasStaffAttendance(String staffid);
        /**
         * Store sends separate date and time strings, the organisation id, latitude and longitude
         * as strings, and the photo as a multipart part.
         */
        void storeMidasStaffAttendance(String staffid,String staffcode,String remarks,String date,String time
                                        ,String orgid, String lat, String lon, MultipartBody.Part filePath);
    }

    interface View {
        void onResponseSuccess(List<MidasStaffAttendanceResponse> s);

        void onResponseError(String message, String type);

        void onStoreAttendanceResponseSuccess();

        void onStoreAttendanceResponseError(String message);
    }
}
