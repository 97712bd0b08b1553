package com.soldedor.midasprincipal.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The school's "orgdetails" in the parent login reply: its web links, the school bus login and
 * the keys of the tabs (top) and drawer items (side) the school has switched on.
 */
public class OrgDetail {

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("bususername")
    @Expose
    private String bususername;

    @SerializedName("busspassword")
    @Expose
    private String busspassword;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("cctv")
    @Expose
    private String cctv;

    @SerializedName("top")
    @Expose
    private List<String> top = null;

    @SerializedName("side")
    @Expose
    private List<String> side = null;

    public String getWebsite() {
        return website;
    }

    public String getBususername() {
        return bususername;
    }

    public String getBusspassword() {
        return busspassword;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getCctv() {
        return cctv;
    }

    public List<String> getTop() {
        return top;
    }

    public List<String> getSide() {
        return side;
    }
}
