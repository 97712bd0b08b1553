/*
 * Holds one section row that Gson decodes from the server's section list. Each field maps to the
 * JSON key named in its SerializedName annotation, and each is kept as a String, including the ids
 * and the active flag. The section picker uses getSection as the row text and returns
 * getClasssectionid and getSection to its caller.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndividualSectionObject {
    @SerializedName("section")
    @Expose
    private String section;
    /**
     * Sent back to the caller as the "sectionid" extra when the row is tapped.
     */
    @SerializedName("classsectionid")
    @Expose
    private String classsectionid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("isactiverec")
    @Expose
    private String isactiverec;


    public String getClasssectionid() {
        return classsectionid;
    }

    public void setClasssectionid(String classsectionid) {
        this.classsectionid = classsectionid;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getIsactiverec() {
        return isactiverec;
    }

    public void setIsactiverec(String isactiverec) {
        this.isactiverec = isactiverec;
    }
}
