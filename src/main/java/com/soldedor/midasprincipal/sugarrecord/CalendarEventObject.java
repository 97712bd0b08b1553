/*
 * Represents one calendar event that Gson parses from JSON and Sugar ORM saves as a row. Most Java
 * field names differ from their JSON keys, so the @SerializedName values, not the field names,
 * must match what the server sends. orgid is the only field with no JSON mapping and is filled
 * through setOrgid. The nine-argument constructor covers the core date and text fields. It does
 * not set image, type, orgid or the eventyearbs, eventmonthbs and eventdaybs parts, which come
 * only from JSON or setters.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class CalendarEventObject extends SugarRecord
{
    /**
     * Read from the JSON key eventmonth; dateyr below reads eventyear.
     */
    @Expose
    @SerializedName("eventmonth")
    String datemnth;



    @Expose
    @SerializedName("eventyear")
    String dateyr;

    @Expose
    @SerializedName("eventid")
    @Unique
    String e_id;
    @Expose
    @SerializedName("eventtitle")
    String title;
    @Expose
    @SerializedName("eventdescription")
    String desc;
    @Expose
    @SerializedName("eventdate")
    String fulldate;
    /**
     * Read from weekday, while date below reads eventday and fulldate reads eventdate, so these
     * three are easy to mix up.
     */
    @Expose
    @SerializedName("weekday")
    String day;
    /**
     * Mapped from isactive and kept as a String, so callers compare it as text rather than as a
     * boolean.
     */
    @Expose
    @SerializedName("isactive")
    String flag;
    @Expose
    @SerializedName("eventday")
    String date;


    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("type")
    String type;


    /**
     * Not annotated, so a Gson that maps only exposed fields leaves it null until setOrgid is
     * called.
     */
    String orgid;



    @Expose
    @SerializedName("eventyearbs")
    String eventyearbs;

    @Expose
    @SerializedName("eventmonthbs")
    String eventmonthbs;

    @Expose
    @SerializedName("eventdaybs")
    String eventdaybs;



    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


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

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateyr() {
        return dateyr;
    }

    public void setDateyr(String dateyr) {
        this.dateyr = dateyr;
    }

    public void setE_id(String e_id) {
        this.e_id = e_id;
    }

    public String getDatemnth() {
        return datemnth;
    }

    public void setDatemnth(String datemnth) {
        this.datemnth = datemnth;
    }

    public String getE_id() {

        return e_id;
    }


    /**
     * No-argument constructor that Sugar ORM and Gson use to create the record.
     */
    public CalendarEventObject()
    {

    }

    public CalendarEventObject(String e_id) {
        this.e_id = e_id;
    }

    /**
     * The arguments are all Strings in a fixed order, so a swapped pair still compiles; e_id is
     * the third argument.
     */
    public CalendarEventObject(String datemnth, String dateyr, String e_id, String title, String desc, String fulldate, String day, String flag, String date) {
        this.datemnth = datemnth;
        this.dateyr = dateyr;
        this.e_id = e_id;
        this.title = title;
        this.desc = desc;
        this.fulldate = fulldate;
        this.day = day;
        this.flag = flag;
        this.date = date;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFulldate() {
        return fulldate;
    }

    public void setFulldate(String fulldate) {
        this.fulldate = fulldate;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
