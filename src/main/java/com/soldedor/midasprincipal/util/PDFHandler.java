/*
 * Searches the root of the app's assets for adobe.pdf and copies it into the madata folder under
 * Checker.getFileLocation(). The bytes move through copyFile in 1 KB chunks. Both streams are
 * closed in the finally block, and checkfile decides whether openfile runs. I/O errors are caught
 * and dropped.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Type: Utils
 * @Desc: copies the bundled adobe.pdf asset into internal storage
 */

public class PDFHandler {
    public static void getFile(Activity activity) {
        AssetManager assetManager = activity.getAssets();
        String[] files = null;
        try {
            // Lists the root asset folder; on failure files stays null and the method does
            // nothing.
            files = assetManager.list("");
        } catch (IOException e) {
            //Error
        }
        if (files != null)
            for (String filename : files) {
                if (filename.equals("adobe.pdf")) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);
                        // Nothing here creates the madata folder, so it must already exist;
                        // otherwise FileOutputStream throws and the catch below absorbs it.
                        File outFile = new File(Checker.getFileLocation() + "/madata/", filename);
                        out = new FileOutputStream(outFile);
                        copyFile(in, out);
                    } catch (IOException e) {
                        //Error
                    } finally {
                        // Each stream is closed separately so that a failure on one close still
                        // lets the other close.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                        if (out != null) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                        // Sits in the finally block, so it runs whether or not the copy succeeded.
                        if (checkfile(activity)) {
                            openfile(activity);
                        }
                    }
                }
            }
    }

    private static void callfile(Activity activity) {

    }

    private static void openfile(Activity activity) {


    }

    public static void checkDeletefile() {

    }

    /**
     * Copies until read returns -1 and leaves both streams open; the caller must close them.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static void copyAssets(Activity activity) {


    }

    public static Boolean checkfile(Activity activity) {


        return false;

    }

    public static void search(Activity activity) {

    }
}
