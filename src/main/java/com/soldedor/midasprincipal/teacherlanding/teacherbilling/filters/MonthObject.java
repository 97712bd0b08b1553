package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of the academic year for the revenue filter, read from JSON by Gson and stored in
 * MONTH_OBJECT through MonthObjectDao, keyed by monthid.
 */
public class MonthObject {
    @SerializedName("monthid")
    @Expose
    private String monthid;
    @SerializedName("monthname")
    @Expose
    private String monthname;

    public MonthObject(String monthid, String monthname) {
        this.monthid = monthid;
        this.monthname = monthname;
    }

    public MonthObject() {
    }

    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }
}
