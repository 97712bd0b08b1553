/*
 * Carries one teacher-subject assignment. Gson fills it from the JSON keys named in
 * @SerializedName, and it is passed between screens as a Parcel. writeToParcel and the Parcel
 * constructor move the seven strings in one fixed order, and CREATOR lets Android rebuild the
 * object from that Parcel on the other side.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject assigned to a teacher: the class, section and subject, and the id of the
 * assignment. Parcelable, so a row can be handed to the edit screen.
 */
public class AssignedSubjectObject implements Parcelable {
    /**
     * This is the id of the assignment itself, apart from the class, section and subject ids
     * below.
     */
    @SerializedName("teacherteachesid")
    @Expose
    private String teacherteachesid;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;

    /**
     * Gson uses this no-arg constructor when it builds objects from JSON.
     */
    public AssignedSubjectObject() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field that is added or
     * moved must change in both places, or values land in the wrong fields; for example, classname
     * would then read the sectionid.
     */
    protected AssignedSubjectObject(Parcel in) {
        teacherteachesid = in.readString();
        classid = in.readString();
        classname = in.readString();
        sectionid = in.readString();
        sectionname = in.readString();
        subjectid = in.readString();
        subjectname = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<AssignedSubjectObject> CREATOR = new Creator<AssignedSubjectObject>() {
        @Override
        public AssignedSubjectObject createFromParcel(Parcel in) {
            return new AssignedSubjectObject(in);
        }

        @Override
        public AssignedSubjectObject[] newArray(int size) {
            return new AssignedSubjectObject[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract that the Parcel constructor reads back.
        dest.writeString(teacherteachesid);
        dest.writeString(classid);
        dest.writeString(classname);
        dest.writeString(sectionid);
        dest.writeString(sectionname);
        dest.writeString(subjectid);
        dest.writeString(subjectname);
    }

    public String getTeacherteachesid() {
        return teacherteachesid;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
