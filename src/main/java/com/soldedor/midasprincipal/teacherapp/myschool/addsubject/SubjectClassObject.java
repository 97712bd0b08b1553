package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject the teacher teaches, with its class and section. uid is "load" only on a
 * loading placeholder row; it is not part of the JSON.
 */
public class SubjectClassObject {
    @SerializedName("teacherteachesid")
    @Expose
    private String teacherteachesid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("classsection")
    @Expose
    private String classsection;

    public String getTeacherteachesid() {
        return teacherteachesid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getClasssection() {
        return classsection;
    }

    private transient String uid = "";

    public String getUid() {
        return uid;
    }
}
