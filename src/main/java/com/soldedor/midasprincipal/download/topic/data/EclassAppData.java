/*
 * Holds one topic's data in the form Gson maps to and from JSON. Each field has a @SerializedName
 * that gives its JSON key, and @Expose keeps it included when Gson is set to exclude fields
 * without that annotation. The getters and setters read and write the fields with no checks, so
 * any value may be null if its key was absent. The file list is made of MFile entries, each
 * pairing a filename with a flashid.
 */
package com.soldedor.midasprincipal.download.topic.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EclassAppData {
    /**
     * Each JSON key matches its field name exactly, including mixed case such as currentUserid. A
     * field can be renamed without effect, but changing the annotation string changes the key that
     * is read and written.
     */
    @SerializedName("chaptertopiccode")
    @Expose
    private String chaptertopiccode;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("currentclassid")
    @Expose
    private String currentclassid;
    @SerializedName("subjectcode")
    @Expose
    private String subjectcode;
    @SerializedName("chaptertopicid")
    @Expose
    private String chaptertopicid;
    @SerializedName("currentUserid")
    @Expose
    private String currentUserid;
    @SerializedName("currentSubjectid")
    @Expose
    private String currentSubjectid;
    @SerializedName("currentChapterid")
    @Expose
    private String currentChapterid;
    /**
     * Starts as null, not as an empty list, and Gson leaves it null when the JSON has no "files"
     * key. Callers of getFiles must therefore handle null.
     */
    @SerializedName("files")
    @Expose
    private List<MFile> files = null;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCurrentclassid() {
        return currentclassid;
    }

    public void setCurrentclassid(String currentclassid) {
        this.currentclassid = currentclassid;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getChaptertopiccode() {
        return chaptertopiccode;
    }

    public void setChaptertopiccode(String chaptertopiccode) {
        this.chaptertopiccode = chaptertopiccode;
    }

    public String getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(String chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getCurrentUserid() {
        return currentUserid;
    }

    public void setCurrentUserid(String currentUserid) {
        this.currentUserid = currentUserid;
    }

    public String getCurrentSubjectid() {
        return currentSubjectid;
    }

    public void setCurrentSubjectid(String currentSubjectid) {
        this.currentSubjectid = currentSubjectid;
    }

    public String getCurrentChapterid() {
        return currentChapterid;
    }

    public void setCurrentChapterid(String currentChapterid) {
        this.currentChapterid = currentChapterid;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this object
     * too.
     */
    public List<MFile> getFiles() {
        return files;
    }

    public void setFiles(List<MFile> files) {
        this.files = files;
    }

}
