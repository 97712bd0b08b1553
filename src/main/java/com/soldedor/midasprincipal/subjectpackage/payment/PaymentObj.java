/*
 * Holds one payment option for the payment list: an icon drawable, a display name and a type
 * string. It also carries optional identifiers as strings and a uid that the adapter checks for
 * the "load" marker. Fields are package-private, with plain getters and setters and no checks, so
 * any of them may be null.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.graphics.drawable.Drawable;

public class PaymentObj {
    Drawable ic;
    /**
     * The ids and the day count are kept as raw strings, and nothing here parses or validates
     * them.
     */
    String name,type,subjectids,env,childid,packageid,nodays;
    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Drawable getIc() {
        return ic;
    }

    public void setIc(Drawable ic) {
        this.ic = ic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubjectids() {
        return subjectids;
    }

    public void setSubjectids(String subjectids) {
        this.subjectids = subjectids;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getNodays() {
        return nodays;
    }

    public void setNodays(String nodays) {
        this.nodays = nodays;
    }
    /**
     * Even the full constructor does not set uid, which stays null until setUid is called.
     */
    public PaymentObj(Drawable ic, String name, String type,
                      String subjectids, String env, String childid,
                      String packageid, String nodays) {
        this.ic = ic;
        this.name = name;
        this.type = type;
        this.subjectids = subjectids;
        this.env = env;
        this.childid = childid;
        this.packageid = packageid;
        this.nodays = nodays;
    }

    /**
     * Leaves subjectids, env, childid, packageid, nodays and uid null, so callers of those getters
     * must handle null.
     */
    public PaymentObj(Drawable ic, String name, String type) {
        this.ic = ic;
        this.name = name;
        this.type = type;
    }
}
