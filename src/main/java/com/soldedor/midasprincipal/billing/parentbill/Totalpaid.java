/*
 * Gson-mapped pair of a year label under JSON key "ayear" and an integer total under "totalpaid",
 * exposed through plain getters and setters; either field stays null when its key is absent.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import com.google.gson.annotations.SerializedName;

public class Totalpaid {

    @SerializedName("ayear")
    private String mAyear;
    @SerializedName("totalpaid")
    private Integer mTotalpaid;

    public String getAyear() {
        return mAyear;
    }

    public void setAyear(String ayear) {
        mAyear = ayear;
    }

    public Integer getTotalpaid() {
        return mTotalpaid;
    }

    public void setTotalpaid(Integer totalpaid) {
        mTotalpaid = totalpaid;
    }

}
