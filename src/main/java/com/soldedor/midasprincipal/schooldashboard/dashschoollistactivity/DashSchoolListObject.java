/*
 * Holds one school row of the dashboard response; Gson fills it through the serialized names and
 * the row adapter reads it.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashSchoolListObject {

    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    /**
     * Arrives as a string, but Integer.parseInt turns it into the progress bar's maximum, so it
     * must hold a decimal integer.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("organizationid")
    @Expose
    private String organizationid;
    /**
     * Numeric, unlike total, and unboxed for setProgress; a missing key leaves it null.
     */
    @SerializedName("completevalue")
    @Expose
    private Integer completevalue;
    @SerializedName("completelabel")
    @Expose
    private String completelabel;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Displayed exactly as received; the adapter does no formatting on it.
     */
    @SerializedName("completepercent")
    @Expose
    private String completepercent;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public Integer getCompletevalue() {
        return completevalue;
    }

    public void setCompletevalue(Integer completevalue) {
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

    public String getCompletepercent() {
        return completepercent;
    }

    public void setCompletepercent(String completepercent) {
        this.completepercent = completepercent;
    }

}
