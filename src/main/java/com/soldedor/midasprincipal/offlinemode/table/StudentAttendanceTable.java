/*
 * Holds one student's attendance status for a date, together with the class, section and
 * organization ids and a flag for whether the record was uploaded. The SerializedName annotations
 * map the capitalized fields to lowercase JSON keys for Gson. StudentAttendanceTableDao stores
 * each record and uses id as its local row key.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import com.google.gson.annotations.SerializedName;

public class StudentAttendanceTable {
    /**
     * Local row key; it has no SerializedName annotation and stays null until
     * StudentAttendanceTableDao writes the inserted row id into it.
     */
    Long id;


    @SerializedName("attendancedate")
    private String Attendancedate;

    @SerializedName("classid")
    private String Classid;

    @SerializedName("orgid")
    private String Orgid;

    @SerializedName("sectionid")
    private String Sectionid;

    @SerializedName("status")
    private String Status;

    @SerializedName("studentid")
    private String Studentid;

    /**
     * Boxed, so it can be null as well as true or false; the DAO stores these as NULL, 1 and 0.
     */
    @SerializedName("uploadstatus")
    private Boolean Uploadstatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAttendancedate() {
        return Attendancedate;
    }

    public void setAttendancedate(String attendancedate) {
        Attendancedate = attendancedate;
    }

    public String getClassid() {
        return Classid;
    }

    public void setClassid(String classid) {
        Classid = classid;
    }

    public String getOrgid() {
        return Orgid;
    }

    public void setOrgid(String orgid) {
        Orgid = orgid;
    }

    public String getSectionid() {
        return Sectionid;
    }

    public void setSectionid(String sectionid) {
        Sectionid = sectionid;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStudentid() {
        return Studentid;
    }

    public void setStudentid(String studentid) {
        Studentid = studentid;
    }

    public Boolean getUploadstatus() {
        return Uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        Uploadstatus = uploadstatus;
    }

    /**
     * Takes its arguments in a different order from the full constructor below and leaves id and
     * Uploadstatus null. All six arguments are strings, so swapped arguments still compile, and
     * callers must follow this exact order.
     */
    public StudentAttendanceTable(String attendancedate, String sectionid, String status, String studentid, String orgid, String classid) {
        Attendancedate = attendancedate;
        Sectionid = sectionid;
        Status = status;
        Studentid = studentid;
        Orgid = orgid;
        Classid = classid;
    }

    /**
     * Argument order follows the table's column order, which StudentAttendanceTableDao.readEntity
     * relies on.
     */
    public StudentAttendanceTable(Long id, String attendancedate, String classid, String orgid, String sectionid, String status, String studentid, Boolean uploadstatus) {
        this.id = id;
        Attendancedate = attendancedate;
        Classid = classid;
        Orgid = orgid;
        Sectionid = sectionid;
        Status = status;
        Studentid = studentid;
        Uploadstatus = uploadstatus;
    }

    public StudentAttendanceTable() {
    }
}
