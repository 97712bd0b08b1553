/*
 * Holds one report entry as five mutable strings set by the constructor and exposed through
 * getters and setters. The three percentage fields stay as text, and VDCReportActivity parses
 * task_perc as a float and the other two as ints, so those values must parse or its callback
 * throws.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

public class VDCReportObject {
    String vdcid;
    String title;
    String task_perc;
    String attendance_perc;
    String homework_perc;

    /**
     * Argument order is id, title, then task, attendance and homework percentages; VDCPresenter
     * passes "51", "95", "80" in that order.
     */
    public VDCReportObject(String vdcid, String title, String task_perc, String attendance_perc, String homework_perc) {
        this.vdcid = vdcid;
        this.title = title;
        this.task_perc = task_perc;
        this.attendance_perc = attendance_perc;
        this.homework_perc = homework_perc;
    }

    public String getVdcid() {
        return vdcid;
    }

    public void setVdcid(String vdcid) {
        this.vdcid = vdcid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTask_perc() {
        return task_perc;
    }

    public void setTask_perc(String task_perc) {
        this.task_perc = task_perc;
    }

    public String getAttendance_perc() {
        return attendance_perc;
    }

    public void setAttendance_perc(String attendance_perc) {
        this.attendance_perc = attendance_perc;
    }

    public String getHomework_perc() {
        return homework_perc;
    }

    public void setHomework_perc(String homework_perc) {
        this.homework_perc = homework_perc;
    }
}
