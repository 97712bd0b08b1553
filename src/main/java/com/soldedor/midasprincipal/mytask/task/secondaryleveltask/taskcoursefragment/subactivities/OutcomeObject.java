/*
 * Holds one outcome row mapped from JSON by Gson: each field carries @Expose and a @SerializedName
 * whose key matches the field name, and plain getters and setters read and replace the values.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutcomeObject {


    @Expose
    @SerializedName("taskmasterid")
    String taskmasterid;
    @Expose
    @SerializedName("taskdetailid")
    String taskdetailid;
    /**
     * Starts as an empty string, so an object built with new, or parsed from JSON with no
     * selectedoption key, returns "" from the getter rather than null; an explicit JSON null still
     * sets it to null.
     */
    @Expose
    @SerializedName("selectedoption")
    String selectedoption="";
    @Expose
    @SerializedName("optiontask")
    String optiontask;
    @Expose
    @SerializedName("suggestedanswer")
    String suggestedanswer;


    public String getTaskmasterid() {
        return taskmasterid;
    }

    public void setTaskmasterid(String taskmasterid) {
        this.taskmasterid = taskmasterid;
    }

    public String getSuggestedanswer() {
        return suggestedanswer;
    }

    public void setSuggestedanswer(String suggestedanswer) {
        this.suggestedanswer = suggestedanswer;
    }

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

    public String getSelectedoption() {
        return selectedoption;
    }

    public void setSelectedoption(String selectedoption) {
        this.selectedoption = selectedoption;
    }
}
