/*
 * Gson model for one class entry. Each field carries @SerializedName for its JSON key and @Expose,
 * so Gson reads and writes it even when set to handle only exposed fields. Getters and setters
 * read and replace the fields without any checks.
 */
package com.soldedor.midasprincipal.midaseclassuses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MiDasUsesClassListObject {
    @SerializedName(value="classname")
    @Expose
    private String classname;

    @SerializedName(value="classcode")
    @Expose
    private String classcode;

    @SerializedName(value="sectionname")
    @Expose
    private String sectionname;

    /**
     * A boxed Long, so it stays null when the key is absent, unlike completepercent.
     */
    @SerializedName(value="classid")
    @Expose
    private Long classid;

    @SerializedName(value="sectionid")
    @Expose
    private String sectionid;

    @SerializedName(value = "orgid")
    @Expose
    private String orgid;

    /**
     * completevalue and total are kept as strings, matching the string arguments of
     * EclassUsesView.setProgress, which parses them as floats.
     */
    @SerializedName(value = "completevalue")
    @Expose
    private String completevalue;

    @SerializedName(value = "completelabel")
    @Expose
    private String completelabel;

    @SerializedName(value = "total")
    @Expose
    private String total;

    /**
     * A primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName(value = "completepercent")
    @Expose
    private int completepercent;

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

    /**
     * Returns the boxed value, which may be null, so callers that unbox it or call toString on it
     * must check first.
     */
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

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * Returned as raw text, so a caller that needs a number must parse it itself.
     */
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
}
