package com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a class, to pick for a teacher. selected marks the rows ticked in a
 * multiple choice; it is not part of the JSON.
 */
public class IndividualSubjectObject {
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

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
