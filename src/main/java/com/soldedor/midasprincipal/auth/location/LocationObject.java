/*
 * Gson model of a location: its name, numeric id and coordinates, plus the ids and names of its
 * region and of the area the JSON calls vdc. It has an empty constructor, a full constructor and
 * setters for every field, so it can be filled by deserialization, built in one step or filled
 * field by field.
 */
package com.soldedor.midasprincipal.auth.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A district (with its region and municipality) from the location lists; stored by LocationObjectDao.
 */
public class LocationObject {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A boxed Long, so an entry without an id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Primitive doubles: coordinates missing from the JSON read as 0.0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("regionid")
    @Expose
    private String regionid;

    @SerializedName("regionname")
    @Expose
    private String regionname;

    @SerializedName("vdcid")
    @Expose
    private String vdcid;

    @SerializedName("vdcname")
    @Expose
    private String vdcname;

    /**
     * Lets an instance be created empty and then filled through the setters.
     */
    public LocationObject() {
    }

    public LocationObject(String name, Long id, double latitude, double longitude, String regionid, String regionname, String vdcid, String vdcname) {
        this.name = name;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.regionid = regionid;
        this.regionname = regionname;
        this.vdcid = vdcid;
        this.vdcname = vdcname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getVdcid() {
        return vdcid;
    }

    public void setVdcid(String vdcid) {
        this.vdcid = vdcid;
    }

    public String getVdcname() {
        return vdcname;
    }

    public void setVdcname(String vdcname) {
        this.vdcname = vdcname;
    }

    /**
     * The id as text, as the requests send it.
     */
    public String getIds() {
        // String.valueOf gives "42" for an id of 42, and the text "null" rather than an empty
        // string when the id is null.
        return String.valueOf(id);
    }
}
