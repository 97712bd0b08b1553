/*
 * Holds one task-slider entry as plain string fields. Gson fills the fields from the JSON keys
 * named in each @SerializedName, and TaskSliderObjectDao stores them locally through the getters
 * and the ten-argument constructor. Every value, including counts, flags and the submitted date,
 * is kept as a String, so callers must parse values they need as numbers.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskSliderObject {

    @Expose
    @SerializedName("submitteddate")
    private String submitteddate;

    @Expose
    @SerializedName("chaptertopicid")
    private String chaptertopicid;

    @Expose
    @SerializedName("topicname")
    private String topicname;

    @Expose
    @SerializedName("taskmasterid")
    private String taskmasterid;

    @Expose
    @SerializedName("tasktitle")
    private String tasktitle;

    @Expose
    @SerializedName("completed")
    private String completed;

    /**
     * iscomplete and completed are separate fields taken from the JSON as they are; nothing here
     * keeps them consistent with each other.
     */
    @Expose
    @SerializedName("iscomplete")
    private String iscomplete;
    @Expose
    @SerializedName("total")
    private String total;
    /**
     * TaskSliderPresenter filters stored rows by userid and level, and the DAO's unique index
     * covers userid together with taskmasterid.
     */
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("level")
    private String level;

    /**
     * The parameter order, with userid first and submitteddate ninth, follows the DAO column order
     * rather than the field declaration order. TaskSliderObjectDao.readEntity passes cursor
     * columns 0 to 9 to this constructor by position, so reordering the parameters would shift
     * every value into the wrong field.
     */
    public TaskSliderObject(String userid, String chaptertopicid, String topicname, String taskmasterid, String tasktitle, String completed, String iscomplete, String total,String submitteddate, String level) {
        this.userid = userid;
        this.chaptertopicid = chaptertopicid;
        this.topicname = topicname;
        this.taskmasterid = taskmasterid;
        this.tasktitle = tasktitle;
        this.completed = completed;
        this.iscomplete = iscomplete;
        this.total = total;
        this.submitteddate = submitteddate;
        this.level = level;
    }

    /**
     * Gson can use this no-argument constructor when it deserializes, then set each field from its
     * JSON key.
     */
    public TaskSliderObject() {
    }

    public String getSubmitteddate() {
        return submitteddate;
    }

    public void setSubmitteddate(String submitteddate) {
        this.submitteddate = submitteddate;
    }

    public String getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(String chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getTaskmasterid() {
        return taskmasterid;
    }

    public void setTaskmasterid(String taskmasterid) {
        this.taskmasterid = taskmasterid;
    }

    public String getTasktitle() {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(String iscomplete) {
        this.iscomplete = iscomplete;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * The parameter is named userId, but it sets the userid field that the DAO binds to column
     * USERID.
     */
    public void setUserid(String userId) {
        this.userid = userId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
