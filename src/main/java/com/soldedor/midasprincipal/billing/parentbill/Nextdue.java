/*
 * Holds the next unpaid bill as parsed by Gson. Only the amount is numeric, so ParentBill can
 * compare it with zero, while the year, month and their ids stay strings.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import com.google.gson.annotations.SerializedName;

public class Nextdue {

    /**
     * An Integer rather than an int, so a missing key leaves it null instead of 0.
     */
    @SerializedName("billamount")
    private Integer mBillamount;
    @SerializedName("ayearid")
    private String ayearid;
    @SerializedName("ayear")
    private String ayear;
    /**
     * Shown together with ayear as "(As on month, year)" when the amount is above zero.
     */
    @SerializedName("monthname")
    private String monthname;
    @SerializedName("monthid")
    private String monthid;

    public Integer getBillamount() {
        return mBillamount;
    }

    public void setBillamount(Integer billamount) {
        mBillamount = billamount;
    }

    public String getAyearid() {
        return ayearid;
    }

    public void setAyearid(String ayearid) {
        this.ayearid = ayearid;
    }

    public String getAyear() {
        return ayear;
    }

    public void setAyear(String ayear) {
        this.ayear = ayear;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }
}
