/*
 * Gson model for one class's usage row: a class id and name, plus user counts that arrive and stay
 * as strings, so consumers must parse them before doing arithmetic.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PtsObject {
    @Expose
    @SerializedName("schoolappuser")
    private String schoolappuser;
    @Expose
    @SerializedName("activeusers")
    private String activeusers;
    @Expose
    @SerializedName("totalusers")
    private String totalusers;
    @Expose
    @SerializedName("gclassid")
    private String gclassid;
    @Expose
    @SerializedName("classname")
    private String classname;


    public String getSchoolappuser() {
        return schoolappuser;
    }

    public void setSchoolappuser(String schoolappuser) {
        this.schoolappuser = schoolappuser;
    }

    public String getActiveusers() {
        return activeusers;
    }

    public void setActiveusers(String activeusers) {
        this.activeusers = activeusers;
    }

    public String getTotalusers() {
        return totalusers;
    }

    public void setTotalusers(String totalusers) {
        this.totalusers = totalusers;
    }

    public String getGclassid() {
        return gclassid;
    }

    public void setGclassid(String gclassid) {
        this.gclassid = gclassid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
