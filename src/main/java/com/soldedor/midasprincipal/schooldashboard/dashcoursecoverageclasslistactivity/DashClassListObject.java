/*
 * Holds one class's course coverage row as read from JSON; each field's @SerializedName gives the
 * key it is filled from. The no-argument constructor leaves every field unset for reflective
 * filling, while the full constructor sets all ten at once.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashClassListObject {
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("classcode")
    @Expose
    private String classcode;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    /**
     * classid is a boxed Long, so a row without that key leaves it null, which
     * DashClassListAdapter's click handler cannot convert with toString.
     */
    @SerializedName("classid")
    @Expose
    private Long classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    /**
     * completevalue and total are kept as strings even though DashClassListAdapter parses both
     * with Integer.parseInt for the progress bar, so they must hold whole numbers.
     */
    @SerializedName("completevalue")
    @Expose
    private String completevalue;
    @SerializedName("completelabel")
    @Expose
    private String completelabel;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * completepercent is a primitive int, so when the object is filled through the no-argument
     * constructor a missing key leaves 0 and the row shows "0%".
     */
    @SerializedName("completepercent")
    @Expose
    private int completepercent;

    /**
     * Arguments are stored as given, with no checks, so null strings or a null classid pass
     * straight through to the getters.
     */
    public DashClassListObject(String classname, String classcode, String sectionname, Long classid, String sectionid, String orgid, String completevalue, String completelabel, String total, int completepercent) {
        this.classname = classname;
        this.classcode = classcode;
        this.sectionname = sectionname;
        this.classid = classid;
        this.sectionid = sectionid;
        this.orgid = orgid;
        this.completevalue = completevalue;
        this.completelabel = completelabel;
        this.total = total;
        this.completepercent = completepercent;
    }

    /**
     * Unset fields read as null, except completepercent, which reads as 0.
     */
    public DashClassListObject() {
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getClasscode() {
        return classcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public Long getClassid() {
        return classid;
    }

    public void setClassid(Long classid) {
        this.classid = classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getCompletevalue() {
        return completevalue;
    }

    public void setCompletevalue(String completevalue) {
        this.completevalue = completevalue;
    }

    public String getCompletelabel() {
        return completelabel;
    }

    public void setCompletelabel(String completelabel) {
        this.completelabel = completelabel;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getCompletepercent() {
        return completepercent;
    }

    public void setCompletepercent(int completepercent) {
        this.completepercent = completepercent;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}
