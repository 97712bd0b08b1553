/*
 * Holds one staff attendance record read from JSON by Gson: attendance date, attendance time,
 * organization name, image and remarks, each kept as a plain string with a getter and setter. Each
 * @SerializedName key matches its field name exactly. @Expose marks every field, so all of them
 * take part when Gson is set to exclude fields without that annotation.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MidasStaffAttendanceResponse {
    /**
     * Date and time arrive as separate strings, and nothing here parses or checks their format, so
     * readers must interpret them.
     */
    @SerializedName("attendancedate")
    @Expose
    private String attendancedate;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("attendancetime")
    @Expose
    private String attendancetime;
    /**
     * The image value is stored exactly as received; this class neither loads nor decodes it.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }


    public String getAttendancedate() {
        return attendancedate;
    }

    public void setAttendancedate(String attendancedate) {
        this.attendancedate = attendancedate;
    }

    public String getAttendancetime() {
        return attendancetime;
    }

    public void setAttendancetime(String attendancetime) {
        this.attendancetime = attendancetime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
