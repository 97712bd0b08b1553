/*
 * Pairs a file name with a flashid so Gson can map them as items of a topic's file list.
 */
package com.soldedor.midasprincipal.download.topic.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MFile {
    /**
     * There is no no-argument constructor, so Gson creates instances without running this one, and
     * only JSON keys that are present are filled in.
     */
    public MFile(String filename, String flashid) {
        this.filename = filename;
        this.flashid = flashid;
    }

    @SerializedName("flashid")
    @Expose
    private String flashid;
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }
}
