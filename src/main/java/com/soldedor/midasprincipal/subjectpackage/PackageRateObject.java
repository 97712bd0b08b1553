/*
 * Gson model for one package rate, mapped by its SerializedName keys, plus a local checked flag
 * that the rate adapter uses to mark the single selected row. Most fields have only getters, so
 * after parsing only title, prate and checked can be changed.
 */
package com.soldedor.midasprincipal.subjectpackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageRateObject {

    @SerializedName("packagerateid")
    @Expose
    private String packagerateid;
    @SerializedName("packageid")
    @Expose
    private String packageid;
    @SerializedName("noofdays")
    @Expose
    private String noofdays;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("pkgcode")
    @Expose
    private String pkgcode;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("prate")
    @Expose
    private String prate;
    /**
     * Has no annotations and starts false. Keep it non-null, because the adapter unboxes it inside
     * an if condition.
     */
    private Boolean checked = false;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackagerateid() {
        return packagerateid;
    }

    public String getPackageid() {
        return packageid;
    }

    public String getNoofdays() {
        return noofdays;
    }

    public String getAmount() {
        return amount;
    }

    public String getPkgcode() {
        return pkgcode;
    }

    public String getPrate() {
        return prate;
    }

    public void setPrate(String prate) {
        this.prate = prate;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
