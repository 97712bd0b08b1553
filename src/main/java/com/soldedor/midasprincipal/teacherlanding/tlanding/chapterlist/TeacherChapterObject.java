/*
 * Holds one chapter's id and name, which Gson fills from the JSON keys chapterid and chaptername;
 * the class has no setters or constructor arguments.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chapter row of the teacher's chapter list.
 */
public class TeacherChapterObject {
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("chaptername")
    @Expose
    private String chaptername;

    /**
     * Null when the JSON row lacks the chapterid key.
     */
    public String getChapterid() {
        return chapterid;
    }

    public String getChaptername() {
        return chaptername;
    }
}
