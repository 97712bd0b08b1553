/*
 * Holds one account entry as Gson fills it from JSON. Every value stays as the server's text, so
 * an amount such as "1,250.00" is shown as given and never parsed into a number.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountObject {
    @SerializedName("startkey")
    @Expose
    private String startkey;

    @SerializedName("voucherdate")
    @Expose
    private String voucherdate;

    @SerializedName("reciepttype")
    @Expose
    private String reciepttype;

    @SerializedName("balance")
    @Expose
    private String balance;

    @SerializedName("dramount")
    @Expose
    private String dramount;


    @SerializedName("cramount")
    @Expose
    private String cramount;

    /**
     * The adapter displays the other five fields but never reads this one.
     */
    public String getStartkey() {
        return startkey;
    }

    public void setStartkey(String startkey) {
        this.startkey = startkey;
    }

    public String getVoucherdate() {
        return voucherdate;
    }

    public void setVoucherdate(String voucherdate) {
        this.voucherdate = voucherdate;
    }

    public String getReciepttype() {
        return reciepttype;
    }

    public void setReciepttype(String reciepttype) {
        this.reciepttype = reciepttype;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDramount() {
        return dramount;
    }

    public void setDramount(String dramount) {
        this.dramount = dramount;
    }

    public String getCramount() {
        return cramount;
    }

    public void setCramount(String cramount) {
        this.cramount = cramount;
    }
}
