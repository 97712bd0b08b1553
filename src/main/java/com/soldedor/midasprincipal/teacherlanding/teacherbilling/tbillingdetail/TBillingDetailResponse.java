package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class  TBillingDetailResponse {
    @Expose
    @SerializedName("billmasterid")
    private String billmasterid;
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("studentname")
    private String studentname;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("billdatead")
    private String billdatead;


    @Expose
    @SerializedName("billdatebs")
    private String billdatebs;
    @Expose
    @SerializedName("billno")
    private String billno;
    @Expose
    @SerializedName("billamount")
    private String billamount;
    @Expose
    @SerializedName("monthname")
    private String monthname;
    @Expose
    @SerializedName("paid")
    private String paid;
    @Expose
    @SerializedName("receiveddatead")
    private String receiveddatead;

    @Expose
    @SerializedName("receiveddatebs")
    private String receiveddatebs;
    @Expose
    @SerializedName("classid")
    private String classid;
    @Expose
    @SerializedName("ayearid")
    private String ayearid;
    @Expose
    @SerializedName("monthid")
    private String monthid;
    @Expose
    @SerializedName("unqid")
    private String unqid;
    @Generated(hash = 1278692806)
    public TBillingDetailResponse(Long id, String billmasterid, String classid,
            String ayearid, String monthid, String userid, String unqid,
            String studentname, String image, String billdatead, String billdatebs,
            String billno, String billamount, String monthname, String paid,
            String receiveddatead, String receiveddatebs) {
        this.id = id;
        this.billmasterid = billmasterid;
        this.classid = classid;
        this.ayearid = ayearid;
        this.monthid = monthid;
        this.userid = userid;
        this.unqid = unqid;
        this.studentname = studentname;
        this.image = image;
        this.billdatead = billdatead;
        this.billdatebs = billdatebs;
        this.billno = billno;
        this.billamount = billamount;
        this.monthname = monthname;
        this.paid = paid;
        this.receiveddatead = receiveddatead;
        this.receiveddatebs = receiveddatebs;
    }
    @Generated(hash = 1078477041)
    public TBillingDetailResponse() {
    }

    @Id
    Long id;
    public String getBillmasterid() {
        return billmasterid;
    }

    public void setBillmasterid(String billmasterid) {
        this.billmasterid = billmasterid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBilldatead() {
        return billdatead;
    }

    public void setBilldatead(String billdatead) {
        this.billdatead = billdatead;
    }

    public String getBilldatebs() {
        return billdatebs;
    }

    public void setBilldatebs(String billdatebs) {
        this.billdatebs = billdatebs;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillamount() {
        return billamount;
    }

    public void setBillamount(String billamount) {
        this.billamount = billamount;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getReceiveddatead() {
        return receiveddatead;
    }

    public void setReceiveddatead(String receiveddatead) {
        this.receiveddatead = receiveddatead;
    }

    public String getReceiveddatebs() {
        return receiveddatebs;
    }

    public void setReceiveddatebs(String receiveddatebs) {
        this.receiveddatebs = receiveddatebs;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassid() {
        return this.classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getAyearid() {
        return this.ayearid;
    }

    public void setAyearid(String ayearid) {
        this.ayearid = ayearid;
    }

    public String getMonthid() {
        return this.monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getUnqid() {
        return this.unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

}
