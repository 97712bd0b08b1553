package com.soldedor.midasprincipal.myhomework.teacher.assign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one student of the getStudentList reply on the assign-homework screen. selected
 * is the tick set on this device; a row whose uid is "load" is the loading footer.
 */
public class AssignStudentObj {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("studentfirstname")
    @Expose
    private String studentfirstname;
    @SerializedName("studentlastname")
    @Expose
    private String studentlastname;
    @SerializedName("studentimage")
    @Expose
    private String studentimage;

    private Boolean selected = false;
    private String uid = "";

    public AssignStudentObj() {
    }

    public AssignStudentObj(String uid) {
        this.uid = uid;
    }

    public String getUserid() {
        return userid;
    }

    public String getStudentfirstname() {
        return studentfirstname;
    }

    public String getStudentlastname() {
        return studentlastname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getUid() {
        return uid;
    }

}
