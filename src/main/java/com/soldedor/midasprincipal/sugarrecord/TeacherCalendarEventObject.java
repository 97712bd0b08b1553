/*
 * Stores a calendar event as a Sugar ORM row with the same core date and text fields as
 * CalendarEventObject. It has no Gson annotations and adds separate nepaliyear, nepalimonth and
 * nepaliday fields. Every value is a String and arrives only through a constructor or setter. The
 * ten-argument constructor fills the core fields plus image, and the thirteen-argument one also
 * fills the three nepali parts. Neither sets type or orgid, which need setType and setOrgid.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class TeacherCalendarEventObject extends SugarRecord {

    String datemnth;

    String dateyr;


    /**
     * Sugar ORM puts a uniqueness constraint on this column, so no two stored teacher events can
     * share an e_id.
     */
    @Unique
    String e_id;
    String title;
    String desc;
    String fulldate;
    String day;
    String flag;
    String date;
    String image;
    String orgid;

    public String getNepaliyear() {
        return nepaliyear;
    }

    public void setNepaliyear(String nepaliyear) {
        this.nepaliyear = nepaliyear;
    }

    public String getNepalimonth() {
        return nepalimonth;
    }

    public void setNepalimonth(String nepalimonth) {
        this.nepalimonth = nepalimonth;
    }

    public String getNepaliday() {
        return nepaliday;
    }

    public void setNepaliday(String nepaliday) {
        this.nepaliday = nepaliday;
    }

    /**
     * Only the thirteen-argument constructor sets these three; otherwise they stay null until
     * their setters run.
     */
    String nepaliyear;


    String nepalimonth;


    String nepaliday;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * Declared after its accessors; only setType sets it, since no constructor takes it.
     */
    String type;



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
     * Empty constructor that Sugar ORM uses to rebuild rows on load.
     */
    public TeacherCalendarEventObject()
    {

    }

    /**
     * Sets only e_id, leaving every other field null.
     */
    public TeacherCalendarEventObject(String e_id) {
        this.e_id = e_id;
    }

    /**
     * Argument order matters: datemnth comes before dateyr, e_id is third, and all ten are
     * Strings, so a swap compiles without error.
     */
    public TeacherCalendarEventObject(String datemnth, String dateyr, String e_id, String title, String desc, String fulldate, String day, String flag, String date, String image) {
        this.datemnth = datemnth;
        this.dateyr = dateyr;
        this.e_id = e_id;
        this.title = title;
        this.desc = desc;
        this.fulldate = fulldate;
        this.day = day;
        this.flag = flag;
        this.date = date;
        this.image = image;
    }

    /**
     * Keeps the ten-argument order and adds nepaliyear, nepalimonth and nepaliday at the end.
     */
    public TeacherCalendarEventObject(String datemnth, String dateyr, String e_id, String title, String desc,
                                      String fulldate, String day, String flag, String date, String image,
                                      String nepaliyear, String nepalimonth, String nepaliday) {
        this.datemnth = datemnth;
        this.dateyr = dateyr;
        this.e_id = e_id;
        this.title = title;
        this.desc = desc;
        this.fulldate = fulldate;
        this.day = day;
        this.flag = flag;
        this.date = date;
        this.image = image;
        this.nepaliyear = nepaliyear;
        this.nepalimonth = nepalimonth;
        this.nepaliday = nepaliday;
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
