/*
 * Turns a file path into an OkHttp multipart form part. It returns null when the path is empty,
 * the file does not exist, or any exception is thrown, so every caller has to handle a null part.
 */
package com.soldedor.midasprincipal.base.background;

import com.soldedor.midasprincipal.util.L;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiPart {

    public MultipartBody.Part get (String path, String partname) {
        try {
            L.d("path-->" + path);
            File file = new File(path);
            // new File("") gives an empty string here, so an empty path takes the null branch
            // without touching the disk.
            if (file.toString() != null && !file.toString().equals("") && file.exists()) {
                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                file
                        );
                // The filename sent is the file's last path segment; for example,
                // "/sdcard/pics/a.jpg" under partname "photo" is sent as field "photo" with
                // filename "a.jpg", typed as multipart/form-data whatever the file holds.
                MultipartBody.Part returnObj = MultipartBody.Part.createFormData(partname, file.getName(), requestFile);
                L.d("path-->1");
                return returnObj;
            } else {
                L.d("path-->2");
                return null;
            }
        } catch (Exception e) {
            L.d("path-->3");
            return null;
        }
    }
}
