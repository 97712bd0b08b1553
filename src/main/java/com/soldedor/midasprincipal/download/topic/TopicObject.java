package com.soldedor.midasprincipal.download.topic;

/**
 * One topic of a chapter in the download list, as read by Gson from getTopics. Its videos are
 * stored under the subject code and topic code; chaptertype "2" marks a locked topic, with
 * messagetext saying why. A uid of "load" marks the loading row.
 */
public class TopicObject {
    private String uid = "";
    private String chaptertopicid;
    private String chaptertopicname;
    private String chaptertopiccode;
    private String subjectcode;
    private String subjectid;
    private String chapterid;
    private String chaptertype;
    private String messagetext;
    private float progress;
    private int videocount;

    public TopicObject() {
    }

    public String getUid() {
        return uid;
    }

    public String getChaptertopicid() {
        return chaptertopicid;
    }

    public String getChaptertopicname() {
        return chaptertopicname;
    }

    public String getChaptertopiccode() {
        return chaptertopiccode;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public String getChaptertype() {
        return chaptertype;
    }

    public String getMessagetext() {
        return messagetext;
    }

    public float getProgress() {
        return progress;
    }

    public int getVideocount() {
        return videocount;
    }
}
