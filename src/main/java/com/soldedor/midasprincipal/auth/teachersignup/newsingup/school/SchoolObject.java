/*
 * A Gson model of one school row that can only be read. Gson fills the fields from the JSON keys,
 * the constructor can set only uid, and each getter returns null for a field the JSON lacked.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school of the committee/district school list (getCommitteeOrg). uid "load" marks the
 * loading row at the end of the list.
 */
public class SchoolObject {

    /**
     * The id is text here, and SchoolAdapter compares it with the stored orgId pref using equals.
     */
    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("orgname")
    @Expose
    private String orgname;

    @SerializedName("orgnamenep")
    @Expose
    private String orgnamenep;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("addressnep")
    @Expose
    private String addressnep;

    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * This is the only constructor. An object built here for the loading row has every field but
     * uid null.
     */
    public SchoolObject(String uid) {
        this.uid = uid;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getOrgnamenep() {
        return orgnamenep;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressnep() {
        return addressnep;
    }

    public String getUid() {
        return uid;
    }
}
