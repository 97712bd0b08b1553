/*
 * Holds one entry of the main dashboard list as read by Gson from the JSON key in each field's
 * annotation: a type string plus the same label and value strings as IndividualListObject. Plain
 * getters and setters act on it, with no validation or derived values.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainDashObject {

    /**
     * The type string is stored as received; no code here checks it against a fixed set, so any
     * value or null passes.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
     * Counts come as strings, so a caller doing arithmetic must parse them and cope with null or
     * non-numeric text.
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
     * Value labels are held apart from the values and never computed from them; changing a value
     * leaves its label as it was.
     */
    @SerializedName("completevaluelabel")
    @Expose
    private String completevaluelabel;
    @SerializedName("incompletevaluelabel")
    @Expose
    private String incompletevaluelabel;


    /**
     * Getters hand back the stored string unchanged, including null when the JSON lacked the key.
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
