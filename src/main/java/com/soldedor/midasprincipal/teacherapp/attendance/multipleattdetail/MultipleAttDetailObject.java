package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's attendance over a period: school days, and days present, late and absent.
 * Counts stay strings as received; the lists parse them to draw the bars.
 */
public class MultipleAttDetailObject {
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentname")
    @Expose
    private String student_name;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("present")
    @Expose
    private String present;
    @SerializedName("late")
    @Expose
    private String late;
    @SerializedName("absent")
    @Expose
    private String absent;

    public String getStudentid() {
        return studentid;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getRollno() {
        return rollno;
    }

    public String getImage() {
        return image;
    }

    public String getDays() {
        return days;
    }

    public String getPresent() {
        return present;
    }

    public String getLate() {
        return late;
    }

    public String getAbsent() {
        return absent;
    }
}
