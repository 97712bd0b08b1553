/*
 * Maps the JSON keys "code" and "support" onto the two string fields through Gson, each with a
 * plain getter and setter.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import com.google.gson.annotations.SerializedName;

public class SupportCodeObject {
    @SerializedName("code")
    private String mCode;
    @SerializedName("support")
    private String mSupportid;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getSupportid() {
        return mSupportid;
    }

    public void setSupportid(String supportid) {
        mSupportid = supportid;
    }
}
