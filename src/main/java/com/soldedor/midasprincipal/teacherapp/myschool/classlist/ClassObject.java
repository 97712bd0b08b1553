package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class and section of the school. uid is "load" only on a loading placeholder row; it is not
 * part of the JSON.
 */
public class ClassObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("section")
    @Expose
    private String section;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSection() {
        return section;
    }

    private transient String uid = "";

    public String getUid() {
        return uid;
    }
}
