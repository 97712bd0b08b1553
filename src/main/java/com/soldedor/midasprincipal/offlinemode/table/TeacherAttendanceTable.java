/*
 * Holds one staff attendance record for a date: check-in and check-out image, latitude, longitude,
 * time text and timestamp, plus organisation, staff group, staff and user ids and an upload
 * status. Gson reads and writes it under the lowercase JSON keys in the SerializedName
 * annotations. The unannotated id is set only through the full constructor or setId. The shorter
 * constructors fill only the date, staff id and optionally the two times, leaving every other
 * field null.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherAttendanceTable {

    @Expose
    @SerializedName("inimage")
    private String Inimage;

    /**
     * Coordinates are kept as text, and no parsing or range check is done here.
     */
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
     * Boxed so an unset timestamp stays null, and nothing here keeps it in step with Intime.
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
     * As a Boolean it has three states: true, false, and null when no constructor or setter has
     * set it. Unboxing the null value into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("uploadstatus")
    private Boolean uploadstatus;

    /**
     * Carries no Expose or SerializedName, so Gson leaves it out only when built to require
     * Expose. Otherwise it is written under the key id.
     */
    Long id;

    /**
     * Every other field, including id and uploadstatus, stays null.
     */
    public TeacherAttendanceTable(String Attendancedate, Long Staffid) {
        this.Attendancedate = Attendancedate;
        this.Staffid = Staffid;
    }

    /**
     * Here the times come before the date, Intime then Outtime. All three are Strings, so swapped
     * arguments still compile and land in the wrong fields.
     */
    public TeacherAttendanceTable(String Intime, String Outtime, String Attendancedate, Long Staffid) {
        this.Intime = Intime;
        this.Attendancedate = Attendancedate;
        this.Outtime = Outtime;
        this.Staffid = Staffid;
    }

    /**
     * Parameters follow this order, not the field declaration order: id comes first and
     * Attendancedate comes after Outimage. Because many adjacent parameters share the String or
     * Long type, a misplaced argument still compiles.
     */
    public TeacherAttendanceTable(Long id, String Inimage, String Inlatitude,
            String Inlongitude, String Intime, Long Intimestamp, String Orgid,
            String Outimage, String Attendancedate, String Outlatitude,
            String Outlongitude, String Outtime, Long Outtimestamp,
            String Staffgroupid, Long Staffid, String Userid, Boolean uploadstatus) {
        this.id = id;
        this.Inimage = Inimage;
        this.Inlatitude = Inlatitude;
        this.Inlongitude = Inlongitude;
        this.Intime = Intime;
        this.Intimestamp = Intimestamp;
        this.Orgid = Orgid;
        this.Outimage = Outimage;
        this.Attendancedate = Attendancedate;
        this.Outlatitude = Outlatitude;
        this.Outlongitude = Outlongitude;
        this.Outtime = Outtime;
        this.Outtimestamp = Outtimestamp;
        this.Staffgroupid = Staffgroupid;
        this.Staffid = Staffid;
        this.Userid = Userid;
        this.uploadstatus = uploadstatus;
    }

    public TeacherAttendanceTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInimage() {
        return this.Inimage;
    }

    public void setInimage(String Inimage) {
        this.Inimage = Inimage;
    }

    public String getInlatitude() {
        return this.Inlatitude;
    }

    public void setInlatitude(String Inlatitude) {
        this.Inlatitude = Inlatitude;
    }

    public String getInlongitude() {
        return this.Inlongitude;
    }

    public void setInlongitude(String Inlongitude) {
        this.Inlongitude = Inlongitude;
    }

    public String getIntime() {
        return this.Intime;
    }

    public void setIntime(String Intime) {
        this.Intime = Intime;
    }

    public Long getIntimestamp() {
        return this.Intimestamp;
    }

    public void setIntimestamp(Long Intimestamp) {
        this.Intimestamp = Intimestamp;
    }

    public String getOrgid() {
        return this.Orgid;
    }

    public void setOrgid(String Orgid) {
        this.Orgid = Orgid;
    }

    public String getOutimage() {
        return this.Outimage;
    }

    public void setOutimage(String Outimage) {
        this.Outimage = Outimage;
    }

    public String getAttendancedate() {
        return this.Attendancedate;
    }

    public void setAttendancedate(String Attendancedate) {
        this.Attendancedate = Attendancedate;
    }

    public String getOutlatitude() {
        return this.Outlatitude;
    }

    public void setOutlatitude(String Outlatitude) {
        this.Outlatitude = Outlatitude;
    }

    public String getOutlongitude() {
        return this.Outlongitude;
    }

    public void setOutlongitude(String Outlongitude) {
        this.Outlongitude = Outlongitude;
    }

    public String getOuttime() {
        return this.Outtime;
    }

    public void setOuttime(String Outtime) {
        this.Outtime = Outtime;
    }

    public Long getOuttimestamp() {
        return this.Outtimestamp;
    }

    public void setOuttimestamp(Long Outtimestamp) {
        this.Outtimestamp = Outtimestamp;
    }

    public String getStaffgroupid() {
        return this.Staffgroupid;
    }

    public void setStaffgroupid(String Staffgroupid) {
        this.Staffgroupid = Staffgroupid;
    }

    public Long getStaffid() {
        return this.Staffid;
    }

    public void setStaffid(Long Staffid) {
        this.Staffid = Staffid;
    }

    public String getUserid() {
        return this.Userid;
    }

    public void setUserid(String Userid) {
        this.Userid = Userid;
    }

    /**
     * Returns the boxed value, which is null for objects built by the two short constructors or
     * the empty one unless setUploadstatus was called.
     */
    public Boolean getUploadstatus() {
        return this.uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

}
