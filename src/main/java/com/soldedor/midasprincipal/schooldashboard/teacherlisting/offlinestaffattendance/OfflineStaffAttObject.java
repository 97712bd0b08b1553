/*
 * Holds one staff attendance record as Gson maps it from JSON: the check-in and check-out image,
 * coordinates, time and timestamp, plus organisation, staff group, staff and user ids, two
 * attendance date strings and an upload flag. When the Gson instance is built to require @Expose,
 * every field here qualifies. Each @SerializedName gives the lowercase JSON key. Every field is a
 * String or a boxed type, so any key absent from the JSON stays null. The attendance screen tests
 * intime and outtime for null to decide which sections to show.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineStaffAttObject {

    /**
     * The Java field names start with capitals, but only the serialized names matter for JSON.
     * Renaming a field is harmless, while changing an annotation string breaks parsing for that
     * key.
     */
    @Expose
    @SerializedName("inimage")
    private String Inimage;
    @Expose
    @SerializedName("inlatitude")
    private String Inlatitude;
    @Expose
    @SerializedName("inlongitude")
    private String Inlongitude;
    @Expose
    @SerializedName("intime")
    private String Intime;
    /**
     * Timestamps are Long rather than long, so a missing value reads as null instead of zero.
     */
    @Expose
    @SerializedName("intimestamp")
    private Long Intimestamp;
    @Expose
    @SerializedName("orgid")
    private String Orgid;
    @Expose
    @SerializedName("outimage")
    private String Outimage;
    @Expose
    @SerializedName("attendancedate")
    private String Attendancedate;
    @Expose
    @SerializedName("outlatitude")
    private String Outlatitude;
    @Expose
    @SerializedName("outlongitude")
    private String Outlongitude;
    @Expose
    @SerializedName("outtime")
    private String Outtime;
    @Expose
    @SerializedName("outtimestamp")
    private Long Outtimestamp;
    @Expose
    @SerializedName("staffgroupid")
    private String Staffgroupid;
    @Expose
    @SerializedName("staffid")
    private Long Staffid;
    @Expose
    @SerializedName("userid")
    private String Userid;
    /**
     * Boolean rather than boolean, so it has three states: true, false, or null when the key was
     * absent.
     */
    @Expose
    @SerializedName("uploadstatus")
    private Boolean uploadstatus;
    /**
     * Kept as a separate string beside attendancedate; both are stored exactly as received, with
     * no parsing here.
     */
    @Expose
    @SerializedName("attendancedatebs")
    private String Attendancedatebs;

    public String getInimage() {
        return Inimage;
    }

    public void setInimage(String inimage) {
        Inimage = inimage;
    }

    public String getInlatitude() {
        return Inlatitude;
    }

    public void setInlatitude(String inlatitude) {
        Inlatitude = inlatitude;
    }

    public String getInlongitude() {
        return Inlongitude;
    }

    public void setInlongitude(String inlongitude) {
        Inlongitude = inlongitude;
    }

    public String getIntime() {
        return Intime;
    }

    public void setIntime(String intime) {
        Intime = intime;
    }

    public Long getIntimestamp() {
        return Intimestamp;
    }

    public void setIntimestamp(Long intimestamp) {
        Intimestamp = intimestamp;
    }

    public String getOrgid() {
        return Orgid;
    }

    public void setOrgid(String orgid) {
        Orgid = orgid;
    }

    public String getOutimage() {
        return Outimage;
    }

    public void setOutimage(String outimage) {
        Outimage = outimage;
    }

    public String getAttendancedate() {
        return Attendancedate;
    }

    public void setAttendancedate(String attendancedate) {
        Attendancedate = attendancedate;
    }

    public String getOutlatitude() {
        return Outlatitude;
    }

    public void setOutlatitude(String outlatitude) {
        Outlatitude = outlatitude;
    }

    public String getOutlongitude() {
        return Outlongitude;
    }

    public void setOutlongitude(String outlongitude) {
        Outlongitude = outlongitude;
    }

    public String getOuttime() {
        return Outtime;
    }

    public void setOuttime(String outtime) {
        Outtime = outtime;
    }

    public Long getOuttimestamp() {
        return Outtimestamp;
    }

    public void setOuttimestamp(Long outtimestamp) {
        Outtimestamp = outtimestamp;
    }

    public String getStaffgroupid() {
        return Staffgroupid;
    }

    public void setStaffgroupid(String staffgroupid) {
        Staffgroupid = staffgroupid;
    }

    public Long getStaffid() {
        return Staffid;
    }

    public void setStaffid(Long staffid) {
        Staffid = staffid;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    /**
     * Returns the boxed value. Unboxing it directly in a condition throws NullPointerException
     * when the key was missing.
     */
    public Boolean getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

    public String getAttendancedatebs() {
        return Attendancedatebs;
    }

    public void setAttendancedatebs(String attendancedatebs) {
        Attendancedatebs = attendancedatebs;
    }
}
