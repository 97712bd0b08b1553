/*
 * Resolves where app data lives, either on the SD card or in internal storage at
 * Checker.getFileLocation(), based on the "Y" flags in shared preferences. It builds the "MiDas
 * eCLASS" folder tree through prepare and makedir, and copies files and folders between the two
 * locations. copyFolder ties these together: reset wipes the internal tree, prepare creates the
 * matching folders on both sides, and copyDirectory mirrors the SD card folder inward.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Type: Utils
 * Desc: once the SDCard is enabled, the data will be saved in the SDCard instead of internal storage
 * */

public class SDCardConfig {
    public static boolean isenableOfflineMode(Activity activity) {
        // The stored flag is uppercased and trimmed, so "y" and " Y " also enable the mode; a
        // missing key reads as the default from getPref and disables it.
        if (getPref(activity, "sdcardofflinemode").toUpperCase().trim().equals("Y")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isenable(Activity activity) {
        if (getPref(activity, "isSdCard").toUpperCase().trim().equals("Y")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the offline-mode flag, unlike getUri, which follows the isSdCard flag; both fall
     * back to internal storage.
     */
    public static String getUriOffline(Activity activity) {
        if (isenableOfflineMode(activity)) {
            return getExt(activity);
        } else {
            return Checker.getFileLocation();
        }
    }

    public static String getUri(Activity activity) {
        if (isenable(activity)) {
            return getExt(activity);
        } else {
            return Checker.getFileLocation();
        }
    }

    public static String getExt(Activity activity) {
        // Entries after the first in this array are secondary storage, and an entry is null when
        // that storage is unavailable.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(activity, null);
        // With only primary storage listed, the path is built from
        // Checker.getExternalSdCardPath(). Each level is made separately because makedir creates
        // one level only.
        if (externalFilesDirs.length == 1) {
            if (Checker.getExternalSdCardPath() != null) {
                makedir(Checker.getExternalSdCardPath() + "/Android", activity);
                makedir(Checker.getExternalSdCardPath() + "/Android/data", activity);
                makedir(Checker.getExternalSdCardPath() + "/Android/data/com.soldedor.midasprincipal.parbat", activity);
                makedir(Checker.getExternalSdCardPath() + "/Android/data/com.soldedor.midasprincipal.parbat/files", activity);
                L.d("1-->" + Checker.getExternalSdCardPath());
                return Checker.getExternalSdCardPath() + "/Android/data/com.soldedor.midasprincipal.parbat/files";
            } else {
                return null;
            }
        } else {
            // Index 1 is the first secondary volume; when it is not mounted, null is returned.
            if (externalFilesDirs[1] == null) {
                return null;
            }
            L.d("1+-->" + externalFilesDirs[1].getAbsolutePath());
            return externalFilesDirs[1].getAbsolutePath();
        }
    }

    /**
     * mkdir creates a single level, so the parent must already exist; the activity parameter is
     * not used.
     */
    public static void makedir(String duri, Activity activity) {
        File dir = new File(duri);
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * True only when the primary external storage state is MEDIA_MOUNTED.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public static boolean isExtPresent(Activity activity) {
        boolean b = false;
        try {
            // Probes the resolved SD card folder by creating an mdt subfolder; any exception
            // leaves b false.
            File dir = new File(getExt(activity) + "/mdt");
            dir.mkdir();
            if (dir.exists()) {
                b = true;

            } else {
                b = false;
            }
        } catch (Exception e) {

        } finally {
            L.d("write-->" + b);
            L.d("store-->" + isExternalStorageWritable());
        }

        // Requires both a successful probe and mounted primary storage.
        if (isExternalStorageWritable() && b) {
            return true;
        }
        return false;
    }

    public static void makedir(Activity activity, String duri, Boolean isenable) {
        File dir;
        if (isenable) {

            // When enabled, getUri still falls back to internal storage if the isSdCard flag is
            // off.
            dir = new File(getUri(activity) + "/" + duri);
        } else {
            dir = new File(Checker.getFileLocation() + "/" + duri);
        }

        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * Returns the relative path it created, with each level made before its child. For example,
     * class "5", dataType "Video" and Filename "Ch1" give "MiDas eCLASS/Data Video/Ch1", while
     * class "38" gives "MiDas eCLASS/Data Pla00/Ch1" whatever dataType is.
     */
    public static String prepare(Activity activity, String dataType, String Filename, Boolean isenable) {
        String path;
        makedir(activity, "MiDas eCLASS", isenable);
        if (getCurrentClass(activity).equals("38")) {
            makedir(activity, "MiDas eCLASS/Data Pla00/", isenable);
            // Concatenates to the same "Data Pla00" folder made on the line above, so that folder
            // is the parent here.
            makedir(activity, "MiDas eCLASS/Data Pla" + "00" + "/" + Filename, isenable);
            path = "MiDas eCLASS/Data Pla" + "00" + "/" + Filename;
        } else {
            makedir(activity, "MiDas eCLASS/Data " + dataType, isenable);
            makedir(activity, "MiDas eCLASS/Data " + dataType + "/" + Filename, isenable);
            path = "MiDas eCLASS/Data " + dataType + "/" + Filename;
        }

        L.d("Folder location ===> " + path);
        return path;
    }

    public static String getCurrentClass(Activity activity) {
        String classID = getPref(activity, "childclassid");
        // childclassid is kept only when tempclassId reads back as exactly one space; any other
        // value of tempclassId is returned instead.
        if (!getPref(activity, "tempclassId").equals(" ")) {
            classID = getPref(activity, "tempclassId");
        }
        return classID;
    }

    public static String getPref(Context context, String key) {

        // Every flag and id in this class reads through here, with "" as the default for a missing
        // key.
        return SharedPreferencesHelper.getSharedPreferences(context, key, "");

    }

    public static Boolean reset() {
        // Deletes the whole internal "MiDas eCLASS" tree, not one subfolder. The result is true
        // whenever the folder is absent afterwards, including when it never existed.
        File dir = new File(Checker.getFileLocation() + "/MiDas eCLASS");
        deleteRecursive(dir);

        if (!dir.exists())
            return true;
        else
            return false;
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Clears the internal copy first, then mirrors the SD card folder into internal storage. Both
     * trees are created through prepare. Copy errors are only printed, and the result is whether
     * the copy finished.
     */
    public static Boolean copyFolder(Activity activity, String dataType, String Filename) {
        // Because reset clears the entire internal tree, any previously copied folder is removed
        // before this one is copied.
        if (reset()) {
            // prepare with true creates the folder chain under getUri; the line below creates it
            // under internal storage.
            File source = new File(getUri(activity) + "/" + prepare(activity, dataType, Filename, true));//SDCARD
            File destination = new File(Checker.getFileLocation() + "/" + prepare(activity, dataType, Filename, false));//Internal
            try {
                copyDirectory(source, destination);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * Works on folders as well as single files, since it goes through copyDirectory. The result is
     * whether the copy finished.
     */
    public static Boolean copyFile(Activity activity, String sourcePath, String destinationPath) {
        // Both paths are taken as given, and no folders are prepared first.
        File source = new File(sourcePath);
        File destination = new File(destinationPath);
        try {
            copyDirectory(source, destination);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Recurses through directories, creating each target level with mkdirs. Plain files are copied
     * after their parent folder is ensured.
     */
    public static void copyDirectory(File sourceLocation, File targetLocation) throws IOException {

        if (sourceLocation.isDirectory()) {
            // Only throws when the target is missing and cannot be created, so an existing target
            // folder is reused.
            if (!targetLocation.exists() && !targetLocation.mkdirs()) {
                throw new IOException("Cannot create dir " + targetLocation.getAbsolutePath());
            }

            String[] children = sourceLocation.list();
            for (int i = 0; i < children.length; i++) {
                copyDirectory(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        } else {

            // make sure the parent directory of the target exists
            File directory = targetLocation.getParentFile();
            if (directory != null && !directory.exists() && !directory.mkdirs()) {
                throw new IOException("Cannot create dir " + directory.getAbsolutePath());
            }

            // The nested try/finally blocks close the output before the input, and each stream is
            // closed even if a read or write fails.
            InputStream in = new FileInputStream(sourceLocation);
            try {
                OutputStream out = new FileOutputStream(targetLocation);
                try {
                    // Copy the bits from instream to outstream
                    byte[] buf = new byte[1024];
                    int len;
                    // Stops on a read of 0 or -1, unlike the copyFile below, which stops only on
                    // -1.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * Leaves both streams open; closing them is the caller's job.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
