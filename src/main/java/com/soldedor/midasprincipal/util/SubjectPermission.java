/*
 * Gson model for subscription expiry data. Each SerializedName maps a lowercase JSON key onto an
 * m-prefixed field, and the getters and setters give plain access. The two expiry values are boxed
 * Longs, so they stay null when their keys are missing.
 */
package com.soldedor.midasprincipal.util;

import com.google.gson.annotations.SerializedName;

public class SubjectPermission {

    /**
     * Becomes null when "expirydate" is absent from the JSON, so callers must check for null
     * before unboxing.
     */
    @SerializedName("expirydate")
    private Long mExpirydate;
    @SerializedName("expirydatemsg")
    private String mExpirydatemsg;
    /**
     * Shares the expirydate null rule, and its message field sits alongside it.
     */
    @SerializedName("nearexpirydate")
    private Long mNearexpirydate;
    @SerializedName("nearexpirydatemsg")
    private String mNearexpirydatemsg;
    /**
     * The raw string is kept as sent, with no mapping to a set of values.
     */
    @SerializedName("subscriptiontype")
    private String mSubscriptiontype;

    public Long getExpirydate() {
        return mExpirydate;
    }

    public void setExpirydate(Long expirydate) {
        mExpirydate = expirydate;
    }

    public String getExpirydatemsg() {
        return mExpirydatemsg;
    }

    public void setExpirydatemsg(String expirydatemsg) {
        mExpirydatemsg = expirydatemsg;
    }

    public Long getNearexpirydate() {
        return mNearexpirydate;
    }

    public void setNearexpirydate(Long nearexpirydate) {
        mNearexpirydate = nearexpirydate;
    }

    public String getNearexpirydatemsg() {
        return mNearexpirydatemsg;
    }

    public void setNearexpirydatemsg(String nearexpirydatemsg) {
        mNearexpirydatemsg = nearexpirydatemsg;
    }

    public String getSubscriptiontype() {
        return mSubscriptiontype;
    }

    public void setSubscriptiontype(String subscriptiontype) {
        mSubscriptiontype = subscriptiontype;
    }

}
