/*
 * Carries one date entry as three strings that Gson fills from the JSON keys bsdate, addate and
 * weekday; HomeworkActivity turns each entry into one slider page.
 */
package com.soldedor.midasprincipal.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateObject {

    @SerializedName("bsdate")
    @Expose
    private String bsdate;

    @SerializedName("addate")
    @Expose
    private String addate;

    @SerializedName("weekday")
    @Expose
    private String weekday;

    public DateObject() {
    }

    /**
     * Leaves weekday null, so a label built by string concatenation from this object, as in
     * HomeworkActivity, would contain the text null.
     */
    public DateObject(String addate, String bsdate) {
        this.addate = addate;
        this.bsdate = bsdate;
    }

    public DateObject(String addate, String bsdate, String weekday) {
        this.addate = addate;
        this.bsdate = bsdate;
        this.weekday = weekday;
    }


    public String getBsdate() {
        return bsdate;
    }

    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public String getAddate() {
        return addate;
    }

    public void setAddate(String addate) {
        this.addate = addate;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
