/*
 * Gson-mapped pair of a year label under JSON key "ayear" and an integer total under "totaldue",
 * exposed through plain getters and setters; either field stays null when its key is absent.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import com.google.gson.annotations.SerializedName;

public class Totaldue {

    @SerializedName("ayear")
    private String ayear;
    @SerializedName("totaldue")
    private Integer mTotaldue;

    public String getAyear() {
        return ayear;
    }

    public void setAyear(String ayear) {
        this.ayear = ayear;
    }

    public Integer getTotaldue() {
        return mTotaldue;
    }

    public void setTotaldue(Integer totaldue) {
        mTotaldue = totaldue;
    }

}
