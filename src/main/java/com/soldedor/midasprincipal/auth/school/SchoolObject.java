/*
 * Holds one school as Gson reads it from JSON, each field bound to the key in its @SerializedName,
 * with a getter and setter for every field so the same object can come from a search answer, a
 * stored row or a placeholder. Any field missing from the JSON stays null.
 */
package com.soldedor.midasprincipal.auth.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school from the school search, with its district and municipality; stored by SchoolObjectDao.
 */
public class SchoolObject {

    /**
     * This is a boxed Long, so a school whose JSON has no organizationid keeps null here rather
     * than zero, and code that unboxes it must check for null first.
     */
    @SerializedName("organizationid")
    @Expose
    private Long organizationid;

    @SerializedName("organizationname")
    @Expose
    private String organizationname;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("districtname")
    @Expose
    private String districtname;

    /**
     * District and municipality ids are kept as text here, while DistrictObject holds its district
     * id as a Long.
     */
    @SerializedName("districtid")
    @Expose
    private String districtid;

    @SerializedName("vdcid")
    @Expose
    private String vdcid;

    @SerializedName("vdcname")
    @Expose
    private String vdcname;

    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * Every field starts null. Gson and code that fills the object through the setters start from
     * this constructor.
     */
    public SchoolObject() {
    }

    /**
     * Placeholder row; uid "load" marks the loading row at the end of the list.
     */
    public SchoolObject(String uid) {
        // Only uid is set. Every other getter returns null for this row.
        this.uid = uid;
    }

    /**
     * The arguments follow the field order. Several neighbours are Strings, such as districtname,
     * districtid and vdcid, so swapping two of them still compiles, and callers must keep this
     * exact order.
     */
    public SchoolObject(Long organizationid, String organizationname, String address, String districtname, String districtid, String vdcid, String vdcname, String uid) {
        this.organizationid = organizationid;
        this.organizationname = organizationname;
        this.address = address;
        this.districtname = districtname;
        this.districtid = districtid;
        this.vdcid = vdcid;
        this.vdcname = vdcname;
        this.uid = uid;
    }

    public Long getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(Long organizationid) {
        this.organizationid = organizationid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public String getVdcid() {
        return vdcid;
    }

    public void setVdcid(String vdcid) {
        this.vdcid = vdcid;
    }

    public String getVdcname() {
        return vdcname;
    }

    public void setVdcname(String vdcname) {
        this.vdcname = vdcname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
