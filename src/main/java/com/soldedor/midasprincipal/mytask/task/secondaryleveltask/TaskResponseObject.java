/*
 * Holds the JSON reply for a single task that Gson fills in. It carries the title, description,
 * materials and homework text, the list of activities with their sub-activities, a completion
 * value, the task master id and the homework answer. There is no logic here; fields differ only in
 * whether they start with a default.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskResponseObject {

    /**
     * The text fields start as the empty string, so when the JSON omits one of them, its getter
     * returns an empty value rather than null.
     */
    @Expose
    @SerializedName("tasktitle")
    private String tasktitle="";

    @Expose
    @SerializedName("description")
    private String description="";
    @Expose
    @SerializedName("materials")
    private String materials="";
    @Expose
    @SerializedName("homework")
    private  String homework="";
    /**
     * Starts empty for the same reason; each element is a TaskActivitiesObject that carries its
     * own sub-activity list.
     */
    @Expose
    @SerializedName("activities")
    private List<TaskActivitiesObject> activities=new ArrayList<>();

    /**
     * Unlike the fields above, this one has no default and stays null when the JSON key is
     * missing; the same holds for taskmasterid and homeworkanswer.
     */
    @Expose
    @SerializedName("taskcompleted")
    private String taskcompleted;

    @Expose
    @SerializedName("taskmasterid")
    private String taskmasterid;

    public String getTaskmasterid() {
        return taskmasterid;
    }

    public void setTaskmasterid(String taskmasterid) {
        this.taskmasterid = taskmasterid;
    }

    @Expose
    @SerializedName("homeworkanswer")
    private String homeworkanswer;
    public String getTasktitle() {
        return tasktitle;
    }

    public void setTasktitle(String tasktitle) {
        this.tasktitle = tasktitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public List<TaskActivitiesObject> getActivities() {
        return activities;
    }

    public void setActivities(List<TaskActivitiesObject> activities) {
        this.activities = activities;
    }

    public String getHomeworkanswer() {
        return homeworkanswer;
    }

    public void setHomeworkanswer(String homeworkanswer) {
        this.homeworkanswer = homeworkanswer;
    }

    public String getTaskcompleted() {
        return taskcompleted;
    }

    public void setTaskcompleted(String taskcompleted) {
        this.taskcompleted = taskcompleted;
    }
}
