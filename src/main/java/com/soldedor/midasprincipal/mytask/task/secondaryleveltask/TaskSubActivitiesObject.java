/*
 * Carries one sub-activity of a task as parsed from JSON by Gson. It holds the task master and
 * detail ids, the option text, a suggested answer, a list of outcomes and the option that was
 * selected. It implements Serializable so the object and its outcome list can be written with Java
 * serialization, which works only if OutcomeObject is serializable too.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities.OutcomeObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskSubActivitiesObject implements Serializable {

    @Expose
    @SerializedName("taskmasterid")
    String taskmasterid;

    @Expose
    @SerializedName("suggestedanswer")
    String suggestedanswer;
    /**
     * Starts as an empty list so that getOutcomeObjects on a newly built object returns an empty
     * list, not null. A JSON null for "outcome" replaces the list with null.
     */
    @Expose
    @SerializedName("outcome")
    List<OutcomeObject> outcomeObjects = new ArrayList<>();

    @Expose
    @SerializedName("taskdetailid")
    private String taskdetailid;
    @Expose
    @SerializedName("optiontask")
    private String optiontask;
    /**
     * Defaults to "" so that no selection reads as an empty string rather than null, unless the
     * JSON supplies a value.
     */
    @Expose
    @SerializedName("selectedoption")
    private String selectedoption = "";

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

    public List<OutcomeObject> getOutcomeObjects() {
        return outcomeObjects;
    }

    public void setOutcomeObjects(List<OutcomeObject> outcomeObjects) {
        this.outcomeObjects = outcomeObjects;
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
