/*
 * Contract between the staff code screen and its presenter: the presenter checks a code, then
 * reports either the parsed response or an error message back to the view.
 */
package com.soldedor.midasprincipal.midasstaff.staffverify;

public interface MidasStaffVerify {


    interface Presenter
    {
        void validateStaffCode(String staffCode);
    }

    interface View
    {
        void onResponseSuccess(MidasStaffVerifyResponse response);
        void onResponseError(String message);
    }
}
