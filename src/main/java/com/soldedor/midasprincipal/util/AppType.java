/*
 * Holds the app type as a static string shared by the whole process, and keeps it in shared
 * preferences under "apptype", with "CT" as the default. The remaining methods return fixed
 * feature switches and constants for the separate eclass package.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;

public class AppType {
    /**
     * This is empty until setApp, setAppType or resetAppType runs. Until then, getType returns ""
     * and Apikey.getkey falls to its default.
     */
    public static String apptype = "";

    public static Boolean isMidasIcon() {
        return true;
    }

    public static void setAppType(Activity context, String type) {
        SharedPreferencesHelper.setSharedPreferences(context, "apptype", type);
        // The stored value is read back, so the static field matches what was saved in
        // preferences.
        apptype = SharedPreferencesHelper.getSharedPreferences(context, "apptype", getDefaultType());
    }


    /**
     * This reads from preferences only and leaves the static apptype field unchanged.
     */
    public static String getAppType(Activity context) {

        return SharedPreferencesHelper.getSharedPreferences(context, "apptype", getDefaultType());
    }

    public static void resetAppType(Activity context) {
        // Reloads the field from preferences, for example after the process restarts and the
        // static field is empty again.
        apptype = SharedPreferencesHelper.getSharedPreferences(context, "apptype", getDefaultType());
    }

    public static void setApp(String type) {
        apptype = type;
    }

    public static String getType() {

        return apptype;
    }

    /**
     * The type is trimmed first, so both "T" and " T " make this false; every other type gives
     * true.
     */
    public static boolean packageActive() {
        return !getType().trim().equals("T");
    }

    public static boolean withOther() {
        return true;
    }

    public static boolean agriholand() {
        return true;
    }

    public static boolean enableQuizes() {
        return true;
    }

    public static boolean enableAnimatedVideo() {
        return true;
    }

    public static String getDefaultType() {
        return "CT";
    }
    public static boolean videoCall() {
        return false;
    }

    public static boolean ifc() {
        return true;
    }
    public static String getEclassFilename() {
        return "eclass2002001.apk";
    }

    public static String getEclassVersion() {
        return "2.2.1";
    }

    public static int getEclassVersionCode() {
        return 2002001;
    }

    public static String getEclassPackage() {
        return "air.MiDaseCLASS";
    }
}
