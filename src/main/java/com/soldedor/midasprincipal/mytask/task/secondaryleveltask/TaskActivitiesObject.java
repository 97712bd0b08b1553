/*
 * Holds one task activity as Gson reads and writes it and as TaskActivitiesObjectDao stores it.
 * The four string fields match that table's columns. The subactivities list has no column, so it
 * lives only in memory and in JSON.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskActivitiesObject {
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("taskdetailid")
    private String taskdetailid;

    /**
     * Argument order matches the column positions used by TaskActivitiesObjectDao.readEntity;
     * subactivities keeps its empty-list initializer.
     */
    public TaskActivitiesObject(String userid, String taskdetailid, String optiontask, String suggestedanswer) {
        this.userid = userid;
        this.taskdetailid = taskdetailid;
        this.optiontask = optiontask;
        this.suggestedanswer = suggestedanswer;
    }

    @Expose
    @SerializedName("optiontask")
    private String optiontask;
    @Expose
    @SerializedName("subactivities")
    private List<TaskSubActivitiesObject> subactivities=new ArrayList<>();
    @Expose
    @SerializedName("suggestedanswer")
    String suggestedanswer;

    public String getTaskdetailid() {
        return taskdetailid;
    }

    public void setTaskdetailid(String taskdetailid) {
        this.taskdetailid = taskdetailid;
    }

    public String getOptiontask() {
        return optiontask;
    }

    public void setOptiontask(String optiontask) {
        this.optiontask = optiontask;
    }

    public List<TaskSubActivitiesObject> getSubactivities() {
        return subactivities;
    }

    public void setSubactivities(List<TaskSubActivitiesObject> subactivities) {
        this.subactivities = subactivities;
    }

    public String getSuggestedanswer() {
        return suggestedanswer;
    }

    public void setSuggestedanswer(String suggestedanswer) {
        this.suggestedanswer = suggestedanswer;
    }

    /**
     * No-argument form lets Gson create the object, with field initializers run, before filling
     * it.
     */
    public TaskActivitiesObject() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
