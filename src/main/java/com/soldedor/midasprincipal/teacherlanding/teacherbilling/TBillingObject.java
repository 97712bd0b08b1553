/*
 * Holds one class's billing summary for a month: class names, year, month and class ids, paid and
 * unpaid counts, and billed and received amounts. Gson fills it from JSON keys such as "paid" and
 * "billamount", and TBillingObjectDao stores it as a row in TBILLING_OBJECT. Every value is kept
 * as a String, so any arithmetic on amounts or counts has to parse them first.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;

public class TBillingObject {

    /**
     * pId has no Gson annotations. The DAO uses it as the row key and sets it from the SQLite row
     * id after an insert.
     */
    Long pId;

    @SerializedName("classname")
    @Expose
    String classname;

    @SerializedName("classnamenep")
    @Expose
    String classnamenep;

    @SerializedName("ayearid")
    @Expose
    String ayearid;

    @SerializedName("monthid")
    @Expose
    String monthid;

    @SerializedName("unqid")
    @Expose
    String unqid;

    @SerializedName("classid")
    @Expose
    String classid;

    /**
     * The JSON key "paid" fills this field, whose Java and column name is paid_students.
     */
    @SerializedName("paid")
    @Expose
    String paid_students;

    @SerializedName("unpaid")
    @Expose
    String unpaid;

    @SerializedName("billamount")
    @Expose
    String billamount;

    @SerializedName("receivedamount")
    @Expose
    String receivedamount;

    /**
     * TBillingObjectDao.readEntity uses this constructor and passes cursor columns in exactly this
     * parameter order, so the two must change together.
     */
    public TBillingObject(Long pId, String classname, String classnamenep, String ayearid, String monthid, String unqid,
            String classid, String paid_students, String unpaid, String billamount, String receivedamount) {
        this.pId = pId;
        this.classname = classname;
        this.classnamenep = classnamenep;
        this.ayearid = ayearid;
        this.monthid = monthid;
        this.unqid = unqid;
        this.classid = classid;
        this.paid_students = paid_students;
        this.unpaid = unpaid;
        this.billamount = billamount;
        this.receivedamount = receivedamount;
    }

    public TBillingObject() {
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getPaid_students() {
        return paid_students;
    }

    public void setPaid_students(String paid_students) {
        this.paid_students = paid_students;
    }

    public String getClassname() {
        // Returns the Nepali name when SplashActivity.sl is "np" and the plain name otherwise, so
        // sl must be non-null when this is called. TBillingObjectDao writes whatever this returns
        // into the CLASSNAME column, and setClassname only ever sets the plain field.
        if (SplashActivity.sl.equals("np")) {
            return classnamenep;
        } else {
            return classname;
        }
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getBillamount() {
        return billamount;
    }

    public void setBillamount(String billamount) {
        this.billamount = billamount;
    }

    public String getReceivedamount() {
        return receivedamount;
    }

    public void setReceivedamount(String receivedamount) {
        this.receivedamount = receivedamount;
    }

    public Long getPId() {
        return this.pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public String getAyearid() {
        return ayearid;
    }

    public void setAyearid(String ayearid) {
        this.ayearid = ayearid;
    }

    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getUnqid() {
        return unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

    public String getClassnamenep() {
        return classnamenep;
    }

    public void setClassnamenep(String classnamenep) {
        this.classnamenep = classnamenep;
    }


}
