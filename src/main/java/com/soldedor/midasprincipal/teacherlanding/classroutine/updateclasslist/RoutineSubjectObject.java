package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject a routine period can be given, with its English and Nepali names.
 */
public class RoutineSubjectObject {
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("subjectnamenep")
    @Expose
    private String subjectnamenep;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getSubjectnamenep() {
        return subjectnamenep;
    }
}
