package com.soldedor.midasprincipal.midasstaff.staffverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The staff member a verified staff code belongs to.
 */
public class MidasStaffVerifyResponse {
    @SerializedName("staffid")
    @Expose
    private String staffid;

    public String getStaffid() {
        return staffid;
    }
}
