package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class's eCLASS use over a date range: students active, uses of eCLASS and all uses.
 * Counts stay strings, as they go straight to the row's text.
 */
public class EcUsageObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("eclass")
    @Expose
    private String eclass;
    @SerializedName("total")
    @Expose
    private String total;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getActive() {
        return active;
    }

    public String getEclass() {
        return eclass;
    }

    public String getTotal() {
        return total;
    }
}
