/*
 * Holds one subject's id and name, which Gson fills from the JSON keys subjectid and subjectname;
 * the class has no setters or constructor arguments.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject row of the teacher's subject list.
 */
public class TeacherSubjectObject {
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;

    /**
     * Null when the JSON row lacks the subjectid key.
     */
    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
