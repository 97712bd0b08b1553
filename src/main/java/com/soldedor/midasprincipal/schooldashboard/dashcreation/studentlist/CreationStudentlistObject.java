package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student in a class's creation report: name, photo and the label telling how much they
 * created.
 */
public class CreationStudentlistObject {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("completelabel")
    @Expose
    private String completelabel;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCompletelabel() {
        return completelabel;
    }
}
