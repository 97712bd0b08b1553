/*
 * Maps the current app type from AppType to an API key string, and says whether that type counts
 * as a teacher.
 */
package com.soldedor.midasprincipal.util;

public class Apikey {



    public static String getkey() {
        switch (AppType.getType()) {
            case "S":
                return "YOUR_API_KEY_S";
            case "SS":
                return "YOUR_API_KEY_SS_P";
            case "ST":
                return "YOUR_API_KEY_TEACHER";
            case "CT":
                return "YOUR_API_KEY_TEACHER";
            case "T":
                return "YOUR_API_KEY_TEACHER";
            case "P":
                return "YOUR_API_KEY_SS_P";
            case "K":
                return "YOUR_API_KEY_K_C";
            case "C":
                return "YOUR_API_KEY_K_C";
        }

        // Types not in the switch, including the initial empty type, fall through to a
        // single-space string.
        return " ";
    }

    /**
     * This is true only for "CT" and "T". Every other value, including the empty string, gives
     * false.
     */
    public static Boolean isTeacher() {
        switch (AppType.getType()) {
            case "CT":
                return true;
            case "T":
                return true;
            default:
                return false;
        }

    }

}
