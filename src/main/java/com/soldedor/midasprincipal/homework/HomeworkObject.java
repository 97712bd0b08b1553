package com.soldedor.midasprincipal.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one subject's homework of a day, from the getHomework reply. file is the
 * attachment's address (a value of five characters or fewer means none); status is the
 * submission code e, g, a or n.
 */
public class HomeworkObject {

    public HomeworkObject() {
    }

    @SerializedName("homework")
    @Expose
    private String homework;
    @SerializedName("submitdate")
    @Expose
    private String submitdate;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * Not in the reply; stays "" for homework rows.
     */
    String uid = "";

    public String getHomework() {
        return homework;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getClassname() {
        return classname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getStatus() {
        return status;
    }

    public String getFile() {
        return file;
    }

    public String getUid() {
        return uid;
    }

}
