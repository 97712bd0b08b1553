/*
 * Holds one task summary card as Gson parses it from the task response. Every value is kept as a
 * string under the JSON key named in its annotation.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrincipalTaskObject {
    /**
     * A count stored as text. PrincipalTaskView parses it with Float.parseFloat, so it must be
     * numeric.
     */
    @SerializedName("completedtaskcount")
    @Expose
    private String completedtaskcount;
    @SerializedName("totaltaskcount")
    @Expose
    private String totaltaskcount;
    /**
     * Decides which screen a tap opens. It is compared in lowercase against coursecoverage and
     * daily.
     */
    @SerializedName("durationtype")
    @Expose
    private String durationtype;
    @SerializedName("completedpercentage")
    @Expose
    private String completedpercentage;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Has a getter but no setter, because Gson writes the field directly when parsing.
     */
    @SerializedName("classid")
    @Expose
    private String classid;

    public String getCompletedtaskcount() {
        return completedtaskcount;
    }

    public void setCompletedtaskcount(String completedtaskcount) {
        this.completedtaskcount = completedtaskcount;
    }


    public String getTotaltaskcount() {
        return totaltaskcount;
    }

    public void setTotaltaskcount(String totaltaskcount) {
        this.totaltaskcount = totaltaskcount;
    }

    public String getDurationtype() {
        return durationtype;
    }

    public void setDurationtype(String durationtype) {
        this.durationtype = durationtype;
    }

    public String getCompletedpercentage() {
        return completedpercentage;
    }

    public void setCompletedpercentage(String completedpercentage) {
        this.completedpercentage = completedpercentage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassid() {
        return classid;
    }

}
