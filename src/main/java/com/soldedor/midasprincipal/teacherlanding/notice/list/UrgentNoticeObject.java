/*
 * Read-only Gson model: its three fields come from the same-named JSON keys and have no setters.
 */
package com.soldedor.midasprincipal.teacherlanding.notice.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One urgent notice sent to the school: title, text and posting date.
 */
public class UrgentNoticeObject {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the text the server sent; no date parsing happens here.
     */
    @SerializedName("posteddate")
    @Expose
    private String posteddate;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPosteddate() {
        return posteddate;
    }
}
