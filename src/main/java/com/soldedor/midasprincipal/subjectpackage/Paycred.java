/*
 * Gson model for the paycred object nested in PackageObj, holding the payment-gateway fields that
 * come with a package. Each field is a string bound to the JSON key in its SerializedName
 * annotation. The getters and setters only read or replace values, without checks or conversion,
 * and nothing here builds or verifies a request.
 */
package com.soldedor.midasprincipal.subjectpackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paycred {

    /**
     * Keys are matched exactly, and a field stays null if its key is missing from the response.
     */
    @SerializedName("paymentgatewayid")
    @Expose
    private String paymentgatewayid;
    /**
     * The amount is held as text exactly as received, so "1500.00" stays a string.
     */
    @SerializedName("hblamount")
    @Expose
    private String hblamount;
    @SerializedName("hblcurrency")
    @Expose
    private String hblcurrency;
    @SerializedName("hblnonsecure")
    @Expose
    private String hblnonsecure;
    @SerializedName("hblhash")
    @Expose
    private String hblhash;
    @SerializedName("merchantname")
    @Expose
    private String merchantname;
    /**
     * Unlike the lowercase keys around them, merchantId and merchantSecret are camelCase, so the
     * JSON must use that exact casing for Gson to fill these two fields.
     */
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("merchantSecret")
    @Expose
    private String merchantSecret;
    @SerializedName("env")
    @Expose
    private String env;
    /**
     * apiuser, password and module are read and written like the other fields, and no field here
     * depends on another.
     */
    @SerializedName("apiuser")
    @Expose
    private String apiuser;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("module")
    @Expose
    private String module;
    /**
     * merchantcode is a key separate from merchantId; the two are mapped independently, so one can
     * be set while the other is null.
     */
    @SerializedName("merchantcode")
    @Expose
    private String merchantcode;

    public String getPaymentgatewayid() {
        return paymentgatewayid;
    }

    public void setPaymentgatewayid(String paymentgatewayid) {
        this.paymentgatewayid = paymentgatewayid;
    }

    public String getHblamount() {
        return hblamount;
    }

    public void setHblamount(String hblamount) {
        this.hblamount = hblamount;
    }

    public String getHblcurrency() {
        return hblcurrency;
    }

    public void setHblcurrency(String hblcurrency) {
        this.hblcurrency = hblcurrency;
    }

    public String getHblnonsecure() {
        return hblnonsecure;
    }

    public void setHblnonsecure(String hblnonsecure) {
        this.hblnonsecure = hblnonsecure;
    }

    public String getHblhash() {
        return hblhash;
    }

    public void setHblhash(String hblhash) {
        this.hblhash = hblhash;
    }

    public String getMerchantname() {
        return merchantname;
    }

    public void setMerchantname(String merchantname) {
        this.merchantname = merchantname;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantSecret() {
        return merchantSecret;
    }

    public void setMerchantSecret(String merchantSecret) {
        this.merchantSecret = merchantSecret;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getApiuser() {
        return apiuser;
    }

    public void setApiuser(String apiuser) {
        this.apiuser = apiuser;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getMerchantcode() {
        return merchantcode;
    }

    public void setMerchantcode(String merchantcode) {
        this.merchantcode = merchantcode;
    }
}
