/*
 * Plain data holder that Gson fills from a package JSON object, each field taking the key named in
 * its SerializedName annotation. Every scalar value is kept as text, including amount and the day
 * counts, so callers parse numbers themselves. The paycred key maps to a nested Paycred object and
 * subjectname maps to a list of strings. The getters and setters only read and replace fields,
 * with no checks.
 */
package com.soldedor.midasprincipal.subjectpackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageObj {

    /**
     * Expose has an effect only when the Gson instance is built to skip fields without it; in that
     * case every field here is both read and written.
     */
    @SerializedName("txncode")
    @Expose
    private String txncode;
    @SerializedName("busicode")
    @Expose
    private String busicode;
    /**
     * Filled from a nested JSON object, and stays null if the key is absent.
     */
    @SerializedName("paycred")
    @Expose
    private Paycred paycred;
    /**
     * Stays null rather than empty when the response has no subjectname key, so callers must check
     * it before iterating.
     */
    @SerializedName("subjectname")
    @Expose
    private List<String> subjectname = null;
    @SerializedName("packageid")
    @Expose
    private String packageid;
    @SerializedName("packagename")
    @Expose
    private String packagename;
    @SerializedName("pkgcode")
    @Expose
    private String pkgcode;
    @SerializedName("classname")
    @Expose
    private String classname;
    /**
     * Kept as the raw string, so "500" stays "500"; no numeric conversion happens here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("noofexpdays")
    @Expose
    private String noofexpdays;
    @SerializedName("noofdays")
    @Expose
    private String noofdays;
    @SerializedName("expiry")
    @Expose
    private String expiry;

    public String getTxncode() {
        return txncode;
    }

    public String getBusicode() {
        return busicode;
    }

    public void setBusicode(String busicode) {
        this.busicode = busicode;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    public Paycred getPaycred() {
        return paycred;
    }

    public void setPaycred(Paycred paycred) {
        this.paycred = paycred;
    }

    public List<String> getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(List<String> subjectname) {
        this.subjectname = subjectname;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }


    public String getPkgcode() {
        return pkgcode;
    }

    public void setPkgcode(String pkgcode) {
        this.pkgcode = pkgcode;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNoofexpdays() {
        return noofexpdays;
    }

    public void setNoofexpdays(String noofexpdays) {
        this.noofexpdays = noofexpdays;
    }

    public String getNoofdays() {
        return noofdays;
    }

    public void setNoofdays(String noofdays) {
        this.noofdays = noofdays;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

}
