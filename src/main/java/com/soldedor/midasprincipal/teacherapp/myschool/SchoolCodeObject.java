/*
 * Holds one school found by its school code, filled by Gson from the keys named in SerializedName
 * and read through getters only.
 */
package com.soldedor.midasprincipal.teacherapp.myschool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school a school code belongs to: its id, name, address and the code itself.
 */
public class SchoolCodeObject {
    /**
     * Each SerializedName must match the response key exactly; a key that is absent leaves its
     * field null.
     */
    @SerializedName("organizationid")
    @Expose
    private String organizationid;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("schoolcode")
    @Expose
    private String schoolcode;

    public String getOrganizationid() {
        return organizationid;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public String getAddress() {
        return address;
    }

    public String getSchoolcode() {
        return schoolcode;
    }
}
