/*
 * Holds one evaluation category as received in JSON: its id, its name, the number of completed
 * questions and the total question count. All four are kept as strings. Gson fills the fields by
 * their serialized names. The adapter parses the two counts as integers to drive a row's progress
 * bar.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationCategoryObject {
    /**
     * Completed-question count as text; the adapter shows it before the slash and uses it as the
     * progress value.
     */
    @SerializedName("completed")
    @Expose
    private String completed;
    @SerializedName("categoryid")
    @Expose
    private String categoryid;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    /**
     * Total question count as text; it becomes the progress bar's maximum and the number after the
     * slash.
     */
    @SerializedName("quescount")
    @Expose
    private String quescount;

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getQuescount() {
        return quescount;
    }

    public void setQuescount(String quescount) {
        this.quescount = quescount;
    }
}
