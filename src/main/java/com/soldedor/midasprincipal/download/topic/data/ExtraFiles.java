/*
 * Saves a text payload to a topic file under the app's storage folder, then calls
 * PDFHandler.search. writefile requests WRITE_EXTERNAL_STORAGE with request code 100. Only when
 * permission is granted does it create the madata folder, remove any earlier file of the same
 * name, write the encoded text and run the search. getPref is a thin read of shared preferences by
 * key.
 */
package com.soldedor.midasprincipal.download.topic.data;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Filename;
import com.soldedor.midasprincipal.util.PDFHandler;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ExtraFiles {
    public static void writefile(Activity activity, String text) {
        new PermissionHelper(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100).request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                File direct = new File(Checker.getFileLocation() + "/madata");

                // mkdir creates only this last folder level, so the folder returned by
                // Checker.getFileLocation() must already exist.
                if (!direct.exists()) {
                    direct.mkdir();
                }

                File f = new File(Checker.getFileLocation() + "/madata/" + Filename.gettopicfilename());

                // Any earlier copy is removed first, so the file ends up holding only this write.
                try {
                    if (f.exists()) {
                        f.delete();
                    }
                } catch (Exception ignored) {
                }
                FileWriter file = null;
                try {
                    file = new FileWriter(f);
                    f.createNewFile();

                    // The file holds the Checker.encode form of the text, not the text as given,
                    // so whatever reads it gets that encoded form.
                    file.write(Checker.encode(text));
                    file.close();
                } catch (IOException e) {
                } finally {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Runs whether or not the write succeeded, because IOExceptions are caught above
                // and not passed on.
                PDFHandler.search(activity);
            }

            // On denial nothing is written and the search does not run.
            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
            }
        });
    }


    /**
     * Passes an empty string to SharedPreferencesHelper as the default for the key.
     */
    public static String getPref(Context context, String key) {
        return SharedPreferencesHelper.getSharedPreferences(context, key, "");
    }
}
