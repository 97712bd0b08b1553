/*
 * Holds one payment record that Gson parses from the JSON keys named in the SerializedName
 * annotations. Every value stays a string, including the amount and the date. ParentBillAdapter
 * shows the year, month, receipt number and amount from it.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import com.google.gson.annotations.SerializedName;

public class History {

    /**
     * Gson fills these fields by key, so a field can be renamed freely, but changing a
     * SerializedName string stops that value being read.
     */
    @SerializedName("ayear")
    private String mAyear;
    @SerializedName("monthname")
    private String mMonthname;
    @SerializedName("receiptno")
    private String mReceiptno;
    /**
     * Kept as text and shown as given, with a "Rs." prefix added in ParentBillView.
     */
    @SerializedName("receivedamount")
    private String mReceivedamount;
    @SerializedName("receiveddate")
    private String mReceiveddate;
    @SerializedName("userid")
    private String mUserid;

    public String getAyear() {
        return mAyear;
    }

    public void setAyear(String ayear) {
        mAyear = ayear;
    }

    public String getMonthname() {
        return mMonthname;
    }

    public void setMonthname(String monthname) {
        mMonthname = monthname;
    }

    public String getReceiptno() {
        return mReceiptno;
    }

    public void setReceiptno(String receiptno) {
        mReceiptno = receiptno;
    }

    public String getReceivedamount() {
        return mReceivedamount;
    }

    public void setReceivedamount(String receivedamount) {
        mReceivedamount = receivedamount;
    }

    public String getReceiveddate() {
        return mReceiveddate;
    }

    public void setReceiveddate(String receiveddate) {
        mReceiveddate = receiveddate;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

}
