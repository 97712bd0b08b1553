/*
 * Holds one labelled complete, incomplete and total breakdown as read by Gson, each field filled
 * from the JSON key named in its annotation; only getters and setters act on it, so it keeps no
 * rules of its own.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndividualListObject {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("completelabel")
    @Expose
    private String completelabel;

    @SerializedName("incompletelabel")
    @Expose
    private String incompletelabel;
    @SerializedName("totallabel")
    @Expose
    private String totallabel;
    /**
     * The three values are kept as strings, not numbers, so callers that compute with them must
     * parse them and handle null or non-numeric text.
     */
    @SerializedName("completevalue")
    @Expose
    private String completevalue;

    @SerializedName("totalvalue")
    @Expose
    private String totalvalue;
    @SerializedName("incompletevalue")
    @Expose
    private String incompletevalue;
    /**
     * Value labels are stored apart from the values and are never derived from them here; setting
     * a value leaves its label unchanged.
     */
    @SerializedName("completevaluelabel")
    @Expose
    private String completevaluelabel;
    @SerializedName("incompletevaluelabel")
    @Expose
    private String incompletevaluelabel;


    /**
     * Accessors return the stored reference as is and do no validation, so null passes straight
     * through.
     */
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

    public String getIncompletelabel() {
        return incompletelabel;
    }

    public void setIncompletelabel(String incompletelabel) {
        this.incompletelabel = incompletelabel;
    }

    public String getIncompletevalue() {
        return incompletevalue;
    }

    public void setIncompletevalue(String incompletevalue) {
        this.incompletevalue = incompletevalue;
    }

    public String getCompletevaluelabel() {
        return completevaluelabel;
    }

    public void setCompletevaluelabel(String completevaluelabel) {
        this.completevaluelabel = completevaluelabel;
    }

    public String getIncompletevaluelabel() {
        return incompletevaluelabel;
    }

    public void setIncompletevaluelabel(String incompletevaluelabel) {
        this.incompletevaluelabel = incompletevaluelabel;
    }

}
