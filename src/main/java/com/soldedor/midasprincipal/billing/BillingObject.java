/*
 * Gson model for one bill. Each private String field is filled from the JSON key named in its
 * SerializedName, and Expose marks it for Gson setups that include only exposed fields. Keys
 * missing from the response leave the field null, and no value is parsed or checked, so the amount
 * and dates stay raw strings. Only the month name and amount are read by BillingAdapter for
 * display.
 */
package com.soldedor.midasprincipal.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingObject {

    @SerializedName("billdatead")
    @Expose
    private String billdatead;
    @SerializedName("billdatebs")
    @Expose
    private String billdatebs;
    @SerializedName("billno")
    @Expose
    private String billno;
    @SerializedName("monthname")
    @Expose
    private String monthname;
    @SerializedName("paid")
    @Expose
    private String paid;
    @SerializedName("receiveddatead")
    @Expose
    private String receiveddatead;
    @SerializedName("receiveddatebs")
    @Expose
    private String receiveddatebs;
    @SerializedName("billmasterid")
    @Expose
    private String billmasterid;


    /**
     * The Java name differs from the JSON key: the server's "amount" lands in billamount.
     */
    @SerializedName("amount")
    @Expose
    private String billamount;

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

    /**
     * Read by BillingAdapter for the month column; a null shows as an empty TextView.
     */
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

    public String getBillmasterid() {
        return billmasterid;
    }

    public void setBillmasterid(String billmasterid) {
        this.billmasterid = billmasterid;
    }

    /**
     * Read by BillingAdapter as the row's amount text, exactly as the server sent it.
     */
    public String getBillamount() {
        return billamount;
    }

    public void setBillamount(String billamount) {
        this.billamount = billamount;
    }
}
