/*
 * Holds one row of the area breakdown as Gson reads it, with each `@SerializedName` naming the
 * JSON key that fills a field. Every value is a String, numbers and colours included, and any key
 * missing from the reply leaves its field null. The adapter reads the label, colour, completed and
 * total values and the area id from these objects.
 */
package com.soldedor.midasprincipal.districtmap;

import com.google.gson.annotations.SerializedName;

public class DistrictMapObject {

    public String getWardno() {
        return wardno;
    }

    public void setWardno(String wardno) {
        this.wardno = wardno;
    }

    /**
     * Named `wardno` in JSON and in Java alike, unlike the m-prefixed fields below.
     */
    @SerializedName("wardno")
    private String wardno;

    /**
     * Passed unchanged to `Color.parseColor` in the holder, so it must be in a form that method
     * accepts, such as "#RRGGBB".
     */
    @SerializedName("color")
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Fields with the m prefix map to unprefixed JSON keys, and their getters and setters drop the
     * prefix as well.
     */
    @SerializedName("completelabel")
    private String mCompletelabel;
    /**
     * Joined by the adapter, as text, with `completelabel` and `totalvalue` into each row's detail
     * line; a null field appears there as "null".
     */
    @SerializedName("completevalue")
    private String mCompletevalue;
    @SerializedName("completevaluelabel")
    private String mCompletevaluelabel;
    @SerializedName("incompletelabel")
    private String mIncompletelabel;
    @SerializedName("incompletevalue")
    private String mIncompletevalue;
    @SerializedName("incompletevaluelabel")
    private String mIncompletevaluelabel;
    /**
     * Becomes the row's title text.
     */
    @SerializedName("label")
    private String mLabel;
    @SerializedName("totallabel")
    private String mTotallabel;
    @SerializedName("totalvalue")
    private String mTotalvalue;
    @SerializedName("type")
    private String mType;
    /**
     * Sent as the `vdcid` extra when a row is tapped, so the next screen knows which area to load.
     */
    @SerializedName("vdcid")
    private String mVdcid;

    public String getCompletelabel() {
        return mCompletelabel;
    }

    public void setCompletelabel(String completelabel) {
        mCompletelabel = completelabel;
    }

    public String getCompletevalue() {
        return mCompletevalue;
    }

    public void setCompletevalue(String completevalue) {
        mCompletevalue = completevalue;
    }

    public String getCompletevaluelabel() {
        return mCompletevaluelabel;
    }

    public void setCompletevaluelabel(String completevaluelabel) {
        mCompletevaluelabel = completevaluelabel;
    }

    public String getIncompletelabel() {
        return mIncompletelabel;
    }

    public void setIncompletelabel(String incompletelabel) {
        mIncompletelabel = incompletelabel;
    }

    public String getIncompletevalue() {
        return mIncompletevalue;
    }

    public void setIncompletevalue(String incompletevalue) {
        mIncompletevalue = incompletevalue;
    }

    public String getIncompletevaluelabel() {
        return mIncompletevaluelabel;
    }

    public void setIncompletevaluelabel(String incompletevaluelabel) {
        mIncompletevaluelabel = incompletevaluelabel;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getTotallabel() {
        return mTotallabel;
    }

    public void setTotallabel(String totallabel) {
        mTotallabel = totallabel;
    }

    public String getTotalvalue() {
        return mTotalvalue;
    }

    public void setTotalvalue(String totalvalue) {
        mTotalvalue = totalvalue;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getVdcid() {
        return mVdcid;
    }

    public void setVdcid(String vdcid) {
        mVdcid = vdcid;
    }

}
