package com.soldedor.midasprincipal.util;

/**
 *
 * @Type: Utils - School Key and API Key
 * Desc: Please NEVER change the function name!
 * */

public class SchoolKey {
    //Please NEVER change this function name!
    public static String getkey() {
        // Returned unchanged on every call.
        return "YOUR_SCHOOL_KEY";
    }
}
