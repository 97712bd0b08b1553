package com.soldedor.midasprincipal.teacherlanding.staffatt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the signed-in staff member's own attendance: the AD date, the BS day of month,
 * the status (p present, a absent, l leave) and, for leave, its status, reason and remarks.
 */
public class StaffAttObj {
    @SerializedName("attendancedate")
    @Expose
    private String attendancedate;
    @SerializedName("daybs")
    @Expose
    private String daybs;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("leavestatus")
    @Expose
    private String leavestatus;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getAttendancedate() {
        return attendancedate;
    }

    public String getDaybs() {
        return daybs;
    }

    public String getStatus() {
        return status;
    }

    public String getLeavestatus() {
        return leavestatus;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarks() {
        return remarks;
    }
}
