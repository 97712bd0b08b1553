/*
 * Holds one dashboard entry read from JSON by Gson: a label plus two label/value pairs under the
 * keys completelabel/completevalue and totallabel/totalvalue. Each SerializedName fixes the JSON
 * key for its field, and Expose lets the field take part when Gson is set to require that
 * annotation.
 */
package com.soldedor.midasprincipal.schooldashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolDashboards {

    /**
     * Every field, values included, is a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("completelabel")
    @Expose
    private String completelabel;
    @SerializedName("completevalue")
    @Expose
    private String completevalue;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("totallabel")
    @Expose
    private String totallabel;
    @SerializedName("totalvalue")
    @Expose
    private String totalvalue;

    public String getCompletelabel() {
        return completelabel;
    }

    public void setCompletelabel(String completelabel) {
        this.completelabel = completelabel;
    }

    public String getCompletevalue() {
        return completevalue;
    }

    public void setCompletevalue(String completevalue) {
        this.completevalue = completevalue;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTotallabel() {
        return totallabel;
    }

    public void setTotallabel(String totallabel) {
        this.totallabel = totallabel;
    }

    public String getTotalvalue() {
        return totalvalue;
    }

    public void setTotalvalue(String totalvalue) {
        this.totalvalue = totalvalue;
    }
}
