/*
 * Carries one activated subject's id, name, type, icon and expiry fields as Gson reads them from
 * JSON, with plain getters and setters.
 */
package com.soldedor.midasprincipal.eclass.subject;

import com.google.gson.annotations.SerializedName;

public class SubjectActivateObject {


    /**
     * Both expiry values are kept as raw strings, unlike the long fields EclassSubjectObject uses
     * for the same keys, so any date parsing falls to the caller.
     */
    @SerializedName("expirydate")
    private String mExpirydate;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("nearexpirydate")
    private String mNearexpirydate;
    @SerializedName("subjectid")
    private String mSubjectid;
    @SerializedName("subjectname")
    private String mSubjectname;
    @SerializedName("subjecttype")
    private String mSubjecttype;

    public String getExpirydate() {
        return mExpirydate;
    }

    public void setExpirydate(String expirydate) {
        mExpirydate = expirydate;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getNearexpirydate() {
        return mNearexpirydate;
    }

    public void setNearexpirydate(String nearexpirydate) {
        mNearexpirydate = nearexpirydate;
    }

    public String getSubjectid() {
        return mSubjectid;
    }

    public void setSubjectid(String subjectid) {
        mSubjectid = subjectid;
    }

    public String getSubjectname() {
        return mSubjectname;
    }

    public void setSubjectname(String subjectname) {
        mSubjectname = subjectname;
    }

    public String getSubjecttype() {
        return mSubjecttype;
    }

    public void setSubjecttype(String subjecttype) {
        mSubjecttype = subjecttype;
    }

}
