/*
 * Gson fills these three String fields from the JSON keys in @SerializedName; read-only, so a
 * missing key leaves its getter returning null.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past support request: its remark, its status and when it was posted.
 */
public class RequestListingsObject {
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The date and time stay as text; nothing here parses them.
     */
    @SerializedName("posteddatetime")
    @Expose
    private String posteddatetime;

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getPosteddatetime() {
        return posteddatetime;
    }
}
