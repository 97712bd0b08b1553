/*
 * Carries one task-progress summary as parsed by Gson from the task-info response and cached by
 * the presenter. userid and level are the values the presenter filters the cached rows on. The
 * remaining fields hold the title, counts, percentage and duration type.
 */
package com.soldedor.midasprincipal.mytask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskInfoObject {

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The counts and percentage are kept as strings exactly as received, so any code needing
     * numbers must parse them.
     */
    @SerializedName("completedtaskcount")
    @Expose
    private String completedtaskcount;


    @SerializedName("totaltaskcount")
    @Expose
    private String totaltaskcount;

    @SerializedName("durationtype")
    @Expose
    private String durationtype;

    @SerializedName("completedpercentage")
    @Expose
    private String completedpercentage;

    /**
     * The presenter's query compares level with the lowercased intent extra, so a value stored in
     * another case will not match.
     */
    @SerializedName("level")
    @Expose
    private String level;

    public TaskInfoObject(String userid, String title, String completedtaskcount, String totaltaskcount, String durationtype, String completedpercentage, String level) {
        this.userid = userid;
        this.title = title;
        this.completedtaskcount = completedtaskcount;
        this.totaltaskcount = totaltaskcount;
        this.durationtype = durationtype;
        this.completedpercentage = completedpercentage;
        this.level = level;
    }

    /**
     * Gson uses this no-argument constructor, when present, to create an instance before setting
     * its fields.
     */
    public TaskInfoObject() {
    }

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
