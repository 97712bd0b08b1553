package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class TeacherCalEventObject {
    String nptitle;
    String datemnth;
    String dateyr;
    @Id
    String e_id;
    String title;
    String desc;
    String fulldate;
    String day;
    String flag;
    String date;
    String orgid;
    String type;
    String image;

    String nepaliyear;
    String nepalimonth;
    String nepaliday;

    public String getNptitle() {
        return nptitle;
    }

    public void setNptitle(String nptitle) {
        this.nptitle = nptitle;
    }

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

    @Keep
    public TeacherCalEventObject(String e_id) {
        this.e_id = e_id;
    }

    @Keep
    public TeacherCalEventObject(String datemnth, String dateyr,
                                 String e_id, String title, String desc,
                                 String fulldate, String day, String flag,
                                 String date,String image) {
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

    @Keep
    public TeacherCalEventObject(String nptitle,String datemnth, String dateyr,
                                 String e_id, String title, String desc,
                                 String fulldate, String day, String flag,
                                 String date,String image,String year,String month,String day_of_day) {
        this.nptitle = nptitle;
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
        this.nepaliyear = year;
        this.nepalimonth = month;
        this.nepaliday = day_of_day;
    }

    @Generated(hash = 1530988343)
    public TeacherCalEventObject(String title, String nptitle, String desc, String fulldate, String day, String flag, String date,
                                 String datemnth, String dateyr, String orgid, String type, String nepaliyear, String nepalimonth, String nepaliday, String image, String e_id) {
        this.title = title;
        this.nptitle = nptitle;
        this.desc = desc;
        this.fulldate = fulldate;
        this.day = day;
        this.flag = flag;
        this.date = date;
        this.datemnth = datemnth;
        this.dateyr = dateyr;
        this.orgid = orgid;
        this.type = type;

        this.nepaliyear = nepaliyear;
        this.nepalimonth = nepalimonth;
        this.nepaliday = nepaliday;
        this.image = image;
        this.e_id = e_id;
    }

    @Generated(hash = 1472361371)
    public TeacherCalEventObject() {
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
