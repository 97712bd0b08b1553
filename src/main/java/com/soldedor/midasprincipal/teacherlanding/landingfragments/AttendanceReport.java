/*
 * Gson model for one attendance record. It holds class, organisation and section ids, the date,
 * and the absent and present lists, each kept as one string under the JSON key given by its
 * SerializedName.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import com.google.gson.annotations.SerializedName;

public class AttendanceReport {

    /**
     * Gson matches on the SerializedName key, so renaming a Java field keeps the JSON format,
     * while changing a key breaks it.
     */
    @SerializedName("classid")
    private String mClassid;
    @SerializedName("orgid")
    private String orgid;
    @SerializedName("sectionid")
    private String mSectionid;

    @SerializedName("attendancedate")
    private String attendancedate;

    /**
     * Both lists stay raw strings, and this class does no splitting or checking of them.
     */
    @SerializedName("absentlist")
    private String mAbsentlist;
    @SerializedName("presentlist")
    private String mPresentlist;

    public String getAbsentlist() {
        return mAbsentlist;
    }

    public String getAttendancedate() {
        return attendancedate;
    }

    public void setAttendancedate(String attendancedate) {
        this.attendancedate = attendancedate;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setAbsentlist(String absentlist) {
        mAbsentlist = absentlist;
    }

    public String getClassid() {
        return mClassid;
    }

    public void setClassid(String classid) {
        mClassid = classid;
    }


    public String getPresentlist() {
        return mPresentlist;
    }

    public void setPresentlist(String presentlist) {
        mPresentlist = presentlist;
    }

    public String getSectionid() {
        return mSectionid;
    }

    public void setSectionid(String sectionid) {
        mSectionid = sectionid;
    }

}
