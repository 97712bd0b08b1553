package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class in the creation report: its title and the label telling how much was created.
 */
public class CreationClasslistObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("completelabel")
    @Expose
    private String completelabel;

    public String getClassid() {
        return classid;
    }

    public String getTitle() {
        return title;
    }

    public String getCompletelabel() {
        return completelabel;
    }
}
