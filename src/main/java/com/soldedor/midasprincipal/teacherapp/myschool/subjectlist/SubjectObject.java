package com.soldedor.midasprincipal.teacherapp.myschool.subjectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a class, and whether the teacher has ticked it. uid is "load" only on a loading
 * placeholder row; it is not part of the JSON.
 */
public class SubjectObject {
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    @SerializedName("select")
    @Expose
    private Boolean select;

    private transient String uid = "";

    public String getUid() {
        return uid;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
