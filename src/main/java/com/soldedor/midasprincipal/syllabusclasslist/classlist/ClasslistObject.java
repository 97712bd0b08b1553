package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class offered for syllabus, teaching guide or lesson plan content, with its task total.
 */
public class ClasslistObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("total")
    @Expose
    private String total;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getTotal() {
        return total;
    }
}
