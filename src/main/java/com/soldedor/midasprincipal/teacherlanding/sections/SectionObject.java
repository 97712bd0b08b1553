/*
 * Carries one section's numeric id, display name and class id. Gson can fill it from JSON, and it
 * can travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: id, then section, then class id. Any field added to
 * one must be added to the other at the same place. Instances built with the two-argument
 * constructor, as SectionActivity does, leave classid null.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionObject implements Parcelable {


    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SectionObject> CREATOR = new Parcelable.Creator<SectionObject>() {
        @Override
        public SectionObject createFromParcel(Parcel in) {
            return new SectionObject(in);
        }

        @Override
        public SectionObject[] newArray(int size) {
            return new SectionObject[size];
        }
    };
    /**
     * Expose only matters to a Gson instance configured to require it, while SerializedName maps
     * the JSON key.
     */
    @SerializedName("sectionid")
    @Expose
    Long sectionid;
    @SerializedName("section")
    @Expose
    String section;

    @SerializedName("classid")
    @Expose
    String classid;

    public SectionObject() {
    }

    public SectionObject(Long sectionid, String section) {
        this.sectionid = sectionid;
        this.section = section;
    }

    protected SectionObject(Parcel in) {
        // Reads back in the order writeToParcel wrote the values. The id is always restored as a
        // non-null Long.
        sectionid = in.readLong();
        section = in.readString();
        classid = in.readString();
    }

    public SectionObject(Long sectionid, String section, String classid) {
        this.sectionid = sectionid;
        this.section = section;
        this.classid = classid;
    }

    public Long getSectionid() {
        return sectionid;
    }

    /**
     * Gives the id as text, for example 12 becomes "12". A null id makes this throw.
     */
    public String getSectionids() {
        return sectionid.toString();
    }

    public void setSectionid(Long sectionid) {
        this.sectionid = sectionid;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes the id, so an object with a null sectionid cannot be parcelled.
        dest.writeLong(sectionid);
        dest.writeString(section);
        dest.writeString(classid);
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }
}
