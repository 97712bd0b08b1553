/*
 * Builds an encoded record of student entries and stores it in a login file under a madata
 * directory. Each writeLoginFile variant asks for permission to write external storage. Only once
 * that is granted does it build the record with generateCode or generatesCode and hand it to
 * writefile, which replaces the file. Entries come from the response's children when the isparent
 * preference is true, otherwise from the logged-in user's stored preferences. filterdata and
 * filtersdata instead merge new entries into an existing encoded record, keeping the old ones
 * first and skipping user ids already present.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.text.TextUtils;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class LoginFileHandle {
    static String ret = "";

    public static void writefile(String data) {
        // mkdir creates only the last directory level, so the base location from Checker must
        // already exist.
        File mydir = new File(Checker.getFileLocation() + "/madata");
        if (!mydir.exists()) {
            mydir.mkdir();
        }
        File file = new File(Checker.getFileLocation() + "/madata/" + Filename.getloginfilename());
        try {
            // An existing login file is deleted first, so the write always starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
        try {
            FileWriter outputStreamWriter = new FileWriter(file);
            try {
                file.createNewFile();
                outputStreamWriter.write(data);
            } finally {
                outputStreamWriter.close();
            }

        } catch (IOException e) {
        }
    }

    public static String writeLoginFile(final Activity activity, final Response<ResponseObject<StudentDeatilObject>> response) {
        L.d("File  enter ");
        PermissionHelper permissionHelper = new PermissionHelper(activity,
                new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // In parent mode this needs a successful Retrofit response, because body() is null
                // otherwise and generateCode would throw.
                String code = generateCode(activity, response);
                writefile(code);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
            }
        });
        // The file is written only inside onPermissionGranted, so returning from here does not
        // mean the file exists.
        return ret;
    }

    /**
     * The same flow as the one above, but the detail object is passed in directly instead of a
     * Retrofit response.
     */
    public static String writeLoginFile(final Activity activity, final StudentDeatilObject response) {
        L.d("File  enter ");
        PermissionHelper permissionHelper = new PermissionHelper(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                String code = generatesCode(activity, response);
                writefile(code);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
            }
        });
        return ret;
    }

    /**
     * Decodes the stored record, splits it on "###" into entries and collects each entry's second
     * "*#*" field as its user id. Every entry must contain "*#*", or indexing [1] throws.
     */
    private static String filterdata(Activity activity, String data, Response<ResponseObject<StudentDeatilObject>> response) {
        String filter = Checker.decode(data);
        String[] dfilter = filter.split("###");
        String ifil[] = new String[dfilter.length];
        for (int i = 0; i < dfilter.length; i++) {
            ifil[i] = dfilter[i].split("\\*#\\*")[1];
        }
        List<String> store = new ArrayList<>();
        String rst = "";
        // Example in parent mode: a record with ids 1 and 2 plus children 2 and 3 gives [entry 3];
        // the old text is then inserted at index 0, so the result encodes "old###entry3". Children
        // are checked only against old ids, not against each other.
        if (SharedPreferencesHelper.getisSharedPreferences(activity, "isparent", false)) {
            for (ChildObject d : response.body().getResponse().getChildren()) {
                if (!Arrays.asList(ifil).contains(d.getUserid())) {
                    store.add(Checker.generateStarHash(d.getStudentfirstname() + " " + d.getStudentlastname(),
                            d.getUserid(), d.getClassname(), d.getEclassid()));
                }
            }
            store.add(0, filter);
            rst = TextUtils.join("###", store);
            rst = Checker.encode(rst);
        } else {
            store.add(0, filter);
            // Otherwise the logged-in user is appended only when their stored userId is absent; if
            // it is present, the decoded record is re-encoded unchanged.
            if (!Arrays.asList(ifil).contains(SharedPreferencesHelper.getSharedPreferences(activity, "userId", ""))) {
                store.add(Checker.generateStarHash(getPref(activity, "fullName"),
                        getPref(activity, "userId"),
                        getPref(activity, "className"),
                        getPref(activity, "eclassId")));
                rst = TextUtils.join("###", store);
                rst = Checker.encode(rst);

            } else {
                rst = Checker.encode(filter);
            }
        }
        return rst;
    }

    /**
     * Same merge as filterdata, reading the children directly from the detail object.
     */
    private static String filtersdata(Activity activity, String data, StudentDeatilObject response) {
        String filter = Checker.decode(data);
        String[] dfilter = filter.split("###");
        String ifil[] = new String[dfilter.length];
        for (int i = 0; i < dfilter.length; i++) {
            ifil[i] = dfilter[i].split("\\*#\\*")[1];
        }
        List<String> store = new ArrayList<>();
        String rst = "";
        if (SharedPreferencesHelper.getisSharedPreferences(activity, "isparent", false)) {
            for (ChildObject d : response.getChildren()) {
                if (!Arrays.asList(ifil).contains(d.getUserid())) {
                    store.add(Checker.generateStarHash(d.getStudentfirstname() + " " + d.getStudentlastname(),
                            d.getUserid(), d.getClassname(), d.getEclassid()));
                }
            }
            store.add(0, filter);
            rst = TextUtils.join("###", store);
            rst = Checker.encode(rst);
        } else {
            store.add(0, filter);
            if (!Arrays.asList(ifil).contains(SharedPreferencesHelper.getSharedPreferences(activity, "userId", ""))) {
                store.add(Checker.generateStarHash(getPref(activity, "fullName"),
                        getPref(activity, "userId"),
                        getPref(activity, "className"),
                        getPref(activity, "eclassId")));
                rst = TextUtils.join("###", store);
                rst = Checker.encode(rst);

            } else {
                rst = Checker.encode(filter);
            }
        }
        return rst;
    }

    /**
     * Missing preference keys yield an empty string, so an entry can carry empty fields.
     */
    private static String getPref(Activity c, String ref) {
        return SharedPreferencesHelper.getSharedPreferences(c, ref, "");
    }

    /**
     * Builds a fresh record with no merging. In parent mode that is one star-hash entry per child,
     * joined by "###"; otherwise it is a single entry from the stored fullName, userId, className
     * and eclassId. The result is encoded with Checker.
     */
    public static String generatesCode(Activity activity, StudentDeatilObject response) {
        if (SharedPreferencesHelper.getisSharedPreferences(activity, "isparent", false)) {
            List<String> store = new ArrayList<>();

            for (ChildObject d : response.getChildren()) {
                store.add(Checker.generateStarHash(d.getStudentfirstname() + " " + d.getStudentlastname(),
                        d.getUserid(), d.getClassname(), d.getEclassid()));
            }
            return Checker.encode(TextUtils.join("###", store));
        } else {
            String rst = Checker.generateStarHash(getPref(activity, "fullName"),
                    getPref(activity, "userId"),
                    getPref(activity, "className"),
                    getPref(activity, "eclassId"));
            return Checker.encode(rst);
        }
    }

    /**
     * Same as generatesCode, but reads the children from the Retrofit response body.
     */
    public static String generateCode(Activity activity, Response<ResponseObject<StudentDeatilObject>> response) {
        if (SharedPreferencesHelper.getisSharedPreferences(activity, "isparent", false)) {
            List<String> store = new ArrayList<>();

            for (ChildObject d : response.body().getResponse().getChildren()) {
                store.add(Checker.generateStarHash(d.getStudentfirstname() + " " + d.getStudentlastname(),
                        d.getUserid(), d.getClassname(), d.getEclassid()));
            }
            return Checker.encode(TextUtils.join("###", store));
        } else {
            String rst = Checker.generateStarHash(getPref(activity, "fullName"),
                    getPref(activity, "userId"),
                    getPref(activity, "className"),
                    getPref(activity, "eclassId"));
            return Checker.encode(rst);
        }
    }
}
