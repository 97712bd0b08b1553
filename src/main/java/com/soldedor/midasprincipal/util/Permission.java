/*
 * Gson model for a permission response holding five text fields: footer, header, menu name,
 * message text and status. Gson fills the private fields by reflection through the @SerializedName
 * keys, and the getters and setters only read and write those fields.
 */
package com.soldedor.midasprincipal.util;

import com.google.gson.annotations.SerializedName;

public class Permission {

    /**
     * The annotation value must match the JSON key; the Java field name can change without
     * affecting parsing.
     */
    @SerializedName("footer")
    private String mFooter;
    @SerializedName("header")
    private String mHeader;
    @SerializedName("menuname")
    private String mMenuname;
    @SerializedName("messagetext")
    private String mMessagetext;
    /**
     * Status is kept as raw text, so callers compare strings rather than booleans.
     */
    @SerializedName("status")
    private String mStatus;

    public String getFooter() {
        return mFooter;
    }

    public void setFooter(String footer) {
        mFooter = footer;
    }

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public String getMenuname() {
        return mMenuname;
    }

    public void setMenuname(String menuname) {
        mMenuname = menuname;
    }

    public String getMessagetext() {
        return mMessagetext;
    }

    public void setMessagetext(String messagetext) {
        mMessagetext = messagetext;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
