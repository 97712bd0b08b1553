package com.soldedor.midasprincipal.auth.classlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class (with its section) of the school's class list. hiddenin lists the course types
 * (tempSel values) for which the class is not offered.
 */
public class ClassObject {

    @SerializedName("classid")
    @Expose
    private String classid;

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("sectionname")
    @Expose
    private String sectionname;

    @SerializedName("hiddenin")
    @Expose
    private String[] hiddenin;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String[] getHiddenin() {
        return hiddenin;
    }
}
