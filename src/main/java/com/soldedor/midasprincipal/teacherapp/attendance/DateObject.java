/*
 * Holds one attendance date as three strings, datead, datebs and day, filled from the server's
 * addate, bsdate and weekday fields.
 */
package com.soldedor.midasprincipal.teacherapp.attendance;

public class DateObject {

    String datead,datebs,day;

    /**
     * Leaves every field null; AttendanceActivity uses it as the single placeholder page before
     * data arrives.
     */
    public DateObject() {

    }

    public DateObject(String datead, String datebs) {
        this.datead = datead;
        this.datebs = datebs;
    }

    public DateObject(String datead, String datebs,String day) {
        this.datead = datead;
        this.datebs = datebs;
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDatead() {
        return datead;
    }

    public void setDatead(String datead) {
        this.datead = datead;
    }

    public String getDatebs() {
        return datebs;
    }

    public void setDatebs(String datebs) {
        this.datebs = datebs;
    }
}
