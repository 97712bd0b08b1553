/*
 * Holds one day's attendance entry. Gson fills it from the JSON keys named in @SerializedName, and
 * SugarRecord lets Sugar ORM store it as a row. The uid field has no JSON mapping; a constructor,
 * setUid and setAtt_id all write that same field. Constructors fill only the date, days and
 * attendance strings, plus uid in one overload. The in and out times, the day number and the
 * yearbs, monthbs and daybs parts come only from JSON or setters.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class AttendanceObject extends SugarRecord {
    @Expose
    @SerializedName("bsdate")
    private String bsdate;
    @Expose
    @SerializedName("attendancedate")
    private String attendancedate;
    /**
     * Typed Object so Gson accepts any JSON value here: a string stays a String, a number becomes
     * a Double and null leaves the field null, so callers must check the runtime type before use.
     */
    @Expose
    @SerializedName("intime")
    private Object intime;
    @Expose
    @SerializedName("outtime")
    private Object outtime;
    @Expose
    @SerializedName("days")
    private String days;
    @Expose
    @SerializedName("attendance")
    private String attendance;

    String uid ;

    @Expose
    @SerializedName("attendanceday")
    int attendanceday;

    @Expose
    @SerializedName("yearbs")
    String eventyearbs;

    @Expose
    @SerializedName("monthbs")
    String eventmonthbs;

    @Expose
    @SerializedName("daybs")
    String eventdaybs;

    public String getEventyearbs() {
        return eventyearbs;
    }

    public void setEventyearbs(String eventyearbs) {
        this.eventyearbs = eventyearbs;
    }

    public String getEventmonthbs() {
        return eventmonthbs;
    }

    public void setEventmonthbs(String eventmonthbs) {
        this.eventmonthbs = eventmonthbs;
    }

    public String getEventdaybs() {
        return eventdaybs;
    }

    public void setEventdaybs(String eventdaybs) {
        this.eventdaybs = eventdaybs;
    }

    public AttendanceObject(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getBsdate() {
        return bsdate;
    }

    public String getAttendancedate() {
        return attendancedate;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getDays() {
        return days;
    }

    /**
     * Sugar ORM and Gson build instances through this no-argument constructor; every field starts
     * as null or 0.
     */
    public AttendanceObject() {
    }

    /**
     * Leaves uid null; use the five-argument overload or setUid when the record must carry an id.
     */
    public AttendanceObject(String bsdate, String attendancedate, String days , String attendance) {
        super();
        this.bsdate = bsdate;
        this.attendancedate = attendancedate;
        this.days = days;
        this.attendance = attendance;
    }

    public AttendanceObject(String bsdate, String attendancedate, String days ,String attendance, String uid) {
        super();
        this.bsdate = bsdate;
        this.attendancedate = attendancedate;
        this.days = days;
        this.attendance = attendance;
        this.uid = uid;
    }

    /**
     * Alias for getUid, since both read the same uid field; setAtt_id likewise writes it.
     */
    public String getAtt_id() {
        return uid;
    }

    public void setAtt_id(String uid) {
        this.uid=uid;
    }

    public int getAttendanceday() {
        return attendanceday;
    }

    public void setAttendanceday(int attendanceday) {
        this.attendanceday = attendanceday;
    }

    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public void setAttendancedate(String attendancedate) {
        this.attendancedate = attendancedate;
    }

    public Object getIntime() {
        return intime;
    }

    public void setIntime(Object intime) {
        this.intime = intime;
    }

    public Object getOuttime() {
        return outtime;
    }

    public void setOuttime(Object outtime) {
        this.outtime = outtime;
    }

    public void setDays(String days) {
        this.days = days;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }


}
